/*
 * Declares the chainable setters for one LegendView row: the id overloads, a name string, a packed
 * color int, bind and visibility listeners, a Paris style or style callback, and a span size
 * override. Each call returns the builder, so a whole row can be described in one expression.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * Builder interface for {@link LegendView}.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface LegendViewModelBuilder {

    LegendViewModelBuilder id(long id);

    LegendViewModelBuilder id(long id1, long id2);

    LegendViewModelBuilder id(@Nullable CharSequence key);

    LegendViewModelBuilder id(@Nullable CharSequence key, long id);

    LegendViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    LegendViewModelBuilder id(@Nullable Number... ids);

    /**
     * The name parameter is annotated not-null, so callers are expected to pass a string.
     */
    LegendViewModelBuilder name(@org.jetbrains.annotations.NotNull(exception = Exception.class, value = "") java.lang.String name);

    /**
     * Takes a packed ARGB color value, such as 0xFFFF0000 for opaque red, rather than a color
     * resource id.
     */
    LegendViewModelBuilder color(@ColorInt int color);

    LegendViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<LegendViewModel_, LegendView> listener);

    LegendViewModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<LegendViewModel_, LegendView> listener);

    LegendViewModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<LegendViewModel_, LegendView> listener);

    LegendViewModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<LegendViewModel_, LegendView> listener);

    LegendViewModelBuilder style(com.airbnb.paris.styles.Style style);

    LegendViewModelBuilder styleBuilder(com.airbnb.epoxy.StyleBuilderCallback<com.torrenor.gratus.epoxy.LegendViewStyleApplier.StyleBuilder> styleBuilderCallback);

    LegendViewModelBuilder withDefaultStyle();

    LegendViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
