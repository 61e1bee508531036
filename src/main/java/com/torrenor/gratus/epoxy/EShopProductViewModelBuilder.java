/*
 * Declares the chainable setters used to configure a list model for EShopProductView, and each
 * method returns the builder itself so calls can be strung together. Product text goes in as
 * strings: price, brand, tags, and the recommendation text and colours. Visibility is set with
 * plain ints, clicks with keyed listeners, and appearance with a Style, a StyleBuilder callback or
 * the default style. The id overloads and the bind, unbind and visibility listeners follow the
 * Epoxy model contract, typed here to EShopProductViewModel_ and EShopProductView.
 */
package com.torrenor.gratus.epoxy;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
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
 * Epoxy model builder interface for <b>EShopProductViewModel_</b>.
 */
@EpoxyBuildScope
public interface EShopProductViewModelBuilder {
    /**
     * String setters such as this one are marked not-null, while the listener and Drawable setters
     * are marked nullable.
     */
    EShopProductViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

    /**
     * The click listener is paired with a key in a KeyedListener whose key type is left open by
     * the wildcard, and null is permitted by the annotation.
     */
    EShopProductViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

    EShopProductViewModelBuilder keyedOnFavoriteClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnFavoriteClickListener);

    /**
     * Takes a plain int and no annotation restricts its range, so any value compiles; the same
     * holds for the other visibility setters.
     */
    EShopProductViewModelBuilder favouriteVisibility(int favouriteVisibility);

    EShopProductViewModelBuilder favouriteDrawable(@DrawableRes int favouriteDrawable);

    EShopProductViewModelBuilder gratusDollar(@NotNull(exception = Exception.class, value = "") String gratusDollar);

    EShopProductViewModelBuilder originalPrice(@NotNull(exception = Exception.class, value = "") String originalPrice);

    EShopProductViewModelBuilder itemTypeName(@NotNull(exception = Exception.class, value = "") String itemTypeName);

    EShopProductViewModelBuilder brandName(@NotNull(exception = Exception.class, value = "") String brandName);

    EShopProductViewModelBuilder price(@NotNull(exception = Exception.class, value = "") String price);

    EShopProductViewModelBuilder tags(@NotNull(exception = Exception.class, value = "") String tags);

    /**
     * The callback receives the EShopProductViewStyleApplier.StyleBuilder, declared in the style
     * applier for this view.
     */
    EShopProductViewModelBuilder styleBuilder(StyleBuilderCallback<EShopProductViewStyleApplier.StyleBuilder> styleBuilderCallback);

    EShopProductViewModelBuilder gratusDollarVisibility(int gratusDollarVisibility);

    /**
     * Epoxy uses the model id to match models between builds, and these overloads derive one id
     * from longs, character keys or numbers. For example, id(key, 5) combines a key with a number.
     */
    EShopProductViewModelBuilder id(long id);

    EShopProductViewModelBuilder id(long id1, long id2);

    EShopProductViewModelBuilder id(@Nullable CharSequence key);

    EShopProductViewModelBuilder id(@Nullable CharSequence key, long id);

    EShopProductViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    EShopProductViewModelBuilder id(@Nullable Number... ids);

    EShopProductViewModelBuilder onBind(OnModelBoundListener<EShopProductViewModel_, EShopProductView> listener);

    EShopProductViewModelBuilder onUnbind(OnModelUnboundListener<EShopProductViewModel_, EShopProductView> listener);

    EShopProductViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EShopProductViewModel_, EShopProductView> listener);

    EShopProductViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EShopProductViewModel_, EShopProductView> listener);

    EShopProductViewModelBuilder originalPriceVisibility(int originalPriceVisibility);

    EShopProductViewModelBuilder recommendation(@NotNull(exception = Exception.class, value = "") String recommendation);

    EShopProductViewModelBuilder recommendationBackground(@org.jetbrains.annotations.Nullable("") Drawable recommendationBackground);

    EShopProductViewModelBuilder recommendationColor(@NotNull(exception = Exception.class, value = "") String recommendationColor);

    EShopProductViewModelBuilder recommendationTitleColor(@NotNull(exception = Exception.class, value = "") String recommendationTitleColor);

    EShopProductViewModelBuilder recommendationVisibility(int recommendationVisibility);

    /**
     * Lets a grid layout give this model a span count other than its default, and null is allowed.
     */
    EShopProductViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    EShopProductViewModelBuilder style(Style style);

    EShopProductViewModelBuilder withDefaultStyle();
}
