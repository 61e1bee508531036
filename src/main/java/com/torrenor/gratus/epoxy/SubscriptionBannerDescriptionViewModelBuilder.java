/*
 * Declares the chainable setters used to configure a subscription banner description row before it
 * is added to an Epoxy controller. The row has three texts (description, price and price
 * description), an id, optional lifecycle listeners, a span size override and a style. Each setter
 * returns the builder, so calls can be chained in any order. The model class implements every
 * method here, and it refuses to be added unless all three texts have been given through one of
 * their setters.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.NonNull;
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
public interface SubscriptionBannerDescriptionViewModelBuilder {
    /**
     * The id overloads combine one or more longs, strings or numbers into the model's single id,
     * which the controller uses to match rows across rebuilds.
     */
    SubscriptionBannerDescriptionViewModelBuilder id(long id);

    SubscriptionBannerDescriptionViewModelBuilder id(long id, long id2);

    SubscriptionBannerDescriptionViewModelBuilder id(@Nullable CharSequence id);

    SubscriptionBannerDescriptionViewModelBuilder id(@Nullable CharSequence id, long id2);

    SubscriptionBannerDescriptionViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... ids);

    SubscriptionBannerDescriptionViewModelBuilder id(@Nullable Number... ids);

    /**
     * Each text has four setters: a literal CharSequence, a string resource, a formatted string
     * resource, and a plural resource chosen by quantity. Calling any one of them counts as
     * setting that text.
     */
    SubscriptionBannerDescriptionViewModelBuilder desc(@NonNull CharSequence desc);

    SubscriptionBannerDescriptionViewModelBuilder desc(@StringRes int descRes);

    SubscriptionBannerDescriptionViewModelBuilder desc(@StringRes int descRes, Object... descFormatArgs);

    /**
     * The quantity selects the plural form, and the format arguments fill its placeholders.
     */
    SubscriptionBannerDescriptionViewModelBuilder descQuantityRes(
            @PluralsRes int descPluralRes, int quantity, Object... descFormatArgs);

    SubscriptionBannerDescriptionViewModelBuilder price(@NonNull CharSequence price);

    SubscriptionBannerDescriptionViewModelBuilder price(@StringRes int priceRes);

    SubscriptionBannerDescriptionViewModelBuilder price(@StringRes int priceRes, Object... priceFormatArgs);

    /**
     * The model stores these arguments in the price text, which is flag bit 2.
     */
    SubscriptionBannerDescriptionViewModelBuilder priceQuantityRes(
            @PluralsRes int priceDescPluralRes, int quantity, Object... priceDescFormatArgs);

    SubscriptionBannerDescriptionViewModelBuilder priceDesc(@NonNull CharSequence priceDesc);

    SubscriptionBannerDescriptionViewModelBuilder priceDesc(@StringRes int priceDescRes);

    SubscriptionBannerDescriptionViewModelBuilder priceDesc(@StringRes int priceDescRes, Object... priceDescFormatArgs);

    SubscriptionBannerDescriptionViewModelBuilder priceDescQuantityRes(
            @PluralsRes int priceDescPluralRes, int quantity, Object... priceDescFormatArgs);

    /**
     * Applies the view's default style; style and styleBuilder replace it with another one.
     */
    SubscriptionBannerDescriptionViewModelBuilder withDefaultStyle();

    SubscriptionBannerDescriptionViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    SubscriptionBannerDescriptionViewModelBuilder onBind(OnModelBoundListener<SubscriptionBannerDescriptionViewModel_, SubscriptionBannerDescriptionView> listener);

    SubscriptionBannerDescriptionViewModelBuilder onUnbind(OnModelUnboundListener<SubscriptionBannerDescriptionViewModel_, SubscriptionBannerDescriptionView> listener);

    SubscriptionBannerDescriptionViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SubscriptionBannerDescriptionViewModel_, SubscriptionBannerDescriptionView> listener);

    SubscriptionBannerDescriptionViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SubscriptionBannerDescriptionViewModel_, SubscriptionBannerDescriptionView> listener);

    SubscriptionBannerDescriptionViewModelBuilder style(@NonNull Style style);

    /**
     * The callback receives a builder that already holds the default style, so it only adds
     * changes on top of it.
     */
    SubscriptionBannerDescriptionViewModelBuilder styleBuilder(@NonNull StyleBuilderCallback<SubscriptionBannerDescriptionViewStyleApplier.StyleBuilder> builderCallback);
}
