/*
 * Sets out the chained setter calls used to configure a GroupBuyCartProductViewModel_ inside an
 * Epoxy build scope. The model implements this interface and returns itself from each method, so
 * callers can chain ids, the five required text values, listeners and a style in one expression.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;

@com.airbnb.epoxy.EpoxyBuildScope
public interface GroupBuyCartProductViewModelBuilder {

    /**
     * The text setters take non-null strings. The model rejects null with
     * IllegalArgumentException, and adding the model to a controller fails unless all five have
     * been set.
     */
    GroupBuyCartProductViewModelBuilder groupBuyPrice(@NotNull(exception = Exception.class, value = "") String groupBuyPrice);

    /**
     * The id overloads build the model's Epoxy id from keys, numbers or both, so the controller
     * can tell models apart when diffing.
     */
    GroupBuyCartProductViewModelBuilder id(@Nullable CharSequence key);

    GroupBuyCartProductViewModelBuilder id(long id);

    GroupBuyCartProductViewModelBuilder id(@Nullable Number... ids);

    GroupBuyCartProductViewModelBuilder id(long id1, long id2);

    GroupBuyCartProductViewModelBuilder id(@Nullable CharSequence key, long id);

    GroupBuyCartProductViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    GroupBuyCartProductViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

    GroupBuyCartProductViewModelBuilder name(@NotNull(exception = Exception.class, value = "") String name);

    /**
     * Listener setters replace any earlier listener. Passing null removes it.
     */
    GroupBuyCartProductViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<GroupBuyCartProductViewModel_, com.torrenor.gratus.epoxy.GroupBuyCartProductView> listener);

    GroupBuyCartProductViewModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<GroupBuyCartProductViewModel_, com.torrenor.gratus.epoxy.GroupBuyCartProductView> listener);

    GroupBuyCartProductViewModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<GroupBuyCartProductViewModel_, com.torrenor.gratus.epoxy.GroupBuyCartProductView> listener);

    GroupBuyCartProductViewModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<GroupBuyCartProductViewModel_, com.torrenor.gratus.epoxy.GroupBuyCartProductView> listener);

    GroupBuyCartProductViewModelBuilder regularPrice(@NotNull(exception = Exception.class, value = "") String regularPrice);

    GroupBuyCartProductViewModelBuilder shortDescription(@NotNull(exception = Exception.class, value = "") String shortDescription);

    /**
     * The span callback lets a grid layout decide how many columns this model takes.
     */
    GroupBuyCartProductViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Replaces the model's style outright. The builder and default variants below end up calling
     * it.
     */
    GroupBuyCartProductViewModelBuilder style(Style style);

    /**
     * The callback receives a builder that already holds the view's default style and can add to
     * or override it.
     */
    GroupBuyCartProductViewModelBuilder styleBuilder(com.airbnb.epoxy.StyleBuilderCallback<GroupBuyCartProductViewStyleApplier.StyleBuilder> styleBuilderCallback);

    /**
     * Resets the style to the view's default, reusing a cached copy when one is still available.
     */
    GroupBuyCartProductViewModelBuilder withDefaultStyle();

}
