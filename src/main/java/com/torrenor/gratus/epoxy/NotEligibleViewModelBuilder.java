/*
 * Declares the chained setters a caller uses to configure a NotEligibleView model before adding it
 * to an Epoxy controller, and NotEligibleViewModel_ implements every one of them. Each method
 * returns the builder, so calls can be strung together in one expression. The setters cover the
 * model's identity, its bind, unbind and visibility listeners, its grid span, a required image
 * URL, three text attributes and a Paris style. Each of the title, desc and buttonName attributes
 * has a setter for literal text, one for a string resource with or without format arguments, and
 * one for a plurals resource with a quantity.
 */
package com.torrenor.gratus.epoxy;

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

@EpoxyBuildScope
public interface NotEligibleViewModelBuilder {

    /**
     * The id overloads give the model the identity Epoxy uses to match it across rebuilds; keys
     * may be text, numbers or a mix of both, and the model hands each form to EpoxyModel's own id
     * method.
     */
    NotEligibleViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    NotEligibleViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long hash);

    NotEligibleViewModelBuilder id(@androidx.annotation.Nullable CharSequence id,
            @androidx.annotation.Nullable CharSequence... otherIds);

    NotEligibleViewModelBuilder id(long id);

    NotEligibleViewModelBuilder id(long id1, long id2);

    NotEligibleViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    NotEligibleViewModelBuilder onBind(
            OnModelBoundListener<NotEligibleViewModel_, NotEligibleView> listener);

    NotEligibleViewModelBuilder onUnbind(
            OnModelUnboundListener<NotEligibleViewModel_, NotEligibleView> listener);

    NotEligibleViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<NotEligibleViewModel_, NotEligibleView> listener);

    NotEligibleViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<NotEligibleViewModel_, NotEligibleView> listener);

    NotEligibleViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Required: the model rejects a null URL, and it refuses to be added to a controller until
     * this has been called.
     */
    NotEligibleViewModelBuilder imageUrl(
            @NotNull(exception = Exception.class, value = "") String imageUrl);

    /**
     * Picks the plural form for quantity and formats it with stringArgs, but only when the text is
     * resolved with a Context at bind time.
     */
    NotEligibleViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... stringArgs);

    NotEligibleViewModelBuilder title(@Nullable CharSequence title);

    /**
     * Resource variants store the resource id and its arguments rather than text, so the same
     * model can resolve to different text under different Contexts.
     */
    NotEligibleViewModelBuilder title(@StringRes int stringRes, Object... stringArgs);

    NotEligibleViewModelBuilder title(@StringRes int stringRes);

    NotEligibleViewModelBuilder descQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... stringArgs);

    NotEligibleViewModelBuilder desc(@Nullable CharSequence desc);

    NotEligibleViewModelBuilder desc(@StringRes int stringRes, Object... stringArgs);

    NotEligibleViewModelBuilder desc(@StringRes int stringRes);

    NotEligibleViewModelBuilder buttonNameQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... stringArgs);

    NotEligibleViewModelBuilder buttonName(@Nullable CharSequence buttonName);

    NotEligibleViewModelBuilder buttonName(@StringRes int stringRes, Object... stringArgs);

    NotEligibleViewModelBuilder buttonName(@StringRes int stringRes);

    /**
     * Three ways to set the style: pass a built Style, take the default style, or extend the
     * default through a callback that receives a StyleBuilder already holding it.
     */
    NotEligibleViewModelBuilder style(Style style);

    NotEligibleViewModelBuilder withDefaultStyle();

    NotEligibleViewModelBuilder styleBuilder(
            StyleBuilderCallback<NotEligibleViewStyleApplier.StyleBuilder> builderCallback);
}
