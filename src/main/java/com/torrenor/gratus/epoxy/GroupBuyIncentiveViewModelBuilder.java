/*
 * Declares the chainable setter contract for a list model that shows a group-buy incentive view
 * with a share banner image, a product image and an optional keyed click listener. Every method
 * returns the builder, so calls can be chained in any order, and GroupBuyIncentiveViewModel_
 * implements it by returning itself. Ids, lifecycle listeners, visibility listeners, style and
 * span size feed the base list model, while the two image URLs and the click listener become view
 * data.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface GroupBuyIncentiveViewModelBuilder {

    /**
     * Each id overload sets the model's identity, which the list uses to match rows between
     * builds.
     */
    GroupBuyIncentiveViewModelBuilder id(long id);

    GroupBuyIncentiveViewModelBuilder id(long id1, long id2);

    GroupBuyIncentiveViewModelBuilder id(@Nullable CharSequence key);

    GroupBuyIncentiveViewModelBuilder id(@Nullable CharSequence key1, long id2);

    GroupBuyIncentiveViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    GroupBuyIncentiveViewModelBuilder id(@Nullable java.lang.Number... key);

    GroupBuyIncentiveViewModelBuilder onBind(
            OnModelBoundListener<GroupBuyIncentiveViewModel_, GroupBuyIncentiveView> listener);

    GroupBuyIncentiveViewModelBuilder onUnbind(
            OnModelUnboundListener<GroupBuyIncentiveViewModel_, GroupBuyIncentiveView> listener);

    GroupBuyIncentiveViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GroupBuyIncentiveViewModel_,
                    GroupBuyIncentiveView> listener);

    GroupBuyIncentiveViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<GroupBuyIncentiveViewModel_, GroupBuyIncentiveView> listener);

    /**
     * Required: the implementing model throws IllegalArgumentException on null here, and addTo
     * throws IllegalStateException if this or productImageUrl was never set.
     */
    GroupBuyIncentiveViewModelBuilder shareBannerImageUrl(@NotNull String shareBannerImageUrl);

    GroupBuyIncentiveViewModelBuilder productImageUrl(@NotNull String productImageUrl);

    /**
     * Optional; null is accepted and passed on to the view as is at bind time.
     */
    GroupBuyIncentiveViewModelBuilder productKeyedOnClickListener(@org.jetbrains.annotations.Nullable KeyedListener<?,
            Function0<Unit>> productKeyedOnClickListener);

    /**
     * The callback receives a builder that already holds the default style, so it only needs to
     * add what differs.
     */
    GroupBuyIncentiveViewModelBuilder styleBuilder(
            StyleBuilderCallback<GroupBuyIncentiveViewStyleApplier.StyleBuilder>
                    styleBuilderCallback);

    GroupBuyIncentiveViewModelBuilder style(Style style);

    GroupBuyIncentiveViewModelBuilder withDefaultStyle();

    GroupBuyIncentiveViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
