package com.torrenor.gratus.epoxy;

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

/**
 * A builder interface for {@link FourStepsViewModel_}
 */
@EpoxyBuildScope
public interface FourStepsViewModelBuilder {

    /**
     * Attribute to bind a value to the FourStepsView property
     */
    FourStepsViewModelBuilder step1Text(@StringRes int step1Text);

    /**
     * Attribute to bind a value to the FourStepsView property
     */
    FourStepsViewModelBuilder step2Text(@StringRes int step2Text);

    /**
     * Attribute to bind a value to the FourStepsView property
     */
    FourStepsViewModelBuilder step3Text(@StringRes int step3Text);

    /**
     * Attribute to bind a value to the FourStepsView property
     */
    FourStepsViewModelBuilder step4Text(@StringRes int step4Text);

    /**
     * Attribute to bind a value to the FourStepsView property
     */
    FourStepsViewModelBuilder step1Text(@StringRes int step1Text, Object... formatArgs);

    /**
     * Attribute to bind a value to the FourStepsView property
     */
    FourStepsViewModelBuilder step2Text(@StringRes int step2Text, Object... formatArgs);

    /**
     * Attribute to bind a value to the FourStepsView property
     */
    FourStepsViewModelBuilder step3Text(@StringRes int step3Text, Object... formatArgs);

    /**
     * Attribute to bind a value to the FourStepsView property
     */
    FourStepsViewModelBuilder step4Text(@StringRes int step4Text, Object... formatArgs);

    /**
     * Attribute to bind a value to the FourStepsView property
     */
    FourStepsViewModelBuilder step1Text(@NonNull CharSequence step1Text);

    /**
     * Attribute to bind a value to the FourStepsView property
     */
    FourStepsViewModelBuilder step2Text(@NonNull CharSequence step2Text);

    /**
     * Attribute to bind a value to the FourStepsView property
     */
    FourStepsViewModelBuilder step3Text(@NonNull CharSequence step3Text);

    /**
     * Attribute to bind a value to the FourStepsView property
     */
    FourStepsViewModelBuilder step4Text(@NonNull CharSequence step4Text);

    /**
     * Attribute to bind a value to the FourStepsView property
     */
    FourStepsViewModelBuilder step1TextQuantityRes(@PluralsRes int step1Text, int quantity, Object... formatArgs);

    /**
     * Attribute to bind a value to the FourStepsView property
     */
    FourStepsViewModelBuilder step2TextQuantityRes(@PluralsRes int step2Text, int quantity, Object... formatArgs);

    /**
     * Attribute to bind a value to the FourStepsView property
     */
    FourStepsViewModelBuilder step3TextQuantityRes(@PluralsRes int step3Text, int quantity, Object... formatArgs);

    /**
     * Attribute to bind a value to the FourStepsView property
     */
    FourStepsViewModelBuilder step4TextQuantityRes(@PluralsRes int step4Text, int quantity, Object... formatArgs);

    /**
     * Attribute to bind a value to the FourStepsView property
     */
    FourStepsViewModelBuilder isStep1Selected(boolean isStep1Selected);

    /**
     * Selection flags have no required bit. If never called, the model keeps false, and addTo does
     * not check them.
     */
    FourStepsViewModelBuilder isStep2Selected(boolean isStep2Selected);

    /**
     * Each step has its own flag. Nothing here keeps only one step selected, so several can be
     * true at once.
     */
    FourStepsViewModelBuilder isStep3Selected(boolean isStep3Selected);

    /**
     * Each call replaces the previous value, and reset puts it back to false.
     */
    FourStepsViewModelBuilder isStep4Selected(boolean isStep4Selected);

    /**
     * A composite set of attributes to bind to the view
     */
    FourStepsViewModelBuilder withDefaultStyle();

    /**
     * Set the view's style.
     * <p>
     * A composite set of attributes to bind to the view
     *
     * @param composite The style to set
     */
    FourStepsViewModelBuilder style(Style composite);

    /**
     * Set the view's style.
     * <p>
     * A composite set of attributes to bind to the view
     *
     * @param builderCallback The callback to apply a style to the builder that will be built
     *                        to create the style for this view.
     */
    FourStepsViewModelBuilder styleBuilder(
            StyleBuilderCallback<FourStepsViewStyleApplier.StyleBuilder> builderCallback);

    /**
     * Register a listener to be called when the model in this position is bound.
     */
    FourStepsViewModelBuilder onBind(OnModelBoundListener<FourStepsViewModel_, FourStepsView> listener);

    /**
     * Register a listener to be called when the model is unbound.
     */
    FourStepsViewModelBuilder onUnbind(OnModelUnboundListener<FourStepsViewModel_, FourStepsView> listener);

    /**
     * Register a listener that is called when the model's visibility changes.
     */
    FourStepsViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FourStepsViewModel_, FourStepsView> listener);

    /**
     * Register a listener that is called when the model's state changes from invisible to visible or
     * visible to invisible.
     */
    FourStepsViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FourStepsViewModel_, FourStepsView> listener);

    /**
     * Sets an override for span size lookup when a model is in a grid.
     */
    FourStepsViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Every id overload ends in the single model id Epoxy uses to match this model with the one
     * from the previous build. Keep it stable for the same row so the diffing bind against the
     * previous model can be used.
     */
    FourStepsViewModelBuilder id(long id);

    /**
     * Use this when one number alone is not unique for a row, such as a section number plus a row
     * index.
     */
    FourStepsViewModelBuilder id(long id1, long id2);

    /**
     * A null key is allowed. Equal keys always give equal ids, so two rows built with the same key
     * collide.
     */
    FourStepsViewModelBuilder id(@Nullable CharSequence key);

    FourStepsViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * All keys feed into one id. Pass them in a fixed order for the same row so its id does not
     * change between builds.
     */
    FourStepsViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * All numbers are combined into one id. Null entries are permitted.
     */
    FourStepsViewModelBuilder id(@Nullable Number... ids);
}
