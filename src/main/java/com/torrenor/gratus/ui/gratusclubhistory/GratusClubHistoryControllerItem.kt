/*
 * Wraps one optional point-history response; this is the only item kind the history controller's
 * buildModels branches on.
 */
package com.torrenor.gratus.ui.gratusclubhistory

import com.torrenor.gratus.model.GetRewardTransactionsForGamificationPointHistoryResponse

sealed class GratusClubHistoryControllerItem {
    data class GratusClubHistory(var mGetRewardTransactionsForGamificationPointHistory: GetRewardTransactionsForGamificationPointHistoryResponse? = null) : GratusClubHistoryControllerItem()
}
