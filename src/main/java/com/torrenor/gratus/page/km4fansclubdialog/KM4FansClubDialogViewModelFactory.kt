/*
 * Binds one dialog request into a ViewModelProvider.Factory, so the view model it creates is built
 * with that request; the injected class itself holds no state.
 */
package com.torrenor.gratus.page.km4fansclubdialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class KM4FansClubDialogViewModelFactory @Inject constructor() {

    fun create(request: KM4FansClubDialogFragment.Request): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            /**
             * Ignores modelClass and always builds a KM4FansClubDialogViewModel, so it is meant to
             * be asked only for that class.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return KM4FansClubDialogViewModel(
                    request
                ) as T
            }
        }
    }
}
