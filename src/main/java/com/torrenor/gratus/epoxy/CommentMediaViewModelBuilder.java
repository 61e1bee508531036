/*
 * Declares the chainable configuration calls for a comment media list item. Each call returns the
 * builder, so an image URL, a video indicator flag, a click listener, the identity, listeners and
 * a Paris style can be set in one expression. CommentMediaViewModel_ implements it by storing each
 * value and pushing it onto a CommentMediaView when bound.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.Nullable;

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

/**
 * Self-referencing builder to support chaining configuration methods
 */
@EpoxyBuildScope
public interface CommentMediaViewModelBuilder {
    /**
     * The id overloads fix the item's identity for diffing, and the model forwards each one to the
     * matching EpoxyModel.id overload.
     */
    CommentMediaViewModelBuilder id(long id);

    CommentMediaViewModelBuilder id(long id1, long id2);

    CommentMediaViewModelBuilder id(@Nullable CharSequence key);

    CommentMediaViewModelBuilder id(@Nullable CharSequence key, long id);

    CommentMediaViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CommentMediaViewModelBuilder id(@Nullable Number... ids);

    CommentMediaViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, Function0<Unit>> keyedOnClickListener);

    /**
     * This value is required: the model rejects null at once and throws from addTo if this was
     * never called.
     */
    CommentMediaViewModelBuilder imageUrl(@NotNull(
            exception = Exception.class,
            value = ""
    ) String imageUrl);

    CommentMediaViewModelBuilder isShowVideoIndicator(boolean isShowVideoIndicator);

    CommentMediaViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CommentMediaViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommentMediaViewModel_, CommentMediaView> listener);

    CommentMediaViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentMediaViewModel_, CommentMediaView> listener);

    CommentMediaViewModelBuilder onBind(OnModelBoundListener<CommentMediaViewModel_, CommentMediaView> listener);

    CommentMediaViewModelBuilder onUnbind(OnModelUnboundListener<CommentMediaViewModel_, CommentMediaView> listener);

    CommentMediaViewModelBuilder style(Style style);

    /**
     * The callback receives a builder that already holds the view's default style, so it only
     * needs to add overrides.
     */
    CommentMediaViewModelBuilder styleBuilder(StyleBuilderCallback<CommentMediaViewStyleApplier.StyleBuilder> styleBuilderCallback);

    CommentMediaViewModelBuilder withDefaultStyle();
}
