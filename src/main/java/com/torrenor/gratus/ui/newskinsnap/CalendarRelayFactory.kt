/*
 * Each call returns a new PublishRelay of Calendar values.
 */
package com.torrenor.gratus.ui.newskinsnap

import com.jakewharton.rxrelay2.PublishRelay
import java.util.Calendar

object CalendarRelayFactory : () -> PublishRelay<Calendar>
    by { PublishRelay.create<Calendar>() }
