/*
 * Declares the chained setters for a consultation row model in Epoxy's model-building DSL. They
 * cover listener hooks for bind, unbind and visibility events, per-element visibility values,
 * button styling and click handlers, text fields for the doctor and therapist details, model ids,
 * span sizing and Paris styling. Every method returns the builder itself, so calls can be chained
 * in any order. The @EpoxyBuildScope marker keeps nested builder lambdas from reaching an outer
 * builder's setters.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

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
public interface ConsultationViewModelBuilder {

  /**
   * Each of the four listener setters takes a listener typed on ConsultationViewModel_ and
   * ConsultationView, so the callback receives the concrete model and view without casting.
   */
  ConsultationViewModelBuilder onBind(
      OnModelBoundListener<ConsultationViewModel_, ConsultationView> listener);

  ConsultationViewModelBuilder onUnbind(
      OnModelUnboundListener<ConsultationViewModel_, ConsultationView> listener);

  ConsultationViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConsultationViewModel_, ConsultationView> listener);

  ConsultationViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ConsultationViewModel_, ConsultationView> listener);

  /**
   * Each visibility setter takes a plain int rather than a boolean, so the caller supplies the
   * exact visibility code for that element.
   */
  ConsultationViewModelBuilder doctorNameVisibility(int doctorNameVisibility);

  ConsultationViewModelBuilder staffNumberVisibility(int staffNumberVisibility);

  ConsultationViewModelBuilder mmcVisibility(int mmcVisibility);

  ConsultationViewModelBuilder mmcNameVisibility(int mmcNameVisibility);

  ConsultationViewModelBuilder doctorPhoneNumberVisibility(int doctorPhoneNumberVisibility);

  ConsultationViewModelBuilder btnStartVisibility(int btnStartVisibility);

  ConsultationViewModelBuilder btnStartTextAppearance(@StyleRes int btnStartTextRes);

  ConsultationViewModelBuilder btnStartBackgroundResource(@DrawableRes int btnStartBackgroundRes);

  /**
   * Click handlers are passed wrapped in a KeyedListener with an open key type, and the annotation
   * allows null.
   */
  ConsultationViewModelBuilder keyedBtnStartOnClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> btnStartOnClick);

  ConsultationViewModelBuilder btnCancelVisibility(int btnCancelVisibility);

  ConsultationViewModelBuilder keyedBtnCancelOnClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> btnCancelOnClick);

  ConsultationViewModelBuilder btnTopRightTextAppearance(@StyleRes int btnTopRightRight);

  ConsultationViewModelBuilder btnTopRightBackgroundResource(
      @DrawableRes int btnTopRightBackgroundRes);

  /**
   * The four btnTopRightText variants accept the label in four forms: a string resource, a string
   * resource with format arguments, a literal CharSequence, or a plurals resource chosen by
   * quantity with its own format arguments.
   */
  ConsultationViewModelBuilder btnTopRightText(@StringRes int btnTopRightText);

  ConsultationViewModelBuilder btnTopRightText(@StringRes int btnTopRightText,
      Object... formatArgs);

  ConsultationViewModelBuilder btnTopRightText(@NonNull CharSequence btnTopRightText);

  ConsultationViewModelBuilder btnTopRightTextQuantityRes(@PluralsRes int btnTopRightTextQuantity,
      int quantity, Object... formatArgs);

  ConsultationViewModelBuilder keyedBtnTopRightOnClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> btnTopRightOnClick);

  /**
   * The id overloads mirror EpoxyModel's id forms: a key plus a number, several string keys,
   * several numbers, one or two longs, or a single key.
   */
  ConsultationViewModelBuilder id(@Nullable CharSequence key, long id);

  ConsultationViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ConsultationViewModelBuilder id(@Nullable Number... ids);

  ConsultationViewModelBuilder id(long id);

  ConsultationViewModelBuilder id(long id1, long id2);

  ConsultationViewModelBuilder id(@Nullable CharSequence key);

  ConsultationViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Each text setter from here through therapistName marks its argument not null with the
   * JetBrains annotation, so null is outside the contract for all of them.
   */
  ConsultationViewModelBuilder imageUrl(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) CharSequence imageUrl);

  ConsultationViewModelBuilder doctorName(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) String doctorName);

  ConsultationViewModelBuilder staffNumber(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) String staffNumber);

  ConsultationViewModelBuilder mmc(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) String mmc);

  ConsultationViewModelBuilder doctorPhoneNumber(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) String doctorPhoneNumber);

  ConsultationViewModelBuilder mmcName(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) String mmcName);

  ConsultationViewModelBuilder dateTime(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) String dateTime);

  ConsultationViewModelBuilder therapistTitle(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) String therapistTitle);

  ConsultationViewModelBuilder therapistName(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) String therapistName);

  /**
   * Styling has three routes: a callback that fills a ConsultationViewStyleApplier.StyleBuilder, a
   * ready-made Style, or the view's default style.
   */
  ConsultationViewModelBuilder styleBuilder(
      StyleBuilderCallback<ConsultationViewStyleApplier.StyleBuilder> styleBuilderCallback);

  ConsultationViewModelBuilder style(Style style);

  ConsultationViewModelBuilder withDefaultStyle();
}
