/*
 * Declares the Retrofit endpoints for live chat rooms, chat messages, live chat content and room
 * bookings. Every method is a POST whose only argument is marked @Body, so Retrofit serializes the
 * request model with whatever converter the Retrofit instance was built with. Paths are relative
 * and resolve against that instance's base URL. Each call returns an RxJava Observable, which
 * relies on an RxJava call adapter being registered when the service is created.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.GetChatMessagesForChatRoomMessageRequestModel
import com.torrenor.gratus.api.model.request.GetChatRoomForLiveStreamingDetailRequestModel
import com.torrenor.gratus.api.model.request.GetChatRoomsForLiveStreamingIngestListRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForLiveChatLandingRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForLiveChatListRequestModel
import com.torrenor.gratus.api.model.request.SaveChatRoomForStartChatRoomRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberChatRoomBookingForRegisterChatRoomRequestModel
import com.torrenor.gratus.model.GetChatMessagesForChatRoomMessageResponse
import com.torrenor.gratus.model.GetChatRoomForLiveStreamingDetailResponse
import com.torrenor.gratus.model.GetChatRoomsForLiveStreamingIngestListResponse
import com.torrenor.gratus.model.GetContentsForChatRoomRecommendationRequest
import com.torrenor.gratus.model.GetContentsForChatRoomRecommendationResponse
import com.torrenor.gratus.model.GetContentsForLiveChatLandingResponse
import com.torrenor.gratus.model.GetContentsForLiveChatListResponse
import com.torrenor.gratus.model.SaveChatRoomForStartChatRoomResponse
import com.torrenor.gratus.model.SaveMemberChatRoomBookingForRegisterChatRoomResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Implemented at runtime by Retrofit, so changing a path or body type here changes the request
 * sent without any compile-time check against the server.
 */
interface LiveStreamingService {
    /**
     * Unlike the other methods, this one has no wrapper in LiveStreamingRepository, so callers
     * reach it through the service directly.
     */
    @POST("ChatRoom/GetChatRoomsForLiveStreamingIngestList")
    fun getChatRoomsForLiveStreamingIngestList(
        @Body model: GetChatRoomsForLiveStreamingIngestListRequestModel,
    ): Observable<GetChatRoomsForLiveStreamingIngestListResponse>

    //Live Stream
    @POST("ChatMessage/GetChatMessagesForChatRoomMessage")
    fun getChatMessagesForChatRoomMessage(
        @Body model: GetChatMessagesForChatRoomMessageRequestModel
    ): Observable<GetChatMessagesForChatRoomMessageResponse>

    /**
     * The path's first segment names the server controller, so moving an endpoint between
     * ChatRoom, Content and similar prefixes means editing this string.
     */
    @POST("ChatRoom/GetChatRoomForLiveStreamingDetail")
    fun getChatRoomForLiveStreamingDetail(
        @Body model: GetChatRoomForLiveStreamingDetailRequestModel
    ): Observable<GetChatRoomForLiveStreamingDetailResponse>

    @POST("ChatRoom/SaveChatRoomForStartChatRoom")
    fun saveChatRoomForStartChatRoom(
        @Body model: SaveChatRoomForStartChatRoomRequestModel
    ): Observable<SaveChatRoomForStartChatRoomResponse>

    @POST("Content/GetContentsForLiveChatLanding")
    fun getContentsForLiveChatLanding(
        @Body model: GetContentsForLiveChatLandingRequestModel
    ): Observable<GetContentsForLiveChatLandingResponse>

    @POST("Content/GetContentsForLiveChatList")
    fun getContentsForLiveChatList(
        @Body model: GetContentsForLiveChatListRequestModel
    ): Observable<GetContentsForLiveChatListResponse>

    /**
     * The booking endpoint sits under its own MemberChatRoomBooking prefix, apart from the
     * ChatRoom endpoints.
     */
    @POST("MemberChatRoomBooking/SaveMemberChatRoomBookingForRegisterChatRoom")
    fun saveMemberChatRoomBookingForRegisterChatRoom(
        @Body model: SaveMemberChatRoomBookingForRegisterChatRoomRequestModel
    ): Observable<SaveMemberChatRoomBookingForRegisterChatRoomResponse>

    /**
     * This request type comes from the model package rather than api.model.request, unlike the
     * other request bodies here.
     */
    @POST("Content/GetContentsForChatRoomRecommendation")
    fun getContentsForChatRoomRecommendation(
        @Body model: GetContentsForChatRoomRecommendationRequest
    ): Observable<GetContentsForChatRoomRecommendationResponse>

}
