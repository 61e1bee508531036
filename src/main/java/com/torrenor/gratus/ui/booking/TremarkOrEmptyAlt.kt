/*
 * Maps a time slot to its tremark text, giving an empty string when that is null.
 */
package com.torrenor.gratus.ui.booking

import com.torrenor.gratus.model.GetTreatmentTimeSlotsForTreatmentZoneResponse.TimeslotsFull

object TremarkOrEmptyAlt : Function1<TimeslotsFull, CharSequence> {
    override fun invoke(timeslot: TimeslotsFull): CharSequence =
            timeslot.tremark ?: ""
}
