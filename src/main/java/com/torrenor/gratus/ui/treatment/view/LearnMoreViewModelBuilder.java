/*
 * Declares the chainable setters of a model for LearnMoreView: ids, span size, imageUrl, desc,
 * btnTitle, a click listener, a btnVisible flag, lifecycle listeners and Paris styling. Each
 * setter returns the builder, so calls can be strung together.
 */
package com.torrenor.gratus.ui.treatment.view;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface LearnMoreViewModelBuilder {
  /**
   * The id overloads give several ways to key the model, from one long up to a string followed by
   * more strings.
   */
  LearnMoreViewModelBuilder id(long id);

  LearnMoreViewModelBuilder id(@Nullable Number... ids);

  LearnMoreViewModelBuilder id(long startId, long endId);

  LearnMoreViewModelBuilder id(@Nullable CharSequence id);

  LearnMoreViewModelBuilder id(@Nullable CharSequence idKey, long id);

  LearnMoreViewModelBuilder id(@Nullable CharSequence idKey1,
      @Nullable CharSequence... idKey2s);

  LearnMoreViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  LearnMoreViewModelBuilder imageUrl(@org.jetbrains.annotations.Nullable("") String imageUrl);

  /**
   * desc and btnTitle are marked not-null, while imageUrl and both moreClickListener forms accept
   * null.
   */
  LearnMoreViewModelBuilder desc(@NotNull(exception = Exception.class, value = "") CharSequence desc);

  LearnMoreViewModelBuilder btnTitle(@NotNull(exception = Exception.class, value = "") String btnTitle);

  /**
   * There are two forms of moreClickListener: one takes Epoxy's OnModelClickListener, typed to
   * this model and LearnMoreView, and the other takes a plain View.OnClickListener.
   */
  LearnMoreViewModelBuilder moreClickListener(@org.jetbrains.annotations.Nullable("") OnModelClickListener<LearnMoreViewModel_, LearnMoreView> moreClickListener);

  LearnMoreViewModelBuilder moreClickListener(@org.jetbrains.annotations.Nullable("") View.OnClickListener moreClickListener);

  LearnMoreViewModelBuilder btnVisible(boolean btnVisible);

  LearnMoreViewModelBuilder onBind(
      OnModelBoundListener<LearnMoreViewModel_, LearnMoreView> onModelBoundListener);

  LearnMoreViewModelBuilder onUnbind(
      OnModelUnboundListener<LearnMoreViewModel_, LearnMoreView> onModelUnboundListener);

  LearnMoreViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LearnMoreViewModel_, LearnMoreView> onModelVisibilityStateChangedListener);

  LearnMoreViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LearnMoreViewModel_, LearnMoreView> onModelVisibilityChangedListener);

  /**
   * styleBuilder passes a LearnMoreViewStyleApplier.StyleBuilder to the callback, style sets a
   * Style directly, and withDefaultStyle selects the default.
   */
  LearnMoreViewModelBuilder styleBuilder(
      StyleBuilderCallback<LearnMoreViewStyleApplier.StyleBuilder> styleBuilderCallback);

  LearnMoreViewModelBuilder style(Style style);

  LearnMoreViewModelBuilder withDefaultStyle();
}
