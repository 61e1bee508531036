/*
 * Declares the chained setters that configure an Epoxy model for a GratusPassBannerSliderView.
 * They cover banner content, image corner radii, a page indicator, paging and a set of callbacks.
 * Each method returns the builder itself, so a controller can set identity, style, content and
 * listeners in one expression before adding the model. Identity comes from one of the id
 * overloads, and styling goes through Paris Style objects. The bind, unbind and visibility hooks
 * at the end let callers react to the model's lifecycle on screen.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link GratusPassBannerSliderViewModel_} objects.
 */
@EpoxyBuildScope
public interface GratusPassBannerSliderViewModelBuilder {

    /**
     * Each id overload produces the model's stable identity for Epoxy's diffing, and two models in
     * the same controller must not share an id.
     */
    GratusPassBannerSliderViewModelBuilder id(long id);

    GratusPassBannerSliderViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    GratusPassBannerSliderViewModelBuilder id(long id1, long id2);

    GratusPassBannerSliderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * This varargs form combines a first text part with any number of further parts into one id.
     */
    GratusPassBannerSliderViewModelBuilder id(
            @androidx.annotation.Nullable CharSequence id1,
            @androidx.annotation.Nullable CharSequence... idN
    );

    GratusPassBannerSliderViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * styleBuilder instead lets a callback fill a StyleBuilder from the slider's style applier,
     * and withDefaultStyle selects the view's default style.
     */
    GratusPassBannerSliderViewModelBuilder style(Style viewStyle);

    GratusPassBannerSliderViewModelBuilder styleBuilder(StyleBuilderCallback<GratusPassBannerSliderViewStyleApplier.StyleBuilder> styleBuilderCallback);

    GratusPassBannerSliderViewModelBuilder withDefaultStyle();

    GratusPassBannerSliderViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Banners and image URLs are declared non-null, so they must be passed as lists, using an
     * empty list rather than null when there is nothing to show.
     */
    GratusPassBannerSliderViewModelBuilder banners(@NotNull List<? extends Banner> banners);

    /**
     * Callbacks arrive wrapped in KeyedListener, may be null, and are Kotlin functions that take
     * an Integer and return Unit.
     */
    GratusPassBannerSliderViewModelBuilder videoPlayListener(@Nullable KeyedListener<?, Function1<Integer, Unit>> videoPlayListener);

    GratusPassBannerSliderViewModelBuilder videoPauseListener(@Nullable KeyedListener<?, Function1<Integer, Unit>> videoPauseListener);

    /**
     * The fullscreen callback is the only one that receives more than an Integer: it gets a
     * Quadruple of an Integer, a String, a Boolean and an Integer.
     */
    GratusPassBannerSliderViewModelBuilder enterFullscreenListener(@Nullable KeyedListener<?, Function1<Quadruple<Integer, String, Boolean, Integer>, Unit>> enterFullscreenListener);

    GratusPassBannerSliderViewModelBuilder imageUrls(@NotNull List<String> imageUrls);

    /**
     * Corner radii are boxed Float values so that null can be passed; imageRadius takes one value,
     * while each corner setter takes its own.
     */
    GratusPassBannerSliderViewModelBuilder imageRadius(@Nullable Float radius);

    GratusPassBannerSliderViewModelBuilder imageRadiusTopLeft(@Nullable Float radius);

    GratusPassBannerSliderViewModelBuilder imageRadiusTopRight(@Nullable Float radius);

    GratusPassBannerSliderViewModelBuilder imageRadiusBottomLeft(@Nullable Float radius);

    GratusPassBannerSliderViewModelBuilder imageRadiusBottomRight(@Nullable Float radius);

    /**
     * The indicator colors are plain int values and cannot be null, unlike the radii.
     */
    GratusPassBannerSliderViewModelBuilder indicatorSelectedColor(int pageIndicatorSelectedColor);

    GratusPassBannerSliderViewModelBuilder indicatorUnselectedColor(int pageIndicatorUnselectedColor);

    GratusPassBannerSliderViewModelBuilder indicatorPosition(@NotNull GratusPassBannerSliderView.IndicatorPosition indicatorPosition);

    GratusPassBannerSliderViewModelBuilder indicatorAnimationType(@NotNull AnimationType indicatorAnimationType);

    /**
     * The indicator margin is a float whose name marks it as dp.
     */
    GratusPassBannerSliderViewModelBuilder indicatorMarginBottomDp(float indicatorMarginBottomDp);

    GratusPassBannerSliderViewModelBuilder offscreenPageLimit(int offscreenPageLimit);

    GratusPassBannerSliderViewModelBuilder initialItem(int initialItem);

    /**
     * The page-change and button callbacks share one Integer-taking function type, so one handler
     * shape serves all of them.
     */
    GratusPassBannerSliderViewModelBuilder pageChangeListener(@Nullable KeyedListener<?, Function1<Integer, Unit>> pageChangeListener);

    GratusPassBannerSliderViewModelBuilder btnLeftClickListener(@Nullable KeyedListener<?, Function1<Integer, Unit>> btnLeftClickListener);

    GratusPassBannerSliderViewModelBuilder btnRightClickListener(@Nullable KeyedListener<?, Function1<Integer, Unit>> btnRightClickListener);

    GratusPassBannerSliderViewModelBuilder btnPlayClickListener(@Nullable KeyedListener<?, Function1<Integer, Unit>> btnPlayClickListener);

    GratusPassBannerSliderViewModelBuilder btnLearnMoreClickListener(@Nullable KeyedListener<?, Function1<Integer, Unit>> btnLearnMoreClickListener);

    GratusPassBannerSliderViewModelBuilder bannerClickListener(@Nullable KeyedListener<?, Function1<Integer, Unit>> bannerClickListener);

    GratusPassBannerSliderViewModelBuilder btnAddToCartClickListener(@Nullable KeyedListener<?, Function1<Integer, Unit>> btnAddToCartClickListener);

    GratusPassBannerSliderViewModelBuilder btnProductDetailClickListener(@Nullable KeyedListener<?, Function1<Integer, Unit>> btnProductDetailClickListener);

    /**
     * The listener types are parameterized on the generated model class and the slider view, so
     * handlers get both without casting.
     */
    GratusPassBannerSliderViewModelBuilder onBind(OnModelBoundListener<GratusPassBannerSliderViewModel_, GratusPassBannerSliderView> onModelBoundListener);

    GratusPassBannerSliderViewModelBuilder onUnbind(OnModelUnboundListener<GratusPassBannerSliderViewModel_, GratusPassBannerSliderView> onModelUnboundListener);

    GratusPassBannerSliderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GratusPassBannerSliderViewModel_, GratusPassBannerSliderView> onModelVisibilityStateChangedListener);

    GratusPassBannerSliderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GratusPassBannerSliderViewModel_, GratusPassBannerSliderView> onModelVisibilityChangedListener);
}
