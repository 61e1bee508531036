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

import org.jetbrains.annotations.NotNull;

/**
 * A Epoxy model builder for {@link IBSSubscriptionViewModel_}.
 */
@EpoxyBuildScope
public interface IBSSubscriptionViewModelBuilder {

  /**
   * Set the ID of the model.
   */
  IBSSubscriptionViewModelBuilder id(long id);

  /**
   * Set a stable ID for the model, where the ID is based on the arguments. For this to work
   * well the ID arguments should be unique.
   */
  IBSSubscriptionViewModelBuilder id(long id1, long id2);

  /**
   * Set a stable ID for the model, where the ID is based on the arguments. For this to work
   * well the ID arguments should be unique.
   */
  IBSSubscriptionViewModelBuilder id(@Nullable CharSequence key);

  /**
   * Set a stable ID for the model, where the ID is based on the arguments. For this to work
   * well the ID arguments should be unique.
   */
  IBSSubscriptionViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Set a stable ID for the model, where the ID is based on the arguments. For this to work
   * well the ID arguments should be unique.
   */
  IBSSubscriptionViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  /**
   * Set a stable ID for the model, where the ID is based on the arguments. For this to work
   * well the ID arguments should be unique.
   */
  IBSSubscriptionViewModelBuilder id(@Nullable Number... ids);

  /**
   * Add a style to apply to the view.
   *
   * @see #withDefaultStyle
   */
  IBSSubscriptionViewModelBuilder style(Style style);

  /**
   * Apply the default style to this view.
   *
   * @see #style
   */
  IBSSubscriptionViewModelBuilder withDefaultStyle();

  /**
   * The visibility is a plain int with no range annotation, so nothing here limits it to the View
   * visibility constants.
   */
  IBSSubscriptionViewModelBuilder nextTreatmentDtVisibility(int nextTreatmentDtVisibility);

  /**
   * Each text attribute has several setters: a string resource, a format resource with arguments,
   * a plurals resource with a quantity, or the text itself.
   */
  IBSSubscriptionViewModelBuilder nextTreatmentDt(@StringRes int nextTreatmentDtStringRes);

  /**
   * The formatArgs fill the placeholders of the resource string in order, so they must match its
   * format specifiers in number and type.
   */
  IBSSubscriptionViewModelBuilder nextTreatmentDt(@StringRes int nextTreatmentDtRes,
      Object... formatArgs);

  /**
   * The annotation marks null as not accepted here. For empty text, pass an empty CharSequence
   * instead.
   */
  IBSSubscriptionViewModelBuilder nextTreatmentDt(@NonNull CharSequence nextTreatmentDt);

  IBSSubscriptionViewModelBuilder planName(@StringRes int planNameStringRes);

  IBSSubscriptionViewModelBuilder planName(@StringRes int planNameRes, Object... formatArgs);

  IBSSubscriptionViewModelBuilder planName(@NonNull CharSequence planName);

  IBSSubscriptionViewModelBuilder planEndDate(@StringRes int planEndDateStringRes);

  IBSSubscriptionViewModelBuilder planEndDate(@StringRes int planEndDateRes, Object... formatArgs);

  IBSSubscriptionViewModelBuilder planEndDate(@NonNull CharSequence planEndDate);

  /**
   * The quantity only picks the plural form; it is not a format argument. To show the number in
   * the text, also pass it in formatArgs: for example quantity 3 with formatArgs 3.
   */
  IBSSubscriptionViewModelBuilder subscriptionDescQuantityRes(@PluralsRes int subscriptionDescRes,
      int quantity, Object... formatArgs);

  IBSSubscriptionViewModelBuilder subscriptionDesc(@StringRes int subscriptionDescStringRes);

  IBSSubscriptionViewModelBuilder subscriptionDesc(@StringRes int subscriptionDescRes,
      Object... formatArgs);

  IBSSubscriptionViewModelBuilder subscriptionDesc(@NonNull CharSequence subscriptionDesc);

  IBSSubscriptionViewModelBuilder nextTreatmentDtQuantityRes(
      @PluralsRes int nextTreatmentDtRes, int quantity, Object... formatArgs);

  IBSSubscriptionViewModelBuilder descQuantityRes(@PluralsRes int descRes, int quantity,
      Object... formatArgs);

  IBSSubscriptionViewModelBuilder desc(@StringRes int descStringRes);

  IBSSubscriptionViewModelBuilder desc(@StringRes int descRes, Object... formatArgs);

