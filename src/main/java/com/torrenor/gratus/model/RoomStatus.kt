/*
 * Lists three room states, which Gson reads and writes as their code strings, such as "4302".
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

enum class RoomStatus (val value: Int) {
    @SerializedName("4301")
    BOOK(4301),
    @SerializedName("4302")
    STREAMING(4302),
    @SerializedName("4303")
    PLAYBACK(4303)
}
