/*
 * Wraps the subscription endpoints and keeps one in-memory snapshot of address-selection state for
 * changing a subscription's delivery address. Most methods pass a request model straight to
 * SubscriptionService. The delivery-method fetch also writes, through doOnNext, the member
 * addresses of the first delivery-address group into the snapshot. The source* and reset* methods
 * replace the snapshot with a modified copy, and getCurrentSubscriptionParameters emits whichever
 * snapshot is current when it is called. Being a singleton, the snapshot outlives individual
 * screens until resetCurrentSubscriptionParameters restores the initial values.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.GetContentsForAppPageSectionRequestModel
import com.torrenor.gratus.api.model.request.GetDeliveryMethodsForChangeSubscriptionDeliveryAddressRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForSubscriptionRequestModel
import com.torrenor.gratus.api.model.request.GetMemberContractForRetentionZoneRequestModel
import com.torrenor.gratus.api.model.request.GetVouchersForRetentionZoneRequestModel
import com.torrenor.gratus.api.model.response.AddressModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.model.GetContentsForAppPageSectionResponse
import com.torrenor.gratus.model.GetDeliveryMethodsForChangeSubscriptionDeliveryAddressResponse
import com.torrenor.gratus.model.SaveMemberContractAddressForChangeSubscriptionDeliveryAddressRequest
import com.torrenor.gratus.model.SaveMemberContractAddressForChangeSubscriptionDeliveryAddressResponse
import com.torrenor.gratus.model.SaveMemberItemTypeAssocsForWishListRequest
import com.torrenor.gratus.model.SaveMemberItemTypeAssocsForWishListResponse
import com.torrenor.gratus.model.SaveShoppingCartForSubscriptionItemUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForSubscriptionItemUpdateResponse
import com.torrenor.gratus.model.common.MemberAddress
import com.torrenor.gratus.model.subscription.GetItemTypeForSubscriptionDetailRequest
import com.torrenor.gratus.model.subscription.GetItemTypeForSubscriptionDetailResponse
import com.torrenor.gratus.model.subscription.GetItemTypesForSubscriptionResponse
import com.torrenor.gratus.model.subscription.GetMemberContractForRetentionZoneResponse
import com.torrenor.gratus.model.subscription.GetVouchersForRetentionZoneResponse

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance means every caller reads and writes the same subscriptionParameters.
 */
