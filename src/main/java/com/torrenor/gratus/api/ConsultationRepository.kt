/*
 * Wraps every online-consultation call on the injected service and keeps two pieces of shared
 * state between those calls. ConsultationParameters gathers booking choices across several calls:
 * brand item types from the brand lookup, the date and time slot from the source setters, and the
 * meeting id and guid from the instant-request response. Later calls read that state back, such as
 * the booking create and the consultation-ready check. MeetingParameters holds the member session
 * guid and start details that the session keep-alive, leave and end calls read. Each reset method
 * puts its state back to its initial placeholders.
 */
package com.torrenor.gratus.api

import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.core.ConsultationQueryStringManager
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
import com.torrenor.gratus.model.common.ItemTypesTr
import com.torrenor.gratus.tracking.TrackingObject
import io.reactivex.Observable
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance, so both parameter sets persist across every caller until a reset method or
 * a later setter replaces them.
 */
@Singleton
class ConsultationRepository @Inject constructor(
    private val queryStringManager: ConsultationQueryStringManager,
    private val consultationService: ConsultationService
) {
    /**
     * Immutable snapshot of the booking in progress; every update goes through copy(), so a
     * snapshot already handed out never changes afterwards.
     */
    data class ConsultationParameters(
        val bookingDate: String,
        val brandIdTr: Int,
        val itemTypesTrModels: List<List<ItemTypesTr>>,
        val timeSlotStartTime: String,
        val timeSlotFinishTime: String,
        val meetingId: Int,
        val meetingGuid: String
    ) {
        /**
         * Holds the factory for the starting placeholder values.
         */
        companion object {
            /**
             * Placeholders are -1 for the ids, empty strings for text and an empty list for the
             * item types. saveMeetingForRequestInstantConsultation falls back to the same -1 and
             * empty values when its response lacks a meeting.
             */
            fun initial() = ConsultationParameters(
                bookingDate = "",
                brandIdTr = -1,
                itemTypesTrModels = listOf(),
                timeSlotStartTime = "",
                timeSlotFinishTime = "",
                meetingId = -1,
                meetingGuid = ""
            )
        }
    }

    /**
     * Replaced wholesale by each setter, by the brand lookup and by the instant-request response;
     * read by getMeetingForConsultationReady, saveBookingForCreateOnlineConsultation and
     * currentConsultationParameters.
     */
    private var consultationParameters: ConsultationParameters = ConsultationParameters.initial()

    /**
     * Created on first access. As a PublishRelay it delivers only values accepted after a
     * subscriber joins, with no replay, and it never terminates.
     */
    val inviteRelay: PublishRelay<InviteParameters> by lazy { PublishRelay.create<InviteParameters>() }

    /**
     * Meeting-side state read by the session keep-alive, leave and end calls. It is filled piece
     * by piece through the source setters.
     */
    private var meetingParameters: MeetingParameters = MeetingParameters.initial()

    /**
     * Returns the snapshot held at the time of the call. Later setters swap in a new object, so a
     * caller holding the old one does not see the change.
     */
    fun getMeetingParameters() = meetingParameters

    /**
     * Payload carried by inviteRelay; the share fields are required, and the tracking-related
     * fields default to null.
     */
    data class InviteParameters(val shareUrl: String,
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
                                val trackingJson: JsonObject? = null)

    /**
     * Every field is nullable because initial() starts them all as null; each source setter fills
     * one part through copy().
     */
    data class MeetingParameters(val startMeetingParameters: StartMeetingParameters?,
                                 val meetingGuid: String?,
                                 val meetingMemberSessionGuid: String?,
                                 val zoomSignature: String?,
                                 val trackingObject: TrackingObject?) {
        /**
         * Holds the factory for the empty meeting state.
         */
        companion object {
            /**
             * All five fields null. Session calls made in this state send a null member session
             * guid.
             */
            fun initial() = MeetingParameters(null, null, null, null, null)
        }
    }

    /**
     * Set as one unit by sourceStartMeetingParameters. It carries its own signature and tracking
     * object, apart from the ones on MeetingParameters.
     */
    data class StartMeetingParameters(val hostId: String,
                                      val zoomToken: String,
                                      val zoomAccessToken: String,
                                      val meetingNo: String,
                                      val memberName: String,
                                      val zoomSignature: String,
                                      val trackingObject: TrackingObject?)

    /**
     * Drops the brand item types, date, time slot and meeting id/guid gathered so far. A later
     * create or ready call then sends the placeholders.
     */
    fun resetCurrentConsultationParameters() {
        consultationParameters = ConsultationParameters.initial()
    }

    /**
     * Clears the session guid and start details, so session calls made afterwards send null.
     */
    fun resetCurrentMeetingParameters() {
        meetingParameters = MeetingParameters.initial()
    }

    /**
     * Plain pass-through with an empty request; nothing is stored.
     */
    fun getBookingsForOnlineConsultation(): Observable<GetBookingsForOnlineConsultationResponse> =
        consultationService.getBookingsForOnlineConsultation(GetBookingsForOnlineConsultationRequest())

    /**
     * On each emitted response, stores one inner list per brand, holding that brand's item types
     * rebuilt from systemId, brandIdTr, itemTypeIdTr and seqNo. A brand with null item types gives
     * an empty inner list; a null anywhere above brands gives an empty outer list. State changes
     * only when the returned Observable is subscribed and emits.
     */
    fun getBrandsForOnlineConsultationBooking(): Observable<GetBrandsForOnlineConsultationBookingResponse> =
        consultationService.getBrandsForOnlineConsultationBooking(
            GetBrandsForOnlineConsultationBookingRequest(
                queryStringManager.get()
            )
        ).doOnNext { response ->
            consultationParameters = consultationParameters.copy(
                itemTypesTrModels = response.responseResult?.getBrandsForOnlineConsultationBooking?.brands?.map { brand ->
                    brand.itemTypesTrs?.map { itemTypesTr ->
                        ItemTypesTr(
                            systemId = itemTypesTr.systemId,
                            brandIdTr = itemTypesTr.brandIdTr,
                            itemTypeIdTr = itemTypesTr.itemTypeIdTr,
                            seqNo = itemTypesTr.seqNo
                        )
                    } ?: listOf()
                } ?: listOf()
            )
        }

    /**
     * Pass-through keyed only by the given meeting guid; nothing is stored.
     */
    fun getContentsForOnlineConsultationImageList(meetingGuid: String): Observable<GetContentsForOnlineConsultationImageListResponse> =
        consultationService.getContentsForOnlineConsultationImageList(
            GetContentsForOnlineConsultationImageListRequest(meetingGuid)
        )

    /**
     * Observable.just captures the value when the property is read, not when it is subscribed. An
     * Observable obtained before a setter call still emits the older snapshot.
     */
    val currentConsultationParameters: Observable<ConsultationParameters>
        get() = Observable.just(consultationParameters)

    /**
     * Errors are logged and turned into a normal emission, so subscribers never see onError from
     * this call.
     */
    fun getItemTypesForOnlineConsultationRecommendation(meetingGuid: String): Observable<GetItemTypesForOnlineConsultationRecommendationResponse> =
        consultationService.getItemTypesForOnlineConsultationRecommendation(
            GetItemTypesForOnlineConsultationRecommendationRequest(
                meetingGuid
            )
        ).onErrorReturn { error ->
            Timber.e(error)
            // The substitute response carries a null result, so subscribers must treat a null
            // result as "nothing to show".
            GetItemTypesForOnlineConsultationRecommendationResponse(200, "Success", null)
        }

    /**
     * Sends the stored meeting guid and id, which saveMeetingForRequestInstantConsultation sets.
     * Called before that response arrives, it sends -1 and an empty guid.
     */
    fun getMeetingForConsultationReady(): Observable<GetMeetingForConsultationReadyResponse> =
        consultationParameters.run {
            // Inside run, meetingGuid and meetingId resolve to the stored parameters; this method
            // has no arguments that could shadow them.
            consultationService.getMeetingForConsultationReady(
                GetMeetingForConsultationReadyRequest(
                    meetingGuid = meetingGuid, meetingId = meetingId
                )
            )
        }

    /**
     * Uses the same search endpoint as getTreatmentRecommendations, with the flags set to products
     * only (1) and treatments off (0).
     */
    fun getProductRecommendations(meetingGuid: String, searchKey: String): Observable<GetItemTypesForOnlineConsultationRecommendationSearchResponse> =
        consultationService.getItemTypesForOnlineConsultationRecommendationSearch(
            GetItemTypesForOnlineConsultationRecommendationSearchRequest(
                isSearchProducts = 1,
                isSearchTreatments = 0,
                meetingGuid = meetingGuid,
                searchKey = searchKey
            )
        ).onErrorReturn { error ->
            Timber.e(error)
            // Same error handling as the recommendation list: the error is logged and a response
            // with a null result is emitted instead of onError.
            GetItemTypesForOnlineConsultationRecommendationSearchResponse(200, "Success", null)
        }

    /**
     * Mirror of getProductRecommendations with the flags swapped, so only treatments are searched.
     */
    fun getTreatmentRecommendations(meetingGuid: String, searchKey: String): Observable<GetItemTypesForOnlineConsultationRecommendationSearchResponse> =
        consultationService.getItemTypesForOnlineConsultationRecommendationSearch(
            GetItemTypesForOnlineConsultationRecommendationSearchRequest(
                isSearchProducts = 0,
                isSearchTreatments = 1,
                meetingGuid = meetingGuid,
                searchKey = searchKey
            )
        ).onErrorReturn { error ->
            Timber.e(error)
            // Errors again become a normal emission whose result is null.
            GetItemTypesForOnlineConsultationRecommendationSearchResponse(200, "Success", null)
        }

    /**
     * Uses only its arguments, not stored state. Each item type is rebuilt from its four fields
     * before it is sent.
     */
    fun getTreatmentTimeSlotsForOnlineConsultationBooking(
        adminId: Int?,
        bizUnitId: Int,
        brandIdTr: Int,
        itemTypesTr: List<ItemTypesTr>,
        locationId: Int
    ): Observable<GetTreatmentTimeSlotsForOnlineConsultationBookingResponse> =
        consultationService.getTreatmentTimeSlotsForOnlineConsultationBooking(
            GetTreatmentTimeSlotsForOnlineConsultationBookingRequest(
                adminIdToBook = adminId,
                bizUnitId = bizUnitId,
                brandIdTr = brandIdTr,
                itemTypesTr = itemTypesTr.map { itemTypesTrModel ->
                    ItemTypesTr(
                        systemId = itemTypesTrModel.systemId,
                        brandIdTr = itemTypesTrModel.brandIdTr,
                        itemTypeIdTr = itemTypesTrModel.itemTypeIdTr,
                        seqNo = itemTypesTrModel.seqNo
                    )
                },
                locId = locationId
            )
        )

    /**
     * Passes the nullable guids through unchanged; nothing is stored or reset afterwards.
     */
    fun saveBookingForCancelOnlineConsultation(bookingSetGuid: String?, brandIdTr: Int, meetingGuid: String?): Observable<IgnoredResponse> =
        consultationService.saveBookingForCancelOnlineConsultation(
            SaveBookingForCancelOnlineConsultationRequest(bookingSetGuid, brandIdTr, meetingGuid))

    /**
     * Mixes arguments and stored state. Inside run, the local parameters such as brandIdTr and
     * itemTypesTr take priority over the receiver's same-named properties. Only bookingDate and
     * timeSlotStartTime come from the stored parameters.
     */
    fun saveBookingForCreateOnlineConsultation(
        adminId: Int?,
        bizUnitId: Int,
        brandIdTr: Int,
        itemTypesTr: List<ItemTypesTr>,
        locationId: Int
    ): Observable<IgnoredResponse> = consultationParameters.run {
        // bookingStartDt joins the stored date and start time with a space; date "D" and time "T"
        // give "D T". If neither setter has run, only a single space is sent.
        consultationService.saveBookingForCreateOnlineConsultation(
            SaveBookingForCreateOnlineConsultationRequest(
                adminIdToBook = adminId,
                bizUnitId = bizUnitId,
                bookingStartDt = "$bookingDate $timeSlotStartTime",
                brandIdTr = brandIdTr,
                itemTypesTr = itemTypesTr.map { itemTypesTrModel ->
                    ItemTypesTr(
                        systemId = itemTypesTrModel.systemId,
                        brandIdTr = itemTypesTrModel.brandIdTr,
                        itemTypeIdTr = itemTypesTrModel.itemTypeIdTr,
                        seqNo = itemTypesTrModel.seqNo
                    )
                },
                locId = locationId,
                queryString = queryStringManager.get()
            )
        )
    }

    /**
     * Sends one item type with action "ADD" to the shared save endpoint; deleteRecommendation uses
     * the same endpoint.
     */
    fun addRecommendation(itemTypeId: Int, meetingGuid: String): Observable<IgnoredResponse> =
        consultationService.saveItemTypesForOnlineConsultationRecommendation(
            SaveItemTypesForOnlineConsultationRecommendationRequest(
                action = "ADD",
                itemTypes = listOf(SaveItemTypesForOnlineConsultationRecommendationRequest.ItemType(itemTypeId)),
                meetingGuid = meetingGuid
            )
        )

    /**
     * Same request as addRecommendation except for the action "DELETE"; only one item type is sent
     * per call.
     */
    fun deleteRecommendation(itemTypeId: Int, meetingGuid: String): Observable<IgnoredResponse> =
        consultationService.saveItemTypesForOnlineConsultationRecommendation(
            SaveItemTypesForOnlineConsultationRecommendationRequest(
                action = "DELETE",
                itemTypes = listOf(SaveItemTypesForOnlineConsultationRecommendationRequest.ItemType(itemTypeId)),
                meetingGuid = meetingGuid
            )
        )

    /**
     * Pass-through for the instant variant; the response is returned without touching either
     * parameter set.
     */
    fun saveMeetingForGrabInstantConsultation(bookingSetGuid: String): Observable<SaveMeetingForGrabInstantConsultationResponse> =
        consultationService.saveMeetingForGrabInstantConsultation(
            SaveMeetingForGrabInstantConsultationRequest(
                bookingSetGuid = bookingSetGuid
            )
        )

    /**
     * Scheduled counterpart of the instant grab call; nothing is stored.
     */
    fun saveMeetingForGrabScheduledConsultation(bookingSetGuid: String): Observable<SaveMeetingForGrabScheduledConsultationResponse> =
        consultationService.saveMeetingForGrabScheduledConsultation(
            SaveMeetingForGrabScheduledConsultationRequest(bookingSetGuid = bookingSetGuid)
        )

    /**
     * Builds the request from its arguments plus the current query string. On each emitted
     * response, stores the brand id together with the new meeting's id and guid, which
     * getMeetingForConsultationReady later reads. A response without a meeting stores -1 and an
     * empty guid.
     */
    fun saveMeetingForRequestInstantConsultation(
        adminId: Int?,
        bizUnitId: Int,
        brandIdTr: Int,
        itemTypesTr: List<ItemTypesTr>,
        locationId: Int
    ): Observable<SaveMeetingForRequestInstantConsultationResponse> =
        consultationService.saveMeetingForRequestInstantConsultation(
            SaveMeetingForRequestInstantConsultationRequest(
                adminIdToBook = adminId,
                bizUnitId = bizUnitId,
                brandIdTr = brandIdTr,
                itemTypesTr = itemTypesTr.map { itemTypesTrModel ->
                    ItemTypesTr(
                        systemId = itemTypesTrModel.systemId,
                        brandIdTr = itemTypesTrModel.brandIdTr,
                        itemTypeIdTr = itemTypesTrModel.itemTypeIdTr,
                        seqNo = itemTypesTrModel.seqNo
                    )
                },
                locId = locationId,
                queryString = queryStringManager.get()
            )
        ).doOnNext { response ->
            consultationParameters = consultationParameters.copy(
                brandIdTr = brandIdTr,
                meetingId = response.responseResult?.saveMeetingForRequestInstantConsultation?.meeting?.meetingId ?: -1,
                meetingGuid = response.responseResult?.saveMeetingForRequestInstantConsultation?.meeting?.meetingGuid ?: ""
            )
        }

    /**
     * Every argument defaults to null, so callers set only the fields for their case. The query
     * string is always attached, and the response is not stored.
     */
    fun saveMeetingForStartConsultation(
        meetingGuid: String? = null,
        bookingSetGuid: String? = null,
        bookingStartDt: String? = null,
        isTherapist: Boolean? = null,
        isMember: Boolean? = null
    ): Observable<SaveMeetingForStartConsultationResponse> =
        consultationService.saveMeetingForStartConsultation(
            SaveMeetingForStartConsultationRequest(
                bookingSetGuid = bookingSetGuid,
                bookingStartDt = bookingStartDt,
                meetingGuid = meetingGuid,
                queryString = queryStringManager.get(),
                isTherapist = isTherapist,
                isMember = isMember
            )
        )

    /**
     * Reads the member session guid set by sourceMeetingMemberSessionGuid; before that call, or
     * after a reset, null is sent.
     */
    fun saveMeetingMemberSessionForAlive(): Observable<IgnoredResponse> =
        consultationService.saveMeetingMemberSessionForAlive(
            SaveMeetingMemberSessionForAliveRequest(meetingParameters.meetingMemberSessionGuid)
        )

    /**
     * Same session guid source as the keep-alive call. Ending does not clear meetingParameters;
     * resetCurrentMeetingParameters must be called separately.
     */
    fun saveMeetingMemberSessionForEndConsultation(): Observable<SaveMeetingMemberSessionForEndConsultationResponse> =
        consultationService.saveMeetingMemberSessionForEndConsultation(
            SaveMeetingMemberSessionForEndConsultationRequest(meetingParameters.meetingMemberSessionGuid)
        )

    /**
     * Takes the meeting guid as an argument and does not store the returned session. A caller must
     * pass that guid to sourceMeetingMemberSessionGuid for the later session calls to use it.
     */
    fun saveMeetingMemberSessionForJoinConsultation(meetingGuid: String): Observable<SaveMeetingMemberSessionForJoinConsultationResponse> =
        consultationService.saveMeetingMemberSessionForJoinConsultation(
            SaveMeetingMemberSessionForJoinConsultationRequest(meetingGuid)
        )

    /**
     * Sends the stored member session guid and leaves meetingParameters unchanged.
     */
    fun saveMeetingMemberSessionForLeaveConsultation(): Observable<SaveMeetingMemberSessionForLeaveConsultationResponse> =
        consultationService.saveMeetingMemberSessionForLeaveConsultation(
            SaveMeetingMemberSessionForLeaveConsultationRequest(
                meetingParameters.meetingMemberSessionGuid
            )
        )

    /**
     * Wraps each id in its request type, keeping order and duplicates. An empty list sends an
     * empty list.
     */
    fun saveMemberTermAndConditionsForOnlineConsultation(termAndConditionIds: List<Int>): Observable<IgnoredResponse> =
        consultationService.saveMemberTermAndConditionsForOnlineConsultation(
            SaveMemberTermAndConditionsForOnlineConsultationRequest(
                termAndConditionIds = termAndConditionIds.map { SaveMemberTermAndConditionsForOnlineConsultationRequest.TermAndConditionId(it) }
            )
        )

    /**
     * Stores the date used as the first half of bookingStartDt in
     * saveBookingForCreateOnlineConsultation.
     */
    fun sourceBookingDate(bookingDate: String) {
        consultationParameters = consultationParameters.copy(bookingDate = bookingDate)
    }

    /**
     * Updates only the meeting-side guid. The guid in ConsultationParameters, which
     * getMeetingForConsultationReady reads, is unaffected.
     */
    fun sourceMeetingGuid(meetingGuid: String) {
        meetingParameters = meetingParameters.copy(meetingGuid = meetingGuid)
    }

    /**
     * Stores the guid that the keep-alive, leave and end session calls send.
     */
    fun sourceMeetingMemberSessionGuid(meetingMemberSessionGuid: String) {
        meetingParameters = meetingParameters.copy(meetingMemberSessionGuid = meetingMemberSessionGuid)
    }

    /**
     * A null argument clears any tracking object stored before.
     */
    fun sourceMeetingTrackingObject(trackingObject: TrackingObject?) {
        meetingParameters = meetingParameters.copy(trackingObject = trackingObject)
    }

    /**
     * Replaces the whole StartMeetingParameters at once, so no field from an earlier call
     * survives.
     */
    fun sourceStartMeetingParameters(
        hostId: String,
        zoomToken: String,
        zoomAccessToken: String,
        meetingNo: String,
        memberName: String,
        zoomSignature: String,
        trackingObject: TrackingObject?
    ) {
        // Other MeetingParameters fields, such as the guids, are kept by copy().
        meetingParameters = meetingParameters.copy(startMeetingParameters = StartMeetingParameters(hostId, zoomToken, zoomAccessToken, meetingNo, memberName, zoomSignature, trackingObject))
    }

    /**
     * Stores the slot end time in ConsultationParameters; saveBookingForCreateOnlineConsultation
     * builds bookingStartDt from the date and start time only.
     */
    fun sourceTimeSlotFinishTime(timeSlotFinishTime: String) {
        consultationParameters = consultationParameters.copy(timeSlotFinishTime = timeSlotFinishTime)
    }

    /**
     * Stores the time appended after the date in bookingStartDt; it should be set before
     * saveBookingForCreateOnlineConsultation runs.
     */
    fun sourceTimeSlotStartTime(timeSlotStartTime: String) {
        consultationParameters = consultationParameters.copy(timeSlotStartTime = timeSlotStartTime)
    }
}
