/*
 * Maps a Gson-parsed response in which response_result wraps Get_Kols_For_Kol_List, whose m_KOL
 * array becomes a list of Kol entries. Only the nested classes are Parcelable, so they can travel
 * in a Bundle or Intent while the outer wrapper cannot.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class GetKolsForKolListResponse(
        @SerializedName("response_result")
        val responseResult: ResponseResult
) {
    @Parcelize
    data class ResponseResult(
            @SerializedName("Get_Kols_For_Kol_List")
            val getKolsForKolList: GetKolsForKolList
    ): BaseTrackingResponse(), Parcelable

    /**
     * A missing or null m_KOL array arrives as a null kols value, not an empty list.
     */
    @Parcelize
    data class GetKolsForKolList(
            @SerializedName("m_KOL")
            val kols: List<Kol>?
    ): BaseTrackingResponse(), Parcelable

    @Parcelize
    data class Kol(
            @SerializedName("content_id")
            val contentId: Int,
            @SerializedName("kol_id")
            val kolId: Int,
            @SerializedName("kol_name")
            val kolName: String,
            @SerializedName("m_MULTIMEDIA")
            val multiMedias: List<MultiMedia>,
            @SerializedName("m_MULTIMEDIA_PROFILE")
            val multiMediaProfiles: List<MultiMedia>,
            @SerializedName("update_dt")
            val updateDt: String
    ): BaseTrackingResponse(), Parcelable
}
