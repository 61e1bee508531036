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
import java.util.HashMap

/**
 * AndroidViewModel supplies the Application context rather than an Activity, so this model can
 * outlive configuration changes. In DataSource, only responseOfOfferLanding is non-null, so no
 * instance exists before the landing response; every other response may be null. selectedBrandId
 * defaults to -1 and shoppingCartTypeId to ICB. offerPartMap and expandedSwapOutCatIds are
 * mutable, and copy() is shallow, so every copy shares the same map and list. Changing them in
 * place alters all copies and their equals() results together. selectedInstallmentRemark has no
 * default and must always be passed, even as null.
 */
class PersonalizedOfferViewModel(application: Application) : AndroidViewModel(application) {

    // Holds the offer screen's responses, selections and input state.
    data class DataSource(val shoppingCartTypeId: ShoppingCartTypeId = ShoppingCartTypeId.ICB,
                          val responseOfOfferLanding: GetContentsForPersonalizedOfferLandingResponse,
                          val responseOfShoppingCart: GetShoppingCartByGuidResponse?,
                          val responseOfPersonalOffer: GetItemTypeForPersonalizedOfferResponse?,
                          val responseOfCreditCard: GetCreditCardsForCreditCardListResponse?,
                          val responseOfCreditCardUrl: GetCreditCardUrlForAddCreditCardResponse?,
                          val selectedBrandId: Int = -1,

                          val offerPartMap: HashMap<Int, GetItemTypeForPersonalizedOfferPartResponse>,

                          val responseOfSwapOut: GetItemTypesForShoppingCartTreatmentSwapOutResponse?,
                          val expandedSwapOutCatIds: MutableList<Int>,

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
                          val selectedInstallmentRemark: SpannableString?)
}
