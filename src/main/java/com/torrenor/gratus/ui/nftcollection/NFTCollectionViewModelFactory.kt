/*
 * Builds a ViewModelProvider.Factory for NFTCollectionViewModel. The injected repositories, error
 * helper and application are held here, while create captures the per-screen request and tracking
 * properties. The lifecycle library then calls the returned factory's create with the class it
 * wants.
 */
package com.torrenor.gratus.ui.nftcollection

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.NFTRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.tracking.TrackingProperties
import javax.inject.Inject

class NFTCollectionViewModelFactory @Inject constructor(
    private val commonRepository: CommonRepository,
    private  val nftRepository: NFTRepository,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    val application: Application
) {

    /**
     * Request may be null and is passed through unchanged. Each call returns a new factory object.
     */
    fun create(request: NFTCollectionFragment.Request?, trackingProperties: TrackingProperties): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T: ViewModel> create(modelClass: Class<T>): T {
                // This check also accepts any supertype, so asking for ViewModel itself returns an
                // NFTCollectionViewModel.
                if (modelClass.isAssignableFrom(NFTCollectionViewModel::class.java)) {
                    return NFTCollectionViewModel(
                        request,
                        commonRepository,
                        nftRepository,
                        apiExceptionHelperV2,
                        trackingProperties,
                        application
                    ) as T
                }
                // Any class that NFTCollectionViewModel cannot be assigned to ends here.
                throw IllegalArgumentException("Unknown ViewModel class")
            }

        }
    }
}
