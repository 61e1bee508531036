package com.torrenor.gratus.page.payment.viewmodel

import com.torrenor.gratus.api.model.response.GetShoppingCartForCampaignResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponseModel
import com.torrenor.gratus.model.GetAccessTokenForLoginResponse
import com.torrenor.gratus.model.TokenModel

/**
 * Each nested class below is a named callback that delegates back into this view model, so
 * behaviour changes belong in the view model methods they call.
 */
class CampaignCartFragmentViewModelCN {
    private class RefreshCartErrorHandler(
        private val referralCode: String?,
        private val campaignCartViewModel: CampaignCartFragmentViewModelCN
    ) : (Throwable) -> Unit {

        override fun invoke(t: Throwable) {
            // With no referral code the cart load is simply restarted and the error is not shown;
            // with a referral code the mapped message is shown instead.
            if (referralCode.isNullOrEmpty()) {
                campaignCartViewModel.onViewCreated()
            } else {
                campaignCartViewModel.showErrorMessageSubject.onNext(campaignCartViewModel.apiExceptionHelper.getErrorMessage(t))
            }
        }
    }

    private class MemberRegistrationCheckAction(
        private val referralCode: String?,
        private val staffId: String?,
        private val campaignCartViewModel: CampaignCartFragmentViewModelCN
    ) : (GetShoppingCartForCampaignResponseModel) -> Unit {

        override fun invoke(cartResponse: GetShoppingCartForCampaignResponseModel) {
            // Both codes are required; if either is null the response is ignored.
            if (referralCode == null || staffId == null) return

            // Only when every cart item is enabled
            val validredeem =
                cartResponse.shoppingCartDtl?.all { it.isEnabled ?: return } ?: return
            // A null item list or any item with null isEnabled has already returned from invoke.
            // An empty list counts as valid, because all() is true on empty.
            if (validredeem) {
                campaignCartViewModel.requestMemberRegistrationStatus(referralCode, staffId)
                // Phone input is locked only after the registration status request has been
                // issued.
                campaignCartViewModel.lockPhoneInputViewSubject.onNext(Unit)
            }
        }
    }

    private class ApplyPromoErrorHandler(
        private val referralCode: String?,
        private val campaignCartViewModel: CampaignCartFragmentViewModelCN
    ) : (Throwable) -> Unit {

        override fun invoke(t: Throwable) {
            if (referralCode.isNullOrEmpty()) {
                campaignCartViewModel.onViewCreated()
            } else {
                campaignCartViewModel.showErrorMessageSubject.onNext(
                    campaignCartViewModel.apiExceptionHelper.getErrorMessage(
                        t
                    )
                )
            }
        }
    }

    private class PromoCodeApplyAction(
        private val referralCode: String,
        private val campaignCartViewModel: CampaignCartFragmentViewModelCN,
        private val staffId: String
    ) : (SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponseModel) -> Unit {

        override fun invoke(save: SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponseModel) {
            // Arguments are positional as staffId, then referralCode, and must stay in step with
            // that method's parameter order.
            campaignCartViewModel.saveReferralThenStaffId(
                staffId,
                referralCode
            )
        }
    }

    private class SavePromoErrorHandler(
        private val referralCode: String?,
        private val campaignCartViewModel: CampaignCartFragmentViewModelCN
    ) : (Throwable) -> Unit {

        override fun invoke(t: Throwable) {
            if (referralCode.isNullOrEmpty()) {
                campaignCartViewModel.onViewCreated()
            } else {
                campaignCartViewModel.showErrorMessageSubject.onNext(
                    campaignCartViewModel.apiExceptionHelper.getErrorMessage(
                        t
                    )
                )
            }
        }
    }

    private object TokenModelMapper : (GetAccessTokenForLoginResponse) -> TokenModel {

        override fun invoke(response: GetAccessTokenForLoginResponse): TokenModel {
            return TokenModel.from(response)
        }
    }

    /**
     * Used where only the side effects of the token request matter; the token itself is discarded.
     */
    private object EmptyTokenConsumer : (TokenModel) -> Unit {

        override fun invoke(token: TokenModel) {
            // do nothing
        }
    }
}
