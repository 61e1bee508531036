/*
 * Lists the chainable setters for a Reward-backed history-record model. Each setter returns the
 * builder, so a caller sets content and, optionally, the id, listeners, span size and style in one
 * chain. @EpoxyBuildScope marks these calls as a DSL scope for Kotlin builder blocks.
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

@EpoxyBuildScope
public interface GratusClubHistoryRecordViewModelBuilder {
  /**
   * Six overloads give different ways to form the model's id, from single or paired longs, numbers
   * or char sequences.
   */
  GratusClubHistoryRecordViewModelBuilder id(long arg0);

  GratusClubHistoryRecordViewModelBuilder id(@Nullable
                                                     Number... arg0);

  GratusClubHistoryRecordViewModelBuilder id(long arg0, long arg1);

  GratusClubHistoryRecordViewModelBuilder id(@Nullable
                                                     CharSequence arg0);

  GratusClubHistoryRecordViewModelBuilder id(@Nullable
                                                     CharSequence arg0, @Nullable
                                                     CharSequence... arg1);

  GratusClubHistoryRecordViewModelBuilder id(@Nullable
                                                     CharSequence arg0, long arg1);

  /**
   * Reward is annotated not-null, and the caller is expected to set it before the model is added.
   */
  GratusClubHistoryRecordViewModelBuilder content(@NotNull(
          exception = Exception.class,
          value = ""
  ) GetRewardTransactionsForGamificationPointHistoryResponse.Reward reward);

  /**
   * The bound and unbound listeners receive the concrete model and view types, so callbacks need
   * no casts.
   */
  GratusClubHistoryRecordViewModelBuilder onBind(
          OnModelBoundListener<GratusClubHistoryRecordViewModel_, GratusClubHistoryRecordView> arg0);

  GratusClubHistoryRecordViewModelBuilder onUnbind(
          OnModelUnboundListener<GratusClubHistoryRecordViewModel_, GratusClubHistoryRecordView> arg0);

  /**
   * The two visibility setters take different listener types: one for state changes and one for
   * visible size and percentage changes.
   */
  GratusClubHistoryRecordViewModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<GratusClubHistoryRecordViewModel_, GratusClubHistoryRecordView> arg0);

  GratusClubHistoryRecordViewModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<GratusClubHistoryRecordViewModel_, GratusClubHistoryRecordView> arg0);

  GratusClubHistoryRecordViewModelBuilder spanSizeOverride(@Nullable
                                                                   EpoxyModel.SpanSizeOverrideCallback arg0);

  /**
   * styleBuilder, style and withDefaultStyle are three ways to set the same row style: through a
   * callback on a builder, with a ready Style, or with the view's default.
   */
  GratusClubHistoryRecordViewModelBuilder styleBuilder(
          StyleBuilderCallback<GratusClubHistoryRecordViewStyleApplier.StyleBuilder> arg0);

  GratusClubHistoryRecordViewModelBuilder style(Style arg0);

  GratusClubHistoryRecordViewModelBuilder withDefaultStyle();
}
