/*
 * Declares the chained setter API for an Epoxy model of HomeCampaignOfferItemView, and every
 * method returns the builder. It covers ids, an optional foreground string, a title and desc
 * annotated NotNull, a keyed click listener, bind, unbind and visibility listeners, a span-size
 * override, and style choices: a direct Style, a StyleBuilder callback, or the default style.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface HomeCampaignOfferItemViewModelBuilder {
  /**
   * The id overloads take a number, two numbers, a CharSequence with optional extra parts or a
   * number, or a list of Numbers.
   */
  HomeCampaignOfferItemViewModelBuilder id(long id);

  HomeCampaignOfferItemViewModelBuilder id(long arg0, long arg1);

  HomeCampaignOfferItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence arg0);

  HomeCampaignOfferItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence arg0,
      @androidx.annotation.Nullable CharSequence... arg1);

  HomeCampaignOfferItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence arg0, long arg1);

  HomeCampaignOfferItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * foreground is annotated Nullable, so callers may leave it unset or pass null.
   */
  HomeCampaignOfferItemViewModelBuilder foreground(@Nullable("") String foreground);

  /**
   * title and desc carry the NotNull annotation, marking them as values callers must supply.
   */
  HomeCampaignOfferItemViewModelBuilder title(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) CharSequence title);

  HomeCampaignOfferItemViewModelBuilder desc(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) CharSequence desc);

  /**
   * Takes a KeyedListener wrapping a View.OnClickListener, and may be null.
   */
  HomeCampaignOfferItemViewModelBuilder keyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

  /**
   * The listener types name HomeCampaignOfferItemViewModel_ and HomeCampaignOfferItemView, so
   * callbacks receive that model and view.
   */
  HomeCampaignOfferItemViewModelBuilder onBind(
      OnModelBoundListener<HomeCampaignOfferItemViewModel_, HomeCampaignOfferItemView> listener);

  HomeCampaignOfferItemViewModelBuilder onUnbind(
      OnModelUnboundListener<HomeCampaignOfferItemViewModel_, HomeCampaignOfferItemView> listener);

  HomeCampaignOfferItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeCampaignOfferItemViewModel_, HomeCampaignOfferItemView> listener);

  HomeCampaignOfferItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeCampaignOfferItemViewModel_, HomeCampaignOfferItemView> listener);

  HomeCampaignOfferItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * These three style methods are separate ways to choose a style: a ready Style, a callback that
   * fills HomeCampaignOfferItemViewStyleApplier.StyleBuilder, or withDefaultStyle.
   */
  HomeCampaignOfferItemViewModelBuilder style(Style _styleBuilder);

  HomeCampaignOfferItemViewModelBuilder styleBuilder(
      StyleBuilderCallback<HomeCampaignOfferItemViewStyleApplier.StyleBuilder> styleBuilderCallback);

  HomeCampaignOfferItemViewModelBuilder withDefaultStyle();
}
