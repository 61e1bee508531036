/*
 * Creates a new PublishRelay of QuestionItem values on every call, so callers never share one.
 */
package com.torrenor.gratus.ui.gratuspass

import com.jakewharton.rxrelay2.PublishRelay

internal val QuestionRelayFactory: () -> PublishRelay<GratusPassControllerItem.QuestionItem> = { PublishRelay.create() }
