/*
 * Integer codes naming the kinds of e-booking flow, held as constants in the interface's companion
 * object.
 */
package com.torrenor.gratus.page.ebooking.config

interface EBookingType {
    companion object {
        const val BOOK = 1
        const val REBOOK = 2
        const val BOOK_AND_REGISTER = 3
        const val SMART_PLANNER = 4
        const val SMART_PLANNER_DETAIL = 5
        const val EXTERNAL_TREATMENT_CENTRES_REBOOK = 6
    }
}
