/*
 * Declares the chainable setters for an Epoxy model of EditTextView. Every method returns the
 * builder so calls can be strung together, and they cover ids, span size, background drawable,
 * keyed value, hint text, input type, editability, IME option, ellipsizing, text watcher, Paris
 * styling and lifecycle listeners.
 */
package com.torrenor.gratus.epoxy;

import android.text.TextUtils;
import android.text.TextWatcher;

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
public interface EditTextViewModelBuilder {

  /**
   * The id overloads accept a number, two numbers, a string key, or combinations of these, and
   * each one identifies the model within its controller.
   */
  EditTextViewModelBuilder id(long id);

  EditTextViewModelBuilder id(long id1, long id2);

  EditTextViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  EditTextViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id2);

  EditTextViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  EditTextViewModelBuilder id(@androidx.annotation.Nullable Number... key);

  /**
   * Override the span size of this model.
   */
  EditTextViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  EditTextViewModelBuilder editTextBackgroundImageResource(int editTextBackgroundImageResource);

  /**
   * The keyed value is annotated not-null, so it must be supplied rather than passed as null.
   */
  EditTextViewModelBuilder keyedValue(
      @NotNull(exception = Exception.class, value = "") KeyedValue<?, CharSequence> keyedValue);

  /**
   * The hint can be given as literal text, a string resource, a string resource with format
   * arguments, or a plural resource with a quantity and arguments.
   */
  EditTextViewModelBuilder hintText(@NonNull CharSequence hintText);

  EditTextViewModelBuilder hintText(@StringRes int hintTextStringRes, Object... formatArgs);

  EditTextViewModelBuilder hintText(@StringRes int hintTextStringRes);

  EditTextViewModelBuilder hintTextQuantityRes(@PluralsRes int hintTextPluralRes, int quantity,
      Object... formatArgs);

  EditTextViewModelBuilder inputTypes(int inputTypes);

  EditTextViewModelBuilder editable(boolean editable);

  EditTextViewModelBuilder textWatcher(@Nullable("") TextWatcher textWatcher);

  EditTextViewModelBuilder imeOption(int imeOption);

  /**
   * The ellipsize setting may be null, as the annotation allows.
   */
  EditTextViewModelBuilder ellipsize(@Nullable("") TextUtils.TruncateAt ellipsize);

  EditTextViewModelBuilder style(Style style);

  /**
   * The callback receives an EditTextViewStyleApplier.StyleBuilder to build the style from.
   */
  EditTextViewModelBuilder styleBuilder(
      StyleBuilderCallback<EditTextViewStyleApplier.StyleBuilder> styleBuilderCallback);

  EditTextViewModelBuilder withDefaultStyle();

  /**
   * The listener types name EditTextViewModel_ and EditTextView, so callbacks receive the concrete
   * model and view.
   */
  EditTextViewModelBuilder onBind(
      OnModelBoundListener<EditTextViewModel_, EditTextView> onModelBoundListener);

  EditTextViewModelBuilder onUnbind(
      OnModelUnboundListener<EditTextViewModel_, EditTextView> onModelUnboundListener);

  EditTextViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EditTextViewModel_, EditTextView> onModelVisibilityStateChangedListener);

  EditTextViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EditTextViewModel_, EditTextView> onModelVisibilityChangedListener);
}
