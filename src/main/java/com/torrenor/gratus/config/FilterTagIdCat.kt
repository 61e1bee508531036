/*
 * Filter tag category ids, each exposed as id and mapped by Gson to its quoted number.
 */
package com.torrenor.gratus.config

import com.google.gson.annotations.SerializedName

enum class FilterTagIdCat(val id: Int) {
  @SerializedName("68")
  AESTHETIC_PRODUCTS(68),
  @SerializedName("69")
  HEALTH_PRODUCTS(69),
  @SerializedName("219")
  SUBSCRIPTION(219),
  @SerializedName("221")
  TREATMENT(221);

}
