/*
 * Holds two integers parsed by Gson from the bu and loc keys; either stays null when absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class ShopListModel (
        @SerializedName("bu")
        var bu: Int? = null,
        @SerializedName("loc")
        var loc: Int? = null

) : BaseResponseModel()
