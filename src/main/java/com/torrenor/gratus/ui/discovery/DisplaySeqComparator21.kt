/*
 * Compares two items by displaySeq ascending; both arguments must be DiscoveryControllerItem or
 * ClassCastException.
 */
package com.torrenor.gratus.ui.discovery

import kotlin.comparisons.compareValues

internal class DisplaySeqComparator21<T> : Comparator<Any?> {
  override fun compare(a: Any?, b: Any?): Int = compareValues((a as DiscoveryControllerItem).displaySeq, (b as DiscoveryControllerItem).displaySeq)
}
