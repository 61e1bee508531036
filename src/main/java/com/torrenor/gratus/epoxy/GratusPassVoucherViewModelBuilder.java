/*
 * Declares the chained setter calls that an Epoxy build scope uses to configure a voucher row, and
 * GratusPassVoucherViewModel_ below implements them. Each call returns the builder so calls can be
 * strung together. In that implementation the six String setters reject null and must all be
 * called before the model can be added to a controller. statusTextColor is optional and stays 0
 * when never set.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.ColorInt;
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

@EpoxyBuildScope
public abstract interface GratusPassVoucherViewModelBuilder
{
  public abstract GratusPassVoucherViewModelBuilder contractEndDateTime(@NotNull(exception=Exception.class, value="") String paramString);
  
  public abstract GratusPassVoucherViewModelBuilder currencyDescription(@NotNull(exception=Exception.class, value="") String paramString);
  
  public abstract GratusPassVoucherViewModelBuilder howToGet(@NotNull(exception=Exception.class, value="") String paramString);
  
  /**
   * The id overloads all hand their arguments to the base model's id, which is how Epoxy tells one
   * row from another when the list is diffed.
   */
  public abstract GratusPassVoucherViewModelBuilder id(long paramLong);
  
  public abstract GratusPassVoucherViewModelBuilder id(long paramLong1, long paramLong2);
  
  public abstract GratusPassVoucherViewModelBuilder id(@Nullable CharSequence paramCharSequence);
  
  public abstract GratusPassVoucherViewModelBuilder id(@Nullable CharSequence paramCharSequence, long paramLong);
  
  public abstract GratusPassVoucherViewModelBuilder id(@Nullable CharSequence paramCharSequence, @Nullable CharSequence... paramVarArgs);
  
  public abstract GratusPassVoucherViewModelBuilder id(@Nullable Number... paramVarArgs);
  
  public abstract GratusPassVoucherViewModelBuilder imageUrl(@NotNull(exception=Exception.class, value="") String paramString);
  
  public abstract GratusPassVoucherViewModelBuilder itemTypePrice(@NotNull(exception=Exception.class, value="") String paramString);
  
  /**
   * The implementation compares the bind, unbind and visibility listeners only by whether they are
   * set, so replacing one non-null listener with another does not make two models unequal.
   */
  public abstract GratusPassVoucherViewModelBuilder onBind(OnModelBoundListener<GratusPassVoucherViewModel_, GratusPassVoucherView> paramOnModelBoundListener);
  
  public abstract GratusPassVoucherViewModelBuilder onUnbind(OnModelUnboundListener<GratusPassVoucherViewModel_, GratusPassVoucherView> paramOnModelUnboundListener);
  
  public abstract GratusPassVoucherViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GratusPassVoucherViewModel_, GratusPassVoucherView> paramOnModelVisibilityChangedListener);
  
  public abstract GratusPassVoucherViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GratusPassVoucherViewModel_, GratusPassVoucherView> paramOnModelVisibilityStateChangedListener);
  
  public abstract GratusPassVoucherViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback paramSpanSizeOverrideCallback);
  
  public abstract GratusPassVoucherViewModelBuilder status(@NotNull(exception=Exception.class, value="") String paramString);
  
  public abstract GratusPassVoucherViewModelBuilder statusTextColor(@ColorInt int paramInt);
  
  public abstract GratusPassVoucherViewModelBuilder style(Style paramStyle);
  
  /**
   * The callback receives a builder that already holds the view's default style, and what it
   * builds replaces any style set before.
   */
  public abstract GratusPassVoucherViewModelBuilder styleBuilder(StyleBuilderCallback<GratusPassVoucherViewStyleApplier.StyleBuilder> paramStyleBuilderCallback);
  
  /**
   * Reuses a cached default style while it is still reachable instead of building a new one on
   * each call.
   */
  public abstract GratusPassVoucherViewModelBuilder withDefaultStyle();
}
