/*
 * Callback type for a tapped filter type, receiving its description and its filters;
 * BrandFilterTypeAdapter calls it on row taps.
 */
package com.torrenor.gratus.ui.brand.filter

import com.torrenor.gratus.model.FilterTypeModel

abstract class SelectFilterTypeListener : (String, List<FilterTypeModel.FilterModel>) -> Unit {
    abstract override fun invoke(filterDesc: String, filters: List<FilterTypeModel.FilterModel>)
}
