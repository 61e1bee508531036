/*
 * Builds ViewModelProvider.Factory objects that construct PersonalizedOfferViewModel. The injected
 * class keeps the shared repositories, managers, helpers and application. create adds each
 * screen's request and fragment tracker. The returned factory then passes all twelve values
 * straight to the view model constructor.
 */
package com.torrenor.gratus.ui.personalizedoffer

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.PersonalizedOfferRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.PackageHelper
import com.torrenor.gratus.core.ShoppingCartGuidManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.WeChatManager
import javax.inject.Inject

class PersonalizedOfferViewModelFactory @Inject constructor(
        private val personalizedOfferRepository: PersonalizedOfferRepository,
        private val purchaseRepository: PurchaseRepository,
        private val commonRepository: CommonRepository,
        private val userManager: UserManager,
        private val currencyManager: CurrencyManager,
        private val shoppingCartGuidManager: ShoppingCartGuidManager,
        private val weChatManager: WeChatManager,
        private val packageHelper: PackageHelper,
        private val apiExceptionHelperV2: ApiExceptionHelperV2,
        private val application: Application) {

    /**
     * A null request is passed on unchanged; nothing here checks it.
     */
    fun create(request: PersonalizedOfferFragment.Request?,
               fragmentTracker: FragmentTracker): ViewModelProvider.Factory {
        // Each call makes a new anonymous factory that captures this request and tracker, so
        // separate fragments do not share them.
        return object : ViewModelProvider.Factory {
            /**
             * modelClass is never consulted, so this factory only makes sense for
             * PersonalizedOfferViewModel requests; because T is erased, the cast is not checked at
             * this point.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PersonalizedOfferViewModel(
                        personalizedOfferRepository,
                        purchaseRepository,
                        commonRepository,
                        userManager,
                        currencyManager,
                        shoppingCartGuidManager,
                        weChatManager,
                        packageHelper,
                        apiExceptionHelperV2,
                        request,
                        fragmentTracker,
                        application) as T
            }

        }
    }
}
