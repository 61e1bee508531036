/*
 * Declares the chained setters for the Epoxy model of UgcInputCodeView, each returning the builder
 * so calls can be strung together. Each text property comes in four forms: a literal, a string
 * resource, a resource with format arguments, and a plural resource with a quantity. Besides text
 * it covers a visibility value, enabled and editable flags, input options, keyed listener and
 * value wrappers, styling, lifecycle and visibility listeners, and span size.
 */
package com.torrenor.gratus.epoxy;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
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
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface UgcInputCodeViewModelBuilder {
  /**
   * The id overloads give the model a stable identity from one number, two numbers, one or more
   * keys, a key with a number, or a list of numbers.
   */
  UgcInputCodeViewModelBuilder id(long id);

  UgcInputCodeViewModelBuilder id(long id1, long id2);

  UgcInputCodeViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  UgcInputCodeViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  UgcInputCodeViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  UgcInputCodeViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Takes a raw int; the interface does not limit it to View visibility constants.
   */
  UgcInputCodeViewModelBuilder referralNameVisibility(int referralNameVisibility);

  UgcInputCodeViewModelBuilder referralName(@androidx.annotation.Nullable CharSequence referralName);

  UgcInputCodeViewModelBuilder referralName(@StringRes int referralNameRes);

  UgcInputCodeViewModelBuilder referralName(@StringRes int referralNameRes, Object... formatArgs);

  /**
   * In the plural forms the quantity picks the plural string and formatArgs fill it.
   */
  UgcInputCodeViewModelBuilder referralNameQuantityRes(@PluralsRes int referralNameRes,
      int quantity, Object... formatArgs);

  UgcInputCodeViewModelBuilder title(@androidx.annotation.Nullable CharSequence title);

  UgcInputCodeViewModelBuilder title(@StringRes int titleRes);

  UgcInputCodeViewModelBuilder title(@StringRes int titleRes, Object... formatArgs);

  UgcInputCodeViewModelBuilder titleQuantityRes(@PluralsRes int titleRes, int quantity,
      Object... formatArgs);

  /**
   * Unlike the other text properties, the literal form of hintText is marked non-null.
   */
  UgcInputCodeViewModelBuilder hintText(@NonNull CharSequence hintText);

  UgcInputCodeViewModelBuilder hintText(@StringRes int hintTextRes);

  UgcInputCodeViewModelBuilder hintText(@StringRes int hintTextRes, Object... formatArgs);

  UgcInputCodeViewModelBuilder hintTextQuantityRes(@PluralsRes int hintTextRes, int quantity,
      Object... formatArgs);

  UgcInputCodeViewModelBuilder submitButtonText(@androidx.annotation.Nullable CharSequence submitButtonText);

  UgcInputCodeViewModelBuilder submitButtonText(@StringRes int submitButtonTextRes);

  UgcInputCodeViewModelBuilder submitButtonText(@StringRes int submitButtonTextRes,
      Object... formatArgs);

  UgcInputCodeViewModelBuilder submitButtonTextQuantityRes(@PluralsRes int submitButtonTextRes,
      int quantity, Object... formatArgs);

  UgcInputCodeViewModelBuilder submitButtonEnabled(boolean submitButtonEnabled);

  /**
   * The listener is passed inside a keyed wrapper and is marked nullable.
   */
  UgcInputCodeViewModelBuilder keyedOnSubmitClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> onSubmitClickListener);

  /**
   * Takes a plain int with no resource annotation.
   */
  UgcInputCodeViewModelBuilder editTextBackgroundImageResource(int editTextBackground);

  UgcInputCodeViewModelBuilder imeOption(int imeOption);

  /**
   * ellipsize and textWatcher are both marked nullable.
   */
  UgcInputCodeViewModelBuilder ellipsize(@Nullable("") TextUtils.TruncateAt ellipsize);

  UgcInputCodeViewModelBuilder textWatcher(@Nullable("") TextWatcher textWatcher);

  UgcInputCodeViewModelBuilder editable(boolean editable);

  /**
   * The value is passed inside a keyed wrapper and, unlike the listener, is marked not-null.
   */
  UgcInputCodeViewModelBuilder keyedValue(
      @NotNull(exception = Exception.class, value = "") KeyedValue<?, CharSequence> keyedValue);

  /**
   * Three ways to style: an explicit Style, the default style, or a callback that fills a
   * UgcInputCodeViewStyleApplier.StyleBuilder.
   */
  UgcInputCodeViewModelBuilder style(Style style);

  UgcInputCodeViewModelBuilder withDefaultStyle();

  UgcInputCodeViewModelBuilder styleBuilder(
      StyleBuilderCallback<UgcInputCodeViewStyleApplier.StyleBuilder> builderCallback);

  /**
   * Lifecycle and visibility listeners are typed on UgcInputCodeViewModel_ and UgcInputCodeView,
   * so they receive the concrete model and view.
   */
  UgcInputCodeViewModelBuilder onBind(
      OnModelBoundListener<UgcInputCodeViewModel_, UgcInputCodeView> onModelBoundListener);

  UgcInputCodeViewModelBuilder onUnbind(
      OnModelUnboundListener<UgcInputCodeViewModel_, UgcInputCodeView> onModelUnboundListener);

  UgcInputCodeViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UgcInputCodeViewModel_, UgcInputCodeView> onVisibilityStateChanged);

  UgcInputCodeViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UgcInputCodeViewModel_, UgcInputCodeView> onVisibilityChanged);

  /**
   * Lets the model set its own span count when laid out in a grid; marked nullable.
   */
  UgcInputCodeViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
