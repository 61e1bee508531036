package com.torrenor.gratus.api

import com.torrenor.gratus.model.GetBookingsForOnlineConsultationRequest
import com.torrenor.gratus.model.GetBookingsForOnlineConsultationResponse
import com.torrenor.gratus.model.GetBrandsForOnlineConsultationBookingRequest
import com.torrenor.gratus.model.GetBrandsForOnlineConsultationBookingResponse
import com.torrenor.gratus.model.GetContentsForOnlineConsultationImageListRequest
import com.torrenor.gratus.model.GetContentsForOnlineConsultationImageListResponse
import com.torrenor.gratus.model.GetItemTypesForOnlineConsultationRecommendationRequest
import com.torrenor.gratus.model.GetItemTypesForOnlineConsultationRecommendationResponse
import com.torrenor.gratus.model.GetItemTypesForOnlineConsultationRecommendationSearchRequest
import com.torrenor.gratus.model.GetItemTypesForOnlineConsultationRecommendationSearchResponse
import com.torrenor.gratus.model.GetMeetingForConsultationReadyRequest
import com.torrenor.gratus.model.GetMeetingForConsultationReadyResponse
import com.torrenor.gratus.model.GetTreatmentTimeSlotsForOnlineConsultationBookingRequest
import com.torrenor.gratus.model.GetTreatmentTimeSlotsForOnlineConsultationBookingResponse
import com.torrenor.gratus.model.IgnoredResponse
import com.torrenor.gratus.model.SaveBookingForCancelOnlineConsultationRequest
import com.torrenor.gratus.model.SaveBookingForCreateOnlineConsultationRequest
import com.torrenor.gratus.model.SaveItemTypesForOnlineConsultationRecommendationRequest
import com.torrenor.gratus.model.SaveMeetingForGrabInstantConsultationRequest
import com.torrenor.gratus.model.SaveMeetingForGrabInstantConsultationResponse
import com.torrenor.gratus.model.SaveMeetingForGrabScheduledConsultationRequest
import com.torrenor.gratus.model.SaveMeetingForGrabScheduledConsultationResponse
import com.torrenor.gratus.model.SaveMeetingForRequestInstantConsultationRequest
import com.torrenor.gratus.model.SaveMeetingForRequestInstantConsultationResponse
import com.torrenor.gratus.model.SaveMeetingForStartConsultationRequest
import com.torrenor.gratus.model.SaveMeetingForStartConsultationResponse
import com.torrenor.gratus.model.SaveMeetingMemberSessionForAliveRequest
import com.torrenor.gratus.model.SaveMeetingMemberSessionForEndConsultationRequest
import com.torrenor.gratus.model.SaveMeetingMemberSessionForEndConsultationResponse
import com.torrenor.gratus.model.SaveMeetingMemberSessionForJoinConsultationRequest
import com.torrenor.gratus.model.SaveMeetingMemberSessionForJoinConsultationResponse
import com.torrenor.gratus.model.SaveMeetingMemberSessionForLeaveConsultationRequest
import com.torrenor.gratus.model.SaveMeetingMemberSessionForLeaveConsultationResponse
import com.torrenor.gratus.model.SaveMemberTermAndConditionsForOnlineConsultationRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * APIs for online consultation
 */
interface ConsultationService {
    /**
     * Get bookings for online consultation.
     */
    @POST("TreatmentBooking/GetBookingsForOnlineConsultation")
    fun getBookingsForOnlineConsultation(@Body getBookingsForOnlineConsultationRequest: GetBookingsForOnlineConsultationRequest): Observable<GetBookingsForOnlineConsultationResponse>

    /**
     * Get brands for online consultation booking.
     */
    @POST("Brand/GetBrandsForOnlineConsultationBooking")
    fun getBrandsForOnlineConsultationBooking(@Body getBrandsForOnlineConsultationBookingRequest: GetBrandsForOnlineConsultationBookingRequest): Observable<GetBrandsForOnlineConsultationBookingResponse>

    /**
     * Get contents for online consultation image list.
     */
    @POST("Content/GetContentsForOnlineConsultationImageList")
    fun getContentsForOnlineConsultationImageList(@Body model: GetContentsForOnlineConsultationImageListRequest): Observable<GetContentsForOnlineConsultationImageListResponse>

    /**
     * Get item types for online consultation recommendation.
     */
    @POST("ItemType/GetItemTypesForOnlineConsultationRecommendation")
    fun getItemTypesForOnlineConsultationRecommendation(@Body getItemTypesForOnlineConsultationRecommendationRequest: GetItemTypesForOnlineConsultationRecommendationRequest): Observable<GetItemTypesForOnlineConsultationRecommendationResponse>

    /**
     * Search item types for online consultation recommendation.
     */
    @POST("ItemType/GetItemTypesForOnlineConsultationRecommendationSearch")
    fun getItemTypesForOnlineConsultationRecommendationSearch(@Body getItemTypesForOnlineConsultationRecommendationSearchRequest: GetItemTypesForOnlineConsultationRecommendationSearchRequest): Observable<GetItemTypesForOnlineConsultationRecommendationSearchResponse>

