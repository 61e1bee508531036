/*
 * Declares how a module exposes its Dagger Android injector and injects the app.
 */
package com.torrenor.gratus.dagger

import com.torrenor.gratus.GratusApp
import dagger.android.DispatchingAndroidInjector

interface BaseModuleInjector {

    fun androidInjector(): DispatchingAndroidInjector<Any>

    fun inject(app: GratusApp)
}
