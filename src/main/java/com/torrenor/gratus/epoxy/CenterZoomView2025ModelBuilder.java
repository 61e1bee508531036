/*
 * Chainable setter contract for a CenterZoomView2025 Epoxy model. CenterZoomView2025Model_
 * implements it and returns itself from each call, so calls can be strung together inside an Epoxy
 * build block.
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

@EpoxyBuildScope
public interface CenterZoomView2025ModelBuilder {

  /**
   * Sets a flag that the implementing model passes to the view's setDummy on bind.
   */
  CenterZoomView2025ModelBuilder dummy(boolean dummy);

  /**
   * The id overloads give the model its identity so Epoxy can match it across rebuilds, and each
   * returns the builder for chaining.
   */
  CenterZoomView2025ModelBuilder id(long p0);

  CenterZoomView2025ModelBuilder id(long p0, long p1);

  CenterZoomView2025ModelBuilder id(@Nullable CharSequence p0);

  CenterZoomView2025ModelBuilder id(@Nullable CharSequence p0, long p1);

  CenterZoomView2025ModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

  CenterZoomView2025ModelBuilder id(@Nullable Number... p0);

  CenterZoomView2025ModelBuilder imageBackgroundRes(int p0);

  CenterZoomView2025ModelBuilder imageRadiusRes(int p0);

  /**
   * Required: the implementing model rejects null here, and addTo throws if this was never called.
   */
  CenterZoomView2025ModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String p0);

  /**
   * Nullable. On unbind the implementing model clears the view's click listener.
   */
  CenterZoomView2025ModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> p0);

  CenterZoomView2025ModelBuilder leftOverlayImageUrl(@org.jetbrains.annotations.Nullable("") String p0);

  CenterZoomView2025ModelBuilder onBind(OnModelBoundListener<CenterZoomView2025Model_, CenterZoomView2025> p0);

  CenterZoomView2025ModelBuilder onUnbind(OnModelUnboundListener<CenterZoomView2025Model_, CenterZoomView2025> p0);

  CenterZoomView2025ModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CenterZoomView2025Model_, CenterZoomView2025> p0);

  CenterZoomView2025ModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CenterZoomView2025Model_, CenterZoomView2025> p0);

  CenterZoomView2025ModelBuilder rightOverlayImageUrl(@org.jetbrains.annotations.Nullable("") String p0);

  CenterZoomView2025ModelBuilder showForeground(boolean p0);

  CenterZoomView2025ModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  CenterZoomView2025ModelBuilder style(Style p0);

  /**
   * The callback receives a builder that already holds the default style, so whatever it adds is
   * layered on that default.
   */
  CenterZoomView2025ModelBuilder styleBuilder(StyleBuilderCallback<CenterZoomView2025StyleApplier.StyleBuilder> p0);

  /**
   * Uses a weakly cached default style that models share while it stays reachable.
   */
  CenterZoomView2025ModelBuilder withDefaultStyle();
}
