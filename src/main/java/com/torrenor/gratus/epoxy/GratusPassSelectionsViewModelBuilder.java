package com.torrenor.gratus.epoxy;

import androidx.annotation.NonNull;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link GratusPassSelectionsViewModel_}.
 */
@EpoxyBuildScope
public interface GratusPassSelectionsViewModelBuilder {

    /**
     * Sets this model's id.
     */
    GratusPassSelectionsViewModelBuilder id(long id);

    /**
     * Sets this model's id.
     */
    GratusPassSelectionsViewModelBuilder id(long id1, long id2);

    /**
     * Sets this model's id.
     */
    GratusPassSelectionsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * Sets this model's id.
     */
    GratusPassSelectionsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * Sets this model's id.
     */
    GratusPassSelectionsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
                                            @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * Sets this model's id.
     */
    GratusPassSelectionsViewModelBuilder id(@androidx.annotation.Nullable Number... keys);

    /**
     * Register a listener that will be called once the model is bound to a
     * view. The view passed to the listener in this case is the
     * {@link GratusPassSelectionsView} the model is being bound to.
     */
    GratusPassSelectionsViewModelBuilder onBind(
            OnModelBoundListener<GratusPassSelectionsViewModel_, GratusPassSelectionsView> listener
    );

    /**
     * Register a listener that will be called once the model is unbound from
     * a view. The view passed to the listener in this case is the
     * {@link GratusPassSelectionsView} the model is being unbound from.
     */
    GratusPassSelectionsViewModelBuilder onUnbind(
            OnModelUnboundListener<GratusPassSelectionsViewModel_, GratusPassSelectionsView> listener
    );

    /**
     * Register a listener that will be called when the model's visibility state changes.
     */
    GratusPassSelectionsViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GratusPassSelectionsViewModel_, GratusPassSelectionsView> listener
    );

    /**
     * Register a listener that will be called when the model's visibility parameters change.
     */
    GratusPassSelectionsViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<GratusPassSelectionsViewModel_, GratusPassSelectionsView> listener);

    /**
     * Sets a callback that overrides this model's span size.
     */
    GratusPassSelectionsViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback
                                                                  spanSizeCallback);

    /**
     * Sets the image URL of the first step.
     */
    GratusPassSelectionsViewModelBuilder step1ImageUrl(
            @NotNull String value
    );

    /**
     * Sets the text of the first step.
     */
    GratusPassSelectionsViewModelBuilder step1Text(
            @NonNull CharSequence value
    );

    /**
     * Sets the text of the first step from a string resource.
     */
    GratusPassSelectionsViewModelBuilder step1Text(
            @StringRes int stringRes
    );

    /**
     * Sets the text of the first step from a formatted string resource.
     */
    GratusPassSelectionsViewModelBuilder step1Text(
            @StringRes int stringRes,
            Object... formatArgs
    );

    /**
     * Sets the text of the first step from a plurals resource.
     */
    GratusPassSelectionsViewModelBuilder step1TextQuantityRes(
            @PluralsRes int stringRes, int
            quantity, Object... formatArgs
    );

    /**
     * Sets the image URL of the second step.
     */
    GratusPassSelectionsViewModelBuilder step2ImageUrl(
            @NotNull String value
    );

    /**
     * Sets the text of the second step.
     */
    GratusPassSelectionsViewModelBuilder step2Text(
            @NonNull CharSequence value
    );

    /**
     * Sets the text of the second step from a string resource.
     */
    GratusPassSelectionsViewModelBuilder step2Text(
            @StringRes int stringRes
    );

    /**
     * Sets the text of the second step from a formatted string resource.
     */
    GratusPassSelectionsViewModelBuilder step2Text(
            @StringRes int stringRes,
            Object... formatArgs
    );

    /**
     * Sets the text of the second step from a plurals resource.
     */
    GratusPassSelectionsViewModelBuilder step2TextQuantityRes(
            @PluralsRes int stringRes, int
            quantity, Object... formatArgs
    );

    /**
     * Sets the image URL of the third step.
     */
    GratusPassSelectionsViewModelBuilder step3ImageUrl(
            @NotNull String value
    );

    /**
     * Sets the text of the third step.
     */
    GratusPassSelectionsViewModelBuilder step3Text(
            @NonNull CharSequence value
    );

    /**
     * Sets the text of the third step from a string resource.
     */
    GratusPassSelectionsViewModelBuilder step3Text(
            @StringRes int stringRes
    );

    /**
     * Sets the text of the third step from a formatted string resource.
     */
    GratusPassSelectionsViewModelBuilder step3Text(
            @StringRes int stringRes,
            Object... formatArgs
    );

    /**
     * Sets the text of the third step from a plurals resource.
     */
    GratusPassSelectionsViewModelBuilder step3TextQuantityRes(
            @PluralsRes int stringRes, int
            quantity, Object... formatArgs
    );

    /**
     * Sets the visibility of the first step's delete button.
     */
    GratusPassSelectionsViewModelBuilder btnDeleteStep1Visibility(
            int visibility
    );

    /**
     * Sets the click listener of the first step's delete button.
     */
    GratusPassSelectionsViewModelBuilder btnDeleteStep1KeyedOnClickListener(
            @Nullable KeyedListener<?, Function0<Unit>> value
    );

    /**
     * Sets the visibility of the second step's delete button.
     */
    GratusPassSelectionsViewModelBuilder btnDeleteStep2Visibility(
            int visibility
    );

    /**
     * Sets the click listener of the second step's delete button.
     */
    GratusPassSelectionsViewModelBuilder btnDeleteStep2KeyedOnClickListener(
            @Nullable KeyedListener<?, Function0<Unit>> value
    );

    /**
     * Sets the visibility of the third step's delete button.
     */
    GratusPassSelectionsViewModelBuilder btnDeleteStep3Visibility(
            int visibility
    );

    /**
     * Sets the click listener of the third step's delete button.
     */
    GratusPassSelectionsViewModelBuilder btnDeleteStep3KeyedOnClickListener(
            @Nullable KeyedListener<?, Function0<Unit>> value
    );

    /**
     * Sets the {@link Style} to be applied to this view.
     *
     * @param style The new style for this view.
     */
    GratusPassSelectionsViewModelBuilder style(
            Style style);

    /**
     * Builds a style on top of the default style and applies it.
     */
    GratusPassSelectionsViewModelBuilder styleBuilder(
        StyleBuilderCallback<GratusPassSelectionsViewStyleApplier.StyleBuilder> styleBuilderCallback);

    /**
     * Applies the view's default style.
     */
    GratusPassSelectionsViewModelBuilder withDefaultStyle();

}
