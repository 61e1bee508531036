package com.torrenor.gratus.ui.treatment.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Builder interface for programmatically building models.
 */
@EpoxyBuildScope
public interface TreatmentPartsViewModelBuilder {
    /**
     * @param id the stable id for model
     */
    TreatmentPartsViewModelBuilder id(long id);

    /**
     * @param ids the stable id for model
     */
    TreatmentPartsViewModelBuilder id(@Nullable Number... ids);

    /**
     * @param id1 the first part of the stable id for model
     * @param id2 the second part of the stable id for model
     */
    TreatmentPartsViewModelBuilder id(long id1, long id2);

    /**
     * @param key the stable id for model
     */
    TreatmentPartsViewModelBuilder id(@Nullable CharSequence key);

    /**
     * Id made of one key plus any number of further keys.
     */
    TreatmentPartsViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... value1);

    /**
     * Id made of a key together with a number.
     */
    TreatmentPartsViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Child models to show; must not be null.
     */
    TreatmentPartsViewModelBuilder models(@NotNull(exception = Exception.class, value = "") List<? extends EpoxyModel<?>> models);

    /**
     * Image address; may be null.
     */
    TreatmentPartsViewModelBuilder imageUrl(@org.jetbrains.annotations.Nullable("") String imageUrl);

    /**
     * Called with visible sizes and percentages as the view's visibility changes.
     */
    TreatmentPartsViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TreatmentPartsViewModel_, TreatmentPartsView> listener);

    /**
     * Called when the view's visibility state changes.
     */
    TreatmentPartsViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TreatmentPartsViewModel_, TreatmentPartsView> listener);
    /**
     * Register a listener that will be called when this model is bound to a view
     */
    TreatmentPartsViewModelBuilder onBind(OnModelBoundListener<TreatmentPartsViewModel_, TreatmentPartsView> listener);

    /**
     * Register a listener that will be called when this model is unbound from a view
     */
    TreatmentPartsViewModelBuilder onUnbind(OnModelUnboundListener<TreatmentPartsViewModel_, TreatmentPartsView> listener);

    /**
     * A null callback leaves span size to the default.
     */
    TreatmentPartsViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Resets the style to the view's default style.
     */
    TreatmentPartsViewModelBuilder withDefaultStyle();

    TreatmentPartsViewModelBuilder style(Style style);

    /**
     * The callback receives a builder for the view's style.
     */
    TreatmentPartsViewModelBuilder styleBuilder(StyleBuilderCallback<TreatmentPartsViewStyleApplier.StyleBuilder> builderCallback);
}
