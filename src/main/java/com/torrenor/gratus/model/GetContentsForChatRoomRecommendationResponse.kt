/*
 * Models the JSON reply for chat room recommendations, which Gson reads through the
 * @SerializedName keys. The data nests four levels deep: response_result, then
 * Get_Contents_For_Chat_Room_Recommendation, then the chat_room_recommendations list, then each
 * item's image. Every nested field is nullable, so callers must null-check each step down.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.config.ShoppingCartTypeId
import kotlinx.parcelize.Parcelize

data class GetContentsForChatRoomRecommendationResponse(

    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?

): BaseResponse() {

    /**
     * The wrapper key uses capitalised words, unlike the snake_case keys elsewhere, so it must
     * match the server exactly.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Chat_Room_Recommendation")
        val getContentsForChatRoomRecommendation: GetContentsForChatRoomRecommendation?
    ): BaseTrackingResponse()

    /**
     * A null list and an empty list stay distinct here.
     */
    @Parcelize
    data class GetContentsForChatRoomRecommendation(
        @SerializedName("chat_room_recommendations")
        val chatRoomRecommendations: List<ChatRoomRecommendation>?
    ): BaseTrackingResponse()

    /**
     * Prices are nullable Doubles, so an absent discount stays null rather than zero.
     */
    @Parcelize
    data class ChatRoomRecommendation(
        @SerializedName("currency_id")
        val currencyId: Int?,
        @SerializedName("discounted_price")
        val discountedPrice: Double?,
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("item_type_cat_id")
        val itemTypeCatId: Int?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_id_packing")
        val itemTypeIdPacking: Int?,
        @SerializedName("recommendation_image")
        val recommendationImage: RecommendationImage?,
        @SerializedName("recommendation_title")
        val recommendationTitle: String?,
        @SerializedName("regular_price")
        val regularPrice: Double?,
        @SerializedName("shopping_cart_type_id")
        val shoppingCartTypeId: ShoppingCartTypeId?,
        @SerializedName("url")
        val url: String?
    ): BaseTrackingResponse()

    /**
     * The image has both a file path and a multimedia id.
     */
    @Parcelize
    data class RecommendationImage(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?
    ): BaseTrackingResponse()
}
