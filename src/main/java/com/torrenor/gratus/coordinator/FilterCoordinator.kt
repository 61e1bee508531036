/*
 * Opens the filter screen on the given fragment, forwarding the tag types and tags unchanged to
 * the Navigator.
 */
package com.torrenor.gratus.coordinator

import androidx.fragment.app.Fragment
import com.torrenor.gratus.model.FilterTypeModel

class FilterCoordinator(private val navigator: Navigator) {

    fun start(fragment: Fragment, tagTypeList: List<FilterTypeModel>, tagList: List<FilterTypeModel.FilterModel>) {
        navigator.showFilter(fragment, tagTypeList, tagList)
    }
}
