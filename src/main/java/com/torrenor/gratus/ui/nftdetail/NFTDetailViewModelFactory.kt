/*
 * Builds ViewModelProvider factories that construct NFTDetailViewModel from the injected
 * repositories and application, combined with a per-screen request and fragment tracker.
 */
package com.torrenor.gratus.ui.nftdetail

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.NFTRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

class NFTDetailViewModelFactory @Inject constructor(
    private val nftRepository: NFTRepository,
    private val purchaseRepository: PurchaseRepository,
    private val commonRepository: CommonRepository,
    val application: Application
) {

    /**
     * Each call returns a new factory capturing this request and tracker, and the request may be
     * null and is passed on unchanged.
     */
    fun create(
        request: NFTDetailFragment.Request?,
        fragmentTracker: FragmentTracker
    ): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("unchecked_cast")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // isAssignableFrom accepts NFTDetailViewModel or any of its supertypes, such as
                // ViewModel, so the unchecked cast to T holds. Any other class, including a
                // subclass of NFTDetailViewModel, throws IllegalArgumentException.
                return if (modelClass.isAssignableFrom(NFTDetailViewModel::class.java)) NFTDetailViewModel(
                    request = request,
                    nftRepository = nftRepository,
                    purchaseRepository = purchaseRepository,
                    commonRepository = commonRepository,
                    fragmentTracker = fragmentTracker,
                    application = application
                ) as T else throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
