/*
 * Declares the chainable setters for one testimonial card model: identity, lifecycle and
 * visibility listeners, span size, three text slots, an image URL, four colors and a view style.
 * Every method returns the builder, so a caller can set attributes in one expression such as
 * model.id(7).title(R.string.x).titleColor(c). BrandTestimonialALeftViewModel_ in this package
 * implements all of them.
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

/**
 * A builder interface to set attributes on {@link BrandTestimonialALeftViewModel_}.
 */
@EpoxyBuildScope
public interface BrandTestimonialALeftViewModelBuilder {
    /**
     * The id overloads give the model a stable identity from longs, strings or a mix. The
     * two-argument forms and the varargs forms fold several values into that single identity.
     */
    BrandTestimonialALeftViewModelBuilder id(long id);

    BrandTestimonialALeftViewModelBuilder id(long id, long id2);

    BrandTestimonialALeftViewModelBuilder id(@Nullable CharSequence key);

    BrandTestimonialALeftViewModelBuilder id(@Nullable CharSequence key, long key2);

    BrandTestimonialALeftViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    BrandTestimonialALeftViewModelBuilder id(@Nullable Number... ids);

    /**
     * The listener setters take callbacks typed with the concrete model and view classes, so the
     * callback body needs no casts.
     */
    BrandTestimonialALeftViewModelBuilder onBind(
        OnModelBoundListener<BrandTestimonialALeftViewModel_, BrandTestimonialALeftView> listener);

    BrandTestimonialALeftViewModelBuilder onUnbind(
        OnModelUnboundListener<BrandTestimonialALeftViewModel_, BrandTestimonialALeftView> listener);

    BrandTestimonialALeftViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<BrandTestimonialALeftViewModel_, BrandTestimonialALeftView> listener);

    BrandTestimonialALeftViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<BrandTestimonialALeftViewModel_, BrandTestimonialALeftView> listener);

    /**
     * The annotation permits a null callback.
     */
    BrandTestimonialALeftViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Title, subTitle and desc each accept three forms: a plain string resource, a resource
     * formatted with arguments, or literal text that may be null.
     */
    BrandTestimonialALeftViewModelBuilder title(@StringRes int titleRes);

    BrandTestimonialALeftViewModelBuilder title(@StringRes int titleRes, Object... formatArgs);

    BrandTestimonialALeftViewModelBuilder title(@Nullable CharSequence title);

    BrandTestimonialALeftViewModelBuilder subTitle(@StringRes int subTitleRes);

    BrandTestimonialALeftViewModelBuilder subTitle(@StringRes int subTitleRes, Object... formatArgs);

    BrandTestimonialALeftViewModelBuilder subTitle(@Nullable CharSequence subTitle);

    BrandTestimonialALeftViewModelBuilder desc(@StringRes int descRes);

    BrandTestimonialALeftViewModelBuilder desc(@StringRes int descRes, Object... formatArgs);

    BrandTestimonialALeftViewModelBuilder desc(@Nullable CharSequence desc);

    /**
     * The URL may be null.
     */
    BrandTestimonialALeftViewModelBuilder imageUrl(@org.jetbrains.annotations.Nullable String imageUrl);

    /**
     * Colors are packed ARGB int values, not color resource ids, as the ColorInt annotation marks.
     */
    BrandTestimonialALeftViewModelBuilder titleColor(@ColorInt int titleColor);

    /**
     * The quantity variants take a plurals resource. The quantity picks the plural form, and
     * formatArgs fill its placeholders.
     */
    BrandTestimonialALeftViewModelBuilder titleQuantityRes(
        @PluralsRes int titleQuantityRes, int quantity, Object... formatArgs);

    BrandTestimonialALeftViewModelBuilder subTitleColor(@ColorInt int subTitleColor);

    BrandTestimonialALeftViewModelBuilder subTitleQuantityRes(
        @PluralsRes int subTitleQuantityRes, int quantity, Object... formatArgs);

    BrandTestimonialALeftViewModelBuilder descColor(@ColorInt int descColor);

    BrandTestimonialALeftViewModelBuilder descQuantityRes(
        @PluralsRes int descQuantityRes, int quantity, Object... formatArgs);

    /**
     * Theme color is a packed ARGB int like the other colors.
     */
    BrandTestimonialALeftViewModelBuilder themeColor(@ColorInt int themeColor);

    /**
     * Set a custom style that will be applied to the view.
     */
    BrandTestimonialALeftViewModelBuilder style(Style style);

    /**
     * Set a custom style that will be applied to the view, built on top of the default style.
     */
    BrandTestimonialALeftViewModelBuilder styleBuilder(
        StyleBuilderCallback<com.torrenor.gratus.epoxy.brand.BrandTestimonialALeftViewStyleApplier.StyleBuilder> builderCallback);

    /**
     * Set the default style for this view.
     */
    BrandTestimonialALeftViewModelBuilder withDefaultStyle();
}
