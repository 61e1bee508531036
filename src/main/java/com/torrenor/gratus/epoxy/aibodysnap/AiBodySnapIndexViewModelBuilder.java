/*
 * Declares the fluent setters for an index row in the list. A caller supplies a nullable list of
 * index entries and a nullable title, two click-tracking inputs, and the usual id, style, span and
 * lifecycle hooks. Every method returns the builder, so calls chain.
 */
package com.torrenor.gratus.epoxy.aibodysnap;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.jakewharton.rxrelay2.PublishRelay;
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptLandingResponse;
import com.torrenor.gratus.tracking.ClickTrackingSubject;
import com.torrenor.gratus.tracking.TrackingProperties;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * A convenience builder to create models in a fluent manner.
 */
@EpoxyBuildScope
public interface AiBodySnapIndexViewModelBuilder {
    /**
     * Each id overload sets the identity the list diff uses to match this row from one build to
     * the next.
     */
    AiBodySnapIndexViewModelBuilder id(long id);

    AiBodySnapIndexViewModelBuilder id(long id1, long id2);

    AiBodySnapIndexViewModelBuilder id(@Nullable CharSequence key);

    AiBodySnapIndexViewModelBuilder id(@Nullable CharSequence key, long id2);

    AiBodySnapIndexViewModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... keys);

    AiBodySnapIndexViewModelBuilder id(@Nullable Number... ids);

    AiBodySnapIndexViewModelBuilder style(Style value);

    /**
     * The callback receives the index view's own StyleBuilder, not the floating-button one.
     */
    AiBodySnapIndexViewModelBuilder styleBuilder(
            StyleBuilderCallback<AiBodySnapIndexViewStyleApplier.StyleBuilder> value);

    AiBodySnapIndexViewModelBuilder withDefaultStyle();

    /**
     * The list and the title below are both nullable.
     */
    AiBodySnapIndexViewModelBuilder index(
            @org.jetbrains.annotations.Nullable("") List<GetContentsForAiBodySnapSkulptLandingResponse.Index> indexes);

    AiBodySnapIndexViewModelBuilder indexTitle(@org.jetbrains.annotations.Nullable("") String indexTitle);

    AiBodySnapIndexViewModelBuilder onBind(OnModelBoundListener<AiBodySnapIndexViewModel_, AiBodySnapIndexView> listener);

    AiBodySnapIndexViewModelBuilder onUnbind(
            OnModelUnboundListener<AiBodySnapIndexViewModel_, AiBodySnapIndexView> listener);

    AiBodySnapIndexViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AiBodySnapIndexViewModel_, AiBodySnapIndexView> listener);

    AiBodySnapIndexViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AiBodySnapIndexViewModel_, AiBodySnapIndexView> listener);

    /**
     * Lets a grid layout give this row a span other than the default; null keeps the default.
     */
    AiBodySnapIndexViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Both tracking inputs are marked not-null, unlike the content setters, so a
     * tracking-properties object and a relay of ClickTrackingSubject values must be supplied.
     */
    AiBodySnapIndexViewModelBuilder trackingP(
            @NotNull TrackingProperties defaultValue);

    AiBodySnapIndexViewModelBuilder trackingSCR(
            @NotNull PublishRelay<ClickTrackingSubject> defaultValue);
}
