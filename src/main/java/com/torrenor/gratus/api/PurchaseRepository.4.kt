package com.torrenor.gratus.api

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.torrenor.gratus.api.model.request.SaveShoppingCartForGroupBuyCheckOutRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForProductCheckOutRequestModel
import com.torrenor.gratus.api.model.response.AddressModel
import com.torrenor.gratus.api.model.response.GuestModel
import com.torrenor.gratus.config.Segment
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.config.getSegment
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.ShoppingCartGuidManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.GetItemTypesForTreatmentOptionListResponse
import com.torrenor.gratus.model.IgnoredResponse
import com.torrenor.gratus.model.MemberType
import com.torrenor.gratus.model.SaveShoppingCartForExternalSkinSnapItemUpdateResponse
import com.torrenor.gratus.model.SaveShoppingCartForGamficationRewardItemUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForGamficationRewardItemUpdateResponse
import com.torrenor.gratus.model.SaveShoppingCartForGroupBuyCheckOutResponse
import com.torrenor.gratus.model.SaveShoppingCartForInvoiceRequestItemUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForInvoiceRequestItemUpdateResponse
import com.torrenor.gratus.model.SaveShoppingCartForItemUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForItemUpdateResponse
import com.torrenor.gratus.model.SaveShoppingCartForMemberPointUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForMergeShoppingCartResponse
import com.torrenor.gratus.model.SaveShoppingCartForProductCheckOutResponse
import com.torrenor.gratus.model.SaveShoppingCartForProductCheckOutWithRegisterRequest
import com.torrenor.gratus.model.SaveShoppingCartForProductCheckOutWithRegisterResponse
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Singleton

/**
 * Wraps the purchase services. Most cart updates copy the cart GUID from the response into
 * shoppingCartGuidManager, so later calls that read it act on the same cart.
 */
