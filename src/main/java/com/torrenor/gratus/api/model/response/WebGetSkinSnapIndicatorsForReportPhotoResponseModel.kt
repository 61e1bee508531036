/*
 * Declares a Parcelable type with no fields, so parceling it writes no data.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class WebGetSkinSnapIndicatorsForReportPhotoResponseModel : Parcelable
