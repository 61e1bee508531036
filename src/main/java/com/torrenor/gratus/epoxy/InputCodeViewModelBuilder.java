package com.torrenor.gratus.epoxy;

import android.text.TextWatcher;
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

import org.jetbrains.annotations.NotNull;

/**
 * Chained setters for InputCodeViewModel_. Each one returns the builder.
 */
@EpoxyBuildScope
public interface InputCodeViewModelBuilder {
  /**
   * @param id The ID to be assigned to the model.
   */
  InputCodeViewModelBuilder id(long id);

  /**
   * @param id1 The first part of the ID to be assigned to the model.
   * @param id2 The second part of the ID to be assigned to the model.
   */
  InputCodeViewModelBuilder id(long id1, long id2);

  /**
   * @param key The key to be assigned to the model.
   */
  InputCodeViewModelBuilder id(@Nullable CharSequence key);

  /**
   * @param key The first key to be assigned to the model.
   * @param otherKeys Any additional keys needed to make this model unique.
   */
  InputCodeViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * @param key The key to be assigned to the model.
   * @param id An ID to be assigned to the model.
   */
  InputCodeViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * @param ids The IDs to be assigned to the model.
   */
  InputCodeViewModelBuilder id(@Nullable Number... ids);

  /**
   * Set this if you want to be notified when this model is bound to a view. See also {@link EpoxyModel#bind(Object)}.
   */
  InputCodeViewModelBuilder onBind(OnModelBoundListener<InputCodeViewModel_, InputCodeView> listener);

  /**
   * Set this if you want to be notified when this model is unbound from a view. See also {@link EpoxyModel#unbind(Object)}.
   */
  InputCodeViewModelBuilder onUnbind(OnModelUnboundListener<InputCodeViewModel_, InputCodeView> listener);

  /**
   * Set this if you want to be notified when this model's view becomes visible on screen. See {@link EpoxyModel#onVisibilityChanged(float, float, int, int, Object)}.
   */
  InputCodeViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InputCodeViewModel_, InputCodeView> listener);

  /**
   * Set this if you want to be notified when this model's view leaves the screen. See {@link EpoxyModel#onVisibilityStateChanged(int, Object)}.
   */
  InputCodeViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InputCodeViewModel_, InputCodeView> listener);

  /**
   * @param spanSizeCallback Callback that decides the span size of the model in a grid.
   */
  InputCodeViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * btnText, remark, reminder and title each accept a string resource, a resource with format
   * arguments, a CharSequence, or a plural resource.
   */
  InputCodeViewModelBuilder btnText(@StringRes int btnTextRes);

  InputCodeViewModelBuilder btnText(@StringRes int btnTextRes, Object... btnTextFormatArgs);

  /**
   * Non-null, as is title. The remark and reminder setters below accept null.
   */
  InputCodeViewModelBuilder btnText(@NonNull CharSequence btnText);

  /**
   * The quantity selects the plural form, and the format arguments fill its placeholders. In
   * English, quantity 1 picks the "one" form and 5 picks the "other" form.
   */
  InputCodeViewModelBuilder btnTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... pluralFormatArgs);

  InputCodeViewModelBuilder isBtnEnable(boolean isBtnEnable);

  InputCodeViewModelBuilder isEditable(boolean isEditable);

  InputCodeViewModelBuilder isExpandedArrow(boolean isExpandedArrow);

  InputCodeViewModelBuilder isShowArrow(boolean isShowArrow);

  /**
   * Both click setters are nullable and take a View.OnClickListener wrapped in a KeyedListener.
   */
  InputCodeViewModelBuilder keyedOnExpandClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnExpandClickListener);

  InputCodeViewModelBuilder keyedOnRedeemClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnRedeemClickListener);

  /**
   * Nullable. This is a plain TextWatcher, not keyed like the click listeners.
   */
  InputCodeViewModelBuilder textWatcher(
      @org.jetbrains.annotations.Nullable("") TextWatcher textWatcher);

  /**
   * Required: the CharSequence value comes wrapped in a KeyedValue and must not be null.
   */
  InputCodeViewModelBuilder keyedValue(
      @NotNull(exception = Exception.class, value = "") KeyedValue<?, CharSequence> keyedValue);

  InputCodeViewModelBuilder remark(@StringRes int remarkRes);

  InputCodeViewModelBuilder remark(@StringRes int remarkRes, Object... remarkFormatArgs);

  InputCodeViewModelBuilder remark(@Nullable CharSequence remark);

  InputCodeViewModelBuilder remarkQuantityRes(@PluralsRes int pluralRes, int quantity, Object... pluralFormatArgs);

  InputCodeViewModelBuilder reminder(@StringRes int reminderRes);

  InputCodeViewModelBuilder reminder(@StringRes int reminderRes, Object... reminderFormatArgs);

  InputCodeViewModelBuilder reminder(@Nullable CharSequence reminder);

  InputCodeViewModelBuilder reminderQuantityRes(@PluralsRes int pluralRes, int quantity, Object... pluralFormatArgs);

  InputCodeViewModelBuilder title(@StringRes int titleRes);

  InputCodeViewModelBuilder title(@StringRes int titleRes, Object... titleFormatArgs);

  InputCodeViewModelBuilder title(@NonNull CharSequence title);

  InputCodeViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... pluralFormatArgs);

  InputCodeViewModelBuilder viewAlpha(float viewAlpha);

  /**
   * The style setters match those of the other builders: a callback, a built Style, or the view's
   * default.
   */
  InputCodeViewModelBuilder styleBuilder(StyleBuilderCallback<InputCodeViewStyleApplier.StyleBuilder> styleBuilderCallback);

  InputCodeViewModelBuilder style(Style style);

  InputCodeViewModelBuilder withDefaultStyle();
}
