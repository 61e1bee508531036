/*
 * Declares the chainable builder API for a DollarView Epoxy model. Each call sets one attribute or
 * listener and returns the builder, so a caller can configure a row in a single expression. It
 * covers three amounts, each with an icon URL, plus a flag for showing the treatment amount and
 * three click listeners. It also covers styling through a Paris style, Epoxy ids and a span-size
 * override.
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
public interface DollarViewModelBuilder {

  public DollarViewModelBuilder onBind(
      OnModelBoundListener<DollarViewModel_, DollarView> listener);

  public DollarViewModelBuilder onUnbind(
      OnModelUnboundListener<DollarViewModel_, DollarView> listener);

  public DollarViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DollarViewModel_, DollarView> listener);

  public DollarViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DollarViewModel_, DollarView> listener);

  /**
   * Each amount's text and icon URL are set separately, and all of them accept null.
   */
  public DollarViewModelBuilder gratusDollar(@Nullable() CharSequence gratusDollar);

  public DollarViewModelBuilder gratusDollarIconUrl(@Nullable() CharSequence gratusDollarIconUrl);

  public DollarViewModelBuilder gamificationRedemptionDollar(
      @Nullable() CharSequence gamificationRedemptionDollar);

  public DollarViewModelBuilder gamificationRedemptionDollarIconUrl(
      @Nullable() CharSequence gamificationRedemptionDollarIconUrl);

  public DollarViewModelBuilder treatmentDollar(@Nullable() CharSequence treatmentDollar);

  public DollarViewModelBuilder treatmentDollarIconUrl(
      @Nullable() CharSequence treatmentDollarIconUrl);

  public DollarViewModelBuilder isTreatmentDollarVisible(boolean isTreatment);

  /**
   * Click listeners are wrapped in KeyedListener and may be null.
   */
  public DollarViewModelBuilder onGratusDollarClickListener(
      @Nullable() KeyedListener<?, View.OnClickListener> listener);

  public DollarViewModelBuilder onGratusPointClickListener(
      @Nullable() KeyedListener<?, View.OnClickListener> listener);

  public DollarViewModelBuilder onTreatmentDollarClickListener(
      @Nullable() KeyedListener<?, View.OnClickListener> listener);

  public DollarViewModelBuilder style(Style style);

  /**
   * style, withDefaultStyle and styleBuilder are three ways to set the same style attribute.
   */
  public DollarViewModelBuilder withDefaultStyle();

  public DollarViewModelBuilder styleBuilder(
      StyleBuilderCallback<DollarViewStyleApplier.StyleBuilder> builderCallback);

  /**
   * Each id overload derives the model's id from a different key shape.
   */
  public DollarViewModelBuilder id(long id);

  public DollarViewModelBuilder id(long id1, long id2);

  public DollarViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  public DollarViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  public DollarViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  public DollarViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Accepts null, like the id overloads above.
   */
  public DollarViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
