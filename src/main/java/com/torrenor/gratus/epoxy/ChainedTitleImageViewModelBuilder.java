/*
 * Declares the chainable setter surface for a ChainedTitleImageView model, where every method
 * returns the builder so calls can be strung together. ChainedTitleImageViewModel_ implements it,
 * storing each value and applying it when the view is bound. The listener setters are typed to
 * that model and view, so callbacks receive the concrete types.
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

@EpoxyBuildScope
public interface ChainedTitleImageViewModelBuilder {

    ChainedTitleImageViewModelBuilder bias(float value);

    ChainedTitleImageViewModelBuilder chainStyle(int value);

    ChainedTitleImageViewModelBuilder chainedBackgroundImageResource(@DrawableRes int value);

    /**
     * Null is accepted here and is also the value a fresh model starts with; the model passes it
     * on to the view unchanged at bind.
     */
    ChainedTitleImageViewModelBuilder imageKeyedValue(@org.jetbrains.annotations.Nullable("") KeyedValue<?, Integer> value);

    ChainedTitleImageViewModelBuilder imageResource(@DrawableRes int value);

    ChainedTitleImageViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> value);

    ChainedTitleImageViewModelBuilder onBind(OnModelBoundListener<ChainedTitleImageViewModel_, ChainedTitleImageView> listener);

    ChainedTitleImageViewModelBuilder onUnbind(OnModelUnboundListener<ChainedTitleImageViewModel_, ChainedTitleImageView> listener);

    ChainedTitleImageViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChainedTitleImageViewModel_, ChainedTitleImageView> listener);

    ChainedTitleImageViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChainedTitleImageViewModel_, ChainedTitleImageView> listener);

    ChainedTitleImageViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ChainedTitleImageViewModelBuilder style(Style style);

    ChainedTitleImageViewModelBuilder styleBuilder(StyleBuilderCallback<com.torrenor.gratus.epoxy.ChainedTitleImageViewStyleApplier.StyleBuilder> builderCallback);

    /**
     * The title overloads and titleQuantityRes all write one title value, so the last call wins.
     * The implementing model requires one of them before it is added to a controller, or adding
     * throws.
     */
    ChainedTitleImageViewModelBuilder title(@StringRes int stringRes);

    ChainedTitleImageViewModelBuilder title(@StringRes int stringRes,
            Object... formatArgs);

    ChainedTitleImageViewModelBuilder title(@NonNull CharSequence title);

    ChainedTitleImageViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs);

    ChainedTitleImageViewModelBuilder underline(boolean value);

    /**
     * Applies the same style a model starts with. styleBuilder instead starts from these default
     * attributes and lets a callback add to them.
     */
    ChainedTitleImageViewModelBuilder withDefaultStyle();

    /**
     * The id overloads build the model's identity from numbers, keys or a mix of both. The
     * implementing model forwards each to its base class and returns itself.
     */
    ChainedTitleImageViewModelBuilder id(long id);

    ChainedTitleImageViewModelBuilder id(long id1, long id2);

    ChainedTitleImageViewModelBuilder id(@Nullable CharSequence key);

    ChainedTitleImageViewModelBuilder id(@Nullable CharSequence key, long id2);

    ChainedTitleImageViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ChainedTitleImageViewModelBuilder id(@Nullable Number... ids);

}
