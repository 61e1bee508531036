package com.torrenor.gratus.ui.treatment.view;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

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

import org.jetbrains.annotations.NotNull;

/**
 * Builder interface for the generated {@link YoutubeSliderViewModel_}.
 */
@EpoxyBuildScope
public interface YoutubeSliderViewModelBuilder {
  /**
   * The list must not be null. Each call replaces the whole list.
   */
  YoutubeSliderViewModelBuilder items(@NotNull List<YoutubeSliderAdapter.Youtube> items);

  /**
   * Nullable. Passing null clears the drawable shown for the selected tab indicator.
   */
  YoutubeSliderViewModelBuilder tabIndicatorSelectedDrawable(
      @org.jetbrains.annotations.Nullable Drawable tabIndicatorSelectedDrawable);

  /**
   * Nullable. Passing null clears the drawable shown for unselected tab indicators.
   */
  YoutubeSliderViewModelBuilder tabIndicatorDrawable(
      @org.jetbrains.annotations.Nullable Drawable tabIndicatorDrawable);

  /**
   * Nullable. Passing null leaves the slider with no click callback. The callback receives an
   * Integer argument and returns Unit, so a Kotlin lambda can be passed directly.
   */
  YoutubeSliderViewModelBuilder videoClickListener(
      @org.jetbrains.annotations.Nullable Function1<? super Integer, Unit> videoClickListener);

  /**
   * @param id model id
   */
  YoutubeSliderViewModelBuilder id(long id);

  /**
   * @param id model id
   * @param hash2 second part of the id
   * @see #id(long)
   */
  YoutubeSliderViewModelBuilder id(long id, long hash2);

  /**
   * @param key model id as CharSequence
   * @see #id(long)
   */
  YoutubeSliderViewModelBuilder id(@Nullable CharSequence key);

  /**
   * @param key model id in CharSequence
   * @param key2 further parts of the id
   * @see #id(long)
   */
  YoutubeSliderViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... key2);

  /**
   * @param key model id as CharSequence
   * @param id long model id
   * @see #id(long)
   */
  YoutubeSliderViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * @param keys properties that make up the id of the model
   * @see #id(long)
   */
  YoutubeSliderViewModelBuilder id(@Nullable Number... keys);

  /**
   * Set a callback to determine the span size of this model in a GridLayoutManager
   */
  YoutubeSliderViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Callback for each model when it is bound to a view
   *
   * @param listener the listener to set, or null to unset
   */
  YoutubeSliderViewModelBuilder onBind(
      OnModelBoundListener<YoutubeSliderViewModel_, YoutubeSliderView> listener);

  /**
   * Callback for each model when it is unbound from a view
   *
   * @param listener the listener to set, or null to unset
   */
  YoutubeSliderViewModelBuilder onUnbind(
      OnModelUnboundListener<YoutubeSliderViewModel_, YoutubeSliderView> listener);

  /**
   * Callback for each model when its visibility changes
   *
   * @param listener the listener to set, or null to unset
   */
  YoutubeSliderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<YoutubeSliderViewModel_, YoutubeSliderView> listener);

  /**
   * Callback for each model when its visibility state changes
   *
   * @param listener the listener to set, or null to unset
   */
  YoutubeSliderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<YoutubeSliderViewModel_, YoutubeSliderView> listener);

  /**
   * Set a Paris style for this view.
   *
   * @see #withDefaultStyle()
   */
  YoutubeSliderViewModelBuilder style(Style style);

  /**
   * An alternative to style(Style). The style is built through the callback instead of passing a
   * finished Style, and both return this builder so calls can be chained.
   */
  YoutubeSliderViewModelBuilder styleBuilder(
      StyleBuilderCallback<YoutubeSliderViewStyleApplier.StyleBuilder> builderFunction);

  /**
   * Apply the view's default style.
   */
  YoutubeSliderViewModelBuilder withDefaultStyle();
}
