/*
 * Declares the chainable setters that configure a community content list model, the
 * CommunityContentViewModel_ bound to a CommunityContentView. It covers ids, Paris style choices,
 * non-null text and image fields, a list of tag strings, one keyed click listener and the Epoxy
 * bind and visibility listeners.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Kotlin DSL marker that hides enclosing builders' setters inside nested lambdas.
 */
@EpoxyBuildScope
public interface CommunityContentViewModelBuilder {
    CommunityContentViewModelBuilder id(long id);

    CommunityContentViewModelBuilder id(long id, long id2);

    CommunityContentViewModelBuilder id(@Nullable CharSequence key);

    /**
     * Combines a nullable string key with a number into one id, for example the key "content"
     * together with the item's own number.
     */
    CommunityContentViewModelBuilder id(@Nullable CharSequence key, long id2);

    CommunityContentViewModelBuilder id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys);

    CommunityContentViewModelBuilder id(@Nullable Number... ids);

    /**
     * Styling can come from a callback that fills in a
     * CommunityContentViewStyleApplier.StyleBuilder, from a ready Style, or from the view's
     * default style.
     */
    CommunityContentViewModelBuilder styleBuilder(
            StyleBuilderCallback<CommunityContentViewStyleApplier.StyleBuilder>
                    builderCallback);

    CommunityContentViewModelBuilder style(Style style);

    CommunityContentViewModelBuilder withDefaultStyle();

    CommunityContentViewModelBuilder imageUrl(@NotNull String imageUrl);

    /**
     * tagItems is marked non-null, so pass an empty list when there are no tags.
     */
    CommunityContentViewModelBuilder tagItems(@NotNull List<String>
            tagItems);

    CommunityContentViewModelBuilder title(@NotNull String title);

    CommunityContentViewModelBuilder desc(@NotNull String desc);

    /**
     * viewCount is a String rather than a number, so the count is formatted before this call.
     */
    CommunityContentViewModelBuilder viewCount(@NotNull String viewCount);

    CommunityContentViewModelBuilder keyedOnClickListener(
            @org.jetbrains.annotations.Nullable
                    KeyedListener<?, View.OnClickListener>
                    keyedClickListener);

    /**
     * Nullable grid callback deciding the span size; null keeps the full span count.
     */
    CommunityContentViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    CommunityContentViewModelBuilder onBind(
            OnModelBoundListener<CommunityContentViewModel_, CommunityContentView>
                    listener);

    CommunityContentViewModelBuilder onUnbind(
            OnModelUnboundListener<CommunityContentViewModel_, CommunityContentView>
                    listener);

    /**
     * onVisibilityChanged reports visible percentages and pixel sizes, while
     * onVisibilityStateChanged reports discrete states such as visible, invisible or focused.
     */
    CommunityContentViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CommunityContentViewModel_, CommunityContentView>
                    listener);

    CommunityContentViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CommunityContentViewModel_, CommunityContentView>
                    listener);
}