    /**
     * Get meeting for consultation ready
     */
    @POST("Meeting/GetMeetingForConsultationReady")
    fun getMeetingForConsultationReady(@Body getMeetingForConsultationReadyRequest: GetMeetingForConsultationReadyRequest): Observable<GetMeetingForConsultationReadyResponse>

    /**
     * Get treatment time slots for online consultation booking
     */
    @POST("TreatmentTimeSlot/GetTreatmentTimeslotsForOnlineConultationBooking")
    fun getTreatmentTimeSlotsForOnlineConsultationBooking(@Body getTreatmentTimeSlotsForOnlineConsultationBookingRequest: GetTreatmentTimeSlotsForOnlineConsultationBookingRequest): Observable<GetTreatmentTimeSlotsForOnlineConsultationBookingResponse>

    /**
     * Cancel an online consultation booking.
     */
    @POST("TreatmentBooking/SaveBookingForCancelOnlineConsultation")
    fun saveBookingForCancelOnlineConsultation(@Body saveBookingForCancelOnlineConsultationRequest: SaveBookingForCancelOnlineConsultationRequest): Observable<IgnoredResponse>

    /**
     * Create an online consultation booking.
     */
    @POST("TreatmentBooking/SaveBookingForCreateOnlineConsultation")
    fun saveBookingForCreateOnlineConsultation(@Body saveBookingForCreateOnlineConsultationRequest: SaveBookingForCreateOnlineConsultationRequest): Observable<IgnoredResponse>

    /**
     * Save item types for online consultation recommendation
     */
    @POST("ItemType/SaveItemTypesForOnlineConsultationRecommendation")
    fun saveItemTypesForOnlineConsultationRecommendation(@Body saveItemTypesForOnlineConsultationRecommendationRequest: SaveItemTypesForOnlineConsultationRecommendationRequest): Observable<IgnoredResponse>

    /**
     * Save meeting for grab instant consultation
     */
    @POST("Meeting/SaveMeetingForGrabInstantConsultation")
    fun saveMeetingForGrabInstantConsultation(@Body model: SaveMeetingForGrabInstantConsultationRequest): Observable<SaveMeetingForGrabInstantConsultationResponse>

    /**
     * Save meeting for grab scheduled consultation
     */
    @POST("Meeting/SaveMeetingForGrabScheduledConsultation")
    fun saveMeetingForGrabScheduledConsultation(@Body model: SaveMeetingForGrabScheduledConsultationRequest): Observable<SaveMeetingForGrabScheduledConsultationResponse>

    /**
     * Save meeting for request instant consultation
     */
    @POST("Meeting/SaveMeetingForRequestInstantConsultation")
    fun saveMeetingForRequestInstantConsultation(@Body saveMeetingForRequestInstantConsultationRequest: SaveMeetingForRequestInstantConsultationRequest): Observable<SaveMeetingForRequestInstantConsultationResponse>

    /**
     * Save meeting for start consultation
     */
    @POST("Meeting/SaveMeetingForStartConsultation")
    fun saveMeetingForStartConsultation(@Body saveMeetingForStartConsultationRequest: SaveMeetingForStartConsultationRequest): Observable<SaveMeetingForStartConsultationResponse>

    /**
     * Save meeting member session for Alive
     */
    @POST("MeetingMemberSession/SaveMeetingMemberSessionForAlive")
    fun saveMeetingMemberSessionForAlive(@Body model: SaveMeetingMemberSessionForAliveRequest): Observable<IgnoredResponse>

    /**
     * Save meeting member session for end consultation
     */
    @POST("MeetingMemberSession/SaveMeetingMemberSessionForEndConsultation")
    fun saveMeetingMemberSessionForEndConsultation(@Body model: SaveMeetingMemberSessionForEndConsultationRequest): Observable<SaveMeetingMemberSessionForEndConsultationResponse>

    /**
     * Save meeting member session for join consultation
     */
    @POST("MeetingMemberSession/SaveMeetingMemberSessionForJoinConsultation")
    fun saveMeetingMemberSessionForJoinConsultation(@Body model: SaveMeetingMemberSessionForJoinConsultationRequest): Observable<SaveMeetingMemberSessionForJoinConsultationResponse>

    /**
     * Save meeting member session for leave consultation
     */
    @POST("MeetingMemberSession/SaveMeetingMemberSessionForLeaveConsultation")
    fun saveMeetingMemberSessionForLeaveConsultation(@Body model: SaveMeetingMemberSessionForLeaveConsultationRequest): Observable<SaveMeetingMemberSessionForLeaveConsultationResponse>

    /**
     * Save member term and conditions for online consultation
     */
    @POST("MemberTermAndCondition/SaveMemberTermAndConditionsForOnlineConsultation")
    fun saveMemberTermAndConditionsForOnlineConsultation(@Body saveMemberTermAndConditionsForOnlineConsultationRequest: SaveMemberTermAndConditionsForOnlineConsultationRequest): Observable<IgnoredResponse>
}
