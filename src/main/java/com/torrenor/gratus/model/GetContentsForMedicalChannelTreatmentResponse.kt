/*
 * Models the JSON reply of a medical-channel treatment contents request, which Gson fills by
 * reflection using each @SerializedName key. Data nests from the outer response through
 * ResponseResult and GetContentsForMedicalChannelTreatment down to a list of Treatment, each with
 * an optional ButtonLearnMore, ContentImage and Jtbd list. Every property is nullable, so any
 * absent key reads as null and callers must check it. @Parcelize makes the parsed tree Parcelable
 * for Bundles and Intents.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GetContentsForMedicalChannelTreatmentResponse(

	@SerializedName("response_code")
	val responseCode: Int?,

	@SerializedName("response_message")
	val responseMessage: String?,

	@SerializedName("response_result")
	val responseResult: ResponseResult?
) : Parcelable {
	@Keep
	@Parcelize
	data class Jtbd(

		@SerializedName("font_color")
		val fontColor: String?,

		@SerializedName("tag_name")
		val tagName: String?,

		@SerializedName("tag_prefix")
		val tagPrefix: String?,

		@SerializedName("tag_prefix_font_color")
		val tagPrefixFontColor: String?
	) : Parcelable

	/**
	 * Like Treatment, this extends TrackingResponse rather than Parcelable directly, and a missing
	 * isEnable or isShow flag stays null rather than false.
	 */
	@Keep
	@Parcelize
	data class ButtonLearnMore(

		@SerializedName("background_color")
		val backgroundColor: String?,

		@SerializedName("button_name")
		val buttonName: String?,

		@SerializedName("font_color")
		val fontColor: String?,

		@SerializedName("is_enable")
		val isEnable: Boolean?,

		@SerializedName("is_show")
		val isShow: Boolean?,

		@SerializedName("redirect_url")
		val redirectUrl: String?
	) : TrackingResponse()

	/**
	 * The key "Get_Contents_For_Medical_Channel_Treatment" must match the JSON's casing exactly,
	 * or the whole result parses as null.
	 */
	@Keep
	@Parcelize
	data class ResponseResult(

		@SerializedName("Get_Contents_For_Medical_Channel_Treatment")
		val getContentsForMedicalChannelTreatment: GetContentsForMedicalChannelTreatment?
	) : Parcelable

	@Keep
	@Parcelize
	data class ContentImage(

		@SerializedName("multimedia_id")
		val multimediaId: Int?,

		@SerializedName("url")
		val url: String?,

		@SerializedName("value")
		val value: String?
	) : Parcelable

	@Keep
	@Parcelize
	data class Treatment(

		@SerializedName("background_color")
		val backgroundColor: String?,

		@SerializedName("brand_id")
		val brandId: Int?,

		@SerializedName("brand_name")
		val brandName: String?,

		@SerializedName("button_learn_more")
		val buttonLearnMore: ButtonLearnMore?,

		@SerializedName("content_id")
		val contentId: Int?,

		@SerializedName("content_image")
		val contentImage: ContentImage?,

		@SerializedName("content_name")
		val contentName: String?,

		@SerializedName("desc")
		val desc: String?,

		@SerializedName("font_color")
		val fontColor: String?,

		@SerializedName("item_type_id")
		val itemTypeId: Int?,

		@SerializedName("jtbds")
		val jtbds: List<Jtbd>?,

		@SerializedName("publish_dt")
		val publishDt: String?,

		@SerializedName("title")
		val title: String?
	) : TrackingResponse()

	/**
	 * noOfRecords is taken as sent and is never compared with the size of treatments.
	 */
	@Keep
	@Parcelize
	data class GetContentsForMedicalChannelTreatment(

		@SerializedName("no_of_records")
		val noOfRecords: Int?,

		@SerializedName("treatments")
		val treatments: List<Treatment>?
	) : Parcelable
}
