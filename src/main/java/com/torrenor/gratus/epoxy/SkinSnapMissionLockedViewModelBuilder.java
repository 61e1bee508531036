/*
 * Declares the chainable setters for building a locked-mission row model, covering identity and
 * span, the banner and button text and state, callbacks, and styling. Each method returns the
 * builder so calls can be strung together. The @EpoxyBuildScope annotation stops nested Kotlin
 * builder blocks from implicitly calling an outer builder's methods.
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
public interface SkinSnapMissionLockedViewModelBuilder {
  /**
   * The id overloads let a row be keyed by numbers, text or a mix of both.
   */
  SkinSnapMissionLockedViewModelBuilder id(long id);

  SkinSnapMissionLockedViewModelBuilder id(@Nullable Number... _epoxyIdValues);

  SkinSnapMissionLockedViewModelBuilder id(long id, long id2);

  SkinSnapMissionLockedViewModelBuilder id(@Nullable CharSequence key);

  SkinSnapMissionLockedViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  SkinSnapMissionLockedViewModelBuilder id(@Nullable CharSequence key, long id);

  SkinSnapMissionLockedViewModelBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Banner and button text are both annotated as non-null.
   */
  SkinSnapMissionLockedViewModelBuilder banner(
      @NotNull(
          exception = Exception.class,
          value = ""
      )
      String banner);

  SkinSnapMissionLockedViewModelBuilder btn(
      @NotNull(
          exception = Exception.class,
          value = ""
      )
      String btn);

  /**
   * Two independent flags: one controls whether the button is enabled, the other whether it is
   * shown.
   */
  SkinSnapMissionLockedViewModelBuilder btnEnable(boolean btnEnable);

  SkinSnapMissionLockedViewModelBuilder btnVisibility(boolean btnVisibility);

  /**
   * The join-button click listener is wrapped in a KeyedListener and, unlike the two text values,
   * may be null.
   */
  SkinSnapMissionLockedViewModelBuilder joinBtnKeyedOnClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> joinBtnKeyedOnClickListener);

  /**
   * Lifecycle callbacks are typed with the concrete model and view, so handlers get them without
   * casting.
   */
  SkinSnapMissionLockedViewModelBuilder onBind(
      OnModelBoundListener<SkinSnapMissionLockedViewModel_, SkinSnapMissionLockedView> listener);

  SkinSnapMissionLockedViewModelBuilder onUnbind(
      OnModelUnboundListener<SkinSnapMissionLockedViewModel_, SkinSnapMissionLockedView> listener);

  SkinSnapMissionLockedViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkinSnapMissionLockedViewModel_, SkinSnapMissionLockedView> listener);

  SkinSnapMissionLockedViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SkinSnapMissionLockedViewModel_, SkinSnapMissionLockedView> listener);

  /**
   * Three ways to style the row: pass a ready Style, fill a StyleBuilder through a callback, or
   * use the view's default.
   */
  SkinSnapMissionLockedViewModelBuilder style(Style style);

  SkinSnapMissionLockedViewModelBuilder styleBuilder(
      StyleBuilderCallback<SkinSnapMissionLockedViewStyleApplier.StyleBuilder> styleBuilderCallback);

  SkinSnapMissionLockedViewModelBuilder withDefaultStyle();
}
