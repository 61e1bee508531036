package com.torrenor.gratus.epoxy.brand;

import android.view.View;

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
import com.torrenor.gratus.epoxy.KeyedListener;

import org.jetbrains.annotations.Nullable;

/**
 * A Builder interface for {@link BrandStoryViewModel_}.
 */
@EpoxyBuildScope
public abstract interface BrandStoryViewModelBuilder {

    /**
     * @param id the stable id
     * @see EpoxyModel#id(long)
     */
    public abstract BrandStoryViewModelBuilder id(long id);

    /**
     * @param id1 The first id to use.
     * @param id2 The second id to use.
     * @see EpoxyModel#id(long, long)
     */
    public abstract BrandStoryViewModelBuilder id(long id1, long id2);

    /**
     * @param key The key to use to generate an ID for this model.
     * @see EpoxyModel#id(CharSequence)
     */
    public abstract BrandStoryViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * @param key  The first key to use.
     * @param keys Any additional keys to use.
     * @see EpoxyModel#id(CharSequence, CharSequence...)
     */
    public abstract BrandStoryViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... keys);

    /**
     * @param key             The first key to use.
     * @param secondaryNumber Another value to use in the hash to generate the id.
     * @see EpoxyModel#id(CharSequence, long)
     */
    public abstract BrandStoryViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryNumber);

    /**
     * @param ids The number values to use in the hash used to generate the id.
     * @see EpoxyModel#id(Number...)
     */
    public abstract BrandStoryViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * The bound view passed to these listeners is BrandStoryView.
     */
    public abstract BrandStoryViewModelBuilder onBind(OnModelBoundListener<BrandStoryViewModel_, BrandStoryView> listener);

    public abstract BrandStoryViewModelBuilder onUnbind(OnModelUnboundListener<BrandStoryViewModel_, BrandStoryView> listener);

    public abstract BrandStoryViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BrandStoryViewModel_, BrandStoryView> listener);

    public abstract BrandStoryViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BrandStoryViewModel_, BrandStoryView> listener);

    /**
     * The image source strings may be null.
     */
    public abstract BrandStoryViewModelBuilder backgroundImage(
            @Nullable("") String backgroundImage);

    public abstract BrandStoryViewModelBuilder brandImage(
            @Nullable("") String brandImage);

    /**
     * This is a primitive color int, so unlike the text properties it cannot be null.
     */
    public abstract BrandStoryViewModelBuilder brandImageBackgroundColor(
            @ColorInt int brandImageBackgroundColor);

    public abstract BrandStoryViewModelBuilder brandImagePadding(int brandImagePadding);

    public abstract BrandStoryViewModelBuilder isShowPlayButton(
            boolean isShowPlayButton);

    /**
     * Resolves a plurals resource by quantity and formats the result with formatArgs.
     */
    public abstract BrandStoryViewModelBuilder titleQuantityRes(
            @PluralsRes int brandNameRes,
            int quantity, Object... formatArgs);

    /**
     * The title can come from a string resource, with or without format arguments, or from text
     * passed directly.
     */
    public abstract BrandStoryViewModelBuilder title(
            @StringRes int brandNameRes,
            Object... formatArgs);

    public abstract BrandStoryViewModelBuilder title(
            @StringRes int brandNameRes);

    public abstract BrandStoryViewModelBuilder titleColor(
            @ColorInt int titleColor);

    /**
     * The text may be null.
     */
    public abstract BrandStoryViewModelBuilder title(
            @androidx.annotation.Nullable CharSequence titleText);

    /**
     * Resolves a plurals resource by quantity and formats it with formatArgs, the same way as
     * titleQuantityRes.
     */
    public abstract BrandStoryViewModelBuilder descQuantityRes(
            @PluralsRes int brandNameRes,
            int quantity, Object... formatArgs);

    /**
     * The description accepts a string resource, with or without format arguments, or text passed
     * directly.
     */
    public abstract BrandStoryViewModelBuilder desc(
            @StringRes int brandNameRes,
            Object... formatArgs);

    public abstract BrandStoryViewModelBuilder desc(
            @StringRes int brandNameRes);

    /**
     * Takes a packed color int.
     */
    public abstract BrandStoryViewModelBuilder descColor(
            @ColorInt int titleColor);

    public abstract BrandStoryViewModelBuilder desc(
            @androidx.annotation.Nullable CharSequence titleText);

    /**
     * The listener is wrapped in a KeyedListener, and the wrapper itself may be null.
     */
    public abstract BrandStoryViewModelBuilder keyedOnImageClickListener(
            @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnImageClickListener);

    public abstract BrandStoryViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * withDefaultStyle, style and styleBuilder each choose the Paris style applied to the view.
     */
    public abstract BrandStoryViewModelBuilder withDefaultStyle();

    public abstract BrandStoryViewModelBuilder style(Style style);

    /**
     * The callback receives a BrandStoryViewStyleApplier.StyleBuilder to build the style from.
     */
    public abstract BrandStoryViewModelBuilder styleBuilder(StyleBuilderCallback<BrandStoryViewStyleApplier.StyleBuilder> styleBuilderCallback);
}
