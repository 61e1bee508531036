/*
 * Base view model that holds one live view state and its screen's tracking settings, and reads
 * strings, colors and sizes from the application's resources. Until setTrackingProperties is
 * called, the settings stay empty strings and -1. The tracking getters build fresh
 * TrackingProperties on each call instead of caching them.
 */
package com.torrenor.gratus.core

import android.app.Application
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.AppUtils

open class GratusViewModel<S : MvvmViewState>(
        application: Application
) : AndroidViewModel(application), MvvmViewModel<S> {

    private val viewStateData = MutableLiveData<S>()

    val viewState: MutableLiveData<S> get() {
        return viewStateData
    }

    override fun viewState(): S {
        AppUtils.assertMainThread("viewState")
        // Throws if no state has been set yet, so a state must be posted first; the viewState
        // property and viewStateLiveData hand out this same LiveData object.
        return viewStateData.value!!
    }

    override fun viewStateLiveData(): MutableLiveData<S> {
        return viewStateData
    }

    protected var screenNameKey: String = ""
        private set
    var module: String = ""
        private set
    private var appPageId: Int = -1

    fun getAppPageId() = appPageId

    fun setTrackingProperties(screenNameKey: String, module: String, appPageId: Int) {
        this.screenNameKey = screenNameKey
        this.module = module
        this.appPageId = appPageId
    }

    /**
     * A non-null module replaces the stored one for this result only; each call builds a new
     * TrackingUuid.
     */
    fun getTrackingProperties(module: String? = null) = TrackingProperties(
            screenNameKey = screenNameKey,
            module = module ?: this.module,
            appPageId = appPageId,
            trackingUuid = TrackingUuid())

    /**
     * Ignores the stored settings and gives the same empty values the fields start with.
     */
    fun defaultTrackingProperties() = TrackingProperties(
            screenNameKey = "",
            module = "",
            appPageId = -1,
            trackingUuid = TrackingUuid())

    fun getStringArray(@ArrayRes id: Int): Array<String> = getApplication<Application>().resources.getStringArray(id)

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String = getApplication<Application>().getString(resId, *formatArgs)

    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any?): String = getApplication<Application>().getString(resId, *formatArgs)

    fun getFormattedString2(@StringRes resId: Int, vararg formatArgs: Any?): String = getApplication<Application>().getString(resId, *formatArgs)

    /**
     * Passing a null theme means the color is resolved without any theme.
     */
    fun getColor(@ColorRes resId: Int) = ResourcesCompat.getColor(getApplication<Application>().resources, resId, null)

    /**
     * Read again on each access, so it follows the current display metrics, in pixels.
     */
    val screenWidth
        get() = getApplication<Application>().resources.displayMetrics.widthPixels
}
