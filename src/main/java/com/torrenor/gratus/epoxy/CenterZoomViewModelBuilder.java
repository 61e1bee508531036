/*
 * Declares the chainable setters used to configure a CenterZoomView model inside an Epoxy build
 * block. They cover identity, span size, the main image URL and the two overlay URLs, image
 * resources, a keyed click listener, a Paris style, and bind, unbind and visibility callbacks.
 * Every method returns the builder so calls chain, and CenterZoomViewModel_ implements it with
 * each return type narrowed to itself.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for creating a model of type CenterZoomViewModel_
 */
@EpoxyBuildScope
public interface CenterZoomViewModelBuilder {

    /**
     * The id overloads offer different ways to give the model a stable identity: from numbers,
     * from char sequences, or from a mix of both.
     */
    CenterZoomViewModelBuilder id(long id);

    CenterZoomViewModelBuilder id(long id1, long id2);

    CenterZoomViewModelBuilder id(@Nullable CharSequence key);

    CenterZoomViewModelBuilder id(@Nullable CharSequence key, long id);

    CenterZoomViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CenterZoomViewModelBuilder id(@Nullable Number... other);

    CenterZoomViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Marked not-null; the implementing model throws on null, and it must be set before the model
     * is added to a controller.
     */
    CenterZoomViewModelBuilder imageUrl(@NotNull String imageUrl);

    /**
     * Takes a dimension resource id rather than a pixel value; the model's default is
     * R.dimen.zero.
     */
    CenterZoomViewModelBuilder imageRadiusRes(int imageRadiusRes);

    CenterZoomViewModelBuilder imageBackgroundRes(int imageBackgroundRes);

    CenterZoomViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable KeyedListener<?, View.OnClickListener> keyedOnClickListener);

    CenterZoomViewModelBuilder leftOverlayImageUrl(@org.jetbrains.annotations.Nullable String leftOverlayImageUrl);

    CenterZoomViewModelBuilder rightOverlayImageUrl(@org.jetbrains.annotations.Nullable String rightOverlayImageUrl);

    /**
     * style replaces the whole style, styleBuilder starts from the view's default style and lets
     * the callback add to it, and withDefaultStyle applies just the default.
     */
    CenterZoomViewModelBuilder style(Style style);

    CenterZoomViewModelBuilder styleBuilder(StyleBuilderCallback<CenterZoomViewStyleApplier.StyleBuilder> builderCallback);

    CenterZoomViewModelBuilder withDefaultStyle();

    CenterZoomViewModelBuilder onBind(OnModelBoundListener<CenterZoomViewModel_, CenterZoomView> onModelBoundListener);

    CenterZoomViewModelBuilder onUnbind(OnModelUnboundListener<CenterZoomViewModel_, CenterZoomView> onModelUnboundListener);

    CenterZoomViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CenterZoomViewModel_, CenterZoomView> onModelVisibilityStateChangedListener);

    CenterZoomViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CenterZoomViewModel_, CenterZoomView> onModelVisibilityChangedListener);
}
