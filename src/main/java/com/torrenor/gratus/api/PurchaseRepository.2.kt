package com.torrenor.gratus.api

import com.google.gson.JsonElement
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.model.request.BaseCustomTrackingModel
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
import com.torrenor.gratus.config.Segment
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.config.getSegment
import com.torrenor.gratus.core.PriceTypeIdManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.ShoppingCartGuidManager
import com.torrenor.gratus.core.ShoppingCartParameterManager
import com.torrenor.gratus.model.GetCountriesForAddressRequest
import com.torrenor.gratus.model.GetCountriesForAddressResponse
import com.torrenor.gratus.model.GetInitialDataForPurchaseResponse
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
import com.torrenor.gratus.model.common.SmartLockerLocation
import io.reactivex.Observable
import kotlin.Lazy
import kotlin.Pair
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, the purchase parameters and the cached item type response are shared by every
 * caller for the life of the process.
 */
@Singleton
class PurchaseRepository @Inject constructor(
    private val purchaseV4Service: PurchaseV4Service,
    private val purchaseService: PurchaseService,
    private val commonRepository: CommonRepository,
    private val shoppingCartGuidManager: ShoppingCartGuidManager,
    private val shoppingCartParameterManager: ShoppingCartParameterManager,
    private val priceTypeIdManager: PriceTypeIdManager,
    private val regionManager: RegionManager,
    private val paymentConfirmRelay: Lazy<PublishRelay<PaymentConfirmModel>>,
    private val smartLockerLocationConfirmRelay: Lazy<PublishRelay<SmartLockerLocation>>
) {

    /**
     * This holds the last successful treatment option list response, read back through
     * getCachedItemTypeResponse.
     */
    private var cachedItemTypeResponse: GetItemTypesForTreatmentOptionListResponse? = null

    /**
     * Every update replaces the whole object through copy() or initial(), never field by field. A
     * caller holding an earlier instance keeps a consistent snapshot, but it will not see later
     * updates.
     */
    private var purchaseParameters: PurchaseParameters = PurchaseParameters.initial()

    // START Login For Facebook Login Registration Status
    /**
     * Login for Facebook login status.
     *
     * @param facebookToken the facebook access token
     */
    fun getLoginForFacebookLoginRegistrationStatus(facebookToken: String): Observable<GetLoginForFacebookLoginRegistrationStatusResponse> {
        // The Facebook token is sent as given, with no check for blank values.
        val requestModel = GetLoginForFacebookLoginRegistrationStatusRequestModel(facebookToken)
        return purchaseService.getLoginForFacebookLoginRegistrationStatus(requestModel)
    }
    // END Login For Facebook Login Registration Status

    // START Member For Registration Status
    fun getMemberForRegistrationStatus(mobileNoCountryCode: String, mobileNo: String)
            : Observable<GetMemberForRegistrationStatusResponse> {

        // These numbers are only stored in purchaseParameters once the response below arrives.
        val model = GetMemberForRegistrationStatusRequestModel(
            mobileNo = mobileNo,
            mobileNoCountryCode = mobileNoCountryCode
        )

        // The mobile number is stored only when the server emits a response, so a failed lookup
        // leaves the stored number unchanged. The SMS request and SMS verification calls below
        // read these two fields, so this call must emit before either of them runs.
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

        // The product cart always requests the PRODUCT type, whatever cart type is stored in
        // purchaseParameters.
        val model = GetShoppingCartForProductRequestModel(shoppingCartTypeId = ShoppingCartTypeId.PRODUCT.value)

        // The priority segment depends on whether the current region is CN, so the same call may
        // be routed differently per region.
        return purchaseV4Service.getShoppingCartForProduct(
            priority = getSegment(Segment.ShoppingCart, regionManager.isCN()),
            model = model
        )
    }
    // END Shopping Cart For Product

    // START Shopping Cart Existing
    fun getShoppingCartExisting(invoiceNo: String): Observable<GetShoppingCartExistingResponse> {
        return purchaseV4Service.getShoppingCartExisting(GetShoppingCartExistingRequest(invoiceNo))
    }
    // END Shopping Cart Existing

    // START Shopping Cart For Recommendation
    fun getShoppingCartForRecommendation(shoppingCartTypeId: ShoppingCartTypeId): Observable<GetShoppingCartForRecommendationResponse> {
        // The recommendation request pairs the current cart guid with the cart type passed in, not
        // the stored one.
        return purchaseV4Service.getShoppingCartForRecommendation(
            getSegment(Segment.ShoppingCart, regionManager.isCN()),
            GetShoppingCartForRecommendationRequest(shoppingCartGuidManager.get(), shoppingCartTypeId.value)
        )
    }
    // END Shopping Cart For Recommendation

    // START Get Shopping Cart Item Count For Product
    fun getShoppingCartItemCountForProduct(
        shoppingCartGuid: String?,
        shoppingCartTypeId: Int?,
        shoppingCartTypeIds: List<Pair<String, Int>>?
    ): Observable<GetShoppingCartItemCountForProductResponse> {

        // All three filters are optional and passed through as given. A null list stays null
        // rather than becoming empty.
        return purchaseV4Service.getShoppingCartItemCountForProduct(
            priority = getSegment(Segment.ShoppingCart, regionManager.isCN()),
            model = GetShoppingCartItemCountForProductRequest(
                shoppingCartGuid,
                shoppingCartTypeId,
                shoppingCartTypeIds?.map {
                    // Each pair maps first to shoppingCartId and second to shoppingCartTypeId;
                    // e.g. ("abc", 2) becomes shoppingCartId "abc", shoppingCartTypeId 2.
                    GetShoppingCartItemCountForProductRequest.ShoppingCartTypeIds(
                        shoppingCartId = it.first,
                        shoppingCartTypeId = it.second
                    )
                }
            )
        )
    }

    fun getValidationForVoucherV4(itemId: Int, itemTypeId: Int, itemCode: String): Observable<GetValidationForVoucherResponse> {

        // The cart type is read from the stored parameters, not passed in. savePurchaseParameters
        // must set shoppingCartTypeId before this call, otherwise the default SHOPPING_CART from
        // initial() is sent. The cart guid and the type are read when this method is called, not
        // when the Observable is subscribed.
        return purchaseV4Service.getGetValidationForVoucherV4(
            GetValidationForVoucherRequest(shoppingCartGuidManager.get(),
                purchaseParameters.shoppingCartTypeId.value,
                listOf(GetValidationForVoucherRequest.Voucher(itemId, itemCode, itemTypeId))
            )
        )
    }

    fun getValidationForPromotionCodeV4(promotionCode: String?): Observable<GetValidationForPromotionCodeResponse> {

        // The cart type is taken from the stored parameters, as in the voucher check. A null
        // promotionCode is passed through unchanged.
        return purchaseV4Service.getValidationForPromotionCodeV4(
            GetValidationForPromotionCodeRequest(shoppingCartGuidManager.get(), purchaseParameters.shoppingCartTypeId.value, promotionCode)
        )
    }
    // END For Get Shopping Cart Item Count For Product

    // START Shopping cart for Treatment
    fun getShoppingCartForTreatment(mobileNoCountryCode: String?, mobileNo: String?): Observable<GetShoppingCartForTreatmentResponse> {
        // Treatment carts always use the TREATMENT type; both number arguments may be null.
        return purchaseService.getShoppingCartForTreatment(GetShoppingCartForTreatmentRequestModel(mobileNo, mobileNoCountryCode, ShoppingCartTypeId.TREATMENT.value))
    }
    // END Shopping cart for Treatment

    // START Get Shopping Cart For Group Buy
    fun getShoppingCartForGroupBuy(): Observable<GetShoppingCartForGroupBuyResponse> {

        // Group buy carts always use the GROUP_BUY type, whatever is stored.
        return purchaseService.getShoppingCartForGroupBuy(GetShoppingcartForGroupBuyRequestModel(
            shoppingCartTypeId = ShoppingCartTypeId.GROUP_BUY.value
        ))
    }
    // End Get Shopping Cart For Group Buy

    // START Get Shopping Cart For Subscription
    fun getShoppingCartForSubscription(): Observable<GetShoppingCartForSubscriptionResponse> {

        // Subscription carts always use the SUBSCRIPTION type, whatever is stored.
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

        // The cart guid is read from the manager when this method is called, so a guid changed
        // afterwards does not affect an Observable that was already built.
        return purchaseV4Service.getShoppingCartForCampaign(
            priority = getSegment(Segment.ShoppingCart, regionManager.isCN()),
            model = GetShoppingCartForCampaignRequest(birthDay = birthDay,
                birthMonth = birthMonth,
                birthYear = birthYear,
                gender = gender,
                mobileNo = mobileNo,
                mobileNoCountryCode = mobileNoCountryCode,
                shoppingCartGuid = shoppingCartGuidManager.get(),
                shoppingCartTypeId = shoppingCartTypeId.value,
                isDefaultUseGratusDollar = isDefaultUseGratusDollar
            )
        )
    }
    // End Get Shopping Cart For Campaign

    // START Get Countries
    /**
     * Get countries observable.
     *
     * @return the Countries Response
     */
    fun getCountries(regionId: Int): Observable<GetCountriesForAddressResponse> {
        return purchaseService.getCountries(GetCountriesForAddressRequest(regionId))
    }
    // END Get Countries

    // START Get Provinces
    /**
     * Get provinces observable.
     *
     * @return the Provinces Response
     */
    fun getProvinces(countryId: Int): Observable<GetProvincesForAddressResponse> {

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
        // The address request uses whatever cart type is stored at call time, so a stale type from
        // an earlier flow carries over unless it was saved or reset first.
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

        // Item type lookups use the ItemType segment rather than the ShoppingCart one.
        return purchaseV4Service.getItemTypesForShoppingCartSpecialOffer(
            getSegment(Segment.ItemType, regionManager.isCN()),
            GetItemTypesForShoppingCartSpecialOfferRequestModel(
                shoppingCartTypeId = shoppingCartTypeId.value))
            .doOnNext {
                // Only the first item type is kept. An empty or missing list stores null and
                // overwrites any item type saved earlier.
                purchaseParameters = purchaseParameters.copy(
                    purchasedItemType = it.responseResult?.getItemTypesForShoppingCartSpecialOffer?.itemTypes?.firstOrNull()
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

        return purchaseV4Service.getItemTypesForTreatmentOptionList(
            getSegment(Segment.ItemType, regionManager.isCN()),
            GetItemTypesForTreatmentOptionListRequest(
                itemTypeId = itemTypeId,
                priceTypeId = priceTypeIdManager.get(),
                ShoppingCartDtlGuid = shoppingCartDtlGuid,
                ShoppingCartGuid = shoppingCartGuid
            )
        ).doOnNext {
            // The cache is overwritten on each emission and stays null until the first successful
            // response. resetCurrentPurchaseParameters does not clear it.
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
        // The stored object is replaced wholesale. To change one field without losing the cached
        // mobile number or item type, build the argument from getPurchaseParameters().copy(...).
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
        // All fields are vals, so the returned object cannot be reassigned field by field. Changes
        // must go back through savePurchaseParameters.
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
        return purchaseV4Service.getPaymentMethodsForPayment(
            priority = getSegment(Segment.PaymentMethod, regionManager.isCN()),
            GetPaymentMethodsForPaymentV2Request(hmacId = shoppingCartGuidManager.get(),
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
        // The phone number and country code come from the stored parameters, not from arguments.
        // They are null until getMemberForRegistrationStatus has emitted, or after
        // resetCurrentPurchaseParameters.
        return commonRepository.getSMSVerificationCodeForLoginV2Rx(type = "register",
            phoneNo = purchaseParameters.mobileNo,
            countryCode = purchaseParameters.mobileNoCountryCode
        )
    }
    // END getSmsVerificationCodeForLogin

    // START getGetSmsVerificationCodeResultForLogin
    /**
     * Get sms verification result for sms verification code in login
     *
     * @return the GetVerifySmsVerificationCodeResultForLoginResponse response
     */
    fun getVerifySMSVerificationCodeResultForLogin(smsVerificationCode: String)
            : Observable<GetVerifySmsVerificationCodeResultForLoginResponse> {

        // Both number fields are read from one local reference, so the country code and the number
        // always come from the same parameters object, even if another call replaces
        // purchaseParameters in the meantime.
        val currentPurchaseParameter = purchaseParameters
        return purchaseService.getVerifySmsVerificationCodeResultForLogin(
            GetVerifySMSVerificationCodeResultForLoginRequestModel(
                type = "register",
                mobileNoCountryCode = currentPurchaseParameter.mobileNoCountryCode,
                mobileNo = currentPurchaseParameter.mobileNo,
                smsVerificationCode = smsVerificationCode
            ))
    }
    // END getGetSmsVerificationCodeResultForLogin

    // START Get Payment Method For Offline
    fun getLocationsForPayOffline(): Observable<GetLocationsForPayOfflineResponse> {

        // The payment method id comes from ShoppingCartParameterManager, not from
        // purchaseParameters.paymentMethodId.
        val model = GetLocationsForPayOfflineRequest(shoppingCartParameterManager.getPaymentMethodId())

        return purchaseService.getLocationsForPayOffline(model)
    }
    // END Payment method for offline

    // START Reset re-usable selectedAddressId in SC
    fun resetSelectedAddressId() {
        // -1 is the same "no address selected" value that initial() uses, because
        // selectedAddressId is a non-null Int.
        purchaseParameters = purchaseParameters.copy(selectedAddressId = -1)
    }
    // END Reset re-usable selectedAddressId in SC

    // START Reset re-usable selectedCountryId in SC
    fun resetSelectedCountryId() {
        purchaseParameters = purchaseParameters.copy(selectedCountryId = null)
    }
    // END Reset re-usable selectedCountryId in SC

    // START Reset re-usable accountAddedId in SC
    fun resetAddedAddress() {
        // This sets null, while initial() sets accountAddedId to 0. Code that checks for "no added
        // address" sees either value depending on which reset ran last.
        purchaseParameters = purchaseParameters.copy(accountAddedId = null)
    }
    // END Reset re-usable accountAddedId in SC

    // START Reset current purchase parameters stored
    fun resetCurrentPurchaseParameters () {
        // This also clears the stored mobile number and cart type. After it runs, the SMS calls
        // send null numbers and the voucher, promotion and address calls send SHOPPING_CART until
        // new parameters are saved.
        purchaseParameters = PurchaseParameters.initial()
    }
    // END Reset current purchase parameters stored

    // START Get term and conditions
    fun getTermAndConditionsForItemType(itemTypeId: Int): Observable<GetTermAndConditionsForItemTypeResponse> {
        val model = GetTermAndConditionsForItemTypeRequestModel(itemTypeId)
        return purchaseService.getTermAndConditionsForItemType(model)
    }
    // END Get term and conditions

    // START Get Work Order for completed order
    fun getWorkOrderForCompletedOrder(workOrderGuid: String, reportId: Int?, isAppPushOn : Boolean, message: JsonElement?)
            : Observable<GetWorkOrderForCompletedOrderV3Response> {
        // The cart guid is read from the manager when this method is called.
        val model = GetWorkOrderForCompletedOrderV3Request(isAppPushOn = isAppPushOn,
            workOrderGuid = workOrderGuid.ifBlank{ null },
            shoppingCartGuid = shoppingCartGuidManager.get(),
            customTracking = message)

        // Tracking is attached only when a report id is given; otherwise this method leaves the
        // model's tracking field untouched.
        if (reportId != null) {
            model.tracking = BaseCustomTrackingModel(
                reportId = reportId
            )
        }

        return purchaseService.getWorkOrderForCompletedOrderV3(model)
    }
    // END Get Work Order for completed order

    // START Get Work Order for track order
    fun getWorkOrderForTreatmentBooking(queryString: String): Observable<GetWorkOrderForTreatmentBookingResponse> {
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

    fun getSmartLockerLocationConfirmRelay(): PublishRelay<SmartLockerLocation> {
        // The relay is created on first access, and the same instance is returned on every later
        // call.
        return this.smartLockerLocationConfirmRelay.value
    }

    // START property parameters
    /**
     * data class representing purchase parameters
     *
     * Has static function initial() that returns an initial class
     */
    data class PurchaseParameters(
        val firstName: String?,
        val lastName: String?,
        val age: Int,
        val phoneNo: String?,
        val isSpecialOfferCart: Boolean,
        val selectedAddressId: Int,
        val selectedCountryId: Int?,
        val spaRegionCode: String?,

        val email: String?,
        val isSmartLocker: Boolean,
        val selectedSmartLocker: SmartLockerLocation?,
        val isHomeDelivery: Boolean,
        val isExpressDelivery: Boolean,

        val hmacId: String?,
        val shippingMethodId: Int,
        val paymentMethodId: Int,
        val totalPrice: Double,
        val shoppingCartTypeId: ShoppingCartTypeId,
        val ipAddress: String?,

        val mobileNoCountryCode: String?,
        val mobileNo: String?,
        val smsVerificationCode: String?,
        val remindMeLater: Boolean?,

        val isLimitedItem: Boolean,
        val itemCode: String?,
        val modelNo: String?,
        val purchasedItemType: GetItemTypesForShoppingCartSpecialOfferResponse.ItemType?,
        val itemId: Int,

        val promotionCode: String?,
        val promotionId: Int,
        val useGratusDollarBy: String?,

        val paymentConfirmShoppingCartGuid: String?,
        val paymentConfirmShoppingCartTypeId: Int?,

        val isAppPushOn: Boolean,
        val isBuyerCollection: Boolean,
        val accountAddedId: Int?
    ) {

        companion object {

            fun initial(): PurchaseParameters {

                // -1 marks no selected address, and SHOPPING_CART is the default cart type.
                // paymentConfirmShoppingCartTypeId and accountAddedId start at 0 even though they
                // are nullable.
                return PurchaseParameters(
                    firstName = null,
                    lastName = null,
                    age = 0,
                    phoneNo = null,
                    isSpecialOfferCart = false,
                    selectedAddressId = -1,
                    selectedCountryId = null,
                    spaRegionCode = null,

                    email = null,
                    isSmartLocker = false,
                    isHomeDelivery = false,
                    selectedSmartLocker = null,
                    isExpressDelivery = false,

                    hmacId = null,
                    shippingMethodId = 0,
                    paymentMethodId = 0,
                    totalPrice = 0.0,
                    shoppingCartTypeId = ShoppingCartTypeId.SHOPPING_CART,
                    ipAddress = null,

                    mobileNoCountryCode = null,
                    mobileNo = null,
                    smsVerificationCode = null, // this is the sms code inputted by user
                    remindMeLater = null,

                    isLimitedItem = false,
                    itemCode = null,
                    modelNo = null,
                    purchasedItemType = null,
                    itemId = 0,

                    promotionCode = null,
                    promotionId = 0,
                    useGratusDollarBy = null,

                    paymentConfirmShoppingCartGuid = null,
                    paymentConfirmShoppingCartTypeId = 0,
                    isAppPushOn = false,
                    isBuyerCollection = false,
                    accountAddedId = 0
                )
            }
        }
    }
    // END property parameters
}
