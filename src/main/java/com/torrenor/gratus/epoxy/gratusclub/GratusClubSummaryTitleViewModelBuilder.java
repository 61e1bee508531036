/*
 * Declares the chainable setter contract for a summary-title list model: each method returns the
 * builder, so a caller can set id, style, listeners and span size in one expression.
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

/**
 * A builder interface for creating {@link EpoxyModel}s that have setters for each property
 * in {@link GratusClubSummaryTitleView}.
 */
@EpoxyBuildScope
public interface GratusClubSummaryTitleViewModelBuilder {
  /**
   * Set a {@link Style} for view
   * @param style Will be applied onto view by that model */
   GratusClubSummaryTitleViewModelBuilder style(Style style);

  /**
   * A style can be given directly, built through a callback on the title view's StyleBuilder, or
   * chosen as the default.
   */
  GratusClubSummaryTitleViewModelBuilder styleBuilder(StyleBuilderCallback<GratusClubSummaryTitleViewStyleApplier.StyleBuilder> builderCallback);

  GratusClubSummaryTitleViewModelBuilder withDefaultStyle();

  /**
   * The id overloads accept numbers, char sequences or mixes of both, and each returns the builder
   * for chaining.
   */
  GratusClubSummaryTitleViewModelBuilder id(long id);

  GratusClubSummaryTitleViewModelBuilder id(long id1, long id2);

  GratusClubSummaryTitleViewModelBuilder id(@Nullable CharSequence key);

  GratusClubSummaryTitleViewModelBuilder id(@Nullable CharSequence key, long id);

  GratusClubSummaryTitleViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  GratusClubSummaryTitleViewModelBuilder id(@Nullable Number... ids);

  /**
   * Listener setters are typed to the title model and title view, so callbacks receive both
   * without casts.
   */
  GratusClubSummaryTitleViewModelBuilder onBind(OnModelBoundListener<GratusClubSummaryTitleViewModel_, GratusClubSummaryTitleView> listener);

  GratusClubSummaryTitleViewModelBuilder onUnbind(OnModelUnboundListener<GratusClubSummaryTitleViewModel_, GratusClubSummaryTitleView> listener);

  GratusClubSummaryTitleViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GratusClubSummaryTitleViewModel_, GratusClubSummaryTitleView> listener);

  GratusClubSummaryTitleViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GratusClubSummaryTitleViewModel_, GratusClubSummaryTitleView> listener);

  /**
   * A null callback is allowed, as the annotation marks.
   */
  GratusClubSummaryTitleViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
