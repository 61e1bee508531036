/*
 * Declares the chainable setup calls for a CouponView list model implemented by CouponViewModel_.
 * They cover identity, lifecycle and visibility listeners, a redeem click listener, flags for the
 * button and divider, and four text fields: title, button text, price and end date. Gravity and
 * style resources cover title and price, and there are an image URL, span size and whole-view
 * styling. Every call returns the builder, so settings chain.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public abstract interface CouponViewModelBuilder {

  public abstract CouponViewModelBuilder id(long id);

  public abstract CouponViewModelBuilder id(long id1, long id2);

  public abstract CouponViewModelBuilder id(@Nullable CharSequence key);

  public abstract CouponViewModelBuilder id(@Nullable CharSequence key,
      long id2);

  public abstract CouponViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  public abstract CouponViewModelBuilder id(@Nullable Number... ids);

  public abstract CouponViewModelBuilder onBind(
      OnModelBoundListener<CouponViewModel_, CouponView> boundListener);

  public abstract CouponViewModelBuilder onUnbind(
      OnModelUnboundListener<CouponViewModel_, CouponView> unboundListener);

  public abstract CouponViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CouponViewModel_, CouponView> visibilityChangedListener);

  public abstract CouponViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CouponViewModel_, CouponView> visibilityStateChangedListener);

  /**
   * Two overloads for the redeem listener, both marked nullable: one receives the model along with
   * the clicked view, the other is a plain View.OnClickListener.
   */
  public abstract CouponViewModelBuilder redeemClickListener(
      @org.jetbrains.annotations.Nullable("") OnModelClickListener<CouponViewModel_, CouponView> redeemClickListener);

  public abstract CouponViewModelBuilder redeemClickListener(
      @org.jetbrains.annotations.Nullable("") View.OnClickListener redeemClickListener);

  public abstract CouponViewModelBuilder isBtnEnable(boolean isBtnEnable);

  public abstract CouponViewModelBuilder isShowDivider(boolean isShowDivider);

  /**
   * Each text field has four forms: a string resource, a format string resource with arguments, a
   * non-null CharSequence, and a plurals resource chosen by quantity. For example,
   * titleQuantityRes(res, 3, 3) picks the English "other" form for 3 and formats it with 3.
   */
  public abstract CouponViewModelBuilder title(@StringRes int titleRes);

  public abstract CouponViewModelBuilder title(@StringRes int titleRes, Object... titleArgs);

  public abstract CouponViewModelBuilder title(@NonNull CharSequence title);

  public abstract CouponViewModelBuilder titleQuantityRes(@PluralsRes int titleRes, int quantity,
      Object... titleArgs);

  public abstract CouponViewModelBuilder btnText(@StringRes int btnTextRes);

  public abstract CouponViewModelBuilder btnText(@StringRes int btnTextRes, Object... btnTextArgs);

  public abstract CouponViewModelBuilder btnText(@NonNull CharSequence btnText);

  public abstract CouponViewModelBuilder btnTextQuantityRes(@PluralsRes int btnTextRes,
      int quantity, Object... btnTextArgs);

  /**
   * price takes the same four forms; its look is set separately through priceStyle and
   * priceTextGravity.
   */
  public abstract CouponViewModelBuilder price(@StringRes int priceRes);

  public abstract CouponViewModelBuilder price(@StringRes int priceRes, Object... priceArgs);

  public abstract CouponViewModelBuilder price(@NonNull CharSequence price);

  public abstract CouponViewModelBuilder priceQuantityRes(@PluralsRes int priceRes, int quantity,
      Object... priceArgs);

  public abstract CouponViewModelBuilder endDate(@StringRes int endDateRes);

  public abstract CouponViewModelBuilder endDate(@StringRes int endDateRes, Object... endDateArgs);

  public abstract CouponViewModelBuilder endDate(@NonNull CharSequence endDate);

  public abstract CouponViewModelBuilder endDateQuantityRes(@PluralsRes int endDateRes,
      int quantity, Object... endDateArgs);

  /**
   * Takes a style resource id, not a Style object, unlike style() below.
   */
  public abstract CouponViewModelBuilder priceStyle(@StyleRes int priceStyle);

  public abstract CouponViewModelBuilder priceTextGravity(int priceTextGravity);

  public abstract CouponViewModelBuilder titleTextGravity(int titleTextGravity);

  public abstract CouponViewModelBuilder titleStyle(@StyleRes int titleStyle);

  /**
   * Marked not-null with the JetBrains annotation, unlike the nullable redeem listeners.
   */
  public abstract CouponViewModelBuilder imageUrl(@NotNull(exception = Exception.class,
      value = "")  String imageUrl);

  public abstract CouponViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * style sets a whole Paris Style, styleBuilder passes a CouponViewStyleApplier.StyleBuilder to a
   * callback, and withDefaultStyle takes no argument.
   */
  public abstract CouponViewModelBuilder style(Style style);

  public abstract CouponViewModelBuilder styleBuilder(
      StyleBuilderCallback<CouponViewStyleApplier.StyleBuilder> builderCallback);

  public abstract CouponViewModelBuilder withDefaultStyle();
}
