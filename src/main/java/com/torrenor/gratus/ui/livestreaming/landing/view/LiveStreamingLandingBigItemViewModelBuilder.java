/*
 * Declares the chainable setters for a list-item model that shows one ChatRoom with a status tag,
 * share and item click handlers, a Paris style and lifecycle callbacks. Each setter returns the
 * builder, so a caller can chain them in any order before the model is added to an Epoxy
 * controller. That controller then binds the values onto the view.
 */
package com.torrenor.gratus.ui.livestreaming.landing.view;

import android.view.View;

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
import com.torrenor.gratus.model.ChatRoom;

/**
 * A Builder interface to ease constructing {@link com.airbnb.epoxy.EpoxyModel} Models by using
 * method chaining
 */
@EpoxyBuildScope
public interface LiveStreamingLandingBigItemViewModelBuilder {

    /**
     * Each id overload feeds the stable id that Epoxy uses to match this model against the one
     * from the previous build, so that unchanged rows keep their views.
     */
    LiveStreamingLandingBigItemViewModelBuilder id(long id);

    /**
     * Two longs combine into one id, for cases where a single number cannot identify the row.
     */
    LiveStreamingLandingBigItemViewModelBuilder id(long key, long other);

    LiveStreamingLandingBigItemViewModelBuilder id(@Nullable CharSequence id);

    LiveStreamingLandingBigItemViewModelBuilder id(@Nullable CharSequence key, long idHash2);

    /**
     * A primary key plus any number of extra keys all contribute to the single id.
     */
    LiveStreamingLandingBigItemViewModelBuilder id(@Nullable CharSequence key,
                                                   @Nullable CharSequence... otherKeys);

    LiveStreamingLandingBigItemViewModelBuilder id(@Nullable Number... ids);

    /**
     * This is the one value that must be set; adding the model to a controller without it throws.
     */
    LiveStreamingLandingBigItemViewModelBuilder item(@NonNull ChatRoom item);

    /**
     * The resource id is kept unresolved and turned into text with the view's Context only at bind
     * time.
     */
    LiveStreamingLandingBigItemViewModelBuilder statusTagText(@StringRes int statusTagTextRes);

    /**
     * The formatArgs fill the placeholders of the string resource when it is resolved at bind
     * time.
     */
    LiveStreamingLandingBigItemViewModelBuilder statusTagText(@StringRes int statusTagTextRes,
                                                              Object... formatArgs);

    LiveStreamingLandingBigItemViewModelBuilder statusTagText(
            @Nullable CharSequence statusTagText);

    /**
     * The quantity picks the plural form, and the formatArgs fill that form's placeholders; both
     * are resolved only at bind time.
     */
    LiveStreamingLandingBigItemViewModelBuilder statusTagTextQuantityRes(
            @PluralsRes int pluralRes, int quantity, Object... formatArgs);

    /**
     * This variant's callback receives the model and its view as well as the click. Passing null
     * removes the handler.
     */
    LiveStreamingLandingBigItemViewModelBuilder shareClickListener(
            @org.jetbrains.annotations.Nullable("") OnModelClickListener<LiveStreamingLandingBigItemViewModel_, LiveStreamingLandingBigItemView> shareClickListener);

    /**
     * A plain View listener is stored as given and handed to the view on bind; null removes the
     * handler.
     */
    LiveStreamingLandingBigItemViewModelBuilder shareClickListener(
            @org.jetbrains.annotations.Nullable("") View.OnClickListener shareClickListener);

    LiveStreamingLandingBigItemViewModelBuilder itemClickListener(
            @org.jetbrains.annotations.Nullable("") OnModelClickListener<LiveStreamingLandingBigItemViewModel_, LiveStreamingLandingBigItemView> itemClickListener);

    LiveStreamingLandingBigItemViewModelBuilder itemClickListener(
            @org.jetbrains.annotations.Nullable("") View.OnClickListener itemClickListener);

    /**
     * When a callback is set, it decides how many grid spans the row takes instead of the model's
     * own full-width default.
     */
    LiveStreamingLandingBigItemViewModelBuilder spanSizeOverride(@Nullable
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The callback edits a builder that already holds the default style, so it only needs to add
     * or override attributes.
     */
    LiveStreamingLandingBigItemViewModelBuilder styleBuilder(
            StyleBuilderCallback<LiveStreamingLandingBigItemViewStyleApplier.StyleBuilder> styleBuilder);

    LiveStreamingLandingBigItemViewModelBuilder style(Style style);

    /**
     * Sets the style back to the default attributes without building a new style each time the
     * default is still cached.
     */
    LiveStreamingLandingBigItemViewModelBuilder withDefaultStyle();

    /**
     * Runs after the view has received every value from the model, with the adapter position of
     * the row.
     */
    LiveStreamingLandingBigItemViewModelBuilder onBind(
            OnModelBoundListener<LiveStreamingLandingBigItemViewModel_, LiveStreamingLandingBigItemView> listener);

    LiveStreamingLandingBigItemViewModelBuilder onUnbind(
            OnModelUnboundListener<LiveStreamingLandingBigItemViewModel_, LiveStreamingLandingBigItemView> listener);

    /**
     * Receives visible percentages and pixel sizes whenever the visible area of the view changes.
     */
    LiveStreamingLandingBigItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LiveStreamingLandingBigItemViewModel_, LiveStreamingLandingBigItemView> listener);

    LiveStreamingLandingBigItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LiveStreamingLandingBigItemViewModel_, LiveStreamingLandingBigItemView> listener);
}
