package com.torrenor.gratus.epoxy;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.epoxy.banner.Banner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Chained setters for IndicatorLevelViewModel_. Each one returns the builder, so calls can follow
 * one another in a single expression.
 */
@EpoxyBuildScope
public interface IndicatorLevelViewModelBuilder {
  /**
   * @param id The ID to be assigned to the model.
   */
  IndicatorLevelViewModelBuilder id(long id);

  /**
   * @param id1 The first part of the ID to be assigned to the model.
   * @param id2 The second part of the ID to be assigned to the model.
   */
  IndicatorLevelViewModelBuilder id(long id1, long id2);

  /**
   * @param key The key to be assigned to the model.
   */
  IndicatorLevelViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * @param key The first key to be assigned to the model.
   * @param otherKeys Any additional keys needed to make this model unique.
   */
  IndicatorLevelViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  /**
   * @param key The key to be assigned to the model.
   * @param id An ID to be assigned to the model.
   */
  IndicatorLevelViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * @param ids The IDs to be assigned to the model.
   */
  IndicatorLevelViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Set this if you want to be notified when this model is bound to a view. See also {@link EpoxyModel#bind(Object)}.
   */
  IndicatorLevelViewModelBuilder onBind(OnModelBoundListener<IndicatorLevelViewModel_, IndicatorLevelView> listener);

  /**
   * Set this if you want to be notified when this model is unbound from a view. See also {@link EpoxyModel#unbind(Object)}.
   */
  IndicatorLevelViewModelBuilder onUnbind(OnModelUnboundListener<IndicatorLevelViewModel_, IndicatorLevelView> listener);

  /**
   * Set this if you want to be notified when this model's view becomes visible on screen. See {@link EpoxyModel#onVisibilityChanged(float, float, int, int, Object)}.
   */
  IndicatorLevelViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<IndicatorLevelViewModel_, IndicatorLevelView> listener);

