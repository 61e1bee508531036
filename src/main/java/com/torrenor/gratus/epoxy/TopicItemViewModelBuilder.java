/*
 * Declares the chained setters for configuring a topic item row model: ids, bind, unbind and
 * visibility callbacks, span size, horizontal bias, image URL, selection, click listener, title
 * text or resources, and a Paris style. Every method returns the builder, so calls can be chained
 * in any order.
 */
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
 * A builder interface to create {@link com.torrenor.gratus.epoxy.TopicItemViewModel_}.
 */
@EpoxyBuildScope
public interface TopicItemViewModelBuilder {

  /**
   * The id overloads offer different ways to key the model from numbers or text; the resulting id
   * is what identifies the model between builds.
   */
  TopicItemViewModelBuilder id(long id);

  TopicItemViewModelBuilder id(long id1, long id2);

  TopicItemViewModelBuilder id(@Nullable CharSequence key);

  TopicItemViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  TopicItemViewModelBuilder id(@Nullable CharSequence key, long id);

  TopicItemViewModelBuilder id(@Nullable Number... ids);

  TopicItemViewModelBuilder onBind(
      OnModelBoundListener<TopicItemViewModel_, TopicItemView> onModelBoundListener);

  TopicItemViewModelBuilder onUnbind(
      OnModelUnboundListener<TopicItemViewModel_, TopicItemView> onModelUnboundListener);

  TopicItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TopicItemViewModel_, TopicItemView> onModelVisibilityChangedListener);

  TopicItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopicItemViewModel_, TopicItemView> onModelVisibilityStateChangedListener);

  TopicItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  TopicItemViewModelBuilder horizontalBias(float horizontalBias);

  /**
   * Marked non-null, so callers must pass a URL string, not null.
   */
  TopicItemViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

  TopicItemViewModelBuilder isSelected(boolean isSelected);

  TopicItemViewModelBuilder keyedOnClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

  /**
   * Declared non-null here, unlike TitleViewModel_'s nullable title. The overloads take plain
   * text, a string resource, a resource with format arguments, or a plurals resource with a
   * quantity.
   */
  TopicItemViewModelBuilder title(@NonNull CharSequence title);

  TopicItemViewModelBuilder title(@StringRes int stringRes);

  TopicItemViewModelBuilder title(@StringRes int stringRes, Object... formatArgs);

  TopicItemViewModelBuilder titleQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs);

  TopicItemViewModelBuilder style(Style style);

  /**
   * The callback gets a TopicItemViewStyleApplier.StyleBuilder to add attributes to;
   * withDefaultStyle is the alternative that sets the view's default style.
   */
  TopicItemViewModelBuilder styleBuilder(
      StyleBuilderCallback<TopicItemViewStyleApplier.StyleBuilder> styleBuilderCallback);

  TopicItemViewModelBuilder withDefaultStyle();
}
