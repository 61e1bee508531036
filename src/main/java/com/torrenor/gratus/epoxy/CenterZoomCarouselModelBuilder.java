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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to ease assigning attributes to the model generated for view {@link CenterZoomCarousel}.
 */
@EpoxyBuildScope
public interface CenterZoomCarouselModelBuilder {

    /**
     * Set an id for this model.
     *
     * @param id A stable id for this model that should be unique relative to other models.
     */
    CenterZoomCarouselModelBuilder id(long id);

    /**
     * Also see {@link #id(long)}
     * @param key The first half of the two part unique id to create.
     * @param id The second half of the two part unique id to create.
     */
    CenterZoomCarouselModelBuilder id(long key, long id);

    /**
     * Also see {@link #id(long)}
     * @param id The string id to hash to a long. This should be unique relative to other models.
     */
    CenterZoomCarouselModelBuilder id(@Nullable CharSequence id);

    /**
     * Also see {@link #id(long)}
     * @param key The first part of the compound key
     * @param id The second part of the compound key
     */
    CenterZoomCarouselModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Also see {@link #id(long)}
     * @param key The first part of the compound key
     * @param keys Other parts of the key
     */
    CenterZoomCarouselModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    /**
     * Also see {@link #id(long)}
     * @param ids Multiple numbers that are combined to make the id.
     */
    CenterZoomCarouselModelBuilder id(@Nullable Number... ids);

    /**
     * @param cyclic Sets whether the carousel should be a cyclic one, where content is looped.
     */
    CenterZoomCarouselModelBuilder cyclic(boolean cyclic);

    /**
     * Sets whether the carousel's size stays the same when its contents change.
     */
    CenterZoomCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

    /**
     * Number of items to prefetch ahead of first display. It is an int count.
     */
    CenterZoomCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    /**
     * A float, so fractional values are allowed, showing part of the next item at the edge.
     */
    CenterZoomCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    /**
     * Padding in dp units. This, paddingRes and padding are three alternative ways to set the
     * carousel's padding.
     */
    CenterZoomCarouselModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

    /**
     * Padding taken from a dimension resource id rather than a raw dp value.
     */
    CenterZoomCarouselModelBuilder paddingRes(@DimenRes int paddingRes);

    /**
     * Padding as a Carousel.Padding object. Null is accepted.
     */
    CenterZoomCarouselModelBuilder padding(@Nullable Carousel.Padding padding);

    /**
     * The child models shown inside the carousel. It must not be null.
     */
    CenterZoomCarouselModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

    /**
     * Optional keyed callback that receives an Integer and returns Unit. It may be null.
     */
    CenterZoomCarouselModelBuilder snapPositionChangeListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, Function1<Integer, Unit>> snapPositionChangeListener);

    /**
     * Optional factory for the carousel's layout manager. Null is accepted.
     */
    CenterZoomCarouselModelBuilder layoutManagerFactory(@org.jetbrains.annotations.Nullable("") CustomCarousel.LayoutManagerFactory layoutManagerFactory);

    /**
     * Optional factory for the carousel's snap helper. Null is accepted.
     */
    CenterZoomCarouselModelBuilder snapHelperFactory(@org.jetbrains.annotations.Nullable("") CustomCarousel.SnapHelperFactory snapHelperFactory);

    /**
     * Passed through to EpoxyModel. Null is accepted.
     */
    CenterZoomCarouselModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Use the view's default style.
     */
    CenterZoomCarouselModelBuilder withDefaultStyle();

    /**
     * The style to apply to this view.
     */
    CenterZoomCarouselModelBuilder style(Style style);

    /**
     * Use a {@link CenterZoomCarouselStyleApplier.StyleBuilder} to create a custom style for this view.
     */
    CenterZoomCarouselModelBuilder styleBuilder(StyleBuilderCallback<CenterZoomCarouselStyleApplier.StyleBuilder> builderCallback);

    /**
     * Register a listener to be invoked when this model is bound to a view.
     */
    CenterZoomCarouselModelBuilder onBind(OnModelBoundListener<CenterZoomCarouselModel_, CenterZoomCarousel> listener);

    /**
     * Register a listener to be invoked when this model is unbound from a view.
     */
    CenterZoomCarouselModelBuilder onUnbind(
            OnModelUnboundListener<CenterZoomCarouselModel_, CenterZoomCarousel> listener);

    /**
     * Register a listener to be invoked when the visibility state of this model's view changes.
     */
    CenterZoomCarouselModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CenterZoomCarouselModel_, CenterZoomCarousel> listener);

    /**
     * Register a listener to be invoked when the visible part of this model's view changes.
     */
    CenterZoomCarouselModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CenterZoomCarouselModel_, CenterZoomCarousel> listener);
}
