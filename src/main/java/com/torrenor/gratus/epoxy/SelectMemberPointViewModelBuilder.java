/*
 * Declares the chained setters for configuring an Epoxy list model, SelectMemberPointViewModel_,
 * that is bound to a SelectMemberPointView. Every method returns the builder, so calls chain in
 * any order. Four text parts (title, current balance, redeem amount, remark) each accept a string
 * resource, a format resource with arguments, a plurals resource with a quantity, or a literal
 * CharSequence. Alongside these sit visibility ints, drawable resources, selector state, a keyed
 * click listener, id overloads and styling.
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

@EpoxyBuildScope
public interface SelectMemberPointViewModelBuilder {
    /**
     * The listener receives both the generated model and the view it is bound to, and the same
     * pairing is used by the unbind and visibility callbacks below.
     */
    SelectMemberPointViewModelBuilder onBind(
            OnModelBoundListener<SelectMemberPointViewModel_, SelectMemberPointView> listener);

    SelectMemberPointViewModelBuilder onUnbind(
            OnModelUnboundListener<SelectMemberPointViewModel_, SelectMemberPointView> listener);

    SelectMemberPointViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SelectMemberPointViewModel_, SelectMemberPointView> listener);

    SelectMemberPointViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SelectMemberPointViewModel_, SelectMemberPointView> listener);

    SelectMemberPointViewModelBuilder title(@StringRes int stringRes);

    SelectMemberPointViewModelBuilder title(@StringRes int stringRes, Object... formatArgs);

    /**
     * Unlike the literal overloads for the other three text parts, this one is marked non-null, so
     * a title cannot be cleared by passing null.
     */
    SelectMemberPointViewModelBuilder title(@NonNull CharSequence charSequence);

    /**
     * The quantity picks the plural form from the resource, while formatArgs fill its
     * placeholders, so the two values can differ.
     */
    SelectMemberPointViewModelBuilder titleQuantityRes(@PluralsRes int stringRes, int quantity,
            Object... formatArgs);

    SelectMemberPointViewModelBuilder coinVisibility(int visibility);

    SelectMemberPointViewModelBuilder currentBalance(@StringRes int stringRes);

    SelectMemberPointViewModelBuilder currentBalance(@StringRes int stringRes, Object... formatArgs);

    SelectMemberPointViewModelBuilder currentBalance(@Nullable CharSequence text);

    SelectMemberPointViewModelBuilder currentBalanceQuantityRes(@PluralsRes int stringRes,
            int quantity, Object... formatArgs);

    SelectMemberPointViewModelBuilder currentBalanceVisibility(int visibility);

    SelectMemberPointViewModelBuilder coinImageRes(@DrawableRes int coinImageRes);

    SelectMemberPointViewModelBuilder redeemAmount(@StringRes int stringRes);

    SelectMemberPointViewModelBuilder redeemAmount(@StringRes int stringRes, Object... formatArgs);

    SelectMemberPointViewModelBuilder redeemAmount(@Nullable CharSequence charSequence);

    SelectMemberPointViewModelBuilder redeemAmountQuantityRes(@PluralsRes int stringRes,
            int quantity, Object... formatArgs);

    SelectMemberPointViewModelBuilder redeemAmountVisibility(int redeemAmountVisibility);

    SelectMemberPointViewModelBuilder remark(@StringRes int stringRes);

    SelectMemberPointViewModelBuilder remark(@StringRes int stringRes, Object... formatArgs);

    SelectMemberPointViewModelBuilder remark(@Nullable CharSequence charSequence);

    SelectMemberPointViewModelBuilder remarkQuantityRes(@PluralsRes int stringRes, int quantity,
            Object... formatArgs);

    SelectMemberPointViewModelBuilder remarkVisibility(int visibility);

    SelectMemberPointViewModelBuilder selectorVisibility(int visibility);

    SelectMemberPointViewModelBuilder selectorDrawable(@DrawableRes int drawableRes);

    /**
     * Passing false does not change selectorVisibility, which is a separate setting.
     */
    SelectMemberPointViewModelBuilder isSelectorEnable(boolean isSelectorEnable);

    /**
     * Takes the click listener wrapped with a key instead of as a bare OnClickListener, and null
     * is explicitly allowed.
     */
    SelectMemberPointViewModelBuilder keyedOnSelectClickListener(
            @org.jetbrains.annotations.Nullable("")
                    KeyedListener<?, View.OnClickListener> listener);

    /**
     * The id identifies this model for Epoxy's diffing, and the overloads below combine several
     * longs, strings or numbers into one id.
     */
    SelectMemberPointViewModelBuilder id(long id);

    SelectMemberPointViewModelBuilder id(long id1, long id2);

    SelectMemberPointViewModelBuilder id(@Nullable CharSequence key);

    SelectMemberPointViewModelBuilder id(@Nullable CharSequence key, long id);

    SelectMemberPointViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    SelectMemberPointViewModelBuilder id(@Nullable Number... ids);

    /**
     * A null callback leaves span sizing to the layout's default.
     */
    SelectMemberPointViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Three styling routes follow: the default style, a prebuilt Paris Style, or a callback that
     * fills in a StyleBuilder from the view's style applier.
     */
    SelectMemberPointViewModelBuilder withDefaultStyle();

    SelectMemberPointViewModelBuilder style(Style style);

    SelectMemberPointViewModelBuilder styleBuilder(
            StyleBuilderCallback<SelectMemberPointViewStyleApplier.StyleBuilder> styleBuilderCallback);
}
