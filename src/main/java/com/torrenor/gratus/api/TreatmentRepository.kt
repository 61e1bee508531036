/*
 * Wraps the treatment, purchase and common network services behind one repository and keeps the
 * booking flow's state between screens. Callers fill a single TreatmentParameters snapshot step by
 * step through the source setters, the work-order lookup and the two booking saves. The request
 * builders then read the snapshot, most often its workOrderGuid, at call time. Time-slot and shop
 * queries are kept in two small LRU caches. The save methods that map responses turn non-200 codes
 * into Rx errors, and a successful checkout also clears the stored referral and doctor codes.
 */
package com.torrenor.gratus.api

import androidx.collection.LruCache
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.torrenor.gratus.api.model.request.BaseCustomTrackingModel
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForTreatmentRequestModel
import com.torrenor.gratus.api.model.request.GetKolsForKolListRequestModel
import com.torrenor.gratus.api.model.request.GetMemberTreatmentForOperatorRequestModel
import com.torrenor.gratus.api.model.request.GetWorkOrderForTreatmentBookingV3RequestModel
import com.torrenor.gratus.api.model.request.SaveMemberTreatmentForCancelBookingV3RequestModelCustom
import com.torrenor.gratus.api.model.request.SaveMemberTreatmentForOperatorRequestModel
import com.torrenor.gratus.api.model.response.ItemTypesModel
import com.torrenor.gratus.api.model.response.OperatorModel
import com.torrenor.gratus.api.model.response.ShopListModel
import com.torrenor.gratus.config.Segment
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.config.getSegment
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.ShoppingCartGuidManager
import com.torrenor.gratus.core.ShoppingCartParameterManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.GetContentForBookingBarRequest
import com.torrenor.gratus.model.GetContentForBookingBarResponse
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse
import com.torrenor.gratus.model.GetInvoiceRequestForTreatmentSuggestionRequest
import com.torrenor.gratus.model.GetInvoiceRequestForTreatmentSuggestionResponse
import com.torrenor.gratus.model.GetItemTypesForTreatmentResponse
import com.torrenor.gratus.model.GetItemTypesForTreatmentV1Request
import com.torrenor.gratus.model.GetItemTypesForTreatmentV1Response
import com.torrenor.gratus.model.GetKolsForKolListResponse
import com.torrenor.gratus.model.GetMemberTreatmentAccountPocketForMemberTreatmentResponse
import com.torrenor.gratus.model.GetMemberTreatmentForOperatorResponse
import com.torrenor.gratus.model.GetTreatmentBookingReminderForTreatmentZoneResponse
import com.torrenor.gratus.model.GetTreatmentTimeSlotsForTreatmentZoneResponse
import com.torrenor.gratus.model.GetTreatmentTimesSlotsForTreatmentZoneV3Request
import com.torrenor.gratus.model.GetTreatmentsForConfirmBookingRequest
import com.torrenor.gratus.model.GetTreatmentsForConfirmBookingResponse
import com.torrenor.gratus.model.GetTreatmentsForCrossSellOfferRequest
import com.torrenor.gratus.model.GetTreatmentsForCrossSellOfferResponse
import com.torrenor.gratus.model.GetTreatmentsForTreatmentShopResponse
import com.torrenor.gratus.model.GetTreatmentsForTreatmentShopV3Request
import com.torrenor.gratus.model.GetWorkOrderForTreatmentBookingResponse
import com.torrenor.gratus.model.SaveInboxForMemberTreatmentAcceptRequest
import com.torrenor.gratus.model.SaveInboxForMemberTreatmentAcceptResponse
import com.torrenor.gratus.model.SaveMemberForRegistrationAndTreatmentBookingRequest
import com.torrenor.gratus.model.SaveMemberForRegistrationAndTreatmentBookingResponse
import com.torrenor.gratus.model.SaveMemberTreatmentAccountPocketForUpdateMemberTreatmentJsonRequest
import com.torrenor.gratus.model.SaveMemberTreatmentAccountPocketForUpdateMemberTreatmentJsonResponse
import com.torrenor.gratus.model.SaveMemberTreatmentForBookingRequest
import com.torrenor.gratus.model.SaveMemberTreatmentForBookingResponse
import com.torrenor.gratus.model.SaveMemberTreatmentForCancelBookingV3Response
import com.torrenor.gratus.model.SaveMemberTreatmentForOperatorResponse
import com.torrenor.gratus.model.SaveShoppingCartFoCampaignItemUpdateResponse
import com.torrenor.gratus.model.SaveShoppingCartForCampaignItemUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForTreatmentCheckOutForTwoStepResponse
import com.torrenor.gratus.model.SaveTreatmentBookingForReconfirmBookingRequest
import com.torrenor.gratus.model.SaveTreatmentBookingForReconfirmBookingResponse
import com.torrenor.gratus.model.SaveTreatmentsForConfirmBookingRequest
import com.torrenor.gratus.model.SaveTreatmentsForConfirmBookingResponse
import com.torrenor.gratus.model.SaveTreatmentsForRejectBookingRequest
import com.torrenor.gratus.model.SaveTreatmentsForRejectBookingResponse
import com.torrenor.gratus.model.common.ItemTypesTr
import com.torrenor.gratus.model.tuples.Quintuple
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsControllerItem
import com.torrenor.gratus.utils.DateUtils
import io.reactivex.Observable
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton by the injector, so every caller shares the same treatmentParameters and
 * the same two caches for the life of that component.
 */
