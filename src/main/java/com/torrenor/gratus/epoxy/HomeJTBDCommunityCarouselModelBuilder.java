/*
 * Declares the chained setter API for the community carousel model; each method returns the
 * builder so calls can be strung together, and HomeJTBDCommunityCarouselModel_ implements it. The
 * setters cover ids, bind and visibility listeners, carousel layout options, the child models and
 * Paris styling. In the implementation some setters cancel each other: numViewsToShowOnScreen and
 * initialPrefetchItemCount replace one another, as do the three padding setters, and models must
 * be given before the model is added to a controller.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import java.util.List;

/**
 * EpoxyBuildScope is a Kotlin DSL marker, so inside a nested builder block the methods of this
 * outer builder cannot be called by accident.
 */
@EpoxyBuildScope
public interface HomeJTBDCommunityCarouselModelBuilder {

    /**
     * Each id overload goes to EpoxyModel's id handling; Epoxy matches models across rebuilds by
     * this id, so the same carousel needs the same id each time.
     */
    HomeJTBDCommunityCarouselModelBuilder id(long id);

    HomeJTBDCommunityCarouselModelBuilder id(long id1, long id2);

    HomeJTBDCommunityCarouselModelBuilder id(@Nullable CharSequence key);

    HomeJTBDCommunityCarouselModelBuilder id(@Nullable CharSequence key, long id2);

    HomeJTBDCommunityCarouselModelBuilder id(
            @Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    HomeJTBDCommunityCarouselModelBuilder id(@Nullable Number... ids);

    /**
     * Listener setters: the implementation compares models only on whether each listener is set,
     * so swapping one listener for another does not make two models unequal.
     */
    HomeJTBDCommunityCarouselModelBuilder onBind(
            OnModelBoundListener<HomeJTBDCommunityCarouselModel_, HomeJTBDCommunityCarousel> onModelBoundListener);

    HomeJTBDCommunityCarouselModelBuilder onUnbind(
            OnModelUnboundListener<HomeJTBDCommunityCarouselModel_, HomeJTBDCommunityCarousel> onModelUnboundListener);

    HomeJTBDCommunityCarouselModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HomeJTBDCommunityCarouselModel_, HomeJTBDCommunityCarousel> onModelVisibilityStateChangedListener);

    HomeJTBDCommunityCarouselModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<HomeJTBDCommunityCarouselModel_, HomeJTBDCommunityCarousel> onModelVisibilityChangedListener);

    HomeJTBDCommunityCarouselModelBuilder spanCount(int spanCount);

    HomeJTBDCommunityCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

    /**
     * Picks how many items are visible at once; in the implementation this clears any
     * initialPrefetchItemCount and the reverse.
     */
    HomeJTBDCommunityCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    HomeJTBDCommunityCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    /**
     * One of three padding options; setting any one clears the other two in the implementation.
     */
    HomeJTBDCommunityCarouselModelBuilder paddingRes(@DimenRes int paddingRes);

    HomeJTBDCommunityCarouselModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

    HomeJTBDCommunityCarouselModelBuilder padding(@Nullable Carousel.Padding padding);

    /**
     * Required: the implementation throws on null, and addTo throws if this was never called.
     */
    HomeJTBDCommunityCarouselModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

    HomeJTBDCommunityCarouselModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * style, styleBuilder and withDefaultStyle each replace the whole style; styleBuilder hands
     * its callback a builder that already holds the default style.
     */
    HomeJTBDCommunityCarouselModelBuilder style(Style style);

    HomeJTBDCommunityCarouselModelBuilder styleBuilder(
            StyleBuilderCallback<HomeJTBDCommunityCarouselStyleApplier.StyleBuilder> builderCallback);

    HomeJTBDCommunityCarouselModelBuilder withDefaultStyle();
}
