/*
 * Declares the chainable setters for the Epoxy model that shows a GratusPassCardView: its id, its
 * bind, unbind and visibility listeners, the image URL, title and description, the two indicators
 * with their text, images and backgrounds, the two purchase buttons with their text, appearance,
 * background and click callback, the Paris style, and the grid span size. Every method returns the
 * builder, so calls can be chained in any order. Several properties have overloads that take the
 * same value from different sources.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.DrawableRes;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for the Epoxy model of {@link GratusPassCardView}.
 */
@EpoxyBuildScope
public interface GratusPassCardViewModelBuilder {
  /**
   * Each id overload sets the model's Epoxy id, which should stay stable and distinct among the
   * models in one list so that item changes can be diffed. The long, CharSequence and Number forms
   * let callers key a card by whatever identifier they already hold.
   */
  GratusPassCardViewModelBuilder id(long id);

  /**
   * The two-part forms combine both parts into a single id, so the same pair always gives the same
   * id.
   */
  GratusPassCardViewModelBuilder id(long id, long id1);

  GratusPassCardViewModelBuilder id(CharSequence key);

  GratusPassCardViewModelBuilder id(CharSequence key, long id);

  GratusPassCardViewModelBuilder id(CharSequence key, CharSequence... key1);

  GratusPassCardViewModelBuilder id(Number... id);

  /**
   * The listener receives the model and the GratusPassCardView it is bound to, so it can read
   * model state and work on the view directly.
   */
  GratusPassCardViewModelBuilder onBind(
      OnModelBoundListener<GratusPassCardViewModel_, GratusPassCardView> function);

  GratusPassCardViewModelBuilder onUnbind(
      OnModelUnboundListener<GratusPassCardViewModel_, GratusPassCardView> function);

  /**
   * The visibility callbacks take the same model and view pair. The state variant reports discrete
   * visibility events, while onVisibilityChanged reports how much of the view is visible as that
   * changes.
   */
  GratusPassCardViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GratusPassCardViewModel_, GratusPassCardView> function);

  GratusPassCardViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GratusPassCardViewModel_, GratusPassCardView> function);

  GratusPassCardViewModelBuilder imageUrl(@NotNull String imageUrl);

  GratusPassCardViewModelBuilder title(@NotNull String title);

  GratusPassCardViewModelBuilder description(@NotNull String description);

  /**
   * Changes the visibility of the leftIndicator view.
   */
  GratusPassCardViewModelBuilder leftIndicatorVisibility(int leftIndicatorVisibility);

  /**
   * This is nullable, so the left indicator text may be left unset. The overloads below take the
   * same text from resources instead of a literal.
   */
  GratusPassCardViewModelBuilder leftIndicatorText(@Nullable CharSequence leftIndicatorText);

  GratusPassCardViewModelBuilder leftIndicatorText(@StringRes int leftIndicatorTextRes);

  /**
   * The plural form is chosen from quantity using the device locale, and formatArgs fill its
   * placeholders. For example, in English a quantity of 1 picks the one form and 3 picks the other
   * form.
   */
  GratusPassCardViewModelBuilder leftIndicatorTextQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs);

  GratusPassCardViewModelBuilder leftIndicatorText(
      @StringRes int leftIndicatorTextRes, Object... formatArgs);

  /**
   * Changes the visibility of the rightIndicator view.
   */
  GratusPassCardViewModelBuilder rightIndicatorVisibility(int rightIndicatorVisibility);

  GratusPassCardViewModelBuilder rightIndicatorText(@Nullable CharSequence rightIndicatorText);

  GratusPassCardViewModelBuilder rightIndicatorText(@StringRes int rightIndicatorTextRes);

  GratusPassCardViewModelBuilder rightIndicatorTextQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs);

  GratusPassCardViewModelBuilder rightIndicatorText(
      @StringRes int rightIndicatorTextRes, Object... formatArgs);

  GratusPassCardViewModelBuilder btnLeftPurchaseVisibility(int btnLeftPurchaseVisibility
);

  GratusPassCardViewModelBuilder currentMemberVisibility(int currentMemberVisibility);

  GratusPassCardViewModelBuilder leftIndicatorImageResource(@DrawableRes int leftIndicatorImageRes);

  GratusPassCardViewModelBuilder rightIndicatorImageResource(@DrawableRes int rightIndicatorImageRes);

  GratusPassCardViewModelBuilder btnLeftPurchaseText(@NotNull String btnLeftPurchaseText);

  /**
   * The text appearance is a style resource id, while the background is a drawable resource id.
   */
  GratusPassCardViewModelBuilder btnLeftPurchaseTextAppearance(
      @StyleRes int btnLeftPurchaseTextAppearanceRes);

  GratusPassCardViewModelBuilder btnLeftPurchaseBackgroundResource(
      @DrawableRes int btnLeftPurchaseBackgroundRes);

  /**
   * The callback is a Kotlin no-argument function returning Unit, which Java callers implement by
   * returning Unit.INSTANCE. The listener may be null.
   */
  GratusPassCardViewModelBuilder btnLeftPurchaseKeyedOnClickListener(
      @Nullable KeyedListener<?, Function0<Unit>> listener);

  /**
   * Changes the visibility of the btnRightPurchase view.
   */
  GratusPassCardViewModelBuilder btnRightPurchaseVisibility(
      int btnRightPurchaseVisibility);

  GratusPassCardViewModelBuilder leftIndicatorBackgroundImageResource(
      @DrawableRes int leftIndicatorBackgroundImageRes);

  GratusPassCardViewModelBuilder rightIndicatorBackgroundImageResource(
      @DrawableRes int rightIndicatorBackgroundImageRes);

  GratusPassCardViewModelBuilder btnRightPurchaseText(@NotNull String btnRightPurchaseText);

  GratusPassCardViewModelBuilder btnRightPurchaseTextAppearance(
      @StyleRes int btnRightPurchaseTextAppearanceRes);

  GratusPassCardViewModelBuilder btnRightPurchaseBackgroundResource(
      @DrawableRes int btnRightPurchaseBackgroundRes);

  /**
   * Same listener shape as the left button, for the right purchase button.
   */
  GratusPassCardViewModelBuilder btnRightPurchaseKeyedOnClickListener(
      @Nullable KeyedListener<?, Function0<Unit>> listener);

  /**
   * There are three ways to style the view through Paris: a callback that fills a
   * GratusPassCardViewStyleApplier.StyleBuilder, a ready-made Style, or the view's default style.
   */
  GratusPassCardViewModelBuilder styleBuilder(
      StyleBuilderCallback<GratusPassCardViewStyleApplier.StyleBuilder> callback);

  GratusPassCardViewModelBuilder style(Style style);

  GratusPassCardViewModelBuilder withDefaultStyle();

  /**
   * Optional callback that decides how many grid spans the card occupies.
   */
  GratusPassCardViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
