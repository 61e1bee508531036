/*
 * Sorts controller items by ascending displaySeq. A null displaySeq sorts first, and null items
 * throw.
 */
package com.torrenor.gratus.ui.mall

private class ControllerItemSeqComparator38 : Comparator<MallControllerItem> {
    override fun compare(o1: MallControllerItem?, o2: MallControllerItem?): Int =
            compareValues(o1!!.displaySeq, o2!!.displaySeq)
}
