/*
 * Declares the chainable setters that configure a VoucherViewModel_ bound to a VoucherView. Each
 * call returns the builder, so ids, text, flags, listeners and a style can be set in a single
 * chain. title and desc are annotated non-null, while imageUrl and the click listener may be null.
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
public interface VoucherViewModelBuilder {
  /**
   * The id overloads give the model its identity in the list, built from one or more numbers or
   * keys.
   */
  VoucherViewModelBuilder id(long id);

  VoucherViewModelBuilder id(long id1, long id2);

  VoucherViewModelBuilder id(@Nullable CharSequence key);

  VoucherViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  VoucherViewModelBuilder id(@Nullable CharSequence key, long id);

  VoucherViewModelBuilder id(@Nullable Number... ids);

  /**
   * imageUrl is the only text value that may be null.
   */
  VoucherViewModelBuilder imageUrl(@org.jetbrains.annotations.Nullable("") String imageUrl);

  VoucherViewModelBuilder title(@NotNull(exception = Exception.class, value = "") String title);

  VoucherViewModelBuilder desc(@NotNull(exception = Exception.class, value = "") String desc);

  VoucherViewModelBuilder isSelected(boolean isSelected);

  VoucherViewModelBuilder isShowDivider(boolean isShowDivider);

  /**
   * One overload takes a listener that also receives the model and view; the other takes a plain
   * View.OnClickListener. Null is permitted for both.
   */
  VoucherViewModelBuilder selectedClickListener(
      @org.jetbrains.annotations.Nullable("") OnModelClickListener<VoucherViewModel_, VoucherView> selectedClickListener);

  VoucherViewModelBuilder selectedClickListener(@org.jetbrains.annotations.Nullable("") View.OnClickListener selectedClickListener);

  /**
   * A style can be given outright, built through a callback, or reset to the view's default.
   */
  VoucherViewModelBuilder style(Style style);

  VoucherViewModelBuilder styleBuilder(
      StyleBuilderCallback<VoucherViewStyleApplier.StyleBuilder> styleBuilderCallback);

  VoucherViewModelBuilder withDefaultStyle();

  /**
   * Lifecycle listeners for bind, unbind and visibility events.
   */
  VoucherViewModelBuilder onBind(OnModelBoundListener<VoucherViewModel_, VoucherView> listener);

  VoucherViewModelBuilder onUnbind(OnModelUnboundListener<VoucherViewModel_, VoucherView> listener);

  VoucherViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VoucherViewModel_, VoucherView> listener);

  VoucherViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VoucherViewModel_, VoucherView> listener);

  /**
   * Lets the model choose its own span size when the list uses a grid.
   */
  VoucherViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
