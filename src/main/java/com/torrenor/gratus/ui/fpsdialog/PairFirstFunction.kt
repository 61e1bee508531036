package com.torrenor.gratus.ui.fpsdialog

import kotlin.Pair

/**
 * Returns the pair's flag, so takeUntil stops polling once it is true.
 */
val PairFirstFunction: (Pair<Boolean, String>) -> Boolean =
        { (first) -> first }
