package com.torrenor.gratus.model

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Stable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Gson fills these fields by reflection without running the constructor, so Kotlin's null checks
 * never fire. A response missing "responseMessage" leaves null in this non-null String, and a
 * missing "responseCode" reads as 0. Parcelize writes only these three constructor properties, so
 * any state kept in BaseResponse is not written to the Parcel.
 */
@Parcelize
data class GetShoppingCartByGuidResponse(

    @SerializedName("responseCode")
    val responseCode: Int,

    @SerializedName("responseMessage")
    val responseMessage: String,

    @SerializedName("responseResult")
    val responseResult: ResponseResult?

) : BaseResponse(), Parcelable {

    /**
     * A nullable field stays null when its key is absent. "delivery_raw_150" binds to delivery150
     * and "vouchers" to the single object voucher. Only the annotation strings must match the
     * server, so properties can be renamed but the strings cannot. "vouchers" must be a JSON
     * object, because an array there makes Gson throw. Amounts are Double and carry binary
     * rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    @Parcelize
    data class ResponseResult(

        @SerializedName("currency_symbol")
        val currencySymbol: String?,

        @SerializedName("delivery_raw_150")
        val delivery150: Boolean?,

        @SerializedName("shipping_fee_value")
        val shippingFeeValue: Double?,

        @SerializedName("delivery_address")
        val deliveryAddress: List<DeliveryAddress>?,

        @SerializedName("delivery_selected")
        val deliverySelected: Int?,

        @SerializedName("total_amt")
        val totalAmt: Double?,

        @SerializedName("grand_total_amt")
        val grandTotalAmt: Double?,

        @SerializedName("delivery_grand_total")
        val deliveryGrandTotal: Double?,

        @SerializedName("product_sum_amt")
        val ProductSumAmt: Double?,

        @SerializedName("smart_locker_address")
        val smartLockerAddresses: List<SmartLockerAddress>?,

        @SerializedName("remark")
        val remark: String?,

        @SerializedName("smart_locker_id")
        val smartLockerId: Int?,

        @SerializedName("payment_method")
        val paymentMethod: List<PaymentMethod>?,

        @SerializedName("payment_option_selected")
        val paymentOptionSelected: PaymentOptionSelected?,

        @SerializedName("is_hide_payment")
        val isHidePayment: Boolean?,

        @SerializedName("vouchers")
        val voucher: Voucher?,

        @SerializedName("m_OFFER")
        val moffers: List<ShoppingCartOffer>?,

        @SerializedName("product_collection")
        val productCollection: List<ProductCollection>?,

        @SerializedName("is_hide_add_product")
        val isHideAddProduct: Boolean?,

        @SerializedName("is_remove_block")
        val isRemoveBlock: Boolean?,

        @SerializedName("cart_product_empty_title")
        val cartProductEmptyTitle: String?,

        @SerializedName("cart_product_empty_msg")
        val cartProductEmptyMsg: String?,

        @SerializedName("is_hide_payment_block")
        val isHidePaymentBlock: Boolean?

    ) : Parcelable

    /**
     * This has the same keys as DeliveryAddress without "db_address_id", plus the selected
     * district. Ids are String except dbAddressTypeId, and Gson reads a JSON number into a String
     * field as its text, so 12 becomes "12". Latitude and longitude are also text and must be
     * parsed before use.
     */
    @Parcelize
    data class SmartLockerAddress(

        @SerializedName("special_offer_expire_dts")
        val specialOfferExpireDTS: String?,

        @SerializedName("currency_symbol")
        val currencySymbol: String?,

        @SerializedName("db_address_area_id")
        val dbAddressAreaId: String?,

        @SerializedName("db_address_content")
        val dbAddressContent: String?,

        @SerializedName("db_address_country_id")
        val dbAddressCountryId: String?,

        @SerializedName("db_address_district_id")
        val dbAddressDistrictId: String?,

        @SerializedName("db_address_latitude")
        val dbAddressLatitude: String?,

        @SerializedName("db_address_longitude")
        val dbAddressLongitude: String?,

        @SerializedName("db_address_postalcode")
        val dbAddressPostalcode: String?,

        @SerializedName("db_address_type_id")
        val dbAddressTypeId: Int?,

        @SerializedName("db_address_type_name")
        val dbAddressTypeName: String?,

        @SerializedName("is_delivery_address")
        val isDeliveryAddress: Boolean?,

        @SerializedName("cod_service_fee")
        val codServiceFee: Double?,

        @SerializedName("delivery_service_fee")
        val deliveryServiceFee: Double?,

        @SerializedName("pick_up_service_fee")
        val pickUpServiceFee: Double?,

        @SerializedName("dis_count_amt")
        val disCountAmt: Double?,

        @SerializedName("dis_count_percentage")
        val disCountPercentage: Double?,

        @SerializedName("special_offer_type_id")
        val specialOfferTypeId: Int?,

        @SerializedName("special_offer_type_name")
        val specialOfferTypeName: String?,

        @SerializedName("delivery_raw_150")
        val delivery150: Boolean?,

        @SerializedName("smart_locker_district_selected")
        val smartLockerDistrictSelected: SmartLockerDistrictSelected?
    ) : Parcelable

    /**
     * This holds the address keys without fees or offers, plus the areas listed under
     * "smart_locker_area".
     */
    @Parcelize
    data class SmartLockerDistrictSelected(
        @SerializedName("db_address_area_id")
        val dbAddressAreaId: String?,
        @SerializedName("db_address_content")
        val dbAddressContent: String?,
        @SerializedName("db_address_country_id")
        val dbAddressCountryId: String?,
        @SerializedName("db_address_district_id")
        val dbAddressDistrictId: String?,
        @SerializedName("db_address_id")
        val dbAddressId: String?,
        @SerializedName("db_address_latitude")
        val dbAddressLatitude: String?,
        @SerializedName("db_address_longitude")
        val dbAddressLongitude: String?,
        @SerializedName("db_address_postalcode")
        val dbAddressPostalcode: String?,
        @SerializedName("db_address_type_id")
        val dbAddressTypeId: Int?,
        @SerializedName("db_address_type_name")
        val dbAddressTypeName: String?,
        @SerializedName("smart_locker_area")
        val smartLockerArea: List<SmartLockerArea>?
    ) : Parcelable

    /**
     * Unlike SmartLockerDistrict, this also carries "district_id_parent".
     */
    @Parcelize
    data class SmartLockerArea(
        @SerializedName("district_id")
        val districtId: Int?,

        @SerializedName("district_id_parent")
        val districtIdParent: Int?,

        @SerializedName("district_name")
        val districtName: String?
    ) : Parcelable

    @Parcelize
    data class SmartLockerDistrict(
        @SerializedName("district_id")
        val districtId: Int?,
        @SerializedName("district_name")
        val districtName: String?
    ) : Parcelable

    @Parcelize
    data class PaymentOptionSelected(
        @SerializedName("icon_url")
        val iconUrl: String?,
        @SerializedName("payment_method_id")
        val paymentMethodId: Int?,
        @SerializedName("payment_method_name")
        val paymentMethodName: String?,
        @SerializedName("payment_method_type_name")
        val paymentMethodTypeName: String?
    ) : Parcelable

    @Parcelize
    data class PaymentMethod(
        @SerializedName("payment_method_array")
        val paymentMethodArray: @RawValue List<PaymentMethodArray>?,
        @SerializedName("payment_method_type_id")
        val paymentMethodTypeId: Int?,
        @SerializedName("payment_method_type_name")
        val paymentMethodTypeName: String?
    ) : Parcelable

    /**
     * currencyId, upaId and upaName are Any, so Gson fills them with strings, Booleans, lists,
     * maps or numbers. Numbers always arrive as Double, so an id of 5 reads back as 5.0.
     * "cardType" is the only camelCase key here, and Gson matches key names exactly.
     */
    @Parcelize
    data class PaymentMethodArray(
        @SerializedName("cardType")
        val cardType: String?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("icon_url")
        val iconUrl: String?,
        @SerializedName("payment_method_id")
        val paymentMethodId: Int?,
        @SerializedName("payment_method_name")
        val paymentMethodName: String?,
        @SerializedName("payment_method_type_id")
        val paymentMethodTypeId: Int?,
        @SerializedName("payment_method_type_name")
        val paymentMethodTypeName: String?,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("currency_id")
        val currencyId: Any?,
        @SerializedName("upa_id")
        val upaId: Any?,
        @SerializedName("upa_name")
        val upaName: Any?

    ) : Parcelable

    @Parcelize
    data class ProductCollection(
        @SerializedName("category_id")
        val categoryId: Int?,
        @SerializedName("category_name")
        val categoryName: String?,
        @SerializedName("prodCategoryLimit")
        val prodCategoryLimit: @RawValue List<ProdCategoryLimit>?
    ) : Parcelable

    /**
     * productAmt, productDiscountAmt, productQuantity and productSumAmt all come from the server.
     * None is derived or cross-checked here.
     */
    @Parcelize
    data class ProdCategoryLimit(

        @SerializedName("product_id")
        val productId: Int?,
        @SerializedName("product_name")
        val productName: String?,
        @SerializedName("product_amt")
        val productAmt: Double?,
        @SerializedName("product_related")
        val productRelated: @RawValue List<ProductRelated>?,
        @SerializedName("product_discount_amt")
        val productDiscountAmt: Double?,
        @SerializedName("product_quantity")
        val productQuantity: Int?,
        @SerializedName("product_sum_amt")
        val productSumAmt: Double?,
        @SerializedName("product_foc_relation")
        val productFocRelation: @RawValue List<ProductFocRelation>?,
        @SerializedName("product_option_relation")
        val productOptionRelation: @RawValue List<ProductOptionRelation>?,
        @SerializedName("product_option_selected")
        val productOptionSelected: @RawValue List<ProductOptionSelected>?

    ) : Parcelable

    /**
     * productIdRelation is Any, so a numeric value arrives from Gson as a Double.
     */
    @Parcelize
    data class ProductOptionSelected(

        @SerializedName("option_id")
        val optionId: Int?,
        @SerializedName("option_name")
        val optionName: String?,
        @SerializedName("option_type_id")
        val optionTypeId: Int?,
        @SerializedName("option_type_name")
        val optionTypeName: String?,
        @SerializedName("option_value_id")
        val optionValueId: Int?,
        @SerializedName("option_value_name")
        val optionValueName: String?,
        @SerializedName("product_type_id")
        val productTypeId: Int?,
        @SerializedName("product_type_name")
        val productTypeName: String?,
        @SerializedName("product_id_relation")
        val productIdRelation: Any?

    ) : Parcelable

    /**
     * The default flag here is "option_is_default", while SFOCOPTION uses "option_default_is".
     * productIdRelation is Any, so a number in it arrives as a Double.
     */
    @Parcelize
    data class ProductOptionRelation(

        @SerializedName("option_id")
        val optionId: Int?,
        @SerializedName("option_name")
        val optionName: String?,
        @SerializedName("option_is_default")
        val optionIsDefault: Boolean?,
        @SerializedName("option_type_id")
        val optionTypeId: Int?,
        @SerializedName("option_type_name")
        val optionTypeName: String?,
        @SerializedName("option_value_id")
        val optionValueId: Int?,
        @SerializedName("option_value_name")
        val optionValueName: String?,
        @SerializedName("product_type_id")
        val productTypeId: Int?,
        @SerializedName("product_type_name")
        val productTypeName: String?,
        @SerializedName("product_id_relation")
        val productIdRelation: Any?
    ) : Parcelable

    @Parcelize
    data class ProductFocRelation(

        @SerializedName("category_id")
        val categoryId: Int?,
        @SerializedName("category_name")
        val categoryName: String?,
        @SerializedName("foc_amt")
        val focAmt: Double?,
        @SerializedName("foc_percentage")
        val focPercentage: Double?,
        @SerializedName("product_id")
        val productId: Int?,
        @SerializedName("product_name")
        val productName: String?,
        @SerializedName("product_quantity")
        val productQuantity: Int?,
        @SerializedName("product_sum_amt")
        val productSumAmt: Double?,
        @SerializedName("s_FOC_RELATION")
        val sFOCRELATION: @RawValue List<SFOCRELATION>?

    ) : Parcelable

    /**
     * sFOCPRODUCTRELATION is Any, so it holds Gson's raw maps, lists or Doubles rather than a
     * typed class.
     */
    @Parcelize
    data class SFOCRELATION(

        @SerializedName("category_id")
        val categoryId: Int?,
        @SerializedName("category_name")
        val categoryName: String?,
        @SerializedName("product_id")
        val productId: Int?,
        @SerializedName("product_name")
        val productName: String?,
        @SerializedName("product_sum_amt")
        val productSumAmt: Double?,
        @SerializedName("s_FOC_OPTION_RELATION")
        val sFOCOPTIONRELATION: @RawValue List<SFOCOPTIONRELATION>?,
        @SerializedName("s_FOC_PRODUCT_RELATION")
        val sFOCPRODUCTRELATION: Any?
    ) : Parcelable

    @Parcelize
    data class SFOCOPTIONRELATION(

        @SerializedName("option_type_id")
        val optionTypeId: Int?,
        @SerializedName("option_type_name")
        val optionTypeName: String?,
        @SerializedName("option_value_id")
        val optionValueId: Int?,
        @SerializedName("option_value_name")
        val optionValueName: String?,
        @SerializedName("product_type_id")
        val productTypeId: Int?,
        @SerializedName("product_type_name")
        val productTypeName: String?,
        @SerializedName("s_FOC_OPTION")
        val sFOCOPTION: @RawValue List<SFOCOPTION>?
    ) : Parcelable

    /**
     * optionIsAddOn is Int, not Boolean, so a JSON true or false in that field makes Gson throw.
     * sFOCOPTIONADDON is List<Any>, so its entries stay raw Gson maps, lists or Doubles.
     */
    @Parcelize
    data class SFOCOPTION(

        @SerializedName("option_allow_change_is")
        val optionAllowChangeIs: Boolean?,
        @SerializedName("option_default_is")
        val optionDefaultIs: Boolean?,
        @SerializedName("option_foc_price")
        val optionFocPrice: Double?,
        @SerializedName("option_id")
        val optionId: Int?,
        @SerializedName("option_is_add_on")
        val optionIsAddOn: Int?,
        @SerializedName("option_name")
        val optionName: String?,
        @SerializedName("option_quantity")
        val optionQuantity: Int?,
        @SerializedName("option_type_id")
        val optionTypeId: Int?,
        @SerializedName("option_type_name")
        val optionTypeName: String?,
        @SerializedName("option_value_id")
        val optionValueId: Int?,
        @SerializedName("option_value_name")
        val optionValueName: String?,
        @SerializedName("product_type_id")
        val productTypeId: Int?,
        @SerializedName("product_type_name")
        val productTypeName: String?,
        @SerializedName("s_FOC_OPTION_ADDON")
        val sFOCOPTIONADDON: List<Any>?

    ) : Parcelable

    /**
     * Here "s_FOC_RELATION" is List<Any>, while ProductFocRelation binds the same key to
     * List<SFOCRELATION>. Elements here are therefore untyped maps, not SFOCRELATION.
     */
    @Parcelize
    data class ProductRelated(

        @SerializedName("category_id")
        val categoryId: Int?,
        @SerializedName("product_id")
        val productId: Int?,
        @SerializedName("product_name")
        val productName: String?,
        @SerializedName("product_quantity")
        val productQuantity: Int?,
        @SerializedName("product_sum_amt")
        val productSumAmt: Double?,
        @SerializedName("s_FOC_RELATION")
        val sFOCRELATION: List<Any>?
    ) : Parcelable

    /**
     * vouchersSelected and vouchersList are Any, so they carry raw Gson maps, lists, strings or
     * Doubles.
     */
    @Parcelize
    data class Voucher(
        @SerializedName("is_show_voucher_block")
        val isShowVoucherBlock: Boolean?,
        @SerializedName("vouchers_selected")
        val vouchersSelected: Any?,
        @SerializedName("vouchers_list")
        val vouchersList: List<Any>?
    ) : Parcelable

    /**
     * isOptional is Int rather than Boolean, so a JSON true or false there makes Gson throw. The
     * key "m_MULTIMEDIA" must keep its exact case to bind.
     */
    @Parcelize
    data class ShoppingCartOffer(

        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,

        @SerializedName("discount_amt")
        val discountAmt: Double?,

        @SerializedName("is_hide_delete_button")
        val isHideDeleteButton: Boolean?,

        @SerializedName("is_optional")
        val isOptional: Int?,

        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,

        @SerializedName("offer_id")
        val offerId: Int?,

        @SerializedName("offer_name")
        val offerName: String?,

        @SerializedName("offer_type_id")
        val offerTypeId: Int?,

        @SerializedName("offer_type_name")
        val offerTypeName: String?

    ) : Parcelable {

    }

    @Parcelize
    data class MultiMedia(

        @SerializedName("multimedia_description")
        val multimediaDescription: String?,

        @SerializedName("multimedia_ratio_16_9")
        val multimediaRatio169: String?,

        @SerializedName("multimedia_ratio_1_1")
        val multimediaRatio11: String?,

        @SerializedName("multimedia_ratio_desc")
        val multimediaRatioDesc: String?,

        @SerializedName("multimedia_url")
        val multimediaUrl: String?

    ) : Parcelable

    /**
     * This has the same keys as SmartLockerAddress plus "db_address_id", without the selected
     * district. Ids other than dbAddressTypeId are text, as are latitude and longitude.
     */
    @Parcelize
    data class DeliveryAddress(

        @SerializedName("special_offer_expire_dts")
        val specialOfferExpireDts: String?,

        @SerializedName("currency_symbol")
        val currencySymbol: String?,

        @SerializedName("db_address_area_id")
        val dbAddressAreaId: String?,

        @SerializedName("db_address_content")
        val dbAddressContent: String?,

        @SerializedName("db_address_country_id")
        val dbAddressCountryId: String?,

        @SerializedName("db_address_district_id")
        val dbAddressDistrictId: String?,

        @SerializedName("db_address_id")
        val dbAddressId: String?,

        @SerializedName("db_address_latitude")
        val dbAddressLatitude: String?,

        @SerializedName("db_address_longitude")
        val dbAddressLongitude: String?,

        @SerializedName("db_address_postalcode")
        val dbAddressPostalcode: String?,

        @SerializedName("db_address_type_id")
        val dbAddressTypeId: Int?,

        @SerializedName("db_address_type_name")
        val dbAddressTypeName: String?,

        @SerializedName("is_delivery_address")
        val isDeliveryAddress: Boolean?,

        @SerializedName("cod_service_fee")
        val codServiceFee: Double?,

        @SerializedName("delivery_service_fee")
        val deliveryServiceFee: Double?,

        @SerializedName("pick_up_service_fee")
        val pickUpServiceFee: Double?,

        @SerializedName("dis_count_amt")
        val disCountAmt: Double?,

        @SerializedName("dis_count_percentage")
        val disCountPercentage: Double?,

        @SerializedName("special_offer_type_id")
        val specialOfferTypeId: Int?,

        @SerializedName("special_offer_type_name")
        val specialOfferTypeName: String?,

        @SerializedName("delivery_raw_150")
        val delivery150: Boolean?

    ) : Parcelable

}

@Parcelize
@Stable
data class DiscountPriceAndLabelForUI(
    val discountPrice: Double,
    val specialLabel: String
) : Parcelable
