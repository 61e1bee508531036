/*
 * Declares the chained setters for configuring a shop item model inside an Epoxy build scope, each
 * returning the builder so calls can be strung together. The content setters take nullable text, a
 * String icon, boxed Boolean visibility flags and boxed Integer values. The listener, id and style
 * setters follow the same shape as those of GratusClubShopBannerViewModel_.
 */
package com.torrenor.gratus.epoxy.gratusclub;

import android.view.View;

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
 * EpoxyBuildScope marks this as a DSL scope, so builder lambdas nested inside it cannot implicitly
 * call an outer builder's methods.
 */
@EpoxyBuildScope
public interface GratusClubShopItemViewModelBuilder {

    /**
     * The id overloads accept numbers, strings or a mix of both, so a model key can be built from
     * several parts.
     */
    GratusClubShopItemViewModelBuilder id(long id);

    GratusClubShopItemViewModelBuilder id(long id, long id2);

    GratusClubShopItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    GratusClubShopItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id2);

    GratusClubShopItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

    GratusClubShopItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    GratusClubShopItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback p0);

    GratusClubShopItemViewModelBuilder description(@Nullable("") CharSequence description);

    GratusClubShopItemViewModelBuilder icon(@Nullable("") String icon);

    /**
     * Visibility flags are boxed Booleans, so null is a value distinct from false.
     */
    GratusClubShopItemViewModelBuilder iconVisibility(@Nullable("") Boolean iconVisibility);

    GratusClubShopItemViewModelBuilder itemImage(@Nullable("") CharSequence itemImage);

    GratusClubShopItemViewModelBuilder onBind(OnModelBoundListener<GratusClubShopItemViewModel_, GratusClubShopItemView> onModelBoundListener);

    /**
     * The click listener is supplied wrapped in a KeyedListener rather than as a bare
     * View.OnClickListener.
     */
    GratusClubShopItemViewModelBuilder onClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> onClickListener);

    GratusClubShopItemViewModelBuilder onUnbind(OnModelUnboundListener<GratusClubShopItemViewModel_, GratusClubShopItemView> onModelUnboundListener);

    GratusClubShopItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GratusClubShopItemViewModel_, GratusClubShopItemView> onModelVisibilityChangedListener);

    GratusClubShopItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GratusClubShopItemViewModel_, GratusClubShopItemView> onModelVisibilityStateChangedListener);

    GratusClubShopItemViewModelBuilder redeemPoint(@Nullable("") CharSequence redeemPoint);

    GratusClubShopItemViewModelBuilder redeemPointRegular(@Nullable("") CharSequence redeemPointRegular);

    GratusClubShopItemViewModelBuilder redeemPointRegularVisibility(@Nullable("") Boolean redeemPointRegularVisibility);

    /**
     * Color and drawable values are passed as boxed Integers and may be null.
     */
    GratusClubShopItemViewModelBuilder redeemPointTextColor(@Nullable("") Integer redeemPointTextColor);

    GratusClubShopItemViewModelBuilder remaining(@Nullable("") CharSequence remaining);

    GratusClubShopItemViewModelBuilder remainingBackgroundDrawable(@Nullable("") Integer remainingBackgroundDrawable);

    GratusClubShopItemViewModelBuilder remainingVisibility(@Nullable("") Boolean remainingVisibility);

    /**
     * withDefaultStyle, style and styleBuilder all set the item's Paris style; the styleBuilder
     * callback receives a GratusClubShopItemViewStyleApplier.StyleBuilder.
     */
    GratusClubShopItemViewModelBuilder withDefaultStyle();

    GratusClubShopItemViewModelBuilder style(Style style);

    GratusClubShopItemViewModelBuilder styleBuilder(StyleBuilderCallback<GratusClubShopItemViewStyleApplier.StyleBuilder> styleBuilderCallback);
}
