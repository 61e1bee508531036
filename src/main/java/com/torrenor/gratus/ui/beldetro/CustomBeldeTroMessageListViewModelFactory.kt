/*
 * Builds a ViewModelProvider.Factory that constructs the message list view model from the injected
 * repository and Application.
 */
package com.torrenor.gratus.ui.beldetro

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.CommonV4Repository
import javax.inject.Inject

class CustomBeldeTroMessageListViewModelFactory @Inject constructor(
    private val commonV4Repository: CommonV4Repository, private val application: Application
) {
    fun create(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored, so each request yields a new
                // CustomBeldeTroMessageListViewModel.
                return CustomBeldeTroMessageListViewModel(commonV4Repository, application) as T
            }
        }
    }
}