  IBSSubscriptionViewModelBuilder desc(@NonNull CharSequence desc);

  /**
   * The URL is taken as a plain String.
   */
  IBSSubscriptionViewModelBuilder backgroundImageUrl(
      @NotNull(exception = Exception.class, value = "") String backgroundImageUrl);

  IBSSubscriptionViewModelBuilder imageUrl(
      @NotNull(exception = Exception.class, value = "") String imageUrl);

  /**
   * The listener comes wrapped in a KeyedListener with any key type, and the annotation allows
   * null.
   */
  IBSSubscriptionViewModelBuilder keyedOnSubscribeClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> onSubscribeClickListener);

  IBSSubscriptionViewModelBuilder keyedOnMoreDetailClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> onMoreDetailClickListener);

  /**
   * Like the other plurals setters, the quantity chooses the form and formatArgs fill it, so they
   * are given separately.
   */
  IBSSubscriptionViewModelBuilder pointQuantityRes(@PluralsRes int pointRes, int quantity,
      Object... formatArgs);

  IBSSubscriptionViewModelBuilder point(@StringRes int pointStringRes);

  IBSSubscriptionViewModelBuilder point(@StringRes int pointRes, Object... formatArgs);

  IBSSubscriptionViewModelBuilder point(@NonNull CharSequence point);

  IBSSubscriptionViewModelBuilder subscribeQuantityRes(@PluralsRes int subscribeRes, int quantity,
      Object... formatArgs);

  IBSSubscriptionViewModelBuilder subscribe(@StringRes int subscribeStringRes);

  IBSSubscriptionViewModelBuilder subscribe(@StringRes int subscribeRes, Object... formatArgs);

  IBSSubscriptionViewModelBuilder subscribe(@NonNull CharSequence subscribe);

  IBSSubscriptionViewModelBuilder titleQuantityRes(@PluralsRes int titleRes, int quantity,
      Object... formatArgs);

  IBSSubscriptionViewModelBuilder title(@StringRes int titleStringRes);

  IBSSubscriptionViewModelBuilder title(@StringRes int titleRes, Object... formatArgs);

  IBSSubscriptionViewModelBuilder title(@NonNull CharSequence title);

  /**
   * The subscribe button's visibility is set apart from the subscribe text, so the text can be set
   * while the button stays hidden.
   */
  IBSSubscriptionViewModelBuilder subscribeBtnVisibility(int subscribeBtnVisibility);

  IBSSubscriptionViewModelBuilder planNameQuantityRes(@PluralsRes int planNameRes, int quantity,
      Object... formatArgs);

  IBSSubscriptionViewModelBuilder planEndDateQuantityRes(@PluralsRes int planEndDateRes,
      int quantity, Object... formatArgs);

  /**
   * The plan visibility is a raw int like the other visibility setters and is set on its own,
   * apart from the plan name and end date values.
   */
  IBSSubscriptionViewModelBuilder planVisibility(int planVisibility);

  /**
   * Build a style to apply to the view.
   */
  IBSSubscriptionViewModelBuilder styleBuilder(StyleBuilderCallback<IBSSubscriptionViewStyleApplier.StyleBuilder> styleBuilderCallback);

  /**
   * Set a callback to be invoked when this model is bound.
   */
  IBSSubscriptionViewModelBuilder onBind(
      OnModelBoundListener<IBSSubscriptionViewModel_, IBSSubscriptionView> onModelBoundListener);

  /**
   * Set a callback to be invoked when this model is unbound.
   */
  IBSSubscriptionViewModelBuilder onUnbind(
      OnModelUnboundListener<IBSSubscriptionViewModel_, IBSSubscriptionView> onModelUnboundListener);

  /**
   * Set a callback to be invoked when the visibility of the model's view changes.
   */
  IBSSubscriptionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<IBSSubscriptionViewModel_, IBSSubscriptionView> onModelVisibilityChangedListener);

  /**
   * Set a callback to be invoked when the visibility state of the model's view changes.
   */
  IBSSubscriptionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<IBSSubscriptionViewModel_, IBSSubscriptionView> onModelVisibilityStateChangedListener);

  /**
   * Set an override for the spanSize method for this model. This is the same
   * as what {@link com.airbnb.epoxy.EpoxyModel#getSpanSize(int, int, int)} would return.
   *
   * @see com.airbnb.epoxy.EpoxyModel#getSpanSize(int, int, int)
   */
  IBSSubscriptionViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
