/*
 * Builds a ViewModelProvider.Factory for NFTMainViewModel, combining injected repositories, the
 * exception helper and the application with the request and tracking properties given to create.
 * The injected dependencies are shared by every factory returned, while request and
 * trackingProperties are captured separately on each call.
 */
package com.torrenor.gratus.ui.nftmain

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.NFTRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.tracking.TrackingProperties
import javax.inject.Inject

class NFTMainViewModelFactory @Inject constructor(
    internal val commonRepository: CommonRepository,
    internal val nftRepository: NFTRepository,
    internal val apiExceptionHelperV2: ApiExceptionHelperV2,
    val application: Application
) {
    /**
     * A null request is allowed and is passed to the view model as it is.
     */
    fun create(
        request: NFTMainFragment.Request?,
        trackingProperties: TrackingProperties,
    ): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // True when modelClass is NFTMainViewModel or one of its supertypes, so asking for
                // plain ViewModel still yields an NFTMainViewModel.
                if (modelClass.isAssignableFrom(NFTMainViewModel::class.java)) {
                    return NFTMainViewModel(
                        request = request,
                        commonRepository = commonRepository,
                        nftRepository = nftRepository,
                        apiExceptionHelper = apiExceptionHelperV2,
                        trackingProperties = trackingProperties,
                        application = application,
                    ) as T
                } else {
                    // Any unrelated class fails here instead of being cast to the wrong type.
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
        }
    }
}
