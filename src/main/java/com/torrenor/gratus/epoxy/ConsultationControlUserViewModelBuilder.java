/*
 * Declares the chainable setters for a consultation control row model: ids, span size, button
 * text, title, icon settings, two keyed click listeners, a style and lifecycle callbacks. Every
 * method returns the builder, so calls can be chained, and ConsultationControlUserViewModel_
 * implements each one by storing the value on the model. Button text and title are the two values
 * that class insists on before the model is added to a controller; the rest fall back to defaults.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.DrawableRes;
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
 * A builder interface to create {@link ConsultationControlUserViewModel_} models.
 */
@EpoxyBuildScope
public interface ConsultationControlUserViewModelBuilder {

    /**
     * Any one of the id overloads sets the model's id; the forms differ only in which keys are
     * combined into it.
     */
    ConsultationControlUserViewModelBuilder id(@Nullable Number... modelIds);

    ConsultationControlUserViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ConsultationControlUserViewModelBuilder id(long key);

    ConsultationControlUserViewModelBuilder id(long key, long secondaryKey);

    ConsultationControlUserViewModelBuilder id(@Nullable CharSequence key);

    ConsultationControlUserViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    ConsultationControlUserViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The four buttonText forms take literal text, a string resource, a formatted resource or a
     * plural resource, and any one of them meets the requirement that button text be set.
     */
    ConsultationControlUserViewModelBuilder buttonText(@NonNull CharSequence buttonText);

    ConsultationControlUserViewModelBuilder buttonText(@StringRes int buttonTextStringRes);

    ConsultationControlUserViewModelBuilder buttonText(@StringRes int buttonTextStringRes,
            Object... buttonTextFormatArgs);

    ConsultationControlUserViewModelBuilder buttonTextQuantityRes(@PluralsRes int buttonTextPluralRes,
            int buttonTextQuantity,
            Object... buttonTextFormatArgs);

    /**
     * Visibility values are handed on to the view unchanged, with no range check here or in the
     * implementing model.
     */
    ConsultationControlUserViewModelBuilder buttonVisibility(int buttonVisibility);

    ConsultationControlUserViewModelBuilder iconRadiusRes(int iconRadiusRes);

    ConsultationControlUserViewModelBuilder iconResource(@DrawableRes int iconResource);

    ConsultationControlUserViewModelBuilder iconVisibility(int iconVisibility);

    ConsultationControlUserViewModelBuilder isRoundedIcon(boolean isRoundedIcon);

    /**
     * Both keyed click listeners accept null, which is stored and passed to the view as is.
     */
    ConsultationControlUserViewModelBuilder keyedOnHostButtonClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnHostButtonClickListener);

    ConsultationControlUserViewModelBuilder keyedOnIconClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnIconClickListener);

    /**
     * Title works like button text: it has four forms, and one of them is required before the
     * model is added.
     */
    ConsultationControlUserViewModelBuilder title(@NonNull CharSequence title);

    ConsultationControlUserViewModelBuilder title(@StringRes int titleStringRes);

    ConsultationControlUserViewModelBuilder title(@StringRes int titleStringRes,
            Object... titleFormatArgs);

    ConsultationControlUserViewModelBuilder titleQuantityRes(@PluralsRes int titlePluralRes,
            int titleQuantity,
            Object... titleFormatArgs);

    /**
     * The three style methods all end by replacing the model's style; withDefaultStyle and
     * styleBuilder both start from the default attributes.
     */
    ConsultationControlUserViewModelBuilder withDefaultStyle();

    ConsultationControlUserViewModelBuilder styleBuilder(
            StyleBuilderCallback<ConsultationControlUserViewStyleApplier.StyleBuilder> styleBuilderCallback);

    ConsultationControlUserViewModelBuilder style(Style style);

    /**
     * One callback of each kind is kept, so a later call replaces the earlier one.
     */
    ConsultationControlUserViewModelBuilder onBind(
            OnModelBoundListener<ConsultationControlUserViewModel_, ConsultationControlUserView> onModelBoundListener);

    ConsultationControlUserViewModelBuilder onUnbind(
            OnModelUnboundListener<ConsultationControlUserViewModel_, ConsultationControlUserView> onModelUnboundListener);

    ConsultationControlUserViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ConsultationControlUserViewModel_, ConsultationControlUserView> onModelVisibilityStateChangedListener);

    ConsultationControlUserViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ConsultationControlUserViewModel_, ConsultationControlUserView> onModelVisibilityChangedListener);
}
