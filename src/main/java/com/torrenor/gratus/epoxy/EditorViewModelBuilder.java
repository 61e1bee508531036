/*
 * Declares the chainable setters for an EditorViewModel_ that shows an EditorView. Article count,
 * editor name, follow-button name and follower count each accept a literal CharSequence, a string
 * resource, a formatted resource, or a plural resource with a quantity. The interface also covers
 * the avatar, the follow button's background drawable and text color, a keyed click listener, ids,
 * bind and visibility listeners, span size and style. Every method returns the builder so calls
 * chain. @EpoxyBuildScope is a Kotlin DSL marker that stops lambdas from silently calling an outer
 * builder.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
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
public interface EditorViewModelBuilder {
    EditorViewModelBuilder articleCount(@StringRes int stringRes);

    EditorViewModelBuilder articleCount(@StringRes int stringRes, Object... formatArgs);

    EditorViewModelBuilder articleCount(@Nullable CharSequence articleCount);

    /**
     * The quantity picks which plural form is used, and formatArgs fill in its placeholders.
     */
    EditorViewModelBuilder articleCountQuantityRes(@PluralsRes int pluralsRes, int quantity, Object... formatArgs);

    /**
     * avatar takes a plain String rather than text attribute forms, so it has no resource or
     * plural overloads.
     */
    EditorViewModelBuilder avatar(@NotNull(exception = Exception.class, value = "") String avatar);

    EditorViewModelBuilder editorName(@StringRes int stringRes);

    EditorViewModelBuilder editorName(@StringRes int stringRes, Object... formatArgs);

    EditorViewModelBuilder editorName(@Nullable CharSequence editorName);

    EditorViewModelBuilder editorNameQuantityRes(@PluralsRes int pluralsRes, int quantity, Object... formatArgs);

    /**
     * Takes a drawable resource id, not a Drawable.
     */
    EditorViewModelBuilder followButtonBackgroundResId(@DrawableRes int backgroundResId);

    EditorViewModelBuilder followButtonName(@StringRes int stringRes);

    EditorViewModelBuilder followButtonName(@StringRes int stringRes, Object... formatArgs);

    EditorViewModelBuilder followButtonName(@Nullable CharSequence followButtonName);

    EditorViewModelBuilder followButtonNameQuantityRes(@PluralsRes int pluralsRes, int quantity, Object... formatArgs);

    /**
     * Takes a packed ARGB color value, not a color resource id.
     */
    EditorViewModelBuilder followButtonTextColor(@ColorInt int followButtonTextColor);

    /**
     * Each id overload reduces its keys to the model's single id.
     */
    EditorViewModelBuilder id(long id);

    EditorViewModelBuilder id(long id1, long id2);

    EditorViewModelBuilder id(@Nullable CharSequence key);

    EditorViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    EditorViewModelBuilder id(@Nullable CharSequence key, long id);

    EditorViewModelBuilder id(@Nullable Number... keys);

    EditorViewModelBuilder keyedOnFollowClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> value);

    EditorViewModelBuilder noOfFollower(@StringRes int stringRes);

    EditorViewModelBuilder noOfFollower(@StringRes int stringRes, Object... formatArgs);

    EditorViewModelBuilder noOfFollower(@Nullable CharSequence noOfFollower);

    EditorViewModelBuilder noOfFollowerQuantityRes(@PluralsRes int pluralsRes, int quantity, Object... formatArgs);

    /**
     * Listener types are tied to EditorViewModel_ and EditorView, so callbacks receive the
     * concrete model and view.
     */
    EditorViewModelBuilder onBind(OnModelBoundListener<EditorViewModel_, EditorView> listener);

    EditorViewModelBuilder onUnbind(OnModelUnboundListener<EditorViewModel_, EditorView> listener);

    EditorViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EditorViewModel_, EditorView> listener);

    EditorViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EditorViewModel_, EditorView> listener);

    EditorViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    EditorViewModelBuilder style(Style style);

    /**
     * The callback receives a style builder for EditorView and adds settings to it.
     */
    EditorViewModelBuilder styleBuilder(StyleBuilderCallback<EditorViewStyleApplier.StyleBuilder> styleBuilderCallback);

    /**
     * Selects EditorView's default style instead of a custom one.
     */
    EditorViewModelBuilder withDefaultStyle();
}
