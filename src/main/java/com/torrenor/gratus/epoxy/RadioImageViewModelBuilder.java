/*
 * Declares chained setters for configuring a RadioImageViewModel_ bound to a RadioImageView. The
 * setters cover ids, selection, a drawable resource, click handling, span size, lifecycle and
 * visibility listeners, and Paris styling. Every method returns the builder, so calls can be
 * chained.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.DrawableRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface RadioImageViewModelBuilder {
  /**
   * The id overloads accept numbers, strings or a string with a number, giving the model its
   * identifying key.
   */
  RadioImageViewModelBuilder id(long id);

  RadioImageViewModelBuilder id(long id1, long id2);

  RadioImageViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  RadioImageViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      long id);

  RadioImageViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  RadioImageViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  RadioImageViewModelBuilder isSelected(boolean isSelected);

  /**
   * Takes a drawable resource id rather than a URL, unlike the image setter of
   * RadioImageTitleViewModel_.
   */
  RadioImageViewModelBuilder imageResource(@DrawableRes int imageResource);

  /**
   * One overload is given the model and view with each click, the other is a plain
   * View.OnClickListener; both are marked nullable.
   */
  RadioImageViewModelBuilder clickListener(
      @Nullable("") OnModelClickListener<RadioImageViewModel_, RadioImageView> clickListener);

  RadioImageViewModelBuilder clickListener(
      @Nullable("") View.OnClickListener clickListener);

  RadioImageViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  RadioImageViewModelBuilder onBind(
      OnModelBoundListener<RadioImageViewModel_, RadioImageView> onModelBoundListener);

  RadioImageViewModelBuilder onUnbind(
      OnModelUnboundListener<RadioImageViewModel_, RadioImageView> onModelUnboundListener);

  RadioImageViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RadioImageViewModel_, RadioImageView> onModelVisibilityStateChangedListener);

  RadioImageViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RadioImageViewModel_, RadioImageView> onModelVisibilityChangedListener);

  RadioImageViewModelBuilder style(Style style);

  /**
   * The callback receives a RadioImageViewStyleApplier.StyleBuilder; its counterpart in
   * RadioImageTitleViewModel_ starts that builder from the default style.
   */
  RadioImageViewModelBuilder styleBuilder(
      StyleBuilderCallback<RadioImageViewStyleApplier.StyleBuilder> builderCallback);

  RadioImageViewModelBuilder withDefaultStyle();
}
