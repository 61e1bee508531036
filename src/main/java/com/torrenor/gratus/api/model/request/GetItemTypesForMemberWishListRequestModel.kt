/*
 * Declares no fields of its own, so it carries only what BaseRequestModel defines.
 */
package com.torrenor.gratus.api.model.request

import android.annotation.SuppressLint
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class GetItemTypesForMemberWishListRequestModel : BaseRequestModel()
