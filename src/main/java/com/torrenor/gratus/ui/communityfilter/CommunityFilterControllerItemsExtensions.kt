package com.torrenor.gratus.ui.communityfilter

/**
 * Only the first Brand item counts if the list holds several; null when there is none.
 */
fun List<CommunityFilterControllerItem>.getBrand() =
    filterIsInstance<CommunityFilterControllerItem.Brand>().firstOrNull()

/**
 * Takes the first brandAll entry's tagId, or -1 when there is no Brand item or its list is empty.
 */
fun List<CommunityFilterControllerItem>.getBrandTagAllId() =
    getBrand()?.brandAll?.firstOrNull()?.tagId ?: -1

fun List<CommunityFilterControllerItem>.getCampaign() =
    filterIsInstance<CommunityFilterControllerItem.Campaign>().firstOrNull()

fun List<CommunityFilterControllerItem>.getCampaignTagAllId() =
    getCampaign()?.campaigns?.firstOrNull()?.tagId ?: -1

fun List<CommunityFilterControllerItem>.getJtbd() =
    filterIsInstance<CommunityFilterControllerItem.JTBD>().firstOrNull()

fun List<CommunityFilterControllerItem>.getJtbdTagAllId() =
    getJtbd()?.jtbds?.firstOrNull()?.tagId ?: -1

fun List<CommunityFilterControllerItem>.getSearch() =
    filterIsInstance<CommunityFilterControllerItem.Search>().firstOrNull()
