/*
 * Declares the fluent setters used to configure a GroupOptionViewModel_, the Epoxy model for a
 * GroupOptionView, and each setter returns the builder so calls can chain. The id overloads set
 * the model's identity. The other setters carry display strings, int visibility values, the
 * checked state, click listeners, alpha, bind and visibility callbacks, and Paris styling.
 * @EpoxyBuildScope marks the interface for Epoxy's Kotlin model-building DSL.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface GroupOptionViewModelBuilder {
  /**
   * Epoxy compares models by id when diffing, so the id must stay stable for the same item across
   * rebuilds.
   */
  GroupOptionViewModelBuilder id(long id);

  GroupOptionViewModelBuilder id(long id1, long id2);

  GroupOptionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  GroupOptionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * Combines one key with any number of further keys into one id.
   */
  GroupOptionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  GroupOptionViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * The callback lets this model choose how many grid spans it takes.
   */
  GroupOptionViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  GroupOptionViewModelBuilder optionTypeName(@NotNull String optionTypeName);

  /**
   * Visibility is passed as an int, not a boolean, for this and the other visibility setters.
   */
  GroupOptionViewModelBuilder optionTypeNameVisibility(int optionTypeNameVisibility);

  GroupOptionViewModelBuilder spaceVisibility(int spaceVisibility);

  GroupOptionViewModelBuilder imageUrl(@NotNull String imageUrl);

  GroupOptionViewModelBuilder itemTypeName(@NotNull String itemTypeName);

  GroupOptionViewModelBuilder price(@NotNull String price);

  GroupOptionViewModelBuilder remarkVisibility(int remarkVisibility);

  GroupOptionViewModelBuilder remark(@NotNull String remark);

  GroupOptionViewModelBuilder originalPriceVisibility(int originalPriceVisibility);

  GroupOptionViewModelBuilder originalPrice(@NotNull String originalPrice);

  GroupOptionViewModelBuilder btnMoreDetailVisibility(int btnMoreDetailVisibility);

  GroupOptionViewModelBuilder isChecked(boolean isChecked);

  /**
   * Click listeners are wrapped in a KeyedListener and may be null.
   */
  GroupOptionViewModelBuilder keyedOnClickListener(
      @Nullable KeyedListener<?, View.OnClickListener> keyedListener);

  GroupOptionViewModelBuilder btnMoreDetailKeyedOnClickListener(
      @Nullable KeyedListener<?, View.OnClickListener> btnMoreDetailKeyedOnClickListener);

  GroupOptionViewModelBuilder viewAlpha(float viewAlpha);

  /**
   * Callbacks are typed to the generated model and its GroupOptionView, so they receive both when
   * Epoxy binds the view.
   */
  GroupOptionViewModelBuilder onBind(
      OnModelBoundListener<GroupOptionViewModel_, GroupOptionView> onModelBoundListener);

  GroupOptionViewModelBuilder onUnbind(
      OnModelUnboundListener<GroupOptionViewModel_, GroupOptionView> onModelUnboundListener);

  GroupOptionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GroupOptionViewModel_, GroupOptionView> onModelVisibilityStateChangedListener);

  GroupOptionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GroupOptionViewModel_, GroupOptionView> onModelVisibilityChangedListener);

  /**
   * Receives a GroupOptionViewStyleApplier.StyleBuilder for composing the style inline.
   */
  GroupOptionViewModelBuilder styleBuilder(
      StyleBuilderCallback<GroupOptionViewStyleApplier.StyleBuilder> styleBuilderCallback);

  /**
   * Sets a finished Style directly rather than building one.
   */
  GroupOptionViewModelBuilder style(Style style);

  GroupOptionViewModelBuilder withDefaultStyle();
}
