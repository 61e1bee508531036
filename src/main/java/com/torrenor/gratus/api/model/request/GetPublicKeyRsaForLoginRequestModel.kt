/*
 * Models a request with no fields beyond those of BaseRequestModel.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class GetPublicKeyRsaForLoginRequestModel : BaseRequestModel(), Parcelable
