package com.torrenor.gratus.page.treatment.viewmodel

import com.google.gson.Gson
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import javax.inject.Inject

/**
 * View model of the treatment list on the CN build. It keeps the API client and Gson it is given.
 */
@FragmentScope
class TreatmentListFragmentViewModelCN @Inject constructor(
    private val apiManager: ApiManager,
    private val gson: Gson
)
