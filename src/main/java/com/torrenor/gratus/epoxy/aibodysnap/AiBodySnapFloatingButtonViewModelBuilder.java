/*
 * Declares the fluent setters that a list controller calls to configure one floating-button row
 * before adding it to the list. Every method returns the builder, so calls chain. The implementing
 * model stores each value and hands it to the view when the row is bound. Ids identify the row
 * between list builds. The style methods choose view attributes, and the listener hooks report
 * bind, unbind and visibility events for the row.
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
import com.torrenor.gratus.epoxy.KeyedListener;
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptLandingResponse;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * A convenience builder to create models in a fluent manner.
 */
@EpoxyBuildScope
public interface AiBodySnapFloatingButtonViewModelBuilder {
    /**
     * Each id overload sets the identity the list diff uses to match this row from one build to
     * the next, so the same content should keep the same id.
     */
    AiBodySnapFloatingButtonViewModelBuilder id(long id);

    AiBodySnapFloatingButtonViewModelBuilder id(long id1, long id2);

    AiBodySnapFloatingButtonViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    AiBodySnapFloatingButtonViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id2);

    AiBodySnapFloatingButtonViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence,
            @androidx.annotation.Nullable CharSequence... keys);

    AiBodySnapFloatingButtonViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * style sets a finished style, styleBuilder builds one on top of the view's default, and
     * withDefaultStyle uses the default unchanged.
     */
    AiBodySnapFloatingButtonViewModelBuilder style(Style value);

    AiBodySnapFloatingButtonViewModelBuilder styleBuilder(
            StyleBuilderCallback<AiBodySnapFloatingButtonViewStyleApplier.StyleBuilder> value);

    AiBodySnapFloatingButtonViewModelBuilder withDefaultStyle();

    /**
     * Null is accepted, and the value goes to the view unchanged at bind time.
     */
    AiBodySnapFloatingButtonViewModelBuilder floatingButton(
            @Nullable() GetContentsForAiBodySnapSkulptLandingResponse.FloatingButton floatingButton);

    /**
     * The left-button callback receives a pair of integers, and the right-button callback below
     * receives a string; either may be null, which leaves that button with no listener once the
     * row is bound.
     */
    AiBodySnapFloatingButtonViewModelBuilder onLeftButtonClickListener(
            @Nullable() KeyedListener<?, Function1<Pair<Integer, Integer>, Unit>> leftButtonClick);

    AiBodySnapFloatingButtonViewModelBuilder onRightButtonClickListener(
            @Nullable() KeyedListener<?, Function1<String, Unit>> rightButtonClick);

    AiBodySnapFloatingButtonViewModelBuilder onBind(
            OnModelBoundListener<AiBodySnapFloatingButtonViewModel_, AiBodySnapFloatingButtonView> listener);

    AiBodySnapFloatingButtonViewModelBuilder onUnbind(
            OnModelUnboundListener<AiBodySnapFloatingButtonViewModel_, AiBodySnapFloatingButtonView> listener);

    AiBodySnapFloatingButtonViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AiBodySnapFloatingButtonViewModel_, AiBodySnapFloatingButtonView> listener);

    AiBodySnapFloatingButtonViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AiBodySnapFloatingButtonViewModel_, AiBodySnapFloatingButtonView> listener);

    /**
     * Lets a grid layout give this row a span other than the default; null keeps the default.
     */
    AiBodySnapFloatingButtonViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
