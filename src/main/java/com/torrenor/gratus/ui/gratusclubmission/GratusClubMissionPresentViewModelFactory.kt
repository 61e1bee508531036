/*
 * Supplies a ViewModelProvider.Factory that ignores the requested class and builds a
 * GratusClubMissionPresentViewModel from the request and tracker passed to create(). Each call to
 * create() returns a new factory bound to those two arguments.
 */
package com.torrenor.gratus.ui.gratusclubmission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

class GratusClubMissionPresentViewModelFactory @Inject constructor() {

    fun create(
            request: GratusClubMissionPresentFragment.Request,
            fragmentTracker: FragmentTracker
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GratusClubMissionPresentViewModel(request, fragmentTracker) as T
        }
    }
}
