/*
 * Declares the chainable setters for one comparison list item. Every method returns the builder,
 * so calls can be strung together. The setters cover Epoxy bind, unbind and visibility callbacks,
 * ids, span size, Paris style, three tracking objects, and the comparison title, subtitle and
 * list. AiBodySnapComparisionViewModel_ implements it and refuses to be added to a controller
 * until trackingF, trackingP and trackingSCR have all been set.
 */
package com.torrenor.gratus.epoxy.aibodysnap;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.jakewharton.rxrelay2.PublishRelay;
import com.torrenor.gratus.core.FragmentTracker;
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptLandingResponse;
import com.torrenor.gratus.tracking.ClickTrackingSubject;
import com.torrenor.gratus.tracking.TrackingProperties;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface AiBodySnapComparisionViewModelBuilder {
    /**
     * The listener is called after the view is bound. Like the other callback setters, it stores
     * the listener after the model's mutation check.
     */
    AiBodySnapComparisionViewModelBuilder onBind(
            OnModelBoundListener<AiBodySnapComparisionViewModel_, AiBodySnapComparisionView> listener);

    AiBodySnapComparisionViewModelBuilder onUnbind(
            OnModelUnboundListener<AiBodySnapComparisionViewModel_, AiBodySnapComparisionView> listener);

    AiBodySnapComparisionViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AiBodySnapComparisionViewModel_, AiBodySnapComparisionView> listener);

    AiBodySnapComparisionViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AiBodySnapComparisionViewModel_, AiBodySnapComparisionView> listener);

    /**
     * The id overloads are handed to EpoxyModel's own id methods, which give the item its stable
     * identity for diffing.
     */
    AiBodySnapComparisionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    AiBodySnapComparisionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
                                         @androidx.annotation.Nullable CharSequence... key2);

    AiBodySnapComparisionViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long startingId);

    AiBodySnapComparisionViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    AiBodySnapComparisionViewModelBuilder id(long id);

    AiBodySnapComparisionViewModelBuilder id(long id1, long id2);

    AiBodySnapComparisionViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    AiBodySnapComparisionViewModelBuilder style(Style style);

    AiBodySnapComparisionViewModelBuilder styleBuilder(
            StyleBuilderCallback<AiBodySnapComparisionViewStyleApplier.StyleBuilder> callback);

    /**
     * Required before the model is added: the implementation throws IllegalArgumentException on
     * null and records the call in a flag that addTo checks.
     */
    AiBodySnapComparisionViewModelBuilder trackingF(@NotNull FragmentTracker fragmentTracker);

    /**
     * Required as well; a null value is rejected the same way as in trackingF.
     */
    AiBodySnapComparisionViewModelBuilder trackingP(@NotNull TrackingProperties trackingProperties);

    /**
     * Swaps in the view's default style; the implementation keeps the built style in a weak cache
     * and reuses it while it is still reachable.
     */
    AiBodySnapComparisionViewModelBuilder withDefaultStyle();

    /**
     * Required; the relay is handed to the view's setTrackingSCR on bind.
     */
    AiBodySnapComparisionViewModelBuilder trackingSCR(@NotNull PublishRelay<ClickTrackingSubject> relay);

    /**
     * May be null; the list is passed as-is to the view's setComparison.
     */
    AiBodySnapComparisionViewModelBuilder comparison(
            @Nullable List<GetContentsForAiBodySnapSkulptLandingResponse.Comparison> list);

    AiBodySnapComparisionViewModelBuilder comparisonTitle(@Nullable String str);

    AiBodySnapComparisionViewModelBuilder comparisonSubsTitle(@Nullable String str);
}
