/*
 * Declares the fluent setters for configuring a credit card list item. Every method returns the
 * builder, so settings can be chained in one expression. The settings cover selection and enabled
 * flags, an optional background drawable, a keyed click listener, the card's mark number text,
 * styling, the item id, lifecycle listeners and grid span size.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.DrawableRes;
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

@EpoxyBuildScope
public interface CreditCardViewModelBuilder {

  CreditCardViewModelBuilder isSelected(boolean isSelected);

  CreditCardViewModelBuilder isEnabled(boolean isEnabled);

  CreditCardViewModelBuilder subBackground(@DrawableRes @Nullable Integer subBackground);

  /**
   * The listener is nullable, so passing null clears any click handling.
   */
  CreditCardViewModelBuilder keyedOnClickListener(
      @Nullable
          KeyedListener<?, View.OnClickListener> keyedOnClickListener);

  /**
   * The four markNumber forms take a plain string resource, a format resource with arguments,
   * literal text, or a plurals resource with a quantity; each sets the same single text value.
   */
  CreditCardViewModelBuilder markNumber(@StringRes int markNumberRes);

  CreditCardViewModelBuilder markNumber(@StringRes int markNumberRes, Object... markNumberArgs);

  CreditCardViewModelBuilder markNumber(@NonNull CharSequence markNumber);

  CreditCardViewModelBuilder markNumberQuantityRes(@PluralsRes int markNumberRes,
      int markNumberQuantity, Object... markNumberArgs);

  CreditCardViewModelBuilder style(Style style);

  /**
   * The callback receives a style builder and can add to it.
   */
  CreditCardViewModelBuilder styleBuilder(
      StyleBuilderCallback<CreditCardViewStyleApplier.StyleBuilder> styleBuilderCallback);

  CreditCardViewModelBuilder withDefaultStyle();

  /**
   * These id overloads set the model's identity from numbers, keys or a mix of both.
   */
  CreditCardViewModelBuilder id(long id);

  CreditCardViewModelBuilder id(long id1, long id2);

  CreditCardViewModelBuilder id(@Nullable CharSequence key);

  CreditCardViewModelBuilder id(@Nullable CharSequence key, long id);

  CreditCardViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CreditCardViewModelBuilder id(@Nullable Number... ids);

  CreditCardViewModelBuilder onBind(
      OnModelBoundListener<CreditCardViewModel_, CreditCardView> listener);

  CreditCardViewModelBuilder onUnbind(
      OnModelUnboundListener<CreditCardViewModel_, CreditCardView> listener);

  CreditCardViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreditCardViewModel_, CreditCardView> listener);

  CreditCardViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CreditCardViewModel_, CreditCardView> listener);

  /**
   * A null callback leaves the span size to the default behaviour.
   */
  CreditCardViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
