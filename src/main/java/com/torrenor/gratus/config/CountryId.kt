/*
 * Country ids, which Gson reads and writes as the quoted numbers "1" to "4".
 */
package com.torrenor.gratus.config

import com.google.gson.annotations.SerializedName

enum class CountryId(val value: Int) {
  @SerializedName("1")
  HONG_KONG(1),
  @SerializedName("2")
  CHINA(2),
  @SerializedName("3")
  SINGAPORE(3),
  @SerializedName("4")
  KOREA(4);

}
