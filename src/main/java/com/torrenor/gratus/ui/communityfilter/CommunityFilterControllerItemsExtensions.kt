/*
 * Picks the first item of each kind (Brand, Campaign, JTBD, Search) from a filter item list, and
 * reads the first tag's id under each of the first three, giving -1 when nothing is found.
 */
package com.torrenor.gratus.ui.communityfilter

/**
 * Later Brand items in the list are ignored; null when there is none.
 */
val List<CommunityFilterControllerItem>.brand get() =
    filterIsInstance<CommunityFilterControllerItem.Brand>().firstOrNull()

fun getBrandTagAllId(items: List<CommunityFilterControllerItem>) =
    items.brand?.brandAll?.firstOrNull()?.tagId ?: -1

val List<CommunityFilterControllerItem>.campaign get() =
    filterIsInstance<CommunityFilterControllerItem.Campaign>().firstOrNull()

fun getCampaignTagAllId(items: List<CommunityFilterControllerItem>) =
    items.campaign?.campaigns?.firstOrNull()?.tagId ?: -1

val List<CommunityFilterControllerItem>.jtbd get() =
    filterIsInstance<CommunityFilterControllerItem.JTBD>().firstOrNull()

fun getJtbdTagAllId(items: List<CommunityFilterControllerItem>) =
    items.jtbd?.jtbds?.firstOrNull()?.tagId ?: -1

val List<CommunityFilterControllerItem>.search get() =
    filterIsInstance<CommunityFilterControllerItem.Search>().firstOrNull()
