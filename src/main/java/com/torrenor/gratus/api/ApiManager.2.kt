package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.response.GetContentsForSeedFreeTrialResponseModel
import com.torrenor.gratus.api.model.response.GetCreditCardUrlForAddCreditCardResponseModel
import com.torrenor.gratus.api.model.response.GetCreditCardsForCreditCardListResponseModel
import com.torrenor.gratus.api.model.response.GetCreditCardsForProfileResponseModel
import com.torrenor.gratus.api.model.response.GetDeliveryMethodsForChangeDeliveryOrderDeliveryAddressResponseModel
import com.torrenor.gratus.api.model.response.GetDeliveryMethodsForChangeSubscriptionDeliveryAddressResponseModel
import com.torrenor.gratus.api.model.response.GetDeliveryMethodsForShoppingCartResponseModel
import com.torrenor.gratus.api.model.response.GetDistrictsResponseModel
import com.torrenor.gratus.api.model.response.GetFiltersForFilterListResponseModel
import com.torrenor.gratus.api.model.response.GetFormForFillFormResponseModel
import com.torrenor.gratus.api.model.response.GetGiftCatsForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.GetGiftForAffiliateGiftDetailResponseModel
import com.torrenor.gratus.api.model.response.GetGiftInventoriesForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.GetGiftRedeemPeriodsForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.GetGiftsForAffiliateGiftListResponseModel
import com.torrenor.gratus.api.model.response.GetMemberContractForChangeSubscriptionPlanDetailResponseModel
import com.torrenor.gratus.api.model.response.GetMemberContractForRetentionZoneResponseModel
import com.torrenor.gratus.api.model.response.GetMemberForBookingConsentFormResponseModel
import com.torrenor.gratus.api.model.response.GetMemberForLoginResponseModel
import com.torrenor.gratus.api.model.response.GetMemberForMemberMapStatusResponseModel
import com.torrenor.gratus.api.model.response.GetMemberForMemberRequestStatusResponseModel
import com.torrenor.gratus.api.model.response.GetMemberForRegistrationStatusResponseModel
import com.torrenor.gratus.api.model.response.GetMemberForUserPermissionResponseModel
import com.torrenor.gratus.api.model.response.GetMemberFormForCompletedEcsatFormResponseModel
import com.torrenor.gratus.api.model.response.GetMemberFormsForEcsatFormListResponseModel
import com.torrenor.gratus.api.model.response.GetMemberOffersForCampaignOfferResponseModel
import com.torrenor.gratus.api.model.response.GetMemberOffersForInstantCrossSellOfferResponseModel
import com.torrenor.gratus.api.model.response.GetMemberOffersForTreatmentAffiliateOfferResponseModel
import com.torrenor.gratus.api.model.response.GetMemberPointBalanceTotalForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.GetTermAndConditionsForItemTypeResponseModel
import com.torrenor.gratus.api.model.response.GetTermAndConditionsForTermAndConditionResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentHistoryForTreatmentV3ResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentOffersForLoginResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentShopListForFreeTreatmentResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentTimeSlotsForCrossSellOfferResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentTimeSlotsForFreeTreatmentResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentTimeSlotsForTreatmentZoneV3ResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentsForTreatmentBookingV3ResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentsForTreatmentBrandV3ResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentsForTreatmentReservationV3ResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentsForTreatmentShopV3ResponseModel
import com.torrenor.gratus.api.model.response.GetVerifySMSVerificationCodeResultForLoginResponseModel
import com.torrenor.gratus.api.model.response.GetVouchersForRetentionZoneResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberContractForVoucherUpdateResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberForBookingConsentFormResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberForRegistrationAndTreatmentBookingV3ResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberForUpdateProfileImageResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberForUpdateProfileResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberFormForSubmitFormResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberItemTypeAssocsForWishListResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberMapForOnlineConsentFormResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberOfferForCrossSellOfferGreetingResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberOfferForTreatmentAffiliateFreeTreatmentResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberTermAndConditionResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberTreatmentForBookingV3ResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberTreatmentForCancelBookingV3ResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberTreatmentForOperatorResponseModel

