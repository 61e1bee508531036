/*
 * Chainable builder contract for the history title row model. Each setter returns the builder so
 * calls can be strung together. It covers the Epoxy id overloads, span size, a String content
 * value, Paris styling (a Style, a callback on the title view's StyleBuilder, or the default
 * style), and listeners for bind, unbind and visibility events typed to
 * GratusClubHistoryTitleViewModel_ and GratusClubHistoryTitleView.
 */
package com.torrenor.gratus.epoxy.gratusclub;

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
public interface GratusClubHistoryTitleViewModelBuilder {
  GratusClubHistoryTitleViewModelBuilder id(long id);

  GratusClubHistoryTitleViewModelBuilder id(long id1, long id2);

  GratusClubHistoryTitleViewModelBuilder id(@Nullable CharSequence key);

  GratusClubHistoryTitleViewModelBuilder id(@Nullable CharSequence key1, long id);

  GratusClubHistoryTitleViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  GratusClubHistoryTitleViewModelBuilder id(@Nullable Number... ids);

  GratusClubHistoryTitleViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Content is a String, unlike the record model's Reward, and the parameter carries the same
   * NotNull annotation as that model.
   */
  GratusClubHistoryTitleViewModelBuilder content(
      @NotNull(exception = Exception.class,
          value = "") String content);

  GratusClubHistoryTitleViewModelBuilder style(Style style);

  /**
   * The callback receives a GratusClubHistoryTitleViewStyleApplier.StyleBuilder, so styling is
   * tied to the title view's applier rather than the record view's.
   */
  GratusClubHistoryTitleViewModelBuilder styleBuilder(
      StyleBuilderCallback<GratusClubHistoryTitleViewStyleApplier.StyleBuilder> builderCallback);

  GratusClubHistoryTitleViewModelBuilder withDefaultStyle();

  /**
   * Listener types name the concrete model and view classes, so callbacks receive them without
   * casting.
   */
  GratusClubHistoryTitleViewModelBuilder onBind(
      OnModelBoundListener<GratusClubHistoryTitleViewModel_, GratusClubHistoryTitleView> listener);

  GratusClubHistoryTitleViewModelBuilder onUnbind(
      OnModelUnboundListener<GratusClubHistoryTitleViewModel_, GratusClubHistoryTitleView> listener);

  GratusClubHistoryTitleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GratusClubHistoryTitleViewModel_, GratusClubHistoryTitleView> listener);

  GratusClubHistoryTitleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GratusClubHistoryTitleViewModel_, GratusClubHistoryTitleView> listener);
}
