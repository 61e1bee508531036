/*
 * Declares the chained setter API for a model of ThreeStepsView; ThreeStepsViewModel_ implements
 * it. Every method returns the builder, so calls can be chained. Each step label can be set as
 * literal text, a string resource with optional format arguments, or a plurals resource with a
 * quantity. All three step texts must be set before the model is added to a controller, or
 * ThreeStepsViewModel_.addTo throws.
 */
package com.torrenor.gratus.epoxy;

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
 * A builder of view models
 */
@EpoxyBuildScope
public interface ThreeStepsViewModelBuilder {

  ThreeStepsViewModelBuilder isStep1Selected(boolean isStep1Selected);

  ThreeStepsViewModelBuilder isStep2Selected(boolean isStep2Selected);

  ThreeStepsViewModelBuilder isStep3Selected(boolean isStep3Selected);

  /**
   * The text must not be null; the implementation throws IllegalArgumentException for null.
   */
  ThreeStepsViewModelBuilder step1Text(@NonNull CharSequence text);

  ThreeStepsViewModelBuilder step2Text(@NonNull CharSequence text);

  ThreeStepsViewModelBuilder step3Text(@NonNull CharSequence text);

  /**
   * The id overloads pass straight to the matching EpoxyModel id methods, which give the model a
   * stable identity for diffing.
   */
  ThreeStepsViewModelBuilder id(long id);

  ThreeStepsViewModelBuilder id(long id, long id2);

  ThreeStepsViewModelBuilder id(@Nullable CharSequence key);

  ThreeStepsViewModelBuilder id(@Nullable CharSequence key, long id);

  ThreeStepsViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ThreeStepsViewModelBuilder id(@Nullable Number... ids);

  /**
   * A listener set here runs after each bind, inside handlePostBind. The implementation compares
   * models only on whether a listener is present, not on which listener it is.
   */
  ThreeStepsViewModelBuilder onBind(
      OnModelBoundListener<ThreeStepsViewModel_, ThreeStepsView> listener
  );

  ThreeStepsViewModelBuilder onUnbind(
      OnModelUnboundListener<ThreeStepsViewModel_, ThreeStepsView> listener
  );

  ThreeStepsViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ThreeStepsViewModel_, ThreeStepsView> listener
  );

  ThreeStepsViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ThreeStepsViewModel_, ThreeStepsView> listener
  );

  ThreeStepsViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * This applies the default style built from ThreeStepsViewStyleApplier.StyleBuilder.addDefault.
   */
  ThreeStepsViewModelBuilder withDefaultStyle();

  ThreeStepsViewModelBuilder style(Style style);

  /**
   * The resource id is stored and resolved only at bind time, using the view's context.
   */
  ThreeStepsViewModelBuilder step1Text(@StringRes int textRes);

  ThreeStepsViewModelBuilder step2Text(@StringRes int textRes);

  ThreeStepsViewModelBuilder step3Text(@StringRes int textRes);

  ThreeStepsViewModelBuilder step1Text(@StringRes int textRes, Object... formatArgs);

  ThreeStepsViewModelBuilder step2Text(@StringRes int textRes, Object... formatArgs);

  ThreeStepsViewModelBuilder step3Text(@StringRes int textRes, Object... formatArgs);

  /**
   * The plural form is chosen by quantity when the text is resolved, and args fill in the format.
   */
  ThreeStepsViewModelBuilder step1TextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... args);

  ThreeStepsViewModelBuilder step2TextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... args);

  ThreeStepsViewModelBuilder step3TextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... args);

  /**
   * The callback gets a builder that already holds the default style, and the result becomes the
   * model's style.
   */
  ThreeStepsViewModelBuilder styleBuilder(StyleBuilderCallback<ThreeStepsViewStyleApplier.StyleBuilder> builderCallback);
}
