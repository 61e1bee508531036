package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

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
 * A builder interface for creating {@link CommunityRecommendChannelViewModel_}.
 */
@EpoxyBuildScope
public interface CommunityRecommendChannelViewModelBuilder {

  /**
   * avatarUrl, editorName and followBtnText are declared non-null, so pass an empty string rather
   * than null.
   */
  CommunityRecommendChannelViewModelBuilder avatarUrl(
      @NotNull(exception = Exception.class, value = "")  String avatarUrl);

  CommunityRecommendChannelViewModelBuilder editorName(
      @NotNull(exception = Exception.class, value = "")  String editorName);

  CommunityRecommendChannelViewModelBuilder followBtnText(
      @NotNull(exception = Exception.class, value = "")  String followBtnText);

  /**
   * Takes any Number, not only an int; it is declared non-null.
   */
  CommunityRecommendChannelViewModelBuilder position(@NonNull Number position);

  /**
   * Both click listeners are optional and may be null; they are wrapped as KeyedListener.
   */
  CommunityRecommendChannelViewModelBuilder keyedOnClickListener(@Nullable(value = "") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

  /**
   * redDotVisibility is a boolean here, while the header's sortingVisibility is an int.
   */
  CommunityRecommendChannelViewModelBuilder redDotVisibility(boolean redDotVisibility);

  /**
   * followBtnTextColorRes is a plain int with no resource annotation, so lint will not check that
   * it is a color id.
   */
  CommunityRecommendChannelViewModelBuilder followBtnTextColorRes(int followBtnTextColorRes);

  CommunityRecommendChannelViewModelBuilder btnFollowKeyedOnClickListener(
      @Nullable(value = "") KeyedListener<?, View.OnClickListener> btnFollowKeyedOnClickListener);

  /**
   * Must be a drawable resource id, as the annotation requires.
   */
  CommunityRecommendChannelViewModelBuilder followBtnImageResource(@DrawableRes int followBtnImageResource);

  /**
   * @see #withDefaultStyle()
   * @see #styleBuilder(StyleBuilderCallback)
   * @see #style(Style)
   */
  CommunityRecommendChannelViewModelBuilder style(Style style);

  /**
   * @see #withDefaultStyle()
   * @see #styleBuilder(StyleBuilderCallback)
   * @see #style(Style)
   */
  CommunityRecommendChannelViewModelBuilder styleBuilder(
      StyleBuilderCallback<CommunityRecommendChannelViewStyleApplier.StyleBuilder> styleBuilderCallback);

  /**
   * @see #withDefaultStyle()
   * @see #styleBuilder(StyleBuilderCallback)
   * @see #style(Style)
   */
  CommunityRecommendChannelViewModelBuilder withDefaultStyle();

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  CommunityRecommendChannelViewModelBuilder onBind(
      OnModelBoundListener<CommunityRecommendChannelViewModel_, CommunityRecommendChannelView>
          listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  CommunityRecommendChannelViewModelBuilder onUnbind(
      OnModelUnboundListener<CommunityRecommendChannelViewModel_, CommunityRecommendChannelView>
          listener);

  /**
   * The id overloads set the identity used to tell models apart, so each channel row needs its own
   * id.
   */
  CommunityRecommendChannelViewModelBuilder id(long id);

  CommunityRecommendChannelViewModelBuilder id(long id1, long id2);

  CommunityRecommendChannelViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  CommunityRecommendChannelViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long id2);

  /**
   * All keys together form the id, so keep passing them in the same order.
   */
  CommunityRecommendChannelViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  /**
   * Combines several numbers into one id, for example a channel number with its position.
   */
  CommunityRecommendChannelViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Register a listener that will be called when the visible area of this model's view changes.
   */
  CommunityRecommendChannelViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CommunityRecommendChannelViewModel_, CommunityRecommendChannelView>
          listener);

  /**
   * Register a listener that will be called when the visibility state of this model's view changes.
   */
  CommunityRecommendChannelViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommunityRecommendChannelViewModel_, CommunityRecommendChannelView>
          listener);

  /**
   * Override the model's default span size for use in a grid.
   */
  CommunityRecommendChannelViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
