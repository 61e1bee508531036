/*
 * Wraps the member-related calls of MemberService (addresses, credit cards, telephone number,
 * invoices, profile image and contract renewal) behind methods that take plain arguments. Each
 * method builds the matching request model and returns the service's Observable unchanged. The
 * repository adds no threading, caching or error handling, and it never subscribes itself. The
 * only state it holds is a lazily created PublishRelay. Callers use that relay to signal that an
 * address was added, and nothing in this class emits on it.
 */
package com.torrenor.gratus.api

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.OpenForTesting
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.api.model.request.GetCreditCardsForProfileRequestModel
import com.torrenor.gratus.api.model.request.SaveCreditCardForChangeDefaultCreditCardRequestModel
import com.torrenor.gratus.api.model.request.SaveCreditCardForDeleteCreditCardRequestModel
import com.torrenor.gratus.api.model.response.AddressModel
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
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton there is one instance per injecting component, so every consumer of
 * getAddressAddRelay shares the same relay.
 */
@OpenForTesting
@Singleton
class MemberRepository @Inject constructor(
        private val memberService: MemberService
) {

    /**
     * The request carries only an empty BaseRequestModel, so no member identifier is passed from
     * here.
     */
    fun getAddressList(): Observable<GetMemberAddressesForProfileResponse> =
            memberService.getMemberAddressesForProfile(BaseRequestModel())

    /**
     * The lazy delegate caches its first value, so every call returns the same relay. A
     * PublishRelay delivers only to subscribers present when accept is called and replays nothing,
     * so a screen that subscribes after an emission misses it.
     */
    fun getAddressAddRelay(): PublishRelay<Unit> = addressAddRelay.value
    /**
     * Kotlin's default lazy is synchronized, so two threads calling getAddressAddRelay for the
     * first time still share one relay.
     */
    private val addressAddRelay = lazy { PublishRelay.create<Unit>() }

    /**
     * The request model is built with no arguments, so its contents come entirely from its own
     * defaults.
     */
    fun getCreditCardList(): Observable<GetCreditCardsForProfileResponse> =
            memberService.getCreditCardsForProfile(GetCreditCardsForProfileRequestModel())

    /**
     * cardNumber and token go into the constructor by position, so their order must match the
     * request model's parameters.
     */
    fun deleteCreditCard(cardNumber: String, token:String): Observable<IgnoredResponse> =
            memberService.saveCreditCardForDeleteCreditCard(SaveCreditCardForDeleteCreditCardRequestModel(cardNumber, token))

    /**
     * Takes the same arguments as deleteCreditCard but posts them to the change-default endpoint.
     */
    fun setCreditDefault(cardNumber: String, token:String): Observable<IgnoredResponse> =
            memberService.saveCreditCardForChangeDefaultCreditCard(SaveCreditCardForChangeDefaultCreditCardRequestModel(cardNumber, token))

    /**
     * Pure pass-through: the caller builds the whole request model.
     */
    fun saveLoginForUpdateTelNo(model: SaveLoginForUpdateTelNoRequestModel): Observable<IgnoredResponse> =
            memberService.saveLoginForUpdateTelNo(model)

    /**
     * The repository keeps no paging state. The caller must supply and advance pageNoFetchNext and
     * rowNoFetchNext for each page, and filterId is sent as null unless given.
     */
    fun getInvoicesForInvoiceHistory(
            pageNoFetchNext: Int,
            rowNoFetchNext: Int,
            invoiceTypeCatIds: List<Int>,
            filterId: Int? = null
    ): Observable<GetInvoicesForInvoiceHistoryResponse> {
        // Arguments are positional: filterId, category list, page, row. Each id is wrapped in its
        // own InvoiceTypeCat in the same order, so listOf(3, 7) becomes two entries, and an empty
        // list sends an empty list.
        return memberService.getInvoicesForInvoiceHistory(GetInvoicesForInvoiceHistoryRequest(
                filterId,
                invoiceTypeCatIds.map { GetInvoicesForInvoiceHistoryRequest.InvoiceTypeCat(it) },
                pageNoFetchNext,
                rowNoFetchNext
        ))
    }

    /**
     * The invoiceId is wrapped in a GetInvoicePdfRequest and the response model is returned as-is.
     */
    fun getInvoicePdf(invoiceId: Int): Observable<GetInvoicePdfResponse> {
        return memberService.getInvoicePdf(GetInvoicePdfRequest(invoiceId))
    }

    fun getInvoiceForInvoiceHistoryDetail(invoiceId: Int): Observable<GetInvoiceForInvoiceHistoryDetailResponse> {
        return memberService.getInvoiceForInvoiceHistoryDetail(GetInvoiceForInvoiceHistoryDetailRequest(invoiceId))
    }

    /**
     * Unlike the other invoice lookups, this one is keyed by the invoice number string rather than
     * an Int id.
     */
    fun getInvoiceForInvoiceStatus(invoiceNo: String): Observable<GetInvoiceForInvoiceStatusResponse> =
            memberService.getInvoiceForInvoiceStatus(GetInvoiceForInvoiceStatusRequest(invoiceNo))

    /**
     * Both values are nullable and passed by name. Nothing here requires either one to be set.
     */
    fun saveMemberForUpdateProfileImage(profileImage: String?, profileImageUrl: String?): Observable<SaveMemberForUpdateProfileImageResponse> {
        return memberService.saveMemberForUpdateProfileImage(SaveMemberForUpdateProfileImageRequest(
                profileImage = profileImage,
                profileImageUrl = profileImageUrl
        ))
    }

    /**
     * All three fields are nullable and forwarded by name without checks.
     */
    fun saveInvoiceForCancelPayment(invoiceId: Int?, statusId: Int?, workOrderGuid: String?): Observable<SaveInvoiceForCancelPaymentResponse> {
        return memberService.saveInvoiceForCancelPayment(SaveInvoiceForCancelPaymentRequest(
                invoiceId = invoiceId,
                statusId = statusId,
                workOrderGuid = workOrderGuid
        ))
    }

    /**
     * Sends an empty BaseRequestModel, the same body shape as getAddressList.
     */
    fun saveMemberContractForNewGratusPassRenew(): Observable<SaveMemberContractForNewGratusPassRenewResponse> {
        return memberService.saveMemberContractForNewGratusPassRenew(BaseRequestModel())
    }

    /**
     * Only value is sent to the server, as the request's action field. Renaming a constant is
     * harmless, but changing its string changes the request.
     */
    enum class Action(val value: String) {
        ADD("add"),
        UPDATE("update"),
        DELETE("delete")
    }

    /**
     * Overload driven by an optional AddressModel. It always sends countryId, postalCode and
     * provinceId as null. With no addressModel, an Address whose fields are all null is still
     * sent, for example DELETE with only memberAddressId. The return type is inferred from the
     * service call as Observable<IgnoredResponse>. A call with only an action resolves to this
     * overload because the other one requires many more arguments.
     */
    fun saveAddress(
            action: Action,
            addressModel: AddressModel? = null,
            isDefault: Boolean? = null,
            memberAddressId: Int? = null

    ) = memberService.saveMemberAddressForProfile(
            model = SaveMemberAddressForProfileRequest(
                    action = action.value,
                    address = SaveMemberAddressForProfileRequest.Address(
                            block = addressModel?.block,
                            building = addressModel?.building,
                            cityId = addressModel?.cityId,
                            contactNo = addressModel?.contactNo,
                            contactPerson = addressModel?.contactPerson,
                            countryId = null,
                            districtId = addressModel?.districtId,
                            flat = addressModel?.flat,
                            floor = addressModel?.floor,
                            identityNo = addressModel?.identityNo,
                            postalCode = null,
                            provinceId = null,
                            street = addressModel?.street,
                            address1 = addressModel?.address1,
                            address2 = addressModel?.address2,
                            address3 = addressModel?.address3),
                    isDefault = isDefault,
                    memberAddressId = memberAddressId
            )
    )

    /**
     * Field-by-field overload and the only one of the two that sends countryId, postalCode and
     * provinceId. contactPerson, contactNo and the country, city, district and province ids are
     * non-null here, while the street-level fields may be null.
     */
    fun saveAddress(
            action: Action,
            contactPerson: String,
            contactNo: String,
            countryId: Int,
            cityId: Int,
            districtId: Int,
            street: String?,
            building: String?,
            block: String?,
            floor: String?,
            flat: String?,
            postalCode: String?,
            provinceId: Int,
            identityNo: String?,
            address1: String?,
            address2: String?,
            address3: String?,
            isDefault: Boolean? = null,
            memberAddressId: Int? = null

    ) = memberService.saveMemberAddressForProfile(
            model = SaveMemberAddressForProfileRequest(
                    action = action.value,
                    address = SaveMemberAddressForProfileRequest.Address(
                            block = block,
                            building = building,
                            cityId = cityId,
                            contactNo = contactNo,
                            contactPerson = contactPerson,
                            countryId = countryId,
                            districtId = districtId,
                            flat = flat,
                            floor = floor,
                            identityNo = identityNo,
                            postalCode = postalCode,
                            provinceId = provinceId,
                            street = street,
                            address1 = address1,
                            address2 = address2,
                            address3 = address3),
                    isDefault = isDefault,
                    memberAddressId = memberAddressId
            )
    )

}
