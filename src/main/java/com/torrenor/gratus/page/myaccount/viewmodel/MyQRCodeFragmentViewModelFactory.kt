/*
 * Supplies a ViewModelProvider.Factory that builds MyQRCodeFragmentViewModel from the injected
 * exception helper, repository and application; each call to create() returns a new factory object
 * sharing those same dependencies.
 */
package com.torrenor.gratus.page.myaccount.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import javax.inject.Inject

class MyQRCodeFragmentViewModelFactory @Inject constructor(private val apiExceptionHelperV2: ApiExceptionHelperV2, private val commonRepository: CommonRepository, private val application: Application) {

    fun create(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Also passes when a supertype such as ViewModel is requested, because the check
                // asks whether the requested class accepts this type.
                if (modelClass.isAssignableFrom(MyQRCodeFragmentViewModel::class.java)) {
                    return MyQRCodeFragmentViewModel(apiExceptionHelperV2, commonRepository, application) as T
                }
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
