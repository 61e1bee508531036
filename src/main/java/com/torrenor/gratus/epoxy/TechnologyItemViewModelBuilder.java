/*
 * Declares the fluent setters of a generated Epoxy model for TechnologyItemView, each returning
 * the builder so calls chain in one expression. Callers set an id, text and image fields, keyed
 * click listeners, an enlarge progress value and a style. They can also set bind, unbind and
 * visibility callbacks that receive the TechnologyItemViewModel_ and its TechnologyItemView.
 * @EpoxyBuildScope marks the builder as a Kotlin DSL scope.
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
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TechnologyItemViewModelBuilder {
    TechnologyItemViewModelBuilder id(long id);

    TechnologyItemViewModelBuilder id(long id1, long id2);

    TechnologyItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TechnologyItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id2);

    /**
     * The first key is separate from the varargs, and all keys given are passed in to form the one
     * id.
     */
    TechnologyItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    TechnologyItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * title, pageNumString and contentDesc are marked not-null, while contentImage and foreground
     * below may be null.
     */
    TechnologyItemViewModelBuilder title(@NotNull CharSequence title);

    TechnologyItemViewModelBuilder pageNumString(@NotNull CharSequence pageNumString);

    TechnologyItemViewModelBuilder contentImage(@Nullable String contentImage);

    TechnologyItemViewModelBuilder contentDesc(@NotNull CharSequence contentDesc);

    TechnologyItemViewModelBuilder foreground(@Nullable String foreground);

    /**
     * Each listener is wrapped in a KeyedListener and may be null; the wrapped function takes a
     * String here, a Float for progress and a Boolean for enlarge.
     */
    TechnologyItemViewModelBuilder deepLinkOnClickListener(
            @Nullable KeyedListener<?, Function1<String, Unit>> onClickListener);

    TechnologyItemViewModelBuilder progressKeyedOnClickListener(
            @Nullable KeyedListener<?, Function1<Float, Unit>> listener);

    TechnologyItemViewModelBuilder enlargeKeyedOnClickListener(
            @Nullable KeyedListener<?, Function1<Boolean, Unit>> listener);

    TechnologyItemViewModelBuilder enlargeProgress(float enlargeProgress);

    TechnologyItemViewModelBuilder style(Style style);

    TechnologyItemViewModelBuilder withDefaultStyle();

    /**
     * Hands the callback a TechnologyItemViewStyleApplier.StyleBuilder to compose the style,
     * instead of passing a finished Style.
     */
    TechnologyItemViewModelBuilder styleBuilder(
            StyleBuilderCallback<TechnologyItemViewStyleApplier.StyleBuilder> callback);

    TechnologyItemViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Bind and unbind listeners receive both the model and the TechnologyItemView it is attached
     * to.
     */
    TechnologyItemViewModelBuilder onBind(
            OnModelBoundListener<TechnologyItemViewModel_, TechnologyItemView> listener);

    TechnologyItemViewModelBuilder onUnbind(
            OnModelUnboundListener<TechnologyItemViewModel_, TechnologyItemView> listener);

    TechnologyItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TechnologyItemViewModel_, TechnologyItemView> listener);

    TechnologyItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TechnologyItemViewModel_, TechnologyItemView> listener);
}