/**
 * Every member shown here lives in the private companion, so this class itself carries no instance
 * state.
 */
class ApiManager {

    /**
     * Each helper pairs a function typed to one response model with an untyped argument. Being
     * private, they can be called only from inside ApiManager.
     */
    companion object {
        /**
         * Nothing is cast at runtime despite the name. The result type comes from `function`'s
         * declared return type, so callers get GetContentsForSeedFreeTrialResponseModel with no
         * `as`. A lambda returning a different model fails to compile here. Because the parameter
         * is typed (Any?) -> T, a function declared to take a narrower type such as (String) -> T
         * is not accepted either. `any` is handed over unchanged, null included. Any exception
         * `function` throws reaches the caller, since nothing here catches it.
         */
        private fun castToGetContentsForSeedFreeTrial(function: (request: Any?) -> GetContentsForSeedFreeTrialResponseModel, any: Any?) =
            function(any)

        /**
         * Same contract as castToGetContentsForSeedFreeTrial. Only the model type fixed by
         * `function` differs, and the argument and any exception pass straight through.
         */
        private fun castToGetMemberContractForChangeSubscriptionPlanDetail(function: (request: Any?) -> GetMemberContractForChangeSubscriptionPlanDetailResponseModel, any: Any?) =
            function(any)

        private fun castToGetTermAndConditionsForItemType(function: (request: Any?) -> GetTermAndConditionsForItemTypeResponseModel, any: Any?) =
            function(any)

        private fun castToSaveMemberContractForVoucherUpdate(function: (request: Any?) -> SaveMemberContractForVoucherUpdateResponseModel, any: Any?) =
            function(any)

        private fun castToGetCreditCardUrlForAddCreditCard(function: (request: Any?) -> GetCreditCardUrlForAddCreditCardResponseModel, any: Any?) =
            function(any)

        private fun castToGetMemberContractForRetentionZone(function: (request: Any?) -> GetMemberContractForRetentionZoneResponseModel, any: Any?) =
            function(any)

        private fun castToGetTermAndConditionsForTermAndCondition(function: (request: Any?) -> GetTermAndConditionsForTermAndConditionResponseModel, any: Any?) =
            function(any)

        private fun castToSaveMemberForBookingConsentForm(function: (request: Any?) -> SaveMemberForBookingConsentFormResponseModel, any: Any?) =
            function(any)

        private fun castToGetCreditCardsForCreditCardList(function: (request: Any?) -> GetCreditCardsForCreditCardListResponseModel, any: Any?) =
            function(any)

        private fun castToGetMemberForBookingConsentForm(function: (request: Any?) -> GetMemberForBookingConsentFormResponseModel, any: Any?) =
            function(any)

        private fun castToGetTreatmentHistoryForTreatmentV3(function: (request: Any?) -> GetTreatmentHistoryForTreatmentV3ResponseModel, any: Any?) =
            function(any)

        /**
         * The one model type here covers the result of a single combined call. Callers should not
         * expect two separate results from this helper.
         */
        private fun castToSaveMemberForRegistrationAndTreatmentBookingV3(function: (request: Any?) -> SaveMemberForRegistrationAndTreatmentBookingV3ResponseModel, any: Any?) =
            function(any)

        private fun castToGetCreditCardsForProfile(function: (request: Any?) -> GetCreditCardsForProfileResponseModel, any: Any?) =
            function(any)

        private fun castToGetMemberForLogin(function: (request: Any?) -> GetMemberForLoginResponseModel, any: Any?) =
            function(any)

        private fun castToGetTreatmentOffersForLogin(function: (request: Any?) -> GetTreatmentOffersForLoginResponseModel, any: Any?) =
            function(any)

        private fun castToSaveMemberForUpdateProfile(function: (request: Any?) -> SaveMemberForUpdateProfileResponseModel, any: Any?) =
            function(any)

        private fun castToGetDeliveryMethodsForChangeDeliveryOrderDeliveryAddress(function: (request: Any?) -> GetDeliveryMethodsForChangeDeliveryOrderDeliveryAddressResponseModel, any: Any?) =
            function(any)

        private fun castToGetMemberForMemberMapStatus(function: (request: Any?) -> GetMemberForMemberMapStatusResponseModel, any: Any?) =
            function(any)

        private fun castToGetTreatmentShopListForFreeTreatment(function: (request: Any?) -> GetTreatmentShopListForFreeTreatmentResponseModel, any: Any?) =
            function(any)

        private fun castToSaveMemberForUpdateProfileImage(function: (request: Any?) -> SaveMemberForUpdateProfileImageResponseModel, any: Any?) =
            function(any)

        private fun castToGetDeliveryMethodsForChangeSubscriptionDeliveryAddress(function: (request: Any?) -> GetDeliveryMethodsForChangeSubscriptionDeliveryAddressResponseModel, any: Any?) =
            function(any)

        private fun castToGetMemberForMemberRequestStatus(function: (request: Any?) -> GetMemberForMemberRequestStatusResponseModel, any: Any?) =
            function(any)

        private fun castToGetTreatmentTimeSlotsForCrossSellOffer(function: (request: Any?) -> GetTreatmentTimeSlotsForCrossSellOfferResponseModel, any: Any?) =
            function(any)

        private fun castToSaveMemberFormForSubmitForm(function: (request: Any?) -> SaveMemberFormForSubmitFormResponseModel, any: Any?) =
            function(any)

        private fun castToGetDeliveryMethodsForShoppingCart(function: (request: Any?) -> GetDeliveryMethodsForShoppingCartResponseModel, any: Any?) =
            function(any)

        private fun castToGetMemberForRegistrationStatus(function: (request: Any?) -> GetMemberForRegistrationStatusResponseModel, any: Any?) =
            function(any)

        private fun castToGetTreatmentTimeSlotsForFreeTreatment(function: (request: Any?) -> GetTreatmentTimeSlotsForFreeTreatmentResponseModel, any: Any?) =
            function(any)

        private fun castToSaveMemberItemTypeAssocsForWishList(function: (request: Any?) -> SaveMemberItemTypeAssocsForWishListResponseModel, any: Any?) =
            function(any)

        private fun castToGetDistricts(function: (request: Any?) -> GetDistrictsResponseModel, any: Any?) =
            function(any)

        private fun castToGetMemberForUserPermission(function: (request: Any?) -> GetMemberForUserPermissionResponseModel, any: Any?) =
            function(any)

        private fun castToGetTreatmentTimeSlotsForTreatmentZoneV3(function: (request: Any?) -> GetTreatmentTimeSlotsForTreatmentZoneV3ResponseModel, any: Any?) =
            function(any)

        private fun castToSaveMemberMapForOnlineConsentForm(function: (request: Any?) -> SaveMemberMapForOnlineConsentFormResponseModel, any: Any?) =
            function(any)

        private fun castToGetFiltersForFilterList(function: (request: Any?) -> GetFiltersForFilterListResponseModel, any: Any?) =
            function(any)

        private fun castToGetMemberFormForCompletedEcsatForm(function: (request: Any?) -> GetMemberFormForCompletedEcsatFormResponseModel, any: Any?) =
            function(any)

        private fun castToGetTreatmentsForTreatmentBookingV3(function: (request: Any?) -> GetTreatmentsForTreatmentBookingV3ResponseModel, any: Any?) =
            function(any)

        private fun castToSaveMemberOfferForCrossSellOfferGreeting(function: (request: Any?) -> SaveMemberOfferForCrossSellOfferGreetingResponseModel, any: Any?) =
            function(any)

        private fun castToGetFormForFillForm(function: (request: Any?) -> GetFormForFillFormResponseModel, any: Any?) =
            function(any)

        private fun castToGetMemberFormsForEcsatFormList(function: (request: Any?) -> GetMemberFormsForEcsatFormListResponseModel, any: Any?) =
            function(any)

        private fun castToGetTreatmentsForTreatmentBrandV3(function: (request: Any?) -> GetTreatmentsForTreatmentBrandV3ResponseModel, any: Any?) =
            function(any)

        private fun castToSaveMemberOfferForTreatmentAffiliateFreeTreatment(function: (request: Any?) -> SaveMemberOfferForTreatmentAffiliateFreeTreatmentResponseModel, any: Any?) =
            function(any)

        private fun castToGetGiftCatsForAffiliate(function: (request: Any?) -> GetGiftCatsForAffiliateResponseModel, any: Any?) =
            function(any)

        private fun castToGetMemberOffersForCampaignOffer(function: (request: Any?) -> GetMemberOffersForCampaignOfferResponseModel, any: Any?) =
            function(any)

        private fun castToGetTreatmentsForTreatmentReservationV3(function: (request: Any?) -> GetTreatmentsForTreatmentReservationV3ResponseModel, any: Any?) =
            function(any)

        private fun castToSaveMemberTermAndCondition(function: (request: Any?) -> SaveMemberTermAndConditionResponseModel, any: Any?) =
            function(any)

        private fun castToGetGiftForAffiliateGiftDetail(function: (request: Any?) -> GetGiftForAffiliateGiftDetailResponseModel, any: Any?) =
            function(any)

        private fun castToGetMemberOffersForInstantCrossSellOffer(function: (request: Any?) -> GetMemberOffersForInstantCrossSellOfferResponseModel, any: Any?) =
            function(any)

        private fun castToGetTreatmentsForTreatmentShopV3(function: (request: Any?) -> GetTreatmentsForTreatmentShopV3ResponseModel, any: Any?) =
            function(any)

        private fun castToSaveMemberTreatmentForBookingV3(function: (request: Any?) -> SaveMemberTreatmentForBookingV3ResponseModel, any: Any?) =
            function(any)

        private fun castToGetGiftInventoriesForAffiliate(function: (request: Any?) -> GetGiftInventoriesForAffiliateResponseModel, any: Any?) =
            function(any)

        private fun castToGetMemberOffersForTreatmentAffiliateOffer(function: (request: Any?) -> GetMemberOffersForTreatmentAffiliateOfferResponseModel, any: Any?) =
            function(any)

        /**
         * The only checking is the compile-time match on the return type. Whatever verification
         * result the model carries comes entirely from `function`, and `any` is forwarded without
         * inspection.
         */
        private fun castToGetVerifySMSVerificationCodeResultForLogin(function: (request: Any?) -> GetVerifySMSVerificationCodeResultForLoginResponseModel, any: Any?) =
            function(any)

        private fun castToSaveMemberTreatmentForCancelBookingV3(function: (request: Any?) -> SaveMemberTreatmentForCancelBookingV3ResponseModel, any: Any?) =
            function(any)

        private fun castToGetGiftRedeemPeriodsForAffiliate(function: (request: Any?) -> GetGiftRedeemPeriodsForAffiliateResponseModel, any: Any?) =
            function(any)

        private fun castToGetMemberPointBalanceTotalForAffiliate(function: (request: Any?) -> GetMemberPointBalanceTotalForAffiliateResponseModel, any: Any?) =
            function(any)

        private fun castToGetVouchersForRetentionZone(function: (request: Any?) -> GetVouchersForRetentionZoneResponseModel, any: Any?) =
            function(any)

        private fun castToSaveMemberTreatmentForOperator(function: (request: Any?) -> SaveMemberTreatmentForOperatorResponseModel, any: Any?) =
            function(any)

        /**
         * Each helper returns exactly what `function` returns for the given argument, so every one
         * stays a plain pass-through. A new helper for another response model keeps that contract
         * as long as it only calls `function(any)` with the model type in its signature.
         */
        private fun castToGetGiftsForAffiliateGiftList(function: (request: Any?) -> GetGiftsForAffiliateGiftListResponseModel, any: Any?) =
            function(any)
    }

}