@Singleton
class PurchaseRepository constructor(
  private val purchaseService: PurchaseService,
  private val purchaseV4Service: PurchaseV4Service,
  private val shoppingCartGuidManager: ShoppingCartGuidManager,
  private val memberReferralCodeManager: MemberReferralCodeManager,
  private val staffIdReferralManager: StaffIdReferralManager,
  private val staffIdReferralShopManager: StaffIdReferralShopManager,
  private val memberReferralCodeShopManager: MemberReferralCodeShopManager,
  private val userManager: UserManager,
  private val regionManager: RegionManager
) {

  fun saveShoppingCartForExternalSkinSnapItemUpdate(
    jsonObject: JsonObject
  ) : Observable<SaveShoppingCartForExternalSkinSnapItemUpdateResponse> {
    return purchaseV4Service.saveShoppingCartForExternalSkinSnapItemUpdate(
      segment = getSegment(Segment.ShoppingCart, regionManager.isCN()),
      requestModel = jsonObject
    ).doOnNext {
      // Only the first cart detail's GUID is kept. A null result or an empty list leaves the
      // stored GUID unchanged.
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

  fun saveShoppingCartForGamificationRewardItemUpdate(
    memberOfferId: Int?,
    isAddAllRedeemedGamificationReward: Boolean?
  ) : Observable<SaveShoppingCartForGamficationRewardItemUpdateResponse> {
    return purchaseV4Service.saveShoppingCartForGamificationRewardItemUpdate(
      segment = getSegment(Segment.ShoppingCart, regionManager.isCN()),
      requestModel = SaveShoppingCartForGamficationRewardItemUpdateRequest(
        memberOfferId,
        isAddAllRedeemedGamificationReward
      )
    ).doOnNext {
      // Same rule as the other item updates: the first detail's GUID replaces the stored one, and
      // a missing value changes nothing.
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

  fun saveShoppingCartForGroupBuyCheckOut(
    campaignId: Int,
    campaignGroupGuid: String?,
    shoppingCartTypeId: ShoppingCartTypeId,
    paymentMethodId: Int,
    creditCardTokenBrainTree: String?,
    isNewAddress: Boolean?,
    address: AddressModel?
  ) : Observable<SaveShoppingCartForGroupBuyCheckOutResponse> {
    // Uses purchaseService with no segment. The response GUID is not saved.
    return purchaseService.saveShoppingCartForGroupBuyCheckOut(
      requestModel = SaveShoppingCartForGroupBuyCheckOutRequestModel(
        address = address,
        campaignGroupGuid = campaignGroupGuid,
        campaignId = campaignId,
        creditCardTokenBrainTree = creditCardTokenBrainTree,
        isNewAddress = isNewAddress,
        paymentMethodId = paymentMethodId,
        shoppingCartTypeId = shoppingCartTypeId.value
      )
    )
  }

  fun saveShoppingCartForInvoiceRequestItemUpdate(
    invoiceRequestId: Int?,
    isSetQty: Boolean?
  ) : Observable<SaveShoppingCartForInvoiceRequestItemUpdateResponse> {
    return purchaseV4Service.saveShoppingCartForInvoiceRequestItemUpdate(
      segment = getSegment(Segment.ShoppingCart, regionManager.isCN()),
      requestModel = SaveShoppingCartForInvoiceRequestItemUpdateRequest(
        invoiceRequestId,
        isSetQty
      )
    ).doOnNext {
      // Same rule: the first detail's GUID replaces the stored one, and a missing value changes
      // nothing.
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

  fun saveShoppingCartForItemUpdate(
    shoppingCartTypeId: ShoppingCartTypeId,
    itemTypeId: Int,
    isSetQty: Boolean?,
    priceTypeId: Int?,
    qty: Int,
    campaignGroupGuid: String?,
    shoppingCartDtlGuid: String?,
    cartObject: JsonElement?,
    shoppingCartGuid: String? = null,
    itemTypes: List<SaveShoppingCartForItemUpdateRequest.ItemType>? = null
  ): Observable<out BaseResponse> {
    // Staff and members take different request paths. The staff path forwards shoppingCartGuid and
    // itemTypes. The member path drops them and replaces the given shoppingCartTypeId.
    return if (userManager.getMemberType() == MemberType.STAFF) {
      // The four referral values are read from their managers at call time, not passed in by the
      // caller.
      purchaseV4Service.saveShoppingCartForItemUpdate(
        segment = getSegment(Segment.ShoppingCart, regionManager.isCN()),
        requestModel = SaveShoppingCartForItemUpdateRequest(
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
        isArchive = false,
        isSetQty = isSetQty,
        itemTypeId = itemTypeId,
        priceTypeId = priceTypeId,
        qty = qty,
        campaignGroupGuid = campaignGroupGuid,
        shoppingCartDtlGuid = shoppingCartDtlGuid,
        itemProps = cartObject
      )
    }
  }

  /**
   * Sends only the referral values, the stored cart GUID and itemTypes, with every other field
   * null. No segment is passed. The response GUID is not saved.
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

  fun saveShoppingCartForMemberPointUpdate(
    isUsingMemberPoint: Boolean?,
    isUsingMemberPointTr: Boolean?,
    shoppingCartTypeId: ShoppingCartTypeId,
    isAllowChangeUsingMemberPoint: Boolean
  ) : Observable<IgnoredResponse> {
    // The cart GUID comes from shoppingCartGuidManager, not from the caller.
    return purchaseV4Service.saveShoppingCartForMemberPointUpdate(
      segment = getSegment(Segment.ShoppingCart, regionManager.isCN()),
      requestModel = SaveShoppingCartForMemberPointUpdateRequest(
        isUsingMemberPoint = isUsingMemberPoint,
        isUsingMemberPointDollarTr = isUsingMemberPointTr,
        shoppingCartGuid = shoppingCartGuidManager.get(),
        shoppingCartTypeId = shoppingCartTypeId.value,
        isAllowChangeUsingMemberPoint = isAllowChangeUsingMemberPoint
      )
    )
  }

  fun saveShoppingCartForMemberPointUpdateV4(
    isUsingMemberPoint: Boolean?,
    isUsingMemberPointDollarTr: Boolean?
  ) : Observable<IgnoredResponse> {
    // No segment and no cart type are sent. Changing point usage is always allowed here.
    return purchaseV4Service.saveShoppingCartForMemberPointUpdateV4(
      requestModel = SaveShoppingCartForMemberPointUpdateRequest(
        isUsingMemberPoint = isUsingMemberPoint,
        isUsingMemberPointDollarTr = isUsingMemberPointDollarTr,
        shoppingCartGuid = shoppingCartGuidManager.get(),
        shoppingCartTypeId = null,
        isAllowChangeUsingMemberPoint = true
      )
    )
  }

  /**
   * The number of merge requests depends on region. Only the single-merge path moves the stored
   * cart GUID.
   */
  fun saveShoppingCartForMergeAllShoppingCart(): Observable<List<SaveShoppingCartForMergeShoppingCartResponse>> {
    fun mergeAll(): Observable<List<SaveShoppingCartForMergeShoppingCartResponse>> {
      // zip emits only once all five merges have emitted, and an error in any one fails the whole
      // result. The list order is always product, treatment, skin snap campaign, group buy,
      // combined.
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

    fun mergeOne(): Observable<List<SaveShoppingCartForMergeShoppingCartResponse>> {
      // A null type sends one merge with no cart type. The response is wrapped so both paths
      // return a list.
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
                // The GUID changes only when the first mapping starts from the currently stored
                // GUID. A null "after" or a mapping for another cart leaves it as it was.
                mapping.after?.let { afterValue ->
                  shoppingCartGuidManager.set(afterValue)
                }
              }
            }
        }
    }

    return if (regionManager.isCN()) mergeAll() else mergeOne()
  }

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
    // isAddNewDeliveryAddress and isAddressDefault are always true, whatever
    // isDeliveryAddressDefault or isNewAddress say.
    return purchaseV4Service.saveShoppingCartForProductCheckOut(
      segment = getSegment(Segment.ShoppingCart, regionManager.isCN()),
      requestModel = SaveShoppingCartForProductCheckOutRequestModel(
        address = address,
        creditCardTokenBrainTree = creditCardTokenBrainTree,
        guest = guest,
        isDeliveryAddressDefault = isDeliveryAddressDefault,
        isNewAddress = isNewAddress,
        isUsedDefaultCreditCardBrainTree = isUsedDefaultCreditCardBrainTree,
        email = memberEmail,
        paymentMethodId = paymentMethodId,
        paymentMethodNonceBrainTree = paymentMethodNonceBrainTree,
        shoppingCartTypeId = shoppingCartTypeId.value,
        isAddNewDeliveryAddress = true,
        isAddressDefault = true
      )
    ).resetCachesOnSuccess()
  }

  fun saveShoppingCartForProductCheckOutWithRegister(
    shoppingCartTypeId: ShoppingCartTypeId,
    paymentMethodId: Int?,
    paymentMethodNonceBrainTree: String?,
    isNewAddress: Boolean?,
    isDeliveryAddressDefault: Boolean?,
    address: AddressModel?,
    memberEmail: String?
  ) : Observable<SaveShoppingCartForProductCheckOutWithRegisterResponse> {
    // Email, mobile number, country code, SMS code and opt-out come from purchaseParameters, not
    // from the arguments. memberEmail is sent as a separate field. The two literal true values are
    // fixed for every call.
    return purchaseV4Service.saveShoppingCartForProductCheckOutWithRegister(
      segment = getSegment(Segment.ShoppingCart, regionManager.isCN()),
      requestModel = SaveShoppingCartForProductCheckOutWithRegisterRequest(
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
   * Every field starts as null, and the register checkout sends them as they stand.
   */
  private var purchaseParameters = PurchaseParameters(
    email = null,
    smsCode = null,
    mobileNo = null,
    mobileNoCountryCode = null,
    isOptOut = null
  )
}
