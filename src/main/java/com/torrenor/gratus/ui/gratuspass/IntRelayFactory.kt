/*
 * Creates a new Int PublishRelay on every call, so no two callers share one.
 */
package com.torrenor.gratus.ui.gratuspass

import com.jakewharton.rxrelay2.PublishRelay

internal val IntRelayFactory: () -> PublishRelay<Int> = { PublishRelay.create() }