@Singleton
class TreatmentRepository @Inject constructor(
    private val codeManager: CodeManager,
    private val purchaseV4Service: PurchaseV4Service,
    private val commonV4Service: CommonV4Service,
    private val shoppingCartGuidManager: ShoppingCartGuidManager,
    private val shoppingCartParameterManager: ShoppingCartParameterManager,
    private val treatmentService: TreatmentService,
    private val treatmentV4Service: TreatmentV4Service,
    private val memberReferralCodeManager: MemberReferralCodeManager,
    private val memberReferralCodeShopManager: MemberReferralCodeShopManager,
    private val staffIdReferralManager: StaffIdReferralManager,
    private val staffIdReferralShopManager: StaffIdReferralShopManager,
    private val doctorCodeManager: DoctorCodeManager,
    private val regionManager: RegionManager
) {

    /**
     * Each update swaps in a whole new immutable copy, and only this class can assign it. A
     * request reads the value when its method is called, not when the returned Observable is
     * subscribed, so setters should run before the request methods that depend on them.
     */
    var treatmentParameters: TreatmentParameters = TreatmentParameters.initial()
        private set

    /**
     * Holds at most 3 responses, created on first access. The key is workOrderGuid (null stored as
     * empty), locationId, expectedDtTrStart, the toString of itemTypesTr and adminIdToBook. Calls
     * that differ only in brandId, expectedDtTrFinish or bookingAvailDateEarliest share one entry.
     * Cleared only through resetTimeSlotsCache.
     */
    private val timeSlotsCache: LruCache<Quintuple<String, Int?, String, String, Int?>, GetTreatmentTimeSlotsForTreatmentZoneResponse> by lazy { LruCache<Quintuple<String, Int?, String, String, Int?>, GetTreatmentTimeSlotsForTreatmentZoneResponse>(3) }
    /**
     * Holds at most 3 responses, keyed by brandId, brandIdTr (null becomes -1) and the toString of
     * itemTypesTr (null becomes ""). Only the three-argument getTreatmentsForTreatmentShop uses
     * it, and workOrderGuid is not part of the key.
     */
    private val treatmentShopsCache: LruCache<Triple<Int, Int, String>, GetTreatmentsForTreatmentShopResponse> by lazy { LruCache<Triple<Int, Int, String>, GetTreatmentsForTreatmentShopResponse>(3) }

    // Clears the referral and doctor codes once the response reports success
    private fun <T : BaseResponse> Observable<T>.resetCachesOnSuccess(): Observable<T> =
        this
            .doOnNext {
                // Runs once per emitted item, before the item reaches downstream subscribers, so
                // the codes are already cleared when the subscriber's onNext runs. Error emissions
                // pass through without a reset.
                if (it.responseCode == 200) {
                    memberReferralCodeManager.reset()
                    memberReferralCodeShopManager.reset()
                    staffIdReferralManager.reset()
                    staffIdReferralShopManager.reset()
                    doctorCodeManager.reset()
                }
            }

    /**
     * Accumulated state of one booking flow. The work-order fields come from
     * getWorkOrderForTreatmentBooking, and the rest come from the source setters and the two
     * booking saves.
     */
    data class TreatmentParameters(
        val workOrderGuid: String?,
        val brandIds: List<Int>,
        val minBookingDate: String?,
        val maxBookingDate: String?,
        val itemTypesTrModels: List<List<ItemTypesTr>>,
        val bookingDate: String,
        val timeSlotStartTime: String,
        val timeSlotFinishTime: String,
        val shopListModels: List<ShopListModel>,
        val locationId: Int?,
        val adminIdToBook: Int?,
        val simplifiedRegistrationParameters: SimplifiedRegistrationParameters?
    ) {
        companion object {
            /**
             * Starts with empty strings and empty lists, and null for locationId, adminIdToBook
             * and the registration data. The request builders send an empty workOrderGuid the same
             * way as null, as no work order.
             */
            fun initial() = TreatmentParameters("", emptyList(), "", "", emptyList(), "", "", "", emptyList(), null, null, null)
        }
    }

    /**
     * Registration inputs kept in treatmentParameters by sourceSimplifiedRegistrationParameters
     * until the next copy replaces them or resetCurrentTreatmentParameters runs.
     */
    data class SimplifiedRegistrationParameters(
        val memberName: String,
        val birthDay: Int,
        val birthMonth: Int,
        val birthYear: Int,
        val facebookToken: String?,
        val gender: String,
        val password: String,
        val isEncrypted: String
    )

    /**
     * The default is recomputed on every call that omits the date. It formats the current time as
     * yyyy-MM-dd, for example 2024-03-05.
     */
    fun getContentForBookingBar(date: String = DateUtils.getFormattedString(Calendar.getInstance().time, "yyyy-MM-dd")) =
        treatmentV4Service.getContentForBookingBar(GetContentForBookingBarRequest(date))

    /**
     * Observable.just captures the snapshot held at this moment. Later setter calls are not seen
     * by subscribers of an Observable that was already returned.
     */
    fun getCurrentTreatmentParameters() =
        Observable.just(treatmentParameters)

    val currentTreatmentParameters: Observable<TreatmentParameters>
        /**
         * Without the JvmName, the getter's JVM name would collide with
         * getCurrentTreatmentParameters. Each read builds a fresh Observable over the current
         * snapshot.
         */
        @JvmName("currentTreatmentParametersObservable") get() = getCurrentTreatmentParameters()

    fun getInvoiceRequestForTreatmentSuggestion(invoiceRequestGuid: String) =
        treatmentService.getInvoiceRequestForTreatmentSuggestion(GetInvoiceRequestForTreatmentSuggestionRequest(invoiceRequestGuid))

    fun getItemTypesForTreatment(itemTypeId: Int) =
        treatmentService.getItemTypesForTreatmentV1(GetItemTypesForTreatmentV1Request(itemTypeId))

    /**
     * Only the item-type list is filled, with one entry for itemTypeId. The first two request
     * fields are sent as null.
     */
    fun getKolsForKolList(itemTypeId: Int) =
        treatmentService.getKolsForKolList(GetKolsForKolListRequestModel(
            null,
            null,
            arrayListOf(ItemTypesModel(itemTypeId = itemTypeId))
        ))

    fun getMemberTreatmentAccountPocketForMemberTreatment() =
        treatmentService.getMemberTreatmentAccountPocketForMemberTreatment(BaseRequestModel())

    fun getMemberTreatmentForOperator(bookingSetGuid: String) =
        treatmentService.getMemberTreatmentForOperator(GetMemberTreatmentForOperatorRequestModel(bookingSetGuid))

    fun getTreatmentBookingReminderForTreatmentZone() =
        treatmentService.getTreatmentBookingReminderForTreatmentZone(BaseRequestModel())

    /**
     * The shop code is read from codeManager when this method is called. apply sets tracking on
     * the request before the service receives it.
     */
    fun getTreatmentContent(itemTypeId: Int, trackingModel: BaseCustomTrackingModel?) =
        treatmentService.getItemTypesForTreatment(GetItemTypesForTreatmentRequestModel(itemTypeId, shopCode = codeManager.getShopCode()).apply {
            tracking = trackingModel
        })

    /**
     * Returns a cached response when one matches the key. Otherwise it calls the service and
     * caches the reply only when the responseCode is 200.
     */
    fun getTreatmentTimeSlotsForTreatmentZone(
        brandId: Int?,
        locationId: Int? = null,
        expectedDtTrStart: String,
        expectedDtTrFinish: String,
        itemTypesTr: List<GetTreatmentTimesSlotsForTreatmentZoneV3Request.ItemTypeTr>,
        bookingAvailDateEarliest: String? = null,
        adminIdToBook: Int?
    ): Observable<GetTreatmentTimeSlotsForTreatmentZoneResponse> {
        val workOrderGuid = treatmentParameters.workOrderGuid
        // Example: workOrderGuid null, locationId 5, start "2024-01-02" and adminIdToBook null
        // give the key ("", 5, "2024-01-02", itemTypesTr.toString(), null). A workOrderGuid of ""
        // gives the same key.
        val timeSlotsCacheKey = Quintuple(workOrderGuid.orEmpty(), locationId, expectedDtTrStart, itemTypesTr.toString(), adminIdToBook)

        // On a hit the cached response is emitted at once with no network call. On a miss, an
        // empty or null workOrderGuid is sent as null.
        return timeSlotsCache[timeSlotsCacheKey]?.let { Observable.just(it) } ?: treatmentService
            .getTreatmentTimeSlotsForTreatmentZone(
                GetTreatmentTimesSlotsForTreatmentZoneV3Request(
                    adminIdToBook,
                    null,
                    null,
                    brandId,
                    expectedDtTrFinish,
                    expectedDtTrStart,
                    itemTypesTr,
                    null,
                    locationId,
                    null,
                    null,
                    if (workOrderGuid.isNullOrEmpty()) null else workOrderGuid,
                    bookingAvailDateEarliest,
                    true
                )
            )
            .doOnNext {
                // Only a 200 response is stored. Any other responseCode or an error emission
                // stores nothing, so the next call goes to the network again.
                if (it.responseCode == 200) {
                    // Adding a fourth distinct key evicts the least recently used of the three
                    // entries.
                    timeSlotsCache.put(timeSlotsCacheKey, it)
                }
            }
    }

    fun getTreatmentZone() =
        treatmentService.getTreatmentZone(BaseRequestModel())

    fun getTreatmentsForConfirmBooking(bookingSetGuid: String) =
        treatmentService.getTreatmentsForConfirmBooking(GetTreatmentsForConfirmBookingRequest(bookingSetGuid))

    fun getTreatmentsForCrossSellOffer(brandId: String) =
        treatmentService.getTreatmentsForCrossSellOffer(GetTreatmentsForCrossSellOfferRequest(brandId))

    /**
     * This overload never reads or fills treatmentShopsCache. Each call goes to the service with
     * the current workOrderGuid, or null when it is empty.
     */
    fun getTreatmentsForTreatmentShop(
        brandId: Int,
        shopList: List<GetTreatmentsForTreatmentShopV3Request.Shop>
    ) = treatmentService.getTreatmentsForTreatmentShop(GetTreatmentsForTreatmentShopV3Request(brandId, null, null, null, null, null, null, if (treatmentParameters.workOrderGuid.isNullOrEmpty()) null else treatmentParameters.workOrderGuid, shopList, null, null, null))

    /**
     * On each response it copies the work order's brands, booking window and item types into
     * treatmentParameters. workOrderGuid itself is not set here and comes from
     * sourceWorkOrderGuid.
     */
    fun getWorkOrderForTreatmentBooking(queryString: String): Observable<GetWorkOrderForTreatmentBookingResponse> =
        treatmentService
            .getWorkOrderForTreatmentBooking(GetWorkOrderForTreatmentBookingV3RequestModel(queryString))
            .doOnNext {
                val treatments = it.responseResult.getWorkOrderForTreatmentBookingV3.treatments
                // The booking window comes from the first treatment only. With no treatments, both
                // dates become null.
                val treatment = treatments?.firstOrNull()
                // Example: for treatments [A(brandId 1, two itemTypesTr), B(brandId null,
                // itemTypesTr null)], brandIds is [1] and itemTypesTrModels is [[two items], []].
                // The inner lists stay aligned with the treatments by index, but brandIds can be
                // shorter.
                treatmentParameters = treatmentParameters.copy(
                    brandIds = treatments?.mapNotNull { it.brandId }.orEmpty(),
                    minBookingDate = treatment?.minDateBook,
                    maxBookingDate = treatment?.maxDateBook,
                    itemTypesTrModels = treatments?.map { it.itemTypesTr?.map { ItemTypesTr(it.accountPocketDtlId, it.accountPocketId, null, null, it.itemTypeIdTr, null, null, null, null, it.seqNo, it.systemId) }.orEmpty() }.orEmpty()
                )
            }

    /**
     * Leaves both caches untouched; they are cleared through their own reset methods.
     */
    fun resetCurrentTreatmentParameters() {
        treatmentParameters = TreatmentParameters.initial()
    }

    fun resetTimeSlotsCache() =
        timeSlotsCache.evictAll()

    fun resetTreatmentShopsCache() =
        treatmentShopsCache.evictAll()

    fun saveInboxForMemberTreatmentAccept(mReqSaveInboxForMemberTreatmentAccept: SaveInboxForMemberTreatmentAcceptRequest) =
        treatmentService.saveInboxForMemberTreatmentAccept(mReqSaveInboxForMemberTreatmentAccept)

    /**
     * Registers the member and books in one request. A non-200 reply arrives as an error carrying
     * the server's message.
     */
    fun saveMemberForMemberRegistrationAndTreatmentBooking(
        memberName: String,
        birthDay: Int,
        birthMonth: Int,
        birthYear: Int,
        facebookToken: String?,
        gender: String,
        password: String,
        passwordRetried: String,
        isEncrypted: String,
        bookingDateStart: String,
        bookingDateEnd: String,
        brandId: Int,
        isReadTrConflictTnc: Boolean,
        itemTypesTr: List<ItemTypesTr>,
        locationId: Int?,
        adminIdToBook: Int?
    ): Observable<SaveMemberForRegistrationAndTreatmentBookingResponse> {
        // Stored when the method is called, before subscription and whatever the outcome of the
        // request.
        treatmentParameters = treatmentParameters.copy(locationId = locationId, adminIdToBook = adminIdToBook)

        return treatmentService
            .saveMemberForRegistrationAndTreatmentBooking(
                SaveMemberForRegistrationAndTreatmentBookingRequest(
                    null,
                    null,
                    birthDay,
                    birthMonth,
                    birthYear,
                    null,
                    bookingDateEnd,
                    bookingDateStart,
                    null,
                    brandId,
                    facebookToken,
                    gender,
                    null,
                    isEncrypted,
                    null,
                    isReadTrConflictTnc,
                    itemTypesTr,
                    null,
                    locationId,
                    memberName,
                    null,
                    null,
                    password,
                    passwordRetried,
                    null,
                    null,
                    if (treatmentParameters.workOrderGuid.isNullOrEmpty()) null else treatmentParameters.workOrderGuid
                )
            )
            .map { responseModel ->
                if (responseModel.responseCode != 200) {
                    // Throwing inside map turns the reply into an onError, so callers handle
                    // server-side rejection and transport failure in the same place.
                    throw Exception(responseModel.responseMessage)
                } else {
                    responseModel
                }
            }
    }

    fun saveMemberTreatmentAccountPocketForUpdateMemberTreatmentJson(selectedItems: List<JsonElement>) =
        treatmentService.saveMemberTreatmentAccountPocketForUpdateMemberTreatmentJson(
            SaveMemberTreatmentAccountPocketForUpdateMemberTreatmentJsonRequest(selectedItems)
        )

    /**
     * Books for a member, sending the current workOrderGuid, or null when it is empty. A non-200
     * reply becomes an error.
     */
    fun saveMemberTreatmentForBooking(
        bookingDateStart: String,
        bookingDateEnd: String,
        brandId: Int,
        isReadTrConflictTnc: Boolean,
        itemTypesTr: List<ItemTypesTr>,
        locationId: Int?,
        externalTreatmentCentres: List<Pair<Int, Int>>?,
        adminIdToBook: Int?
    ): Observable<SaveMemberTreatmentForBookingResponse> {
        // Like the registration variant, this records location and admin in the snapshot at call
        // time, even if the booking later fails.
        treatmentParameters = treatmentParameters.copy(locationId = locationId, adminIdToBook = adminIdToBook)

        return treatmentV4Service
            .saveMemberTreatmentForBooking(
                SaveMemberTreatmentForBookingRequest(
                    adminIdToBook,
                    bookingDateEnd,
                    bookingDateStart,
                    brandId,
                    externalTreatmentCentres?.map {
                        // Each pair maps first and second, in order, to the centre's two
                        // constructor fields. A null list is sent as null, not as an empty list.
                        SaveMemberTreatmentForBookingRequest.ExternalTreatmentCentre(it.first, it.second)
                    },
                    isReadTrConflictTnc,
                    null,
                    itemTypesTr,
                    locationId,
                    null,
                    if (treatmentParameters.workOrderGuid.isNullOrEmpty()) null else treatmentParameters.workOrderGuid
                )
            )
            .map { responseModel ->
                if (responseModel.responseCode != 200) {
                    // A non-200 code becomes an error carrying the server's responseMessage.
                    throw Exception(responseModel.responseMessage)
                } else {
                    responseModel
                }
            }
    }

    fun saveMemberTreatmentForCancelBookingV3(bookings: JsonObject, brandId: Int) =
        treatmentService
            .saveMemberTreatmentForCancelBookingV3(SaveMemberTreatmentForCancelBookingV3RequestModelCustom(bookings, brandId))

    fun saveMemberTreatmentForOperator(bookingSetGuid: String, locationId: Int, operator: OperatorModel) =
        treatmentService
            .saveMemberTreatmentForOperator(SaveMemberTreatmentForOperatorRequestModel(bookingSetGuid, locationId, operator))

    /**
     * The order matters. map raises an error for any non-200 reply, so resetCachesOnSuccess only
     * ever sees 200 responses and clears the codes just after a successful checkout.
     */
    fun saveShoppingCartForTreatmentCheckOutForTwoStep(jsonObject: JsonObject): Observable<SaveShoppingCartForTreatmentCheckOutForTwoStepResponse> =
        treatmentService
            .saveShoppingCartForTreatmentCheckOutForTwoStep(jsonObject)
            .map { responseModel ->
                if (responseModel.responseCode != 200) {
                    throw Exception(responseModel.responseMessage)
                } else {
                    responseModel
                }
            }
            .resetCachesOnSuccess()

    fun saveTreatmentBookingForReconfirmBooking(brandId: Int, startDate: String) =
        treatmentV4Service.saveTreatmentBookingForReconfirmBooking(SaveTreatmentBookingForReconfirmBookingRequest(brandId, startDate))

    /**
     * Sends one campaign item with its add-ons to the shopping cart. The campaign, referral,
     * doctor and shop codes, the cart guid, the location and the start date are all read from
     * their managers when this method is called. The segment depends on regionManager.isCN().
     */
    fun saveTreatmentOptions(
        isNewCart: Boolean,
        itemTypeId: Int,
        itemTypeIdParent: Int,
        qty: Int,
        priceTypeId: Int?,
        selectedItemTypeIds: List<TreatmentOptionsControllerItem.ItemTypeId>,
        shoppingCartDtlGuid: String?
    ) = purchaseV4Service
        .saveShoppingCartForCampaignItemUpdate(
            Segment.ShoppingCart.getSegment(regionManager.isCN()),
            SaveShoppingCartForCampaignItemUpdateRequest(
                codeManager.getCampaignCode(),
                codeManager.getCampaignCodeAnswer(),
                null,
                null,
                null,
                null,
                null,
                isNewCart,
                true,
                listOf(
                    SaveShoppingCartForCampaignItemUpdateRequest.ItemType(
                        null,
                        null,
                        itemTypeId,
                        itemTypeIdParent,
                        selectedItemTypeIds.map {
                            // Each selected add-on is copied field by field. An empty selection
                            // sends an empty add-on list.
                            SaveShoppingCartForCampaignItemUpdateRequest.ItemTypesAddon(
                                itemTypeGroupIdParent = it.itemTypeGroupIdParent,
                                itemTypeId = it.itemTypeId,
                                priceTypeId = it.priceTypeId,
                                qty = it.qty
                            )
                        },
                        priceTypeId,
                        qty,
                        null,
                        memberReferralCodeManager.get(),
                        memberReferralCodeShopManager.get(),
                        staffIdReferralManager.get(),
                        staffIdReferralShopManager.get(),
                        shoppingCartDtlGuid,
                        null,
                        doctorCodeManager.get(),
                        codeManager.getShopCode()
                    )
                ),
                shoppingCartGuidManager.get(),
                ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN.value,
                null,
                shoppingCartParameterManager.getLocationId(),
                shoppingCartParameterManager.getBookingStartDt()
            )
        )
        .doOnNext { responseModel ->
            responseModel
                .responseResult
                ?.saveShoppingCartForCampaignItemUpdate
                ?.shoppingCartDtls
                ?.firstOrNull()
                ?.let { shoppingCartDtl -> shoppingCartDtl.shoppingCartGuid?.let { shoppingCartGuidManager.set(it) } }
        }

    fun saveTreatmentsForConfirmBooking(bookingSetGuid: String, optionId: Int) =
        treatmentService
            .saveTreatmentsForConfirmBooking(SaveTreatmentsForConfirmBookingRequest(bookingSetGuid, optionId))

    fun saveTreatmentsForRejectBooking(bookingSetGuid: String) =
        treatmentService
            .saveTreatmentsForRejectBooking(SaveTreatmentsForRejectBookingRequest(bookingSetGuid))

    /**
     * Each source setter replaces only its own field by copy and leaves the other fields as they
     * were.
     */
    fun sourceBookingDate(bookingDate: String) {
        treatmentParameters = treatmentParameters.copy(bookingDate = bookingDate)
    }

    /**
     * Writes the same two fields that both booking saves also write, so whichever runs last wins.
     */
    fun sourceLocationId(locationId: Int, adminIdToBook: Int?) {
        treatmentParameters = treatmentParameters.copy(locationId = locationId, adminIdToBook = adminIdToBook)
    }

    fun sourceShopListModels(shopListModels: List<ShopListModel>) {
        treatmentParameters = treatmentParameters.copy(shopListModels = shopListModels)
    }

    /**
     * Replaces the whole registration block at once; individual fields cannot be updated alone.
     */
    fun sourceSimplifiedRegistrationParameters(
        memberName: String,
        birthDay: Int,
        birthMonth: Int,
        birthYear: Int,
        facebookToken: String?,
        gender: String,
        password: String,
        isEncrypted: String
    ) {
        treatmentParameters = treatmentParameters.copy(
            simplifiedRegistrationParameters = SimplifiedRegistrationParameters(
                memberName = memberName,
                birthDay = birthDay,
                birthMonth = birthMonth,
                birthYear = birthYear,
                facebookToken = facebookToken,
                gender = gender,
                password = password,
                isEncrypted = isEncrypted
            )
        )
    }

    fun sourceTimeSlotFinishTime(timeSlotFinishTime: String) {
        treatmentParameters = treatmentParameters.copy(timeSlotFinishTime = timeSlotFinishTime)
    }

    fun sourceTimeSlotStartTime(timeSlotStartTime: String) {
        treatmentParameters = treatmentParameters.copy(timeSlotStartTime = timeSlotStartTime)
    }

    /**
     * Read by most request builders and by the time-slot cache key. Null or empty means no work
     * order is sent. The three-argument getTreatmentsForTreatmentShop also treats a blank value as
     * no work order.
     */
    fun sourceWorkOrderGuid(workOrderGuid: String?) {
        treatmentParameters = treatmentParameters.copy(workOrderGuid = workOrderGuid)
    }

    /**
     * Cached lookup. A null brandId or brandIdTr is keyed as -1, and takeIf sends both null and an
     * explicit -1 as null. So brandId null and brandId -1 share one cache entry and one request
     * shape.
     */
    fun getTreatmentsForTreatmentShop(
        brandId: Int?,
        brandIdTr: Int?,
        itemTypesTr: List<GetTreatmentsForTreatmentShopV3Request.ItemTypeTr>?
    ): Observable<GetTreatmentsForTreatmentShopResponse> =
        Triple(brandId ?: -1, brandIdTr ?: -1, itemTypesTr?.toString().orEmpty())
            .let { key ->
                treatmentShopsCache[key]?.let { Observable.just(it) } ?: treatmentService.getTreatmentsForTreatmentShop(
                    GetTreatmentsForTreatmentShopV3Request(
                        brandId.takeIf { it != -1 },
                        brandIdTr.takeIf { it != -1 },
                        null,
                        null,
                        1,
                        itemTypesTr,
                        null,
                        null,
                        null,
                        null,
                        null,
                        treatmentParameters.workOrderGuid.takeIf { it.isNullOrBlank().not() }
                    )
                )
                    .doOnNext {
                        // Stores every emitted response, whatever its responseCode, until an LRU
                        // eviction or resetTreatmentShopsCache removes it.
                        treatmentShopsCache.put(key, it)
                    }
            }
}
