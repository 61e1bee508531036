/*
 * Declares the chainable setters for building a treatment-card row in an Epoxy controller. Each
 * method returns the builder, so calls chain. It covers ids, span size, three text values, a keyed
 * click listener, lifecycle and visibility listeners, and three ways to pick a style. The
 * @EpoxyBuildScope marker restricts which builder's methods can be called inside a nested Kotlin
 * build lambda.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface TreatmentCardViewModelBuilder {

    /**
     * The id overloads take a long, a pair of longs, numbers, or char sequences, and each sets the
     * row's Epoxy id from the given keys.
     */
    TreatmentCardViewModelBuilder id(long id);

    TreatmentCardViewModelBuilder id(@Nullable Number... ids);

    TreatmentCardViewModelBuilder id(long key1, long key2);

    TreatmentCardViewModelBuilder id(@Nullable CharSequence key);

    TreatmentCardViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    TreatmentCardViewModelBuilder id(@Nullable CharSequence key1, long key2);

    TreatmentCardViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * title, imageUrl and description are annotated not-null, while keyedOnClickListener is marked
     * nullable.
     */
    TreatmentCardViewModelBuilder title(@NotNull(exception = Exception.class, value = "") String title);

    TreatmentCardViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

    TreatmentCardViewModelBuilder description(@NotNull(exception = Exception.class, value = "") String description);

    TreatmentCardViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

    /**
     * The listener types are bound to TreatmentCardViewModel_ and TreatmentCardView, so callbacks
     * receive that concrete model and view.
     */
    TreatmentCardViewModelBuilder onBind(OnModelBoundListener<TreatmentCardViewModel_, TreatmentCardView> listener);

    TreatmentCardViewModelBuilder onUnbind(OnModelUnboundListener<TreatmentCardViewModel_, TreatmentCardView> listener);

    TreatmentCardViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TreatmentCardViewModel_, TreatmentCardView> listener);

    TreatmentCardViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TreatmentCardViewModel_, TreatmentCardView> listener);

    TreatmentCardViewModelBuilder style(Style style);

    /**
     * The callback receives a TreatmentCardViewStyleApplier.StyleBuilder to fill in;
     * withDefaultStyle picks the default instead.
     */
    TreatmentCardViewModelBuilder styleBuilder(StyleBuilderCallback<TreatmentCardViewStyleApplier.StyleBuilder> builderCallback);

    TreatmentCardViewModelBuilder withDefaultStyle();
}
