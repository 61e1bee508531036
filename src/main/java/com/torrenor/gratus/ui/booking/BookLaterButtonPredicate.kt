/*
 * Matches only BookLater buttons, so they can be removed from a button list.
 */
package com.torrenor.gratus.ui.booking

internal object BookLaterButtonPredicate : (BookingViewState.Button) -> Boolean {
    override fun invoke(it: BookingViewState.Button) = it is BookingViewState.Button.BookLater
}
