/*
 * Declares the chainable setters for a video media model, each returning the builder so calls can
 * be strung together. It covers an optional video URL, keyed click and mute-click listeners,
 * lifecycle and visibility callbacks, styling and the identity forms. The callback parameters are
 * typed on VideoMediaViewModel_ and VideoMediaView. @EpoxyBuildScope marks it as a Kotlin DSL
 * scope, so within nested builders only the nearest builder's setters can be called implicitly.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface VideoMediaViewModelBuilder {
  VideoMediaViewModelBuilder videoUrl(@org.jetbrains.annotations.Nullable("") String videoUrl);

  VideoMediaViewModelBuilder keyedOnClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

  /**
   * The mute listener carries a Kotlin no-argument function instead of a View click listener, so
   * it is invoked without the clicked view.
   */
  VideoMediaViewModelBuilder keyedOnMuteClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, Function0<Unit>> keyedOnMuteClickListener);

  VideoMediaViewModelBuilder onBind(
      OnModelBoundListener<VideoMediaViewModel_, VideoMediaView> listener);

  VideoMediaViewModelBuilder onUnbind(
      OnModelUnboundListener<VideoMediaViewModel_, VideoMediaView> listener);

  VideoMediaViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoMediaViewModel_, VideoMediaView> listener);

  VideoMediaViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoMediaViewModel_, VideoMediaView> listener);

  VideoMediaViewModelBuilder style(Style style);

  /**
   * Receives a StyleBuilder to configure and applies the resulting style to this model.
   */
  VideoMediaViewModelBuilder styleBuilder(
      StyleBuilderCallback<VideoMediaViewStyleApplier.StyleBuilder> styleBuilderCallback);

  VideoMediaViewModelBuilder withDefaultStyle();

  VideoMediaViewModelBuilder id(long id);

  /**
   * Several forms of id are offered; each sets the model's identity in the list.
   */
  VideoMediaViewModelBuilder id(@Nullable Number... ids);

  VideoMediaViewModelBuilder id(long id1, long id2);

  VideoMediaViewModelBuilder id(@Nullable CharSequence id);

  VideoMediaViewModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... ids);

  VideoMediaViewModelBuilder id(@Nullable CharSequence id, long id2);

  VideoMediaViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
