/*
 * Callback type for a tapped filter; BrandFilterItemAdapter calls invoke on row taps.
 */
package com.torrenor.gratus.ui.brand.filter

import com.torrenor.gratus.model.FilterTypeModel

abstract class SelectFilterListener : (FilterTypeModel.FilterModel) -> Unit {
    abstract override fun invoke(filter: FilterTypeModel.FilterModel)
}
