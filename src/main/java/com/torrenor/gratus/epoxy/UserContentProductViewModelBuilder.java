/*
 * Declares the chainable setters for one product item in an Epoxy list: bind, unbind and
 * visibility listeners, the five display strings, a selected flag, price visibility, a keyed click
 * listener, a Paris style, ids and span size. Each method returns the builder itself so settings
 * can be chained, and UserContentProductViewModel_ implements the whole set.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;

/**
 * Marks the interface as a builder scope for Epoxy's Kotlin builder blocks.
 */
@EpoxyBuildScope
public interface UserContentProductViewModelBuilder {

    UserContentProductViewModelBuilder onBind(OnModelBoundListener<UserContentProductViewModel_, UserContentProductView> listener);

    UserContentProductViewModelBuilder onUnbind(OnModelUnboundListener<UserContentProductViewModel_, UserContentProductView> listener);

    UserContentProductViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UserContentProductViewModel_, UserContentProductView> listener);

    UserContentProductViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UserContentProductViewModel_, UserContentProductView> listener);

    /**
     * Unlike the five strings below, this is optional; the model keeps it false until set.
     */
    UserContentProductViewModelBuilder isSelected(boolean isSelected);

    /**
     * The model rejects a null for any of the five string setters with IllegalArgumentException,
     * and its addTo fails unless all five were called.
     */
    UserContentProductViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

    UserContentProductViewModelBuilder typeName(@NotNull(exception = Exception.class, value = "") String typeName);

    UserContentProductViewModelBuilder typeShortDescription(@NotNull(exception = Exception.class, value = "") String typeShortDescription);

    UserContentProductViewModelBuilder discountedPrice(@NotNull(exception = Exception.class, value = "") String discountedPrice);

    UserContentProductViewModelBuilder regularPrice(@NotNull(exception = Exception.class, value = "") String regularPrice);

    /**
     * Passed unchanged to the view's setRegularPriceVisibility; the model starts it at 0.
     */
    UserContentProductViewModelBuilder regularPriceVisibility(int regularPriceVisibility);

    /**
     * Compared with equals against the previous model's listener, and only handed to the view when
     * they differ.
     */
    UserContentProductViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> listener);

    /**
     * The callback receives a builder that already holds the default style, so it only adds to or
     * overrides that.
     */
    UserContentProductViewModelBuilder styleBuilder(StyleBuilderCallback<UserContentProductViewStyleApplier.StyleBuilder> styleBuilderCallback);

    UserContentProductViewModelBuilder style(Style style);

    UserContentProductViewModelBuilder withDefaultStyle();

    /**
     * Each id overload hands its keys to the base Epoxy model and returns this builder.
     */
    UserContentProductViewModelBuilder id(@Nullable CharSequence key);

    UserContentProductViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    UserContentProductViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    UserContentProductViewModelBuilder id(long id);

    UserContentProductViewModelBuilder id(long id, long secondaryId);

    UserContentProductViewModelBuilder id(@Nullable Number... otherIds);

    UserContentProductViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
