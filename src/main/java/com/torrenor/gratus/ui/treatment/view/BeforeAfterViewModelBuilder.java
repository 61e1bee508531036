/*
 * Declares the chained setters for configuring a single image-comparison row. Callers set identity
 * and span, before and after image strings, a float guide line, a Gson JsonObject for tracking, a
 * swipe callback, a Paris style and lifecycle listeners. Each call returns the builder so settings
 * can be chained inside an Epoxy build scope.
 */
package com.torrenor.gratus.ui.treatment.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface BeforeAfterViewModelBuilder {

  BeforeAfterViewModelBuilder id(long p0);

  BeforeAfterViewModelBuilder id(@androidx.annotation.Nullable CharSequence p0);

  BeforeAfterViewModelBuilder id(@androidx.annotation.Nullable CharSequence p0, @androidx.annotation.Nullable CharSequence... p1);

  BeforeAfterViewModelBuilder id(@androidx.annotation.Nullable Number... p0);

  BeforeAfterViewModelBuilder id(long p0, long p1);

  BeforeAfterViewModelBuilder id(@androidx.annotation.Nullable CharSequence p0, long p1);

  BeforeAfterViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  BeforeAfterViewModelBuilder afterImage(@Nullable("") String afterImage);

  BeforeAfterViewModelBuilder beforeImage(@Nullable("") String beforeImage);

  /**
   * This is a primitive float, so unlike the nullable values it always carries a number.
   */
  BeforeAfterViewModelBuilder guideLine(float guideLine);

  BeforeAfterViewModelBuilder trackingObject(@Nullable("") JsonObject trackingObject);

  /**
   * Receives a Float and a JsonObject and returns Unit, the Kotlin function shape that callers
   * supply as a lambda.
   */
  BeforeAfterViewModelBuilder swipeCallback(@Nullable("") Function2<? super Float, ? super JsonObject, Unit> swipeCallback);

  BeforeAfterViewModelBuilder style(Style s);

  /**
   * Takes a callback that edits a BeforeAfterViewStyleApplier.StyleBuilder instead of a finished
   * Style.
   */
  BeforeAfterViewModelBuilder styleBuilder(StyleBuilderCallback<BeforeAfterViewStyleApplier.StyleBuilder> s);

  BeforeAfterViewModelBuilder withDefaultStyle();

  BeforeAfterViewModelBuilder onBind(OnModelBoundListener<BeforeAfterViewModel_, BeforeAfterView> listener);

  BeforeAfterViewModelBuilder onUnbind(OnModelUnboundListener<BeforeAfterViewModel_, BeforeAfterView> listener);

  BeforeAfterViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BeforeAfterViewModel_, BeforeAfterView> listener);

  BeforeAfterViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BeforeAfterViewModel_, BeforeAfterView> listener);

}
