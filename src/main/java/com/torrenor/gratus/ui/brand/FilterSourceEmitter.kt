/*
 * Builds filter type models from one filter data source through the view model and pushes them
 * into a LiveData builder scope.
 */
package com.torrenor.gratus.ui.brand

import androidx.lifecycle.LiveDataScope
import com.torrenor.gratus.model.FilterTypeModel

internal class FilterSourceEmitter(private val viewModel: BrandViewModel, private val dataSource: BrandViewModel.FilterDataSource) {
    suspend fun emit(scope: LiveDataScope<List<FilterTypeModel>>) {
        scope.emit(viewModel.buildFilterItems(dataSource))
    }
}
