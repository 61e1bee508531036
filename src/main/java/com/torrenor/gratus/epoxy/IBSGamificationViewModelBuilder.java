/*
 * Declares the chained setters for an IBSGamificationView list model, each returning the builder.
 * Each text property comes in four forms: a string resource, a resource with format arguments, a
 * CharSequence, and a plurals resource with a quantity. Further setters take two image URLs, three
 * keyed click listeners, an enabled flag, a progress value from 0 to 100, lifecycle listeners, a
 * span-size callback and a style.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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
public interface IBSGamificationViewModelBuilder {

  /**
   * The id overloads build the model's identity from one or two longs, a set of numbers, one or
   * more char sequences, or a key combined with a long.
   */
  IBSGamificationViewModelBuilder id(long id);

  IBSGamificationViewModelBuilder id(@Nullable Number... ids);

  IBSGamificationViewModelBuilder id(long id1, long id2);

  IBSGamificationViewModelBuilder id(@Nullable CharSequence key);

  IBSGamificationViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  IBSGamificationViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The lifecycle listeners receive the concrete IBSGamificationViewModel_ and IBSGamificationView
   * types.
   */
  IBSGamificationViewModelBuilder onBind(OnModelBoundListener<IBSGamificationViewModel_, IBSGamificationView> listener);

  IBSGamificationViewModelBuilder onUnbind(OnModelUnboundListener<IBSGamificationViewModel_, IBSGamificationView> listener);

  IBSGamificationViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<IBSGamificationViewModel_, IBSGamificationView> listener);

  IBSGamificationViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<IBSGamificationViewModel_, IBSGamificationView> listener);

  IBSGamificationViewModelBuilder grade(@StringRes int grade);

  IBSGamificationViewModelBuilder grade(@StringRes int grade, Object... formatArgs);

  IBSGamificationViewModelBuilder grade(@NonNull CharSequence grade);

  /**
   * The quantity selects the plural variant and formatArgs fill its placeholders; for example,
   * quantity 3 with the argument 3 fills a "%d points" entry.
   */
  IBSGamificationViewModelBuilder gradeQuantityRes(@PluralsRes int gradeQuantity, int quantity,
      Object... formatArgs);

  /**
   * Takes a keyed listener that may be null; the mission and mission-center listeners below follow
   * the same pattern.
   */
  IBSGamificationViewModelBuilder keyedOnRedeemClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnRedeemClickListener);

  IBSGamificationViewModelBuilder pointRedeemText(@StringRes int pointRedeemText);

  IBSGamificationViewModelBuilder pointRedeemText(@StringRes int pointRedeemText,
      Object... formatArgs);

  IBSGamificationViewModelBuilder pointRedeemText(@NonNull CharSequence pointRedeemText);

  IBSGamificationViewModelBuilder pointRedeemTextQuantityRes(
      @PluralsRes int pointRedeemTextQuantity, int quantity, Object... formatArgs);

  IBSGamificationViewModelBuilder imageUrl(@NotNull() String imageUrl);

  IBSGamificationViewModelBuilder backgroundImageUrl(@NotNull() String backgroundImageUrl);

  IBSGamificationViewModelBuilder levelTitle(@StringRes int levelTitle);

  IBSGamificationViewModelBuilder levelTitle(@StringRes int levelTitle, Object... formatArgs);

  IBSGamificationViewModelBuilder levelTitle(@NonNull CharSequence levelTitle);

  IBSGamificationViewModelBuilder levelTitleQuantityRes(@PluralsRes int levelTitleQuantity,
      int quantity, Object... formatArgs);

  IBSGamificationViewModelBuilder keyedOnMissionClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnMissionClickListener);

  IBSGamificationViewModelBuilder keyedOnMissionCenterClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnMissionCenterClickListener);

  /**
   * missionTitle and missionDesc each offer the same four text forms as grade.
   */
  IBSGamificationViewModelBuilder missionTitle(@StringRes int missionTitle);

  IBSGamificationViewModelBuilder missionTitle(@StringRes int missionTitle, Object... formatArgs);

  IBSGamificationViewModelBuilder missionTitle(@NonNull CharSequence missionTitle);

  IBSGamificationViewModelBuilder missionTitleQuantityRes(@PluralsRes int missionTitleQuantity,
      int quantity, Object... formatArgs);

  IBSGamificationViewModelBuilder missionDesc(@StringRes int missionDesc);

  IBSGamificationViewModelBuilder missionDesc(@StringRes int missionDesc, Object... formatArgs);

  IBSGamificationViewModelBuilder missionDesc(@NonNull CharSequence missionDesc);

  IBSGamificationViewModelBuilder missionDescQuantityRes(@PluralsRes int missionDescQuantity,
      int quantity, Object... formatArgs);

  /**
   * monthPoint and monthPointEarned are separate text properties, each with the four text forms.
   */
  IBSGamificationViewModelBuilder monthPoint(@StringRes int monthPoint);

  IBSGamificationViewModelBuilder monthPoint(@StringRes int monthPoint, Object... formatArgs);

  IBSGamificationViewModelBuilder monthPoint(@NonNull CharSequence monthPoint);

  IBSGamificationViewModelBuilder monthPointQuantityRes(@PluralsRes int monthPointQuantity,
      int quantity, Object... formatArgs);

  IBSGamificationViewModelBuilder monthPointEarned(@StringRes int monthPointEarned);

  IBSGamificationViewModelBuilder monthPointEarned(@StringRes int monthPointEarned,
      Object... formatArgs);

  IBSGamificationViewModelBuilder monthPointEarned(@NonNull CharSequence monthPointEarned);

  IBSGamificationViewModelBuilder monthPointEarnedQuantityRes(
      @PluralsRes int monthPointEarnedQuantity, int quantity, Object... formatArgs);

  IBSGamificationViewModelBuilder desc(@StringRes int desc);

  IBSGamificationViewModelBuilder desc(@StringRes int desc, Object... formatArgs);

  IBSGamificationViewModelBuilder desc(@NonNull CharSequence desc);

  IBSGamificationViewModelBuilder descQuantityRes(@PluralsRes int descQuantity, int quantity,
      Object... formatArgs);

  /**
   * redeemButtonName follows the four text forms; isRedeemButtonEnabled below is a separate
   * boolean.
   */
  IBSGamificationViewModelBuilder redeemButtonName(@StringRes int redeemButtonName);

  IBSGamificationViewModelBuilder redeemButtonName(@StringRes int redeemButtonName,
      Object... formatArgs);

  IBSGamificationViewModelBuilder redeemButtonName(@NonNull CharSequence redeemButtonName);

  IBSGamificationViewModelBuilder redeemButtonNameQuantityRes(
      @PluralsRes int redeemButtonNameQuantity, int quantity, Object... formatArgs);

  IBSGamificationViewModelBuilder isRedeemButtonEnabled(boolean isRedeemButtonEnabled);

  /**
   * The FloatRange annotation marks an inclusive range from 0 to 100, so 0.0, 42.5 and 100.0 are
   * in range and 100.5 is not.
   */
  IBSGamificationViewModelBuilder progress(
      @FloatRange(
          from = 0.0,
          fromInclusive = true,
          to = 100.0,
          toInclusive = true
      ) float progress);

  /**
   * A style can be given as a ready Style, built through a callback, or set to the default with
   * withDefaultStyle.
   */
  IBSGamificationViewModelBuilder style(Style style);

  IBSGamificationViewModelBuilder styleBuilder(
      StyleBuilderCallback<IBSGamificationViewStyleApplier.StyleBuilder> styleBuilderCallback);

  IBSGamificationViewModelBuilder withDefaultStyle();

  IBSGamificationViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
