/*
 * Declares the chainable setters that build code uses to configure a model for
 * LiveStreamingLandingSmallItemView. They cover the row's id, its ChatRoom data, click handling,
 * status tag text, lifecycle callbacks, span size and Paris styling. Each method returns the
 * builder so that calls chain, and @EpoxyBuildScope marks the interface as an Epoxy build scope.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.model.ChatRoom;

/**
 * Generated file. Do not modify!
 */
@EpoxyBuildScope
public interface LiveStreamingLandingSmallItemViewModelBuilder {
  /**
   * The id overloads offer several ways to form one model id from numbers or strings; Epoxy uses
   * that id to match models across builds.
   */
  LiveStreamingLandingSmallItemViewModelBuilder id(long id);

  LiveStreamingLandingSmallItemViewModelBuilder id(long id1, long id2);

  LiveStreamingLandingSmallItemViewModelBuilder id(CharSequence key);

  LiveStreamingLandingSmallItemViewModelBuilder id(CharSequence key1, CharSequence... keys);

  LiveStreamingLandingSmallItemViewModelBuilder id(CharSequence key, long id);

  LiveStreamingLandingSmallItemViewModelBuilder id(Number... ids);

  LiveStreamingLandingSmallItemViewModelBuilder item(@NonNull ChatRoom item);

  /**
   * Each click listener comes in two forms: a plain View.OnClickListener, or an
   * OnModelClickListener that also receives the model and view.
   */
  LiveStreamingLandingSmallItemViewModelBuilder itemClickListener(
      @Nullable View.OnClickListener itemClickListener);

  LiveStreamingLandingSmallItemViewModelBuilder itemClickListener(
      @Nullable OnModelClickListener<LiveStreamingLandingSmallItemViewModel_, LiveStreamingLandingSmallItemView> itemClickListener);

  LiveStreamingLandingSmallItemViewModelBuilder shareClickListener(
      @Nullable View.OnClickListener shareClickListener);

  LiveStreamingLandingSmallItemViewModelBuilder shareClickListener(
      @Nullable OnModelClickListener<LiveStreamingLandingSmallItemViewModel_, LiveStreamingLandingSmallItemView> shareClickListener);

  /**
   * Status tag text can come from a string resource, a resource with format args, a literal
   * CharSequence, or a plural resource chosen by quantity.
   */
  LiveStreamingLandingSmallItemViewModelBuilder statusTagText(@StringRes int statusTagTextRes);

  LiveStreamingLandingSmallItemViewModelBuilder statusTagText(@StringRes int statusTagTextRes,
      Object... statusTagTextFormatArgs);

  LiveStreamingLandingSmallItemViewModelBuilder statusTagText(
      @Nullable CharSequence statusTagText);

  LiveStreamingLandingSmallItemViewModelBuilder statusTagTextQuantityRes(
      @PluralsRes int statusTagTextPluralRes, int quantity, Object... statusTagTextFormatArgs);

  /**
   * Lifecycle listeners are typed with the concrete model and view classes, so callbacks need no
   * casts.
   */
  LiveStreamingLandingSmallItemViewModelBuilder onBind(
      OnModelBoundListener<LiveStreamingLandingSmallItemViewModel_, LiveStreamingLandingSmallItemView> listener);

  LiveStreamingLandingSmallItemViewModelBuilder onUnbind(
      OnModelUnboundListener<LiveStreamingLandingSmallItemViewModel_, LiveStreamingLandingSmallItemView> listener);

  LiveStreamingLandingSmallItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveStreamingLandingSmallItemViewModel_, LiveStreamingLandingSmallItemView> listener);

  LiveStreamingLandingSmallItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveStreamingLandingSmallItemViewModel_, LiveStreamingLandingSmallItemView> listener);

  LiveStreamingLandingSmallItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Offers three ways to supply a Paris style: a built Style, a callback that fills a
   * StyleBuilder, or the view's default style.
   */
  LiveStreamingLandingSmallItemViewModelBuilder style(Style style);

  LiveStreamingLandingSmallItemViewModelBuilder styleBuilder(
      StyleBuilderCallback<LiveStreamingLandingSmallItemViewStyleApplier.StyleBuilder> styleBuilderCallback);

  LiveStreamingLandingSmallItemViewModelBuilder withDefaultStyle();
}
