/*
 * Declares the chained setters used to build a CommunityFollowingChannelView row: ids, lifecycle
 * and visibility listeners, the row's data and its style. Each setter returns the builder, so
 * calls can be strung together. The listener types name CommunityFollowingChannelViewModel_ as the
 * model these setters configure.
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
public interface CommunityFollowingChannelViewModelBuilder {

  /**
   * Each id overload sets the row's stable id from longs, char sequences or numbers, letting the
   * list match the same row across rebuilds.
   */
  CommunityFollowingChannelViewModelBuilder id(long id);

  CommunityFollowingChannelViewModelBuilder id(long id1, long id2);

  CommunityFollowingChannelViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  CommunityFollowingChannelViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  CommunityFollowingChannelViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

  CommunityFollowingChannelViewModelBuilder id(@androidx.annotation.Nullable Number... keys);

  CommunityFollowingChannelViewModelBuilder onBind(
      OnModelBoundListener<CommunityFollowingChannelViewModel_, CommunityFollowingChannelView> onModelBoundListener);

  CommunityFollowingChannelViewModelBuilder onUnbind(
      OnModelUnboundListener<CommunityFollowingChannelViewModel_, CommunityFollowingChannelView> onModelUnboundListener);

  CommunityFollowingChannelViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CommunityFollowingChannelViewModel_, CommunityFollowingChannelView> onModelVisibilityChangedListener);

  CommunityFollowingChannelViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommunityFollowingChannelViewModel_, CommunityFollowingChannelView> onModelVisibilityStateChangedListener);

  /**
   * Plain boolean with no annotation, whereas avatarUrl and editorName below carry a not-null
   * annotation and take non-null strings.
   */
  CommunityFollowingChannelViewModelBuilder redDotVisibility(boolean redDotVisibility);

  /**
   * Marked nullable, so null may be passed to leave the row with no keyed click listener.
   */
  CommunityFollowingChannelViewModelBuilder bloggerKeyedOnClickListener(
      @Nullable(value = "") KeyedListener<?, View.OnClickListener> bloggerKeyedOnClickListener);

  CommunityFollowingChannelViewModelBuilder avatarUrl(
      @NotNull(exception = Exception.class, value = "") String avatarUrl);

  CommunityFollowingChannelViewModelBuilder editorName(
      @NotNull(exception = Exception.class, value = "") String editorName);

  CommunityFollowingChannelViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CommunityFollowingChannelViewModelBuilder style(Style style);

  /**
   * Builds the style through a callback; in the header model's matching method, the callback
   * receives a builder that already holds the view's default style.
   */
  CommunityFollowingChannelViewModelBuilder styleBuilder(
      StyleBuilderCallback<CommunityFollowingChannelViewStyleApplier.StyleBuilder> styleBuilderCallback);

  /**
   * Sets the view's default style instead of a custom one; in the header model this reuses a
   * weakly cached instance.
   */
  CommunityFollowingChannelViewModelBuilder withDefaultStyle();
}
