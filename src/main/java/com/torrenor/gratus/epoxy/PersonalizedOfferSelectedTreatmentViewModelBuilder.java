/*
 * Declares the chainable setters for one offer-treatment row in an Epoxy list: every method
 * returns the builder, so calls can be strung together. The model class in this document
 * implements each method by storing the value and returning itself. The image URL and both prices
 * must be set before the model is added to a controller. The two name texts, the listeners, the
 * id, the span size and the style are optional and keep their defaults when left unset.
 */
package com.torrenor.gratus.epoxy;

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
 * A builder interface to generate a model for creating views.
 *
 */
@EpoxyBuildScope
public interface PersonalizedOfferSelectedTreatmentViewModelBuilder {
  /**
   * Each listener setter keeps one listener of its kind, so a later call replaces the earlier
   * listener and passing null removes it.
   */
  PersonalizedOfferSelectedTreatmentViewModelBuilder onBind(
      OnModelBoundListener<PersonalizedOfferSelectedTreatmentViewModel_, PersonalizedOfferSelectedTreatmentView> listener
  );

  PersonalizedOfferSelectedTreatmentViewModelBuilder onUnbind(
      OnModelUnboundListener<PersonalizedOfferSelectedTreatmentViewModel_, PersonalizedOfferSelectedTreatmentView> listener
  );

  PersonalizedOfferSelectedTreatmentViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PersonalizedOfferSelectedTreatmentViewModel_, PersonalizedOfferSelectedTreatmentView> listener
  );

  PersonalizedOfferSelectedTreatmentViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PersonalizedOfferSelectedTreatmentViewModel_, PersonalizedOfferSelectedTreatmentView> listener
  );

  /**
   * The id overloads give the model its identity among the rows; the implementation passes every
   * form to the base model's id handling unchanged.
   */
  PersonalizedOfferSelectedTreatmentViewModelBuilder id(long id);

  PersonalizedOfferSelectedTreatmentViewModelBuilder id(long id1, long id2);

  PersonalizedOfferSelectedTreatmentViewModelBuilder id(@Nullable CharSequence key);

  PersonalizedOfferSelectedTreatmentViewModelBuilder id(@Nullable CharSequence key, long id);

  PersonalizedOfferSelectedTreatmentViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys);

  PersonalizedOfferSelectedTreatmentViewModelBuilder id(@Nullable Number... ids);

  /**
   * Assigns default styles to this view.
   */
  PersonalizedOfferSelectedTreatmentViewModelBuilder withDefaultStyle();

  /**
   * When non-null, the callback decides how many grid spans this row takes instead of the base
   * default.
   */
  PersonalizedOfferSelectedTreatmentViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Required: the implementation throws IllegalArgumentException on null, and addTo throws
   * IllegalStateException if this setter was never called.
   */
  PersonalizedOfferSelectedTreatmentViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

  /**
   * All brandName forms write into the same held text, so only the most recent call counts; a
   * resource id is resolved with the view's Context at bind time.
   */
  PersonalizedOfferSelectedTreatmentViewModelBuilder brandName(@StringRes int brandNameStringRes);

  PersonalizedOfferSelectedTreatmentViewModelBuilder brandName(@StringRes int brandNameStringRes,
      Object... brandNameFormatArgs);

  PersonalizedOfferSelectedTreatmentViewModelBuilder brandName(
      @Nullable CharSequence brandNameCharSequence);

  /**
   * In the plural form, the quantity picks the plural variant and the format arguments fill its
   * placeholders, for example quantity 3 with argument 3.
   */
  PersonalizedOfferSelectedTreatmentViewModelBuilder brandNameQuantityRes(
      @PluralsRes int brandNamePluralRes, int quantity,
      Object... brandNameFormatArgs);

  /**
   * Required in the same way as imageUrl; the price is kept as a ready-made string, not a number.
   */
  PersonalizedOfferSelectedTreatmentViewModelBuilder discountedPrice(@NotNull(exception = Exception.class, value = "") String discountedPrice);

  /**
   * itemTypeName offers the same four forms and the same last-call-wins rule as brandName, and it
   * is optional.
   */
  PersonalizedOfferSelectedTreatmentViewModelBuilder itemTypeName(@StringRes int itemTypeNameStringRes);

  PersonalizedOfferSelectedTreatmentViewModelBuilder itemTypeName(@StringRes int itemTypeNameStringRes,
      Object... itemTypeNameFormatArgs);

  PersonalizedOfferSelectedTreatmentViewModelBuilder itemTypeName(
      @Nullable CharSequence itemTypeNameCharSequence);

  PersonalizedOfferSelectedTreatmentViewModelBuilder itemTypeNameQuantityRes(
      @PluralsRes int itemTypeNamePluralRes, int quantity,
      Object... itemTypeNameFormatArgs);

  /**
   * Third required value, checked by addTo together with imageUrl and discountedPrice.
   */
  PersonalizedOfferSelectedTreatmentViewModelBuilder regularPrice(@NotNull(exception = Exception.class, value = "") String regularPrice);

  /**
   * Replaces the style outright, without merging in the default attributes.
   */
  PersonalizedOfferSelectedTreatmentViewModelBuilder style(Style style);

  /**
   * The callback receives a builder that already holds the default style, so it only has to add or
   * override attributes.
   */
  PersonalizedOfferSelectedTreatmentViewModelBuilder styleBuilder(StyleBuilderCallback<PersonalizedOfferSelectedTreatmentViewStyleApplier.StyleBuilder> styleBuilderCallback);
}
