/*
 * Maps a JSON reply into a tree of Parcelable data classes. The top level holds a response code, a
 * message and an optional result. The result wraps one object with a description, an icon,
 * label/value rows, a button action and a transaction request GUID. Gson matches each field to its
 * JSON key through @SerializedName, and @Parcelize generates the parcel code so the whole tree can
 * travel in a Bundle.
 */
package com.torrenor.gratus.model.referralcenter

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

/**
 * The code and message override BaseResponse members, so this reply can be handled wherever a
 * BaseResponse is expected; a missing "response_result" key leaves responseResult null.
 */
@Keep
@Parcelize
data class SaveRewardForCreateTransferRequestResponse(@SerializedName("response_code") override val responseCode: Int,
                                                      @SerializedName("response_message") override val responseMessage: String,
                                                      @SerializedName("response_result")
                                                      val responseResult: ResponseResult?) : BaseResponse(), Parcelable {

    /**
     * Holds the payload under the single key "Save_Reward_For_Create_Transfer_Request", which may
     * be null.
     */
    @Keep
    @Parcelize
    data class ResponseResult(@SerializedName("Save_Reward_For_Create_Transfer_Request")
                              val saveRewardForCreateTransferRequest: SaveRewardForCreateTransferRequest?) : Parcelable

    /**
     * Every field is nullable, so any key the server leaves out becomes null and callers must
     * check each one.
     */
    @Keep
    @Parcelize
    data class SaveRewardForCreateTransferRequest(@SerializedName("button_action")
                                                  val buttonAction: ButtonAction?,
                                                  @SerializedName("desc")
                                                  val desc: String?,
                                                  @SerializedName("icon")
                                                  val icon: Icon?,
                                                  @SerializedName("label_values")
                                                  val labelValues: List<LabelValue>?,
                                                  @SerializedName("transaction_request_guid")
                                                  val transactionRequestGuid: String?) : Parcelable

    @Keep
    @Parcelize
    data class Icon(@SerializedName("app_page_section_id")
                    val appPageSectionId: Int?,
                    @SerializedName("content_id")
                    val contentId: Int?,
                    @SerializedName("content_name")
                    val contentName: String?,
                    @SerializedName("content_type_id")
                    val contentTypeId: Int?,
                    @SerializedName("display_seq")
                    val displaySeq: Int?,
                    @SerializedName("file_path")
                    val filePath: String?,
                    @SerializedName("multimedia_id")
                    val multimediaId: Int?,
                    @SerializedName("multimedia_name")
                    val multimediaName: String?,
                    @SerializedName("multimedia_type_id")
                    val multimediaTypeId: Int?) : TrackingResponse()

    /**
     * labelValues keeps these pairs in the order the JSON array gives them.
     */
    @Keep
    @Parcelize
    data class LabelValue(@SerializedName("label")
                          val label: String?,
                          @SerializedName("value")
                          val value: String?) : Parcelable

    /**
     * isEnabled and isShow are nullable Booleans, so an absent flag is null rather than false.
     */
    @Keep
    @Parcelize
    data class ButtonAction(@SerializedName("button_name")
                            val buttonName: String?,
                            @SerializedName("is_enabled")
                            val isEnabled: Boolean?,
                            @SerializedName("is_show")
                            val isShow: Boolean?,
                            @SerializedName("url")
                            val url: String?) : TrackingResponse()

}
