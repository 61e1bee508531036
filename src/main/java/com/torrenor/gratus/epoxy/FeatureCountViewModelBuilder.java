/*
 * Declares the chained setters for a FeatureCountView model. They cover Epoxy identity, lifecycle
 * and visibility listeners, span size and the Paris style, followed by the view's own properties:
 * texts, a drawable resource, int visibility values, a boolean flag, two click listeners and a
 * list of banners. Every method returns the builder, so calls chain.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.DrawableRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.epoxy.banner.Banner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A class to help build an instance of {@link FeatureCountView}
 */
@EpoxyBuildScope
public interface FeatureCountViewModelBuilder {
    /**
     * Each id overload sets the model's identity from longs, char sequences or numbers.
     */
    FeatureCountViewModelBuilder id(long id);

    FeatureCountViewModelBuilder id(long id, long id2);

    /**
     * The androidx Nullable is written out in full because the imported Nullable is the JetBrains
     * one used on the listener parameters below.
     */
    FeatureCountViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    FeatureCountViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id2);

    FeatureCountViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    FeatureCountViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * The listener types carry the concrete model and view classes.
     */
    FeatureCountViewModelBuilder onBind(OnModelBoundListener<FeatureCountViewModel_, FeatureCountView> listener);

    FeatureCountViewModelBuilder onUnbind(OnModelUnboundListener<FeatureCountViewModel_, FeatureCountView> listener);

    FeatureCountViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FeatureCountViewModel_, FeatureCountView> listener);

    FeatureCountViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FeatureCountViewModel_, FeatureCountView> listener);

    FeatureCountViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback override);

    /**
     * style, styleBuilder and withDefaultStyle set the Paris style; styleBuilder's callback
     * receives a FeatureCountViewStyleApplier.StyleBuilder.
     */
    FeatureCountViewModelBuilder style(Style style);

    FeatureCountViewModelBuilder styleBuilder(StyleBuilderCallback<FeatureCountViewStyleApplier.StyleBuilder> styleBuilderCallback);

    FeatureCountViewModelBuilder withDefaultStyle();

    /**
     * The KeyedListener's callback is a Kotlin Function0 returning Unit, so it takes no arguments;
     * the parameter may be null.
     */
    FeatureCountViewModelBuilder btnChartKeyedOnClickListener(
            @Nullable KeyedListener<?, Function0<Unit>> btnChartKeyedOnClickListener);

    /**
     * The String setters are marked with the JetBrains NotNull annotation.
     */
    FeatureCountViewModelBuilder comparisonDescription(@NotNull String comparisonDescription);

    FeatureCountViewModelBuilder comparisonFeature(@NotNull String comparisonFeature);

    FeatureCountViewModelBuilder indicatorValueNormal(@NotNull String indicatorValueNormal);

    /**
     * Here the callback is a Kotlin Function1 that takes an Integer and returns Unit; the
     * parameter may be null.
     */
    FeatureCountViewModelBuilder bannerKeyedOnClickListener(
            @Nullable KeyedListener<?, Function1<Integer, Unit>> bannerKeyedOnClickListener);

    FeatureCountViewModelBuilder buttonText(@NotNull String buttonText);

    /**
     * The visibility setters take a plain int.
     */
    FeatureCountViewModelBuilder indicatorValueNormalVisibility(int indicatorValueNormalVisibility);

    FeatureCountViewModelBuilder melasmaVascularDescription(@NotNull String melasmaVascularDescription);

    FeatureCountViewModelBuilder melasmaVascularDescriptionVisibility(int melasmaVascularDescriptionVisibility);

    /**
     * Takes a drawable resource id, as the DrawableRes annotation marks.
     */
    FeatureCountViewModelBuilder featureCountIndicatorImageResource(@DrawableRes int featureCountIndicatorImageResource);

    FeatureCountViewModelBuilder isButtonVisible(boolean isButtonVisible);

    FeatureCountViewModelBuilder causesTitle(@NotNull String causesTitle);

    FeatureCountViewModelBuilder causesDescription(@NotNull String causesDescription);

    FeatureCountViewModelBuilder skinConditionsDescription(@NotNull String skinConditionsDescription);

    /**
     * featureCount1 to featureCount4 and their Display counterparts are set separately, and only
     * the fourth pair has visibility setters.
     */
    FeatureCountViewModelBuilder featureCount1(@NotNull String featureCount1);

    FeatureCountViewModelBuilder indicatorName(@NotNull String indicatorName);

    FeatureCountViewModelBuilder featureCount(@NotNull String featureCount);

    /**
     * The wildcard lets a list of any Banner subtype be passed.
     */
    FeatureCountViewModelBuilder skinSnapReportImageBanners(@NotNull List<? extends Banner> skinSnapReportImageBanners);

    FeatureCountViewModelBuilder featureCount1Display(@NotNull String featureCount1Display);

    FeatureCountViewModelBuilder featureCount2Display(@NotNull String featureCount2Display);

    FeatureCountViewModelBuilder featureCount3Display(@NotNull String featureCount3Display);

    FeatureCountViewModelBuilder featureCount4Display(@NotNull String featureCount4Display);

    FeatureCountViewModelBuilder featureCount2(@NotNull String featureCount2);

    FeatureCountViewModelBuilder featureCount3(@NotNull String featureCount3);

    FeatureCountViewModelBuilder featureCount4(@NotNull String featureCount4);

    FeatureCountViewModelBuilder featureCount4Visibility(int featureCount4Visibility);

    FeatureCountViewModelBuilder featureCount4DisplayVisibility(int featureCount4DisplayVisibility);
}
