/*
 * Declares the chaining setters a model of ShapingSolutionView offers inside an Epoxy build scope,
 * each returning the builder so calls can be strung together. The two text attributes,
 * bestTreatment and areaOfConcern, can each be given as literal text, a string resource, a
 * formatted string resource or a plurals resource. Listener, span-size and Paris style setters let
 * a caller hook into binding and visibility events and choose how the view is styled.
 * ShapingSolutionViewModel_ implements it and rejects being added to a controller until both text
 * attributes have been set.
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
public interface ShapingSolutionViewModelBuilder {

    ShapingSolutionViewModelBuilder id(long id);

    ShapingSolutionViewModelBuilder id(@Nullable CharSequence id);

    /**
     * Several numeric keys are combined into one model id, so a row can be keyed by more than one
     * number.
     */
    ShapingSolutionViewModelBuilder id(@Nullable Number... ids);

    ShapingSolutionViewModelBuilder id(long id, long suffix);

    ShapingSolutionViewModelBuilder id(@Nullable CharSequence id, long suffix);

    /**
     * A string key plus any number of string suffixes forms a single id, useful when one key alone
     * would repeat across rows.
     */
    ShapingSolutionViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... suffixes);

    /**
     * Literal text must not be null; the implementation throws IllegalArgumentException for a null
     * value.
     */
    ShapingSolutionViewModelBuilder bestTreatment(@NonNull CharSequence bestTreatment);

    ShapingSolutionViewModelBuilder bestTreatment(@StringRes int bestTreatmentStringRes);

    /**
     * The format args are kept with the resource id and applied only when the text is resolved
     * against a Context.
     */
    ShapingSolutionViewModelBuilder bestTreatment(@StringRes int bestTreatmentStringRes, Object... bestTreatmentFormatArgs);

    /**
     * quantity picks the plural form and the format args fill its placeholders.
     */
    ShapingSolutionViewModelBuilder bestTreatmentQuantityRes(@PluralsRes int bestTreatmentPluralRes, int quantity, Object... bestTreatmentFormatArgs);

    ShapingSolutionViewModelBuilder areaOfConcern(@NonNull CharSequence areaOfConcern);

    ShapingSolutionViewModelBuilder areaOfConcern(@StringRes int areaOfConcernStringRes);

    ShapingSolutionViewModelBuilder areaOfConcern(@StringRes int areaOfConcernStringRes, Object... areaOfConcernFormatArgs);

    ShapingSolutionViewModelBuilder areaOfConcernQuantityRes(@PluralsRes int areaOfConcernPluralRes, int quantity, Object... areaOfConcernFormatArgs);

    ShapingSolutionViewModelBuilder onBind(OnModelBoundListener<ShapingSolutionViewModel_, ShapingSolutionView> listener);

    ShapingSolutionViewModelBuilder onUnbind(OnModelUnboundListener<ShapingSolutionViewModel_, ShapingSolutionView> listener);

    ShapingSolutionViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ShapingSolutionViewModel_, ShapingSolutionView> listener);

    ShapingSolutionViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ShapingSolutionViewModel_, ShapingSolutionView> listener);

    ShapingSolutionViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * style replaces the whole style, styleBuilder starts from the view's default style and lets
     * the callback add to it, and withDefaultStyle uses the default alone.
     */
    ShapingSolutionViewModelBuilder style(Style style);

    ShapingSolutionViewModelBuilder styleBuilder(StyleBuilderCallback<ShapingSolutionViewStyleApplier.StyleBuilder> callback);

    ShapingSolutionViewModelBuilder withDefaultStyle();
}
