/*
 * Declares the fluent setters for a review row model implemented by ReviewViewModel_; each returns
 * the builder so calls can be chained. Content comes in through member name, comment date, rating
 * and comment text, plus an optional report click listener. The rest covers identity, bind and
 * visibility callbacks, span size and Paris styling. @EpoxyBuildScope marks it as a scope for
 * Epoxy's Kotlin model-building DSL.
 */
package com.torrenor.gratus.epoxy;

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

/**
 * A builder interface to generate {@link com.torrenor.gratus.epoxy.ReviewViewModel_} instances.
 */
@EpoxyBuildScope
public interface ReviewViewModelBuilder {

  /**
   * The three text setters carry not-null annotations. A value is expected for each, and no null
   * default is declared.
   */
  ReviewViewModelBuilder memberName(@NotNull(exception = Exception.class, value = "") String memberName);

  ReviewViewModelBuilder commentDate(@NotNull(exception = Exception.class, value = "") String commentDate);

  ReviewViewModelBuilder rating(float rating);

  ReviewViewModelBuilder comment(@NotNull(exception = Exception.class, value = "") String comment);

  /**
   * Two overloads for the report action: a plain View listener, or a listener that also gets the
   * model and view. Both are nullable, so null removes the action.
   */
  ReviewViewModelBuilder reportClickListener(
      @org.jetbrains.annotations.Nullable("") View.OnClickListener reportClickListener);

  ReviewViewModelBuilder reportClickListener(
      @org.jetbrains.annotations.Nullable("") OnModelClickListener<ReviewViewModel_, ReviewView> reportClickListener);

  /**
   * Alternative ways to form the model's id from numbers, character sequences, or a mix of the
   * two.
   */
  ReviewViewModelBuilder id(long id);

  ReviewViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  ReviewViewModelBuilder id(long id1, long id2);

  ReviewViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  ReviewViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  ReviewViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * Bind, unbind and visibility callbacks receive the typed model and ReviewView.
   */
  ReviewViewModelBuilder onBind(
      OnModelBoundListener<ReviewViewModel_, ReviewView> listener);

  ReviewViewModelBuilder onUnbind(
      OnModelUnboundListener<ReviewViewModel_, ReviewView> listener);

  ReviewViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewViewModel_, ReviewView> listener);

  ReviewViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewViewModel_, ReviewView> listener);

  ReviewViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * There are three styling routes: a ready Style, a callback that fills in a StyleBuilder, or the
   * view's default style.
   */
  ReviewViewModelBuilder style(Style style);

  ReviewViewModelBuilder styleBuilder(
      StyleBuilderCallback<com.torrenor.gratus.epoxy.ReviewViewStyleApplier.StyleBuilder> styleBuilderCallback);

  ReviewViewModelBuilder withDefaultStyle();
}
