/*
 * Declares the HTTP calls for address lookups, payment cards, login and registration checks,
 * terms, cart fetches, checkouts and work orders. Each method sends an HTTP POST with Retrofit's
 * converter serializing the @Body model. No path starts with a slash, so each path resolves
 * relative to the Retrofit base URL. Results come back as an RxJava Observable. With the RxJava2
 * call adapter, the request runs only when the Observable is subscribed, and each new subscription
 * sends a new request. Request models come from two packages, api.model.request and model, while
 * every response type comes from model.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.GetCreditCardsForCreditCardListRequestModel
import com.torrenor.gratus.api.model.request.GetLoginForFacebookLoginRegistrationStatusRequestModel
import com.torrenor.gratus.api.model.request.GetMemberAddressesForShoppingCartRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForRegistrationStatusRequestModel
import com.torrenor.gratus.api.model.request.GetShoppingCartForSubscriptionRequestModel
import com.torrenor.gratus.api.model.request.GetShoppingCartForTreatmentRequestModel
import com.torrenor.gratus.api.model.request.GetShoppingcartForGroupBuyRequestModel
import com.torrenor.gratus.api.model.request.GetTermAndConditionsForItemTypeRequestModel
import com.torrenor.gratus.api.model.request.GetVerifySMSVerificationCodeResultForLoginRequestModel
import com.torrenor.gratus.api.model.request.GetWorkOrderForTreatmentBookingV3RequestModel
import com.torrenor.gratus.api.model.request.SaveLoginForCompleteRegistrationRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberTermAndConditionRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForGroupBuyCheckOutRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForSubscriptionCheckOutRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForTreatmentCheckOutV3RequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForTreatmentCheckOutWithRegisterV3RequestModel
import com.torrenor.gratus.model.GetCitiesForAddressRequest
import com.torrenor.gratus.model.GetCitiesForAddressResponse
import com.torrenor.gratus.model.GetCreditCardUrlForAddCreditCardRequest
import com.torrenor.gratus.model.GetCreditCardUrlForAddCreditCardResponse
import com.torrenor.gratus.model.GetCreditCardsForCreditCardListResponse
import com.torrenor.gratus.model.GetInitialDataForPurchaseResponse
import com.torrenor.gratus.model.GetDistrictsForAddressRequest
import com.torrenor.gratus.model.GetDistrictsForAddressResponse
import com.torrenor.gratus.model.GetLocationsForPayOfflineRequest
import com.torrenor.gratus.model.GetLocationsForPayOfflineResponse
import com.torrenor.gratus.model.GetLoginForFacebookLoginRegistrationStatusResponse
import com.torrenor.gratus.model.GetMemberAddressesForShoppingCartResponse
import com.torrenor.gratus.model.GetMemberForRegistrationStatusResponse
import com.torrenor.gratus.model.GetProvincesForAddressRequest
import com.torrenor.gratus.model.GetProvincesForAddressResponse
import com.torrenor.gratus.model.GetShoppingCartForGroupBuyResponse
import com.torrenor.gratus.model.GetShoppingCartForSubscriptionResponse
import com.torrenor.gratus.model.GetShoppingCartForTreatmentResponse
import com.torrenor.gratus.model.GetTermAndConditionsForItemTypeResponse
import com.torrenor.gratus.model.GetVerifySmsVerificationCodeResultForLoginResponse
import com.torrenor.gratus.model.GetWorkOrderForCompletedOrderV3Request
import com.torrenor.gratus.model.GetWorkOrderForCompletedOrderV3Response
import com.torrenor.gratus.model.GetWorkOrderForTreatmentBookingResponse
import com.torrenor.gratus.model.SaveLoginForCompleteRegistrationResponse
import com.torrenor.gratus.model.SaveMemberTermAndConditionResponse
import com.torrenor.gratus.model.SaveShoppingCartForGroupBuyCheckOutResponse
import com.torrenor.gratus.model.SaveShoppingCartForSubscriptionCheckOutResponse
import com.torrenor.gratus.model.SaveShoppingCartForSubscriptionItemUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForSubscriptionItemUpdateResponse
import com.torrenor.gratus.model.SaveShoppingCartForTreatmentCheckOutV3Response
import com.torrenor.gratus.model.SaveShoppingCartForTreatmentCheckOutWithRegisterV3Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface PurchaseService {

    /**
     * Address data comes from three sibling calls, getProvinces, getCities and getDistricts. Each
     * Kotlin name drops the ForAddress suffix that its path and model names keep.
     */
    @POST("City/GetCitiesForAddress")
    fun getCities(@Body model: GetCitiesForAddressRequest): Observable<GetCitiesForAddressResponse>

    /**
     * Its request and response types both come from the model package. The request model of
     * getCreditCardsForCreditCardList below comes from api.model.request instead.
     */
    @POST("Payment/GetCreditCardUrlForAddCreditCard")
    fun getCreditCardUrlForAddCreditCard(@Body model: GetCreditCardUrlForAddCreditCardRequest): Observable<GetCreditCardUrlForAddCreditCardResponse>

    @POST("Payment/GetCreditCardsForCreditCardList")
    fun getCreditCardsForCreditCardList(@Body model: GetCreditCardsForCreditCardListRequestModel): Observable<GetCreditCardsForCreditCardListResponse>

    /**
     * This method takes no argument, so Retrofit still sends a POST but with an empty request
     * body. The Kotlin name drops the ForPurchase suffix that the path keeps.
     */
    @POST("Purchase/GetInitialDataForPurchase")
    fun getInitialData(): Observable<GetInitialDataForPurchaseResponse>

    @POST("District/GetDistrictsForAddress")
    fun getDistricts(@Body model: GetDistrictsForAddressRequest): Observable<GetDistrictsForAddressResponse>

    @POST("Location/GetLocationsForPayOffline")
    fun getLocationsForPayOffline(@Body model: GetLocationsForPayOfflineRequest): Observable<GetLocationsForPayOfflineResponse>

    /**
     * The Facebook and SMS lookups here and saveLoginForCompleteRegistration below all post to the
     * Login controller. Registration status goes to the Member controller instead.
     */
    @POST("Login/GetLoginForFacebookLoginRegistrationStatus")
    fun getLoginForFacebookLoginRegistrationStatus(@Body model: GetLoginForFacebookLoginRegistrationStatusRequestModel): Observable<GetLoginForFacebookLoginRegistrationStatusResponse>

    @POST("MemberAddress/GetMemberAddressesForShoppingCart")
    fun getMemberAddressesForShoppingCart(@Body model: GetMemberAddressesForShoppingCartRequestModel): Observable<GetMemberAddressesForShoppingCartResponse>

    @POST("Member/GetMemberForRegistrationStatus")
    fun getMemberForRegistrationStatus(@Body model: GetMemberForRegistrationStatusRequestModel): Observable<GetMemberForRegistrationStatusResponse>

    @POST("Province/GetProvincesForAddress")
    fun getProvinces(@Body model: GetProvincesForAddressRequest): Observable<GetProvincesForAddressResponse>

    /**
     * The path segment is written GetShoppingcartForGroupBuy with a lower-case c, matching its
     * request model's name, and Retrofit sends the path exactly as written.
     */
    @POST("ShoppingCart/GetShoppingcartForGroupBuy")
    fun getShoppingCartForGroupBuy(@Body model: GetShoppingcartForGroupBuyRequestModel): Observable<GetShoppingCartForGroupBuyResponse>

    /**
     * The three cart fetches, for group buy, subscription and treatment, each have a matching
     * checkout save further down, also on the ShoppingCart controller.
     */
    @POST("ShoppingCart/GetShoppingCartForSubscription")
    fun getShoppingCartForSubscription(@Body model: GetShoppingCartForSubscriptionRequestModel): Observable<GetShoppingCartForSubscriptionResponse>

    @POST("ShoppingCart/GetShoppingCartForTreatment")
    fun getShoppingCartForTreatment(@Body model: GetShoppingCartForTreatmentRequestModel): Observable<GetShoppingCartForTreatmentResponse>

    @POST("TermAndCondition/GetTermAndConditionsForItemType")
    fun getTermAndConditionsForItemType(@Body model: GetTermAndConditionsForItemTypeRequestModel): Observable<GetTermAndConditionsForItemTypeResponse>

    /**
     * The path and request model spell SMS in capitals, while the Kotlin name and response class
     * use Sms, so a search for one spelling misses the other.
     */
    @POST("Login/GetVerifySMSVerificationCodeResultForLogin")
    fun getVerifySmsVerificationCodeResultForLogin(@Body model: GetVerifySMSVerificationCodeResultForLoginRequestModel): Observable<GetVerifySmsVerificationCodeResultForLoginResponse>

    /**
     * The name, path and both model classes all carry V3 here. getWorkOrderForTreatmentBooking
     * below keeps V3 only in its path and request model.
     */
    @POST("WorkOrder/GetWorkOrderForCompletedOrderV3")
    fun getWorkOrderForCompletedOrderV3(@Body model: GetWorkOrderForCompletedOrderV3Request): Observable<GetWorkOrderForCompletedOrderV3Response>

    /**
     * This call posts to the V3 path with a V3 request model, but neither the Kotlin name nor the
     * response class carries the V3 suffix.
     */
    @POST("WorkOrder/GetWorkOrderForTreatmentBookingV3")
    fun getWorkOrderForTreatmentBooking(@Body model: GetWorkOrderForTreatmentBookingV3RequestModel): Observable<GetWorkOrderForTreatmentBookingResponse>

    @POST("Login/SaveLoginForCompleteRegistration")
    fun saveLoginForCompleteRegistration(@Body model: SaveLoginForCompleteRegistrationRequestModel): Observable<SaveLoginForCompleteRegistrationResponse>

    @POST("MemberTermAndCondition/SaveMemberTermAndCondition")
    fun saveMemberTermAndCondition(@Body model: SaveMemberTermAndConditionRequestModel): Observable<SaveMemberTermAndConditionResponse>

    /**
     * Every checkout save here takes its request model from api.model.request.
     * saveShoppingCartForSubscriptionItemUpdate takes its request from the model package instead.
     */
    @POST("ShoppingCart/SaveShoppingCartForGroupBuyCheckOut")
    fun saveShoppingCartForGroupBuyCheckOut(@Body model: SaveShoppingCartForGroupBuyCheckOutRequestModel): Observable<SaveShoppingCartForGroupBuyCheckOutResponse>

    @POST("ShoppingCart/SaveShoppingCartForSubscriptionCheckOut")
    fun saveShoppingCartForSubscriptionCheckOut(@Body model: SaveShoppingCartForSubscriptionCheckOutRequestModel): Observable<SaveShoppingCartForSubscriptionCheckOutResponse>

    /**
     * This call updates subscription items rather than checking out. Its request class ends in
     * Request rather than RequestModel, like the other requests from the model package.
     */
    @POST("ShoppingCart/SaveShoppingCartForSubscriptionItemUpdate")
    fun saveShoppingCartForSubscriptionItemUpdate(@Body model: SaveShoppingCartForSubscriptionItemUpdateRequest): Observable<SaveShoppingCartForSubscriptionItemUpdateResponse>

    /**
     * There are two treatment checkouts: this one and
     * saveShoppingCartForTreatmentCheckOutWithRegisterV3. The second has WithRegister in its path
     * and model names, and each returns its own response type.
     */
    @POST("ShoppingCart/SaveShoppingCartForTreatmentCheckOutV3")
    fun saveShoppingCartForTreatmentCheckOutV3(@Body model: SaveShoppingCartForTreatmentCheckOutV3RequestModel): Observable<SaveShoppingCartForTreatmentCheckOutV3Response>

    /**
     * This call uses the same controller and V3 version as the plain treatment checkout above. It
     * has its own request and response classes, so neither model can be passed to the other
     * method.
     */
    @POST("ShoppingCart/SaveShoppingCartForTreatmentCheckOutWithRegisterV3")
    fun saveShoppingCartForTreatmentCheckOutWithRegisterV3(@Body model: SaveShoppingCartForTreatmentCheckOutWithRegisterV3RequestModel): Observable<SaveShoppingCartForTreatmentCheckOutWithRegisterV3Response>

}
