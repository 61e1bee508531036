/*
 * Declares the chained setters for a RetentionItem row model, each returning the builder so that
 * calls can be strung together. A caller supplies a non-null detail of type
 * SubscriptionRetentionControllerItem.Content and a non-null price, optional keyed click listeners
 * for the five actions, lifecycle and visibility listeners, a style and an id. RetentionItemModel_
 * and RetentionItem are the model and view types the listeners receive.
 */
package com.torrenor.gratus.ui.subscriptionretention.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.epoxy.KeyedListener;
import com.torrenor.gratus.ui.subscriptionretention.SubscriptionRetentionControllerItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * EpoxyBuildScope marks this as a builder DSL scope, so inside a nested builder lambda the methods
 * of an outer builder cannot be called implicitly.
 */
@EpoxyBuildScope
public interface RetentionItemModelBuilder {
  RetentionItemModelBuilder onBind(
      OnModelBoundListener<RetentionItemModel_, RetentionItem> listener);

  RetentionItemModelBuilder onUnbind(
      OnModelUnboundListener<RetentionItemModel_, RetentionItem> listener);

  RetentionItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RetentionItemModel_, RetentionItem> listener);

  RetentionItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RetentionItemModel_, RetentionItem> listener);

  RetentionItemModelBuilder style(Style style);

  /**
   * The callback works on a RetentionItemStyleApplier.StyleBuilder, which ties this builder to
   * that view's style attributes.
   */
  RetentionItemModelBuilder styleBuilder(
      StyleBuilderCallback<RetentionItemStyleApplier.StyleBuilder> builderCallback);

  RetentionItemModelBuilder detail(@NotNull(
      exception = Exception.class,
      value = ""
  ) SubscriptionRetentionControllerItem.Content detail);

  RetentionItemModelBuilder price(@NotNull(
      exception = Exception.class,
      value = ""
  ) String price);

  /**
   * Each action listener is a KeyedListener pairing a key with a View.OnClickListener; the
   * wildcard leaves the key type open.
   */
  RetentionItemModelBuilder reSubListener(@Nullable("") KeyedListener<?, View.OnClickListener> reSubListener);

  RetentionItemModelBuilder newCardClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> newCardClickListener);

  RetentionItemModelBuilder newAddressClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> newAddressClickListener);

  RetentionItemModelBuilder changePlanClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> changePlanClickListener);

  RetentionItemModelBuilder unSubListener(@Nullable("") KeyedListener<?, View.OnClickListener> unSubListener);

  RetentionItemModelBuilder withDefaultStyle();

  /**
   * The id overloads accept numbers, text keys or a mix of both, and each gives the model the
   * identity Epoxy uses when comparing lists.
   */
  RetentionItemModelBuilder id(long id);

  RetentionItemModelBuilder id(long id1, long id2);

  RetentionItemModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  RetentionItemModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  RetentionItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  RetentionItemModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * A nullable callback that can override how many grid spans this row takes.
   */
  RetentionItemModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
