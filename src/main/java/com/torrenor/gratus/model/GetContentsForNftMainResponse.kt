/*
 * Describes a JSON reply for an NFT main page as data classes that Gson fills from the
 * SerializedName keys. The outer class holds the status code and message that BaseResponse
 * requires, plus a result wrapper. That wrapper has one key, which holds the page payload,
 * GetContentsForNftMain. The payload groups pop-ups, an NFT collection, a tutorial, community and
 * banner lists, share text, an FAQ, a theme and terms media, each mapped to a nested class below.
 * Every field of the nested classes is nullable, so an absent or null key decodes to null and
 * callers must check before use.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.page.banner.BaseBannerModel
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Keep
@StabilityInferred(parameters = 0) data class GetContentsForNftMainResponse(
  @SerializedName("response_code")
  override val responseCode: Int,
  @SerializedName("response_message")
  override val responseMessage: String,
  @SerializedName("response_result")
  val responseResult: ResponseResult?
) : BaseResponse() {

  /**
   * buttonLess and buttonMore have separate types with identical fields, so one cannot be passed
   * where the other is expected.
   */
  @Keep
  @StabilityInferred(parameters = 0) data class Faq(
    @SerializedName("button_less")
    val buttonLess: ButtonLess?,
    @SerializedName("button_more")
    val buttonMore: ButtonMore?,
    @SerializedName("items")
    val items: List<Item>?,
    @SerializedName("title")
    val title: String?
  )

  @Keep
  @Parcelize
  @StabilityInferred(parameters = 0) data class Item(
    @SerializedName("answer")
    val answer: String?,
    @SerializedName("content_id")
    val contentId: Int?,
    @SerializedName("question")
    val question: String?
  ) : TrackingResponse()

  /**
   * The key must match the server's capitalised spelling exactly; any difference in case leaves
   * getContentsForNftMain null.
   */
  @Keep
  @StabilityInferred(parameters = 0) data class ResponseResult(
    @SerializedName("Get_Contents_For_Nft_Main")
    val getContentsForNftMain: GetContentsForNftMain?
  )

  @Keep
  @Parcelize
  @StabilityInferred(parameters = 0) data class ShareContent(
    @SerializedName("content_id")
    val contentId: Int?,
    @SerializedName("share_title")
    val shareTitle: String?,
    @SerializedName("share_message")
    val shareMessage: String?,
    @SerializedName("share_url")
    val shareUrl: String?
  ): TrackingResponse()

  /**
   * Theme and Step each wrap a single MultiMedia, so a missing object and an object without media
   * both end in a null image.
   */
  @Keep
  @StabilityInferred(parameters = 0) data class Theme(
    @SerializedName("background_image")
    val backgroundImage: MultiMedia?
  )

  @Keep
  @StabilityInferred(parameters = 0) data class Step(
    @SerializedName("main_media")
    val mainMedia: MultiMedia?
  )

  @Keep
  @StabilityInferred(parameters = 0) data class Tutorial(
    @SerializedName("steps")
    val steps: List<Step>?,
    @SerializedName("title")
    val title: String?
  )

  @Keep
  @StabilityInferred(parameters = 0) data class ButtonLess(
    @SerializedName("button_name")
    val buttonName: String?,
    @SerializedName("is_enabled")
    val isEnabled: Boolean?,
    @SerializedName("is_show")
    val isShow: Boolean?
  )

  @Keep
  @StabilityInferred(parameters = 0) data class ButtonMore(
    @SerializedName("button_name")
    val buttonName: String?,
    @SerializedName("is_enabled")
    val isEnabled: Boolean?,
    @SerializedName("is_show")
    val isShow: Boolean?
  )

  /**
   * community and banners use the same element type, BaseBannerModel, so code written for one list
   * accepts the other.
   */
  @Keep
  @StabilityInferred(parameters = 0) data class GetContentsForNftMain(
    @SerializedName("pop_ups")
    val popUps: List<MultiMedia>?,
    @SerializedName("nft_collection")
    val nftCollection: NftCollection?,
    @SerializedName("tutorial")
    val tutorial: Tutorial?,
    @SerializedName("community")
    val community: List<BaseBannerModel>?,
    @SerializedName("share_content")
    val shareContent: ShareContent?,
    @SerializedName("banners")
    val banners: List<BaseBannerModel>?,
    @SerializedName("faq")
    val faq: Faq?,
    @SerializedName("theme")
    val theme: Theme?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("tnc")
    val tnc: MultiMedia?
  )

  @Keep
  @StabilityInferred(parameters = 0) data class NftCollection(
    @SerializedName("collection_items")
    val collectionItems: List<NftCollectionItem>?,
    @SerializedName("title")
    val title: String?
  )

  /**
   * The url field is the only thing that separates this type from ButtonLess and ButtonMore.
   */
  @Keep
  @Parcelize
  @StabilityInferred(parameters = 0) data class ButtonAction(
    @SerializedName("button_name")
    val buttonName: String?,
    @SerializedName("is_enabled")
    val isEnabled: Boolean?,
    @SerializedName("is_show")
    val isShow: Boolean?,
    @SerializedName("url")
    val url: String?
  ): TrackingResponse()

  /**
   * colorCode stays a raw string here, with no parsing into a colour. buttonAction is the only
   * member of this item that can be parcelled.
   */
  @Keep
  @StabilityInferred(parameters = 0) data class NftCollectionItem(
    @SerializedName("nft_collection_name")
    val nftCollectionName: String?,
    @SerializedName("nft_collection_id")
    val nftCollectionId: Int?,
    @SerializedName("thumbnail")
    val thumbnail: MultiMedia?,
    @SerializedName("frame")
    val frame: MultiMedia?,
    @SerializedName("color_code")
    val colorCode: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("main_media")
    val mainMedia: MultiMedia?,
    @SerializedName("button_action")
    val buttonAction: ButtonAction?
  )
}
