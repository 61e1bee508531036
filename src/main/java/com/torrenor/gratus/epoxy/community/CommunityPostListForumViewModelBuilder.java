/*
 * Declares the chained setters an Epoxy build uses to configure a community post list row. Every
 * method returns the same builder type, so calls can be chained. Each call sets one part of the
 * row: ids, visibility flags, counts, drawable and color resources, description text, click
 * listeners, lifecycle callbacks or styling. The listener type parameters tie the builder to
 * CommunityPostListForumViewModel_ and CommunityPostListForumView. Styling goes through
 * CommunityPostListForumViewStyleApplier.
 */
package com.torrenor.gratus.epoxy.community;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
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
import com.torrenor.gratus.epoxy.KeyedListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A Epoxy View Model class builder.
 */
@EpoxyBuildScope
public interface CommunityPostListForumViewModelBuilder {

    /**
     * The id overloads let a caller key the model with one or two longs, a char sequence alone, a
     * char sequence plus a long or further char sequences, or any number of Numbers. Every
     * CharSequence form is marked nullable.
     */
    CommunityPostListForumViewModelBuilder id(long id);

    CommunityPostListForumViewModelBuilder id(long id1, long id2);

    CommunityPostListForumViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    CommunityPostListForumViewModelBuilder id(@androidx.annotation.Nullable CharSequence id1, long id2);

    CommunityPostListForumViewModelBuilder id(@androidx.annotation.Nullable CharSequence id1, @androidx.annotation.Nullable CharSequence... id2);

    CommunityPostListForumViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * The callback is marked nullable, so a caller may pass null instead of a span size override.
     */
    CommunityPostListForumViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable  EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Takes a non-null Number rather than a primitive int.
     */
    CommunityPostListForumViewModelBuilder position(@NonNull Number paramNumber);

    /**
     * Each keyed click setter (row, comment, share, bookmark, like) is marked nullable and takes a
     * KeyedListener whose listener type is View.OnClickListener.
     */
    CommunityPostListForumViewModelBuilder keyedOnClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> keyedListener);

    CommunityPostListForumViewModelBuilder videoIndicatorVisibility(int videoIndicatorVisibility);

    CommunityPostListForumViewModelBuilder pinIndicatorVisibility(int pinIndicatorVisibility);

    CommunityPostListForumViewModelBuilder contentId(int contentId);

    CommunityPostListForumViewModelBuilder commentVisibility(int commentVisibility);

    CommunityPostListForumViewModelBuilder commentKeyedOnClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> commentKeyedOnClickListener);

    CommunityPostListForumViewModelBuilder shareVisibility(int shareVisibility);

    CommunityPostListForumViewModelBuilder shareKeyedOnClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> shareKeyedOnClickListener);

    /**
     * bookmarkRes and likeRes take drawable resource ids, not Drawable objects.
     */
    CommunityPostListForumViewModelBuilder bookmarkRes(@DrawableRes int bookmarkRes);

    CommunityPostListForumViewModelBuilder bookmarkKeyedOnClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> bookmarkKeyedOnClickListener);

    /**
     * The desc overloads take plain text, a string resource, a string resource with format args,
     * or a plurals resource with a quantity and format args. Only the CharSequence form is marked
     * non-null.
     */
    CommunityPostListForumViewModelBuilder desc(@NonNull CharSequence desc);

    CommunityPostListForumViewModelBuilder desc(@StringRes int stringRes);

    CommunityPostListForumViewModelBuilder desc(@StringRes int stringRes, Object... formatArgs);

    CommunityPostListForumViewModelBuilder descQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    CommunityPostListForumViewModelBuilder descVisibility(int descVisibility);

    CommunityPostListForumViewModelBuilder likeRes(@DrawableRes int likeRes);

    CommunityPostListForumViewModelBuilder likeKeyedOnClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> likeKeyedOnClickListener);

    /**
     * likeCount and commentCount take raw ints; their visibility is set separately through the
     * matching visibility setters.
     */
    CommunityPostListForumViewModelBuilder likeCount(int likeCount);

    CommunityPostListForumViewModelBuilder likeCountVisibility(int likeCountVisibility);

    CommunityPostListForumViewModelBuilder commentCount(int commentCount);

    CommunityPostListForumViewModelBuilder commentCountVisibility(int commentCountVisibility);

    /**
     * Expects a color resource id, not a packed ARGB color value, as the ColorRes annotation
     * marks.
     */
    CommunityPostListForumViewModelBuilder likeCountColor(@ColorRes int colorRes);

    /**
     * Declared non-null, unlike the nullable listener setters.
     */
    CommunityPostListForumViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

    /**
     * All four lifecycle callbacks are typed on CommunityPostListForumViewModel_ and
     * CommunityPostListForumView, so each is given both the model and the view.
     */
    CommunityPostListForumViewModelBuilder onBind(OnModelBoundListener<CommunityPostListForumViewModel_, CommunityPostListForumView> onModelBoundListener);

    CommunityPostListForumViewModelBuilder onUnbind(OnModelUnboundListener<CommunityPostListForumViewModel_, CommunityPostListForumView> onModelUnboundListener);

    CommunityPostListForumViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommunityPostListForumViewModel_, CommunityPostListForumView> onModelVisibilityStateChangedListener);

    CommunityPostListForumViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommunityPostListForumViewModel_, CommunityPostListForumView> onModelVisibilityChangedListener);

    CommunityPostListForumViewModelBuilder style(Style style);

    /**
     * The callback receives a CommunityPostListForumViewStyleApplier.StyleBuilder. Its addDefault
     * adds the view companion's default style, the same style that the applier's applyDefault
     * applies.
     */
    CommunityPostListForumViewModelBuilder styleBuilder(StyleBuilderCallback<CommunityPostListForumViewStyleApplier.StyleBuilder> styleBuilderCallback);

    CommunityPostListForumViewModelBuilder withDefaultStyle();

}
