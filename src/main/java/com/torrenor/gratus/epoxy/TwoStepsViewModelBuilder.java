/*
 * Declares the chainable setters for an Epoxy model that binds a TwoStepsView: an id, bind, unbind
 * and visibility listeners, the text of two steps, a selected flag for each step, and a Paris
 * style. Every method returns the builder, so the calls chain in one expression. Each step text
 * can be given as a string resource, a formatted resource, a literal CharSequence, or a plurals
 * resource with a quantity.
 */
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

@EpoxyBuildScope
public interface TwoStepsViewModelBuilder {

    /**
     * Any id overload sets the model's Epoxy identity, which must differ among models built
     * together so that Epoxy can tell them apart when diffing.
     */
    TwoStepsViewModelBuilder id(long id);

    TwoStepsViewModelBuilder id(long id, long idSuffix);

    TwoStepsViewModelBuilder id(@Nullable CharSequence key);

    TwoStepsViewModelBuilder id(@Nullable CharSequence key, long idSuffix);

    TwoStepsViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    TwoStepsViewModelBuilder id(@Nullable Number... ids);

    TwoStepsViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TwoStepsViewModelBuilder onBind(OnModelBoundListener<TwoStepsViewModel_, TwoStepsView> listener);

    TwoStepsViewModelBuilder onUnbind(OnModelUnboundListener<TwoStepsViewModel_, TwoStepsView> listener);


    TwoStepsViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TwoStepsViewModel_, TwoStepsView> listener);

    TwoStepsViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TwoStepsViewModel_, TwoStepsView> listener);

    TwoStepsViewModelBuilder step1Text(@StringRes int step1Text);

    TwoStepsViewModelBuilder step1Text(@StringRes int step1Text, Object... formatArgs);

    TwoStepsViewModelBuilder step1Text(@NonNull CharSequence step1Text);

    TwoStepsViewModelBuilder step1TextQuantityRes(@PluralsRes int step1TextQuantityRes, int quantity, Object... formatArgs);

    TwoStepsViewModelBuilder step2Text(@StringRes int step2Text);

    TwoStepsViewModelBuilder step2Text(@StringRes int step2Text, Object... formatArgs);

    TwoStepsViewModelBuilder step2Text(@NonNull CharSequence step2Text);

    TwoStepsViewModelBuilder step2TextQuantityRes(@PluralsRes int step2TextQuantityRes, int quantity, Object... formatArgs);

    /**
     * The two selected flags are separate booleans, and this interface does not tie them together,
     * so both or neither may be set.
     */
    TwoStepsViewModelBuilder isStep1Selected(boolean isStep1Selected);

    TwoStepsViewModelBuilder isStep2Selected(boolean isStep2Selected);

    /**
     * The styleBuilder callback receives TwoStepsViewStyleApplier.StyleBuilder, the style builder
     * for this view.
     */
    TwoStepsViewModelBuilder style(Style style);

    TwoStepsViewModelBuilder styleBuilder(
            StyleBuilderCallback<TwoStepsViewStyleApplier.StyleBuilder> styleBuilderCallback);

    TwoStepsViewModelBuilder withDefaultStyle();

}
