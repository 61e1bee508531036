/*
 * Chainable setter contract for an InbodyStepView model. Each method returns the builder, and
 * InbodyStepViewModel_ implements it, requiring imageUrl, stepNo and desc before the model is
 * added to a controller.
 */
package com.torrenor.gratus.epoxy;

@com.airbnb.epoxy.EpoxyBuildScope
public interface InbodyStepViewModelBuilder {
  /**
   * The implementation throws IllegalArgumentException on a null value, as it does for desc.
   */
  InbodyStepViewModelBuilder imageUrl(@org.jetbrains.annotations.NotNull(exception = Exception.class, value = "") String imageUrl);

  InbodyStepViewModelBuilder desc(@org.jetbrains.annotations.NotNull(exception = Exception.class, value = "") String desc);

  /**
   * The stepNo forms take literal text, a string resource, a plural resource with a quantity, or a
   * string resource with format arguments. Any one of them satisfies the required stepNo.
   */
  InbodyStepViewModelBuilder stepNo(@androidx.annotation.NonNull CharSequence stepNo);

  InbodyStepViewModelBuilder stepNo(@androidx.annotation.StringRes int stepNoRes);

  InbodyStepViewModelBuilder stepNoQuantityRes(@androidx.annotation.PluralsRes int stepNoRes, int quantity,
      java.lang.Object... stepNoFormatArgs);

  InbodyStepViewModelBuilder stepNo(@androidx.annotation.StringRes int stepNoRes, java.lang.Object... stepNoFormatArgs);

  /**
   * The id overloads derive the model id from numbers, text keys, or a key combined with a number.
   */
  InbodyStepViewModelBuilder id(long id);

  InbodyStepViewModelBuilder id(long id1, long id2);

  InbodyStepViewModelBuilder id(java.lang.CharSequence key);

  InbodyStepViewModelBuilder id(java.lang.CharSequence key1, long id);

  InbodyStepViewModelBuilder id(java.lang.CharSequence key1, java.lang.CharSequence... otherKeys);

  InbodyStepViewModelBuilder id(java.lang.Number... ids);

  InbodyStepViewModelBuilder style(com.airbnb.paris.styles.Style style);

  /**
   * The callback gets a builder already holding the default style. This, style and
   * withDefaultStyle each replace any style set before.
   */
  InbodyStepViewModelBuilder styleBuilder(com.airbnb.epoxy.StyleBuilderCallback<com.torrenor.gratus.epoxy.InbodyStepViewStyleApplier.StyleBuilder> styleBuilderCallback);

  InbodyStepViewModelBuilder withDefaultStyle();

  InbodyStepViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  InbodyStepViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<InbodyStepViewModel_, InbodyStepView> listener);

  InbodyStepViewModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<InbodyStepViewModel_, InbodyStepView> listener);

  InbodyStepViewModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<InbodyStepViewModel_, InbodyStepView> listener);

  InbodyStepViewModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<InbodyStepViewModel_, InbodyStepView> listener);
}
