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

import org.jetbrains.annotations.NotNull;

/**
 * Builder interface for MedicalChannelFlowViewModel_.
 */
@EpoxyBuildScope
public interface MedicalChannelFlowViewModelBuilder {

    /**
     * Sets the stable ID for this model.
     */
    MedicalChannelFlowViewModelBuilder id(@Nullable CharSequence key);

    /**
     * Sets the stable ID for this model.
     */
    MedicalChannelFlowViewModelBuilder id(@Nullable CharSequence key1,
            @Nullable CharSequence... otherKeys);

    /**
     * Sets the stable ID for this model.
     */
    MedicalChannelFlowViewModelBuilder id(@Nullable Number... keys);

    /**
     * Sets the stable ID for this model.
     */
    MedicalChannelFlowViewModelBuilder id(long id);

    /**
     * Sets the stable ID for this model.
     */
    MedicalChannelFlowViewModelBuilder id(long key1, long key2);

    /**
     * Sets the stable ID for this model.
     */
    MedicalChannelFlowViewModelBuilder id(@Nullable CharSequence id, long idSuffix);

    /**
     * Null is accepted for the span size callback.
     */
    MedicalChannelFlowViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Each step has four title setters: a string resource, a resource with format arguments,
     * literal non-null text, or a plurals resource chosen by quantity and formatted with the
     * arguments.
     */
    MedicalChannelFlowViewModelBuilder step1Title(@StringRes int titleRes);

    MedicalChannelFlowViewModelBuilder step1Title(@StringRes int titleRes,
            Object... formatArgs);

    MedicalChannelFlowViewModelBuilder step1Title(@NonNull CharSequence title);

    MedicalChannelFlowViewModelBuilder step1TitleQuantityRes(
            @PluralsRes int pluralRes, int quantity, Object... formatArgs);

    /**
     * The JetBrains NotNull annotation marks the image URL as non-null. Steps 2 and 3 carry the
     * same contract.
     */
    MedicalChannelFlowViewModelBuilder step1ImageUrl(
            @NotNull(exception = Exception.class, value = "") String value);

    /**
     * Same setter set as step 1, applied to the second step.
     */
    MedicalChannelFlowViewModelBuilder step2Title(@StringRes int titleRes);

    MedicalChannelFlowViewModelBuilder step2Title(@StringRes int titleRes,
            Object... formatArgs);

    MedicalChannelFlowViewModelBuilder step2Title(@NonNull CharSequence title);

    MedicalChannelFlowViewModelBuilder step2TitleQuantityRes(
            @PluralsRes int pluralRes, int quantity, Object... formatArgs);

    MedicalChannelFlowViewModelBuilder step2ImageUrl(
            @NotNull(exception = Exception.class, value = "") String value);

    /**
     * Same setter set as step 1, applied to the third step.
     */
    MedicalChannelFlowViewModelBuilder step3Title(@StringRes int titleRes);

    MedicalChannelFlowViewModelBuilder step3Title(@StringRes int titleRes,
            Object... formatArgs);

    MedicalChannelFlowViewModelBuilder step3Title(@NonNull CharSequence title);

    MedicalChannelFlowViewModelBuilder step3TitleQuantityRes(
            @PluralsRes int pluralRes, int quantity, Object... formatArgs);

    MedicalChannelFlowViewModelBuilder step3ImageUrl(
            @NotNull(exception = Exception.class, value = "") String value);

    /**
     * Sets the style to apply to the view.
     */
    MedicalChannelFlowViewModelBuilder style(Style style);

    /**
     * Builds the style to apply to the view with the given callback.
     */
    MedicalChannelFlowViewModelBuilder styleBuilder(
            StyleBuilderCallback<MedicalChannelFlowViewStyleApplier.StyleBuilder> builder);

    /**
     * Requests the view's default style, while style and styleBuilder take an explicit one.
     */
    MedicalChannelFlowViewModelBuilder withDefaultStyle();

    /**
     * Sets a listener called when the model is bound to a view.
     */
    MedicalChannelFlowViewModelBuilder onBind(
            OnModelBoundListener<MedicalChannelFlowViewModel_, MedicalChannelFlowView> boundListener
    );

    /**
     * Sets a listener called when the model is unbound from a view.
     */
    MedicalChannelFlowViewModelBuilder onUnbind(
            OnModelUnboundListener<MedicalChannelFlowViewModel_, MedicalChannelFlowView> unboundListener
    );

    /**
     * Sets a listener called when the visibility state of the view changes.
     */
    MedicalChannelFlowViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MedicalChannelFlowViewModel_, MedicalChannelFlowView> visibilityStateChangedListener
    );

    /**
     * Sets a listener called when the visible part of the view changes.
     */
    MedicalChannelFlowViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MedicalChannelFlowViewModel_, MedicalChannelFlowView> visibilityChangedListener
    );

}
