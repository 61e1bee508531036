/*
 * Declares the chainable setters for the Epoxy model of one subscription redeem item: its
 * identity, lifecycle listeners, text and price fields, state flags, click handling, grid span and
 * Paris style. Every method returns the builder, so callers can set all properties in a single
 * chained expression.
 */
package com.torrenor.gratus.ui.subscriptionredeem.view;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface SubscriptionRedeemItemViewModelBuilder {
  /**
   * The id overloads give the model its identity from a number, a pair of numbers, strings or a
   * mix. Epoxy uses this id to tell models apart across list updates, so two items in one list
   * should not share one.
   */
  SubscriptionRedeemItemViewModelBuilder id(long id);

  SubscriptionRedeemItemViewModelBuilder id(long id1, long id2);

  SubscriptionRedeemItemViewModelBuilder id(@Nullable CharSequence id);

  SubscriptionRedeemItemViewModelBuilder id(@Nullable CharSequence key1, long id1);

  SubscriptionRedeemItemViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys);

  SubscriptionRedeemItemViewModelBuilder id(@Nullable Number... ids);

  /**
   * Listeners receive both the model and the SubscriptionRedeemItemView it is bound to, so a
   * callback can read model state and touch the view.
   */
  SubscriptionRedeemItemViewModelBuilder onBind(
      OnModelBoundListener<SubscriptionRedeemItemViewModel_, SubscriptionRedeemItemView> listener);

  SubscriptionRedeemItemViewModelBuilder onUnbind(
      OnModelUnboundListener<SubscriptionRedeemItemViewModel_, SubscriptionRedeemItemView> listener);

  SubscriptionRedeemItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubscriptionRedeemItemViewModel_, SubscriptionRedeemItemView> listener);

  SubscriptionRedeemItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SubscriptionRedeemItemViewModel_, SubscriptionRedeemItemView> listener);

  /**
   * title, desc, remark and price are marked not-null, while imageUrl is marked nullable, so the
   * image is the only text value that may be left out.
   */
  SubscriptionRedeemItemViewModelBuilder title(@NotNull(exception = Exception.class, value = "") String title);

  SubscriptionRedeemItemViewModelBuilder desc(@NotNull(exception = Exception.class, value = "") String desc);

  SubscriptionRedeemItemViewModelBuilder remark(@NotNull(exception = Exception.class, value = "") String remark);

  SubscriptionRedeemItemViewModelBuilder imageUrl(@org.jetbrains.annotations.Nullable("") String imageUrl);

  SubscriptionRedeemItemViewModelBuilder price(@NotNull(exception = Exception.class, value = "") String price);

  /**
   * isSelected, isEnable and isShowDivider are plain booleans with no null case.
   */
  SubscriptionRedeemItemViewModelBuilder isSelected(boolean isSelected);

  SubscriptionRedeemItemViewModelBuilder isEnable(boolean isEnable);

  SubscriptionRedeemItemViewModelBuilder isShowDivider(boolean isShowDivider);

  /**
   * There are two overloads. One takes an Epoxy click listener that receives the model and its
   * bound view; the other takes a plain View.OnClickListener. Both are marked nullable.
   */
  SubscriptionRedeemItemViewModelBuilder selectedClickListener(
      @org.jetbrains.annotations.Nullable("") OnModelClickListener<SubscriptionRedeemItemViewModel_, SubscriptionRedeemItemView> listener);

  SubscriptionRedeemItemViewModelBuilder selectedClickListener(
      @org.jetbrains.annotations.Nullable("") View.OnClickListener listener);

  /**
   * Overrides how many grid columns the item spans; null keeps the model's default span.
   */
  SubscriptionRedeemItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * style, styleBuilder and withDefaultStyle set the Paris style of SubscriptionRedeemItemView.
   * styleBuilder builds the style through SubscriptionRedeemItemViewStyleApplier.StyleBuilder
   * instead of taking a ready Style.
   */
  SubscriptionRedeemItemViewModelBuilder style(Style style);

  SubscriptionRedeemItemViewModelBuilder styleBuilder(
      StyleBuilderCallback<SubscriptionRedeemItemViewStyleApplier.StyleBuilder> styleBuilderCallback);

  SubscriptionRedeemItemViewModelBuilder withDefaultStyle();
}
