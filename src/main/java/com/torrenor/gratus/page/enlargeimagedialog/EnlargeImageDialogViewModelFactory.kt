/*
 * Supplies a ViewModelProvider.Factory that captures one dialog request and builds an
 * EnlargeImageDialogViewModel from it for whatever model class is asked for.
 */
package com.torrenor.gratus.page.enlargeimagedialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class EnlargeImageDialogViewModelFactory @Inject constructor() {
    fun create(request: EnlargeImageDialogFragment.Request) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return EnlargeImageDialogViewModel(request) as T
        }
    }
}
