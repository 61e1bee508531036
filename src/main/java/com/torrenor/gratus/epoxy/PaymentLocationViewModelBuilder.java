/*
 * Declares the chainable setters for a PaymentLocationView model; each returns the builder so
 * calls can follow one another. Besides ids, lifecycle listeners and span size, it sets a keyed
 * click listener, the shop name, the shop phone and a Paris style. Each text value can be given as
 * a literal CharSequence, a string resource, a string resource with format arguments, or a plurals
 * resource with a quantity.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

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

/**
 * EpoxyBuildScope marks this as a Kotlin DSL scope, which stops nested builder lambdas from
 * implicitly calling an outer builder's setters.
 */
@EpoxyBuildScope
public interface PaymentLocationViewModelBuilder
{
  PaymentLocationViewModelBuilder id(long id);

  PaymentLocationViewModelBuilder id(long id1, long id2);

  PaymentLocationViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

  PaymentLocationViewModelBuilder id(@Nullable CharSequence key, long id);

  PaymentLocationViewModelBuilder id(@Nullable CharSequence key);

  /**
   * The varargs form lets several numbers together make up one id.
   */
  PaymentLocationViewModelBuilder id(@Nullable Number... ids);

  PaymentLocationViewModelBuilder onBind(OnModelBoundListener<PaymentLocationViewModel_, PaymentLocationView> listener);

  PaymentLocationViewModelBuilder onUnbind(OnModelUnboundListener<PaymentLocationViewModel_, PaymentLocationView> listener);

  PaymentLocationViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PaymentLocationViewModel_, PaymentLocationView> listener);

  PaymentLocationViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PaymentLocationViewModel_, PaymentLocationView> listener);

  PaymentLocationViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  PaymentLocationViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> clickListener);

  PaymentLocationViewModelBuilder shopName(@StringRes int shopNameRes);

  PaymentLocationViewModelBuilder shopName(@NonNull CharSequence shopName);

  /**
   * For the plurals variant, quantity selects the plural form and stringArgs fill that form's
   * format arguments.
   */
  PaymentLocationViewModelBuilder shopNameQuantityRes(@PluralsRes int shopNameStringRes,
      int quantity, Object... stringArgs);

  PaymentLocationViewModelBuilder shopName(@StringRes int shopNameRes, Object... formatArgs);

  PaymentLocationViewModelBuilder shopPhone(@StringRes int shopPhoneRes);

  PaymentLocationViewModelBuilder shopPhone(@NonNull CharSequence shopPhone);

  PaymentLocationViewModelBuilder shopPhoneQuantityRes(@PluralsRes int shopPhoneStringRes,
      int quantity, Object... stringArgs);

  PaymentLocationViewModelBuilder shopPhone(@StringRes int shopPhoneRes, Object... formatArgs);

  PaymentLocationViewModelBuilder style(Style style);

  /**
   * The callback gets a PaymentLocationViewStyleApplier.StyleBuilder to describe the style instead
   * of passing a finished Style.
   */
  PaymentLocationViewModelBuilder styleBuilder(StyleBuilderCallback<PaymentLocationViewStyleApplier.StyleBuilder> styleBuilderCallback);

  PaymentLocationViewModelBuilder withDefaultStyle();
}
