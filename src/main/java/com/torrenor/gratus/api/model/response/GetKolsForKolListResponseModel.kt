/*
 * Holds the KolResponseModel list that Gson decodes from m_KOL; a missing key leaves kol null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetKolsForKolListResponseModel(
        @SerializedName("m_KOL")
        var kol: List<KolResponseModel>? = null
) : BaseResponseModel()
