/*
 * Declares the chainable setters for a model of the summary record view, each returning the
 * builder so calls can be strung together. Unlike the shop title builder, it carries data: content
 * takes a reward from the point history response. The remaining setters cover identity, span size,
 * bind, unbind and visibility listeners, and a Paris style.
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
import com.torrenor.gratus.model.GetRewardTransactionsForGamificationPointHistoryResponse;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for generating a {@link EpoxyModel} that represents
 * {@code GratusClubSummaryRecordView}.
 */
@EpoxyBuildScope
public interface GratusClubSummaryRecordViewModelBuilder {
  /**
   * Overloads set the model's identity from numbers, text keys or a mix of both.
   */
  GratusClubSummaryRecordViewModelBuilder id(long id);
  GratusClubSummaryRecordViewModelBuilder id(long id1, long id2);
  GratusClubSummaryRecordViewModelBuilder id(@Nullable CharSequence key);
  GratusClubSummaryRecordViewModelBuilder id(@Nullable CharSequence key1, long id1);
  GratusClubSummaryRecordViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);
  GratusClubSummaryRecordViewModelBuilder id(@Nullable Number... ids);

  GratusClubSummaryRecordViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The value is annotated non-null, so callers pass a reward rather than null.
   */
  GratusClubSummaryRecordViewModelBuilder content(
      @NotNull GetRewardTransactionsForGamificationPointHistoryResponse.Reward value
  );

  /**
   * The listeners receive the summary record model and view types.
   */
  GratusClubSummaryRecordViewModelBuilder onBind(OnModelBoundListener<GratusClubSummaryRecordViewModel_, GratusClubSummaryRecordView> listener);

  GratusClubSummaryRecordViewModelBuilder onUnbind(OnModelUnboundListener<GratusClubSummaryRecordViewModel_, GratusClubSummaryRecordView> listener);

  GratusClubSummaryRecordViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GratusClubSummaryRecordViewModel_, GratusClubSummaryRecordView> listener);

  GratusClubSummaryRecordViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GratusClubSummaryRecordViewModel_, GratusClubSummaryRecordView> listener);

  GratusClubSummaryRecordViewModelBuilder style(Style style);

  /**
   * The callback works on the summary record view's own style builder type.
   */
  GratusClubSummaryRecordViewModelBuilder styleBuilder(
          StyleBuilderCallback<GratusClubSummaryRecordViewStyleApplier.StyleBuilder> styleBuilderCallback);

  GratusClubSummaryRecordViewModelBuilder withDefaultStyle();
}
