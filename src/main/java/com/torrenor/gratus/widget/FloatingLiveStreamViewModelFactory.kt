/*
 * Supplies a ViewModelProvider.Factory that builds FloatingLiveStreamViewModel from dependencies
 * injected into this class. The caller passes the result of create() to a ViewModelProvider.
 */
package com.torrenor.gratus.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.torrenor.gratus.api.helper.ApiHelper
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.api.helper.TrackingHelper
import com.torrenor.gratus.core.UserManager

import javax.inject.Inject

class FloatingLiveStreamViewModelFactory @Inject constructor(
    private val userManager: UserManager,
    private val gson: Gson,
    private val deviceHelper: DeviceHelper,
    private val apiHelper: ApiHelper,
    private val trackingHelper: TrackingHelper
) {

    /**
     * Each call returns a new factory. That factory ignores modelClass and always builds a
     * FloatingLiveStreamViewModel, then casts it to T. Because of this, it must only be used to
     * request that class.
     */
    fun create(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FloatingLiveStreamViewModel(
                userManager,
                gson,
                deviceHelper,
                apiHelper,
                trackingHelper
            ) as T
        }
    }
}
