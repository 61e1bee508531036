/*
 * Declares the chainable setup calls for a CountDownView list model: identity through the id
 * overloads, bind, unbind and visibility listeners, the countdown length in seconds, span size,
 * and styling. Each method returns the builder so calls chain, and CountDownViewModel_ implements
 * it with return types narrowed to itself.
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

@EpoxyBuildScope
public abstract interface CountDownViewModelBuilder {

  /**
   * In CountDownViewModel_ each id overload defers to the matching EpoxyModel id method and
   * returns the model.
   */
  public abstract CountDownViewModelBuilder id(long id);

  public abstract CountDownViewModelBuilder id(long id1, long id2);

  public abstract CountDownViewModelBuilder id(@Nullable CharSequence key);

  public abstract CountDownViewModelBuilder id(@Nullable CharSequence key,
      long id2);

  public abstract CountDownViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  public abstract CountDownViewModelBuilder id(@Nullable Number... ids);

  public abstract CountDownViewModelBuilder onBind(
      OnModelBoundListener<CountDownViewModel_, CountDownView> boundListener);

  public abstract CountDownViewModelBuilder onUnbind(
      OnModelUnboundListener<CountDownViewModel_, CountDownView> unboundListener);

  public abstract CountDownViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CountDownViewModel_, CountDownView> visibilityChangedListener);

  public abstract CountDownViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CountDownViewModel_, CountDownView> visibilityStateChangedListener);

  /**
   * The implementing model records a mutation, stores the value and passes it to
   * CountDownView.setDurationInSeconds on bind.
   */
  public abstract CountDownViewModelBuilder durationInSeconds(long datInSecond);

  public abstract CountDownViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * In CountDownViewModel_, style replaces the whole style, styleBuilder hands the callback a
   * builder already holding the default style, and withDefaultStyle sets the default again.
   */
  public abstract CountDownViewModelBuilder style(Style style);

  public abstract CountDownViewModelBuilder styleBuilder(
      StyleBuilderCallback<CountDownViewStyleApplier.StyleBuilder> builderCallback);

  public abstract CountDownViewModelBuilder withDefaultStyle();
}
