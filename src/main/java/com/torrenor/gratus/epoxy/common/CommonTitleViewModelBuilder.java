/*
 * Declares the chainable setter contract that CommonTitleViewModel_ implements, so a
 * CommonTitleView row can be described by chaining id, listener, content and style calls. Every
 * method returns the builder, and the implementation returns the same model instance from each
 * one.
 */
package com.torrenor.gratus.epoxy.common;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;

/**
 * A shortcut for creating models with a builder interface.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface CommonTitleViewModelBuilder {
  /**
   * The id overloads give the model its identity in the list, built from numbers, a text key, or a
   * text key combined with more keys or a number.
   */
  CommonTitleViewModelBuilder id(long id);

  CommonTitleViewModelBuilder id(long id1, long id2);

  CommonTitleViewModelBuilder id(@Nullable CharSequence key);

  CommonTitleViewModelBuilder id(@Nullable CharSequence key1, long id1);

  CommonTitleViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CommonTitleViewModelBuilder id(@Nullable Number... ids);

  /**
   * Listener callbacks receive the concrete model type and CommonTitleView, so they can read
   * content() without casting.
   */
  CommonTitleViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<CommonTitleViewModel_, CommonTitleView> callback);

  CommonTitleViewModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<CommonTitleViewModel_, CommonTitleView> callback);

  CommonTitleViewModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<CommonTitleViewModel_, CommonTitleView> callback);

  CommonTitleViewModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CommonTitleViewModel_, CommonTitleView> callback);

  CommonTitleViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * content is the only required attribute; the implementation rejects null with
   * IllegalArgumentException and refuses to be added to a controller until it is set.
   */
  CommonTitleViewModelBuilder content(@NotNull(exception = Exception.class, value = "") String content);

  CommonTitleViewModelBuilder style(Style style);

  /**
   * The callback receives a builder that already holds the default style, so it only needs to add
   * what differs.
   */
  CommonTitleViewModelBuilder styleBuilder(StyleBuilderCallback<CommonTitleViewStyleApplier.StyleBuilder> styleBuilderCallback);

  /**
   * Sets the shared default style instead of building a custom one.
   */
  CommonTitleViewModelBuilder withDefaultStyle();
}
