/*
 * Lists the chainable setters for a model of SkinSnapHighlightLeftView: three required strings for
 * its content, lifecycle and visibility callbacks, three ways to choose a Paris style, and the
 * Epoxy id and span-size options. Each method returns the builder, so calls can be chained.
 */
package com.torrenor.gratus.epoxy;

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

@EpoxyBuildScope
public interface SkinSnapHighlightLeftViewModelBuilder {
  /**
   * description, title and imageUrl are annotated NotNull, so passing null is outside the
   * contract.
   */
  SkinSnapHighlightLeftViewModelBuilder description(@NotNull(exception = Exception.class, value = "") String description);

  SkinSnapHighlightLeftViewModelBuilder title(@NotNull(exception = Exception.class, value = "") String title);

  SkinSnapHighlightLeftViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

  SkinSnapHighlightLeftViewModelBuilder onBind(OnModelBoundListener<SkinSnapHighlightLeftViewModel_, SkinSnapHighlightLeftView> listener);

  SkinSnapHighlightLeftViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SkinSnapHighlightLeftViewModel_, SkinSnapHighlightLeftView> listener);

  SkinSnapHighlightLeftViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkinSnapHighlightLeftViewModel_, SkinSnapHighlightLeftView> listener);

  /**
   * style takes a finished Style, styleBuilder fills a StyleBuilder through a callback, and
   * withDefaultStyle selects the view's default.
   */
  SkinSnapHighlightLeftViewModelBuilder style(Style style);

  SkinSnapHighlightLeftViewModelBuilder styleBuilder(
      StyleBuilderCallback<com.torrenor.gratus.epoxy.SkinSnapHighlightLeftViewStyleApplier.StyleBuilder> builder);

  SkinSnapHighlightLeftViewModelBuilder withDefaultStyle();

  SkinSnapHighlightLeftViewModelBuilder onUnbind(OnModelUnboundListener<SkinSnapHighlightLeftViewModel_, SkinSnapHighlightLeftView> listener);

  /**
   * The id overloads build the model's Epoxy id from numbers, one or more strings, a string plus a
   * long, or two longs.
   */
  SkinSnapHighlightLeftViewModelBuilder id(@Nullable Number... ids);

  SkinSnapHighlightLeftViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SkinSnapHighlightLeftViewModelBuilder id(@Nullable CharSequence key);

  SkinSnapHighlightLeftViewModelBuilder id(long id);

  SkinSnapHighlightLeftViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  SkinSnapHighlightLeftViewModelBuilder id(long id1, long id2);

  SkinSnapHighlightLeftViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
