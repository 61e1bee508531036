/*
 * Saves a member offer for the given badge voucher id, blocking the calling thread until the first
 * error-filtered response arrives.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.SaveMemberOfferForNftBadgeVoucherResponse

internal suspend fun SaveMemberOfferForNftBadgeVoucher(
    model: NFTDetailViewModel,
    voucherId: Int
): SaveMemberOfferForNftBadgeVoucherResponse? =
    model.nftRepository.saveMemberOfferForNftBadgeVoucher(voucherId).filterApiError().blockingFirst()
