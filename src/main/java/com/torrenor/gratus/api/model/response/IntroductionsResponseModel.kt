/*
 * Wraps a single nested title object decoded by Gson, which stays null if absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class IntroductionsResponseModel (
        @SerializedName("title")
        var title: TitleResponseModel? = null):BaseResponseModel()
