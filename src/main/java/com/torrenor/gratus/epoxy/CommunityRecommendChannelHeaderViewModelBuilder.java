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
 * A builder interface for creating {@link CommunityRecommendChannelHeaderViewModel_}.
 */
@EpoxyBuildScope
public interface CommunityRecommendChannelHeaderViewModelBuilder {

  /**
   * <b>Required.</b>
   * <br />
   */
  CommunityRecommendChannelHeaderViewModelBuilder title(
      @NotNull(exception = Exception.class, value = "")  String title);

  /**
   * <b>Optional.</b>
   * <br />
   */
  CommunityRecommendChannelHeaderViewModelBuilder sortingKeyedOnClickListener(@org.jetbrains.annotations.Nullable(value = "") KeyedListener<?, View.OnClickListener> sortingKeyedOnClickListener);

  /**
   * <b>Optional.</b>
   * <br />
   */
  CommunityRecommendChannelHeaderViewModelBuilder sortingVisibility(int sortingVisibility);

  /**
   * <b>Optional.</b>
   * <br />
   * @see #withDefaultStyle()
   * @see #styleBuilder(StyleBuilderCallback)
   * @see #style(Style)
   */
  CommunityRecommendChannelHeaderViewModelBuilder style(Style style);

  /**
   * <b>Optional.</b>
   * <br />
   * @see #withDefaultStyle()
   * @see #styleBuilder(StyleBuilderCallback)
   * @see #style(Style)
   */
  CommunityRecommendChannelHeaderViewModelBuilder styleBuilder(
      StyleBuilderCallback<CommunityRecommendChannelHeaderViewStyleApplier.StyleBuilder> styleBuilderCallback);

  /**
   * <b>Optional.</b>
   * <br />
   * @see #withDefaultStyle()
   * @see #styleBuilder(StyleBuilderCallback)
   * @see #style(Style)
   */
  CommunityRecommendChannelHeaderViewModelBuilder withDefaultStyle();

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  CommunityRecommendChannelHeaderViewModelBuilder onBind(
      OnModelBoundListener<CommunityRecommendChannelHeaderViewModel_, CommunityRecommendChannelHeaderView>
          listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  CommunityRecommendChannelHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<CommunityRecommendChannelHeaderViewModel_, CommunityRecommendChannelHeaderView>
          listener);

  /**
   * Each id overload sets the identity the controller uses to match this model across rebuilds, so
   * two models in one controller must not share an id.
   */
  CommunityRecommendChannelHeaderViewModelBuilder id(long id);

  /**
   * Two longs combine into one id, for identities built from two numeric parts.
   */
  CommunityRecommendChannelHeaderViewModelBuilder id(long id1, long id2);

  /**
   * A character-sequence key gives a string-based identity; equal keys give equal ids.
   */
  CommunityRecommendChannelHeaderViewModelBuilder id(@Nullable CharSequence key);

  /**
   * Mixes a string key with a numeric part, for instance a section name plus a row number.
   */
  CommunityRecommendChannelHeaderViewModelBuilder id(@Nullable CharSequence key1, long id2);

  /**
   * All keys together form the id, so keep passing them in the same order for the same item.
   */
  CommunityRecommendChannelHeaderViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * Builds one id from any number of numeric values.
   */
  CommunityRecommendChannelHeaderViewModelBuilder id(@Nullable Number... ids);

  /**
   * Register a listener that will be called when the visible area of this model's view changes.
   */
  CommunityRecommendChannelHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CommunityRecommendChannelHeaderViewModel_, CommunityRecommendChannelHeaderView>
          listener);

  /**
   * Register a listener that will be called when the visibility state of this model's view changes.
   */
  CommunityRecommendChannelHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommunityRecommendChannelHeaderViewModel_, CommunityRecommendChannelHeaderView>
          listener);

  /**
   * Override the model's default span size for use in a grid.
   */
  CommunityRecommendChannelHeaderViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
