/*
 * Orders pairs by their Int first component alone; the nested pair never affects the result.
 */
package com.torrenor.gratus.ui.treatment

private class PairFirstComparator : java.util.Comparator<Pair<Int, Pair<Long, Long?>>> {
    override fun compare(o1: Pair<Int, Pair<Long, Long?>>, o2: Pair<Int, Pair<Long, Long?>>): Int {
        return compareValues(o1.first, o2.first)

    }
}
