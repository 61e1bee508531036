/*
 * Describes the JSON reply that lists treatments which can be swapped out of a shopping cart, for
 * Gson to fill in by the @SerializedName keys. The data nests as response_result, then result,
 * then brands, then treatment_cats, then cat_parts, then swap_course_list. Every nested field is
 * nullable, so callers must null-check at each level before walking down. Only TreatmentCat,
 * CatPart and SwapCourse are @Parcelize and extend TrackingResponse, so only those three levels
 * can travel in a Parcel. Brand and the two wrapper classes cannot.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override BaseResponse members, so shared status handling can
 * read them without knowing this type. responseResult stays nullable because the reply may omit
 * the payload.
 */
data class GetItemTypesForShoppingCartTreatmentSwapOutResponse(
        @SerializedName("response_code")
        override val responseCode: Int,

        @SerializedName("response_message")
        override val responseMessage: String,

        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * This is a single-key wrapper, so the brand list sits two levels down at
     * response_result.result.brands and not directly under response_result.
     */
    data class ResponseResult(

            @SerializedName("result")
            val result: Result?
    )

    /**
     * A null brands list, from an absent or null key, is different from an empty list. Code that
     * only checks isEmpty() must first handle null.
     */
    data class Result(

            @SerializedName("brands")
            val brands: List<Brand>?
    )
//Level 1

    data class Brand(

            @SerializedName("brand_id")
            val brandId: Int?,

            @SerializedName("brand_image")
            val brandImage: MultiMedia?,

            @SerializedName("treatment_cats")
            val treatmentCats: List<TreatmentCat>?
    )
//Level 2

    @Parcelize
    data class TreatmentCat(

            @SerializedName("cat_display_name")
            val catDisplayName: String?,

            @SerializedName("cat_id")
            val catId: Int?,

            @SerializedName("cat_name")
            val catName: String?,

            @SerializedName("cat_parts")
            val catParts: List<CatPart>?,

            @SerializedName("swap_qty")
            val swapQty: Int?,

            @SerializedName("swap_value")
            val swapValue: Double?

    ) : TrackingResponse()
//Level 3

    @Parcelize
    data class CatPart(

            @SerializedName("part_display_name")
            val partDisplayName: String?,

            @SerializedName("part_id")
            val partId: Int?,

            @SerializedName("part_name")
            val partName: String?,

            @SerializedName("swap_course_list")
            val swapCourseList: List<SwapCourse>?,

            @SerializedName("swap_qty")
            val swapQty: Int?,

            @SerializedName("swap_value")
            val swapValue: Double?

    ) : TrackingResponse()
//Level 4

    @Parcelize
    data class SwapCourse(

            @SerializedName("item_type_code_course")
            val itemTypeCodeCourse: String?,

            @SerializedName("item_type_code_treatment")
            val itemTypeCodeTreatment: String?,

            @SerializedName("item_type_id_course")
            val itemTypeIdCourse: Int?,

            @SerializedName("item_type_id_treatment")
            val itemTypeIdTreatment: Int?,

            @SerializedName("item_type_name_course")
            val itemTypeNameCourse: String?,

            @SerializedName("item_type_name_treatment")
            val itemTypeNameTreatment: String?,

            @SerializedName("member_course_dtl_id")
            val memberCourseDtlId: Int?,

            @SerializedName("member_course_id")
            val memberCourseId: Int?,

            @SerializedName("ori_invoice_id")
            val oriInvoiceId: Int?,

            @SerializedName("ori_invoice_no")
            val oriInvoiceNo: String?,

            @SerializedName("remaining_quantity_org")
            val remainingQuantityOrg: Int?,

            @SerializedName("swap_quantity")
            val swapQuantity: Int?,

            @SerializedName("swap_value")
            val swapValue: Double?
    ) : TrackingResponse()
}