@Singleton
class SubscriptionRepository @Inject constructor(
    private val subscriptionService: SubscriptionService,
    private val memberReferralCodeManager: MemberReferralCodeManager,
    private val memberReferralCodeShopManager: MemberReferralCodeShopManager,
    private val staffIdReferralManager: StaffIdReferralManager,
    private val staffIdReferralShopManager: StaffIdReferralShopManager

) {
    // a mutable subscriptionParameters that can be reached anytime
    private var subscriptionParameters = SubscriptionParameters.initial()

    /**
     * Plain pass-through to the service; it touches no stored state.
     */
    fun getContentsForAppPageSection(
        model: GetContentsForAppPageSectionRequestModel
    ): Observable<GetContentsForAppPageSectionResponse> =
        subscriptionService.getContentsForAppPageSection(model)

    /**
     * Observable.just captures the snapshot when this method is called, so a subscriber that
     * subscribes later still receives that older snapshot, not later changes.
     */
    fun getCurrentSubscriptionParameters(): Observable<SubscriptionParameters> {
        return Observable.just(subscriptionParameters)
    }

    /**
     * Only this fetch updates memberAddresses, and only while its Observable is subscribed; an
     * error emission leaves the stored list unchanged. The request model's arguments are
     * positional, so their order must match its constructor.
     */
    fun getDeliveryMethodsForChangeSubscriptionDeliveryAddress(
        memberContractId: Int,
        memberContractDtlId: Int
    ): Observable<GetDeliveryMethodsForChangeSubscriptionDeliveryAddressResponse> =
        subscriptionService.getDeliveryMethodsForChangeSubscriptionDeliveryAddress(
            GetDeliveryMethodsForChangeSubscriptionDeliveryAddressRequestModel(
                memberContractDtlId,
                memberContractId
            )
        ).doOnNext { // for RxJava: a Consumer<in T> doOnNext (Consumer<? super T> onNext)
            // Each emitted response overwrites memberAddresses. A null responseResult, a null
            // group list, or no matching group yields an empty list. For example, groups [false,
            // true, true] take the addresses of the second group.
            subscriptionParameters = subscriptionParameters.copy(
                memberAddresses = it.responseResult?.getDeliveryMethodsForChangeSubscriptionDeliveryAddress?.deliveryMethodGroups
                    ?.firstOrNull {
                        // This inner it is the group, not the response; a null flag counts as not
                        // matching.
                        it.groupIsDeliveryAddress == true
                    }?.memberAddresses ?: listOf()
            )

        }

    fun getItemTypeForSubscriptionDetail(
        model: GetItemTypeForSubscriptionDetailRequest
    ): Observable<GetItemTypeForSubscriptionDetailResponse> =
        subscriptionService.getItemTypeForSubscriptionDetail(model)

    fun getItemTypesForSubscription(
        model: GetItemTypesForSubscriptionRequestModel
    ): Observable<GetItemTypesForSubscriptionResponse> =
        subscriptionService.getItemTypesForSubscription(model)

    fun getMemberContractForRetentionZone(
        model: GetMemberContractForRetentionZoneRequestModel
    ): Observable<GetMemberContractForRetentionZoneResponse> =
        subscriptionService.getMemberContractForRetentionZone(model)

    fun getVouchersForRetentionZone(
        model: GetVouchersForRetentionZoneRequestModel
    ): Observable<GetVouchersForRetentionZoneResponse> =
        subscriptionService.getVouchersForRetentionZone(model)

    /**
     * Clears only addedAddress; the other fields keep their values.
     */
    fun resetAddedAddress() {
        subscriptionParameters = subscriptionParameters.copy(
            addedAddress = null
        )
    }

    /**
     * Discards every stored field, including fetched memberAddresses, returning to initial().
     */
    fun resetCurrentSubscriptionParameters() {
        subscriptionParameters = SubscriptionParameters.initial()
    }

    /**
     * Resets to -1, the value initial() uses, rather than to null.
     */
    fun resetSelectedAddressId() {
        subscriptionParameters = subscriptionParameters.copy(
            selectedAddressId = -1
        )
    }

    /**
     * Also uses -1 even though selectedCountryId is nullable, matching initial().
     */
    fun resetSelectedCountryId() {
        subscriptionParameters = subscriptionParameters.copy(
            selectedCountryId = -1
        )
    }

    /**
     * The top-level contactNo and contactPerson come from the parameters, while the nested address
     * carries the MemberAddress's own contact fields.
     */
    fun saveMemberContractAddressForChangeSubscriptionDeliveryAddress(
        memberContractId: Int,
        isNewAddress: Boolean,
        memberAddressId: Int?,
        deliveryMethodId: Int,
        contactPerson: String,
        contactNo: String,
        memberAddress: MemberAddress?,
        locationId: Int?
    ): Observable<SaveMemberContractAddressForChangeSubscriptionDeliveryAddressResponse> =
        subscriptionService.saveMemberContractAddressForChangeSubscriptionDeliveryAddress(
            SaveMemberContractAddressForChangeSubscriptionDeliveryAddressRequest(
                address = memberAddress?.run {
                    // Inside run, this is the MemberAddress, hence this.contactNo and
                    // this.contactPerson to avoid the same-named method parameters; a null
                    // memberAddress sends a null address.
                    AddressModel(
                        address1 = address1,
                        address2 = address2,
                        address3 = address3,
                        block = block,
                        building = building,
                        cityId = cityId,
                        contactNo = this.contactNo,
                        contactPerson = this.contactPerson,
                        countryId = countryId,
                        districtId = districtId,
                        flat = flat,
                        floor = floor,
                        identityNo = identityNo,
                        street = street
                    )
                },
                contactNo = contactNo,
                contactPerson = contactPerson,
                deliveryMethodId = deliveryMethodId,
                isNewAddress = isNewAddress,
                locationId = locationId,
                memberAddressId = memberAddressId,
                memberContractId = memberContractId
            )
        )

    /**
     * Pass-through; no stored state is read or written.
     */
    fun saveMemberItemTypeAssocsForWishList(
        requestModel: SaveMemberItemTypeAssocsForWishListRequest
    ): Observable<SaveMemberItemTypeAssocsForWishListResponse> {
        return subscriptionService.saveMemberItemTypeAssocsForWishList(requestModel)
    }

    /**
     * Referral values are read from the four managers when this method is called, not when the
     * Observable is subscribed. The two unnamed arguments are sent as null, and the enum is sent
     * as its raw value.
     */
    fun saveShoppingCartForSubscriptionItemUpdate(
        shoppingCartTypeId: ShoppingCartTypeId,
        itemTypeId: Int,
        priceTypeId: Int,
        qty: Int,
        referralCode: String?
    ): Observable<SaveShoppingCartForSubscriptionItemUpdateResponse> =
        subscriptionService.saveShoppingCartForSubscriptionItemUpdate(
            SaveShoppingCartForSubscriptionItemUpdateRequest(
                null,
                itemTypeId = itemTypeId,
                memberReferralCode = memberReferralCodeManager.get(),
                memberReferralCodeShop = memberReferralCodeShopManager.get(),
                staffIdReferral = staffIdReferralManager.get(),
                staffIdReferralShop = staffIdReferralShopManager.get(),
                null,
                priceTypeId = priceTypeId,
                qty = qty,
                referralCode = referralCode,
                shoppingCartTypeId = shoppingCartTypeId.value
            )
        )

    /**
     * Holds at most one added address; calling again replaces the previous one. countryName,
     * provinceName and postalCode are kept here but are not mapped by
     * saveMemberContractAddressForChangeSubscriptionDeliveryAddress.
     */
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
        // The built address has memberAddressId -1, isDelivery true and isDeliveryAddressDefault
        // false, and three unnamed fields left null.
        subscriptionParameters = subscriptionParameters.copy(
            addedAddress = MemberAddress(
                block = block,
                building = building,
                cityId = cityId,
                contactIdentityNo = null,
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
                provinceName = provinceName,
                postalCode = postalCode,
                identityNo = idNo,
                address1 = address1,
                address2 = address2,
                address3 = address3
            )
        )
    }

    /**
     * Overwrites the selection with whatever id is given, with no check against memberAddresses.
     */
    fun sourceSelectedAddressId(selectedAddressId: Int) {
        subscriptionParameters = subscriptionParameters.copy(
            selectedAddressId = selectedAddressId
        )
    }

    fun sourceSelectedCountryId(selectedCountryId: Int) {
        subscriptionParameters = subscriptionParameters.copy(
            selectedCountryId = selectedCountryId
        )
    }

    /**
     * No reset method exists for the district alone; only resetCurrentSubscriptionParameters sets
     * it back to -1.
     */
    fun sourceSelectedDistrictId(selectedDistrictId: Int) {
        subscriptionParameters = subscriptionParameters.copy(
            selectedDistrictId = selectedDistrictId
        )
    }

    /**
     * Immutable holder; every change above goes through copy, so a snapshot already emitted to a
     * subscriber is never altered afterwards.
     */
    data class SubscriptionParameters(
        val memberAddresses: List<MemberAddress>,
        val addedAddress: MemberAddress?,
        val selectedAddressId: Int,
        val selectedCountryId: Int?,
        val selectedDistrictId: Int?
    ) {
        companion object {
            /**
             * Empty addresses, no added address and -1 for each id.
             */
            fun initial(): SubscriptionParameters = SubscriptionParameters(
                memberAddresses = listOf(),
                addedAddress = null,
                selectedAddressId = -1,
                selectedCountryId = -1,
                selectedDistrictId = -1
            )
        }
    }
}
