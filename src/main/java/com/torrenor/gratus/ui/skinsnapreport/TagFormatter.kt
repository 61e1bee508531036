/*
 * Formats a tag for display by putting "#" in front of its tagName.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.model.GetItemTypesForSkinSnapResponse

object TagFormatter : (GetItemTypesForSkinSnapResponse.Tag) -> CharSequence {
    override fun invoke(it: GetItemTypesForSkinSnapResponse.Tag): CharSequence =
            "#" + it.tagName
}
