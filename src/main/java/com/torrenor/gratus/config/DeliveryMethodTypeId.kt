/*
 * Delivery method type ids that Gson maps through their quoted numbers.
 */
package com.torrenor.gratus.config

import com.google.gson.annotations.SerializedName

enum class DeliveryMethodTypeId(val value: Int) {
  /**
   * PRODUCT and CAMPAIGN share the value 1 and the JSON name "1", so JSON cannot tell them apart.
   */
  @SerializedName("1")
  PRODUCT(1),
  @SerializedName("1")
  CAMPAIGN(1),
  @SerializedName("2")
  SUBSCRIPTION(2),
  @SerializedName("5")
  CN(5),
  @SerializedName("7")
  GROUP_BUY(7),
  @SerializedName("-1")
  NONE(-1);

}
