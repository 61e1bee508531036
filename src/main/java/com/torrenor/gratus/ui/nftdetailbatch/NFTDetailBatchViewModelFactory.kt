/*
 * Builds a ViewModelProvider.Factory that captures one nullable request and a fragment tracker,
 * and hands them with the injected Application to every NFTDetailBatchViewModel it creates.
 */
package com.torrenor.gratus.ui.nftdetailbatch

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

class NFTDetailBatchViewModelFactory @Inject
constructor(val application: Application) {

    fun create(
        request: NFTDetailBatchFragment.Request?,
        fragmentTracker: FragmentTracker
    ): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The check passes for NFTDetailBatchViewModel or any supertype, such as ViewModel
                // itself, and rejects unrelated classes.
                if (!modelClass.isAssignableFrom(NFTDetailBatchViewModel::class.java)) {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
                // The unchecked cast is sound because T is this class or one of its supertypes.
                // The request is passed on even when it is null.
                return NFTDetailBatchViewModel(
                        request, fragmentTracker, application) as T
            }
        }
    }
}
