/*
 * Builds ViewModelProvider factories for the personalized offer confirm screen. The injected
 * repositories, payment managers, helpers and application are held once, while each create call
 * adds the screen's request and fragment tracker. The returned factory passes all of them, in a
 * fixed order, to a new PersonalizedOfferConfirmViewModel, whatever class is asked for.
 */
package com.torrenor.gratus.ui.personalizedofferconfirm

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.MemberRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.ShoppingCartGuidManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.payment.AliPayManager
import com.torrenor.gratus.payment.FpsPaymentManager
import com.torrenor.gratus.payment.OctopusManager
import com.torrenor.gratus.payment.WeChatPayManager
import com.torrenor.gratus.payment.WebPaymentManager
import javax.inject.Inject

/**
 * Injection supplies these shared dependencies, and every factory this class hands out reuses the
 * same instances.
 */
class PersonalizedOfferConfirmViewModelFactory @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val memberRepository: MemberRepository,
    private val currencyManager: CurrencyManager,
    private val shoppingCartGuidManager: ShoppingCartGuidManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val userManager: UserManager,
    private val aliPayManager: AliPayManager,
    private val weChatPayManager: WeChatPayManager,
    private val webPaymentManager: WebPaymentManager,
    private val fpsPaymentManager: FpsPaymentManager,
    private val octopusManager: OctopusManager,
    private val application: Application
) {

    /**
     * The request may be null. It and the tracker are captured by the anonymous factory, so every
     * view model built from one factory gets the same pair.
     */
    fun create(
        request: PersonalizedOfferConfirmFragment.Request?,
        fragmentTracker: FragmentTracker
    ): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is not consulted, and the arguments are positional, so their order
                // must match the view model constructor's parameter list.
                @Suppress("UNCHECKED_CAST")
                return PersonalizedOfferConfirmViewModel(
                    purchaseRepository,
                    memberRepository,
                    currencyManager,
                    shoppingCartGuidManager,
                    apiExceptionHelperV2,
                    userManager,
                    aliPayManager,
                    weChatPayManager,
                    webPaymentManager,
                    fpsPaymentManager,
                    octopusManager,
                    request,
                    fragmentTracker,
                    application
                ) as T
            }
        }
    }
}
