/*
 * Declares the chainable setters used to configure a ChainedImageTitleImageView model inside an
 * Epoxy build block. They cover identity, span size, and a title given as text or as a string or
 * plurals resource. They also cover a chained background and left and right image resources,
 * horizontal and vertical bias, underlining, a Paris style, two keyed click listeners, and bind,
 * unbind and visibility callbacks. Every method returns the builder so calls chain.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

/**
 * A builder interface for creating a model of type ChainedImageTitleImageViewModel_
 */
@EpoxyBuildScope
public interface ChainedImageTitleImageViewModelBuilder {

    /**
     * The id overloads offer different ways to give the model a stable identity: from numbers,
     * from char sequences, or from a mix of both.
     */
    ChainedImageTitleImageViewModelBuilder id(long id);

    ChainedImageTitleImageViewModelBuilder id(long id1, long id2);

    ChainedImageTitleImageViewModelBuilder id(@Nullable CharSequence key);

    ChainedImageTitleImageViewModelBuilder id(@Nullable CharSequence key, long id);

    ChainedImageTitleImageViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ChainedImageTitleImageViewModelBuilder id(@Nullable Number... other);

    ChainedImageTitleImageViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Takes a plurals resource, the quantity that selects its plural form, and format arguments
     * for the chosen string.
     */
    ChainedImageTitleImageViewModelBuilder titleQuantityRes(@PluralsRes int titleRes, int quantity, Object... titleArgs);

    /**
     * The title overloads are alternative ways to supply one title: literal text, a string
     * resource, or a string resource with format arguments.
     */
    ChainedImageTitleImageViewModelBuilder title(@NonNull CharSequence title);

    ChainedImageTitleImageViewModelBuilder title(@StringRes int titleRes);

    ChainedImageTitleImageViewModelBuilder title(@StringRes int titleRes, Object... titleArgs);

    /**
     * These take drawable resource ids rather than loaded drawables.
     */
    ChainedImageTitleImageViewModelBuilder chainedBackgroundImageResource(@DrawableRes int chainedBackgroundImage);

    ChainedImageTitleImageViewModelBuilder leftImageResource(@DrawableRes int leftImageResource);

    ChainedImageTitleImageViewModelBuilder rightImageResource(@DrawableRes int rightImageResource);

    /**
     * Both bias values are plain floats; nothing in this interface limits their range.
     */
    ChainedImageTitleImageViewModelBuilder horizontalBias(float horizontalBias);

    ChainedImageTitleImageViewModelBuilder verticalBias(float verticalBias);

    ChainedImageTitleImageViewModelBuilder underline(boolean underline);

    /**
     * style sets a complete style, styleBuilder works on a ChainedImageTitleImageViewStyleApplier
     * builder through a callback, and withDefaultStyle selects the default.
     */
    ChainedImageTitleImageViewModelBuilder style(Style style);

    ChainedImageTitleImageViewModelBuilder styleBuilder(StyleBuilderCallback<ChainedImageTitleImageViewStyleApplier.StyleBuilder> builderCallback);

    ChainedImageTitleImageViewModelBuilder withDefaultStyle();

    /**
     * There are two separate keyed listeners, this one and itemViewKeyedOnClickListener, and both
     * accept null.
     */
    ChainedImageTitleImageViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable KeyedListener<?, View.OnClickListener> keyedOnClickListener);

    ChainedImageTitleImageViewModelBuilder itemViewKeyedOnClickListener(@org.jetbrains.annotations.Nullable KeyedListener<?, View.OnClickListener> itemViewKeyedOnClickListener);

    /**
     * The lifecycle callbacks receive the concrete model and view types, so handlers need no
     * casts.
     */
    ChainedImageTitleImageViewModelBuilder onBind(OnModelBoundListener<ChainedImageTitleImageViewModel_, ChainedImageTitleImageView> onModelBoundListener);

    ChainedImageTitleImageViewModelBuilder onUnbind(OnModelUnboundListener<ChainedImageTitleImageViewModel_, ChainedImageTitleImageView> onModelUnboundListener);

    ChainedImageTitleImageViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChainedImageTitleImageViewModel_, ChainedImageTitleImageView> onModelVisibilityStateChangedListener);

    ChainedImageTitleImageViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChainedImageTitleImageViewModel_, ChainedImageTitleImageView> onModelVisibilityChangedListener);
}
