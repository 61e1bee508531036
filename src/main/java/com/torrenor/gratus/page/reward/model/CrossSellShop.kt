/*
 * An immutable shop choice made of two nullable integer ids and a nullable description.
 */
package com.torrenor.gratus.page.reward.model

data class CrossSellShop(
  val bizUnitIdMdb: Int?,
  val locIdMdb: Int?,
  val locationDesc: String?
)
