/*
 * Comment type ids that Gson maps to the quoted strings "1", "2" and "4". There is no 3.
 */
package com.torrenor.gratus.config

import com.google.gson.annotations.SerializedName

enum class CommentTypeIds(val value: Int) {
  @SerializedName("1")
  NORMAL(1),
  @SerializedName("2")
  FACEBOOK(2),
  @SerializedName("4")
  INSTAGRAM(4);

}
