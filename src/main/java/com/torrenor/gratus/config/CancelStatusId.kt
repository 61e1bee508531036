/*
 * Through SerializedName, Gson reads and writes each constant as its quoted number.
 */
package com.torrenor.gratus.config

import com.google.gson.annotations.SerializedName

enum class CancelStatusId(val value: Int) {
  @SerializedName("809")
  PAY_CENTER(809),
  @SerializedName("807")
  FPS(807);

}
