/*
 * Handles a click on a booking row by sending a kotlin Pair of the row's booking key and booking
 * data to the controller's booking click relay through its a method. The clicked model, holder,
 * view and position are ignored, so the values sent come only from the item captured at
 * construction.
 */
package com.torrenor.gratus.ui.homelanding;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.torrenor.gratus.epoxy.BookingItemHolder;
import com.torrenor.gratus.epoxy.BookingItemModel;

import java.util.List;

import kotlin.Pair;

final class BookingClickListener<T extends EpoxyModel<?>, V>
    implements OnModelClickListener<BookingItemModel, BookingItemHolder> {
    final HomeLandingController controller;
    final HomeLandingItems.BookingSection.Item item;

    @Override
    public final void onClick(
        BookingItemModel bookingItemModel,
        BookingItemHolder bookingItemHolder,
        View view,
        int position) {
        // The key goes first and the data second, so whatever reads this relay must unpack the
        // Pair in that order.
        controller.getBookingClickRelay().a(new Pair(item.getBookingKey(), item.getBookingData()));
    }

    BookingClickListener(
        HomeLandingItems.BookingSection.Item item,
        HomeLandingItems homeLandingItems,
        HomeLandingController controller,
        List list) {
        this.item = item;
        this.controller = controller;
    }
}
