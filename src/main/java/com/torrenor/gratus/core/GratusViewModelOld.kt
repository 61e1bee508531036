/*
 * Base view model that keeps a single view state in a MutableLiveData and holds the screen name,
 * module and page id used to build tracking properties. Those fields keep their defaults until
 * setTrackingProperties is called, so that call should come before getTrackingProperties.
 */
package com.torrenor.gratus.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.AppUtils

open class GratusViewModelOld<S : MvvmViewState> : ViewModel(), MvvmViewModel<S> {
    private val liveViewState = MutableLiveData<S>()

    private var screenName = ""
    private var module = ""
    private var appPageId = -1

    /**
     * A non-null module argument replaces the stored module for this call only, and each call
     * builds a new TrackingUuid.
     */
    fun getTrackingProperties(module: String? = null): TrackingProperties {
        return TrackingProperties(
            screenNameKey = screenName,
            module = module ?: this.module,
            appPageId = appPageId,
            trackingUuid = TrackingUuid()
        )
    }

    fun setTrackingProperties(screenNameKey: String, module: String, appPageId: Int) {
        this.screenName = screenNameKey
        this.module = module
        this.appPageId = appPageId
    }

    override fun viewState(): S {
        AppUtils.assertMainThread("viewState")

        // The non-null assertion throws if no state has been set on the LiveData yet.
        return liveViewState.value!!
    }

    override fun viewStateLiveData(): MutableLiveData<S> {
        return liveViewState
    }
}
