/*
 * Declares the chained setters for a model that shows a SkinSnapMissionUnlockedTitleView: id
 * overloads, span size, style, two optional texts and four callbacks. Each method returns the
 * builder, so calls chain. @EpoxyBuildScope marks the interface as an Epoxy DSL scope, which keeps
 * nested Kotlin build blocks from reaching an outer builder's methods.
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

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface SkinSnapMissionUnlockedTitleViewModelBuilder {
  /**
   * The id overloads give the model a stable identity from numbers or strings, which Epoxy uses to
   * match models between builds.
   */
  SkinSnapMissionUnlockedTitleViewModelBuilder id(long id);

  SkinSnapMissionUnlockedTitleViewModelBuilder id(long id1, long id2);

  SkinSnapMissionUnlockedTitleViewModelBuilder id(@Nullable CharSequence key);

  SkinSnapMissionUnlockedTitleViewModelBuilder id(@Nullable CharSequence key, long id);

  SkinSnapMissionUnlockedTitleViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  SkinSnapMissionUnlockedTitleViewModelBuilder id(@Nullable Number... ids);

  SkinSnapMissionUnlockedTitleViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The callback receives a StyleBuilder to fill in; style takes a finished Style, and
   * withDefaultStyle picks the view's default.
   */
  SkinSnapMissionUnlockedTitleViewModelBuilder styleBuilder(
      StyleBuilderCallback<SkinSnapMissionUnlockedTitleViewStyleApplier.StyleBuilder> callback);

  SkinSnapMissionUnlockedTitleViewModelBuilder style(Style style);

  SkinSnapMissionUnlockedTitleViewModelBuilder withDefaultStyle();

  /**
   * Both texts accept null.
   */
  SkinSnapMissionUnlockedTitleViewModelBuilder title(@Nullable String title);

  SkinSnapMissionUnlockedTitleViewModelBuilder desc(@Nullable String desc);

  /**
   * The listener types name the concrete model and view, so a callback gets both without casting.
   */
  SkinSnapMissionUnlockedTitleViewModelBuilder onBind(
      OnModelBoundListener<SkinSnapMissionUnlockedTitleViewModel_, SkinSnapMissionUnlockedTitleView> listener);

  SkinSnapMissionUnlockedTitleViewModelBuilder onUnbind(
      OnModelUnboundListener<SkinSnapMissionUnlockedTitleViewModel_, SkinSnapMissionUnlockedTitleView> listener);

  SkinSnapMissionUnlockedTitleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkinSnapMissionUnlockedTitleViewModel_, SkinSnapMissionUnlockedTitleView> listener);

  SkinSnapMissionUnlockedTitleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SkinSnapMissionUnlockedTitleViewModel_, SkinSnapMissionUnlockedTitleView> listener);
}
