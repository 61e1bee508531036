/*
 * Declares the chainable setters for a RecommendProductItemView model. Each method sets one
 * property or listener and returns the builder, so calls can be strung together. EpoxyBuildScope
 * marks the interface for use inside Epoxy build blocks. The product texts and the image URL are
 * strings marked NotNull, the original price has its own int visibility, and click handling is set
 * through a keyed listener.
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

@EpoxyBuildScope
public interface RecommendProductItemViewModelBuilder {

    /**
     * The six id overloads take one number, two numbers, a text key, a text key with a number,
     * several text keys, or a list of numbers.
     */
    RecommendProductItemViewModelBuilder id(long id);

    RecommendProductItemViewModelBuilder id(long key1, long key2);

    RecommendProductItemViewModelBuilder id(@Nullable CharSequence key);

    RecommendProductItemViewModelBuilder id(@Nullable CharSequence key1, long key2);

    RecommendProductItemViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    RecommendProductItemViewModelBuilder id(@Nullable Number... ids);

    /**
     * This is the only listener parameter in the interface that is marked nullable.
     */
    RecommendProductItemViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

    RecommendProductItemViewModelBuilder onBind(OnModelBoundListener<RecommendProductItemViewModel_, RecommendProductItemView> boundListener);

    RecommendProductItemViewModelBuilder onUnbind(OnModelUnboundListener<RecommendProductItemViewModel_, RecommendProductItemView> unboundListener);

    RecommendProductItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecommendProductItemViewModel_, RecommendProductItemView> onVisibilityChanged);

    RecommendProductItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecommendProductItemViewModel_, RecommendProductItemView> onVisibilityStateChanged);

    RecommendProductItemViewModelBuilder originalPriceVisibility(int originalPriceVisibility);

    RecommendProductItemViewModelBuilder productBrandName(@NotNull(exception = Exception.class, value = "") String productBrandName);

    RecommendProductItemViewModelBuilder productDiscountedPrice(@NotNull(exception = Exception.class, value = "") String productDiscountedPrice);


    RecommendProductItemViewModelBuilder productImgUrl(@NotNull(exception = Exception.class, value = "") String productImgUrl);

    RecommendProductItemViewModelBuilder productName(@NotNull(exception = Exception.class, value = "") String productName);

    RecommendProductItemViewModelBuilder productOriginalPrice(@NotNull(exception = Exception.class, value = "") String productOriginalPrice);

    RecommendProductItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Offers three ways to set the style: a ready Style, a callback that fills a
     * RecommendProductItemViewStyleApplier.StyleBuilder, or the default style.
     */
    RecommendProductItemViewModelBuilder style(Style style);

    RecommendProductItemViewModelBuilder styleBuilder(StyleBuilderCallback<RecommendProductItemViewStyleApplier.StyleBuilder> builderCallback);

    RecommendProductItemViewModelBuilder withDefaultStyle();
}
