/*
 * Produces a ViewModelProvider.Factory for NFTWalletViewModel, passing it the injected
 * repositories, exception helper and application along with the request and tracking properties
 * supplied to create. Injected dependencies are shared by all factories made here, while each call
 * captures its own request and trackingProperties.
 */
package com.torrenor.gratus.ui.nftwallet

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.NFTRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.tracking.TrackingProperties
import javax.inject.Inject

class NFTWalletViewModelFactory @Inject constructor(
    internal val commonRepository: CommonRepository,
    internal val nftRepository: NFTRepository,
    internal val apiExceptionHelperV2: ApiExceptionHelperV2,
    val application: Application
) {
    /**
     * The request may be null and is passed through to the view model unchanged.
     */
    fun create(
        request: NFTWalletFragment.Request?,
        trackingProperties: TrackingProperties,
    ): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Holds when modelClass is NFTWalletViewModel or a supertype, so requesting
                // ViewModel also returns an NFTWalletViewModel.
                if (modelClass.isAssignableFrom(NFTWalletViewModel::class.java)) {
                    return NFTWalletViewModel(
                        request = request,
                        commonRepository = commonRepository,
                        nftRepository = nftRepository,
                        apiExceptionHelper = apiExceptionHelperV2,
                        trackingProperties = trackingProperties,
                        application = application,
                    ) as T
                } else {
                    // Rejects any other class rather than casting an NFTWalletViewModel to it.
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
        }
    }
}
