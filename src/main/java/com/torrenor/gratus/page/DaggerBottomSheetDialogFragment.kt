/*
 * Base bottom-sheet dialog fragment that gets Dagger Android injection on attach and exposes its
 * injected dispatching injector to fragments nested inside it.
 */
package com.torrenor.gratus.page

import android.content.Context

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

open class DaggerBottomSheetDialogFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = injector

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected fields are set before the superclass
        // lifecycle runs.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }
}
