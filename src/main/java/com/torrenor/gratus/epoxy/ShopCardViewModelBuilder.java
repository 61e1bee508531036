package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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
 * Builder-style setters for the Epoxy model of {@link ShopCardView}.
 */
@EpoxyBuildScope
public interface ShopCardViewModelBuilder {
  /**
   * The URL is declared non-null here.
   */
  ShopCardViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

  /**
   * Null is allowed.
   */
  ShopCardViewModelBuilder keyedOnClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> onClickListener);

  /**
   * Title overloads all set the same value: a string resource, a formatted resource, plain text,
   * or a plural chosen by quantity.
   */
  ShopCardViewModelBuilder title(@StringRes int titleRes);

  ShopCardViewModelBuilder title(@StringRes int titleRes, Object... args);

  ShopCardViewModelBuilder title(@NonNull CharSequence title);

  ShopCardViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... args);

  /**
   * Add a listener for changes in a view's visibility state.
   */
  ShopCardViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShopCardViewModel_, ShopCardView> listener);

  /**
   * Add a listener for changes in a view's visible size.
   */
  ShopCardViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ShopCardViewModel_, ShopCardView> listener);

  /**
   * Set custom styling logic for the view.
   */
  ShopCardViewModelBuilder style(Style epoxyStyles);

  /**
   * Apply default style for the view.
   */
  ShopCardViewModelBuilder withDefaultStyle();

  /**
   * Set custom styling logic for the view.
   */
  ShopCardViewModelBuilder styleBuilder(
      StyleBuilderCallback<ShopCardViewStyleApplier.StyleBuilder> styleBuilderCallback);

  /**
   * A listener that is called when this model is bound to a view.
   */
  ShopCardViewModelBuilder onBind(
      OnModelBoundListener<ShopCardViewModel_, ShopCardView> listener);

  /**
   * A listener that is called when this model is unbound from a view.
   */
  ShopCardViewModelBuilder onUnbind(
      OnModelUnboundListener<ShopCardViewModel_, ShopCardView> listener);

  /**
   * Id overloads set the model id. Epoxy uses the id to diff models, so ids should be unique
   * within one controller.
   */
  ShopCardViewModelBuilder id(long id);

  ShopCardViewModelBuilder id(long id, long id2);

  ShopCardViewModelBuilder id(@Nullable CharSequence key);

  ShopCardViewModelBuilder id(@Nullable CharSequence key, long id);

  ShopCardViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ShopCardViewModelBuilder id(@Nullable Number... ids);

  /**
   * Null allowed.
   */
  ShopCardViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
