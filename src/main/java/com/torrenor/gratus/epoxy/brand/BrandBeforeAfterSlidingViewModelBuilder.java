/*
 * Declares the chained builder for BrandBeforeAfterSlidingViewModel_, which backs a before/after
 * sliding view. Besides the id, span and lifecycle-listener methods, it sets two image URLs, a
 * guide line position, before and after tag text, four colors, a swipe callback with a tracking
 * JsonObject, and Paris styling. Each tag can be given four ways: a string resource, a formatted
 * string resource, a plurals resource with a quantity, or a CharSequence. Unlike the group
 * builder, it does not extend ModelCollector, so it collects no child models.
 */
package com.torrenor.gratus.epoxy.brand;

import androidx.annotation.ColorInt;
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
import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface BrandBeforeAfterSlidingViewModelBuilder {

    BrandBeforeAfterSlidingViewModelBuilder id(long id);

    BrandBeforeAfterSlidingViewModelBuilder id(long id1, long id2);

    BrandBeforeAfterSlidingViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    BrandBeforeAfterSlidingViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    BrandBeforeAfterSlidingViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    BrandBeforeAfterSlidingViewModelBuilder id(@androidx.annotation.Nullable Number... id);

    BrandBeforeAfterSlidingViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    BrandBeforeAfterSlidingViewModelBuilder onBind(OnModelBoundListener<BrandBeforeAfterSlidingViewModel_, BrandBeforeAfterSlidingView> p0);

    BrandBeforeAfterSlidingViewModelBuilder onUnbind(OnModelUnboundListener<BrandBeforeAfterSlidingViewModel_, BrandBeforeAfterSlidingView> p0);

    BrandBeforeAfterSlidingViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BrandBeforeAfterSlidingViewModel_, BrandBeforeAfterSlidingView> p0);

    BrandBeforeAfterSlidingViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BrandBeforeAfterSlidingViewModel_, BrandBeforeAfterSlidingView> p0);

    /**
     * guideLine position
     */
    BrandBeforeAfterSlidingViewModelBuilder guideLine(float percent);

    /**
     * The URLs use the JetBrains Nullable annotation, while the id and tag parameters use the
     * androidx one, and both mark null as accepted.
     */
    BrandBeforeAfterSlidingViewModelBuilder beforeImage(@Nullable("") String url);

    BrandBeforeAfterSlidingViewModelBuilder afterImage(@Nullable("") String url);

    BrandBeforeAfterSlidingViewModelBuilder beforeTag(@StringRes int textRes);

    /**
     * The format arguments fill the placeholders of the given string resource.
     */
    BrandBeforeAfterSlidingViewModelBuilder beforeTag(@StringRes int textRes, Object... formatArgs);

    /**
     * The quantity chooses which plural form of the resource is used, and formatArgs fill that
     * form's placeholders.
     */
    BrandBeforeAfterSlidingViewModelBuilder beforeTagQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    BrandBeforeAfterSlidingViewModelBuilder beforeTag(@androidx.annotation.Nullable CharSequence text);

    BrandBeforeAfterSlidingViewModelBuilder afterTag(@StringRes int textRes);

    BrandBeforeAfterSlidingViewModelBuilder afterTag(@StringRes int textRes, Object... formatArgs);

    BrandBeforeAfterSlidingViewModelBuilder afterTagQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    BrandBeforeAfterSlidingViewModelBuilder afterTag(@androidx.annotation.Nullable CharSequence text);

    /**
     * These colors are primitive ints, unlike the group model's boxed Integer colors, so they
     * cannot be null.
     */
    BrandBeforeAfterSlidingViewModelBuilder lineColor(@ColorInt int color);

    BrandBeforeAfterSlidingViewModelBuilder arrowColor(@ColorInt int color);

    BrandBeforeAfterSlidingViewModelBuilder tagBackgroundColor(@ColorInt int color);

    BrandBeforeAfterSlidingViewModelBuilder tagColor(@ColorInt int color);

    /**
     * The callback takes a Float and a JsonObject and returns Unit, and its second parameter has
     * the same type that trackingObject accepts.
     */
    BrandBeforeAfterSlidingViewModelBuilder swipeCallback(@Nullable("") Function2<? super Float, ? super JsonObject, Unit> callback);

    BrandBeforeAfterSlidingViewModelBuilder trackingObject(@Nullable("") JsonObject trackingObject);

    /**
     * style, styleBuilder and withDefaultStyle are three ways to choose the Paris style for the
     * view.
     */
    BrandBeforeAfterSlidingViewModelBuilder style(Style style);

    /**
     * Provide a set of styles with a builder to apply to this view. This is an alternative to
     * {@link #style} with the syntax of
     * `styleBuilder(builder -> builder.attributeName(value))`
     */
    BrandBeforeAfterSlidingViewModelBuilder styleBuilder(StyleBuilderCallback<com.torrenor.gratus.epoxy.brand.BrandBeforeAfterSlidingViewStyleApplier.StyleBuilder> styleBuilderCallback);

    /**
     * Selects the view's default Paris style in place of a custom Style or builder callback.
     */
    BrandBeforeAfterSlidingViewModelBuilder withDefaultStyle();
}
