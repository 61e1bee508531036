/*
 * Declares the chainable setters for a list row model that shows a title, a description, a button
 * name and an image URL. Each setter returns the builder, so calls can be strung together before
 * the model is added. HomeMedicalLeftImageItemViewModel_ implements it: it rejects null for the
 * four text values, while the listeners, viewTreeObserver and style are optional.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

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
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface HomeMedicalLeftImageItemViewModelBuilder {
  /**
   * buttonName, desc, imageUrl and title are the values the model must have before it can be added
   * to a controller.
   */
  HomeMedicalLeftImageItemViewModelBuilder buttonName(
          @NotNull(
                  exception = Exception.class,
                  value = ""
          ) String buttonName);

  HomeMedicalLeftImageItemViewModelBuilder desc(
          @NotNull(
                  exception = Exception.class,
                  value = ""
          ) CharSequence desc);

  HomeMedicalLeftImageItemViewModelBuilder imageUrl(
          @NotNull(
                  exception = Exception.class,
                  value = ""
          ) String imageUrl);

  HomeMedicalLeftImageItemViewModelBuilder title(
          @NotNull(
                  exception = Exception.class,
                  value = ""
          ) CharSequence title);

  /**
   * Optional; null is accepted, and null is also what unbind leaves on the view.
   */
  HomeMedicalLeftImageItemViewModelBuilder viewTreeObserver(@Nullable(
          value = ""
  ) Boolean viewTreeObserver);

  /**
   * There are two forms: a plain View listener, or a model-aware listener that the model wraps
   * into a View listener before storing it.
   */
  HomeMedicalLeftImageItemViewModelBuilder clickListener(
          @Nullable(value = "")
          View.OnClickListener listener);

  HomeMedicalLeftImageItemViewModelBuilder clickListener(
          @Nullable(value = "")
          OnModelClickListener<HomeMedicalLeftImageItemViewModel_, HomeMedicalLeftImageItemView> listener);

  /**
   * Sets the view's default style, reusing a weakly cached instance while one is still reachable.
   */
  HomeMedicalLeftImageItemViewModelBuilder withDefaultStyle();

  /**
   * The id overloads set the model's Epoxy id from numbers, strings or a mix of both.
   */
  HomeMedicalLeftImageItemViewModelBuilder id(long id);

  HomeMedicalLeftImageItemViewModelBuilder id(long id1, long id2);

  HomeMedicalLeftImageItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  HomeMedicalLeftImageItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  HomeMedicalLeftImageItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      long id);

  HomeMedicalLeftImageItemViewModelBuilder id(@androidx.annotation.Nullable Number... _ids);

  HomeMedicalLeftImageItemViewModelBuilder onBind(
      OnModelBoundListener<HomeMedicalLeftImageItemViewModel_, HomeMedicalLeftImageItemView> listener);

  HomeMedicalLeftImageItemViewModelBuilder onUnbind(
      OnModelUnboundListener<HomeMedicalLeftImageItemViewModel_, HomeMedicalLeftImageItemView> listener);

  HomeMedicalLeftImageItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeMedicalLeftImageItemViewModel_, HomeMedicalLeftImageItemView> listener);

  HomeMedicalLeftImageItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeMedicalLeftImageItemViewModel_, HomeMedicalLeftImageItemView> listener);

  HomeMedicalLeftImageItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * style takes a finished Style; styleBuilder starts from the default style and lets the callback
   * add to it.
   */
  HomeMedicalLeftImageItemViewModelBuilder style(Style style);

  HomeMedicalLeftImageItemViewModelBuilder styleBuilder(
      StyleBuilderCallback<com.torrenor.gratus.epoxy.HomeMedicalLeftImageItemViewStyleApplier.StyleBuilder> styleBuilderCallback);
}
