@file:JvmName("EWalletDollarAmountDelegateKt")

package com.torrenor.gratus.compose.delegates

import com.torrenor.gratus.model.GetRewardTransactionsForGratusDollarSummaryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForGratusPointSummaryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForTreatmentDollarSummaryResponse

/**
 * Maps the current summary entry onto the row model. desc becomes the label and valueDisplay is
 * shown as the amount without further formatting. The other two response types map the same way.
 */
fun GetRewardTransactionsForGratusDollarSummaryResponse.Current.toEWalletDollarAmountDelegateModel(
    id: String
) = EWalletDollarAmountDelegate.Model(
    id = id,
    label = desc,
    iconUrl = iconUrl,
    amount = valueDisplay
)

fun GetRewardTransactionsForTreatmentDollarSummaryResponse.Current.toEWalletDollarAmountDelegateModel(
    id: String
) = EWalletDollarAmountDelegate.Model(
    id = id,
    label = desc,
    iconUrl = iconUrl,
    amount = valueDisplay
)

fun GetRewardTransactionsForGratusPointSummaryResponse.Current.toEWalletDollarAmountDelegateModel(
    id: String
) = EWalletDollarAmountDelegate.Model(
    id = id,
    label = desc,
    iconUrl = iconUrl,
    amount = valueDisplay
)
