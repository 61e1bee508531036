/*
 * Adds no fields beyond BaseRequestModel; Parcelize makes this empty request parcelable.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
class GetRewardTransactionsForGamificationPointHistoryRequest
    : BaseRequestModel(), Parcelable
