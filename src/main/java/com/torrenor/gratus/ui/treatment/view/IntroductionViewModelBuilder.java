/*
 * Declares the chainable setters for an introduction-row Epoxy model: ids, bind, unbind and
 * visibility listeners, a description, an image URL, a style and a span-size override. Every
 * setter returns the builder, so calls can be chained.
 */
package com.torrenor.gratus.ui.treatment.view;

import androidx.annotation.Nullable;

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
 * The Epoxy build-scope marker keeps calls inside nested Kotlin builder blocks from reaching an
 * outer builder.
 */
@EpoxyBuildScope
public interface IntroductionViewModelBuilder {

  IntroductionViewModelBuilder id(long id);

  IntroductionViewModelBuilder id(@Nullable CharSequence key);

  IntroductionViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  IntroductionViewModelBuilder id(@Nullable Number... ids);

  IntroductionViewModelBuilder id(long id1, long id2);

  IntroductionViewModelBuilder id(@Nullable CharSequence key, long id);

  IntroductionViewModelBuilder onBind(OnModelBoundListener<IntroductionViewModel_, IntroductionView> listener);

  IntroductionViewModelBuilder onUnbind(OnModelUnboundListener<IntroductionViewModel_, IntroductionView> listener);

  IntroductionViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<IntroductionViewModel_, IntroductionView> listener);

  IntroductionViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<IntroductionViewModel_, IntroductionView> listener);

  /**
   * The description is marked non-null, while the image URL below may be null.
   */
  IntroductionViewModelBuilder desc(@NotNull(value = "") CharSequence desc);

  IntroductionViewModelBuilder imageUrl(@org.jetbrains.annotations.Nullable("") String imageUrl);

  IntroductionViewModelBuilder style(Style style);

  IntroductionViewModelBuilder withDefaultStyle();

  /**
   * The callback receives an IntroductionViewStyleApplier builder to set the style.
   */
  IntroductionViewModelBuilder styleBuilder(StyleBuilderCallback<IntroductionViewStyleApplier.StyleBuilder> styleBuilderCallback);

  IntroductionViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
