/*
 * Declares the chained setters that configure a booking-bar list model. The model shows an image
 * and five text fields (status, date, description, remark and action), and the builder also covers
 * identity, lifecycle listeners, span size and style. Each setter returns the builder, so calls
 * can be chained before the model is added to a list. Every text field accepts the same four
 * forms: a literal CharSequence, a string resource, a string resource with format arguments, or a
 * plural resource chosen by quantity.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.Nullable;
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
 * The build-scope marker limits implicit receivers inside nested builder blocks, so a setter
 * written in an inner block cannot silently reach an outer builder.
 */
@EpoxyBuildScope
public interface NineGridBookingBarViewModelBuilder {
    /**
     * The id overloads supply the identity used to match this model across list updates, so the
     * same booking should produce the same id on every rebuild.
     */
    NineGridBookingBarViewModelBuilder id(CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    NineGridBookingBarViewModelBuilder id(CharSequence key, long id);

    NineGridBookingBarViewModelBuilder id(CharSequence id);

    /**
     * A variable number of Number ids together form the identity, and the array itself is marked
     * nullable.
     */
    NineGridBookingBarViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    NineGridBookingBarViewModelBuilder id(long id);

    NineGridBookingBarViewModelBuilder id(long id1, long id2);

    /**
     * The concrete model and view types fix the listener's generic parameters, so callbacks
     * receive this model and view without casting.
     */
    NineGridBookingBarViewModelBuilder onBind(
            OnModelBoundListener<NineGridBookingBarViewModel_, NineGridBookingBarView> listener);

    NineGridBookingBarViewModelBuilder onUnbind(
            OnModelUnboundListener<NineGridBookingBarViewModel_, NineGridBookingBarView> listener);

    /**
     * This listener receives discrete visibility state changes, while the onVisibilityChanged
     * variant below receives visibility as it changes.
     */
    NineGridBookingBarViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<NineGridBookingBarViewModel_, NineGridBookingBarView>
                    listener);

    NineGridBookingBarViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<NineGridBookingBarViewModel_, NineGridBookingBarView>
                    listener);

    /**
     * Unlike the text setters, imageUrl is annotated not-null, so callers must pass a string
     * rather than null.
     */
    NineGridBookingBarViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

    /**
     * The click listener travels inside a KeyedListener whose key type is left open, and the whole
     * argument is marked nullable.
     */
    NineGridBookingBarViewModelBuilder keyedOnClickListener(
            @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> onClickListener);

    NineGridBookingBarViewModelBuilder status(@androidx.annotation.Nullable CharSequence status);

    /**
     * The quantity picks the plural form and args fill its placeholders; for example, in English a
     * quantity of 1 selects the singular form and a quantity of 3 selects the other form.
     */
    NineGridBookingBarViewModelBuilder statusQuantityRes(@androidx.annotation.PluralsRes int pluralRes,
            int quantity, Object... args);

    NineGridBookingBarViewModelBuilder status(@StringRes int stringRes);

    NineGridBookingBarViewModelBuilder status(@androidx.annotation.StringRes int stringRes, Object... args);

    /**
     * Only the status field has its own visibility setter; the other text fields offer none here.
     */
    NineGridBookingBarViewModelBuilder statusVisibility(int visibility);

    NineGridBookingBarViewModelBuilder date(@androidx.annotation.Nullable CharSequence date);

    NineGridBookingBarViewModelBuilder dateQuantityRes(@androidx.annotation.PluralsRes int pluralRes,
            int quantity, Object... args);

    NineGridBookingBarViewModelBuilder date(@StringRes int stringRes);

    NineGridBookingBarViewModelBuilder date(@androidx.annotation.StringRes int stringRes, Object... args);

    NineGridBookingBarViewModelBuilder desc(@androidx.annotation.Nullable CharSequence desc);

    NineGridBookingBarViewModelBuilder descQuantityRes(@androidx.annotation.PluralsRes int pluralRes,
            int quantity, Object... args);

    NineGridBookingBarViewModelBuilder desc(@StringRes int stringRes);

    NineGridBookingBarViewModelBuilder desc(@androidx.annotation.StringRes int stringRes, Object... args);

    NineGridBookingBarViewModelBuilder remark(@androidx.annotation.Nullable CharSequence remark);

    NineGridBookingBarViewModelBuilder remarkQuantityRes(@androidx.annotation.PluralsRes int pluralRes,
            int quantity, Object... args);

    NineGridBookingBarViewModelBuilder remark(@StringRes int stringRes);

    NineGridBookingBarViewModelBuilder remark(@androidx.annotation.StringRes int stringRes, Object... args);

    NineGridBookingBarViewModelBuilder action(@androidx.annotation.Nullable CharSequence action);

    NineGridBookingBarViewModelBuilder actionQuantityRes(@androidx.annotation.PluralsRes int pluralRes,
            int quantity, Object... args);

    NineGridBookingBarViewModelBuilder action(@StringRes int stringRes);

    NineGridBookingBarViewModelBuilder action(@androidx.annotation.StringRes int stringRes, Object... args);

    NineGridBookingBarViewModelBuilder withDefaultStyle();

    /**
     * Lets a grid layout give this model a custom span count; the callback may be null.
     */
    NineGridBookingBarViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The styles to apply to this view.
     * <p>
     * Set this to null to not have any style applied.
     * <p>
     * If not set explicitly then the default style for the view will be applied from the style xml.
     */
    NineGridBookingBarViewModelBuilder style(Style style);

    /**
     * An advanced strategy for updating view styles. Using this creates a <b>new</b> style, based
     * on the default style, that is applied to the view.
     * <p>
     * If {@link #style(Style)} has already been called then those styles are used as a base, rather
     * than the default view styles, when overriding.
     * <p>
     * Calling this multiple times will override previous calls.
     */
    NineGridBookingBarViewModelBuilder styleBuilder(StyleBuilderCallback<NineGridBookingBarViewStyleApplier.StyleBuilder> builderCallback);
}
