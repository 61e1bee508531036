/*
 * Declares the chainable setters for an Epoxy model of GratusClubShopBannerView, with
 * GratusClubShopBannerViewModel_ as the model type in the listener signatures. Each method returns
 * the builder so calls can be chained inside an Epoxy build scope. The style methods accept a
 * finished Style, a callback that fills a StyleBuilder, or the default style.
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

import java.util.List;

/**
 * A Epoxy model builder for building
 * {@link GratusClubShopBannerView}.
 */
@EpoxyBuildScope
public interface GratusClubShopBannerViewModelBuilder {

  /**
   * Ids identify the model across rebuilds so Epoxy can diff lists. The multi-argument overloads
   * combine their parts into one id.
   */
  GratusClubShopBannerViewModelBuilder id(long id);

  GratusClubShopBannerViewModelBuilder id(long id1, long id2);

  GratusClubShopBannerViewModelBuilder id(@Nullable CharSequence key);

  GratusClubShopBannerViewModelBuilder id(@Nullable CharSequence key, long id);

  GratusClubShopBannerViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  GratusClubShopBannerViewModelBuilder id(@Nullable Number... ids);

  /**
   * Takes a nullable list of child Epoxy models of any type.
   */
  GratusClubShopBannerViewModelBuilder listOfModel(@org.jetbrains.annotations.Nullable("") List<? extends EpoxyModel<?>> listOfModel);

  /**
   * The four listener setters are typed to GratusClubShopBannerViewModel_ and
   * GratusClubShopBannerView, so callbacks receive that model and view.
   */
  GratusClubShopBannerViewModelBuilder onBind(
      OnModelBoundListener<GratusClubShopBannerViewModel_, GratusClubShopBannerView> listener);

  GratusClubShopBannerViewModelBuilder onUnbind(
      OnModelUnboundListener<GratusClubShopBannerViewModel_, GratusClubShopBannerView> listener);

  GratusClubShopBannerViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GratusClubShopBannerViewModel_, GratusClubShopBannerView> listener);

  GratusClubShopBannerViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GratusClubShopBannerViewModel_, GratusClubShopBannerView> listener);

  GratusClubShopBannerViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Set a custom style for this view.
   */
  GratusClubShopBannerViewModelBuilder style(Style style);

  GratusClubShopBannerViewModelBuilder styleBuilder(
      StyleBuilderCallback<GratusClubShopBannerViewStyleApplier.StyleBuilder> styleBuilderCallback);

  /**
   * Set the default style for this view.
   */
  GratusClubShopBannerViewModelBuilder withDefaultStyle();
}
