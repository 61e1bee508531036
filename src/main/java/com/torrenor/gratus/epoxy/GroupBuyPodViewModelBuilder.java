/*
 * Builder contract for the GroupBuyPod model, where every method returns the builder so calls can
 * be chained. Content setters take non-null strings for text and URLs, non-null lists for tags and
 * user images, and plain ints for two visibility values. The details-button listener is the only
 * nullable content input. The remaining methods cover Epoxy ids, span size, Paris styling and bind
 * or visibility listeners typed to GroupBuyPodViewModel_ and GroupBuyPodView.
 */
package com.torrenor.gratus.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface GroupBuyPodViewModelBuilder {
  GroupBuyPodViewModelBuilder groupTitle(@NotNull(exception = Exception.class,
      value
          = "") String groupTitle);

  GroupBuyPodViewModelBuilder brandName(@NotNull(exception = Exception.class,
      value
          = "") String brandName);

  /**
   * Lists are passed whole rather than item by item; the interface does not say whether the
   * implementation copies them.
   */
  GroupBuyPodViewModelBuilder tags(@NotNull(exception = Exception.class,
      value
          = "") List<String> tags);

  GroupBuyPodViewModelBuilder timer(@NotNull(exception = Exception.class,
      value
          = "") String timer);

  GroupBuyPodViewModelBuilder price(@NotNull(exception = Exception.class,
      value
          = "") String price);

  GroupBuyPodViewModelBuilder memberPoint(@NotNull(exception = Exception.class,
      value
          = "") String memberPoint);

  /**
   * Unlike the string setters around it, the two visibility setters take a raw int, and this
   * interface puts no range on it.
   */
  GroupBuyPodViewModelBuilder orVisibility(int orVisibility);

  GroupBuyPodViewModelBuilder originalPrice(@NotNull(exception = Exception.class,
      value
          = "") String originalPrice);

  GroupBuyPodViewModelBuilder originalPriceVisibility(int originalPriceVisibility);

  GroupBuyPodViewModelBuilder remarks(@NotNull(exception = Exception.class,
      value
          = "") String remarks);

  GroupBuyPodViewModelBuilder userImageUrls(@NotNull(exception = Exception.class,
      value
          = "") List<String> userImageUrls);

  GroupBuyPodViewModelBuilder imageUrl(@NotNull(exception = Exception.class,
      value
          = "") String imageUrl);

  GroupBuyPodViewModelBuilder itemTypeName(@NotNull(exception = Exception.class,
      value
          = "") String itemTypeName);

  /**
   * Nullable, so a pod can be built without a details-button handler; the key inside KeyedListener
   * decides equality in models such as the tier model above.
   */
  GroupBuyPodViewModelBuilder btnDetailsKeyedOnClickListener(@Nullable(
      "") KeyedListener<?, Function0<Unit>> btnDetailsKeyedOnClickListener);

  /**
   * These overloads all set the model's id from different key shapes, such as one long, two longs,
   * char sequences or numbers, for use in Epoxy's diffing.
   */
  GroupBuyPodViewModelBuilder id(long id);

  GroupBuyPodViewModelBuilder id(long id1, long id2);

  GroupBuyPodViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  GroupBuyPodViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2s);

  GroupBuyPodViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  GroupBuyPodViewModelBuilder id(@androidx.annotation.Nullable Number... keys);

  /**
   * Passing null is allowed by the annotation, in which case the default span sizing applies.
   */
  GroupBuyPodViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  GroupBuyPodViewModelBuilder style(Style style);

  /**
   * The callback receives a GroupBuyPodViewStyleApplier.StyleBuilder; in the tier model's
   * counterpart that builder is seeded with the default style before the callback runs.
   */
  GroupBuyPodViewModelBuilder styleBuilder(StyleBuilderCallback<GroupBuyPodViewStyleApplier.StyleBuilder> builderCallback);

  /**
   * Listener types are bound to GroupBuyPodViewModel_ and GroupBuyPodView, so callbacks receive
   * the concrete model and view.
   */
  GroupBuyPodViewModelBuilder onBind(OnModelBoundListener<GroupBuyPodViewModel_, GroupBuyPodView> listener);

  GroupBuyPodViewModelBuilder onUnbind(OnModelUnboundListener<GroupBuyPodViewModel_, GroupBuyPodView> listener);

  GroupBuyPodViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GroupBuyPodViewModel_, GroupBuyPodView> listener);

  GroupBuyPodViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GroupBuyPodViewModel_, GroupBuyPodView> listener);

  /**
   * Resets styling to the view's default; the tier model's version caches that style weakly across
   * calls.
   */
  GroupBuyPodViewModelBuilder withDefaultStyle();
}
