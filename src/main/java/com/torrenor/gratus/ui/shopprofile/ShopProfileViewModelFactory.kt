/*
 * Builds a ViewModelProvider.Factory that creates a ShopProfileViewModel. The injected
 * repositories and Application are shared, while each call to create captures its own request and
 * fragment tracker for when the provider asks for the view model.
 */
package com.torrenor.gratus.ui.shopprofile

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.ShopRepository
import com.torrenor.gratus.api.UserContentRepository
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

class ShopProfileViewModelFactory @Inject constructor(
    private val shopRepository: ShopRepository,
    private val userContentRepository: UserContentRepository,
    val application: Application
) {

    fun create(
        request: ShopProfileFragment.Request?,
        fragmentTracker: FragmentTracker
    ): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Only classes that ShopProfileViewModel can be assigned to pass this check, so
                // the unchecked cast below always matches the requested type.
                if (!modelClass.isAssignableFrom(ShopProfileViewModel::class.java)) {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
                @Suppress("UNCHECKED_CAST")
                return ShopProfileViewModel(
                    request,
                    shopRepository,
                    userContentRepository,
                    fragmentTracker,
                    application
                ) as T
            }
        }
    }
}
