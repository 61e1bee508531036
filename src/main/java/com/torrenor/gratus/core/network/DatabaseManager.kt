/*
 * Keeps response data in nullable fields on one injected singleton, so every holder shares the
 * same values and null means nothing is cached. Two clear methods reset the affiliate fields and
 * leave the filter-related fields alone.
 */
package com.torrenor.gratus.core.network

import com.torrenor.gratus.api.model.response.GetFiltersForFilterListResponseModel
import com.torrenor.gratus.api.model.response.GetMemberPointBalanceTotalForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.GetTagsForProductFilterResponseModel
import com.torrenor.gratus.api.model.response.GiftResponseModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds API data that is relatively long lived in memory
 */
@Singleton
class DatabaseManager @Inject constructor() {

    var memberPointBalanceTotalForAffiliate: GetMemberPointBalanceTotalForAffiliateResponseModel? = null
    var memberPointExpiryDate: String? = null
    var suggestedGifts: List<GiftResponseModel>? = null
    /**
     * Neither clear method touches this field or the one below, so they stay set after a user
     * cache clear.
     */
    var getTagsForProductFilterResponseModel: GetTagsForProductFilterResponseModel? = null
    var getFiltersForFilterListResponseModel: GetFiltersForFilterListResponseModel? = null


    /**
     * Clears cached affiliate data: point balance, point expiry date and suggested gifts.
     */
    fun clearAffiliateCache() {
        memberPointBalanceTotalForAffiliate = null
        memberPointExpiryDate = null
        suggestedGifts = null
    }

    /**
     * Resets only the three affiliate fields, since it delegates entirely to clearAffiliateCache.
     */
    fun clearUserCache() {
        clearAffiliateCache()
    }

}
