/*
 * Declares the chaining setters for a model of SingleStepView inside an Epoxy build scope, each
 * returning the builder. The step-1 text can be given as literal text, a string resource, a
 * formatted string resource or a plurals resource, and a boolean marks whether step 1 is selected.
 * Listener, span-size and style setters match those of the shaping-solution builder, typed to
 * SingleStepView and its style applier.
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
public interface SingleStepViewModelBuilder {

    SingleStepViewModelBuilder id(long id);

    SingleStepViewModelBuilder id(@Nullable CharSequence id);

    SingleStepViewModelBuilder id(@Nullable Number... ids);

    SingleStepViewModelBuilder id(long id, long suffix);

    SingleStepViewModelBuilder id(@Nullable CharSequence id, long suffix);

    SingleStepViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... suffixes);

    /**
     * Takes literal text that must not be null.
     */
    SingleStepViewModelBuilder step1Text(@NonNull CharSequence step1Text);

    SingleStepViewModelBuilder step1Text(@StringRes int step1TextStringRes);

    /**
     * The format args are kept with the resource id and filled in when the text is resolved.
     */
    SingleStepViewModelBuilder step1Text(@StringRes int step1TextStringRes, Object... step1TextFormatArgs);

    /**
     * quantity chooses the plural form and the format args fill its placeholders.
     */
    SingleStepViewModelBuilder step1TextQuantityRes(@PluralsRes int step1TextPluralRes, int quantity, Object... step1TextFormatArgs);

    /**
     * Plain flag for the selected state of step 1, separate from its text.
     */
    SingleStepViewModelBuilder isStep1Selected(boolean isStep1Selected);

    SingleStepViewModelBuilder onBind(OnModelBoundListener<SingleStepViewModel_, SingleStepView> listener);

    SingleStepViewModelBuilder onUnbind(OnModelUnboundListener<SingleStepViewModel_, SingleStepView> listener);

    SingleStepViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SingleStepViewModel_, SingleStepView> listener);

    SingleStepViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SingleStepViewModel_, SingleStepView> listener);

    SingleStepViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    SingleStepViewModelBuilder style(Style style);

    /**
     * The callback receives a style builder for SingleStepView and may add to it before the style
     * is set.
     */
    SingleStepViewModelBuilder styleBuilder(StyleBuilderCallback<SingleStepViewStyleApplier.StyleBuilder> callback);

    SingleStepViewModelBuilder withDefaultStyle();
}
