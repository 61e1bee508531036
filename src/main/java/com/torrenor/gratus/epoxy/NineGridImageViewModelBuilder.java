/*
 * Declares the chainable setters for configuring a nine-grid image view model, and
 * NineGridImageViewModel_ implements every one of them. Each setter returns the builder, so calls
 * chain in a single expression. The implementation records the values and pushes them onto the
 * view when it is bound. Of these values, grids and bigAnimation must be set before the model is
 * added to a controller.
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
import com.torrenor.gratus.epoxy.NineGridImageView.BigAnimation;
import com.torrenor.gratus.epoxy.NineGridImageView.Grid;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Builder for {@link NineGridImageViewModel_}, which represents a {@link NineGridImageView} view.
 */
@EpoxyBuildScope
public interface NineGridImageViewModelBuilder {

  /**
   * Each id overload sets the model's stable identity, and the implementation passes it straight
   * to the matching EpoxyModel id method.
   */
  NineGridImageViewModelBuilder id(long id);

  NineGridImageViewModelBuilder id(long id1, long id2);

  NineGridImageViewModelBuilder id(@Nullable CharSequence key);

  NineGridImageViewModelBuilder id(@Nullable CharSequence key, long id);

  NineGridImageViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  NineGridImageViewModelBuilder id(@Nullable Number... ids);

  /**
   * The three keyed listeners are compared by equals on rebind, so the view's listener is only
   * replaced when the wrapper is unequal to the previous model's.
   */
  NineGridImageViewModelBuilder keyedOnOverlayAnimationListener(@Nullable
      KeyedListener<?, Function1<Boolean, Unit>> onOverlayAnimationListener);

  NineGridImageViewModelBuilder keyedOnAnimationListener(@Nullable
      KeyedListener<?, Function2<Integer, Boolean, Unit>> onAnimationListener);

  NineGridImageViewModelBuilder keyedOnItemClickListener(@Nullable
      KeyedListener<?, Function1<Grid, Unit>> onItemClickListener);

  /**
   * Required, and must not be null: the implementation throws on null, and addTo fails if this was
   * never called.
   */
  NineGridImageViewModelBuilder grids(@NotNull List<Grid> grids);

  /**
   * Required under the same rules as grids.
   */
  NineGridImageViewModelBuilder bigAnimation(@NotNull BigAnimation bigAnimation);

  /**
   * The lifecycle callbacks only affect model equality by whether they are present, not by which
   * callback is held.
   */
  NineGridImageViewModelBuilder onBind(
      OnModelBoundListener<NineGridImageViewModel_, NineGridImageView> listener);

  NineGridImageViewModelBuilder onUnbind(
      OnModelUnboundListener<NineGridImageViewModel_, NineGridImageView> listener);

  NineGridImageViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NineGridImageViewModel_, NineGridImageView> listener);

  NineGridImageViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NineGridImageViewModel_, NineGridImageView> listener);

  /** Applies style using {@code styleBuilder} to the view. */
  NineGridImageViewModelBuilder styleBuilder(
      StyleBuilderCallback<NineGridImageViewStyleApplier.StyleBuilder> styleBuilderCallback);

  /** Applies the view's default style. */
  NineGridImageViewModelBuilder withDefaultStyle();

  /** Uses the given style. */
  NineGridImageViewModelBuilder style(Style style);

  /**
   * Returns the builder after passing the callback to EpoxyModel, so the span override stays part
   * of the chain.
   */
  NineGridImageViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
