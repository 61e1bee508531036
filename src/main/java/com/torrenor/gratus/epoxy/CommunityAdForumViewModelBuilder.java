/*
 * Declares the chainable configuration calls for a community ad forum list item; every call
 * returns the builder, so values can be set in one expression. Besides the identity, listener and
 * Paris style calls it shares with the comment media builder, it takes a non-null position, an
 * image URL marked not-null, an optional hot image and title, and an int title visibility. Its
 * click listener wraps a View.OnClickListener, whereas the comment media builder's wraps a Kotlin
 * Function0.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Self-referencing builder to support chaining configuration methods
 */
@EpoxyBuildScope
public interface CommunityAdForumViewModelBuilder {
    CommunityAdForumViewModelBuilder id(long id);

    CommunityAdForumViewModelBuilder id(long id1, long id2);

    CommunityAdForumViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CommunityAdForumViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    CommunityAdForumViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    CommunityAdForumViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Marked NonNull and typed as Number, so callers may pass any boxed numeric type but not null.
     */
    CommunityAdForumViewModelBuilder position(@NonNull Number position);

    CommunityAdForumViewModelBuilder keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> onClickListener);

    CommunityAdForumViewModelBuilder imageUrl(@NotNull(
            exception = Exception.class,
            value = ""
    ) String imageUrl);

    /**
     * hotImage and title are both marked nullable, so the contract allows passing null or leaving
     * them out.
     */
    CommunityAdForumViewModelBuilder hotImage(@Nullable("") String hotImage);

    CommunityAdForumViewModelBuilder title(@Nullable("") String title);

    CommunityAdForumViewModelBuilder titleVisibility(int titleVisibility);

    CommunityAdForumViewModelBuilder onBind(OnModelBoundListener<CommunityAdForumViewModel_, CommunityAdForumView> onModelBoundListener);

    CommunityAdForumViewModelBuilder onUnbind(OnModelUnboundListener<CommunityAdForumViewModel_, CommunityAdForumView> onModelUnboundListener);

    CommunityAdForumViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommunityAdForumViewModel_, CommunityAdForumView> onModelVisibilityStateChangedListener);

    CommunityAdForumViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommunityAdForumViewModel_, CommunityAdForumView> onModelVisibilityChangedListener);

    CommunityAdForumViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CommunityAdForumViewModelBuilder style(Style style);

    /**
     * The callback's StyleBuilder type comes from CommunityAdForumViewStyleApplier rather than the
     * comment media applier, so a builder callback written for the comment media view does not
     * type-check here.
     */
    CommunityAdForumViewModelBuilder styleBuilder(StyleBuilderCallback<CommunityAdForumViewStyleApplier.StyleBuilder> styleBuilderCallback);

    CommunityAdForumViewModelBuilder withDefaultStyle();
}
