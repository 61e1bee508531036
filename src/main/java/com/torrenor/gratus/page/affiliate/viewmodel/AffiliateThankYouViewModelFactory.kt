/*
 * Builds a ViewModelProvider.Factory that creates AffiliateThankYouViewModel from an injected
 * repository and Application. Pass the object returned by create() to a ViewModelProvider, which
 * then calls its create(modelClass).
 */
package com.torrenor.gratus.page.affiliate.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.CommonRepository
import javax.inject.Inject

class AffiliateThankYouViewModelFactory @Inject constructor(
    private val commonRepository: CommonRepository,
    private val application: Application
) : ViewModelProvider.AndroidViewModelFactory() {
    fun create(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The check passes for this class or any supertype of it; any other requested
                // class throws IllegalArgumentException, which also makes the unchecked cast
                // sound.
                if (modelClass.isAssignableFrom(AffiliateThankYouViewModel::class.java)) {
                    return AffiliateThankYouViewModel(commonRepository, application) as T
                }
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
