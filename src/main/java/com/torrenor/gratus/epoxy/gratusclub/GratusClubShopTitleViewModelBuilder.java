/*
 * Declares the chainable setters used to configure a model for the shop title view, each returning
 * the builder so calls can be strung together. Apart from identity and span size, it offers only
 * bind, unbind and visibility listeners and a Paris style; there is no data setter.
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
 * A builder interface for generating a {@link EpoxyModel} that represents
 * {@code GratusClubShopTitleView}.
 */
@EpoxyBuildScope
public interface GratusClubShopTitleViewModelBuilder {
  /**
   * Overloads set the model's identity from numbers, text keys or a mix of both.
   */
  GratusClubShopTitleViewModelBuilder id(long id);
  GratusClubShopTitleViewModelBuilder id(long id1, long id2);
  GratusClubShopTitleViewModelBuilder id(@Nullable CharSequence key);
  GratusClubShopTitleViewModelBuilder id(@Nullable CharSequence key1, long id1);
  GratusClubShopTitleViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);
  GratusClubShopTitleViewModelBuilder id(@Nullable Number... ids);

  GratusClubShopTitleViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  GratusClubShopTitleViewModelBuilder onBind(OnModelBoundListener<GratusClubShopTitleViewModel_, GratusClubShopTitleView> listener);

  GratusClubShopTitleViewModelBuilder onUnbind(OnModelUnboundListener<GratusClubShopTitleViewModel_, GratusClubShopTitleView> listener);

  GratusClubShopTitleViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GratusClubShopTitleViewModel_, GratusClubShopTitleView> listener);

  GratusClubShopTitleViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GratusClubShopTitleViewModel_, GratusClubShopTitleView> listener);

  GratusClubShopTitleViewModelBuilder style(Style style);

  /**
   * The callback receives a style builder on which the implementation in this package has already
   * added the view's default style.
   */
  GratusClubShopTitleViewModelBuilder styleBuilder(
          StyleBuilderCallback<GratusClubShopTitleViewStyleApplier.StyleBuilder> styleBuilderCallback);

  GratusClubShopTitleViewModelBuilder withDefaultStyle();
}
