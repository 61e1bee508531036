/*
 * Creates a new Unit PublishRelay on every call, for events that carry no data.
 */
package com.torrenor.gratus.ui.gratuspass

import com.jakewharton.rxrelay2.PublishRelay

internal val UnitRelayFactory: () -> PublishRelay<Unit> = { PublishRelay.create() }
