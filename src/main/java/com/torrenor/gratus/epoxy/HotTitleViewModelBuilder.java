/*
 * Declares the chained setters that configure a HotTitleViewModel_: ids, the image and title
 * strings, a keyed click listener, a Paris style, and bind, unbind and visibility callbacks.
 * HotTitleViewModel_ implements each method by returning itself, so calls can be strung together
 * inside an EpoxyBuildScope block.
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

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface HotTitleViewModelBuilder {

  HotTitleViewModelBuilder id(long id);

  HotTitleViewModelBuilder id(long id, long idSuffix);

  HotTitleViewModelBuilder id(CharSequence id);

  HotTitleViewModelBuilder id(CharSequence id, long idSuffix);

  HotTitleViewModelBuilder id(CharSequence id, CharSequence... idSuffixes);

  HotTitleViewModelBuilder id(Number... ids);

  HotTitleViewModelBuilder hotImage(@Nullable String hotImage);

  HotTitleViewModelBuilder title(@Nullable String title);

  /**
   * The model compares this KeyedListener with equals when rebinding, and pushes it to the view
   * only when that comparison differs.
   */
  HotTitleViewModelBuilder keyedOnClickListener(@Nullable KeyedListener<?, View.OnClickListener> keyedOnClickListener);

  /**
   * The model caches this default behind a weak reference and rebuilds it once it has been
   * collected.
   */
  HotTitleViewModelBuilder withDefaultStyle();

  HotTitleViewModelBuilder style(Style style);

  /**
   * The callback receives a builder already holding the default style, so it only needs to add
   * overrides.
   */
  HotTitleViewModelBuilder styleBuilder(
      StyleBuilderCallback<HotTitleViewStyleApplier.StyleBuilder> styleBuilderCallback);

  /**
   * For bind, unbind and visibility callbacks, the model's equals and hashCode look only at
   * whether one is set, not at which one.
   */
  HotTitleViewModelBuilder onBind(OnModelBoundListener<HotTitleViewModel_, HotTitleView> listener);

  HotTitleViewModelBuilder onUnbind(OnModelUnboundListener<HotTitleViewModel_, HotTitleView> listener);

  HotTitleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotTitleViewModel_, HotTitleView> listener);

  HotTitleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HotTitleViewModel_, HotTitleView> listener);

  /**
   * Null is accepted and passed straight to EpoxyModel.
   */
  HotTitleViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
