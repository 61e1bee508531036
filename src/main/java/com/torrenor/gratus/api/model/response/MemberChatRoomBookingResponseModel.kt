/*
 * Carries the is_success flag as a nullable Boolean, so an absent key reads as null, not false.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class MemberChatRoomBookingResponseModel(@SerializedName("is_success")
                                         var isSuccess: Boolean? = null) : BaseResponseModel()
