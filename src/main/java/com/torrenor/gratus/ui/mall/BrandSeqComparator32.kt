/*
 * Sorts brands by ascending displaySeq through Kotlin's compareValues.
 */
package com.torrenor.gratus.ui.mall

import com.torrenor.gratus.model.GetContentsForHomeResponse

private class BrandSeqComparator32
    : Comparator<GetContentsForHomeResponse.Brand> {
    // A null displaySeq sorts before any value, and a null brand throws NullPointerException.
    override fun compare(
            o1: GetContentsForHomeResponse.Brand?,
            o2: GetContentsForHomeResponse.Brand?): Int =
            compareValues(o1!!.displaySeq, o2!!.displaySeq)
}
