/*
 * A view renders a state of type S, paired with view model type VM.
 */
package com.torrenor.gratus.core

interface MvvmView<VM : MvvmViewModel<S>, S : MvvmViewState> {
    fun render(viewState: S)
}
