/*
 * Wraps the Retrofit live streaming service so callers pass plain arguments instead of request
 * models, and holds a little in-memory state shared across the screens that inject it. Each API
 * method builds one request model and returns the service's Observable as is, with no threading,
 * caching or error handling added. Four PublishRelays act as an event bus: one component calls
 * accept and every current subscriber receives the value. A nullable item type id is written by
 * sourceItemTypeId, read by getCurrentItemTypeId and cleared by resetItemTypeId, so readers see
 * whatever was last sourced.
 */
package com.torrenor.gratus.api

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.OpenForTesting
import com.torrenor.gratus.api.model.request.GetChatMessagesForChatRoomMessageRequestModel
import com.torrenor.gratus.api.model.request.GetChatRoomForLiveStreamingDetailRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForLiveChatLandingRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForLiveChatListRequestModel
import com.torrenor.gratus.api.model.request.SaveChatRoomForStartChatRoomRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberChatRoomBookingForRegisterChatRoomRequestModel
import com.torrenor.gratus.model.GetChatMessagesForChatRoomMessageResponse
import com.torrenor.gratus.model.GetChatRoomForLiveStreamingDetailResponse
import com.torrenor.gratus.model.GetContentsForChatRoomRecommendationRequest
import com.torrenor.gratus.model.GetContentsForChatRoomRecommendationResponse
import com.torrenor.gratus.model.GetContentsForLiveChatLandingResponse
import com.torrenor.gratus.model.GetContentsForLiveChatListResponse
import com.torrenor.gratus.model.SaveChatRoomForStartChatRoomResponse
import com.torrenor.gratus.model.SaveMemberChatRoomBookingForRegisterChatRoomResponse
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Because the class is a Singleton, every injection point gets the same relays and the same
 * itemTypeId, which is what lets unrelated screens talk through it.
 */
@OpenForTesting
@Singleton
@StabilityInferred(parameters = 0)
class LiveStreamingRepository @Inject constructor(
    private val liveStreamService: LiveStreamingService,
) {

    /**
     * A PublishRelay never errors or completes and does not replay, so a subscriber only sees
     * values accepted after it subscribes; by lazy creates the relay on first access, synchronized
     * by default.
     */
    val minimizeRelay: PublishRelay<Boolean> by lazy { PublishRelay.create<Boolean>() }
    val startCombinedShoppingCartRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val loginRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }
    /**
     * Carries the full share payload, so a subscriber can open a share flow without querying
     * anything else.
     */
    val shareRelay: PublishRelay<ShareParameters> by lazy { PublishRelay.create<ShareParameters>() }

    /**
     * Null means no id has been sourced since construction or the last resetItemTypeId call.
     */
    private var itemTypeId: Int? = null

    /**
     * The first seven fields are required, and the tracking and screen fields default to null for
     * callers that have none.
     */
    data class ShareParameters(
        val shareUrl: String,
        val shareDescription: String,
        val shareTitle: String,
        val shareImageUrl: String,
        val contentName: String,
        val actionIdFacebook: Int,
        val actionIdWhatsapp: Int,
        val screenNameKey: String? = null,
        val module: String? = null,
        val appPageId: Int? = null,
        val appPageSectionId: Int? = null,
        val trackingJson: JsonObject? = null,
    )

    fun resetItemTypeId() {
        itemTypeId = null
    }

    /**
     * The value is read when this method is called, not when the result is subscribed, so a later
     * sourceItemTypeId does not change an Observable already returned.
     */
    fun getCurrentItemTypeId(): Observable<Int?> {
        return Observable.just(itemTypeId)
    }

    /**
     * Overwrites any earlier id and emits nothing; readers only notice on their next
     * getCurrentItemTypeId call.
     */
    fun sourceItemTypeId(itemTypeId: Int) {
        this.itemTypeId = itemTypeId
    }

    /**
     * from and to fill the millisecond offset window into the recording, and maxNum becomes
     * rowNoFetchNext; for example from = 0, to = 30000 and maxNum = 50 request rows for the first
     * 30 seconds with a row count of 50.
     */
    fun getChatMessagesForChatRoomMessage(
        chatRoomGuid: String,
        videoRecordingGuid: String,
        maxNum: Int,
        from: Int,
        to: Int,
    ): Observable<GetChatMessagesForChatRoomMessageResponse> {
        // isAscendingOrder and pageNoFetchNext are always sent as 1, so callers choose the window
        // only through from, to and maxNum.
        return liveStreamService.getChatMessagesForChatRoomMessage(
            GetChatMessagesForChatRoomMessageRequestModel(
                chatRoomGuid = chatRoomGuid,
                isAscendingOrder = 1,
                offsetMillisecondVideoRecordingFrom = from,
                offsetMillisecondVideoRecordingTo = to,
                pageNoFetchNext = 1,
                rowNoFetchNext = maxNum,
                videoRecordingGuid = videoRecordingGuid
            )
        )
    }

    /**
     * A fresh request model with no arguments is built on every call.
     */
    fun getContentsForLiveChatLanding(): Observable<GetContentsForLiveChatLandingResponse> {
        return liveStreamService.getContentsForLiveChatLanding(
            GetContentsForLiveChatLandingRequestModel()
        )
    }

    fun getContentsForLiveChatList(
        appPageSectionId: Int,
        pageNumber: Int
    ): Observable<GetContentsForLiveChatListResponse> {
        // pageNumber is sent under the name pageNo, paired with the section it pages through.
        return liveStreamService.getContentsForLiveChatList(
            GetContentsForLiveChatListRequestModel(
                appPageSectionId = appPageSectionId,
                pageNo = pageNumber
            )
        )
    }

    fun getChatRoomForLiveStreamingDetail(
        roomGuid: String,
        referralCode: String?
    ): Observable<GetChatRoomForLiveStreamingDetailResponse> {
        // referralCode is passed through even when null, as memberReferralCode.
        return liveStreamService.getChatRoomForLiveStreamingDetail(
            GetChatRoomForLiveStreamingDetailRequestModel(
                chatRoomGuid = roomGuid,
                memberReferralCode = referralCode
            )
        )
    }

    fun saveChatRoomForStartChatRoom(
        chatRoomGuid: String
    ): Observable<SaveChatRoomForStartChatRoomResponse> {
        return liveStreamService.saveChatRoomForStartChatRoom(
            SaveChatRoomForStartChatRoomRequestModel(chatRoomGuid = chatRoomGuid)
        )
    }

    fun saveMemberChatRoomBookingForRegisterChatRoom(
        guid: String
    ): Observable<SaveMemberChatRoomBookingForRegisterChatRoomResponse> {
        // The method's guid parameter is sent as chatRoomGuid.
        return liveStreamService.saveMemberChatRoomBookingForRegisterChatRoom(
            SaveMemberChatRoomBookingForRegisterChatRoomRequestModel(chatRoomGuid = guid)
        )
    }

    fun getContentsForChatRoomRecommendation(
        chatRoomId: Int?,
        chatRoomGuid: String
    ): Observable<GetContentsForChatRoomRecommendationResponse> {
        // chatRoomId may be null while chatRoomGuid is always required by this signature.
        return liveStreamService.getContentsForChatRoomRecommendation(
            GetContentsForChatRoomRecommendationRequest(
                chatRoomGuid = chatRoomGuid,
                chatRoomId = chatRoomId
            )
        )
    }
}
