/*
 * Chainable builder interface for the following-channel header model. It sets three titles, an
 * empty-view flag, two keyed click listeners, ids, four lifecycle listeners, span sizing and a
 * Paris style. Every method returns the builder, so the calls chain in any order within one build
 * scope.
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
public interface CommunityFollowingChannelHeaderViewModelBuilder {

  /**
   * The three title strings are marked NotNull, unlike the click listeners.
   */
  CommunityFollowingChannelHeaderViewModelBuilder articleTitle(@NotNull(exception = Exception.class, value = "") String articleTitle);

  CommunityFollowingChannelHeaderViewModelBuilder title(@NotNull(exception = Exception.class, value = "") String title);

  CommunityFollowingChannelHeaderViewModelBuilder viewAllTitle(@NotNull(exception = Exception.class, value = "") String viewAllTitle);

  /**
   * A plain boolean flag, unlike the integer visibility values that the details model takes.
   */
  CommunityFollowingChannelHeaderViewModelBuilder emptyViewVisibility(boolean emptyViewVisibility);

  /**
   * Marked Nullable; passing null means no click listener for the article title.
   */
  CommunityFollowingChannelHeaderViewModelBuilder articleTitleKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> articleTitleKeyedOnClickListener);

  CommunityFollowingChannelHeaderViewModelBuilder viewAllKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> viewAllKeyedOnClickListener);

  /**
   * These overloads let the model id be derived from one or more strings or numbers instead of a
   * single long.
   */
  CommunityFollowingChannelHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  CommunityFollowingChannelHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

  CommunityFollowingChannelHeaderViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  CommunityFollowingChannelHeaderViewModelBuilder id(long id);

  CommunityFollowingChannelHeaderViewModelBuilder id(long key1, long key2);

  CommunityFollowingChannelHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

  /**
   * The listeners are typed to the concrete header model and view, so callbacks receive them
   * without casting.
   */
  CommunityFollowingChannelHeaderViewModelBuilder onBind(
      OnModelBoundListener<CommunityFollowingChannelHeaderViewModel_, CommunityFollowingChannelHeaderView> listener);

  CommunityFollowingChannelHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<CommunityFollowingChannelHeaderViewModel_, CommunityFollowingChannelHeaderView> listener);

  CommunityFollowingChannelHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommunityFollowingChannelHeaderViewModel_, CommunityFollowingChannelHeaderView> listener);

  CommunityFollowingChannelHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CommunityFollowingChannelHeaderViewModel_, CommunityFollowingChannelHeaderView> listener);

  CommunityFollowingChannelHeaderViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CommunityFollowingChannelHeaderViewModelBuilder style(Style style);

  /**
   * The callback receives a StyleBuilder for the header view's applier, which is used to assemble
   * the style.
   */
  CommunityFollowingChannelHeaderViewModelBuilder styleBuilder(
      StyleBuilderCallback<CommunityFollowingChannelHeaderViewStyleApplier.StyleBuilder> builderCallback);

  /**
   * Selects the header view's default style rather than a custom one.
   */
  CommunityFollowingChannelHeaderViewModelBuilder withDefaultStyle();
}
