/*
 * Declares the chained setter API for a HomeBrandPromotionItemViewModel_ item: its ids, lifecycle
 * and visibility listeners, content fields, Paris style and span size. Each method returns the
 * builder, so calls chain, and @EpoxyBuildScope marks the interface as a builder scope. Compared
 * with the treatment item model above, it adds title and banner and has no brandIcon.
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
public interface HomeBrandPromotionItemViewModelBuilder {
    /**
     * The id overloads give the item a stable identity from one number, several numbers, or string
     * keys, optionally combined with a number.
     */
    HomeBrandPromotionItemViewModelBuilder id(long id);

    HomeBrandPromotionItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    HomeBrandPromotionItemViewModelBuilder id(long id1, long id2);

    HomeBrandPromotionItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    HomeBrandPromotionItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    HomeBrandPromotionItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * The four listener setters take callbacks typed to the promotion model and view, so a
     * callback receives both without casting.
     */
    HomeBrandPromotionItemViewModelBuilder onBind(OnModelBoundListener<HomeBrandPromotionItemViewModel_, HomeBrandPromotionItemView> listener);

    HomeBrandPromotionItemViewModelBuilder onUnbind(OnModelUnboundListener<HomeBrandPromotionItemViewModel_, HomeBrandPromotionItemView> listener);

    HomeBrandPromotionItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeBrandPromotionItemViewModel_, HomeBrandPromotionItemView> listener);

    HomeBrandPromotionItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeBrandPromotionItemViewModel_, HomeBrandPromotionItemView> listener);

    /**
     * title, name and desc carry not-null annotations, while banner and the keyed click listener
     * are annotated as nullable.
     */
    HomeBrandPromotionItemViewModelBuilder title(@NotNull(exception = Exception.class, value = "") CharSequence title);

    HomeBrandPromotionItemViewModelBuilder banner(@Nullable("") String banner);

    HomeBrandPromotionItemViewModelBuilder name(@NotNull(exception = Exception.class, value = "") CharSequence name);

    HomeBrandPromotionItemViewModelBuilder desc(@NotNull(exception = Exception.class, value = "") CharSequence desc);

    HomeBrandPromotionItemViewModelBuilder keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

    /**
     * There are three ways to set the style: pass a ready Style, use the default, or supply a
     * callback that edits a StyleBuilder.
     */
    HomeBrandPromotionItemViewModelBuilder style(Style style);

    HomeBrandPromotionItemViewModelBuilder withDefaultStyle();

    HomeBrandPromotionItemViewModelBuilder styleBuilder(StyleBuilderCallback<HomeBrandPromotionItemViewStyleApplier.StyleBuilder> builderCallback);

    /**
     * The span size callback is annotated as nullable.
     */
    HomeBrandPromotionItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
