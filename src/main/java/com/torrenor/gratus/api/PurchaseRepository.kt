/*
 * Wraps two remote service interfaces and a common repository behind RxJava Observables for the
 * purchase flow: cart, address, payment, registration and checkout requests. Many calls read the
 * current cart GUID from shoppingCartGuidManager and pick an endpoint segment from Segment by
 * regionManager.isCN(). A mutable PurchaseParameters snapshot is replaced through copy by the
 * source* and reset* methods, and later requests read it, so values such as the mobile number,
 * cart type and sms code must be stored before the calls that send them. Cart updates feed
 * returned GUIDs back into the manager through doOnNext, and a checkout answered with code 200
 * clears the referral and doctor codes.
 */
package com.torrenor.gratus.api

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.model.request.BaseCustomTrackingModel
import com.torrenor.gratus.api.model.request.GetCreditCardsForCreditCardListRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForShoppingCartSpecialOfferRequestModel
import com.torrenor.gratus.api.model.request.GetLoginForFacebookLoginRegistrationStatusRequestModel
import com.torrenor.gratus.api.model.request.GetMemberAddressesForShoppingCartRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForRegistrationStatusRequestModel
import com.torrenor.gratus.api.model.request.GetShoppingCartForProductRequestModel
import com.torrenor.gratus.api.model.request.GetShoppingCartForSubscriptionRequestModel
import com.torrenor.gratus.api.model.request.GetShoppingCartForTreatmentRequestModel
import com.torrenor.gratus.api.model.request.GetShoppingcartForGroupBuyRequestModel
import com.torrenor.gratus.api.model.request.GetTermAndConditionsForItemTypeRequestModel
import com.torrenor.gratus.api.model.request.GetVerifySMSVerificationCodeResultForLoginRequestModel
import com.torrenor.gratus.api.model.request.GetWorkOrderForTreatmentBookingV3RequestModel
import com.torrenor.gratus.api.model.request.SaveLoginForCompleteRegistrationRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberTermAndConditionRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForGroupBuyCheckOutRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForProductCheckOutRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForSubscriptionCheckOutRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForTreatmentCheckOutV3RequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForTreatmentCheckOutWithRegisterV3RequestModel
import com.torrenor.gratus.api.model.response.AddressModel
import com.torrenor.gratus.api.model.response.GuestModel
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.config.Segment
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.config.getSegment
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.PriceTypeIdManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.ShoppingCartGuidManager
import com.torrenor.gratus.core.ShoppingCartParameterManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.getDeliveryMethodTypeId
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.CreditCard
import com.torrenor.gratus.model.GetAccessTokenForLoginResponse
import com.torrenor.gratus.model.GetCitiesForAddressRequest
import com.torrenor.gratus.model.GetCitiesForAddressResponse
import com.torrenor.gratus.model.GetCountriesForAddressRequest
import com.torrenor.gratus.model.GetCountriesForAddressResponse
import com.torrenor.gratus.model.GetCreditCardUrlForAddCreditCardRequest
import com.torrenor.gratus.model.GetCreditCardUrlForAddCreditCardResponse
import com.torrenor.gratus.model.GetCreditCardsForCreditCardListResponse
import com.torrenor.gratus.model.GetDeliveryMethodsForShoppingCartRequest
import com.torrenor.gratus.model.GetDeliveryMethodsForShoppingCartResponse
import com.torrenor.gratus.model.GetDistrictsForAddressRequest
import com.torrenor.gratus.model.GetDistrictsForAddressResponse
import com.torrenor.gratus.model.GetHsbcFpsQrCodeForInvoiceRequest
import com.torrenor.gratus.model.GetHsbcFpsQrCodeForInvoiceResponse
import com.torrenor.gratus.model.GetInitialDataForPurchaseResponse
import com.torrenor.gratus.model.GetInvoiceForPaymentStatusRequest
import com.torrenor.gratus.model.GetInvoiceForPaymentStatusResponse
import com.torrenor.gratus.model.GetItemTypesForShoppingCartSpecialOfferResponse
import com.torrenor.gratus.model.GetItemTypesForTreatmentOptionListRequest
import com.torrenor.gratus.model.GetItemTypesForTreatmentOptionListResponse
import com.torrenor.gratus.model.GetLocationsForPayOfflineRequest
import com.torrenor.gratus.model.GetLocationsForPayOfflineResponse
import com.torrenor.gratus.model.GetLoginForFacebookLoginRegistrationStatusResponse
import com.torrenor.gratus.model.GetMemberAddressesForShoppingCartResponse
import com.torrenor.gratus.model.GetMemberForRegistrationStatusResponse
import com.torrenor.gratus.model.GetPaymentMethodsForPaymentV2Request
import com.torrenor.gratus.model.GetPaymentMethodsForPaymentV2Response
import com.torrenor.gratus.model.GetProvincesForAddressRequest
import com.torrenor.gratus.model.GetProvincesForAddressResponse
import com.torrenor.gratus.model.GetSMSVerificationCodeForLoginV2Response
import com.torrenor.gratus.model.GetShoppingCartExistingRequest
import com.torrenor.gratus.model.GetShoppingCartExistingResponse
import com.torrenor.gratus.model.GetShoppingCartForCampaignRequest
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse
import com.torrenor.gratus.model.GetShoppingCartForGroupBuyResponse
import com.torrenor.gratus.model.GetShoppingCartForProductResponse
import com.torrenor.gratus.model.GetShoppingCartForRecommendationRequest
import com.torrenor.gratus.model.GetShoppingCartForRecommendationResponse
import com.torrenor.gratus.model.GetShoppingCartForSubscriptionResponse
import com.torrenor.gratus.model.GetShoppingCartForTreatmentResponse
import com.torrenor.gratus.model.GetShoppingCartItemCountForProductRequest
import com.torrenor.gratus.model.GetShoppingCartItemCountForProductResponse
import com.torrenor.gratus.model.GetTermAndConditionsForItemTypeResponse
import com.torrenor.gratus.model.GetValidationForPromotionCodeRequest
import com.torrenor.gratus.model.GetValidationForPromotionCodeResponse
import com.torrenor.gratus.model.GetValidationForVoucherRequest
import com.torrenor.gratus.model.GetValidationForVoucherResponse
import com.torrenor.gratus.model.GetVerifySmsVerificationCodeResultForLoginResponse
import com.torrenor.gratus.model.GetWorkOrderForCompletedOrderV3Request
import com.torrenor.gratus.model.GetWorkOrderForCompletedOrderV3Response
import com.torrenor.gratus.model.GetWorkOrderForTreatmentBookingResponse
import com.torrenor.gratus.model.IgnoredResponse
import com.torrenor.gratus.model.MemberType
import com.torrenor.gratus.model.SaveLoginForCompleteRegistrationResponse
import com.torrenor.gratus.model.SaveMemberTermAndConditionResponse
import com.torrenor.gratus.model.SaveShoppingCartAddressForUpdateDeliveryInfoRequest
import com.torrenor.gratus.model.SaveShoppingCartAddressForUpdateDeliveryInfoResponse
import com.torrenor.gratus.model.SaveShoppingCartFoCampaignItemUpdateResponse
import com.torrenor.gratus.model.SaveShoppingCartForCampaignCheckOutRequest
import com.torrenor.gratus.model.SaveShoppingCartForCampaignCheckOutResponse
import com.torrenor.gratus.model.SaveShoppingCartForCampaignCheckOutWithRegisterRequest
import com.torrenor.gratus.model.SaveShoppingCartForCampaignCheckOutWithRegisterResponse
import com.torrenor.gratus.model.SaveShoppingCartForCampaignItemUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForExternalSkinSnapItemUpdateResponse
import com.torrenor.gratus.model.SaveShoppingCartForGamficationRewardItemUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForGamficationRewardItemUpdateResponse
import com.torrenor.gratus.model.SaveShoppingCartForGroupBuyCheckOutResponse
import com.torrenor.gratus.model.SaveShoppingCartForInvoiceRequestItemUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForInvoiceRequestItemUpdateResponse
import com.torrenor.gratus.model.SaveShoppingCartForItemUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForItemUpdateResponse
import com.torrenor.gratus.model.SaveShoppingCartForMemberPointUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForMergeShoppingCartRequest
import com.torrenor.gratus.model.SaveShoppingCartForMergeShoppingCartResponse
import com.torrenor.gratus.model.SaveShoppingCartForProductCheckOutResponse
import com.torrenor.gratus.model.SaveShoppingCartForProductCheckOutWithRegisterRequest
import com.torrenor.gratus.model.SaveShoppingCartForProductCheckOutWithRegisterResponse
import com.torrenor.gratus.model.SaveShoppingCartForShoppingCartUrlGuidRequest
import com.torrenor.gratus.model.SaveShoppingCartForSubscriptionItemUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForUpdateMemberReferralCodeRequest
import com.torrenor.gratus.model.SaveShoppingCartForUpdatePaymentInfoRequest
import com.torrenor.gratus.model.SaveShoppingCartForUpdateStaffIdReferralRequest
import com.torrenor.gratus.model.SaveShoppingCartForVoucherUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForVoucherUpdateResponse
import com.torrenor.gratus.model.SaveShoppingCartPromotionCodeForUpdatePromotionCodeRequest
import com.torrenor.gratus.model.WeChatPayParameters
import com.torrenor.gratus.model.common.MemberAddress
import com.torrenor.gratus.model.common.SmartLockerLocation
import com.torrenor.gratus.model.common.TermAndCondition
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Lazy
import kotlin.Pair

/**
 * Singleton that holds checkout state in memory for every caller that injects it.
 * cachedItemTypeResponse and purchaseParameters live as long as this instance, so a value set
 * through one caller is seen by the next until a reset method or savePurchaseParameters replaces
 * it. Request fields are read when a method is called, while doOnNext side effects run only when
 * the returned Observable is subscribed and a response arrives.
 */
