/*
 * Builds ViewModelProvider.Factory objects that construct BrandViewModel from injected
 * repositories, the currency manager and the application, plus a per-screen request and fragment
 * tracker. The injected class holds the shared dependencies, and create captures the per-call
 * arguments in an anonymous factory, so each BrandViewModel receives them at construction.
 */
package com.torrenor.gratus.ui.brand

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.BrandRepository
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.ProductRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

class BrandViewModelFactory @Inject constructor(
    private val brandRepository: BrandRepository,
    private val productRepository: ProductRepository,
    private val purchaseRepository: PurchaseRepository,
    private val commonRepository: CommonRepository,
    private val currencyManager: CurrencyManager,
    private val application: Application
) {
    /**
     * The request may be null and is passed through unchanged; each call returns a new factory
     * object.
     */
    fun create(request: BrandFragment.Request?, fragmentTracker: FragmentTracker): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is never read: every call builds a BrandViewModel, so the unchecked
                // cast to T is only correct when BrandViewModel is the class requested.
                return BrandViewModel(
                    brandRepository,
                    productRepository,
                    purchaseRepository,
                    commonRepository,
                    currencyManager,
                    request,
                    fragmentTracker,
                    application
                ) as T
            }
        }
    }
}
