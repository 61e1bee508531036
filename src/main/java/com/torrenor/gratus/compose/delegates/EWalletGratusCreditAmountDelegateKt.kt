@file:JvmName("EWalletGratusCreditAmountDelegateKt")

package com.torrenor.gratus.compose.delegates

import com.torrenor.gratus.model.GetRewardTransactionsForGratusCreditSummaryResponse

/**
 * The amount is the plain toString of value, with no number formatting applied.
 */
fun GetRewardTransactionsForGratusCreditSummaryResponse.GetRewardTransactionsForGratusCreditSummary.toEWalletGratusCreditAmountDelegateModel(
    id: String,
): EWalletGratusCreditAmountDelegate.Model {
    return EWalletGratusCreditAmountDelegate.Model(
        id = id,
        label = this.desc,
        amount = this.value.toString(),
    )
}
