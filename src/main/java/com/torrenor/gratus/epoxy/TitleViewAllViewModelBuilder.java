/*
 * Declares the chained builder API for TitleViewAllViewModel_ entries in an Epoxy list; every
 * method returns the builder. It covers several ways to build the model id and the view's
 * settings: underline, view-all visibility and click listener, title, bold and left drawable. It
 * also covers Epoxy bind and visibility callbacks, enabled/selected flags, grid span size and
 * Paris styling through TitleViewAllViewStyleApplier.StyleBuilder.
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
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

@EpoxyBuildScope
public interface TitleViewAllViewModelBuilder {

    /**
     * These id overloads build the model id from numbers, char sequences or a mix of the two.
     * Epoxy compares ids between builds to tell which rows changed, moved or were removed.
     */
    TitleViewAllViewModelBuilder id(long id);

    TitleViewAllViewModelBuilder id(long id1, long id2);

    TitleViewAllViewModelBuilder id(@Nullable CharSequence key);

    TitleViewAllViewModelBuilder id(@Nullable CharSequence key1, long id2);

    TitleViewAllViewModelBuilder id(@Nullable Number... id1);

    TitleViewAllViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    TitleViewAllViewModelBuilder underline(boolean underline);

    TitleViewAllViewModelBuilder viewAllVisibility(int viewAllVisibility);

    TitleViewAllViewModelBuilder viewAllClickListener(@org.jetbrains.annotations.Nullable("") View.OnClickListener viewAllClickListener);

    /**
     * This overload's listener receives the model and its bound TitleViewAllView along with the
     * click, unlike the plain View.OnClickListener form.
     */
    TitleViewAllViewModelBuilder viewAllClickListener(@org.jetbrains.annotations.Nullable("") OnModelClickListener<TitleViewAllViewModel_, TitleViewAllView> viewAllClickListener);

    /**
     * Each title overload supplies the title in a different form: a string resource, a formatted
     * string resource, a literal CharSequence or a plural resource.
     */
    TitleViewAllViewModelBuilder title(@StringRes int title);

    TitleViewAllViewModelBuilder title(@StringRes int title, Object... titleFormatArgs);

    TitleViewAllViewModelBuilder title(@NonNull CharSequence title);

    /**
     * The plural resource's form is chosen by quantity and then formatted with formatArgs. For
     * example, quantity 1 selects the "one" form and 5 selects the "other" form in English.
     */
    TitleViewAllViewModelBuilder titleQuantityRes(@PluralsRes int value, int quantity, Object... formatArgs);

    TitleViewAllViewModelBuilder bold(boolean bold);

    TitleViewAllViewModelBuilder drawableLeft(@DrawableRes int drawableLeft);

    /**
     * The bound listener is called when Epoxy binds this model to a view, and onUnbind's listener
     * when the view is released.
     */
    TitleViewAllViewModelBuilder onBind(OnModelBoundListener<TitleViewAllViewModel_, TitleViewAllView> onModelBoundListener);

    TitleViewAllViewModelBuilder onUnbind(OnModelUnboundListener<TitleViewAllViewModel_, TitleViewAllView> onModelUnboundListener);

    TitleViewAllViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleViewAllViewModel_, TitleViewAllView> onModelVisibilityStateChangedListener);

    TitleViewAllViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleViewAllViewModel_, TitleViewAllView> onModelVisibilityChangedListener);

    TitleViewAllViewModelBuilder isEnabled(boolean enabled);

    TitleViewAllViewModelBuilder isSelected(boolean selected);

    /**
     * The callback sets how many grid columns this item spans in place of the default.
     */
    TitleViewAllViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * These three methods set the view's Paris style: the view's default style, a prebuilt Style,
     * or one assembled in a callback on TitleViewAllViewStyleApplier.StyleBuilder.
     */
    TitleViewAllViewModelBuilder withDefaultStyle();

    TitleViewAllViewModelBuilder style(Style style);

    TitleViewAllViewModelBuilder styleBuilder(StyleBuilderCallback<TitleViewAllViewStyleApplier.StyleBuilder> styleBuilderCallback);
}
