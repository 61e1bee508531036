/*
 * Request model with no constructor properties, so its generated Parcel form writes no fields.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberPointBalanceTotalForAffiliateRequestModel
: BaseRequestModel(), Parcelable
