package com.torrenor.gratus.ui.fpsdialog

/**
 * Error callback that discards the throwable; doOnError has already reported the failure.
 */
val NoOpErrorConsumer: (Throwable) -> Unit =
        { throwable -> }
