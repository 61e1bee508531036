/*
 * Returns the title of the first member offer section, or null if there is none or it has no
 * title.
 */
package com.torrenor.gratus.ui.monthlysurprise

fun List<MonthlySurpriseControllerItem>.getProductTitle(): String? {
    return filterIsInstance<MonthlySurpriseControllerItem.MemberOfferSection>()
        .firstOrNull()
        ?.titleItem
        ?.title
}
