/*
 * Declares the chainable setter contract for a list model of a group-buy pod step view, whose only
 * view data is a step string. Each method returns the builder, so calls chain in any order; the
 * rest of the contract covers ids, bind, unbind and visibility listeners, style and span size, in
 * the same shape as GroupBuyIncentiveViewModelBuilder.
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

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface GroupBuyPodStepViewModelBuilder {

    /**
     * Each id overload sets the model's identity, which the list uses to match rows between
     * builds.
     */
    GroupBuyPodStepViewModelBuilder id(long id);

    GroupBuyPodStepViewModelBuilder id(long id1, long id2);

    GroupBuyPodStepViewModelBuilder id(@Nullable CharSequence key);

    GroupBuyPodStepViewModelBuilder id(@Nullable CharSequence key1, long id2);

    GroupBuyPodStepViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    GroupBuyPodStepViewModelBuilder id(@Nullable java.lang.Number... key);

    GroupBuyPodStepViewModelBuilder onBind(
            OnModelBoundListener<GroupBuyPodStepViewModel_, GroupBuyPodStepView> listener);

    GroupBuyPodStepViewModelBuilder onUnbind(
            OnModelUnboundListener<GroupBuyPodStepViewModel_, GroupBuyPodStepView> listener);

    GroupBuyPodStepViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GroupBuyPodStepViewModel_,
                    GroupBuyPodStepView> listener);

    GroupBuyPodStepViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<GroupBuyPodStepViewModel_, GroupBuyPodStepView> listener);

    /**
     * Annotated non-null, so callers must pass a string.
     */
    GroupBuyPodStepViewModelBuilder step(@NotNull String step);

    /**
     * The callback is handed a GroupBuyPodStepViewStyleApplier builder to add style attributes to.
     */
    GroupBuyPodStepViewModelBuilder styleBuilder(
            StyleBuilderCallback<GroupBuyPodStepViewStyleApplier.StyleBuilder>
                    styleBuilderCallback);

    GroupBuyPodStepViewModelBuilder style(Style style);

    GroupBuyPodStepViewModelBuilder withDefaultStyle();

    GroupBuyPodStepViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
