package com.torrenor.gratus.epoxy.gratusclub;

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
import com.torrenor.gratus.epoxy.KeyedListener;

/**
 * A Controller builder interface to generate {@link com.airbnb.epoxy.EpoxyModel}s from
 * GratusClubShopBannerImageViewModel_.
 */
@EpoxyBuildScope
public interface GratusClubShopBannerImageViewModelBuilder {
  /**
   * @param key The first of potentially several args used to generate an id for this model.
   */
  GratusClubShopBannerImageViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * @param key The first of potentially several args used to generate an id for this model.
   * @param other Other objects to add to key to generate a unique id.
   */
  GratusClubShopBannerImageViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... other);

  /**
   * @param id The id for this model.
   */
  GratusClubShopBannerImageViewModelBuilder id(@Nullable CharSequence id);

  /**
   * @param id The id for this model.
   */
  GratusClubShopBannerImageViewModelBuilder id(long id);

  /**
   * @param id1 The first id for this model.
   * @param id2 The second id for this model
   */
  GratusClubShopBannerImageViewModelBuilder id(long id1, long id2);

  /**
   * @param keys Objects used to generate an id for this model.
   */
  GratusClubShopBannerImageViewModelBuilder id(@Nullable Number... keys);

  /**
   * The click listener is passed wrapped in a KeyedListener; null is accepted.
   */
  GratusClubShopBannerImageViewModelBuilder onClickListener(
      @org.jetbrains.annotations.Nullable("")
      KeyedListener<?, View.OnClickListener> clickListener
  );

  /**
   * Taken as a CharSequence, not a String; null is accepted.
   */
  GratusClubShopBannerImageViewModelBuilder imageUrl(
      @org.jetbrains.annotations.Nullable("")
      CharSequence imageUrl
  );

  /**
   * Epoxy calls this listener after the model is bound to a view, with the model, the view and the
   * adapter position.
   */
  GratusClubShopBannerImageViewModelBuilder onBind(
      OnModelBoundListener<GratusClubShopBannerImageViewModel_, GratusClubShopBannerImageView> listener
  );

  /**
   * Epoxy calls this listener when the view is unbound from this model.
   */
  GratusClubShopBannerImageViewModelBuilder onUnbind(
      OnModelUnboundListener<GratusClubShopBannerImageViewModel_, GratusClubShopBannerImageView> listener
  );

  /**
   * Receives visible percentages and pixel sizes for height and width whenever the visible area
   * changes.
   */
  GratusClubShopBannerImageViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GratusClubShopBannerImageViewModel_, GratusClubShopBannerImageView> listener
  );

  /**
   * Receives visibility state changes rather than exact sizes.
   */
  GratusClubShopBannerImageViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GratusClubShopBannerImageViewModel_, GratusClubShopBannerImageView> listener
  );

  /**
   * style, withDefaultStyle and styleBuilder each set the whole style on the model.
   */
  GratusClubShopBannerImageViewModelBuilder style(Style style);

  GratusClubShopBannerImageViewModelBuilder withDefaultStyle();

  GratusClubShopBannerImageViewModelBuilder styleBuilder(
      StyleBuilderCallback<GratusClubShopBannerImageViewStyleApplier.StyleBuilder> callback
  );

  /**
   * Specifies that this model will only consume a portion of a row in grid layouts.
   *
   * <p>If you're trying to make a single model change size depending on the span count of the grid
   * (for example, full width when 1 column, half width when 2 columns, etc) those use cases
   * should use {@link com.airbnb.epoxy.EpoxyModel#getSpanSize(int, int, int)}}.
   *
   * @param callback Called at build time to determine the size.
   */

  GratusClubShopBannerImageViewModelBuilder spanSizeOverride(
      @Nullable
      EpoxyModel.SpanSizeOverrideCallback callback
  );
}
