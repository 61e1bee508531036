/*
 * Declares the chainable setters that configure one ad card row in an Epoxy list: ids, image,
 * title, hot image, title visibility, position, click listener, lifecycle callbacks and styling.
 * Every method returns the builder, so calls can be chained. CommunityAdCardViewModel_ implements
 * these methods, stores the values and pushes them onto a CommunityAdCardView when the row is
 * bound.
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

@EpoxyBuildScope
public interface CommunityAdCardViewModelBuilder {
    /**
     * Epoxy matches this row across list rebuilds by its id, so the id must differ from those of
     * sibling rows in the same controller.
     */
    CommunityAdCardViewModelBuilder id(long id);

    CommunityAdCardViewModelBuilder id(long id, long suffix);

    CommunityAdCardViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    CommunityAdCardViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long suffix);

    CommunityAdCardViewModelBuilder id(@androidx.annotation.Nullable CharSequence id,
            @androidx.annotation.Nullable CharSequence... suffixes);

    CommunityAdCardViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * This is the only required property. The implementation rejects null here and throws when the
     * model is added to a controller without it.
     */
    CommunityAdCardViewModelBuilder imageUrl(@NotNull(value = "", exception = Exception.class) String imageUrl);

    /**
     * The implementation compares this listener with equals when diffing, so a rebuilt row with an
     * equal listener does not push it to the view again.
     */
    CommunityAdCardViewModelBuilder keyedOnClickListener(
            @Nullable(value = "") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

    CommunityAdCardViewModelBuilder onBind(
            OnModelBoundListener<CommunityAdCardViewModel_, CommunityAdCardView> listener);

    CommunityAdCardViewModelBuilder onUnbind(
            OnModelUnboundListener<CommunityAdCardViewModel_, CommunityAdCardView> listener);

    CommunityAdCardViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CommunityAdCardViewModel_, CommunityAdCardView> listener);

    CommunityAdCardViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CommunityAdCardViewModel_, CommunityAdCardView> listener);

    CommunityAdCardViewModelBuilder title(@Nullable(value = "") String title);

    /**
     * The value goes straight to the view's setTitleVisibility. The implementation defaults it to
     * 0, which is the value of View.VISIBLE.
     */
    CommunityAdCardViewModelBuilder titleVisibility(int titleVisibility);

    /**
     * Must not be null, because the value is copied onto the view's position field during bind.
     */
    CommunityAdCardViewModelBuilder position(@NonNull Number position);

    CommunityAdCardViewModelBuilder hotImage(@Nullable(value = "") String hotImage);

    CommunityAdCardViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CommunityAdCardViewModelBuilder style(Style style);

    /**
     * The callback receives a builder that already holds the default style, so it only has to
     * state what differs.
     */
    CommunityAdCardViewModelBuilder styleBuilder(StyleBuilderCallback<CommunityAdCardViewStyleApplier.StyleBuilder>
            styleBuilderCallback);

    CommunityAdCardViewModelBuilder withDefaultStyle();
}
