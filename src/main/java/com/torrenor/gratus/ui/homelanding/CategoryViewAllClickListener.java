/*
 * Handles a click on a category's view-all control by sending the category item's view-all value
 * to the controller's view-all relay through a. The click arguments are ignored, and the value is
 * read at click time from the item captured at construction.
 */
package com.torrenor.gratus.ui.homelanding;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.torrenor.gratus.epoxy.CategoryViewAllHolder;
import com.torrenor.gratus.epoxy.CategoryViewAllModel;

import java.util.List;

final class CategoryViewAllClickListener<T extends EpoxyModel<?>, V>
    implements OnModelClickListener<CategoryViewAllModel, CategoryViewAllHolder> {
    final HomeLandingItems homeLandingItems;
    final HomeLandingController controller;

    @Override
    public final void onClick(
        CategoryViewAllModel categoryViewAllModel,
        CategoryViewAllHolder categoryViewAllHolder,
        View view,
        int position) {
        // The stored HomeLandingItems must be a CategorySection.Item, or this cast throws
        // ClassCastException on click.
        controller.getBtnCategoryViewAllClickRelay()
            .a(((HomeLandingItems.CategorySection.Item) homeLandingItems).getViewAllCategory());
    }

    CategoryViewAllClickListener(
        HomeLandingItems homeLandingItems,
        HomeLandingController controller,
        List list) {
        this.homeLandingItems = homeLandingItems;
        this.controller = controller;
    }
}
