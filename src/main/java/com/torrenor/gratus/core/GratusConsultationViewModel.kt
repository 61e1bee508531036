package com.torrenor.gratus.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.AppUtils

open class GratusConsultationViewModel<S : MvvmViewState> : ViewModel(), MvvmViewModel<S> {

    /**
     * Backing data for the View state that can be retrieved as a LiveData
     */
    private val viewStateData = MutableLiveData<S>()

    // Tracking Properties
    private var screenNameKey: String = ""
    private var module: String = ""
    private var appPageId: Int = -1

    /**
     * A non-null module overrides the stored one for this call only. Each call creates a new
     * TrackingUuid.
     */
    fun getTrackingProperties(module: String? = null): TrackingProperties {
        return TrackingProperties(screenNameKey, module ?: this.module, appPageId, null, TrackingUuid())
    }

    fun setTrackingProperties(screenNameKey: String, module: String, appPageId: Int) {
        this.screenNameKey = screenNameKey
        this.module = module
        this.appPageId = appPageId
    }

    /**
     * Retrieves the View state representation of the model
     */
    final override fun viewState() : S {
        // Must be called on the main thread.
        AppUtils.assertMainThread("viewState")
        // Throws if no state has been posted to viewStateData yet.
        return viewStateData.value!!
    }

    /**
     * Retrieves the View state LiveData model for observation
     */
    final override fun viewStateLiveData(): MutableLiveData<S> {
        return viewStateData
    }

}
