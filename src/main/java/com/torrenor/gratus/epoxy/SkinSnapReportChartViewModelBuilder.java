/*
 * Declares the chained setters for configuring a SkinSnapReportChartView model, and each setter
 * returns the builder so calls can chain. The setters cover styling, ids, the view's content and
 * click listeners. They also take bind, unbind and visibility callbacks, which receive
 * SkinSnapReportChartViewModel_ and the view, and a span size override.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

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
public interface SkinSnapReportChartViewModelBuilder {

    /**
     * Uses the view's default style instead of an explicitly set one.
     */
    SkinSnapReportChartViewModelBuilder withDefaultStyle();

    SkinSnapReportChartViewModelBuilder style(Style style);

    /**
     * The callback gets a StyleBuilder for the chart view's style applier and composes a style
     * from it.
     */
    SkinSnapReportChartViewModelBuilder styleBuilder(StyleBuilderCallback<SkinSnapReportChartViewStyleApplier.StyleBuilder> styleBuilderCallback);

    /**
     * Epoxy hashes the key into the model's long id, and the key may be null.
     */
    SkinSnapReportChartViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * The key and every entry of otherKeys are hashed together into one id, so the same sequence
     * always gives the same id.
     */
    SkinSnapReportChartViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    SkinSnapReportChartViewModelBuilder id(long id);

    /**
     * Two precomputed hashes are combined into one id.
     */
    SkinSnapReportChartViewModelBuilder id(long idHash1, long idHash2);

    SkinSnapReportChartViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * All the numbers are combined into one id, and the parameter is marked nullable.
     */
    SkinSnapReportChartViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * The annotation marks the image string as required non-null.
     */
    SkinSnapReportChartViewModelBuilder reportChartImage(@NotNull(exception = Exception.class, value = "") String reportChartImage);

    SkinSnapReportChartViewModelBuilder banner(@NotNull(exception = Exception.class, value = "") String banner);

    /**
     * Marked nullable, so the banner click listener may be left unset.
     */
    SkinSnapReportChartViewModelBuilder bannerKeyedOnClickListener(@Nullable("") KeyedListener<?,View.OnClickListener> bannerOnClickListener);

    SkinSnapReportChartViewModelBuilder leftBtnText(@NotNull(exception = Exception.class, value = "") String leftBtnText);

    SkinSnapReportChartViewModelBuilder leftBtnVisibility(boolean leftBtnVisibility);

    SkinSnapReportChartViewModelBuilder leftBtnEnable(boolean leftBtnEnable);

    SkinSnapReportChartViewModelBuilder leftBtnKeyedOnClickListener(@Nullable("") KeyedListener<?,View.OnClickListener> leftBtnOnClickListener);

    SkinSnapReportChartViewModelBuilder rightBtnText(@NotNull(exception = Exception.class, value = "") String rightBtnText);

    /**
     * Takes a plain int, unlike the string and boolean setters around it.
     */
    SkinSnapReportChartViewModelBuilder rightBtnDrawable(int rightBtnDrawable);

    SkinSnapReportChartViewModelBuilder rightBtnVisibility(boolean rightBtnVisibility);

    SkinSnapReportChartViewModelBuilder rightBtnEnable(boolean rightBtnEnable);

    /**
     * Each clickable part has its own keyed listener setter: banner, left button, right button and
     * chart image.
     */
    SkinSnapReportChartViewModelBuilder rightBtnKeyedOnClickListener(@Nullable("") KeyedListener<?,View.OnClickListener> rightBtnOnClickListener);

    SkinSnapReportChartViewModelBuilder reportChartImageKeyedOnClickListener(@Nullable("") KeyedListener<?,View.OnClickListener> reportChartImageOnClickListener);

    /**
     * Runs when a model is bound to its view, and receives both the model and the view.
     */
    SkinSnapReportChartViewModelBuilder onBind(OnModelBoundListener<SkinSnapReportChartViewModel_, SkinSnapReportChartView> onModelBoundListener);

    SkinSnapReportChartViewModelBuilder onUnbind(OnModelUnboundListener<SkinSnapReportChartViewModel_, SkinSnapReportChartView> onModelUnboundListener);

    /**
     * Gets visibility state changes of the bound view, while onVisibilityChanged gets the
     * visibility details.
     */
    SkinSnapReportChartViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SkinSnapReportChartViewModel_, SkinSnapReportChartView> onModelVisibilityStateChangedListener);

    SkinSnapReportChartViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SkinSnapReportChartViewModel_, SkinSnapReportChartView> onModelVisibilityChangedListener);

    /**
     * Epoxy uses this callback to choose the model's span count in a grid layout, and it may be
     * null.
     */
    SkinSnapReportChartViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
