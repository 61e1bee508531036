/*
 * Implements BaseModuleInjector by returning a DispatchingAndroidInjector that Dagger sets through
 * field injection.
 */
package com.torrenor.gratus.dagger

import androidx.annotation.Keep
import com.torrenor.gratus.GratusApp
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

@Keep
class ConsultationInjector: BaseModuleInjector {

    /**
     * Stays unset until a Dagger component injects this object, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }

    override fun inject(app: GratusApp) {

    }

}
