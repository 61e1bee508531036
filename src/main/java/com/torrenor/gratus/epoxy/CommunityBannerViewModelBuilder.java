package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel}s from {@link
 * com.torrenor.gratus.epoxy.CommunityBannerView}.
 */
@EpoxyBuildScope
public interface CommunityBannerViewModelBuilder {
  /**
   * Setters return the builder so calls chain. postTitle, postDetail, postMainMedia and ctaBtnText
   * are required. One variant of each must be called before the model is added to a controller, or
   * adding it throws. Ids must be unique among the models of one build, since Epoxy matches models
   * across builds by id.
   */
  CommunityBannerViewModelBuilder id(long id);

  /**
   * Both values feed a single id, so it is the pair that must be unique, not each part on its own.
   */
  CommunityBannerViewModelBuilder id(long id1, long id2);

  /**
   * The key is hashed down to a long id, so two different keys can in rare cases give the same id.
   */
  CommunityBannerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * The key separates models whose numeric ids come from different sources and could otherwise
   * clash.
   */
  CommunityBannerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * Every key takes part in the one resulting id, so a change to any of them gives a different
   * model identity.
   */
  CommunityBannerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  /**
   * All numbers are folded into one id, and changing any of them changes the model identity.
   */
  CommunityBannerViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Override this to customize how many spans this model occupies when using a GridLayoutManager.
   *
   * @param spanSizeCallback A callback that returns how many spans the item occupies based on the
   * span count and the index of the model in the adapter.
   */
  CommunityBannerViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * OnClick listener Note: Null for none.
   *
   * @param listener OnClick listener Note: Null for none.
   */
  CommunityBannerViewModelBuilder keyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> listener);

  /**
   * <b>Required</b>
   *
   * @param postDetail
   */
  CommunityBannerViewModelBuilder postDetail(@NonNull CharSequence postDetail);

  /**
   * <b>Required</b>
   *
   * @param postDetailRes
   */
  CommunityBannerViewModelBuilder postDetail(@StringRes int postDetailRes);

  /**
   * <b>Required</b>
   *
   * @param postDetailRes
   * @param formatArgs Format arguments
   */
  CommunityBannerViewModelBuilder postDetail(@StringRes int postDetailRes, Object... formatArgs);

  /**
   * <b>Required</b>
   *
   * @param pluralRes
   * @param quantity
   * @param formatArgs Format arguments
   */
  CommunityBannerViewModelBuilder postDetailQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * <b>Required</b>
   *
   * @param postTitle
   */
  CommunityBannerViewModelBuilder postTitle(@NonNull CharSequence postTitle);

  /**
   * <b>Required</b>
   *
   * @param postTitleRes
   */
  CommunityBannerViewModelBuilder postTitle(@StringRes int postTitleRes);

  /**
   * <b>Required</b>
   *
   * @param postTitleRes
   * @param formatArgs Format arguments
   */
  CommunityBannerViewModelBuilder postTitle(@StringRes int postTitleRes, Object... formatArgs);

  /**
   * <b>Required</b>
   *
   * @param pluralRes
   * @param quantity
   * @param formatArgs Format arguments
   */
  CommunityBannerViewModelBuilder postTitleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * <b>Required</b>
   *
   * @param postMainMedia
   */
  CommunityBannerViewModelBuilder postMainMedia(@NotNull(exception = Exception.class, value = "") String postMainMedia);

  /**
   * <b>Required</b>
   *
   * @param ctaBtnText
   */
  CommunityBannerViewModelBuilder ctaBtnText(@NotNull(exception = Exception.class, value = "") String ctaBtnText);

  /**
   * OnClick listener Note: Null for none.
   *
   * @param listener OnClick listener Note: Null for none.
   */
  CommunityBannerViewModelBuilder btnBuyNowKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> listener);

  /**
   * Builds a style on top of the default style and applies it to this model.
   *
   * @param styleBuilderCallback The {@link StyleBuilderCallback} used to build the style.
   */
  CommunityBannerViewModelBuilder styleBuilder(
      StyleBuilderCallback<CommunityBannerViewStyleApplier.StyleBuilder>  styleBuilderCallback);

  /**
   * Sets the style to apply to the view for this model.
   *
   * @param style The {@link Style} object that should be applied to the view for this model.
   */
  CommunityBannerViewModelBuilder style(Style style);

  /**
   * Add the default style applied by this view by default.
   */
  CommunityBannerViewModelBuilder withDefaultStyle();

  /**
   * Register a listener to invoke when the models properties are bound to a view and the model
   * has been added to the view.
   *
   * @param listener Model view listener
   */
  CommunityBannerViewModelBuilder onBind(
      OnModelBoundListener<CommunityBannerViewModel_, CommunityBannerView> listener);

  /**
   * Register a listener to invoke when the models properties are unbound and the model is about to
   * removed from the view.
   *
   * @param listener Model view listener
   */
  CommunityBannerViewModelBuilder onUnbind(
      OnModelUnboundListener<CommunityBannerViewModel_, CommunityBannerView> listener);

  /**
   * Register a listener to invoke when the view's visibility state changes.
   *
   * @param listener Model view listener
   */
  CommunityBannerViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommunityBannerViewModel_, CommunityBannerView> listener);

  /**
   * Register a listener to invoke after view visibility changed and passes along the visible
   * percentages and sizes.
   *
   * @param listener Model view listener
   */
  CommunityBannerViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CommunityBannerViewModel_, CommunityBannerView> listener);
}
