package com.torrenor.gratus.ui.fpsdialog

import kotlin.Pair

/**
 * Success callback that ignores both values; doOnNext already publishes the result.
 */
val NoOpPairConsumer: (Pair<Boolean, String>) -> Unit =
        { (first, second) -> }
