/*
 * Declares the chainable setter surface for a booked-treatment row model; every method returns the
 * builder, so calls can be strung together while describing the row in an Epoxy controller. It
 * covers lifecycle listeners, id overloads, an image URL, several text fields in four forms each,
 * an edit click listener and style settings. The listener signatures name
 * NewGratusPassBookedTreatmentViewModel_ as the model type the callbacks receive.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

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
public interface NewGratusPassBookedTreatmentViewModelBuilder {
  /**
   * Listener hooks carry both the concrete model type and the view type, so a callback can read
   * the model and work with the view without casts.
   */
  NewGratusPassBookedTreatmentViewModelBuilder onBind(
      OnModelBoundListener<NewGratusPassBookedTreatmentViewModel_, NewGratusPassBookedTreatmentView> itemClickListener);
  NewGratusPassBookedTreatmentViewModelBuilder onUnbind(
      OnModelUnboundListener<NewGratusPassBookedTreatmentViewModel_, NewGratusPassBookedTreatmentView> itemClickListener);
  NewGratusPassBookedTreatmentViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewGratusPassBookedTreatmentViewModel_, NewGratusPassBookedTreatmentView> itemClickListener);
  NewGratusPassBookedTreatmentViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NewGratusPassBookedTreatmentViewModel_, NewGratusPassBookedTreatmentView> itemClickListener);
  /**
   * The id overloads accept numbers, strings or a mix of them. Epoxy's diffing needs an id that
   * stays stable across rebuilds to match a model with its earlier instance.
   */
  NewGratusPassBookedTreatmentViewModelBuilder id(long id);
  NewGratusPassBookedTreatmentViewModelBuilder id(long id1, long id2);
  NewGratusPassBookedTreatmentViewModelBuilder id(@Nullable CharSequence key);
  NewGratusPassBookedTreatmentViewModelBuilder id(@Nullable CharSequence key1,
      long id2);
  NewGratusPassBookedTreatmentViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);
  NewGratusPassBookedTreatmentViewModelBuilder id(@Nullable Number... ids);
  NewGratusPassBookedTreatmentViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
  NewGratusPassBookedTreatmentViewModelBuilder imageUrl(@NotNull String imageUrl);
  /**
   * Each text field comes in four forms: a string resource, a string resource plus varargs, a
   * CharSequence, and a quantity form. This lets callers pass literal text or refer to resources.
   */
  NewGratusPassBookedTreatmentViewModelBuilder title(
      @StringRes int titleStringRes);
  NewGratusPassBookedTreatmentViewModelBuilder title(
      @StringRes int titleStringRes, Object... objs);
  NewGratusPassBookedTreatmentViewModelBuilder title(
      @Nullable CharSequence title);
  /**
   * Each quantity form takes a plurals resource first, then an int, then varargs.
   */
  NewGratusPassBookedTreatmentViewModelBuilder titleQuantityRes(
      @PluralsRes int arg0, int arg1, Object... objs);
  NewGratusPassBookedTreatmentViewModelBuilder brandName(
      @StringRes int brandNameStringRes);
  NewGratusPassBookedTreatmentViewModelBuilder brandName(
      @StringRes int brandNameStringRes, Object... objs);
  NewGratusPassBookedTreatmentViewModelBuilder brandName(
      @Nullable CharSequence brandName);
  NewGratusPassBookedTreatmentViewModelBuilder brandNameQuantityRes(
      @PluralsRes int arg0, int arg1, Object... objs);
  NewGratusPassBookedTreatmentViewModelBuilder date(
      @StringRes int dateStringRes);
  NewGratusPassBookedTreatmentViewModelBuilder date(@StringRes int dateStringRes,
      Object... objs);
  NewGratusPassBookedTreatmentViewModelBuilder date(@Nullable CharSequence date);
  NewGratusPassBookedTreatmentViewModelBuilder dateQuantityRes(
      @PluralsRes int arg0, int arg1, Object... objs);
  /**
   * Takes a KeyedListener wrapping an OnClickListener instead of a bare OnClickListener, and
   * accepts null.
   */
  NewGratusPassBookedTreatmentViewModelBuilder keyedOnEditClickListener(
      @Nullable KeyedListener<?, View.OnClickListener> onClickListener);
  NewGratusPassBookedTreatmentViewModelBuilder time(
      @StringRes int timeStringRes);
  NewGratusPassBookedTreatmentViewModelBuilder time(@StringRes int timeStringRes,
      Object... objs);
  NewGratusPassBookedTreatmentViewModelBuilder time(@Nullable CharSequence time);
  NewGratusPassBookedTreatmentViewModelBuilder timeQuantityRes(
      @PluralsRes int arg0, int arg1, Object... objs);
  NewGratusPassBookedTreatmentViewModelBuilder location(
      @StringRes int addressStringRes);
  NewGratusPassBookedTreatmentViewModelBuilder location(
      @StringRes int addressStringRes, Object... objs);
  NewGratusPassBookedTreatmentViewModelBuilder location(
      @Nullable CharSequence address);
  NewGratusPassBookedTreatmentViewModelBuilder locationQuantityRes(
      @PluralsRes int arg0, int arg1, Object... objs);
  NewGratusPassBookedTreatmentViewModelBuilder itemTypeName(
      @StringRes int itemTypeNameStringRes);
  NewGratusPassBookedTreatmentViewModelBuilder itemTypeName(
      @StringRes int itemTypeNameStringRes, Object... objs);
  NewGratusPassBookedTreatmentViewModelBuilder itemTypeName(
      @Nullable CharSequence itemTypeName);
  NewGratusPassBookedTreatmentViewModelBuilder itemTypeNameQuantityRes(
      @PluralsRes int arg0, int arg1, Object... objs);
  NewGratusPassBookedTreatmentViewModelBuilder editText(
      @StringRes int editTextStringRes);
  NewGratusPassBookedTreatmentViewModelBuilder editText(
      @StringRes int editTextStringRes, Object... objs);
  NewGratusPassBookedTreatmentViewModelBuilder editText(
      @Nullable CharSequence editText);
  NewGratusPassBookedTreatmentViewModelBuilder editTextQuantityRes(
      @PluralsRes int arg0, int arg1, Object... objs);
  NewGratusPassBookedTreatmentViewModelBuilder remark(
      @StringRes int remarkStringRes);
  NewGratusPassBookedTreatmentViewModelBuilder remark(
      @StringRes int remarkStringRes, Object... objs);
  NewGratusPassBookedTreatmentViewModelBuilder remark(@Nullable CharSequence remark);
  NewGratusPassBookedTreatmentViewModelBuilder remarkQuantityRes(
      @PluralsRes int arg0, int arg1, Object... objs);
  /**
   * Offers three ways to set the style: pass an explicit Style, pass a callback that receives
   * NewGratusPassBookedTreatmentViewStyleApplier.StyleBuilder, or ask for the default.
   */
  NewGratusPassBookedTreatmentViewModelBuilder style(Style arg0);
  NewGratusPassBookedTreatmentViewModelBuilder styleBuilder(
      StyleBuilderCallback<NewGratusPassBookedTreatmentViewStyleApplier.StyleBuilder> builderCallback);
  NewGratusPassBookedTreatmentViewModelBuilder withDefaultStyle();
}
