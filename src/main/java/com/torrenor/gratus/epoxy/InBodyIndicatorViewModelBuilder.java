/*
 * Declares the chainable setters that configure an InBodyIndicatorViewModel_, each returning the
 * builder so calls can chain. It covers model identity through several id overloads and the
 * indicator's display data: name, value, unit, description and its visibility, value color, meter
 * image URL, progress and progress colors. It also covers keyed click handling, bind, unbind and
 * visibility listeners typed to InBodyIndicatorView, and a grid span override. Styling can be
 * chosen as a Paris Style, through a builder callback, or as the default.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for generated {@link InBodyIndicatorViewModel_}.
 */
@EpoxyBuildScope
public interface InBodyIndicatorViewModelBuilder {
    InBodyIndicatorViewModelBuilder id(long id);

    /**
     * Both longs feed the model id, for items identified by a pair of numbers.
     */
    InBodyIndicatorViewModelBuilder id(long id1, long id2);

    InBodyIndicatorViewModelBuilder id(@Nullable CharSequence key);

    InBodyIndicatorViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * The varargs overloads build one id from several keys or numbers, and the annotations allow
     * null entries.
     */
    InBodyIndicatorViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    InBodyIndicatorViewModelBuilder id(@Nullable Number... ids);

    InBodyIndicatorViewModelBuilder indicatorDescription(@NotNull String indicatorDescription);

    InBodyIndicatorViewModelBuilder indicatorDescriptionVisibility(int indicatorDescriptionVisibility);

    InBodyIndicatorViewModelBuilder indicatorName(@NotNull String indicatorName);

    InBodyIndicatorViewModelBuilder indicatorValue(@NotNull String indicatorValue);

    InBodyIndicatorViewModelBuilder indicatorValueColor(@ColorInt int indicatorValueColor);

    InBodyIndicatorViewModelBuilder indicatorValueUnitDisplay(@NotNull String indicatorValueUnitDisplay);

    InBodyIndicatorViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable KeyedListener<?, View.OnClickListener> keyedOnClickListener);

    InBodyIndicatorViewModelBuilder meterImageUrl(@NotNull String meterImageUrl);

    InBodyIndicatorViewModelBuilder onBind(OnModelBoundListener<InBodyIndicatorViewModel_, InBodyIndicatorView> listener);

    InBodyIndicatorViewModelBuilder onUnbind(OnModelUnboundListener<InBodyIndicatorViewModel_, InBodyIndicatorView> listener);

    InBodyIndicatorViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InBodyIndicatorViewModel_, InBodyIndicatorView> listener);

    InBodyIndicatorViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InBodyIndicatorViewModel_, InBodyIndicatorView> listener);

    InBodyIndicatorViewModelBuilder progress(@FloatRange(from = 0.0, fromInclusive = true, to = 100.0, toInclusive = true) float progress);

    /**
     * Takes two color ints as a Kotlin Pair, and the annotation marks the pair as non-null.
     */
    InBodyIndicatorViewModelBuilder progressColors(@NotNull Pair<Integer, Integer> progressColors);

    InBodyIndicatorViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * style, styleBuilder and withDefaultStyle are alternative ways to pick the Paris style for
     * the view.
     */
    InBodyIndicatorViewModelBuilder style(Style style);

    /**
     * The callback receives an InBodyIndicatorViewStyleApplier.StyleBuilder to assemble the style
     * in code.
     */
    InBodyIndicatorViewModelBuilder styleBuilder(StyleBuilderCallback<InBodyIndicatorViewStyleApplier.StyleBuilder> builderCallback);

    InBodyIndicatorViewModelBuilder withDefaultStyle();
}
