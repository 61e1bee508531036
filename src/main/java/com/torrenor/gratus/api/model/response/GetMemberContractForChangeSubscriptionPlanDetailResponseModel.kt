/*
 * Holds one plan-detail record read from JSON. Gson fills each nullable property by its snake_case
 * key and leaves it null when the key is absent, and Parcelize generates the code that writes the
 * object into a Parcel so it can be passed between screens.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary-constructor properties, so anything held in BaseResponseModel
 * is not carried through a Parcel. ItemTypeImageResponseModel and TermsAndConditionResponseModel
 * must themselves be parcelable for this class to compile.
 */
@Parcelize
class GetMemberContractForChangeSubscriptionPlanDetailResponseModel(

    @SerializedName("brand_id")
    var brandId: Int? = null,

    @SerializedName("brand_name")
    var brandName: String? = null,

    @SerializedName("discounted_price")
    var discountedPrice: Double? = null,

    @SerializedName("discounted_price_type")
    var discountedPriceType: Int? = null,

    @SerializedName("extra_price")
    var extraPrice: Double? = null,

    @SerializedName("item_type_cat_id")
    var itemTypeCatId: Int? = null,

    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,

    @SerializedName("item_type_id_packing")
    var itemTypeIdPacking: Int? = null,

    @SerializedName("item_type_image")
    var itemTypeImage: ItemTypeImageResponseModel? = null,

    @SerializedName("item_type_name")
    var itemTypeName: String? = null,

    @SerializedName("regular_price")
    var regularPrice: Double? = null,

    @SerializedName("remarks")
    var remarks: String? = null,

    @SerializedName("terms_and_condition")
    var termsAndCondition: List<TermsAndConditionResponseModel>? = null,

    @SerializedName("total_price")
    var totalPrice: Double? = null

) : BaseResponseModel(), Parcelable
