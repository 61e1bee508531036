/*
 * Declares the chainable setters for an Epoxy model of a BrandTestimonialARightView: identity,
 * lifecycle and visibility listeners, span size, three text attributes, four colors, an image URL
 * and a Paris style. Every method returns the builder, so a model can be configured in one chained
 * expression. BrandTestimonialARightViewModel_ implements it by storing each value and pushing it
 * onto the view when the model is bound.
 */
package com.torrenor.gratus.epoxy.brand;

import androidx.annotation.ColorInt;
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
public interface BrandTestimonialARightViewModelBuilder {
    /**
     * The id overloads give the model its identity from longs, char sequences or numbers. Epoxy
     * relies on a stable identity to match a model to its earlier version between builds.
     */
    BrandTestimonialARightViewModelBuilder id(long id);

    BrandTestimonialARightViewModelBuilder id(long id1, long id2);

    BrandTestimonialARightViewModelBuilder id(@Nullable CharSequence key);

    BrandTestimonialARightViewModelBuilder id(@Nullable CharSequence key, long id);

    BrandTestimonialARightViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    BrandTestimonialARightViewModelBuilder id(@Nullable Number... ids);

    /**
     * The listeners receive both the model and the view, so callers can read model state while
     * touching the view.
     */
    BrandTestimonialARightViewModelBuilder onBind(OnModelBoundListener<BrandTestimonialARightViewModel_, BrandTestimonialARightView> listener);

    BrandTestimonialARightViewModelBuilder onUnbind(OnModelUnboundListener<BrandTestimonialARightViewModel_, BrandTestimonialARightView> listener);

    BrandTestimonialARightViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BrandTestimonialARightViewModel_, BrandTestimonialARightView> listener);

    BrandTestimonialARightViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BrandTestimonialARightViewModel_, BrandTestimonialARightView> listener);

    BrandTestimonialARightViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Each of title, subTitle and desc accepts a string resource, a formatted resource, plain text
     * or a plural resource. In the implementation all four forms write the same holder, so only
     * the last call takes effect.
     */
    BrandTestimonialARightViewModelBuilder desc(@StringRes int resId);

    BrandTestimonialARightViewModelBuilder desc(@StringRes int resId, Object... formatArgs);

    BrandTestimonialARightViewModelBuilder desc(@Nullable CharSequence text);

    /**
     * Colors are raw ARGB ints, not color resource ids. The implementation defaults each color to
     * 0.
     */
    BrandTestimonialARightViewModelBuilder descColor(@ColorInt int descColor);

    BrandTestimonialARightViewModelBuilder descQuantityRes(@PluralsRes int quantityRes, int quantity, Object... formatArgs);

    /**
     * May be null; the implementation also passes null to the view when the model is unbound.
     */
    BrandTestimonialARightViewModelBuilder imageUrl(@org.jetbrains.annotations.Nullable("") String imageUrl);

    /**
     * style replaces the whole style, whereas styleBuilder starts from the default style and lets
     * the callback add attributes on top of it.
     */
    BrandTestimonialARightViewModelBuilder style(Style style);

    BrandTestimonialARightViewModelBuilder styleBuilder(
            StyleBuilderCallback<BrandTestimonialARightViewStyleApplier.StyleBuilder> styleBuilderCallback);

    BrandTestimonialARightViewModelBuilder subTitle(@StringRes int resId);

    BrandTestimonialARightViewModelBuilder subTitle(@StringRes int resId, Object... formatArgs);

    BrandTestimonialARightViewModelBuilder subTitle(@Nullable CharSequence text);

    BrandTestimonialARightViewModelBuilder subTitleColor(@ColorInt int subTitleColor);

    BrandTestimonialARightViewModelBuilder subTitleQuantityRes(@PluralsRes int quantityRes, int quantity, Object... formatArgs);

    BrandTestimonialARightViewModelBuilder themeColor(@ColorInt int themeColor);

    BrandTestimonialARightViewModelBuilder title(@StringRes int resId);

    BrandTestimonialARightViewModelBuilder title(@StringRes int resId, Object... formatArgs);

    BrandTestimonialARightViewModelBuilder title(@Nullable CharSequence text);

    BrandTestimonialARightViewModelBuilder titleColor(@ColorInt int titleColor);

    BrandTestimonialARightViewModelBuilder titleQuantityRes(@PluralsRes int quantityRes, int quantity, Object... formatArgs);

    /**
     * Sets the view's default style; the implementation reuses a weakly cached instance when one
     * is still available.
     */
    BrandTestimonialARightViewModelBuilder withDefaultStyle();
}
