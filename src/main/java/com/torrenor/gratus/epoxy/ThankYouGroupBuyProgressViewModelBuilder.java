/*
 * Declares a fluent builder for a list-row model that shows a group-buy progress card: a title,
 * group name, member image URLs, expiry text, a remark and an invite button whose visibility,
 * enablement, opacity and label are set here. Every setter returns the builder itself, so calls
 * chain in one expression inside a block marked by the Epoxy build-scope annotation. Each text
 * attribute takes one of four forms: a string resource, a resource with format arguments, a
 * literal CharSequence, or a plurals resource picked by a quantity. Binding, visibility and click
 * callbacks, plus a Paris style, attach to the same model.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Builder interface for the {@link ThankYouGroupBuyProgressViewModel_ }
 */
@EpoxyBuildScope
public interface ThankYouGroupBuyProgressViewModelBuilder {

  /**
   * These id overloads give the model its identity, which Epoxy compares across rebuilds to match
   * rows, so each row in one list needs a distinct id; the two-part and varargs forms build one
   * key from several values, such as a group number and a member number.
   */
  ThankYouGroupBuyProgressViewModelBuilder id(long id);

  ThankYouGroupBuyProgressViewModelBuilder id(long id1, long id2);

  ThankYouGroupBuyProgressViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

  ThankYouGroupBuyProgressViewModelBuilder id(@androidx.annotation.Nullable CharSequence id,
      long id2);

  ThankYouGroupBuyProgressViewModelBuilder id(@androidx.annotation.Nullable CharSequence id,
      @androidx.annotation.Nullable CharSequence... ids);

  ThankYouGroupBuyProgressViewModelBuilder id(
      @androidx.annotation.Nullable Number... ids);

  /**
   * Takes a callback that decides how many grid columns this row spans; null is allowed.
   */
  ThankYouGroupBuyProgressViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ThankYouGroupBuyProgressViewModelBuilder title(@androidx.annotation.StringRes int title);

  ThankYouGroupBuyProgressViewModelBuilder title(@androidx.annotation.StringRes int title,
      Object... titleFormatArgs);

  ThankYouGroupBuyProgressViewModelBuilder title(
      @androidx.annotation.Nullable CharSequence title);

  /**
   * The plurals form lets Android choose the text by quantity, for example the singular text in
   * English for quantity 1 and the plural for 3, and then fills in the format arguments.
   */
  ThankYouGroupBuyProgressViewModelBuilder titleQuantityRes(
      @androidx.annotation.PluralsRes int title, int quantity, Object... titleFormatArgs);

  ThankYouGroupBuyProgressViewModelBuilder groupName(
      @androidx.annotation.StringRes int groupName);

  ThankYouGroupBuyProgressViewModelBuilder groupName(
      @androidx.annotation.StringRes int groupName, Object... groupNameFormatArgs);

  ThankYouGroupBuyProgressViewModelBuilder groupName(
      @androidx.annotation.Nullable CharSequence groupName);

  ThankYouGroupBuyProgressViewModelBuilder groupNameQuantityRes(
      @androidx.annotation.PluralsRes int groupName, int quantity, Object... groupNameFormatArgs);

  /**
   * The list of member image URLs may be null.
   */
  ThankYouGroupBuyProgressViewModelBuilder memberImageUrls(
      @Nullable("") List<String> memberImageUrls);

  ThankYouGroupBuyProgressViewModelBuilder expiryDate(
      @androidx.annotation.StringRes int expiryDate);

  ThankYouGroupBuyProgressViewModelBuilder expiryDate(
      @androidx.annotation.StringRes int expiryDate, Object... expiryDateFormatArgs);

  ThankYouGroupBuyProgressViewModelBuilder expiryDate(
      @androidx.annotation.Nullable CharSequence expiryDate);

  ThankYouGroupBuyProgressViewModelBuilder expiryDateQuantityRes(
      @androidx.annotation.PluralsRes int expiryDate, int quantity, Object... expiryDateFormatArgs);

  ThankYouGroupBuyProgressViewModelBuilder remark(
      @androidx.annotation.StringRes int remark);

  ThankYouGroupBuyProgressViewModelBuilder remark(
      @androidx.annotation.StringRes int remark, Object... remarkFormatArgs);

  ThankYouGroupBuyProgressViewModelBuilder remark(
      @androidx.annotation.Nullable CharSequence remark);

  ThankYouGroupBuyProgressViewModelBuilder remarkQuantityRes(
      @androidx.annotation.PluralsRes int remark, int quantity, Object... remarkFormatArgs);

  /**
   * These flags are boxed Booleans rather than primitives, so each can also be null.
   */
  ThankYouGroupBuyProgressViewModelBuilder isEnableButton(@Nullable("") Boolean isEnableButton);

  ThankYouGroupBuyProgressViewModelBuilder isShowButton(@Nullable("") Boolean isShowButton);

  /**
   * The button opacity is a boxed Float and may be null.
   */
  ThankYouGroupBuyProgressViewModelBuilder buttonAlpha(@Nullable("") Float buttonAlpha);

  ThankYouGroupBuyProgressViewModelBuilder buttonText(
      @androidx.annotation.StringRes int buttonText);

  ThankYouGroupBuyProgressViewModelBuilder buttonText(
      @androidx.annotation.StringRes int buttonText, Object... buttonTextFormatArgs);

  ThankYouGroupBuyProgressViewModelBuilder buttonText(
      @androidx.annotation.Nullable CharSequence buttonText);

  ThankYouGroupBuyProgressViewModelBuilder buttonTextQuantityRes(
      @androidx.annotation.PluralsRes int buttonText, int quantity, Object... buttonTextFormatArgs);

  /**
   * Bind and unbind listeners receive both this model and the ThankYouGroupBuyProgressView it is
   * attached to.
   */
  ThankYouGroupBuyProgressViewModelBuilder onBind(
      OnModelBoundListener<ThankYouGroupBuyProgressViewModel_, ThankYouGroupBuyProgressView> listener);

  ThankYouGroupBuyProgressViewModelBuilder onUnbind(
      OnModelUnboundListener<ThankYouGroupBuyProgressViewModel_, ThankYouGroupBuyProgressView> listener);

  /**
   * Visibility listeners use the same model and view types as the bind listeners.
   */
  ThankYouGroupBuyProgressViewModelBuilder onVisibilityStateChanged(
           OnModelVisibilityStateChangedListener<ThankYouGroupBuyProgressViewModel_, ThankYouGroupBuyProgressView> listener);

  ThankYouGroupBuyProgressViewModelBuilder onVisibilityChanged(
       OnModelVisibilityChangedListener<ThankYouGroupBuyProgressViewModel_, ThankYouGroupBuyProgressView> listener);

  /**
   * Takes the invite-button click listener wrapped in a KeyedListener; null is accepted.
   */
  ThankYouGroupBuyProgressViewModelBuilder keyedOnInviteClickListener(
         @Nullable("") KeyedListener<?, View.OnClickListener> onInviteClickListenerKeyedListener);

  /**
   * Takes a ready-made Paris Style for the view.
   */
  ThankYouGroupBuyProgressViewModelBuilder style(
      Style style);

  /**
   * Takes a callback that receives this view's StyleBuilder, so it can build a style in place
   * instead of passing a finished one.
   */
  ThankYouGroupBuyProgressViewModelBuilder styleBuilder(
      StyleBuilderCallback<ThankYouGroupBuyProgressViewStyleApplier.StyleBuilder> styleBuilderCallback);

  ThankYouGroupBuyProgressViewModelBuilder withDefaultStyle();
}
