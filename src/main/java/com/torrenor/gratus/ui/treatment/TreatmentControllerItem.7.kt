package com.torrenor.gratus.ui.treatment

import com.google.gson.JsonObject

// Excerpt: part 7 of the TreatmentControllerItem class. It holds the nested price
// and paid-trial item types. Members used here but declared in other parts:
//   class BtnStyle
sealed class TreatmentControllerItem : BaseItem{
    data class PriceItemGroupBy(
            val id: String,
            val groupItems: List<PriceItemGroup>,
            val isVisible: Boolean,
            val bgColor: Int,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()


    /**
     * Not a TreatmentControllerItem itself. It is reached only through
     * PriceItemGroupBy.groupItems.
     */
    data class PriceItemGroup(
            val id: String,
            val name: String,
            val list: List<PriceItem>
    )


    /**
     * Plain value nested in a PriceItemGroup, not a TreatmentControllerItem, so its trackingObject
     * overrides nothing. Prices are kept as Strings and visibilities as Ints.
     */
    data class PriceItem(
            val id: String,
            val index: String,
            val name: String,
            val itemTypeId: Int,
            val htmlText: String,
            val btnText: String,
            val btnTypeId: Int,
            val isDisabled: Boolean,
            val btnStyle: BtnStyle,
            val discountedPrice: String,
            val regularPrice: String,
            val priceTextVisibility: Int,
            val remark: String,
            val remarkVisibility: Int,
            val deepLink: String,
            val priceTypeId: Int,
            val trackingObject: JsonObject?
    )


    /**
     * descHtml is a CharSequence, so it can hold already styled text.
     */
    data class PaidTrialTheory(
            val id: String,
            val img: String,
            val descHtml: CharSequence,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()


}
