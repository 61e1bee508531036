/*
 * Builds a ViewModelProvider.Factory that passes the injected repository, preferences and
 * application into each new LocationInfoViewModel. The injectable class is not itself a factory,
 * so callers call create() and give the result to a provider.
 */
package com.torrenor.gratus.ui.locationinfo

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.ContactUsRepository
import com.torrenor.gratus.core.SharedPreferencesManager
import javax.inject.Inject

class LocationInfoViewModelFactory @Inject constructor(
    private val repository: ContactUsRepository,
    private val preferencesManager: SharedPreferencesManager,
    private val application: Application) {

    fun create(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            /**
             * The cast is unchecked because T is erased at runtime. The branch below makes sure
             * the instance fits modelClass.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                with(modelClass) {
                    when {
                        // Accepts LocationInfoViewModel or any of its supertypes; any other
                        // requested class throws.
                        isAssignableFrom(LocationInfoViewModel::class.java) -> {
                            return LocationInfoViewModel(repository, preferencesManager, application) as T
                        }
                        else -> throw IllegalArgumentException("Unknown ViewModel class")
                    }
                }
            }
        }
    }
}
