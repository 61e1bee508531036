/*
 * Supplies a ViewModelProvider.Factory that builds a KM4QuizDialogViewModel around a given
 * Request. The injectable class itself holds no state.
 */
package com.torrenor.gratus.page.km4quizdialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class KM4QuizDialogViewModelFactory @Inject constructor() {

    fun create(request: KM4QuizDialogFragment.Request) = object : ViewModelProvider.Factory {

        // Returns the dialog view model whatever modelClass is asked for.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return KM4QuizDialogViewModel(
                request
            ) as T
        }
    }
}
