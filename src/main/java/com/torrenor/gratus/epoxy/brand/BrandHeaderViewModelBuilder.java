/*
 * Declares the chainable setters for BrandHeaderViewModel_, a model bound to a BrandHeaderView:
 * ids, bind and visibility listeners, the header's background and brand images, a filter listener
 * and color, and its Paris style. Unlike the group builder it does not extend ModelCollector, so
 * it collects no child models. Styling comes three ways: a ready Style, withDefaultStyle, or
 * styleBuilder, whose callback fills in a BrandHeaderViewStyleApplier.StyleBuilder.
 */
package com.torrenor.gratus.epoxy.brand;

import androidx.annotation.ColorInt;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.epoxy.KeyedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contains methods corresponding to the setters in {@link BrandHeaderViewModel_}.
 */
@EpoxyBuildScope
public interface BrandHeaderViewModelBuilder {
    BrandHeaderViewModelBuilder id(long id);

    BrandHeaderViewModelBuilder id(long id1, long id2);

    BrandHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    BrandHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    BrandHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... key2);

    BrandHeaderViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    BrandHeaderViewModelBuilder onBind(
            OnModelBoundListener<BrandHeaderViewModel_, BrandHeaderView> listener);

    BrandHeaderViewModelBuilder onUnbind(
            OnModelUnboundListener<BrandHeaderViewModel_, BrandHeaderView> listener);

    BrandHeaderViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BrandHeaderViewModel_, BrandHeaderView> listener);

    BrandHeaderViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BrandHeaderViewModel_, BrandHeaderView> listener);

    /**
     * Callers are expected to pass a non-null background image, while brandImage and
     * filterListener are marked as accepting null.
     */
    BrandHeaderViewModelBuilder backgroundImage(@NotNull(exception = Exception.class, value = "") String backgroundImage);

    BrandHeaderViewModelBuilder brandImage(@Nullable("") String brandImage);

    /**
     * The filter listener's function takes an Integer argument, unlike the group's "more"
     * listener, which takes Unit.
     */
    BrandHeaderViewModelBuilder filterListener(@Nullable("") KeyedListener<?, Function1<Integer, Unit>> filterListener);

    /**
     * filterColor is a primitive int, so it cannot be null, unlike the boxed colors on the group
     * builder.
     */
    BrandHeaderViewModelBuilder filterColor(@ColorInt int filterColor);

    BrandHeaderViewModelBuilder style(Style style);

    /**
     * Applies the header view's default style instead of a caller-supplied one.
     */
    BrandHeaderViewModelBuilder withDefaultStyle();

    /**
     * The callback receives a StyleBuilder of the header view's applier to add attributes to.
     */
    BrandHeaderViewModelBuilder styleBuilder(StyleBuilderCallback<BrandHeaderViewStyleApplier.StyleBuilder> styleBuilderCallback);

    /**
     * The callback decides how many grid spans the model takes; passing null is allowed.
     */
    BrandHeaderViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
