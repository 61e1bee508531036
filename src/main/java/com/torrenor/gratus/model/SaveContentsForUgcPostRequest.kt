/*
 * Holds the JSON body for saving a post: Gson annotations map each property to a snake_case key,
 * and nested types describe the banner, thumbnail and ID list entries.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveContentsForUgcPostRequest(
    @SerializedName("action_id")
    val actionId: Int?,
    @SerializedName("banners")
    val banners: List<Banner?>?,
    @SerializedName("item_type_ids_footprint")
    val itemTypeIdsFootprint: List<ItemTypeIdsFootprint?>?,
    @SerializedName("post_desc")
    val postDesc: String?,
    @SerializedName("post_thumbnails")
    val postThumbnails: List<PostThumbnail?>?,
    @SerializedName("post_title")
    val postTitle: String?,
    @SerializedName("publish_dt")
    val publishDt: String?,
    @SerializedName("tag_ids_jtbd")
    val tagIdsJtbd: List<TagIdsJtbd?>?,
    @SerializedName("staff_id_referral")
    val staffIdReferral: String?,
    @SerializedName("member_referral_code")
    val memberReferralCode: String?
) {
    /**
     * display_seq orders banners only if the receiver uses it; nothing here sorts or validates
     * them.
     */
    data class Banner(
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?,
        @SerializedName("tag_id")
        val tagId: Int?
    )

    /**
     * Wrapping the ID in an object makes the array serialize as objects holding item_type_id, not
     * as bare numbers.
     */
    data class ItemTypeIdsFootprint(
        @SerializedName("item_type_id")
        val itemTypeId: Int?
    )

    data class PostThumbnail(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("tag_id")
        val tagId: Int?
    )

    /**
     * Like ItemTypeIdsFootprint, each tag ID becomes its own object holding tag_id.
     */
    data class TagIdsJtbd(
        @SerializedName("tag_id")
        val tagId: Int?
    )
}
