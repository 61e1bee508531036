/*
 * Declares the chained setter contract for a list-item model that shows one recommended product.
 * Each call sets one display value, listener, style, id or span rule and returns the builder, so
 * calls can be strung together. RecommendedProductViewModel_ implements it, stores the values and
 * pushes them into a RecommendedProductView when Epoxy binds the row.
 */
package com.torrenor.gratus.epoxy;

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
 * A {@link com.airbnb.epoxy.EpoxyModel} representing the {@link RecommendedProductView} with a {@link com.airbnb.epoxy.EpoxyModelBuilder} pattern.
 */
@EpoxyBuildScope
public interface RecommendedProductViewModelBuilder {
    RecommendedProductViewModelBuilder onBind(OnModelBoundListener<RecommendedProductViewModel_, RecommendedProductView> listener);

    RecommendedProductViewModelBuilder onUnbind(OnModelUnboundListener<RecommendedProductViewModel_, RecommendedProductView> listener);

    RecommendedProductViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecommendedProductViewModel_, RecommendedProductView> listener);

    RecommendedProductViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecommendedProductViewModel_, RecommendedProductView> listener);

    /**
     * In RecommendedProductViewModel_, imageUrl, brandName, itemTypeName, price and tags are
     * required: a null argument throws IllegalArgumentException, and adding the model to a
     * controller without all five throws IllegalStateException.
     */
    RecommendedProductViewModelBuilder imageUrl(@NotNull(exception = Exception.class,value = "") String imageUrl);

    RecommendedProductViewModelBuilder brandName(@NotNull(exception = Exception.class,value = "") String brandName);

    RecommendedProductViewModelBuilder itemTypeName(@NotNull(exception = Exception.class,value = "") String itemTypeName);

    RecommendedProductViewModelBuilder price(@NotNull(exception = Exception.class,value = "") String price);

    /**
     * Optional in RecommendedProductViewModel_: both strike-through prices default to "", and
     * their visibilities default to View.GONE.
     */
    RecommendedProductViewModelBuilder originalPrice(@NotNull(exception = Exception.class,value = "") String originalPrice);

    RecommendedProductViewModelBuilder originalPriceVisibility(int originalPriceVisibility);

    RecommendedProductViewModelBuilder originalPrice2(@NotNull(exception = Exception.class,value = "") String originalPrice2);

    RecommendedProductViewModelBuilder originalPrice2Visibility(int originalPrice2Visibility);

    RecommendedProductViewModelBuilder favouriteDrawable(@DrawableRes int favouriteDrawable);

    RecommendedProductViewModelBuilder favouriteVisibility(int favouriteVisibility);

    RecommendedProductViewModelBuilder tags(@NotNull(exception = Exception.class,value = "") String tags);

    /**
     * Null is accepted; the model also clears the view's listener on unbind.
     */
    RecommendedProductViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

    RecommendedProductViewModelBuilder style(Style style);

    /**
     * Unlike style, this starts from the default style and lets the callback change it, rather
     * than replacing the style outright.
     */
    RecommendedProductViewModelBuilder styleBuilder(StyleBuilderCallback<RecommendedProductViewStyleApplier.StyleBuilder> styleBuilderCallback);

    RecommendedProductViewModelBuilder withDefaultStyle();

    RecommendedProductViewModelBuilder id(long id);

    RecommendedProductViewModelBuilder id(long id1, long id2);

    RecommendedProductViewModelBuilder id(@Nullable CharSequence key);

    RecommendedProductViewModelBuilder id(@Nullable CharSequence key, long id);

    RecommendedProductViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherIds);

    RecommendedProductViewModelBuilder id(@Nullable Number... ids);

    RecommendedProductViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
