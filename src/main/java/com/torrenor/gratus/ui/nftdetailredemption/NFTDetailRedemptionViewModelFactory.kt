/*
 * Builds a ViewModelProvider.Factory that captures one nullable request and a fragment tracker,
 * and hands them with the injected Application to every NFTDetailRedemptionViewModel it creates.
 */
package com.torrenor.gratus.ui.nftdetailredemption

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

class NFTDetailRedemptionViewModelFactory @Inject
constructor(val application: Application) {

    fun create(
        request: NFTDetailRedemptionFragment.Request?,
        fragmentTracker: FragmentTracker
    ): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The check passes for NFTDetailRedemptionViewModel or any supertype, such as
                // ViewModel itself, and rejects unrelated classes.
                if (!modelClass.isAssignableFrom(NFTDetailRedemptionViewModel::class.java)) {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
                // The unchecked cast is sound because T is this class or one of its supertypes.
                // The request is passed on unchanged, even when it is null.
                return NFTDetailRedemptionViewModel(
                        request, fragmentTracker, application) as T
            }
        }
    }
}
