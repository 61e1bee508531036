/*
 * Builds controller items from one data source through the view model and emits them into a
 * LiveData builder scope.
 */
package com.torrenor.gratus.ui.brand

import androidx.lifecycle.LiveDataScope

internal class DataSourceEmitter(private val viewModel: BrandViewModel, private val dataSource: BrandViewModel.DataSource) {

    suspend fun emit(
            scope: LiveDataScope<List<BrandControllerItem>>
    ) {
        scope.emit(viewModel.buildControllerItems(dataSource))
    }
}
