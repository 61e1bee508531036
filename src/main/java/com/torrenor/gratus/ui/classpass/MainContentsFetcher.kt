/*
 * Delegates loading ClassPass main contents to the view model's repository.
 */
package com.torrenor.gratus.ui.classpass

internal class MainContentsFetcher(private val model: ClassPassViewModel) {
    suspend fun fetch() = model.classPassRepository.getContentsForClassPassMain()
}
