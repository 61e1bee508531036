/*
 * Declares the setters that configure a community channel list model, the
 * CommunityChannelViewModel_ that Epoxy binds to a CommunityChannelView; each returns the builder,
 * so calls chain. The id overloads identify the model. The String, drawable and color setters feed
 * its text and images, and separate int setters carry the visibility of individual elements.
 * Distinct listeners handle report, like, bookmark and follow clicks, alongside the usual bind and
 * visibility callbacks.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface CommunityChannelViewModelBuilder {
    /**
     * All six id forms yield one long model id that Epoxy uses for diffing. Two channels built
     * with the same id would clash, so combine a stable key with the channel's number when the
     * number alone is not unique.
     */
    CommunityChannelViewModelBuilder id(long id);

    CommunityChannelViewModelBuilder id(long id, long id2);

    CommunityChannelViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CommunityChannelViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    CommunityChannelViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    CommunityChannelViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * imageUrl, like the other String setters here, is marked non-null, so pass an empty string
     * rather than null.
     */
    CommunityChannelViewModelBuilder imageUrl(@NotNull String imageUrl);

    CommunityChannelViewModelBuilder onBind(
            OnModelBoundListener<CommunityChannelViewModel_, CommunityChannelView> listener);

    CommunityChannelViewModelBuilder onUnbind(
            OnModelUnboundListener<CommunityChannelViewModel_, CommunityChannelView> listener);

    CommunityChannelViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CommunityChannelViewModel_, CommunityChannelView> listener);

    CommunityChannelViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CommunityChannelViewModel_, CommunityChannelView> listener);

    CommunityChannelViewModelBuilder keyedOnClickListener(
            @Nullable
                    KeyedListener<?, View.OnClickListener>
                    keyedClickListener);

    /**
     * The OnModelClickListener form receives the model, the parent view, the clicked view and the
     * position, while the View.OnClickListener form receives only the clicked view; either form
     * accepts null.
     */
    CommunityChannelViewModelBuilder reportClickListener(
            @Nullable
                    OnModelClickListener<CommunityChannelViewModel_,
                            CommunityChannelView> listener);

    CommunityChannelViewModelBuilder reportClickListener(
            @Nullable
                    View.OnClickListener listener);

    /**
     * Three ways to style the channel row with Paris: a ready Style, a callback that fills in a
     * CommunityChannelViewStyleApplier.StyleBuilder, or the view's default style.
     */
    CommunityChannelViewModelBuilder style(Style style);

    CommunityChannelViewModelBuilder styleBuilder(
            StyleBuilderCallback<CommunityChannelViewStyleApplier.StyleBuilder> styleBuilderCallback);

    CommunityChannelViewModelBuilder withDefaultStyle();

    /**
     * likeCount is a plain int. Its visibility and color are set separately, through
     * likeCountVisibility and likeCountColorRes.
     */
    CommunityChannelViewModelBuilder likeCount(int likeCount);

    CommunityChannelViewModelBuilder likeCountVisibility(int likeCountVisibility);

    CommunityChannelViewModelBuilder channelName(@NotNull String
            channelName);

    CommunityChannelViewModelBuilder publishDate(@NotNull String
            publishDate);

    CommunityChannelViewModelBuilder publishDateVisibility(int publishDateVisibility);

    CommunityChannelViewModelBuilder channelEditorName(@NotNull String
            channelEditorName);

    CommunityChannelViewModelBuilder channelEditorNameVisibility(int
            channelEditorNameVisibility);

    CommunityChannelViewModelBuilder bookmarkRes(@DrawableRes int bookmarkRes);

    CommunityChannelViewModelBuilder bookmarkVisibility(int bookmarkVisibility);

    CommunityChannelViewModelBuilder followBtnText(@NotNull String
            followBtnText);

    CommunityChannelViewModelBuilder followBtnVisibility(int followBtnVisibility);

    CommunityChannelViewModelBuilder followBtnImageResource(@DrawableRes int followBtnImageRes);

    CommunityChannelViewModelBuilder followBtnTextColorRes(int followBtnTextColorRes);

    CommunityChannelViewModelBuilder likeRes(@DrawableRes int likeRes);

    CommunityChannelViewModelBuilder likeCountColorRes(@ColorRes int likeCountColorRes);

    /**
     * likeOnClickListener takes a KeyedListener just like the bookmark and follow setters below,
     * even though its name lacks the word Keyed; null is accepted.
     */
    CommunityChannelViewModelBuilder likeOnClickListener(
            @Nullable
                    KeyedListener<?, View.OnClickListener>
                    keyedClickListener);

    CommunityChannelViewModelBuilder bookmarkKeyedOnClickListener(
            @Nullable
                    KeyedListener<?, View.OnClickListener>
                    keyedClickListener);

    CommunityChannelViewModelBuilder btnFollowKeyedOnClickListener(
            @Nullable
                    KeyedListener<?, View.OnClickListener>
                    keyedClickListener);

    /**
     * Optional grid span callback; null leaves Epoxy's default of the full span count.
     */
    CommunityChannelViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback
                    spanSizeCallback);
}
