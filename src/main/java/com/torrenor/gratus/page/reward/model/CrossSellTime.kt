/*
 * An immutable pair of start and finish times, kept as nullable strings with no format checked
 * here.
 */
package com.torrenor.gratus.page.reward.model

data class CrossSellTime(
  val startTime: String?,
  val finishTime: String?
)