  /**
   * Set this if you want to be notified when this model's view leaves the screen. See {@link EpoxyModel#onVisibilityStateChanged(int, Object)}.
   */
  IndicatorLevelViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<IndicatorLevelViewModel_, IndicatorLevelView> listener);

  /**
   * @param spanSizeCallback Callback that decides the span size of the model in a grid.
   */
  IndicatorLevelViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  IndicatorLevelViewModelBuilder buttonText(
      @NotNull(exception = Exception.class, value = "") String buttonText);

  IndicatorLevelViewModelBuilder causesDescription(
      @NotNull(exception = Exception.class, value = "") String causesDescription);

  IndicatorLevelViewModelBuilder causesTitle(
      @NotNull(exception = Exception.class, value = "") String causesTitle);

  IndicatorLevelViewModelBuilder comparisonDescription(
      @NotNull(exception = Exception.class, value = "") String comparisonDescription);

  IndicatorLevelViewModelBuilder comparisonFeature1(
      @NotNull(exception = Exception.class, value = "") String comparisonFeature1);

  IndicatorLevelViewModelBuilder comparisonFeature2(
      @NotNull(exception = Exception.class, value = "") String comparisonFeature2);

  IndicatorLevelViewModelBuilder comparisonFeature3(
      @NotNull(exception = Exception.class, value = "") String comparisonFeature3);

  IndicatorLevelViewModelBuilder comparisonFeature4(
      @NotNull(exception = Exception.class, value = "") String comparisonFeature4);

  /**
   * Visibility is passed as an int rather than a boolean, with one setter for each indicator slot
   * from 1 to 4.
   */
  IndicatorLevelViewModelBuilder indicator1Visibility(int indicator1Visibility);

  IndicatorLevelViewModelBuilder indicator2Visibility(int indicator2Visibility);

  IndicatorLevelViewModelBuilder indicator3Visibility(int indicator3Visibility);

  IndicatorLevelViewModelBuilder indicator4Visibility(int indicator4Visibility);

  IndicatorLevelViewModelBuilder indicatorLevel1(
      @NotNull(exception = Exception.class, value = "") String indicatorLevel1);

  /**
   * Expects a resolved ARGB color such as 0xFFFF0000 (opaque red), not an R.color resource id.
   * Both are ints, so the compiler accepts either one.
   */
  IndicatorLevelViewModelBuilder indicatorLevel1Color(@ColorInt int indicatorLevel1Color);

  IndicatorLevelViewModelBuilder indicatorLevel2(
      @NotNull(exception = Exception.class, value = "") String indicatorLevel2);

  IndicatorLevelViewModelBuilder indicatorLevel2Color(@ColorInt int indicatorLevel2Color);

  IndicatorLevelViewModelBuilder indicatorLevel3(
      @NotNull(exception = Exception.class, value = "") String indicatorLevel3);

  IndicatorLevelViewModelBuilder indicatorLevel3Color(@ColorInt int indicatorLevel3Color);

  IndicatorLevelViewModelBuilder indicatorLevel4(
      @NotNull(exception = Exception.class, value = "") String indicatorLevel4);

  IndicatorLevelViewModelBuilder indicatorLevel4Color(@ColorInt int indicatorLevel4Color);

  IndicatorLevelViewModelBuilder indicatorLevelTitle(
      @NotNull(exception = Exception.class, value = "") String indicatorLevelTitle);

  IndicatorLevelViewModelBuilder indicatorName(
      @NotNull(exception = Exception.class, value = "") String indicatorName);

  /**
   * Unlike the indicator visibilities, button visibility is a boolean.
   */
  IndicatorLevelViewModelBuilder isButtonVisible(boolean isButtonVisible);

  IndicatorLevelViewModelBuilder skinConditionsDescription(
      @NotNull(exception = Exception.class, value = "") String skinConditionsDescription);

  /**
   * Takes a list of any Banner subtype, so a list typed to a Banner subclass can be passed as is.
   */
  IndicatorLevelViewModelBuilder skinSnapReportImageBanners(
      @NotNull(exception = Exception.class, value = "") List<? extends Banner> skinSnapReportImageBanners);

  /**
   * The setter name drops the ImageResId suffix that its parameter carries. The value is a
   * drawable resource id, not a Drawable.
   */
  IndicatorLevelViewModelBuilder worstIndicator1(
      @DrawableRes int worstIndicator1ImageResId);

  IndicatorLevelViewModelBuilder worstIndicator2(
      @DrawableRes int worstIndicator2ImageResId);

  IndicatorLevelViewModelBuilder worstIndicator3(
      @DrawableRes int worstIndicator3ImageResId);

  IndicatorLevelViewModelBuilder worstIndicator4(
      @DrawableRes int worstIndicator4ImageResId);

  /**
   * Nullable. The callback takes one Integer and returns Unit, so a Kotlin (Int) -> Unit lambda
   * fits. It is passed wrapped in a KeyedListener, not bare.
   */
  IndicatorLevelViewModelBuilder bannerKeyedOnClickListener(
      @Nullable("") KeyedListener<?, Function1<Integer, Unit>> bannerKeyedOnClickListener);

  /**
   * Nullable. Takes a no-argument Kotlin () -> Unit lambda, wrapped in a KeyedListener.
   */
  IndicatorLevelViewModelBuilder btnChartKeyedOnClickListener(
      @Nullable("") KeyedListener<?, Function0<Unit>> btnChartKeyedOnClickListener);

  /**
   * There are three ways to choose the view's Paris style: edit a StyleBuilder in a callback, pass
   * a built Style, or use the view's default style.
   */
  IndicatorLevelViewModelBuilder styleBuilder(StyleBuilderCallback<IndicatorLevelViewStyleApplier.StyleBuilder> styleBuilderCallback);

  IndicatorLevelViewModelBuilder style(Style style);

  IndicatorLevelViewModelBuilder withDefaultStyle();
}
