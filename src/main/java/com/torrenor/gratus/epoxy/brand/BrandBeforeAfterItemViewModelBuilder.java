/*
 * Declares the chainable setters for a brand before/after list item model, and the model class
 * implements them. Each method returns the builder, so calls can be strung together. Identity
 * comes from the id overloads. Display data comes from the image, color, selection and title
 * setters, and appearance from the three style methods. Lifecycle callbacks come from the onBind,
 * onUnbind and visibility hooks. The setters only record values; nothing reaches a view until the
 * model is bound.
 */
package com.torrenor.gratus.epoxy.brand;

import android.view.View;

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
import com.torrenor.gratus.epoxy.KeyedListener;

@EpoxyBuildScope
public interface BrandBeforeAfterItemViewModelBuilder {

    /**
     * The id overloads accept a string key, one or two longs, a key plus a long, a key plus more
     * keys, or several numbers. Each reduces its inputs to the one model id that tells this item
     * apart from others in the list.
     */
    BrandBeforeAfterItemViewModelBuilder id(@Nullable CharSequence key);

    BrandBeforeAfterItemViewModelBuilder id(long id);

    BrandBeforeAfterItemViewModelBuilder id(long id1, long id2);

    BrandBeforeAfterItemViewModelBuilder id(@Nullable CharSequence key1, long id2);

    BrandBeforeAfterItemViewModelBuilder id(
            @Nullable CharSequence key1,
            @Nullable CharSequence... key2);

    BrandBeforeAfterItemViewModelBuilder id(@Nullable Number... ids);

    /**
     * A null URL is allowed; the model passes it to the view on bind and clears it again on
     * unbind.
     */
    BrandBeforeAfterItemViewModelBuilder imageUrl(@org.jetbrains.annotations.Nullable("") String imageUrl);

    BrandBeforeAfterItemViewModelBuilder isSelected(boolean isSelected);

    /**
     * The four color setters take packed ARGB ints, as ColorInt marks, and each defaults to 0 in
     * the model until set.
     */
    BrandBeforeAfterItemViewModelBuilder imageBackgroundColor(@ColorInt int imageBackgroundColor);

    BrandBeforeAfterItemViewModelBuilder overlayBackgroundColor(@ColorInt int overlayBackgroundColor);

    BrandBeforeAfterItemViewModelBuilder detailBackgroundColor(@ColorInt int detailBackgroundColor);

    BrandBeforeAfterItemViewModelBuilder detailTextColor(@ColorInt int detailTextColor);

    /**
     * Both click listeners arrive wrapped in KeyedListener. The model compares these wrappers with
     * equals when diffing, so their equality decides whether swapping a listener leads to a
     * rebind.
     */
    BrandBeforeAfterItemViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

    BrandBeforeAfterItemViewModelBuilder keyedOnButtonClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnButtonClickListener);

    /**
     * The four detailTitle forms take literal text, a string resource, a formatted string
     * resource, or a plural resource with a quantity. Resources are only turned into text against
     * the view's context at bind time.
     */
    BrandBeforeAfterItemViewModelBuilder detailTitle(@androidx.annotation.Nullable CharSequence detailTitle);

    BrandBeforeAfterItemViewModelBuilder detailTitle(@StringRes int detailTitleStringRes);

    BrandBeforeAfterItemViewModelBuilder detailTitle(@StringRes int detailTitleStringRes, Object... detailTitleFormatArgs);

    BrandBeforeAfterItemViewModelBuilder detailTitleQuantityRes(@PluralsRes int detailTitlePluralRes, int detailTitleQuantity, Object... detailTitleFormatArgs);

    /**
     * style sets a style directly and withDefaultStyle picks the default one. styleBuilder lets a
     * callback add attributes on top of the defaults.
     */
    BrandBeforeAfterItemViewModelBuilder style(Style style);

    BrandBeforeAfterItemViewModelBuilder withDefaultStyle();

    BrandBeforeAfterItemViewModelBuilder styleBuilder(StyleBuilderCallback<BrandBeforeAfterItemViewStyleApplier.StyleBuilder> builderCallback);

    BrandBeforeAfterItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The four lifecycle hooks are typed with the concrete model and view classes, so callbacks
     * receive them without casts.
     */
    BrandBeforeAfterItemViewModelBuilder onBind(OnModelBoundListener<com.torrenor.gratus.epoxy.brand.BrandBeforeAfterItemViewModel_, com.torrenor.gratus.epoxy.brand.BrandBeforeAfterItemView> onModelBoundListener);

    BrandBeforeAfterItemViewModelBuilder onUnbind(OnModelUnboundListener<com.torrenor.gratus.epoxy.brand.BrandBeforeAfterItemViewModel_, com.torrenor.gratus.epoxy.brand.BrandBeforeAfterItemView> onModelUnboundListener);

    BrandBeforeAfterItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<com.torrenor.gratus.epoxy.brand.BrandBeforeAfterItemViewModel_, com.torrenor.gratus.epoxy.brand.BrandBeforeAfterItemView> onModelVisibilityStateChangedListener);

    BrandBeforeAfterItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<com.torrenor.gratus.epoxy.brand.BrandBeforeAfterItemViewModel_, com.torrenor.gratus.epoxy.brand.BrandBeforeAfterItemView> onModelVisibilityChangedListener);
}
