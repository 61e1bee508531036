/*
 * Declares the chained setter surface for a ShopByRangeBHeader model: Epoxy ids and span size,
 * typed lifecycle and visibility listeners, the header's title, colours, arrow drawable and keyed
 * click listener, and its Paris style. Every method returns the builder, so calls chain, and
 * @EpoxyBuildScope marks the interface for Epoxy's build scope.
 */
package com.torrenor.gratus.epoxy.brand;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.epoxy.KeyedListener;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface ShopByRangeBHeaderModelBuilder {

    /**
     * The id overloads give the model its stable identity from numbers, strings or a mix of both.
     */
    ShopByRangeBHeaderModelBuilder id(long id);

    ShopByRangeBHeaderModelBuilder id(@Nullable CharSequence key);

    ShopByRangeBHeaderModelBuilder id(long id1, long id2);

    ShopByRangeBHeaderModelBuilder id(@Nullable CharSequence key, long id);

    ShopByRangeBHeaderModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ShopByRangeBHeaderModelBuilder id(@Nullable Number... ids);

    ShopByRangeBHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Listeners are typed to ShopByRangeBHeaderModel_ and ShopByRangeBHeader, so callbacks get the
     * concrete model and view.
     */
    ShopByRangeBHeaderModelBuilder onBind(
            OnModelBoundListener<ShopByRangeBHeaderModel_, ShopByRangeBHeader> listener);

    ShopByRangeBHeaderModelBuilder onUnbind(OnModelUnboundListener<ShopByRangeBHeaderModel_,
            ShopByRangeBHeader> listener);

    ShopByRangeBHeaderModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ShopByRangeBHeaderModel_, ShopByRangeBHeader> listener);

    ShopByRangeBHeaderModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ShopByRangeBHeaderModel_, ShopByRangeBHeader> listener);

    /**
     * Title is annotated not-null, unlike toggleTabListener, which is declared nullable.
     */
    ShopByRangeBHeaderModelBuilder title(@NotNull(exception = Exception.class, value = "") String title);

    /**
     * These colour setters take packed ARGB values, not colour resource ids.
     */
    ShopByRangeBHeaderModelBuilder titleColor(@ColorInt int titleColor);

    /**
     * Takes a drawable resource id rather than a colour.
     */
    ShopByRangeBHeaderModelBuilder arrowDrawableRes(@DrawableRes int arrowDrawableRes);

    ShopByRangeBHeaderModelBuilder arrowColor(@ColorInt int arrowColor);

    ShopByRangeBHeaderModelBuilder tabBackgroundColor(@ColorInt int tabBackgroundColor);

    ShopByRangeBHeaderModelBuilder themeColor(@ColorInt int themeColor);

    ShopByRangeBHeaderModelBuilder toggleTabListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> toggleTabListener);

    /**
     * Three ways to set the style: pass one directly, use the default, or extend the default
     * through a StyleBuilder callback.
     */
    ShopByRangeBHeaderModelBuilder style(Style style);

    ShopByRangeBHeaderModelBuilder withDefaultStyle();

    ShopByRangeBHeaderModelBuilder styleBuilder(StyleBuilderCallback<ShopByRangeBHeaderStyleApplier.StyleBuilder> builderCallback);

}
