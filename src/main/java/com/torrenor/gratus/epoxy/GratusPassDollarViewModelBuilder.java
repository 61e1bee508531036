/*
 * Declares the chainable setters for the Epoxy model that shows a GratusPassDollarView: its id,
 * its bind, unbind and visibility listeners, the image URL, date, dollar and description strings,
 * the moreDetail view's visibility and click listener, the Paris style, and the grid span size.
 * Each method returns the builder, so settings can be chained in any order.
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

/**
 * Builder for the Epoxy model of {@link GratusPassDollarView}.
 */
@EpoxyBuildScope
public interface GratusPassDollarViewModelBuilder {
  /**
   * The id overloads set the model's Epoxy id; the key-based forms here accept nullable
   * CharSequence and Number arguments.
   */
  GratusPassDollarViewModelBuilder id(long id);

  GratusPassDollarViewModelBuilder id(long id, long id1);

  GratusPassDollarViewModelBuilder id(@Nullable CharSequence key);

  GratusPassDollarViewModelBuilder id(@Nullable CharSequence key, long id);

  GratusPassDollarViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... key1);

  GratusPassDollarViewModelBuilder id(@Nullable Number... id);

  /**
   * Listeners receive the GratusPassDollarViewModel_ together with the bound GratusPassDollarView.
   */
  GratusPassDollarViewModelBuilder onBind(
      OnModelBoundListener<GratusPassDollarViewModel_, GratusPassDollarView> function);

  GratusPassDollarViewModelBuilder onUnbind(
      OnModelUnboundListener<GratusPassDollarViewModel_, GratusPassDollarView> function);

  GratusPassDollarViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GratusPassDollarViewModel_, GratusPassDollarView> function);

  GratusPassDollarViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GratusPassDollarViewModel_, GratusPassDollarView> function);

  GratusPassDollarViewModelBuilder imageUrl(@NotNull String imageUrl);

  GratusPassDollarViewModelBuilder date(@NotNull String date);

  GratusPassDollarViewModelBuilder dollar(@NotNull String dollar);

  GratusPassDollarViewModelBuilder desc(@NotNull String desc);

  /**
   * Changes the visibility of the moreDetail view.
   */
  GratusPassDollarViewModelBuilder moreDetailVisibility(int moreDetailVisibility);

  /**
   * Unlike the pass card's Kotlin function callbacks, this nullable listener carries a
   * View.OnClickListener, which receives the clicked view.
   */
  GratusPassDollarViewModelBuilder moreDetailKeyedOnClickListener(
      @Nullable KeyedListener<?, View.OnClickListener> listener);

  /**
   * The style choices match those on the pass card: a StyleBuilder callback, a ready-made Style,
   * or the default style.
   */
  GratusPassDollarViewModelBuilder styleBuilder(
      StyleBuilderCallback<GratusPassDollarViewStyleApplier.StyleBuilder> callback);

  GratusPassDollarViewModelBuilder style(Style style);

  GratusPassDollarViewModelBuilder withDefaultStyle();

  /**
   * Nullable callback that sets the grid span size for this item.
   */
  GratusPassDollarViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
