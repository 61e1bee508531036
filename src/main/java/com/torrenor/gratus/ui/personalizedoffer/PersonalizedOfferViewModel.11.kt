package com.torrenor.gratus.ui.personalizedoffer

import android.app.Application
import android.text.SpannableString
import androidx.lifecycle.AndroidViewModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.model.GetContentsForPersonalizedOfferLandingResponse
import com.torrenor.gratus.model.GetCreditCardUrlForAddCreditCardResponse
import com.torrenor.gratus.model.GetCreditCardsForCreditCardListResponse
import com.torrenor.gratus.model.GetItemTypeForPersonalizedOfferPartResponse
import com.torrenor.gratus.model.GetItemTypeForPersonalizedOfferResponse
import com.torrenor.gratus.model.GetItemTypesForShoppingCartTreatmentSwapOutResponse
import com.torrenor.gratus.model.GetShoppingCartByGuidResponse
import com.torrenor.gratus.model.common.TermAndCondition
import com.torrenor.gratus.ui.personalizedofferconfirm.PersonalizedOfferConfirmFragment

class PersonalizedOfferViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Only shoppingCartTypeId and responseOfOfferLanding are required, so a state can be built
     * from the landing response alone; every other field starts null, false, 0 or empty until
     * later input fills it.
     */
    data class DataSource(
        val shoppingCartTypeId: ShoppingCartTypeId,
        val responseOfOfferLanding: GetContentsForPersonalizedOfferLandingResponse,
        val responseOfShoppingCart: GetShoppingCartByGuidResponse? = null,
        val responseOfPersonalOffer: GetItemTypeForPersonalizedOfferResponse? = null,
        val responseOfCreditCard: GetCreditCardsForCreditCardListResponse? = null,
        val responseOfCreditCardUrl: GetCreditCardUrlForAddCreditCardResponse? = null,

        val selectedBrandId: Int = 0,
        val offerPartMap: HashMap<Int, GetItemTypeForPersonalizedOfferPartResponse> = hashMapOf(),
        val responseOfSwapOut: GetItemTypesForShoppingCartTreatmentSwapOutResponse? = null,
        val expandedSwapOutCatIds: List<Int> = listOf(),

        val staffIdReferral: String? = null,
        val staffIdReferralError: String? = null,
        val referralCode: String? = null,
        val referralCodeError: String? = null,
        val promoCode: String? = null,
        val promoCodeError: String? = null,
        val isPromoCodeExpanded: Boolean = false,
        val selectedVoucherId: Int? = null,
        val isVoucherExpanded: Boolean = false,
        val selectedPaymentMethodItemId: Int? = null,
        val selectedPaymentMethodPaymentAmount: Double? = null,
        val selectedPaymentMethodCompanyPaidTotalAmt: Double? = null,
        val selectedCreditCardToken: String? = null,
        val selectedCreditCardMaskNumber: String? = null,
        val selectedInstallmentsBankIndex: Int? = null,
        val selectedInstallmentsIndex: Int? = null,
        val isCheckedInstallmentTermsAndConditions: Boolean = false,
        val isCheckedTermsAndConditions: Boolean = false,
        val isCheckedPrivacyPolicy: Boolean = false,
        val selectedInstallmentRemark: SpannableString? = null,
    )

    /**
     * Sealed, so a `when` over these targets can be exhaustive without an else branch; each new
     * target must then be handled in every such `when`.
     */
    sealed class NavigationTarget {
        data class DeepLink(val url: String) : NavigationTarget()
        data class GN04(val title: String, val termAndConditions: List<TermAndCondition>) : NavigationTarget()
        data class Confirm(val request: PersonalizedOfferConfirmFragment.Request) : NavigationTarget()
    }

}
