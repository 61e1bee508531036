/*
 * Declares the chained setters for configuring a banner slider model: its banner list and image
 * URLs, paging, image corner radii, page indicator look and placement, slide interval, and
 * callbacks for clicks, muting, fullscreen and video playback. Every method returns the builder so
 * calls can be chained, and the id, lifecycle, span and style methods match those of the age model
 * builder.
 */
package com.torrenor.gratus.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.epoxy.banner.Banner;
import com.torrenor.gratus.model.tuples.Quadruple;
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to ensure type safety across all fields of a [BannerSliderViewModel_].
 */
@EpoxyBuildScope
public interface BannerSliderViewModelBuilder {

    /**
     * As with the age builder, identity comes from a long, two longs, a key with optional parts,
     * or a list of numbers.
     */
    BannerSliderViewModelBuilder id(long id);

    BannerSliderViewModelBuilder id(long id1, long id2);

    BannerSliderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    BannerSliderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    BannerSliderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... keyValues);

    BannerSliderViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Takes a non-null list whose element type may be any Banner subtype.
     */
    BannerSliderViewModelBuilder banners(@NotNull(exception = Exception.class, value = "") List<? extends Banner> banners);

    /**
     * initialItem and offscreenPageLimit are primitive ints, unlike the boxed optional values
     * below.
     */
    BannerSliderViewModelBuilder initialItem(int initialItem);

    BannerSliderViewModelBuilder offscreenPageLimit(int offscreenPageLimit);

    /**
     * Callbacks are passed wrapped in KeyedListener; this one holds a function of one Integer and
     * may be null.
     */
    BannerSliderViewModelBuilder pageChangeListener(@Nullable("") KeyedListener<?, Function1<Integer, Unit>> pageChangeListener);

    /**
     * The five radius setters each accept a nullable Float, so any radius can be left unset.
     */
    BannerSliderViewModelBuilder imageRadius(@Nullable("") Float imageRadius);

    BannerSliderViewModelBuilder imageRadiusTopLeft(@Nullable("") Float imageRadiusTopLeft);

    BannerSliderViewModelBuilder imageRadiusTopRight(@Nullable("") Float imageRadiusTopRight);

    BannerSliderViewModelBuilder imageRadiusBottomRight(@Nullable("") Float imageRadiusBottomRight);

    BannerSliderViewModelBuilder imageRadiusBottomLeft(@Nullable("") Float imageRadiusBottomLeft);

    /**
     * Animation type and indicator position must be non-null, while the bottom margin is a
     * primitive float.
     */
    BannerSliderViewModelBuilder indicatorAnimationType(@NotNull(exception = Exception.class, value = "") AnimationType indicatorAnimationType);

    BannerSliderViewModelBuilder indicatorPosition(@NotNull(exception = Exception.class, value = "") BannerSliderView.IndicatorPosition indicatorPosition);

    BannerSliderViewModelBuilder indicatorMarginBottomDp(float indicatorMarginBottomDp);

    /**
     * The four indicator color setters all take nullable Integer values, so any of them can be
     * left unset.
     */
    BannerSliderViewModelBuilder indicatorSelectedColor(@Nullable("") Integer indicatorSelectedColor);

    BannerSliderViewModelBuilder indicatorUnselectedColor(@Nullable("") Integer indicatorUnselectedColor);

    BannerSliderViewModelBuilder indicatorSelectedColorInt(@Nullable("") Integer indicatorSelectedColorInt);

    BannerSliderViewModelBuilder indicatorUnselectedColorInt(@Nullable("") Integer indicatorUnselectedColorInt);

    BannerSliderViewModelBuilder slideInterval(long slideInterval);

    /**
     * Takes a non-null list of strings, separate from the banners list.
     */
    BannerSliderViewModelBuilder imageUrls(@NotNull(exception = Exception.class, value = "") List<String> imageUrls);

    /**
     * The click listeners share one shape: a nullable KeyedListener around a function taking one
     * Integer.
     */
    BannerSliderViewModelBuilder bannerClickListener(@Nullable("") KeyedListener<?, Function1<Integer, Unit>> bannerClickListener);

    BannerSliderViewModelBuilder btnLeftClickListener(@Nullable("") KeyedListener<?, Function1<Integer, Unit>> btnLeftClickListener);

    BannerSliderViewModelBuilder btnRightClickListener(@Nullable("") KeyedListener<?, Function1<Integer, Unit>> btnRightClickListener);

    BannerSliderViewModelBuilder btnAddToCartClickListener(@Nullable("") KeyedListener<?, Function1<Integer, Unit>> btnAddToCartClickListener);

    BannerSliderViewModelBuilder btnLearnMoreClickListener(@Nullable("") KeyedListener<?, Function1<Integer, Unit>> btnLearnMoreClickListener);

    BannerSliderViewModelBuilder btnPlayClickListener(@Nullable("") KeyedListener<?, Function1<Integer, Unit>> btnPlayClickListener);

    BannerSliderViewModelBuilder btnProductDetailClickListener(@Nullable("") KeyedListener<?, Function1<Integer, Unit>> btnProductDetailClickListener);

    /**
     * The mute callback receives a Triple of two Integers and a Boolean.
     */
    BannerSliderViewModelBuilder muteListener(@Nullable("") KeyedListener<?, Function1<Triple<Integer, Integer, Boolean>, Unit>> muteListener);

    /**
     * The fullscreen callback receives a Quadruple of Integer, String, Boolean and Integer.
     */
    BannerSliderViewModelBuilder enterFullscreenListener(@Nullable("") KeyedListener<?, Function1<Quadruple<Integer, String, Boolean, Integer>, Unit>> enterFullscreenListener);

    /**
     * Play and pause callbacks take two arguments, an Integer and a Boolean, as a Function2.
     */
    BannerSliderViewModelBuilder videoPlayListener(@Nullable("") KeyedListener<?, Function2<Integer, Boolean, Unit>> videoPlayListener);

    BannerSliderViewModelBuilder videoPauseListener(@Nullable("") KeyedListener<?, Function2<Integer, Boolean, Unit>> videoPauseListener);

    /**
     * Lifecycle and visibility listeners are typed to the banner slider model and its view.
     */
    BannerSliderViewModelBuilder onBind(OnModelBoundListener<BannerSliderViewModel_, BannerSliderView> listener);

    BannerSliderViewModelBuilder onUnbind(OnModelUnboundListener<BannerSliderViewModel_, BannerSliderView> listener);

    BannerSliderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BannerSliderViewModel_, BannerSliderView> listener);

    BannerSliderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BannerSliderViewModel_, BannerSliderView> listener);

    BannerSliderViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride);

    BannerSliderViewModelBuilder withDefaultStyle();

    /**
     * The callback receives a style builder for the banner slider view.
     */
    BannerSliderViewModelBuilder styleBuilder(StyleBuilderCallback<BannerSliderViewStyleApplier.StyleBuilder> styleBuilderCallback);

    BannerSliderViewModelBuilder style(Style style);

}
