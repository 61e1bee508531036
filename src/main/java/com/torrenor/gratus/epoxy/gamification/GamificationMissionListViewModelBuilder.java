/*
 * Declares the chainable setters of a mission list model. Every method returns the builder, so an
 * Epoxy controller can set the title, style, id, span size and lifecycle listeners in one
 * expression. GamificationMissionListViewModel_ implements this interface and returns itself from
 * each method.
 */
package com.torrenor.gratus.epoxy.gamification;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

@EpoxyBuildScope
public interface GamificationMissionListViewModelBuilder {
    /**
     * The callback receives a style builder that already holds the view's default style, so it
     * only has to add what differs from that default.
     */
    GamificationMissionListViewModelBuilder styleBuilder(
        StyleBuilderCallback<GamificationMissionListViewStyleApplier.StyleBuilder> styleBuilderCallback);

    GamificationMissionListViewModelBuilder style(Style style);

    /**
     * Null is allowed here; on bind the model then passes null to the view's setMissionTitle.
     */
    GamificationMissionListViewModelBuilder missionTitle(@org.jetbrains.annotations.Nullable("") String missionTitle);

    /**
     * Applies the view's default style.
     */
    GamificationMissionListViewModelBuilder withDefaultStyle();

    /**
     * These id overloads give the model its identity from numbers, strings or both. Each returns
     * the builder so that chaining continues.
     */
    GamificationMissionListViewModelBuilder id(long id);

    GamificationMissionListViewModelBuilder id(long id1, long id2);

    GamificationMissionListViewModelBuilder id(@Nullable CharSequence key);

    GamificationMissionListViewModelBuilder id(@Nullable CharSequence key, long id);

    GamificationMissionListViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    GamificationMissionListViewModelBuilder id(@Nullable Number... ids);

    /**
     * Listeners set here are stored on the model. For equality, only whether a listener is set
     * counts, not which listener it is.
     */
    GamificationMissionListViewModelBuilder onBind(
        OnModelBoundListener<GamificationMissionListViewModel_, GamificationMissionListView> arg);

    GamificationMissionListViewModelBuilder onUnbind(
        OnModelUnboundListener<GamificationMissionListViewModel_, GamificationMissionListView> arg);

    GamificationMissionListViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<GamificationMissionListViewModel_, GamificationMissionListView> arg);

    GamificationMissionListViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<GamificationMissionListViewModel_, GamificationMissionListView> arg);

    /**
     * The callback is handed to the Epoxy base model, and null is accepted.
     */
    GamificationMissionListViewModelBuilder spanSizeOverride(
        @Nullable EpoxyModel.SpanSizeOverrideCallback arg);
}
