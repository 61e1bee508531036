package com.torrenor.gratus.api

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.model.request.GetCreditCardsForCreditCardListRequestModel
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
import com.torrenor.gratus.model.GetInvoiceForPaymentStatusRequest
import com.torrenor.gratus.model.GetInvoiceForPaymentStatusResponse
import com.torrenor.gratus.model.GetItemTypesForTreatmentOptionListResponse
import com.torrenor.gratus.model.SaveShoppingCartFoCampaignItemUpdateResponse
import com.torrenor.gratus.model.SaveShoppingCartForCampaignItemUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForMergeShoppingCartRequest
import com.torrenor.gratus.model.SaveShoppingCartForMergeShoppingCartResponse
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, purchaseParameters and the cached response are shared by every caller for the
 * app's lifetime.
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

    private var purchaseParameters: PurchaseParameters = PurchaseParameters.initial()

    fun getItemTypeForTreatmentOptionList(itemTypeId: Int): Observable<GetItemTypesForTreatmentOptionListResponse.ItemType> {
        // This reads only the cached response and makes no network call. A null cache or an
        // unknown itemTypeId both end in an IllegalStateException error, never an empty stream.
        return cachedItemTypeResponse?.responseResult
                ?.getItemTypesForTreatmentOptionList
                ?.itemTypes
                ?.firstOrNull { it.itemTypeId == itemTypeId }
                ?.let { Observable.just(it) }
                ?: Observable.error(IllegalStateException("Item type not found"))
    }

    /**
     * Observable.just captures purchaseParameters when this is called, not on subscribe.
     * Reassigning the field later does not change what an existing Observable emits.
     */
    fun getCurrentPurchaseParameters(): Observable<PurchaseParameters> = Observable.just(purchaseParameters)

    fun getHsbcFpsQrCodeForInvoice(invoiceNo: String): Observable<GetHsbcFpsQrCodeForInvoiceResponse> =
            purchaseV4Service.getHsbcFpsQrCodeForInvoice(GetHsbcFpsQrCodeForInvoiceRequest(invoiceNo))

    /**
     * The request constructor takes (invoiceNo, queryString, workOrderGuid), which is a different
     * order from these parameters. Keep that order if arguments are added. All three may be null.
     */
    fun getInvoiceForPaymentStatus(
            invoiceNo: String? = null,
            workOrderGuid: String? = null,
            queryString: String? = null
    ): Observable<GetInvoiceForPaymentStatusResponse> =
            purchaseV4Service.getInvoiceForPaymentStatus(
                    getSegment(Segment.Invoice, regionManager.isCN()),
                    GetInvoiceForPaymentStatusRequest(invoiceNo, queryString, workOrderGuid)
            )

    fun getCreditCardsForCreditCardList(): Observable<GetCreditCardsForCreditCardListResponse> {
        return purchaseService.getCreditCardsForCreditCardList(GetCreditCardsForCreditCardListRequestModel())
    }

    private fun saveShoppingCartForMergeShoppingCart(shoppingCartTypeId: Int?): Observable<SaveShoppingCartForMergeShoppingCartResponse> {
        // The segment is chosen per region on every call, so a region change affects the next
        // request.
        return purchaseV4Service.saveShoppingCartForMergeShoppingCart(
                getSegment(Segment.ShoppingCart, regionManager.isCN()),
                SaveShoppingCartForMergeShoppingCartRequest(shoppingCartTypeId)
        )
    }

    // Clears the pending referral and doctor codes once a request succeeds
    private fun <T : BaseResponse> Observable<T>.resetReferralCodesOnSuccess(): Observable<T> {
        // Resets happen only when responseCode is 200. Other codes and stream errors keep the
        // pending codes, so a retry still sends them. doOnNext runs before downstream sees the
        // response, so subscribers observe the managers already reset.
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

    fun deleteCampaignItem(
            shoppingCartTypeId: ShoppingCartTypeId,
            itemTypeId: Int,
            shoppingCartDtlGuid: String
    ): Observable<SaveShoppingCartFoCampaignItemUpdateResponse> {
        // The item is identified by itemTypeId together with shoppingCartDtlGuid. Cart guid,
        // location and booking start are read from the managers when this is called, so the
        // request reflects their state at that moment.
        return purchaseV4Service.saveShoppingCartForCampaignItemUpdate(
                getSegment(Segment.ShoppingCart, regionManager.isCN()),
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

    fun getAccessTokenForLogin(
            countryCode: String,
            mobileNo: String,
            password: String,
            memberTypeId: Int
    ): Observable<GetAccessTokenForLoginResponse> {
        // mobileNo goes before countryCode here, the reverse of this method's parameter order.
        // Both are Strings, so swapping them still compiles.
        return commonRepository.getAccessTokenForLogin(
                null, null, null, null, memberTypeId, mobileNo, countryCode, password
        )
    }

    fun getCities(provinceId: Int): Observable<GetCitiesForAddressResponse> {
        return purchaseService.getCities(GetCitiesForAddressRequest(provinceId))
    }

    /**
     * A null shoppingCartTypeId is sent as a null value rather than rejected.
     */
    fun getCountries(shoppingCartTypeId: ShoppingCartTypeId?): Observable<GetCountriesForAddressResponse> {
        return purchaseV4Service.getCountries(
                getSegment(Segment.Country, regionManager.isCN()),
                GetCountriesForAddressRequest(shoppingCartGuidManager.get(), shoppingCartTypeId?.value)
        )
    }

    fun getCreditCardUrlForAddCreditCard(formTypeId: FormTypeId, amount: Double): Observable<GetCreditCardUrlForAddCreditCardResponse> {
        return purchaseService.getCreditCardUrlForAddCreditCard(
                GetCreditCardUrlForAddCreditCardRequest(formTypeId.value, amount)
        )
    }

    /**
     * Both the delivery method type and the cart type come from purchaseParameters as it stands
     * when this is called, so the two always match the same cart type.
     */
    fun getDeliveryMethodsForShoppingCart(): Observable<GetDeliveryMethodsForShoppingCartResponse> {
        return purchaseV4Service.getDeliveryMethodsForShoppingCart(
                getSegment(Segment.DeliveryMethod, regionManager.isCN()),
                GetDeliveryMethodsForShoppingCartRequest(
                        purchaseParameters.shoppingCartTypeId.getDeliveryMethodTypeId().value,
                        shoppingCartGuidManager.get(),
                        purchaseParameters.shoppingCartTypeId.value
                )
        )
    }

    fun getDistricts(cityId: Int): Observable<GetDistrictsForAddressResponse> {
        return purchaseService.getDistricts(GetDistrictsForAddressRequest(cityId))
    }

    /**
     * A PublishRelay never completes or errors, so subscribers stay attached until disposed.
     * Values emitted before someone subscribes are not replayed. The relay is created on first
     * access.
     */
    val guestCreditCardAddRelay: PublishRelay<Unit>
            by lazy { PublishRelay.create<Unit>() }
}
