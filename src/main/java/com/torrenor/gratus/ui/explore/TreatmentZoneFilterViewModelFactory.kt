/*
 * Supplies a ViewModelProvider.Factory that builds TreatmentZoneFilterViewModel from injected
 * dependencies plus a per-screen request and tracking properties. create captures those two
 * arguments, and the returned factory passes them, together with the repository, error helper and
 * application, into each view model it builds. Requests for any class it cannot assign throw
 * IllegalArgumentException.
 */
package com.torrenor.gratus.ui.explore

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.tracking.TrackingProperties
import javax.inject.Inject

class TreatmentZoneFilterViewModelFactory @Inject constructor(
    private val repository: CommonRepository,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    val application: Application
) {

    fun create(
        request: TreatmentZoneFilterFragment.Request?,
        trackingProperties: TrackingProperties
    ): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // isAssignableFrom also accepts a request for a supertype of
                // TreatmentZoneFilterViewModel, such as ViewModel itself.
                if (modelClass.isAssignableFrom(
                        TreatmentZoneFilterViewModel::class.java
                    )
                ) {
                    return TreatmentZoneFilterViewModel(
                        request = request,
                        commonRepository = repository,
                        apiExceptionHelperV2 = apiExceptionHelper,
                        trackingProperties = trackingProperties,
                        application = application
                    ) as T
                }
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
}
