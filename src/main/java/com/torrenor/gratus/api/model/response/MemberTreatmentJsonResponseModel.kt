/*
 * Empty parcelable response type; parceling it carries no fields of its own.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MemberTreatmentJsonResponseModel : BaseResponseModel(), Parcelable
