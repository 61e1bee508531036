/*
 * Declares the chained setters a caller uses to configure an age row model before adding it to an
 * Epoxy controller. Each method returns the builder so calls can be strung together, and
 * AgeViewModel_ implements every one of them. The setters cover identity, three text values and a
 * color for the view, lifecycle and visibility callbacks, grid span and the Paris style to apply.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.ColorInt;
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
 * A builder interface to ensure type safety across all fields of a [AgeViewModel_].
 */
@EpoxyBuildScope
public interface AgeViewModelBuilder {

    /**
     * The id overloads derive the model's identity from a long, a pair of longs, a key with
     * optional extra parts, or a list of numbers.
     */
    AgeViewModelBuilder id(long id);

    AgeViewModelBuilder id(long id1, long id2);

    AgeViewModelBuilder id(@Nullable CharSequence key);

    AgeViewModelBuilder id(@Nullable CharSequence key, long id);

    AgeViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keyValues);

    AgeViewModelBuilder id(@Nullable Number... ids);

    /**
     * The three string setters are marked non-null; the implementing model rejects null and
     * requires all three before it can be added.
     */
    AgeViewModelBuilder indicatorCatName(@NotNull(exception = Exception.class, value = "") String indicatorCatName);

    AgeViewModelBuilder calculatedAge(@NotNull(exception = Exception.class, value = "") String calculatedAge);

    AgeViewModelBuilder calculatedAgeColor(@ColorInt int calculatedAgeColor);

    AgeViewModelBuilder age(@NotNull(exception = Exception.class, value = "") String age);

    AgeViewModelBuilder onBind(OnModelBoundListener<AgeViewModel_, AgeView> listener);

    AgeViewModelBuilder onUnbind(OnModelUnboundListener<AgeViewModel_, AgeView> listener);

    AgeViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AgeViewModel_, AgeView> listener);

    AgeViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AgeViewModel_, AgeView> listener);

    AgeViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride);

    AgeViewModelBuilder withDefaultStyle();

    AgeViewModelBuilder styleBuilder(StyleBuilderCallback<AgeViewStyleApplier.StyleBuilder> styleBuilderCallback);

    AgeViewModelBuilder style(Style style);

}
