/*
 * A view model exposes its current state directly and as observable LiveData.
 */
package com.torrenor.gratus.core

import androidx.lifecycle.LiveData

interface MvvmViewModel<S : MvvmViewState> {
    fun viewState(): S
    fun viewStateLiveData(): LiveData<S>
}
