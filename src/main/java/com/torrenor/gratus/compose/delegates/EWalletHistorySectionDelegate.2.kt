package com.torrenor.gratus.compose.delegates

import android.content.Context
import com.torrenor.gratus.model.GetRewardTransactionsForGratusCreditHistoryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForGratusDollarHistoryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForGratusPointHistoryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForTreatmentDollarHistoryResponse

/**
 * All four history types map to the same header model, so a month section looks the same for every
 * wallet. Only id and transactionMonth are read, and the month is passed through unformatted.
 */
fun GetRewardTransactionsForGratusDollarHistoryResponse.Detail.toEWalletHistorySectionDelegateModel(
    id: String,
    context: Context
) =
    EWalletHistorySectionDelegate.Model(
        id = id,
        monthYear = transactionMonth
    )

fun GetRewardTransactionsForTreatmentDollarHistoryResponse.Detail.toEWalletHistorySectionDelegateModel(
    id: String,
    context: Context
) =
    EWalletHistorySectionDelegate.Model(
        id = id,
        monthYear = transactionMonth
    )

fun GetRewardTransactionsForGratusCreditHistoryResponse.Detail.toEWalletHistorySectionDelegateModel(
    id: String,
    context: Context
) =
    EWalletHistorySectionDelegate.Model(
        id = id,
        monthYear = transactionMonth
    )

fun GetRewardTransactionsForGratusPointHistoryResponse.Detail.toEWalletHistorySectionDelegateModel(
    id: String,
    context: Context
) =
    EWalletHistorySectionDelegate.Model(
        id = id,
        monthYear = transactionMonth
    )
