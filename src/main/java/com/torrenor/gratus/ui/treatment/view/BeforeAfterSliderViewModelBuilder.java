/*
 * Declares the chained setters a caller uses to configure a slider row for an Epoxy controller,
 * and BeforeAfterSliderViewModel_ implements it. Each method returns the builder so calls can be
 * strung together. Callers set identity and span, two indicator drawables, the item list, a swipe
 * callback that takes a Float, a Paris style and lifecycle listeners. Of these, only the item list
 * is required: the model refuses to be added without it.
 */
package com.torrenor.gratus.ui.treatment.view;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface BeforeAfterSliderViewModelBuilder {

  /**
   * The id overloads build the model's identity from one or two numbers, a string, a string plus a
   * number, or a string plus more strings. Epoxy uses that identity to match models across builds.
   */
  BeforeAfterSliderViewModelBuilder id(long p0);

  BeforeAfterSliderViewModelBuilder id(@Nullable CharSequence p0);

  BeforeAfterSliderViewModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

  BeforeAfterSliderViewModelBuilder id(@Nullable Number... p0);

  BeforeAfterSliderViewModelBuilder id(long p0, long p1);

  BeforeAfterSliderViewModelBuilder id(@Nullable CharSequence p0, long p1);

  BeforeAfterSliderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  BeforeAfterSliderViewModelBuilder tabIndicatorDrawable(@org.jetbrains.annotations.Nullable("") Drawable tabIndicatorDrawable);

  BeforeAfterSliderViewModelBuilder tabIndicatorSelectedDrawable(@org.jetbrains.annotations.Nullable("") Drawable tabIndicatorSelectedDrawable);

  /**
   * Must not be null, since the implementing model throws IllegalArgumentException for a null
   * list.
   */
  BeforeAfterSliderViewModelBuilder items(@NotNull(exception = Exception.class, value = "") List<BeforeAfterSliderAdapter.BeforeAfter> items);

  BeforeAfterSliderViewModelBuilder swipeCallback(@org.jetbrains.annotations.Nullable("") Function1<? super Float, Unit> swipeCallback);

  BeforeAfterSliderViewModelBuilder style(Style s);

  BeforeAfterSliderViewModelBuilder styleBuilder(StyleBuilderCallback<BeforeAfterSliderViewStyleApplier.StyleBuilder> s);

  BeforeAfterSliderViewModelBuilder withDefaultStyle();

  BeforeAfterSliderViewModelBuilder onBind(OnModelBoundListener<BeforeAfterSliderViewModel_, BeforeAfterSliderView> listener);

  BeforeAfterSliderViewModelBuilder onUnbind(OnModelUnboundListener<BeforeAfterSliderViewModel_, BeforeAfterSliderView> listener);

  BeforeAfterSliderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BeforeAfterSliderViewModel_, BeforeAfterSliderView> listener);

  BeforeAfterSliderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BeforeAfterSliderViewModel_, BeforeAfterSliderView> listener);

}
