/*
 * Turns a click on a brand item into an event: each click pushes the brand's id and data, as a
 * Pair, onto the controller's brand click relay.
 */
package com.torrenor.gratus.ui.homelanding;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.torrenor.gratus.epoxy.BrandItemModel;
import com.torrenor.gratus.epoxy.BrandItemStyleModel;

import java.util.List;

import kotlin.Pair;

final class BrandClickListener<T extends EpoxyModel<?>, V> implements OnModelClickListener<BrandItemModel, BrandItemStyleModel> {
    final HomeLandingController controller;
    final HomeLandingItems.Brands.BrandItem brandItem;

    /**
     * Only the brand item and the controller are stored; the other arguments are not kept.
     */
    BrandClickListener(HomeLandingItems.Brands.BrandItem brandItem, HomeLandingItems homeLandingItems, HomeLandingController homeLandingController, List list) {
        this.brandItem = brandItem;
        this.controller = homeLandingController;
    }

    @Override
    public final void onClick(BrandItemModel brandItemModel, BrandItemStyleModel brandItemStyleModel, View view, int position) {
        // The model, style, view and position are ignored, so every click through this listener
        // emits the same pair.
        this.controller.getBrandClickRelay().a(new Pair(this.brandItem.getId(), this.brandItem.getData()));
    }
}
