/*
 * Declares the chainable setter surface for one recommendation list item. Every method returns the
 * builder, so calls can be strung together, and RecommendTreatmentItemViewModel_ implements it
 * with its own type as the return type. Callers set an id, the five text values, an optional click
 * listener, visibility and lifecycle listeners, and a style. The model is then added to an
 * EpoxyController.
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
public interface RecommendTreatmentItemViewModelBuilder {

    /**
     * The id overloads all feed the model's stable identity in EpoxyModel; the implementing class
     * passes each one straight to super and returns itself.
     */
    RecommendTreatmentItemViewModelBuilder id(long id);

    RecommendTreatmentItemViewModelBuilder id(long id, long id2);

    RecommendTreatmentItemViewModelBuilder id(@Nullable CharSequence key);

    RecommendTreatmentItemViewModelBuilder id(@Nullable CharSequence key, long id);

    RecommendTreatmentItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    RecommendTreatmentItemViewModelBuilder id(@Nullable Number... ids);

    RecommendTreatmentItemViewModelBuilder onBind(OnModelBoundListener<RecommendTreatmentItemViewModel_, RecommendTreatmentItemView> listener);

    RecommendTreatmentItemViewModelBuilder onUnbind(OnModelUnboundListener<RecommendTreatmentItemViewModel_, RecommendTreatmentItemView> listener);

    RecommendTreatmentItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecommendTreatmentItemViewModel_, RecommendTreatmentItemView> listener);

    RecommendTreatmentItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecommendTreatmentItemViewModel_, RecommendTreatmentItemView> listener);

    /**
     * In the model, this setter and the other four string setters reject null with
     * IllegalArgumentException and mark a required bit; addTo throws if any of the five is still
     * unset.
     */
    RecommendTreatmentItemViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

    RecommendTreatmentItemViewModelBuilder treatmentName(@NotNull(exception = Exception.class, value = "") String treatmentName);

    RecommendTreatmentItemViewModelBuilder brandName(@NotNull(exception = Exception.class, value = "") String brandName);

    RecommendTreatmentItemViewModelBuilder discountPrice(@NotNull(exception = Exception.class, value = "") String discountPrice);

    RecommendTreatmentItemViewModelBuilder originalPrice(@NotNull(exception = Exception.class, value = "") String originalPrice);

    /**
     * Optional: addTo does not check it, and the model keeps it at 0 until it is set.
     */
    RecommendTreatmentItemViewModelBuilder originalPriceVisibility(int originalPriceVisibility);

    RecommendTreatmentItemViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

    RecommendTreatmentItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    RecommendTreatmentItemViewModelBuilder style(Style style);

    /**
     * The callback receives a builder that already holds the view's default style, so whatever it
     * adds is layered on top of those defaults.
     */
    RecommendTreatmentItemViewModelBuilder styleBuilder(StyleBuilderCallback<RecommendTreatmentItemViewStyleApplier.StyleBuilder> styleBuilderCallback);

    RecommendTreatmentItemViewModelBuilder withDefaultStyle();

}
