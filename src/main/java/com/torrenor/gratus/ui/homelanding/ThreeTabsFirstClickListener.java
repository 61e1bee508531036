/*
 * Handles a click on the first tab of a three-tab category row by sending the category item's
 * first category to the controller's three-tabs category relay through a. The second and third tab
 * listeners use the same relay, so whatever reads it can tell the tabs apart only by the category
 * value.
 */
package com.torrenor.gratus.ui.homelanding;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.torrenor.gratus.epoxy.TabsHolder;
import com.torrenor.gratus.epoxy.ThreeTabsModel;

import java.util.List;

final class ThreeTabsFirstClickListener<T extends EpoxyModel<?>, V>
    implements OnModelClickListener<ThreeTabsModel, TabsHolder> {
    final HomeLandingItems homeLandingItems;
    final HomeLandingController controller;

    @Override
    public final void onClick(
        ThreeTabsModel threeTabsModel,
        TabsHolder tabsHolder,
        View view,
        int position) {
        // Needs a CategorySection.Item with at least one category, or the cast throws
        // ClassCastException or get(0) throws IndexOutOfBoundsException.
        controller.getThreeTabsItemCategoryClickRelay()
            .a(((HomeLandingItems.CategorySection.Item) homeLandingItems).getCategories().get(0));
    }

    ThreeTabsFirstClickListener(
        HomeLandingItems homeLandingItems,
        HomeLandingController controller,
        List list) {
        this.homeLandingItems = homeLandingItems;
        this.controller = controller;
    }
}
