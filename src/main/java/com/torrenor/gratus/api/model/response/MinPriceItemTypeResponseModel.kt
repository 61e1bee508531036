/*
 * Holds one item type's price data from JSON: a currency id, regular and discounted prices,
 * discount type ids, two flags and a list of discounted prices. Gson fills the properties through
 * the @SerializedName keys, and writeToParcel and CREATOR.createFromParcel must then agree on one
 * field order. Each nullable scalar is preceded by a presence int, the nested list by a presence
 * int and a count, and the trailing url is written as a plain string.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

class MinPriceItemTypeResponseModel(

		@field:SerializedName("currency_id_price")
		var currencyIdPrice: Int? = null,

		@field:SerializedName("discounted_price")
		var discountedPrice: List<DiscountedPriceResponseModel>? = null,

		@field:SerializedName("is_hot_item")
		var isHotItem: Boolean? = null,

		@field:SerializedName("is_my_favourite")
		var isMyFavourite: Boolean? = null,

		@field:SerializedName("item_price_discounted")
		var itemPriceDiscounted: Double? = null,

		@field:SerializedName("item_price_discounted_v2")
		var itemPriceDiscountedV2: Double? = null,

		@field:SerializedName("item_price_type_id_discounted")
		var itemPriceTypeIdDiscounted: Int? = null,

		@field:SerializedName("item_price_type_id_discounted_v2")
		var itemPriceTypeIdDiscountedV2: Int? = null,

		@field:SerializedName("item_type_id")
		var itemTypeId: Int? = null,

		@field:SerializedName("regular_price")
		var regularPrice: Double? = null,

		@field:SerializedName("url")
		var url: String? = null
) : BaseResponseModel() {

	/**
	 * Fields must stay in this order, because the reader consumes them by position. Inserting a
	 * field here without the matching read would make every later value come from the wrong slot.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (currencyIdPrice == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(currencyIdPrice!!)
		}
		if (discountedPrice == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(discountedPrice!!.size)
			// Each element writes itself with no per-item flag, so three discounts produce 1, 3
			// and then the three element payloads.
			for (discountedPriceResponseModel in discountedPrice!!) {
				discountedPriceResponseModel.writeToParcel(parcel, flags)
			}
		}
		if (isHotItem == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Booleans travel as ints: true becomes 1, 1, false becomes 1, 0, and null becomes
			// only 0, which keeps false distinct from missing.
			parcel.writeInt(if (isHotItem!!) 1 else 0)
		}
		if (isMyFavourite == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isMyFavourite!!) 1 else 0)
		}
		if (itemPriceDiscounted == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Prices use writeDouble after an int flag, so the reader must call readDouble at this
			// position, not readInt.
			parcel.writeDouble(itemPriceDiscounted!!)
		}
		if (itemPriceDiscountedV2 == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(itemPriceDiscountedV2!!)
		}
		if (itemPriceTypeIdDiscounted == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(itemPriceTypeIdDiscounted!!)
		}
		if (itemPriceTypeIdDiscountedV2 == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(itemPriceTypeIdDiscountedV2!!)
		}
		if (itemTypeId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(itemTypeId!!)
		}
		if (regularPrice == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(regularPrice!!)
		}
		parcel.writeString(url)
	}

	companion object CREATOR : Parcelable.Creator<MinPriceItemTypeResponseModel> {
		/**
		 * Mirrors writeToParcel step by step. A count of 0 yields an empty list, because the loop
		 * range 0..-1 runs no times.
		 */
		override fun createFromParcel(parcel: Parcel): MinPriceItemTypeResponseModel {
			var currencyIdPrice: Int? = null
			if (parcel.readInt() != 0) {
				currencyIdPrice = parcel.readInt()
			}
			var discountedPrice: MutableList<DiscountedPriceResponseModel>? = null
			if (parcel.readInt() != 0) {
				val _l = parcel.readInt()
				discountedPrice = ArrayList(_l)
				for (_i in 0.._l - 1) {
					discountedPrice.add(parcelableCreator<DiscountedPriceResponseModel>().createFromParcel(parcel))
				}
			}
			var isHotItem: Boolean? = null
			if (parcel.readInt() != 0) {
				// Any nonzero value after the flag counts as true.
				isHotItem = parcel.readInt() != 0
			}
			var isMyFavourite: Boolean? = null
			if (parcel.readInt() != 0) {
				isMyFavourite = parcel.readInt() != 0
			}
			var itemPriceDiscounted: Double? = null
			if (parcel.readInt() != 0) {
				itemPriceDiscounted = parcel.readDouble()
			}
			var itemPriceDiscountedV2: Double? = null
			if (parcel.readInt() != 0) {
				itemPriceDiscountedV2 = parcel.readDouble()
			}
			var itemPriceTypeIdDiscounted: Int? = null
			if (parcel.readInt() != 0) {
				itemPriceTypeIdDiscounted = parcel.readInt()
			}
			var itemPriceTypeIdDiscountedV2: Int? = null
			if (parcel.readInt() != 0) {
				itemPriceTypeIdDiscountedV2 = parcel.readInt()
			}
			var itemTypeId: Int? = null
			if (parcel.readInt() != 0) {
				itemTypeId = parcel.readInt()
			}
			var regularPrice: Double? = null
			if (parcel.readInt() != 0) {
				regularPrice = parcel.readDouble()
			}
			val url = parcel.readString()
			// Arguments follow the constructor's positional order, which matches the read order
			// above.
			return MinPriceItemTypeResponseModel(currencyIdPrice, discountedPrice, isHotItem, isMyFavourite, itemPriceDiscounted, itemPriceDiscountedV2, itemPriceTypeIdDiscounted, itemPriceTypeIdDiscountedV2, itemTypeId, regularPrice, url)
		}

		override fun newArray(size: Int): Array<MinPriceItemTypeResponseModel?> {
			return arrayOfNulls(size)
		}
	}
}
