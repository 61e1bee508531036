/*
 * Declares the chainable setters for building a GroupBuyPodTierView model inside an Epoxy build
 * scope. Each method returns the builder itself so calls can be chained. The setters cover ids,
 * the tier data, an optional thumbnail click listener, span size, styling, and lifecycle and
 * visibility listeners.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.ui.groupbuypod.GroupBuyPodControllerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for constructing GroupBuyPodTierViewModel_ instances.
 */
@EpoxyBuildScope
public interface GroupBuyPodTierViewModelBuilder {
  /**
   * The id overloads give alternative ways to form the model's identity from numbers, strings or a
   * mix of the two.
   */
  GroupBuyPodTierViewModelBuilder id(long id);

  GroupBuyPodTierViewModelBuilder id(long id1, long id2);

  GroupBuyPodTierViewModelBuilder id(@Nullable CharSequence key);

  GroupBuyPodTierViewModelBuilder id(@Nullable CharSequence key, long id);

  GroupBuyPodTierViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

  GroupBuyPodTierViewModelBuilder id(@Nullable Number... ids);

  /**
   * The tier data is marked not-null, unlike the thumbnail listener below.
   */
  GroupBuyPodTierViewModelBuilder tierItem(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) GroupBuyPodControllerItem.TierItem tierItem);

  /**
   * Accepts null. The listener's second type parameter is a no-argument Kotlin function returning
   * Unit, and its first is left as a wildcard.
   */
  GroupBuyPodTierViewModelBuilder thumbnailKeyedOnClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, Function0<Unit>> thumbnailKeyedOnClickListener);

  GroupBuyPodTierViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * style, styleBuilder and withDefaultStyle are alternative ways to set the style. styleBuilder's
   * callback works on the tier view's StyleApplier builder.
   */
  GroupBuyPodTierViewModelBuilder style(Style style);

  GroupBuyPodTierViewModelBuilder styleBuilder(
      StyleBuilderCallback<GroupBuyPodTierViewStyleApplier.StyleBuilder> styleBuilderCallback);

  GroupBuyPodTierViewModelBuilder withDefaultStyle();

  /**
   * The lifecycle and visibility listeners are typed to GroupBuyPodTierViewModel_ and
   * GroupBuyPodTierView, so callbacks receive the concrete model and view.
   */
  GroupBuyPodTierViewModelBuilder onBind(
      OnModelBoundListener<GroupBuyPodTierViewModel_, GroupBuyPodTierView> onModelBoundListener);

  GroupBuyPodTierViewModelBuilder onUnbind(
      OnModelUnboundListener<GroupBuyPodTierViewModel_, GroupBuyPodTierView> onModelUnboundListener);

  GroupBuyPodTierViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GroupBuyPodTierViewModel_, GroupBuyPodTierView> onModelVisibilityStateChangedListener);

  GroupBuyPodTierViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GroupBuyPodTierViewModel_, GroupBuyPodTierView> onModelVisibilityChangedListener);
}
