/*
 * Declares the chainable setters for a card-info list model showing a member name, image URL,
 * reminder, contract end date and a join button with its text, visibility and click action. Every
 * method returns the builder, so calls chain. It also covers the usual id overloads, the bind,
 * unbind and visibility callbacks typed to GratusPassCardInfoViewModel_ and
 * GratusPassCardInfoView, span size, and Paris styling.
 */
package com.torrenor.gratus.epoxy;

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
 * EpoxyBuildScope is a Kotlin DSL marker, so nested builder lambdas cannot call an outer builder's
 * methods without naming it.
 */
@EpoxyBuildScope
public interface GratusPassCardInfoViewModelBuilder {
    GratusPassCardInfoViewModelBuilder btnJoinKeyedOnClickListener (@Nullable("") KeyedListener<?, Function0<Unit>> listener);
    GratusPassCardInfoViewModelBuilder btnJoinVisibility (int visibility);
    GratusPassCardInfoViewModelBuilder contractEndDateTime (@NotNull(exception = Exception.class, value = "") String endDateTime);
    /**
     * Each id overload sets the model id from a different kind of key: numbers, one or two longs,
     * or character sequences, optionally combined with a long.
     */
    GratusPassCardInfoViewModelBuilder id (@androidx.annotation.Nullable Number... ids);
    GratusPassCardInfoViewModelBuilder id (long id);
    GratusPassCardInfoViewModelBuilder id (long id1, long id2);
    GratusPassCardInfoViewModelBuilder id (@androidx.annotation.Nullable CharSequence key);
    GratusPassCardInfoViewModelBuilder id (@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);
    GratusPassCardInfoViewModelBuilder id (@androidx.annotation.Nullable CharSequence key, long id);
    GratusPassCardInfoViewModelBuilder imageUrl (@NotNull(exception = Exception.class, value = "") String imageUrl);
    GratusPassCardInfoViewModelBuilder joinText (@NotNull(exception = Exception.class, value = "") String text);
    GratusPassCardInfoViewModelBuilder memberName (@NotNull(exception = Exception.class, value = "") String memberName);
    GratusPassCardInfoViewModelBuilder onBind (OnModelBoundListener<GratusPassCardInfoViewModel_, GratusPassCardInfoView> listener);
    GratusPassCardInfoViewModelBuilder onUnbind (OnModelUnboundListener<GratusPassCardInfoViewModel_, GratusPassCardInfoView> listener);
    GratusPassCardInfoViewModelBuilder onVisibilityChanged (OnModelVisibilityChangedListener<GratusPassCardInfoViewModel_, GratusPassCardInfoView> listener);
    GratusPassCardInfoViewModelBuilder onVisibilityStateChanged (OnModelVisibilityStateChangedListener<GratusPassCardInfoViewModel_, GratusPassCardInfoView> listener);
    GratusPassCardInfoViewModelBuilder reminder (@NotNull(exception = Exception.class, value = "") String reminder);
    GratusPassCardInfoViewModelBuilder spanSizeOverride (@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    GratusPassCardInfoViewModelBuilder style (Style style);
    /**
     * The callback receives a StyleBuilder of GratusPassCardInfoViewStyleApplier, for adding style
     * attributes to the built style.
     */
    GratusPassCardInfoViewModelBuilder styleBuilder (StyleBuilderCallback<GratusPassCardInfoViewStyleApplier.StyleBuilder> styleBuilderCallback);
    GratusPassCardInfoViewModelBuilder withDefaultStyle ();
}
