/*
 * Declares the chained setters that configure one Epoxy model for the body-picture chart container
 * view. Each setter returns the builder so calls can be chained inside an Epoxy build block. The
 * setters cover the model's id, lifecycle and visibility listeners, three optional keyed
 * callbacks, two boolean flags, two four-part data bundles and the view's Paris style.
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
import com.torrenor.gratus.epoxy.KeyedListener;
import com.torrenor.gratus.model.GetAiBodySnapSkulptReportForPartResponse;
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptReportResponse;
import com.torrenor.gratus.model.tuples.Quadruple;
import com.torrenor.gratus.tracking.ClickTrackingSubject;
import com.torrenor.gratus.tracking.TrackingProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Epoxy builder for {@link AiBodySnapBodyPicChartContainerViewModel_}, which displays an
 * {@link AiBodySnapBodyPicChartContainerView}.
 */
@EpoxyBuildScope
public interface AiBodySnapBodyPicChartContainerViewModelBuilder {
    /**
     * The id overloads give the model the identity Epoxy uses to match it across list updates; the
     * two-number, key-plus-number and vararg forms combine their parts into that one id.
     */
    AiBodySnapBodyPicChartContainerViewModelBuilder id(long id);

    AiBodySnapBodyPicChartContainerViewModelBuilder id(long id1, long id2);

    AiBodySnapBodyPicChartContainerViewModelBuilder id(@Nullable CharSequence key);

    AiBodySnapBodyPicChartContainerViewModelBuilder id(@Nullable CharSequence key, long id);

    AiBodySnapBodyPicChartContainerViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    AiBodySnapBodyPicChartContainerViewModelBuilder id(@Nullable Number... ids);

    /**
     * Called with both the model and its view when Epoxy binds the view, so the listener can reach
     * either.
     */
    AiBodySnapBodyPicChartContainerViewModelBuilder onBind(
            OnModelBoundListener<AiBodySnapBodyPicChartContainerViewModel_, AiBodySnapBodyPicChartContainerView> listener);

    AiBodySnapBodyPicChartContainerViewModelBuilder onUnbind(
            OnModelUnboundListener<AiBodySnapBodyPicChartContainerViewModel_, AiBodySnapBodyPicChartContainerView> listener);

    /**
     * The state variant reports visibility as a state code, while the next one reports visible
     * fractions and sizes of the view.
     */
    AiBodySnapBodyPicChartContainerViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AiBodySnapBodyPicChartContainerViewModel_, AiBodySnapBodyPicChartContainerView> listener);

    AiBodySnapBodyPicChartContainerViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AiBodySnapBodyPicChartContainerViewModel_, AiBodySnapBodyPicChartContainerView> listener);

    /**
     * Each keyed setter takes a callback wrapped in a KeyedListener and may be given null; this
     * one and the fat/muscle one deliver a Boolean, while the chart one takes no argument.
     */
    AiBodySnapBodyPicChartContainerViewModelBuilder keyedOnFrontBackChangeListener(
            @org.jetbrains.annotations.Nullable("") KeyedListener<?, Function1<Boolean, Unit>> keyedOnFrontIsTabPosChange);

    AiBodySnapBodyPicChartContainerViewModelBuilder keyedOnChartBackChangeListener(
            @org.jetbrains.annotations.Nullable("") KeyedListener<?, Function0<Unit>> keyedOnShowBackChart);

    AiBodySnapBodyPicChartContainerViewModelBuilder keyedOnFatMuscleChangeListener(
            @org.jetbrains.annotations.Nullable("") KeyedListener<?, Function1<Boolean, Unit>> keyedOnFatIsTabPosChange);

    AiBodySnapBodyPicChartContainerViewModelBuilder front(boolean front);

    AiBodySnapBodyPicChartContainerViewModelBuilder fat(boolean fat);

    AiBodySnapBodyPicChartContainerViewModelBuilder withDefaultStyle();

    /**
     * The four parts are a chart from the contents response, a keyed callback taking an Integer
     * and a Boolean, tracking properties, and a relay that carries ClickTrackingSubject events;
     * the bundle is marked not null.
     */
    AiBodySnapBodyPicChartContainerViewModelBuilder bodyPic(
            @NotNull(exception = Exception.class, value = "") Quadruple<GetContentsForAiBodySnapSkulptReportResponse.Chart, ? extends KeyedListener<?, Function2<Integer, Boolean, Unit>>, TrackingProperties, PublishRelay<ClickTrackingSubject>> bodyPic);

    /**
     * Bundles a per-part report, tracking properties, a click-tracking relay and a Boolean, in
     * that order, and is marked not null.
     */
    AiBodySnapBodyPicChartContainerViewModelBuilder bodyPartChart(
            @NotNull(exception = Exception.class, value = "") Quadruple<GetAiBodySnapSkulptReportForPartResponse.GetAiBodySnapSkulptReportForPart, TrackingProperties, PublishRelay<ClickTrackingSubject>, Boolean> bodyPart);

    AiBodySnapBodyPicChartContainerViewModelBuilder style(Style style);

    /**
     * Builds the style through a callback on the view's StyleApplier builder instead of passing a
     * finished Style.
     */
    AiBodySnapBodyPicChartContainerViewModelBuilder styleBuilder(
            StyleBuilderCallback<AiBodySnapBodyPicChartContainerViewStyleApplier.StyleBuilder> styleBuilderCallback);

    /**
     * Lets a grid layout take the model's span size from this callback; null is accepted.
     */
    AiBodySnapBodyPicChartContainerViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
