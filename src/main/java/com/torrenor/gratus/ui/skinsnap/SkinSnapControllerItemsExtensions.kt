package com.torrenor.gratus.ui.skinsnap

/**
 * Returns the category id of the first selected tab in the first BeforeAndAfterSection, or null if
 * either is missing.
 */
fun List<SkinSnapControllerItem>.getSelectedSkinSnapIndicatorCatId(): Int? {
    return (firstOrNull { it is SkinSnapControllerItem.BeforeAndAfterSection } as? SkinSnapControllerItem.BeforeAndAfterSection)
        ?.witnessTabs
        ?.firstOrNull { it.isSelected }
        ?.skinSnapIndicatorCatId
}
