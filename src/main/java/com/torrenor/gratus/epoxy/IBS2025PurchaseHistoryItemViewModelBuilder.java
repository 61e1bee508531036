/*
 * Declares the fluent setters that a model for IBS2025PurchaseHistoryItemView offers inside an
 * Epoxy build scope, each returning the builder so that calls chain. It covers lifecycle and
 * visibility listeners, id and span-size overloads, and four ways to give the title: a string
 * resource, a formatted string resource, plain text, or a plurals resource with a quantity. It
 * also covers an image URL, a keyed click listener, and Paris styling through a style, a style
 * builder callback or the default style.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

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

@EpoxyBuildScope
public interface IBS2025PurchaseHistoryItemViewModelBuilder {
    IBS2025PurchaseHistoryItemViewModelBuilder onBind(
            OnModelBoundListener<IBS2025PurchaseHistoryItemViewModel_, IBS2025PurchaseHistoryItemView> listener);

    IBS2025PurchaseHistoryItemViewModelBuilder onUnbind(
            OnModelUnboundListener<IBS2025PurchaseHistoryItemViewModel_, IBS2025PurchaseHistoryItemView> listener);

    IBS2025PurchaseHistoryItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<IBS2025PurchaseHistoryItemViewModel_, IBS2025PurchaseHistoryItemView> listener);

    IBS2025PurchaseHistoryItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<IBS2025PurchaseHistoryItemViewModel_, IBS2025PurchaseHistoryItemView> listener);

    /**
     * These id overloads match the EpoxyModel id variants: one or two longs, one or more char
     * sequences, a char sequence with a long, or any number of Numbers.
     */
    IBS2025PurchaseHistoryItemViewModelBuilder id(long id);

    IBS2025PurchaseHistoryItemViewModelBuilder id(long id1, long id2);

    IBS2025PurchaseHistoryItemViewModelBuilder id(@Nullable CharSequence key);

    IBS2025PurchaseHistoryItemViewModelBuilder id(@Nullable CharSequence key1,
            @Nullable CharSequence... key2s);

    IBS2025PurchaseHistoryItemViewModelBuilder id(@Nullable CharSequence key, long id);

    IBS2025PurchaseHistoryItemViewModelBuilder id(@Nullable Number... ids);

    IBS2025PurchaseHistoryItemViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Takes a string resource id; the overload below also takes the format arguments for that
     * resource.
     */
    IBS2025PurchaseHistoryItemViewModelBuilder title(@StringRes int titleRes);

    IBS2025PurchaseHistoryItemViewModelBuilder title(@StringRes int titleRes, Object... formatArgs);

    IBS2025PurchaseHistoryItemViewModelBuilder title(@Nullable CharSequence title);

    /**
     * Marked nullable here, unlike the CommunityAdForumView model, where a null imageUrl throws
     * and a missing one fails addTo.
     */
    IBS2025PurchaseHistoryItemViewModelBuilder imageUrl(@org.jetbrains.annotations.Nullable("") String imageUrl);

    /**
     * The listener is wrapped in a KeyedListener whose key type is left open.
     */
    IBS2025PurchaseHistoryItemViewModelBuilder keyedOnClickListener(
            @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

    IBS2025PurchaseHistoryItemViewModelBuilder style(Style style);

    /**
     * The callback receives a StyleBuilder of this item view's style applier to adjust before the
     * style is set.
     */
    IBS2025PurchaseHistoryItemViewModelBuilder styleBuilder(
            StyleBuilderCallback<IBS2025PurchaseHistoryItemViewStyleApplier.StyleBuilder> styleBuilderCallback);

    IBS2025PurchaseHistoryItemViewModelBuilder withDefaultStyle();

    /**
     * Takes a plurals resource id, the quantity used to pick the plural form, and the arguments
     * that fill that form's placeholders.
     */
    IBS2025PurchaseHistoryItemViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes,
            int quantity, Object... formatArgs);
}
