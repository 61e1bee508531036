/*
 * Declares the chained setter API for a NewGratusPassBasicPlanHeaderViewModel_: ids, lifecycle and
 * visibility listeners, span size, and Paris styling. Each method returns the builder so calls can
 * chain, and @EpoxyBuildScope marks the interface as an Epoxy build scope.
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

@EpoxyBuildScope
public interface NewGratusPassBasicPlanHeaderViewModelBuilder {
    /**
     * The id overloads give the model its identity from a string key, one or two longs, several
     * keys, a key plus a number, or a list of numbers.
     */
    NewGratusPassBasicPlanHeaderViewModelBuilder id(@Nullable CharSequence key);

    NewGratusPassBasicPlanHeaderViewModelBuilder id(long id);

    NewGratusPassBasicPlanHeaderViewModelBuilder id(long id1, long id2);

    NewGratusPassBasicPlanHeaderViewModelBuilder id(@Nullable CharSequence key1,
            @Nullable CharSequence... keys);

    NewGratusPassBasicPlanHeaderViewModelBuilder id(@Nullable CharSequence key, long id);

    NewGratusPassBasicPlanHeaderViewModelBuilder id(@Nullable Number... ids);

    /**
     * The listener callbacks are typed with the concrete model and view classes, so they get the
     * header view without casting.
     */
    NewGratusPassBasicPlanHeaderViewModelBuilder onBind(
            OnModelBoundListener<NewGratusPassBasicPlanHeaderViewModel_, NewGratusPassBasicPlanHeaderView> listener);

    NewGratusPassBasicPlanHeaderViewModelBuilder onUnbind(
            OnModelUnboundListener<NewGratusPassBasicPlanHeaderViewModel_, NewGratusPassBasicPlanHeaderView> listener);

    NewGratusPassBasicPlanHeaderViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<NewGratusPassBasicPlanHeaderViewModel_, NewGratusPassBasicPlanHeaderView> listener);

    NewGratusPassBasicPlanHeaderViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<NewGratusPassBasicPlanHeaderViewModel_, NewGratusPassBasicPlanHeaderView> listener);

    /**
     * Takes a nullable callback that overrides the model's span size.
     */
    NewGratusPassBasicPlanHeaderViewModelBuilder spanSizeOverride(
            @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Three ways to style the header: the shared default style, a builder callback for a custom
     * style, or a ready-made Style object.
     */
    NewGratusPassBasicPlanHeaderViewModelBuilder withDefaultStyle();

    NewGratusPassBasicPlanHeaderViewModelBuilder styleBuilder(
            StyleBuilderCallback<NewGratusPassBasicPlanHeaderViewStyleApplier.StyleBuilder> styleBuilderCallback);

    NewGratusPassBasicPlanHeaderViewModelBuilder style(Style style);
}
