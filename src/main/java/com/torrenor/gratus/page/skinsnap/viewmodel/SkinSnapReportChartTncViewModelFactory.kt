/*
 * Builds one ViewModelProvider.Factory per request, pairing that request with the injected
 * repository to supply both view model constructor arguments. Each factory returns a new
 * SkinSnapReportChartTncViewModel whatever class is asked for.
 */
package com.torrenor.gratus.page.skinsnap.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.SkinSnapRepository
import com.torrenor.gratus.page.skinsnap.fragment.SkinSnapReportChartTncFragment
import javax.inject.Inject

class SkinSnapReportChartTncViewModelFactory @Inject constructor(
        private val repository: SkinSnapRepository
) {
    fun create(request: SkinSnapReportChartTncFragment.Request): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

        // The cast to T is unchecked, so only a request for SkinSnapReportChartTncViewModel gets a
        // matching type.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SkinSnapReportChartTncViewModel(request, repository) as T
    }
}