@Singleton
class PurchaseRepository @Inject constructor(
        private val purchaseV4Service: PurchaseV4Service,
        private val purchaseService: PurchaseService,
        private val commonRepository: CommonRepository,
        private val apiManager: ApiManager,
        private val shoppingCartGuidManager: ShoppingCartGuidManager,
        private val shoppingCartParameterManager: ShoppingCartParameterManager,
        private val codeManager: CodeManager,
        private val memberReferralCodeManager: MemberReferralCodeManager,
        private val memberReferralCodeShopManager: MemberReferralCodeShopManager,
        private val staffIdReferralManager: StaffIdReferralManager,
        private val staffIdReferralShopManager: StaffIdReferralShopManager,
        private val doctorCodeManager: DoctorCodeManager,
        private val userManager: UserManager,
        private val priceTypeIdManager: PriceTypeIdManager,
        private val regionManager: RegionManager
) {

    // Cache response for mapping item type details
    private var cachedItemTypeResponse: GetItemTypesForTreatmentOptionListResponse? = null

    // Clears the referral and doctor codes once the response reports success
    private fun <T : BaseResponse> Observable<T>.resetCachesOnSuccess(): Observable<T> =
        doOnNext {
            // Only a responseCode of exactly 200 clears the five code managers. Any other code, or
            // an error that never reaches doOnNext, leaves the referral and doctor codes in place,
            // so a retried checkout sends them again. The reset runs once for each emitted
            // response, before downstream observers receive it.
            if (it.responseCode == 200) {
                memberReferralCodeManager.reset()
                memberReferralCodeShopManager.reset()
                staffIdReferralManager.reset()
                staffIdReferralShopManager.reset()
                doctorCodeManager.reset()
            }
        }

    /**
     * Current checkout snapshot. PurchaseParameters is an immutable data class, so each update
     * swaps in a new instance built with copy. A caller that kept an earlier instance, such as one
     * emitted by getCurrentPurchaseParameters, does not see later changes. It starts from
     * PurchaseParameters.initial() and returns to that state only through
     * resetCurrentPurchaseParameters.
     */
    internal var purchaseParameters: PurchaseParameters = PurchaseParameters.initial()

    /**
     * Looks up one item type in the response last cached by getItemTypesForTreatmentOptionList, so
     * that call must have emitted first. Every missing link in the chain falls through the elvis
     * to an Observable that errors with IllegalStateException: no cache yet, a null result, a null
     * list, or no item whose itemTypeId matches. A match emits once and completes. With items 5
     * and 7 cached, asking for 7 emits item 7 and asking for 9 errors.
     */
    fun getItemTypeForTreatmentOptionList(itemTypeId: Int): Observable<GetItemTypesForTreatmentOptionListResponse.ItemType> {
        return cachedItemTypeResponse?.responseResult
                ?.getItemTypesForTreatmentOptionList
                ?.itemTypes
                ?.firstOrNull { it.itemTypeId == itemTypeId }
                ?.let { Observable.just(it) }
                ?: Observable.error(IllegalStateException("Item type not found"))
    }

    /**
     * Wraps the snapshot held at the moment of the call. Observable.just fixes that instance, so a
     * later subscriber still gets the old value even if a source* method has replaced
     * purchaseParameters in the meantime.
     */
    fun getCurrentPurchaseParameters(): Observable<PurchaseParameters> = Observable.just(purchaseParameters)

    /**
     * JvmName renames the JVM getter, because its default name getCurrentPurchaseParameters would
     * clash with the function of that name above. Each read calls that function again, so every
     * access builds a fresh Observable around the snapshot current at that moment.
     */
    val currentPurchaseParameters: Observable<PurchaseParameters>
        @JvmName("currentPurchaseParametersObservable") get() = getCurrentPurchaseParameters()

    /**
     * Sends only the invoice number. Unlike the calls that pass a Segment, this endpoint gets no
     * region-dependent path segment.
     */
    fun getHsbcFpsQrCodeForInvoice(invoiceNo: String): Observable<GetHsbcFpsQrCodeForInvoiceResponse> =
            purchaseV4Service.getHsbcFpsQrCodeForInvoice(GetHsbcFpsQrCodeForInvoiceRequest(invoiceNo))

    /**
     * All three identifiers default to null, so a caller can look up the status by invoice number,
     * by work order GUID or by query string. The request constructor takes them positionally as
     * invoiceNo, queryString, workOrderGuid, which is a different order from these parameters.
     */
    fun getInvoiceForPaymentStatus(
            invoiceNo: String? = null,
            workOrderGuid: String? = null,
            queryString: String? = null
    ): Observable<GetInvoiceForPaymentStatusResponse> =
            purchaseV4Service.getInvoiceForPaymentStatus(
                    Segment.Invoice.getSegment(regionManager.isCN()),
                    GetInvoiceForPaymentStatusRequest(invoiceNo, queryString, workOrderGuid)
            )

    /**
     * Sends an empty request model. No cart GUID and no snapshot value goes into it.
     */
    fun getCreditCardsForCreditCardList(): Observable<GetCreditCardsForCreditCardListResponse> {
        return purchaseService.getCreditCardsForCreditCardList(GetCreditCardsForCreditCardListRequestModel())
    }

    /**
     * Asks the service to merge carts of one type. A null type leaves the type out of the request.
     * It is private and called only from saveShoppingCartForMergeAllShoppingCart, which decides
     * how many merges to run and whether to follow the returned GUID mapping. This method itself
     * changes no local state.
     */
    private fun mergeShoppingCart(shoppingCartTypeId: Int?): Observable<SaveShoppingCartForMergeShoppingCartResponse> {
        return purchaseV4Service.saveShoppingCartForMergeShoppingCart(
                Segment.ShoppingCart.getSegment(regionManager.isCN()),
                SaveShoppingCartForMergeShoppingCartRequest(shoppingCartTypeId)
        )
    }

    // Clears the pending referral and doctor codes once a request succeeds
    private fun <T : BaseResponse> Observable<T>.resetReferralCodesOnSuccess(): Observable<T> {
        return doOnNext { response ->
            if (response.responseCode == 200) {
                memberReferralCodeManager.reset()
                memberReferralCodeShopManager.reset()
                staffIdReferralManager.reset()
                staffIdReferralShopManager.reset()
                doctorCodeManager.reset()
            }
        }
    }

    /**
     * Removes a campaign line by sending one item identified only by itemTypeId and
     * shoppingCartDtlGuid, with every other item field null. It uses the current cart GUID plus
     * the location and booking start held by shoppingCartParameterManager. The two true flags sit
     * at fixed constructor positions, so reordering the request class would change their meaning
     * without a compile error. Unlike saveShoppingCartForCampaignItemUpdate, it sends no campaign
     * or referral codes and does not update the stored GUID.
     */
    fun deleteCampaignItem(
            shoppingCartTypeId: ShoppingCartTypeId,
            itemTypeId: Int,
            shoppingCartDtlGuid: String
    ): Observable<SaveShoppingCartFoCampaignItemUpdateResponse> {
        return purchaseV4Service.saveShoppingCartForCampaignItemUpdate(
                Segment.ShoppingCart.getSegment(regionManager.isCN()),
                SaveShoppingCartForCampaignItemUpdateRequest(
                        null, null, null, null, null, null, true, null, true,
                        mutableListOf(
                                SaveShoppingCartForCampaignItemUpdateRequest.ItemType(
                                        null, null, itemTypeId, null, null, null, null, null, null, null, null, null,
                                        shoppingCartDtlGuid, null, null
                                )
                        ),
                        shoppingCartGuidManager.get(),
                        shoppingCartTypeId.value,
                        null,
                        shoppingCartParameterManager.locationId,
                        shoppingCartParameterManager.bookingStartDt
                )
        )
    }

    /**
     * Delegates to commonRepository. Four leading nulls fill its positional parameters, and
     * mobileNo is passed before countryCode. Nothing is written to purchaseParameters.
     */
    fun getAccessTokenForLogin(
            countryCode: String,
            mobileNo: String,
            password: String,
            memberTypeId: Int
    ): Observable<GetAccessTokenForLoginResponse> {
        return commonRepository.getAccessTokenForLogin(
                null, null, null, null, memberTypeId, mobileNo, countryCode, password
        )
    }

    /**
     * The address lookups form a chain: a country id gives provinces, a province id gives cities,
     * and a city id gives districts. These calls go straight to purchaseService without a cart
     * GUID or a region segment.
     */
    fun getCities(provinceId: Int): Observable<GetCitiesForAddressResponse> {
        return purchaseService.getCities(GetCitiesForAddressRequest(provinceId))
    }

    /**
     * Unlike the other address lookups, the country list is tied to the current cart. It sends the
     * stored cart GUID and an optional cart type, and the type is null when shoppingCartTypeId is
     * null.
     */
    fun getCountries(shoppingCartTypeId: ShoppingCartTypeId?): Observable<GetCountriesForAddressResponse> {
        return purchaseV4Service.getCountries(
                Segment.Country.getSegment(regionManager.isCN()),
                GetCountriesForAddressRequest(shoppingCartGuidManager.get(), shoppingCartTypeId?.value)
        )
    }

    /**
     * The amount is passed through as a Double together with the form type's raw value. No
     * rounding or currency handling happens here.
     */
    fun getCreditCardUrlForAddCreditCard(formTypeId: FormTypeId, amount: Double): Observable<GetCreditCardUrlForAddCreditCardResponse> {
        return purchaseService.getCreditCardUrlForAddCreditCard(
                GetCreditCardUrlForAddCreditCardRequest(formTypeId.value, amount)
        )
    }

    /**
     * Reads shoppingCartTypeId from the snapshot twice: once to derive the delivery method type
     * through getDeliveryMethodTypeId, and once as the raw cart type. Call
     * sourceShoppingCartTypeId first; otherwise the PRODUCT default from initial() is sent.
     */
    fun getDeliveryMethodsForShoppingCart(): Observable<GetDeliveryMethodsForShoppingCartResponse> {
        return purchaseV4Service.getDeliveryMethodsForShoppingCart(
                Segment.DeliveryMethod.getSegment(regionManager.isCN()),
                GetDeliveryMethodsForShoppingCartRequest(
                        purchaseParameters.shoppingCartTypeId.getDeliveryMethodTypeId().value,
                        shoppingCartGuidManager.get(),
                        purchaseParameters.shoppingCartTypeId.value
                )
        )
    }

    /**
     * Last step of the address chain. It takes a city id from the caller and sends neither a GUID
     * nor a segment.
     */
    fun getDistricts(cityId: Int): Observable<GetDistrictsForAddressResponse> {
        return purchaseService.getDistricts(GetDistrictsForAddressRequest(cityId))
    }

    /**
     * Emits Unit each time sourcePaymentMethodNonceBrainTree stores a nonce. A PublishRelay keeps
     * no value and never signals an error or completion, so only subscribers attached before an
     * emission receive it. The lazy delegate creates the relay on first access.
     */
    val guestCreditCardAddRelay: PublishRelay<Unit>
            by lazy { PublishRelay.create<Unit>() }

    /**
     * Created lazily on first access. As a PublishRelay it replays nothing, so a subscriber misses
     * any location confirmed before it subscribed.
     */
    val smartLockerLocationConfirmRelay: PublishRelay<SmartLockerLocation>
            by lazy { PublishRelay.create<SmartLockerLocation>() }

    // START Login For Facebook Login Registration Status
    /**
     * Login for Facebook login status.
     *
     * @param facebookToken the facebook access token
     */
    fun getLoginForFacebookLoginRegistrationStatus(facebookToken: String): Observable<GetLoginForFacebookLoginRegistrationStatusResponse> {
        // Passes the token straight into the request model. Unlike the mobile-number registration
        // check below, the result is not stored in the snapshot.
        val requestModel = GetLoginForFacebookLoginRegistrationStatusRequestModel(facebookToken)
        return purchaseService.getLoginForFacebookLoginRegistrationStatus(requestModel)
    }

    // END Login For Facebook Login Registration Status

    // START Member For Registration Status
    fun getMemberForRegistrationStatus(mobileNoCountryCode: String, mobileNo: String)
            : Observable<GetMemberForRegistrationStatusResponse> {

        // Named arguments keep the number and its country code from being swapped in the request.
        val model = GetMemberForRegistrationStatusRequestModel(
            mobileNo = mobileNo,
            mobileNoCountryCode = mobileNoCountryCode
        )

        // Stores the number and country code in the snapshot on every emitted response, whatever
        // its responseCode. Calls that take no number then send these values:
        // getSmsVerificationCodeForLogin, getVerifySMSVerificationCodeResultForLogin,
        // saveLoginForCompleteRegistration and the with-register checkouts. If the request errors,
        // nothing is stored, and those calls send what the snapshot held before, which is null
        // after initial().
        return purchaseService.getMemberForRegistrationStatus(model)
            .doOnNext {
                // cache data
                purchaseParameters = purchaseParameters.copy(
                    mobileNo = mobileNo,
                    mobileNoCountryCode = mobileNoCountryCode
                )
            }
    }

    // END Member For Registration Status

    // START Shopping Cart For Product
    fun getShoppingCartForProduct(): Observable<GetShoppingCartForProductResponse> {

        // The cart type is fixed to PRODUCT whatever type the snapshot holds, and no cart GUID is
        // sent.
        val model = GetShoppingCartForProductRequestModel(shoppingCartTypeId = ShoppingCartTypeId.PRODUCT.value)

        return purchaseV4Service.getShoppingCartForProduct(
            segment = Segment.ShoppingCart.getSegment(regionManager.isCN()),
            model = model
        )
    }

    // END Shopping Cart For Product

    // START Shopping Cart Existing
    fun getShoppingCartExisting(invoiceNo: String): Observable<GetShoppingCartExistingResponse> {
        // Looks up an existing cart by invoice number alone. It sends no segment and no GUID, and
        // the response is not cached.
        return purchaseV4Service.getShoppingCartExisting(GetShoppingCartExistingRequest(invoiceNo))
    }

    // END Shopping Cart Existing

    // START Shopping Cart For Recommendation
    fun getShoppingCartForRecommendation(shoppingCartTypeId: ShoppingCartTypeId): Observable<GetShoppingCartForRecommendationResponse> {
        // Uses the stored cart GUID together with the cart type given by the caller, not the type
        // held in the snapshot.
        return purchaseV4Service.getShoppingCartForRecommendation(
            Segment.ShoppingCart.getSegment(regionManager.isCN()),
            GetShoppingCartForRecommendationRequest(shoppingCartGuidManager.get(), shoppingCartTypeId.value)
        )
    }

    // END Shopping Cart For Recommendation

    // START Get Shopping Cart Item Count For Product
    fun getShoppingCartItemCountForProduct(
        shoppingCartGuid: String?,
        shoppingCartTypeId: Int?,
        shoppingCartTypeIds: List<Pair<String?, Int>>?
    ): Observable<GetShoppingCartItemCountForProductResponse> {

        // Unlike the calls that read shoppingCartGuidManager, this one takes the GUID and type
        // from the caller, so a count can be fetched for any cart. Each pair becomes one
        // ShoppingCartTypeIds entry, with first as the GUID and second as the type id. A null list
        // stays null rather than becoming an empty list.
        return purchaseV4Service.getShoppingCartItemCountForProduct(
            segment = Segment.ShoppingCart.getSegment(regionManager.isCN()),
            model = GetShoppingCartItemCountForProductRequest(
                shoppingCartGuid,
                shoppingCartTypeId,
                shoppingCartTypeIds?.map {
                    // Example: listOf(Pair(null, 1), Pair("g", 2)) maps to two entries, the first
                    // with a null GUID and type 1, the second with GUID "g" and type 2.
                    GetShoppingCartItemCountForProductRequest.ShoppingCartTypeIds(
                        shoppingCartGuid = it.first,
                        shoppingCartTypeId = it.second
                    )
                }
            )
        )
    }

    /**
     * Checks one voucher against the current cart. The cart type is read from the snapshot, so it
     * must belong to the same cart as the stored GUID. saveShoppingCartForVoucherUpdate sends the
     * same three voucher fields but takes the cart type as a parameter.
     */
    fun getValidationForVoucherV4(itemId: Int, itemTypeId: Int, itemCode: String): Observable<GetValidationForVoucherResponse> {

        return purchaseV4Service.getGetValidationForVoucherV4(
            GetValidationForVoucherRequest(shoppingCartGuidManager.get(),
                purchaseParameters.shoppingCartTypeId.value,
                listOf(GetValidationForVoucherRequest.Voucher(itemId, itemCode, itemTypeId))
            )
        )
    }

    /**
     * promotionCode may be null and is forwarded as given. As in the voucher check, the cart type
     * comes from the snapshot rather than from a parameter.
     */
    fun getValidationForPromotionCodeV4(promotionCode: String?): Observable<GetValidationForPromotionCodeResponse> {

        return purchaseV4Service.getValidationForPromotionCodeV4(
            GetValidationForPromotionCodeRequest(shoppingCartGuidManager.get(), purchaseParameters.shoppingCartTypeId.value, promotionCode)
        )
    }

    // END For Get Shopping Cart Item Count For Product

    // START Shopping cart for Treatment
    fun getShoppingCartForTreatment(mobileNoCountryCode: String?, mobileNo: String?): Observable<GetShoppingCartForTreatmentResponse> {
        // The mobile number and country code are passed in rather than read from the snapshot, and
        // they are not stored. The cart type is fixed to TREATMENT.
        return purchaseService.getShoppingCartForTreatment(GetShoppingCartForTreatmentRequestModel(mobileNo, mobileNoCountryCode, ShoppingCartTypeId.TREATMENT.value))
    }

    // END Shopping cart for Treatment

    // START Get Shopping Cart For Group Buy
    fun getShoppingCartForGroupBuy(): Observable<GetShoppingCartForGroupBuyResponse> {

        // The cart type is fixed to GROUP_BUY, and no GUID is sent.
        return purchaseService.getShoppingCartForGroupBuy(GetShoppingcartForGroupBuyRequestModel(
            shoppingCartTypeId = ShoppingCartTypeId.GROUP_BUY.value
        ))
    }

    // End Get Shopping Cart For Group Buy

    // START Get Shopping Cart For Subscription
    fun getShoppingCartForSubscription(): Observable<GetShoppingCartForSubscriptionResponse> {

        // The cart type is fixed to SUBSCRIPTION, and no GUID is sent.
        return purchaseService.getShoppingCartForSubscription(GetShoppingCartForSubscriptionRequestModel(
            shoppingCartTypeId = ShoppingCartTypeId.SUBSCRIPTION.value
        ))
    }

    // End Get Shopping Cart For Subscription

    // START Get Shopping Cart for Campaign
    fun getShoppingCartForCampaign(
        birthDay: Int?,
        birthMonth: Int?,
        birthYear: Int?,
        gender: String?,
        mobileNoCountryCode: String?,
        mobileNo: String?,
        shoppingCartTypeId: ShoppingCartTypeId,
        isDefaultUseGratusDollar: Boolean?
    ): Observable<GetShoppingCartForCampaignResponse> {

        // Guest details come from the caller, and mobileNo goes into the request field guestTelNo.
        // The cart GUID comes from the manager and the type from the argument. The snapshot is
        // neither read nor written.
        return purchaseV4Service.getShoppingCartForCampaign(
            segment = Segment.ShoppingCart.getSegment(regionManager.isCN()),
            model = GetShoppingCartForCampaignRequest(birthDay = birthDay,
                birthMonth = birthMonth,
                birthYear = birthYear,
                gender = gender,
                guestTelNo = mobileNo,
                mobileNoCountryCode = mobileNoCountryCode,
                shoppingCartGuid = shoppingCartGuidManager.get(),
                shoppingCartTypeId = shoppingCartTypeId.value,
                isDefaultUseGratusDollar = isDefaultUseGratusDollar
            )
        )
    }

    // START Get Provinces
    /**
     * Get provinces observable.
     *
     * @return the Provinces Response
     */
    fun getProvinces(countryId: Int): Observable<GetProvincesForAddressResponse> {

        // First step of the address chain. It sends only the country id given by the caller.
        return purchaseService.getProvinces(GetProvincesForAddressRequest(countryId))
    }

    // END Get Provinces

    // START GetMemberAddressesForShoppingCart
    /**
     * Get Member Addresses For Shopping Cart Observable
     *
     * @return the GetMemberAddressesForShoppingCartResponse Response
     */
    fun getMemberAddressesForShoppingCart(): Observable<GetMemberAddressesForShoppingCartResponse> {
        // Reads the cart type from the snapshot, so set it with sourceShoppingCartTypeId before
        // fetching addresses for a cart that is not a product cart.
        return purchaseService.getMemberAddressesForShoppingCart(GetMemberAddressesForShoppingCartRequestModel(
            shoppingCartTypeId = purchaseParameters.shoppingCartTypeId.value
        ))
    }

    // END GetMemberAddressesForShoppingCart

    // START Get Item For Shopping Cart Special Offer
    /**
     * Get Item For Shopping Cart Special Offer observable.
     *
     * @param shoppingCartTypeId the value indicates source of the shopping cart groupbuy / treatment / etc...
     * @return the GetItemTypesForShoppingCartSpecialOfferResponse Response
     */
    fun getItemTypesForShoppingCartSpecialOffer(shoppingCartTypeId: ShoppingCartTypeId)
            : Observable<GetItemTypesForShoppingCartSpecialOfferResponse> {

        // Fetches special offers for the given cart type, using the ItemType segment rather than
        // the ShoppingCart one.
        return purchaseV4Service.getItemTypesForShoppingCartSpecialOffer(
            Segment.ItemType.getSegment(regionManager.isCN()),
            GetItemTypesForShoppingCartSpecialOfferRequestModel(
                shoppingCartTypeId = shoppingCartTypeId.value))
            .doOnNext {
                // Keeps only the first offer. If the result or its list is missing or empty,
                // firstOrNull yields null and overwrites any earlier specialOffer. After each
                // response the snapshot therefore holds that response's first offer or nothing.
                purchaseParameters = purchaseParameters.copy(
                    specialOffer = it.responseResult?.getItemTypesForShoppingCartSpecialOffer?.itemTypes?.firstOrNull()
                )
            }
    }

    // END Get Item For Shopping Cart Special Offer

    // START Get Item Types For Treatment Option List
    /**
     * Get Item Types For Treatment Option List observable.
     *
     * @return the GetItemTypesForTreatmentOptionListResponse Response
     */
    fun getItemTypesForTreatmentOptionList(itemTypeId: Int, shoppingCartDtlGuid: String?, shoppingCartGuid: String?)
            : Observable<GetItemTypesForTreatmentOptionListResponse> {

        // priceTypeId is read from priceTypeIdManager at call time. The two GUIDs may be null and
        // are forwarded as given.
        return purchaseV4Service.getItemTypesForTreatmentOptionList(
            Segment.ItemType.getSegment(regionManager.isCN()),
            GetItemTypesForTreatmentOptionListRequest(
                itemTypeId = itemTypeId,
                priceTypeId = priceTypeIdManager.get(),
                shoppingCartDtlGuid = shoppingCartDtlGuid,
                shoppingCartGuid = shoppingCartGuid
            )
        ).doOnNext {
            // Replaces the cache on every emitted response, whatever its responseCode, so
            // getItemTypeForTreatmentOptionList and getCachedItemTypeResponse read the latest
            // list. An error leaves the earlier cache in place.
            cachedItemTypeResponse = it
        }
    }

    // END Get Item Types For Treatment Option List

    // START SetPurchaseParameters
    /**
     * Save purchase parameters.
     *
     * @param purchase the data model of customer input purchase parameters
     */
    fun savePurchaseParameters(purchase: PurchaseParameters) {
        // Replaces the whole snapshot with the caller's instance, discarding every field set
        // earlier by the source* methods.
        purchaseParameters = purchase
    }

    // END SetPurchaseParameters

    // START getPurchaseParameters
    /**
     * Get purchase parameters.
     *
     * @return the data model of customer input purchase parameters, purchase
     */
    fun getPurchaseParameters(): PurchaseParameters {
        // Returns the current snapshot instance. It is immutable, and later updates build new
        // instances that this returned reference will not reflect.
        return purchaseParameters
    }

    // END getPurchaseParameters

    // START getGetPaymentMethodsForPayment
    /**
     * Get payment methods for creditCard / groupBuy / special order / etc...
     *
     * @param shoppingCartTypeId the value indicates source of the shopping cart groupbuy / treatment / etc...
     * @return the PaymentMethodsForPaymentV2 Response
     */
    fun getPaymentMethodsForPayment(shoppingCartTypeId: ShoppingCartTypeId)
            : Observable<GetPaymentMethodsForPaymentV2Response> {
        // Sends the stored cart GUID together with the cart type given by the caller.
        return purchaseV4Service.getPaymentMethodsForPayment(
            segment = Segment.PaymentMethod.getSegment(regionManager.isCN()),
            GetPaymentMethodsForPaymentV2Request(shoppingCartGuid = shoppingCartGuidManager.get(),
                shoppingCartTypeId = shoppingCartTypeId.value))
    }

    // END getGetPaymentMethodsForPayment

    // START getGetPurchaseInitialData
    /**
     * Get initial data for purchase.
     *
     * @return the GetInitialDataForPurchaseResponse response
     */
    fun getInitialData(): Observable<GetInitialDataForPurchaseResponse> {
        // Takes no arguments and touches no state. The response is returned as it comes.
        return purchaseService.getInitialData()
    }

    // END getGetPurchaseInitialData

    // START getSmsVerificationCodeForLogin
    /**
     * Request an sms verification code for login with the stored mobile number
     *
     * @return the GetSMSVerificationCodeForLoginV2Response response
     */
    fun getSmsVerificationCodeForLogin(): Observable<GetSMSVerificationCodeForLoginV2Response> {
        // Requests a code for the number stored by getMemberForRegistrationStatus, with the action
        // fixed to "register". Until that call has emitted, mobileNo and mobileNoCountryCode are
        // still null from initial().
        return commonRepository.getSMSVerificationCodeForLoginV2Rx(action = "register",
            mobileNo = purchaseParameters.mobileNo,
            countryCode = purchaseParameters.mobileNoCountryCode
        )
    }

    /**
     * JvmName avoids a clash with getSmsVerificationCodeForLogin. Each read calls that function
     * again and builds its request from the snapshot current at that moment.
     */
    val smsVerificationCodeForLogin: Observable<GetSMSVerificationCodeForLoginV2Response>
        @JvmName("smsVerificationCodeForLoginObservable") get() = getSmsVerificationCodeForLogin()

    // END getSmsVerificationCodeForLogin

    // START getGetSmsVerificationCodeResultForLogin
    /**
     * Get sms verification result for sms verification code in login
     *
     * @return the GetVerifySmsVerificationCodeResultForLoginResponse response
     */
    fun getVerifySMSVerificationCodeResultForLogin(smsVerificationCode: String)
            : Observable<GetVerifySmsVerificationCodeResultForLoginResponse> {

        // Reads the snapshot once into a local, so the number and country code come from the same
        // instance even if purchaseParameters is replaced while the model is built. The action
        // "register" matches the code request above.
        val currentPurchaseParameter = purchaseParameters
        return purchaseService.getVerifySmsVerificationCodeResultForLogin(
            GetVerifySMSVerificationCodeResultForLoginRequestModel(
                action = "register",
                mobileNoCountryCode = currentPurchaseParameter.mobileNoCountryCode,
                mobileNo = currentPurchaseParameter.mobileNo,
                smsVerificationCode = smsVerificationCode
            ))
    }

    // END getGetSmsVerificationCodeResultForLogin

    // START Get Payment Method For Offline
    fun getLocationsForPayOffline(): Observable<GetLocationsForPayOfflineResponse> {

        // The payment method id comes from shoppingCartParameterManager, not from
        // selectedPaymentMethodId in the snapshot.
        val model = GetLocationsForPayOfflineRequest(shoppingCartParameterManager.getPaymentMethodId())

        return purchaseService.getLocationsForPayOffline(model)
    }

    // END Payment method for offline

    // START Reset re-usable selectedAddressId in SC
    fun resetSelectedAddressId() {
        // Sets the selected address back to -1, the value initial() uses, and leaves every other
        // field unchanged.
        purchaseParameters = purchaseParameters.copy(selectedAddressId = -1)
    }

    // END Reset re-usable selectedAddressId in SC

    // START Reset re-usable selectedCountryId in SC
    fun resetSelectedCountryId() {
        // Clears only the country choice. selectedDistrictId keeps its value.
        purchaseParameters = purchaseParameters.copy(selectedCountryId = null)
    }

    // END Reset re-usable selectedCountryId in SC

    // START Reset re-usable accountAddedId in SC
    fun resetAddedAddress() {
        // Drops the address stored by sourceAddedAddress.
        purchaseParameters = purchaseParameters.copy(addedAddress = null)
    }

    // END Reset re-usable accountAddedId in SC

    // START Reset current purchase parameters stored
    fun resetCurrentPurchaseParameters () {
        // Replaces every field with the values from initial(). cachedItemTypeResponse and the code
        // managers are not affected.
        purchaseParameters = PurchaseParameters.initial()
    }

    // END Reset current purchase parameters stored

    // START Get term and conditions
    fun getTermAndConditionsForItemType(itemTypeId: Int): Observable<GetTermAndConditionsForItemTypeResponse> {
        // Sends only the item type id and does not store the result. The snapshot keeps accepted
        // ids and full terms through sourceTermAndConditionIds and sourceTermsAndConditions.
        val model = GetTermAndConditionsForItemTypeRequestModel(itemTypeId)
        return purchaseService.getTermAndConditionsForItemType(model)
    }

    // END Get term and conditions

    // START Get Work Order for completed order
    fun getWorkOrderForCompletedOrder(workOrderGuid: String, reportId: Int?, isAppPushOn : Boolean, message: JsonElement?)
            : Observable<GetWorkOrderForCompletedOrderV3Response> {
        // ifBlank turns an empty or whitespace-only GUID into null: "" and "  " are sent as null,
        // while "abc" is sent unchanged. The current cart GUID is sent alongside it.
        val model = GetWorkOrderForCompletedOrderV3Request(isAppPushOn = isAppPushOn,
            workOrderGuid = workOrderGuid.ifBlank{ null },
            shoppingCartGuid = shoppingCartGuidManager.get(),
            message = message)

        // Tracking is attached only when a report id is given. saveShoppingCartForCampaignCheckOut
        // instead takes a non-null Int and attaches tracking only when it is 0 or more.
        if (reportId != null) {
            model.tracking = BaseCustomTrackingModel(
                reportId = reportId
            )
        }

        // The model is fully built, tracking included, before it is handed to the service.
        return purchaseService.getWorkOrderForCompletedOrderV3(model)
    }

    // END Get Work Order for completed order

    // START Get Work Order for track order
    fun getWorkOrderForTreatmentBooking(queryString: String): Observable<GetWorkOrderForTreatmentBookingResponse> {
        // Looks up a booking by query string only. No GUID or snapshot value is sent.
        val model = GetWorkOrderForTreatmentBookingV3RequestModel(queryString = queryString)
        return purchaseService.getWorkOrderForTreatmentBooking(model)
    }

    // END Get Work Order for track order

    // START Caching use only
    /**
     * Get cached ItemTypeResponse results
     *
     * @return the ItemTypeResponse response
     */
    fun getCachedItemTypeResponse() : GetItemTypesForTreatmentOptionListResponse? = cachedItemTypeResponse

    // END Caching use only

    data class PurchaseParameters(
        val shoppingCartTypeId: ShoppingCartTypeId,
        val formTypeId: FormTypeId,
        val selectedDeliveryMethodId: Int,
        val addedAddress: MemberAddress?,
        val isSelectedDeliveryMethodGroupHasAddress: Boolean,
        val selectedAddressId: Int,
        val selectedCountryId: Int?,
        val selectedDistrictId: Int?,
        val name: String,
        val tel: String,
        val address: String,
        val memberEmail: String?,
        val selectedDeliveryMethodGroupName: String,
        val selectedDeliveryMethodRemark: String,
        val expectedDeliveryDate: String,
        val orderAmtTotal: Double,
        val unitPriceDiscounted: Double,
        val selectedPaymentMethodId: Int?,
        val selectedPaymentMethodName: String?,
        val selectedCreditCard: CreditCard?,
        val paymentMethodNonceBrainTree: String?,
        val specialOffer: GetItemTypesForShoppingCartSpecialOfferResponse.ItemType?,
        val guestInfo: GuestModel?,
        val itemTypeName: CharSequence,
        val itemTypeId: Int,
        val mobileNoCountryCode: String?,
        val mobileNo: String?,
        val email: String?,
        val smsCode: String?,
        val gender: String?,
        val birthDay: Int?,
        val birthMonth: Int?,
        val birthYear: Int?,
        val isOptOut: Boolean?,
        val termAndConditionIds: List<TermAndConditionIdsModel>?,
        val termsAndConditions: List<TermAndCondition>?,
        val trackingObject: JsonObject?,
        val reportId: Int,
        val weChatPayParameters: WeChatPayParameters?,
        val aliPayParameters: String?,
        val payPalParameters: WebPaymentParameters?,
        val hsbcInstallmentParameters: WebPaymentParameters?,
        val scbInstallmentParameters: WebPaymentParameters?,
        val fpsPaymentParameters: FPSPaymentParameters?,
        val payMePaymentParameters: PayMePaymentParameters?,
        val isAllowChangeUsingMemberPoint: Boolean,
        val octopusPaymentParameters: OctopusPaymentParameters?,
        val address2: String = "",
        val address3: String = "",
        val deliveryRemarks: String = ""
    ) {
        // Starting state: a PRODUCT cart and FormTypeId.WITH_PAYMENT_SKIP_TREATMENT_BOOKING. It
        // holds -1 for selectedDeliveryMethodId, selectedAddressId, itemTypeId and reportId, empty
        // strings for the required text fields, null for every optional field, 0.0 for both
        // amounts, and true for isAllowChangeUsingMemberPoint. address2, address3 and
        // deliveryRemarks fall back to their "" defaults.
        companion object {
            // Default parameters for a product purchase with nothing selected yet.
            fun initial(): PurchaseParameters = PurchaseParameters(
                shoppingCartTypeId = ShoppingCartTypeId.PRODUCT,
                formTypeId = FormTypeId.WITH_PAYMENT_SKIP_TREATMENT_BOOKING,
                selectedDeliveryMethodId = -1,
                addedAddress = null,
                isSelectedDeliveryMethodGroupHasAddress = false,
                selectedAddressId = -1,
                selectedCountryId = null,
                selectedDistrictId = null,
                name = "",
                tel = "",
                address = "",
                memberEmail = null,
                selectedDeliveryMethodGroupName = "",
                selectedDeliveryMethodRemark = "",
                expectedDeliveryDate = "",
                orderAmtTotal = 0.0,
                unitPriceDiscounted = 0.0,
                selectedPaymentMethodId = null,
                selectedPaymentMethodName = null,
                selectedCreditCard = null,
                paymentMethodNonceBrainTree = null,
                specialOffer = null,
                guestInfo = null,
                itemTypeName = "",
                itemTypeId = -1,
                mobileNoCountryCode = null,
                mobileNo = null,
                email = null,
                smsCode = null,
                gender = null,
                birthDay = null,
                birthMonth = null,
                birthYear = null,
                isOptOut = null,
                termAndConditionIds = null,
                termsAndConditions = null,
                trackingObject = null,
                reportId = -1,
                weChatPayParameters = null,
                aliPayParameters = null,
                payPalParameters = null,
                hsbcInstallmentParameters = null,
                scbInstallmentParameters = null,
                fpsPaymentParameters = null,
                payMePaymentParameters = null,
                isAllowChangeUsingMemberPoint = true,
                octopusPaymentParameters = null
            )
        }
    }
    // END property parameters

    fun resetShoppingCartVoucher(shoppingCartTypeId: ShoppingCartTypeId): Observable<SaveShoppingCartForVoucherUpdateResponse> =
        purchaseV4Service.saveShoppingCartForVoucherUpdate(
            segment = Segment.ShoppingCart.getSegment(regionManager.isCN()),
            model = SaveShoppingCartForVoucherUpdateRequest(
                shoppingCartGuid = shoppingCartGuidManager.get(),
                shoppingCartTypeId = shoppingCartTypeId.value,
                vouchers = null
            )
        )

    /**
     * Completes registration for the number stored in the snapshot by
     * getMemberForRegistrationStatus. name fills both memberName and memberNickName. Use
     * saveLoginForCompleteRegistrationWithMobileNo when the number should come from the caller.
     */
    fun saveLoginForCompleteRegistration(
        smsVerificationCode: String?,
        name: String?,
        birthDay: Int?,
        birthMonth: Int?,
        birthYear : Int?,
        gender: String?,
        password: String?,
        passwordRetyped: String?,
        facebookToken: String?,
        isEncrypted: String?
    ): Observable<SaveLoginForCompleteRegistrationResponse> = purchaseService.saveLoginForCompleteRegistration(
        SaveLoginForCompleteRegistrationRequestModel(
            birthDay = birthDay,
            birthMonth = birthMonth,
            birthYear = birthYear,
            facebookToken = facebookToken,
            gender = gender,
            isEncrypted = isEncrypted,
            memberName = name,
            memberNickName = name,
            mobileNo = purchaseParameters.mobileNo,
            mobileNoCountryCode = purchaseParameters.mobileNoCountryCode,
            password = password,
            passwordRetyped = passwordRetyped,
            smsVerificationCode = smsVerificationCode
        )
    )

    /**
     * Sends the same request as saveLoginForCompleteRegistration, but the number and country code
     * come from the arguments and an email is also sent. The snapshot is neither read nor written.
     */
    fun saveLoginForCompleteRegistrationWithMobileNo(
        smsVerificationCode: String?,
        mobileNoCountryCode: String?,
        mobileNo: String?,
        name: String?,
        email: String?,
        birthDay: Int?,
        birthMonth: Int?,
        birthYear : Int?,
        gender: String?,
        password: String?,
        passwordRetyped: String?,
        facebookToken: String?,
        isEncrypted: String?
    ): Observable<SaveLoginForCompleteRegistrationResponse> = purchaseService.saveLoginForCompleteRegistration(
        SaveLoginForCompleteRegistrationRequestModel(
            birthDay = birthDay,
            birthMonth = birthMonth,
            email = email,
            birthYear = birthYear,
            facebookToken = facebookToken,
            gender = gender,
            isEncrypted = isEncrypted,
            memberName = name,
            memberNickName = name,
            mobileNo = mobileNo,
            mobileNoCountryCode = mobileNoCountryCode,
            password = password,
            passwordRetyped = passwordRetyped,
            smsVerificationCode = smsVerificationCode
        )
    )

    /**
     * Sends the accepted term ids as given. An empty list is sent as an empty list.
     */
    fun saveMemberTermAndCondition(termAndConditionIds: MutableList<TermAndConditionIdsModel>): Observable<SaveMemberTermAndConditionResponse> =
        purchaseService.saveMemberTermAndCondition(
            model = SaveMemberTermAndConditionRequestModel(
                termAndConditionIds = termAndConditionIds
            )
        )

    /**
     * The request's address block is built only from memberAddress and is null when memberAddress
     * is null. The address, address2 and address3 strings are not sent; they only update the
     * snapshot afterwards. remark goes out as deliveryDtPreferred.
     */
    fun saveShoppingCartAddressForUpdateDeliveryInfo(
        addressTypeId: Int,
        memberAddressId: Int?,
        deliveryMethodTypeId: Int,
        shoppingCartTypeId: ShoppingCartTypeId,
        countryId: Int,
        remark: String?,
        contactPerson: String,
        contactNo: String,
        locationId: Int?,
        address: String,
        address2: String?,
        address3: String?,
        memberAddress: MemberAddress?
    ): Observable<SaveShoppingCartAddressForUpdateDeliveryInfoResponse> =
        purchaseV4Service.saveShoppingCartAddressForUpdateDeliveryInfo(
            segment = Segment.ShoppingCartAddress.getSegment(regionManager.isCN()),
            model = SaveShoppingCartAddressForUpdateDeliveryInfoRequest(
                address = memberAddress?.let {
                    // Copies each MemberAddress field of the same name, including provinceId and
                    // provinceName. districtName, countryName and postalCode are not copied into
                    // the request.
                    SaveShoppingCartAddressForUpdateDeliveryInfoRequest.Address(
                        block = it.block,
                        building = it.building,
                        cityId = it.cityId,
                        contactNo = it.contactNo,
                        contactPerson = it.contactPerson,
                        countryId = it.countryId,
                        districtId = it.districtId,
                        flat = it.flat,
                        floor = it.floor,
                        identityNo = it.identityNo,
                        street = it.street,
                        address1 = it.address1,
                        address2 = it.address2,
                        address3 = it.address3,
                        provinceId = it.provinceId,
                        provinceName = it.provinceName
                    )
                },
                addressTypeId = addressTypeId,
                contactNo = contactNo,
                contactPerson = contactPerson,
                deliveryDtPreferred = remark,
                deliveryMethodId = countryId,
                deliveryMethodTypeId = deliveryMethodTypeId,
                locationId = locationId,
                memberAddressId = memberAddressId,
                shoppingCartGuid = shoppingCartGuidManager.get(),
                shoppingCartTypeId = shoppingCartTypeId.value
            )
        ).doOnNext {
            // Runs on every emitted response, whatever its responseCode, and mirrors the sent
            // contact into the snapshot. A null address2, address3 or remark becomes "" so those
            // String fields stay non-null. selectedCountryId is set from countryId.
            purchaseParameters = purchaseParameters.copy(
                selectedCountryId = countryId,
                name = contactPerson,
                tel = contactNo,
                address = address,
                address2 = address2 ?: "",
                address3 = address3 ?: "",
                deliveryRemarks = remark ?: ""
            )
        }

    /**
     * Checkout always sends isEnableQueuePayment and isEnableQueueInvoice as true, whatever the
     * address arguments are.
     */
    fun saveShoppingCartForCampaignCheckOut(
        shoppingCartTypeId: ShoppingCartTypeId,
        paymentMethodId: Int?,
        isUsedDefaultCreditCardBrainTree: Boolean?,
        creditCardMaskNumber: String?,
        creditCardTokenBrainTree: String?,
        paymentMethodNonceBrainTree: String?,
        guest: GuestModel?,
        isNewAddress: Boolean?,
        isDefaultAddress: Boolean?,
        address: AddressModel?,
        reportId: Int,
        memberEmail: String?,
        totalAmt: Double?
    ): Observable<SaveShoppingCartForCampaignCheckOutResponse> {
        // Named fields come from the arguments and the cart GUID manager, and the unnamed nulls
        // fill fixed constructor positions. On a 200 response, resetCachesOnSuccess clears the
        // referral and doctor codes that earlier item updates sent with each cart line.
        return purchaseV4Service.saveShoppingCartForCampaignCheckOut(
            segment = Segment.ShoppingCart.getSegment(regionManager.isCN()),
            model = SaveShoppingCartForCampaignCheckOutRequest(
                address = address,
                creditCardMaskNumber = creditCardMaskNumber,
                creditCardTokenBraintree = creditCardTokenBrainTree,
                guest = guest,
                null,
                isDefaultAddress = isDefaultAddress,
                isEnableQueuePayment = true,
                isEnableQueueInvoice = true,
                isNewAddress = isNewAddress,
                isUsedDefaultCreditCardBraintree = isUsedDefaultCreditCardBrainTree,
                null,
                null,
                memberEmail = memberEmail,
                null,
                paymentMethodId = paymentMethodId,
                paymentMethodNonceBraintree = paymentMethodNonceBrainTree,
                shoppingCartGuid = shoppingCartGuidManager.get(),
                shoppingCartTypeId = shoppingCartTypeId.value,
                totalAmt = totalAmt
            ).apply {
                // A negative reportId, such as the -1 that initial() stores, leaves tracking
                // unset. A value of 0 or more attaches it.
                if (reportId >= 0) {
                    tracking = BaseCustomTrackingModel(reportId = reportId)
                }
            }
        ).resetCachesOnSuccess()
    }

    /**
     * Registration details not passed in come from the snapshot: email, isOptOut, mobile number,
     * country code and sms code. getMemberForRegistrationStatus and the
     * sourceSemiMemberRegistration setters must therefore have run first. isAutoGenerateAddress
     * and isDelivery are always sent as true, and a 200 response clears the referral and doctor
     * codes.
     */
    fun saveShoppingCartForCampaignCheckOutWithRegister(
        shoppingCartTypeId: ShoppingCartTypeId,
        paymentMethodId: Int?,
        paymentMethodNonceBrainTree: String?,
        isNewAddress: Boolean?,
        isDeliveryAddressDefault: Boolean?,
        address: AddressModel?,
        gender: String?,
        birthYear : Int?,
        birthMonth: Int?,
        birthDay: Int?
    ): Observable<SaveShoppingCartForCampaignCheckOutWithRegisterResponse> =
        purchaseV4Service.saveShoppingCartForCampaignCheckOutWithRegister(
            segment = Segment.ShoppingCart.getSegment(regionManager.isCN()),
            model = SaveShoppingCartForCampaignCheckOutWithRegisterRequest(
                address = address,
                birthDay = birthDay,
                birthMonth = birthMonth,
                birthYear = birthYear,
                email = purchaseParameters.email,
                gender = gender,
                isDeliveryAddressDefault = isDeliveryAddressDefault,
                isAutoGenerateAddress = true,
                isDelivery = true,
                isNewAddress = isNewAddress,
                isOptOut = purchaseParameters.isOptOut,
                mobileNo = purchaseParameters.mobileNo,
                mobileNoCountryCode = purchaseParameters.mobileNoCountryCode,
                paymentMethodId = paymentMethodId,
                paymentMethodNonceBrainTree = paymentMethodNonceBrainTree,
                shoppingCartGuid = shoppingCartGuidManager.get(),
                shoppingCartTypeId = shoppingCartTypeId.value,
                smsCode = purchaseParameters.smsCode
            )
        ).resetCachesOnSuccess()

    /**
     * Adds or changes one line in a campaign cart; only itemTypeId and qty are required. The
     * campaign code and answer come from codeManager, and the referral, doctor and shop codes from
     * their managers, all read at call time. memberOfferId is sent as null when it is null or -1,
     * so 42 goes out as 42 and -1 goes out as null.
     */
    fun saveShoppingCartForCampaignItemUpdate(
        shoppingCartTypeId: ShoppingCartTypeId?,
        campaignId: Int? = null,
        campaignTypeId: Int? = null,
        isNewCart: Boolean? = null,
        isSetQty: Boolean? = null,
        itemTypeId: Int,
        priceTypeId: Int?,
        qty: Int,
        campaignGroupGuid: String? = null,
        isUpgrade: Boolean? = null,
        isDowngrade: Boolean? = null,
        shoppingCartDtlGuid: String? = null,
        memberOfferId: Int? = null,
        cartObject: JsonElement? = null,
        tier: Int? = null

    ): Observable<SaveShoppingCartFoCampaignItemUpdateResponse> =
        purchaseV4Service.saveShoppingCartForCampaignItemUpdate(
            segment = Segment.ShoppingCart.getSegment(regionManager.isCN()),
            model = SaveShoppingCartForCampaignItemUpdateRequest(
                campaignCode = codeManager.campaignCode.let {
                    // A null, empty or blank campaign code is sent as null: " " becomes null,
                    // while "ABC" is sent unchanged.
                    if (it.isNullOrBlank()) null else it
                },
                campaignCodeAnswer = codeManager.campaignCodeAnswer,
                campaignGroupGuid = campaignGroupGuid,
                campaignId = campaignId,
                campaignTypeId = campaignTypeId,
                null,
                null,
                isNewCart = isNewCart,
                isSetQty = isSetQty,
                itemTypes = mutableListOf(
                    SaveShoppingCartForCampaignItemUpdateRequest.ItemType(
                        isDowngrade = isDowngrade,
                        isUpgrade = isUpgrade,
                        itemTypeId = itemTypeId,
                        itemTypeIdParent = null,
                        null,
                        priceTypeId = priceTypeId,
                        qty = qty,
                        tier = tier,
                        memberReferralCode = memberReferralCodeManager.get(),
                        memberReferralCodeShop = memberReferralCodeShopManager.get(),
                        staffIdReferral = staffIdReferralManager.get(),
                        staffIdReferralShop = staffIdReferralShopManager.get(),
                        shoppingCartDtlGuid = shoppingCartDtlGuid,
                        memberOfferId = memberOfferId.takeIf { it != null && it != -1 },
                        doctorCode = doctorCodeManager.get(),
                        shopCode = codeManager.shopCode
                    )),
                shoppingCartGuid = if (priceTypeId != null && priceTypeId == 15) {
                    // A priceTypeId of 15 sends no cart GUID. Any other value, null included,
                    // sends the stored GUID.
                    null
                } else {
                    shoppingCartGuidManager.get()
                },
                shoppingCartTypeId = shoppingCartTypeId?.value,
                cartObject = cartObject,
                locationId = shoppingCartParameterManager.locationId,
                bookingStartDt = shoppingCartParameterManager.bookingStartDt
            )
        ).doOnNext {
            // Adopts the GUID of the first returned cart line as the current cart, so later
            // requests send the GUID this response reports. When there are no lines or the GUID is
            // null, the stored GUID is kept.
            it.responseResult?.saveShoppingCartForCampaignItemUpdate?.shoppingCartDtls?.firstOrNull()?.shoppingCartGuid?.let {
                shoppingCartGuidManager.set(it)
            }
            // Clears the campaign code on every emitted response, whatever its responseCode, so a
            // code goes out with only one item update. An error never reaches doOnNext, so the
            // code stays for a retry.
            codeManager.resetCampaignCode()
        }

    /**
     * Multi-item form of saveShoppingCartForCampaignItemUpdate, with the same campaign code
     * handling, priceTypeId 15 rule and response handling. Each item keeps its own type ids, price
     * type, qty, tier, upgrade flags and detail GUID. The referral, doctor and shop codes and
     * memberOfferId are the same for all items. An empty list sends an empty itemTypes list.
     */
    fun saveShoppingCartForCampaignItemsUpdate(
        shoppingCartTypeId: ShoppingCartTypeId?,
        campaignId: Int?,
        campaignTypeId: Int?,
        isNewCart: Boolean?,
        isSetQty: Boolean?,
        priceTypeId: Int?,
        campaignGroupGuid: String?,
        memberOfferId: Int?,
        cartObject: JsonElement?,
        itemTypes: List<SaveShoppingCartForCampaignItemUpdateRequest.ItemType>
    ): Observable<SaveShoppingCartFoCampaignItemUpdateResponse> =
        purchaseV4Service.saveShoppingCartForCampaignItemUpdate(
            segment = Segment.ShoppingCart.getSegment(regionManager.isCN()),
            model = SaveShoppingCartForCampaignItemUpdateRequest(
                campaignCode = codeManager.campaignCode.let {
                    if (it.isNullOrBlank()) null else it
                },
                campaignCodeAnswer = codeManager.campaignCodeAnswer,
                campaignGroupGuid = campaignGroupGuid,
                campaignId = campaignId,
                campaignTypeId = campaignTypeId,
                null,
                null,
                isNewCart = isNewCart,
                isSetQty = isSetQty,
                itemTypes = itemTypes.map {
                    // Each item is rebuilt rather than forwarded, so codes already set on an
                    // incoming item are replaced by the managers' current values. Inside takeIf,
                    // `it` refers to the memberOfferId argument, not to the item.
                    SaveShoppingCartForCampaignItemUpdateRequest.ItemType(
                        isDowngrade = it.isDowngrade,
                        isUpgrade = it.isUpgrade,
                        itemTypeId = it.itemTypeId,
                        itemTypeIdParent = it.itemTypeIdParent,
                        null,
                        priceTypeId = it.priceTypeId,
                        qty = it.qty,
                        tier = it.tier,
                        memberReferralCode = memberReferralCodeManager.get(),
                        memberReferralCodeShop = memberReferralCodeShopManager.get(),
                        staffIdReferral = staffIdReferralManager.get(),
                        staffIdReferralShop = staffIdReferralShopManager.get(),
                        shoppingCartDtlGuid = it.shoppingCartDtlGuid,
                        memberOfferId = memberOfferId.takeIf { it != null && it != -1 },
                        doctorCode = doctorCodeManager.get(),
                        shopCode = codeManager.shopCode
                    )
                },
                shoppingCartGuid = if (priceTypeId != null && priceTypeId == 15) {
                    // Same rule as the single-item call: a priceTypeId of 15 sends no GUID.
                    null
                } else {
                    shoppingCartGuidManager.get()
                },
                shoppingCartTypeId = shoppingCartTypeId?.value,
                cartObject = cartObject,
                locationId = shoppingCartParameterManager.locationId,
                bookingStartDt = shoppingCartParameterManager.bookingStartDt
            )
        ).doOnNext {
            // Only the first returned line's GUID is adopted, even when several items were sent.
            it.responseResult?.saveShoppingCartForCampaignItemUpdate?.shoppingCartDtls?.firstOrNull()?.shoppingCartGuid?.let {
                shoppingCartGuidManager.set(it)
            }
            codeManager.resetCampaignCode()
        }

  /**
   * Forwards a JSON body built by the caller unchanged, with nothing added from the managers.
   * Unlike the campaign updates, it does not reset the campaign code.
   */
  fun saveShoppingCartForExternalSkinSnapItemUpdate(
    jsonObject: JsonObject
  ) : Observable<SaveShoppingCartForExternalSkinSnapItemUpdateResponse> {
    return purchaseV4Service.saveShoppingCartForExternalSkinSnapItemUpdate(
      segment = Segment.ShoppingCart.getSegment(regionManager.isCN()),
      model = jsonObject
    ).doOnNext {
      // Adopts the first returned line's cart GUID. If the response has none, the stored GUID is
      // kept.
      it.responseResult
        ?.saveShoppingCartForExternalSkinSnapItemUpdate
        ?.shoppingCartDtls
        ?.firstOrNull()
        ?.shoppingCartGuid
        ?.let { guid ->
          shoppingCartGuidManager.set(guid)
        }
    }
  }

  /**
   * Sends only the offer id and the add-all flag; no cart GUID goes into the request. The GUID
   * returned on the first line still replaces the stored one.
   */
  fun saveShoppingCartForGamificationRewardItemUpdate(
    memberOfferId: Int?,
    isAddAllRedeemedGamificationReward: Boolean?
  ) : Observable<SaveShoppingCartForGamficationRewardItemUpdateResponse> {
    return purchaseV4Service.saveShoppingCartForGamificationRewardItemUpdate(
      segment = Segment.ShoppingCart.getSegment(regionManager.isCN()),
      model = SaveShoppingCartForGamficationRewardItemUpdateRequest(
        memberOfferId,
        isAddAllRedeemedGamificationReward
      )
    ).doOnNext {
      it.responseResult
        ?.saveShoppingCartForGamificationRewardItemUpdate
        ?.shoppingCartDtls
        ?.firstOrNull()
        ?.shoppingCartGuid
        ?.let { guid ->
          shoppingCartGuidManager.set(guid)
        }
    }
  }

  /**
   * Goes through purchaseService with no segment and no stored GUID, and names the group by
   * campaignGroupGuid. Unlike the other checkouts in this class, it does not clear the referral
   * and doctor codes afterwards.
   */
  fun saveShoppingCartForGroupBuyCheckOut(
    campaignId: Int,
    campaignGroupGuid: String?,
    shoppingCartTypeId: ShoppingCartTypeId,
    paymentMethodId: Int,
    creditCardTokenBrainTree: String?,
    isNewAddress: Boolean?,
    address: AddressModel?
  ) : Observable<SaveShoppingCartForGroupBuyCheckOutResponse> {
    return purchaseService.saveShoppingCartForGroupBuyCheckOut(
      model = SaveShoppingCartForGroupBuyCheckOutRequestModel(
        address = address,
        campaignGroupGuid = campaignGroupGuid,
        campaignId = campaignId,
        creditCardTokenBraintree = creditCardTokenBrainTree,
        isNewAddress = isNewAddress,
        paymentMethodId = paymentMethodId,
        shoppingCartTypeId = shoppingCartTypeId.value
      )
    )
  }

  /**
   * Loads an invoice request into the cart by id. The GUID on the first returned line then becomes
   * the current cart.
   */
  fun saveShoppingCartForInvoiceRequestItemUpdate(
    invoiceRequestId: Int?,
    isSetQty: Boolean?
  ) : Observable<SaveShoppingCartForInvoiceRequestItemUpdateResponse> {
    return purchaseV4Service.saveShoppingCartForInvoiceRequestItemUpdate(
      segment = Segment.ShoppingCart.getSegment(regionManager.isCN()),
      model = SaveShoppingCartForInvoiceRequestItemUpdateRequest(
        invoiceRequestId,
        isSetQty
      )
    ).doOnNext {
      it.responseResult
        ?.saveShoppingCartForInvoiceRequestItemUpdate
        ?.shoppingCartDtls
        ?.firstOrNull()
        ?.shoppingCartGuid
        ?.let { guid ->
          shoppingCartGuidManager.set(guid)
        }
    }
  }

  /**
   * Branches on member type. Staff get a direct item update that sends shoppingCartTypeId,
   * shoppingCartGuid and itemTypes from the arguments and leaves the stored GUID untouched. Every
   * other member type goes through saveShoppingCartForCampaignItemUpdate, which ignores those
   * three arguments and applies its own GUID, campaign code and priceTypeId 15 rules. The return
   * type is the shared supertype because the two branches emit different response classes.
   */
  fun saveShoppingCartForItemUpdate(
    shoppingCartTypeId: ShoppingCartTypeId,
    itemTypeId: Int,
    isSetQty: Boolean?,
    priceTypeId: Int?,
    qty: Int,
    campaignGroupGuid: String?,
    shoppingCartDtlGuid: String? = null,
    cartObject: JsonElement? = null,
    shoppingCartGuid: String? = null,
    itemTypes: List<SaveShoppingCartForItemUpdateRequest.ItemType>? = null
  ): Observable<out BaseResponse> {
    // The member type is read once for each call, so a change of member type applies from the next
    // call on.
    return if (userManager.getMemberType() == MemberType.STAFF) {
      purchaseV4Service.saveShoppingCartForItemUpdate(
        segment = Segment.ShoppingCart.getSegment(regionManager.isCN()),
        model = SaveShoppingCartForItemUpdateRequest(
          campaignGroupGuid,
          null,
          null,
          isSetQty,
          itemTypeId,
          memberReferralCodeManager.get(),
          memberReferralCodeShopManager.get(),
          staffIdReferralManager.get(),
          staffIdReferralShopManager.get(),
          priceTypeId,
          qty,
          shoppingCartDtlGuid,
          shoppingCartTypeId.value,
          cartObject,
          shoppingCartGuid,
          itemTypes
        )
      )
    } else {
      // Members always go through the combined cart
      saveShoppingCartForCampaignItemUpdate(
        shoppingCartTypeId = ShoppingCartTypeId.COMBINED,
        isSetQty = isSetQty,
        itemTypeId = itemTypeId,
        priceTypeId = priceTypeId,
        qty = qty,
        campaignGroupGuid = campaignGroupGuid,
        shoppingCartDtlGuid = shoppingCartDtlGuid,
        cartObject = cartObject
      )
    }
  }

  /**
   * Batch update without a segment. It sets only the referral codes, the stored cart GUID and the
   * item list, with every other field null at its constructor position. The response does not
   * update the stored GUID.
   */
  fun saveShoppingCartForItemUpdateV4(
    itemTypes: List<SaveShoppingCartForItemUpdateRequest.ItemType>?
  ): Observable<SaveShoppingCartForItemUpdateResponse> = purchaseV4Service.saveShoppingCartForItemUpdateV4(
    SaveShoppingCartForItemUpdateRequest(
      null,
      null,
      null,
      null,
      null,
      memberReferralCodeManager.get(),
      memberReferralCodeShopManager.get(),
      staffIdReferralManager.get(),
      staffIdReferralShopManager.get(),
      null,
      null,
      null,
      null,
      null,
      shoppingCartGuidManager.get(),
      itemTypes
    )
  )

  /**
   * Sets member point use for one cart. Both flags may be null and are forwarded as given, and
   * isUsingMemberPointTr goes out as isUsingMemberPointDollarTr. The allow-change flag comes from
   * the caller.
   */
  fun saveShoppingCartForMemberPointUpdate(
    isUsingMemberPoint: Boolean?,
    isUsingMemberPointTr: Boolean?,
    shoppingCartTypeId: ShoppingCartTypeId,
    isAllowChangeUsingMemberPoint: Boolean
  ) : Observable<IgnoredResponse> {
    return purchaseV4Service.saveShoppingCartForMemberPointUpdate(
      segment = Segment.ShoppingCart.getSegment(regionManager.isCN()),
      model = SaveShoppingCartForMemberPointUpdateRequest(
        isUsingMemberPoint = isUsingMemberPoint,
        isUsingMemberPointDollarTr = isUsingMemberPointTr,
        shoppingCartGuid = shoppingCartGuidManager.get(),
        shoppingCartTypeId = shoppingCartTypeId.value,
        isAllowChangeUsingMemberPoint = isAllowChangeUsingMemberPoint
      )
    )
  }

  /**
   * V4 form without a segment. It sends no cart type and always sets isAllowChangeUsingMemberPoint
   * to true, whatever the snapshot holds.
   */
  fun saveShoppingCartForMemberPointUpdateV4(
    isUsingMemberPoint: Boolean?,
    isUsingMemberPointDollarTr: Boolean?
  ) : Observable<IgnoredResponse> {
    return purchaseV4Service.saveShoppingCartForMemberPointUpdateV4(
      model = SaveShoppingCartForMemberPointUpdateRequest(
        isUsingMemberPoint = isUsingMemberPoint,
        isUsingMemberPointDollarTr = isUsingMemberPointDollarTr,
        shoppingCartGuid = shoppingCartGuidManager.get(),
        shoppingCartTypeId = null,
        isAllowChangeUsingMemberPoint = true
      )
    )
  }

  /**
   * Merges carts and returns one response for each merge request. The region decides which of the
   * two local helpers runs.
   */
  fun saveShoppingCartForMergeAllShoppingCart(): Observable<List<SaveShoppingCartForMergeShoppingCartResponse>> {
    // Runs five merges, one each for PRODUCT, TREATMENT, SKIN_SNAP_CAMPAIGN, GROUP_BUY and
    // COMBINED, and zips them. The list is emitted only once all five have emitted, in that order,
    // and an error from any one fails the whole result. These responses do not update the stored
    // GUID.
    fun mergeAll(): Observable<List<SaveShoppingCartForMergeShoppingCartResponse>> {
      return Observables.zip(
        mergeShoppingCart(shoppingCartTypeId = ShoppingCartTypeId.PRODUCT.value),
        mergeShoppingCart(shoppingCartTypeId = ShoppingCartTypeId.TREATMENT.value),
        mergeShoppingCart(shoppingCartTypeId = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN.value),
        mergeShoppingCart(shoppingCartTypeId = ShoppingCartTypeId.GROUP_BUY.value),
        mergeShoppingCart(shoppingCartTypeId = ShoppingCartTypeId.COMBINED.value)
      ) { product, treatment, skinSnapCampaign, groupBuy, combined ->
        listOf(product, treatment, skinSnapCampaign, groupBuy, combined)
      }
    }

    // Runs a single merge with no cart type and wraps the result in a one-element list, so both
    // branches share a return type.
    fun mergeOne(): Observable<List<SaveShoppingCartForMergeShoppingCartResponse>> {
      return mergeShoppingCart(shoppingCartTypeId = null)
        .map { listOf(it) }
        .doOnNext {
          // Follow the current cart GUID to the cart it was merged into
          it?.firstOrNull()
            ?.responseResult
            ?.saveShoppingCartForMergeShoppingCart
            ?.shoppingCartGuidMapping
            ?.firstOrNull()
            ?.let { mapping ->
              if (mapping.before != null && mapping.before == shoppingCartGuidManager.get()) {
                // Only the first mapping is checked. The GUID changes only when its before value
                // equals the stored GUID and its after value is non-null. With "A" stored, a
                // mapping A→B stores B, while C→B or A→null leaves A in place.
                mapping.after?.let { afterValue ->
                  shoppingCartGuidManager.set(afterValue)
                }
              }
            }
        }
    }

    // isCN is read when this method runs, not when the result is subscribed.
    return if (regionManager.isCN()) mergeAll() else mergeOne()
  }

  /**
   * Sends no cart GUID; the cart is named only by the type in the request. A 200 response clears
   * the referral and doctor codes.
   */
  fun saveShoppingCartForProductCheckOut(
    shoppingCartTypeId: ShoppingCartTypeId,
    paymentMethodId: Int?,
    isUsedDefaultCreditCardBrainTree: Boolean?,
    creditCardTokenBrainTree: String?,
    paymentMethodNonceBrainTree: String?,
    guest: GuestModel?,
    isNewAddress: Boolean?,
    isDeliveryAddressDefault: Boolean?,
    address: AddressModel?,
    memberEmail: String?
  ) : Observable<SaveShoppingCartForProductCheckOutResponse> {
    // isEnableQueuePayment and isEnableQueueInvoice are always true, whatever
    // isDeliveryAddressDefault or isNewAddress say.
    return purchaseV4Service.saveShoppingCartForProductCheckOut(
      segment = Segment.ShoppingCart.getSegment(regionManager.isCN()),
      model = SaveShoppingCartForProductCheckOutRequestModel(
        address = address,
        creditCardTokenBraintree = creditCardTokenBrainTree,
        guest = guest,
        isDeliveryAddressDefault = isDeliveryAddressDefault,
        isNewAddress = isNewAddress,
        isUsedDefaultCreditCardBraintree = isUsedDefaultCreditCardBrainTree,
        memberEmail = memberEmail,
        paymentMethodId = paymentMethodId,
        paymentMethodNonceBraintree = paymentMethodNonceBrainTree,
        shoppingCartTypeId = shoppingCartTypeId.value,
        isEnableQueuePayment = true,
        isEnableQueueInvoice = true
      )
    ).resetCachesOnSuccess()
  }

  /**
   * The request is built positionally, with the two true values placed between
   * isDeliveryAddressDefault and isNewAddress. Email, isOptOut, mobile number, country code and
   * sms code come from the snapshot, so they must be stored first. No cart GUID is sent.
   */
  fun saveShoppingCartForProductCheckOutWithRegister(
    shoppingCartTypeId: ShoppingCartTypeId,
    paymentMethodId: Int?,
    paymentMethodNonceBrainTree: String?,
    isNewAddress: Boolean?,
    isDeliveryAddressDefault: Boolean?,
    address: AddressModel?,
    memberEmail: String?
  ) : Observable<SaveShoppingCartForProductCheckOutWithRegisterResponse> {
    return purchaseV4Service.saveShoppingCartForProductCheckOutWithRegister(
      segment = Segment.ShoppingCart.getSegment(regionManager.isCN()),
      model = SaveShoppingCartForProductCheckOutWithRegisterRequest(
        address,
        purchaseParameters.email,
        isDeliveryAddressDefault,
        true,
        true,
        isNewAddress,
        purchaseParameters.isOptOut,
        memberEmail,
        purchaseParameters.mobileNo,
        purchaseParameters.mobileNoCountryCode,
        paymentMethodId,
        paymentMethodNonceBrainTree,
        shoppingCartTypeId.value,
        purchaseParameters.smsCode
      )
    ).resetCachesOnSuccess()
  }

  private var itemTypesForTreatmentOptionListResponse: GetItemTypesForTreatmentOptionListResponse? = null

    /**
     * Opens a cart from the URL GUID held in shoppingCartParameterManager. It uses that manager's
     * cart type, or COMBINED when the type is null, along with its location, booking start and
     * codeManager's campaign code. All of these are read when the method is called, before the
     * doOnNext below clears them.
     */
    fun saveShoppingCartForShoppingCartUrlGuid() =
        purchaseV4Service.saveShoppingCartForShoppingCartUrlGuid(
            segment = Segment.ShoppingCart.getSegment(regionManager.isCN()),
            model = SaveShoppingCartForShoppingCartUrlGuidRequest(
                isNewCart = false,
                shoppingCartTypeId = shoppingCartParameterManager.getShoppingCartTypeId()
                    ?: ShoppingCartTypeId.COMBINED.value,
                locationId = shoppingCartParameterManager.locationId,
                bookingStartDt = shoppingCartParameterManager.bookingStartDt,
                shoppingCartUrlGuid = shoppingCartParameterManager.shoppingCartUrlGuid,
                campaignCode = codeManager.campaignCode
            )
        ).doOnNext {
            // Clears the URL parameters on every emitted response, whatever its code, so a later
            // call starts without them.
            shoppingCartParameterManager.resetShoppingCartParameters()
            // Adopts the cart GUID nested under cartItemResult. If any level of the chain is null,
            // the stored GUID is kept.
            it.responseResult?.let { responseResult ->
                responseResult.saveShoppingCartForShoppingCartUrlGuid?.let { saveShoppingCartForShoppingCartUrlGuid ->
                    saveShoppingCartForShoppingCartUrlGuid.cartItemResult?.let { cartItemResult ->
                        cartItemResult.shoppingCartGuid?.let { shoppingCartGuid ->
                            shoppingCartGuidManager.set(shoppingCartGuid)
                        }
                    }
                }
            }
            // The campaign code is cleared last, after the GUID update, on each emitted response.
            codeManager.resetCampaignCode()
        }

    /**
     * Goes through purchaseService with no segment and no cart GUID; the masked number goes into
     * the request's second position. A 200 response clears the referral and doctor codes.
     */
    fun saveShoppingCartForSubscriptionCheckOut(
        shoppingCartTypeId: ShoppingCartTypeId,
        paymentMethodId: Int,
        isUsedDefaultCreditCardBrainTree: Boolean?,
        creditCardMaskedNumber: String?,
        creditCardTokenBrainTree: String?,
        isNewAddress: Boolean?,
        isDeliveryAddressDefault: Boolean?,
        address: AddressModel?,
        memberEmail: String?
    ) = purchaseService.saveShoppingCartForSubscriptionCheckOut(
        SaveShoppingCartForSubscriptionCheckOutRequestModel(
            address,
            creditCardMaskedNumber,
            creditCardTokenBrainTree,
            isDeliveryAddressDefault,
            isNewAddress,
            isUsedDefaultCreditCardBrainTree,
            memberEmail,
            paymentMethodId,
            shoppingCartTypeId = shoppingCartTypeId.value
        )
    ).resetCachesOnSuccess()

    /**
     * Built positionally, with the referral codes taken from their managers. doctorCodeManager and
     * codeManager are not read here, and no stored cart GUID is sent.
     */
    fun saveShoppingCartForSubscriptionItemUpdate(
        shoppingCartTypeId: ShoppingCartTypeId,
        itemTypeId: Int,
        priceTypeId: Int,
        qty: Int
    ) = purchaseService.saveShoppingCartForSubscriptionItemUpdate(
        SaveShoppingCartForSubscriptionItemUpdateRequest(
            null,
            itemTypeId,
            memberReferralCodeManager.get(),
            memberReferralCodeShopManager.get(),
            staffIdReferralManager.get(),
            staffIdReferralShopManager.get(),
            null,
            priceTypeId,
            qty,
            null,
            shoppingCartTypeId.value
        )
    )

    // The masked number parameter is passed to the request field creditCardMaskNumber.
    fun saveShoppingCartForTreatmentCheckOut(
        shoppingCartTypeId: ShoppingCartTypeId,
        paymentMethodId: Int?,
        isUsedDefaultCreditCardBrainTree: Boolean?,
        creditCardMaskNumber: String?,
        creditCardTokenBrainTree: String?,
        memberEmail: String?
    ) = purchaseService.saveShoppingCartForTreatmentCheckOutV3(
        SaveShoppingCartForTreatmentCheckOutV3RequestModel(
            creditCardMaskNumber = creditCardMaskNumber,
            creditCardTokenBraintree = creditCardTokenBrainTree,
            isUsedDefaultCreditCardBraintree = isUsedDefaultCreditCardBrainTree,
            memberEmail = memberEmail,
            paymentMethodId = paymentMethodId,
            shoppingCartTypeId = shoppingCartTypeId.value
        )
    ).resetCachesOnSuccess()

    /**
     * Everything except the payment fields and cart type comes from the snapshot: email, isOptOut,
     * mobile number, country code, sms code and the accepted term ids. The source setters and
     * getMemberForRegistrationStatus must therefore have run first. A 200 response clears the
     * referral and doctor codes.
     */
    fun saveShoppingCartForTreatmentCheckOutWithRegister(
        shoppingCartTypeId: ShoppingCartTypeId,
        paymentMethodId: Int?,
        paymentMethodNonceBrainTree: String?
    ) = purchaseService.saveShoppingCartForTreatmentCheckOutWithRegisterV3(
        SaveShoppingCartForTreatmentCheckOutWithRegisterV3RequestModel(
            email = purchaseParameters.email,
            isOptOut = purchaseParameters.isOptOut,
            mobileNo = purchaseParameters.mobileNo,
            mobileNoCountryCode = purchaseParameters.mobileNoCountryCode,
            paymentMethodId = paymentMethodId,
            paymentMethodNonceBraintree = paymentMethodNonceBrainTree,
            shoppingCartTypeId = shoppingCartTypeId.value,
            smsVerificationCode = purchaseParameters.smsCode,
            termAndConditionIds = purchaseParameters.termAndConditionIds
        )
    ).resetCachesOnSuccess()

    /**
     * Sends the given referral code for the stored cart. memberReferralCodeManager is neither read
     * nor changed.
     */
    fun saveShoppingCartForUpdateMemberReferralCode(
        memberReferralCode: String,
        shoppingCartTypeId: ShoppingCartTypeId
    ) =
        purchaseV4Service.saveShoppingCartForUpdateMemberReferralCode(
            segment = Segment.ShoppingCart.getSegment(regionManager.isCN()),
            model = SaveShoppingCartForUpdateMemberReferralCodeRequest(
                memberReferralCode = memberReferralCode,
                shoppingCartGuid = shoppingCartGuidManager.get(),
                shoppingCartTypeId = shoppingCartTypeId.value
            )
        )

    /**
     * Sends the payment method stored by sourceSelectedPaymentMethod together with the snapshot's
     * cart type. Before that setter runs, selectedPaymentMethodId is null.
     */
    fun saveShoppingCartForUpdatePaymentInfo() =
        purchaseV4Service.saveShoppingCartForUpdatePaymentInfo(
            segment = Segment.ShoppingCart.getSegment(regionManager.isCN()),
            model = SaveShoppingCartForUpdatePaymentInfoRequest(
                purchaseParameters.selectedPaymentMethodId,
                shoppingCartGuidManager.get(),
                purchaseParameters.shoppingCartTypeId.value
            )
        )

    /**
     * Works like the member referral update: the value is sent for the stored cart, and
     * staffIdReferralManager is not touched.
     */
    fun saveShoppingCartForUpdateStaffIdReferral(
        staffIdReferral: String,
        shoppingCartTypeId: ShoppingCartTypeId
    ) =
        purchaseV4Service.saveShoppingCartForUpdateStaffIdReferral(
            segment = Segment.ShoppingCart.getSegment(regionManager.isCN()),
            model = SaveShoppingCartForUpdateStaffIdReferralRequest(
                shoppingCartGuid = shoppingCartGuidManager.get(),
                shoppingCartTypeId = shoppingCartTypeId.value,
                staffIdReferral = staffIdReferral
            )
        )

    /**
     * Sends a single voucher for the stored cart. resetShoppingCartVoucher uses the same endpoint
     * with vouchers set to null.
     */
    fun saveShoppingCartForVoucherUpdate(
        shoppingCartTypeId: ShoppingCartTypeId,
        itemId: Int,
        itemTypeId: Int,
        itemCode: String
    ) = purchaseV4Service.saveShoppingCartForVoucherUpdate(
        segment = Segment.ShoppingCart.getSegment(regionManager.isCN()),
        model = SaveShoppingCartForVoucherUpdateRequest(
            shoppingCartGuid = shoppingCartGuidManager.get(),
            shoppingCartTypeId = shoppingCartTypeId.value,
            vouchers = listOf(
                SaveShoppingCartForVoucherUpdateRequest.Voucher(
                    itemCode = itemCode,
                    itemId = itemId,
                    itemTypeId = itemTypeId
                )
            )
        )
    )

    /**
     * Uses the ShoppingCartPromotionCode segment rather than the ShoppingCart one, and sends the
     * code as given.
     */
    fun saveShoppingCartPromotionCodeForUpdatePromotionCode(
        promotionCode: String,
        shoppingCartTypeId: ShoppingCartTypeId
    ) =
        purchaseV4Service.saveShoppingCartPromotionCodeForUpdatePromotionCode(
            segment = Segment.ShoppingCartPromotionCode.getSegment(regionManager.isCN()),
            model = SaveShoppingCartPromotionCodeForUpdatePromotionCodeRequest(
                promotionCode = promotionCode,
                shoppingCartGuid = shoppingCartGuidManager.get(),
                shoppingCartTypeId = shoppingCartTypeId.value
            )
        )

    //region Source Repository
    fun sourceAddedAddress(
        block: String?,
        building: String?,
        cityId: Int,
        contactNo: String,
        contactPerson: String,
        countryId: Int,
        countryName: String?,
        districtId: Int,
        districtName: String?,
        flat: String?,
        floor: String?,
        postalCode: String?,
        provinceId: Int?,
        provinceName: String?,
        street: String?,
        idNo: String?,
        address1: String?,
        address2: String?,
        address3: String?
    ) {
        // Stores a new address locally without sending it. memberAddressId is -1, isDelivery is
        // true and isDeliveryAddressDefault is false, and the unnamed nulls fill fixed constructor
        // positions. resetAddedAddress removes it again.
        purchaseParameters = purchaseParameters.copy(
            addedAddress = MemberAddress(
                block = block,
                building = building,
                cityId = cityId,
                null,
                contactNo = contactNo,
                contactPerson = contactPerson,
                districtId = districtId,
                districtName = districtName,
                flat = flat,
                floor = floor,
                isDeliveryAddressDefault = false,
                isDelivery = true,
                memberAddressId = -1,
                street = street,
                null,
                null,
                null,
                countryId = countryId,
                countryName = countryName,
                provinceId = provinceId,
                provinceName = provinceName ,
                postalCode = postalCode,
                identityNo = idNo,
                address1 = address1,
                address2 = address2,
                address3 = address3
            )
        )
    }

    /**
     * Stores the payment string as given; passing null clears it.
     */
    fun sourceAliPayParameters(aliPayParameters: String?) {
        purchaseParameters = purchaseParameters.copy(aliPayParameters = aliPayParameters)
    }

    /**
     * Bundles the display and payment details into one FPSPaymentParameters value, replacing any
     * earlier one. invoiceNo, workOrderGuid and message may be null.
     */
    fun sourceFPSParameters(
        iconGratus: String,
        iconFPS: String,
        title: String,
        desc: String,
        qrCode: String,
        buttonName: String,
        isEnable: Boolean,
        isShow: Boolean,
        invoiceNo: String?,
        workOrderGuid: String?,
        message: JsonElement?
    ) {
        purchaseParameters = purchaseParameters.copy(
            fpsPaymentParameters = FPSPaymentParameters(
                iconGratus = iconGratus,
                iconFPS = iconFPS,
                title = title,
                desc = desc,
                qrCode = qrCode,
                buttonName = buttonName,
                isEnable = isEnable,
                isShow = isShow,
                invoiceNo = invoiceNo,
                workOrderGuid = workOrderGuid,
                message = message
            )
        )
    }

    /**
     * Changes only the form type and keeps every other field.
     */
    fun sourceFormTypeId(formTypeId: FormTypeId) {
        purchaseParameters = purchaseParameters.copy(formTypeId = formTypeId)
    }

    /**
     * GuestModel takes email, number and person in that positional order, which is the reverse of
     * this method's parameters.
     */
    fun sourceGuestInfo(contactPerson: String, contactNo: String, contactEmail: String) {
        purchaseParameters = purchaseParameters.copy(
            guestInfo = GuestModel(contactEmail, contactNo, contactPerson)
        )
    }

    /**
     * Stores the three strings for the installment web payment, replacing any earlier value.
     */
    fun sourceHsbcInstallmentParameters(
        source: String,
        returnUrl: String,
        cancelUrl: String
    ) {
        purchaseParameters = purchaseParameters.copy(
            hsbcInstallmentParameters = WebPaymentParameters(
                source = source,
                returnUrl = returnUrl,
                cancelUrl = cancelUrl
            )
        )
    }

    /**
     * Stored in the snapshot only. saveShoppingCartForMemberPointUpdate takes its own flag as an
     * argument, and the V4 form always sends true.
     */
    fun sourceIsAllowChangeUsingMemberPoint(isAllowUsing: Boolean) {
        purchaseParameters = purchaseParameters.copy(isAllowChangeUsingMemberPoint = isAllowUsing)
    }

    fun sourceIsSelectedDeliveryMethodGroupHasAddress(isSelectedDeliveryMethodGroupHasAddress: Boolean) {
        purchaseParameters = purchaseParameters.copy(
            isSelectedDeliveryMethodGroupHasAddress = isSelectedDeliveryMethodGroupHasAddress
        )
    }

    /**
     * Changes only itemTypeId. It stays -1 from initial() until this runs.
     */
    fun sourceItemTypeId(itemTypeId: Int) {
        purchaseParameters = purchaseParameters.copy(itemTypeId = itemTypeId)
    }

    fun sourceItemTypeName(itemTypeName: String) {
        purchaseParameters = purchaseParameters.copy(itemTypeName = itemTypeName)
    }

    /**
     * Writes the snapshot's email field, which the with-register checkouts send. The separate
     * memberEmail field is left unchanged.
     */
    fun sourceMemberEmail(memberEmail: String) {
        purchaseParameters = purchaseParameters.copy(email = memberEmail)
    }
    //endregion

    fun getMemberForRegistrationStatus(email: String): Observable<GetMemberForRegistrationStatusResponse> {
        // Email-based check. Unlike the mobile-number overload, it does not store the email in the
        // snapshot.
        return purchaseService.getMemberForRegistrationStatus(GetMemberForRegistrationStatusRequestModel(email = email))
    }

    /**
     * reportId stays -1 from initial() until this runs.
     */
    fun sourceReportId(reportId: Int) {
        this.purchaseParameters = this.purchaseParameters.copy(reportId = reportId)
    }

    /**
     * Sets the type read from the snapshot by getDeliveryMethodsForShoppingCart,
     * getMemberAddressesForShoppingCart, both V4 validations and
     * saveShoppingCartForUpdatePaymentInfo.
     */
    fun sourceShoppingCartTypeId(shoppingCartTypeId: ShoppingCartTypeId) {
        this.purchaseParameters =
                this.purchaseParameters.copy(shoppingCartTypeId = shoppingCartTypeId)
    }

    fun sourcePaymentMethodNonceBrainTree(paymentMethodNonceBrainTree: String) {

        // The nonce is stored before the relay fires, so a subscriber that reads
        // purchaseParameters on the signal finds it.
        this.purchaseParameters =
                this.purchaseParameters.copy(paymentMethodNonceBrainTree = paymentMethodNonceBrainTree)
        // Signals guestCreditCardAddRelay with Unit. Only subscribers attached at this moment are
        // notified.
        guestCreditCardAddRelay.accept(Unit)
    }

    /**
     * Builds a CreditCard positionally from fixed flags, the masked number, an empty string and
     * the token, replacing any earlier selection.
     */
    fun sourceSelectedCreditCard(maskNumber: String?, tokenBrainTree: String?) {
        this.purchaseParameters = this.purchaseParameters.copy(
            selectedCreditCard = CreditCard(
                true,
                true,
                false,
                false,
                maskNumber,
                "",
                tokenBrainTree,
                false
            )
        )
    }

    /**
     * Sets the id and name in one copy, so the two always come from the same call.
     * saveShoppingCartForUpdatePaymentInfo sends the id.
     */
    fun sourceSelectedPaymentMethod(selectedPaymentMethodId: Int, selectedPaymentMethodName: String) {
        this.purchaseParameters = this.purchaseParameters.copy(
            selectedPaymentMethodId = selectedPaymentMethodId,
            selectedPaymentMethodName = selectedPaymentMethodName
        )
    }

    /**
     * Stored as a Double, with no rounding here.
     */
    fun sourceUnitPriceDiscounted(unitPriceDiscounted: Double) {
        this.purchaseParameters =
                this.purchaseParameters.copy(unitPriceDiscounted = unitPriceDiscounted)
    }

    /**
     * Takes a non-null id; use resetSelectedCountryId to clear it.
     */
    fun sourceSelectedCountryId(selectedCountryId: Int) {
        this.purchaseParameters = this.purchaseParameters.copy(selectedCountryId = selectedCountryId)
    }

    /**
     * Accepts null, which clears the district.
     */
    fun sourceSelectedDistrictId(selectedDistrictId: Int?) {
        this.purchaseParameters = this.purchaseParameters.copy(selectedDistrictId = selectedDistrictId)
    }

    /**
     * resetSelectedAddressId sets this back to -1.
     */
    fun sourceSelectedAddressId(selectedAddressId: Int) {
        this.purchaseParameters = this.purchaseParameters.copy(selectedAddressId = selectedAddressId)
    }

    /**
     * Sent later by saveShoppingCartForTreatmentCheckOutWithRegister. Replaces any earlier list.
     */
    fun sourceTermAndConditionIds(termAndConditionIds: List<TermAndConditionIdsModel>) {
        this.purchaseParameters =
                this.purchaseParameters.copy(termAndConditionIds = termAndConditionIds)
    }

    /**
     * Replaces the stored list of full terms. The list of ids is kept in its own field.
     */
    fun sourceTermsAndConditions(termsAndConditions: List<TermAndCondition>) {
        this.purchaseParameters =
                this.purchaseParameters.copy(termsAndConditions = termsAndConditions)
    }

    fun sourceTrackingObject(trackingObject: JsonObject?) {
        this.purchaseParameters = this.purchaseParameters.copy(trackingObject = trackingObject)
    }

    /**
     * The stored code is sent as smsCode or smsVerificationCode by the with-register checkouts.
     */
    fun sourceSemiMemberRegistrationSmsCode(smsCode: String) {
        this.purchaseParameters = this.purchaseParameters.copy(
            smsCode = smsCode
        )
    }

    fun sourceSemiMemberRegistrationEmail(email: String) {
        this.purchaseParameters = this.purchaseParameters.copy(
            email = email
        )
    }

    fun sourceSemiMemberRegistrationGender(gender: String) {
        this.purchaseParameters = this.purchaseParameters.copy(
            gender = gender
        )
    }

    /**
     * Birth date parts are stored one at a time. The campaign with-register checkout takes its
     * birth date as arguments instead of reading these fields.
     */
    fun sourceSemiMemberRegistrationBirthYear(birthYear: Int) {
        this.purchaseParameters = this.purchaseParameters.copy(
            birthYear = birthYear
        )
    }

    fun sourceSemiMemberRegistrationBirthMonth(birthMonth: Int) {
        this.purchaseParameters = this.purchaseParameters.copy(
            birthMonth = birthMonth
        )
    }

    fun sourceSemiMemberRegistrationBirthDay(birthDay: Int) {
        this.purchaseParameters = this.purchaseParameters.copy(
            birthDay = birthDay
        )
    }

    /**
     * isOptOut is sent by the with-register checkouts.
     */
    fun sourceSemiMemberRegistrationIsOptOut(isOptOut: Boolean) {
        this.purchaseParameters = this.purchaseParameters.copy(
            isOptOut = isOptOut
        )
    }

    /**
     * Stored as a Double. The campaign checkout takes its total as an argument instead.
     */
    fun sourceOrderAmtTotal(orderAmtTotal: Double) {
        this.purchaseParameters = this.purchaseParameters.copy(
            orderAmtTotal = orderAmtTotal
        )
    }

    /**
     * Passing null clears the stored parameters.
     */
    fun sourceWeChatPayParameters(weChatPayParameters: WeChatPayParameters?) {
        this.purchaseParameters = this.purchaseParameters.copy(
            weChatPayParameters = weChatPayParameters
        )
    }

    /**
     * The url goes into WebPaymentParameters.source, the same field the installment setters fill
     * with their source.
     */
    fun sourcePayPalParameters(url: String, returnUrl: String, cancelUrl: String) {
        this.purchaseParameters = this.purchaseParameters.copy(
            payPalParameters = WebPaymentParameters(url, returnUrl, cancelUrl)
        )
    }

    /**
     * Same shape as the other web payments, kept in a field of its own.
     */
    fun sourceScbInstallmentParameters(source: String, returnUrl: String, cancelUrl: String) {
        this.purchaseParameters = this.purchaseParameters.copy(
            scbInstallmentParameters = WebPaymentParameters(source, returnUrl, cancelUrl)
        )
    }

    /**
     * Uses PayMePaymentParameters, which has the same three fields as WebPaymentParameters.
     */
    fun sourcePayMeParameters(url: String, returnUrl: String, cancelUrl: String) {
        this.purchaseParameters = this.purchaseParameters.copy(
            payMePaymentParameters = PayMePaymentParameters(url, returnUrl, cancelUrl)
        )
    }

    /**
     * Copies the values positionally into OctopusPaymentParameters, in the same order as the
     * parameters. amount stays a String, with no parsing or formatting.
     */
    fun sourceOctopusParameters(
        currency: String,
        channelType: String,
        envType: String,
        amount: String,
        payGate: String,
        payType: String,
        orderRef: String,
        remark: String,
        merchantId: String
    ) {
        this.purchaseParameters = this.purchaseParameters.copy(
            octopusPaymentParameters = OctopusPaymentParameters(
                currency,
                channelType,
                envType,
                amount,
                payGate,
                payType,
                orderRef,
                remark,
                merchantId
            )
        )
    }

    /**
     * Value stored by sourceFPSParameters. invoiceNo and workOrderGuid are the same kinds of key
     * that getInvoiceForPaymentStatus accepts.
     */
    data class FPSPaymentParameters(
        val iconGratus: String,
        val iconFPS: String,
        val title: String,
        val desc: String,
        val qrCode: String,
        val buttonName: String,
        val isEnable: Boolean,
        val isShow: Boolean,
        val invoiceNo: String?,
        val workOrderGuid: String?,
        val message: JsonElement?
    )

    /********************************************************************************
     * TreatmentOptionCategory
     ********************************************************************************/

    private var treatmentOptionListResponse: GetItemTypesForTreatmentOptionListResponse? = null

    /**
     * Shared by the payPalParameters, hsbcInstallmentParameters and scbInstallmentParameters
     * fields of the snapshot.
     */
    data class WebPaymentParameters(val source: String,
                                    val returnUrl: String,
                                    val cancelUrl: String)

    /**
     * Every field is a String, amount included, filled positionally by sourceOctopusParameters.
     */
    data class OctopusPaymentParameters(
        val currency: String,
        val channelType: String,
        val envType: String,
        val amount: String,
        val payGate: String,
        val payType: String,
        val orderRef: String,
        val remark: String,
        val merchantId: String
    )

    /**
     * A separate type with the same three fields as WebPaymentParameters, used only for
     * payMePaymentParameters.
     */
    data class PayMePaymentParameters(
        val source: String,
        val returnUrl: String,
        val cancelUrl: String
    )
}
