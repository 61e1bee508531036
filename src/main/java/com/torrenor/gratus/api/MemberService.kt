/*
 * Declares the member endpoints as a Retrofit interface. Each method POSTs its model as the
 * request body to a path made relative to the Retrofit base URL. It returns an RxJava 2
 * Observable, which needs the RxJava 2 call adapter on the Retrofit instance. The repository is
 * the shown caller and passes these Observables through unchanged.
 */
package com.torrenor.gratus.api

import androidx.annotation.NonNull
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.api.model.request.GetCreditCardsForProfileRequestModel
import com.torrenor.gratus.api.model.request.SaveCreditCardForChangeDefaultCreditCardRequestModel
import com.torrenor.gratus.api.model.request.SaveCreditCardForDeleteCreditCardRequestModel
import com.torrenor.gratus.model.GetCreditCardsForProfileResponse
import com.torrenor.gratus.model.GetInvoiceForInvoiceHistoryDetailRequest
import com.torrenor.gratus.model.GetInvoiceForInvoiceHistoryDetailResponse
import com.torrenor.gratus.model.GetInvoiceForInvoiceStatusRequest
import com.torrenor.gratus.model.GetInvoiceForInvoiceStatusResponse
import com.torrenor.gratus.model.GetInvoicePdfRequest
import com.torrenor.gratus.model.GetInvoicePdfResponse
import com.torrenor.gratus.model.GetInvoicesForInvoiceHistoryRequest
import com.torrenor.gratus.model.GetInvoicesForInvoiceHistoryResponse
import com.torrenor.gratus.model.GetMemberAddressesForProfileResponse
import com.torrenor.gratus.model.IgnoredResponse
import com.torrenor.gratus.model.SaveInvoiceForCancelPaymentRequest
import com.torrenor.gratus.model.SaveInvoiceForCancelPaymentResponse
import com.torrenor.gratus.model.SaveLoginForUpdateTelNoRequestModel
import com.torrenor.gratus.model.SaveMemberAddressForProfileRequest
import com.torrenor.gratus.model.SaveMemberContractForNewGratusPassRenewResponse
import com.torrenor.gratus.model.SaveMemberForUpdateProfileImageRequest
import com.torrenor.gratus.model.SaveMemberForUpdateProfileImageResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime from these annotations, so the path strings and
 * parameter types, not the method names, define each request.
 */
interface MemberService {

    /**
     * The paths have no leading slash, so Retrofit appends them to the base URL's path instead of
     * resolving them from the host root. The androidx NonNull annotation is only a lint hint and
     * adds no runtime check.
     */
    @POST("MemberAddress/GetMemberAddressesForProfile")
    fun getMemberAddressesForProfile(@Body @NonNull model: BaseRequestModel): Observable<GetMemberAddressesForProfileResponse>

    /**
     * The address save shares IgnoredResponse with the credit-card and telephone saves as its
     * declared result type.
     */
    @POST("MemberAddress/SaveMemberAddressForProfile")
    fun saveMemberAddressForProfile(@Body @NonNull model: SaveMemberAddressForProfileRequest): Observable<IgnoredResponse>

    /**
     * The three credit-card calls all post under the Payment path prefix.
     */
    @POST("Payment/GetCreditCardsForProfile")
    fun getCreditCardsForProfile(@Body @NonNull model: GetCreditCardsForProfileRequestModel): Observable<GetCreditCardsForProfileResponse>

    /**
     * The body carries the card number and token given to MemberRepository.deleteCreditCard.
     */
    @POST("Payment/SaveCreditCardForDeleteCreditCard")
    fun saveCreditCardForDeleteCreditCard(@Body @NonNull model: SaveCreditCardForDeleteCreditCardRequestModel): Observable<IgnoredResponse>

    /**
     * Same body shape as the delete call, but the endpoint changes the default card.
     */
    @POST("Payment/SaveCreditCardForChangeDefaultCreditCard")
    fun saveCreditCardForChangeDefaultCreditCard(@Body @NonNull model: SaveCreditCardForChangeDefaultCreditCardRequestModel): Observable<IgnoredResponse>

    /**
     * This endpoint sits under Login, not Member, although MemberRepository exposes it.
     */
    @POST("Login/SaveLoginForUpdateTelNo")
    fun saveLoginForUpdateTelNo(@Body @NonNull model: SaveLoginForUpdateTelNoRequestModel): Observable<IgnoredResponse>

    /**
     * The page and row numbers in the body come unchanged from the caller of
     * MemberRepository.getInvoicesForInvoiceHistory.
     */
    @POST("Invoice/GetInvoicesForInvoiceHistory")
    fun getInvoicesForInvoiceHistory(@Body @NonNull model: GetInvoicesForInvoiceHistoryRequest): Observable<GetInvoicesForInvoiceHistoryResponse>

    /**
     * The result is declared as a GetInvoicePdfResponse model rather than a raw response body.
     */
    @POST("Invoice/GetInvoicePdf")
    fun getInvoicePdf(@Body @NonNull model: GetInvoicePdfRequest): Observable<GetInvoicePdfResponse>

    @POST("Invoice/GetInvoiceForInvoiceHistoryDetail")
    fun getInvoiceForInvoiceHistoryDetail(@Body @NonNull model: GetInvoiceForInvoiceHistoryDetailRequest): Observable<GetInvoiceForInvoiceHistoryDetailResponse>

    /**
     * This call is keyed by invoice number, while the detail and PDF calls are keyed by invoice
     * id.
     */
    @POST("Invoice/GetInvoiceForInvoiceStatus")
    fun getInvoiceForInvoiceStatus(@Body @NonNull model: GetInvoiceForInvoiceStatusRequest): Observable<GetInvoiceForInvoiceStatusResponse>

    @POST("Member/SaveMemberForUpdateProfileImage")
    fun saveMemberForUpdateProfileImage(@Body @NonNull model: SaveMemberForUpdateProfileImageRequest): Observable<SaveMemberForUpdateProfileImageResponse>

    @POST("Invoice/SaveInvoiceForCancelPayment")
    fun saveInvoiceForCancelPayment(@Body @NonNull model: SaveInvoiceForCancelPaymentRequest): Observable<SaveInvoiceForCancelPaymentResponse>

    /**
     * Takes the same empty BaseRequestModel body as getMemberAddressesForProfile.
     */
    @POST("MemberContract/SaveMemberContractForNewGratusPassRenew")
    fun saveMemberContractForNewGratusPassRenew(@Body @NonNull model: BaseRequestModel): Observable<SaveMemberContractForNewGratusPassRenewResponse>
}
