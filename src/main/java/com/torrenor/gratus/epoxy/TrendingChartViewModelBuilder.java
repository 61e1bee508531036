/*
 * Declares the chainable setters for an Epoxy model that binds a TrendingChartView. Every method
 * returns the builder itself, so a caller can set the id, listeners, texts, chart data, visibility
 * flags and a Paris style in one expression. Apart from the top chart setters, the setters form
 * groups named product, treatment and causes. The product and treatment groups each have texts,
 * visibility flags, nested Epoxy models, an image URL and a click listener.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * EpoxyBuildScope marks this as a builder DSL scope, so inside a Kotlin builder lambda the setters
 * of an outer receiver are not silently reachable.
 */
@EpoxyBuildScope
public interface TrendingChartViewModelBuilder {

    /**
     * Each id overload sets the model's Epoxy identity, which Epoxy uses to match models between
     * builds, so models built together need distinct ids.
     */
    TrendingChartViewModelBuilder id(long id);

    TrendingChartViewModelBuilder id(long id, long idSuffix);

    TrendingChartViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TrendingChartViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long idSuffix);

    TrendingChartViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TrendingChartViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TrendingChartViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Bind and unbind listeners receive both the concrete TrendingChartViewModel_ and the
     * TrendingChartView it is attached to.
     */
    TrendingChartViewModelBuilder onBind(OnModelBoundListener<TrendingChartViewModel_, TrendingChartView> listener);

    TrendingChartViewModelBuilder onUnbind(OnModelUnboundListener<TrendingChartViewModel_, TrendingChartView> listener);


    /**
     * Epoxy delivers visibility callbacks only when visibility tracking is attached to the
     * RecyclerView.
     */
    TrendingChartViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TrendingChartViewModel_, TrendingChartView> listener);

    TrendingChartViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TrendingChartViewModel_, TrendingChartView> listener);

    /**
     * The four title overloads are alternatives for one value: a string resource, a string
     * resource with format arguments, a non-null literal CharSequence, or a plurals resource with
     * a quantity and format arguments. Every other text setter below repeats this four-way
     * pattern.
     */
    TrendingChartViewModelBuilder title(@StringRes int title);

    TrendingChartViewModelBuilder title(@StringRes int title, Object... formatArgs);

    TrendingChartViewModelBuilder title(@NonNull CharSequence title);

    TrendingChartViewModelBuilder titleQuantityRes(@PluralsRes int titleQuantityRes, int quantity, Object... formatArgs);

    TrendingChartViewModelBuilder buttonText(@StringRes int buttonText);

    TrendingChartViewModelBuilder buttonText(@StringRes int buttonText, Object... formatArgs);

    TrendingChartViewModelBuilder buttonText(@NonNull CharSequence buttonText);

    TrendingChartViewModelBuilder buttonTextQuantityRes(@PluralsRes int buttonTextQuantityRes, int quantity, Object... formatArgs);

    /**
     * The report, product and treatment buttons each take a nullable KeyedListener that wraps a
     * no-argument Kotlin callback, Function0 returning Unit.
     */
    TrendingChartViewModelBuilder btnReportClickListener(@Nullable KeyedListener<? , Function0<Unit>> btnReportClickListener);

    /**
     * The chart points are MPAndroidChart Entry objects. Because of the wildcard, a list of an
     * Entry subclass can be passed without converting it to List<Entry>.
     */
    TrendingChartViewModelBuilder entries(@NotNull(exception = Exception.class, value = "") List<? extends Entry> entries);

    TrendingChartViewModelBuilder buttonVisible(boolean buttonVisible);

    /**
     * The interface only takes minX and maxX as floats and does not check their order.
     */
    TrendingChartViewModelBuilder maxX(float maxX);

    TrendingChartViewModelBuilder minX(float minX);

    TrendingChartViewModelBuilder productTitle(@StringRes int productTitle);

    TrendingChartViewModelBuilder productTitle(@StringRes int productTitle, Object... formatArgs);

    TrendingChartViewModelBuilder productTitle(@NonNull CharSequence productTitle);

    TrendingChartViewModelBuilder productTitleQuantityRes(@PluralsRes int productTitleQuantityRes, int quantity, Object... formatArgs);

    TrendingChartViewModelBuilder productDescription(@StringRes int productDescription);

    TrendingChartViewModelBuilder productDescription(@StringRes int productDescription, Object... formatArgs);

    TrendingChartViewModelBuilder productDescription(@NonNull CharSequence productDescription);

    TrendingChartViewModelBuilder productDescriptionQuantityRes(@PluralsRes int productDescriptionQuantityRes, int quantity, Object... formatArgs);

    TrendingChartViewModelBuilder productChartVisible(boolean productChartVisible);

    TrendingChartViewModelBuilder productButtonText(@StringRes int productButtonText);

    TrendingChartViewModelBuilder productButtonText(@StringRes int productButtonText, Object... formatArgs);

    TrendingChartViewModelBuilder productButtonText(@NonNull CharSequence productButtonText);

    TrendingChartViewModelBuilder productButtonTextQuantityRes(@PluralsRes int productButtonTextQuantityRes, int quantity, Object... formatArgs);

    /**
     * The product button's visibility is an int, unlike the boolean productChartVisible and
     * productViewsVisible flags.
     */
    TrendingChartViewModelBuilder productButtonVisibility(int productButtonVisibility);

    /**
     * The wildcard lets one list hold nested Epoxy models of any view type.
     */
    TrendingChartViewModelBuilder productModels(@NotNull(exception = Exception.class, value = "") List<? extends EpoxyModel<?>> productModels);

    TrendingChartViewModelBuilder productViewsVisible(boolean productViewsVisible);

    TrendingChartViewModelBuilder btnProductClickListener(@Nullable KeyedListener<? , Function0<Unit>> btnProductClickListener);

    TrendingChartViewModelBuilder productImageUrl(@NotNull(exception = Exception.class, value = "") String productImageUrl);

    TrendingChartViewModelBuilder treatmentTitle(@StringRes int treatmentTitle);

    TrendingChartViewModelBuilder treatmentTitle(@StringRes int treatmentTitle, Object... formatArgs);

    TrendingChartViewModelBuilder treatmentTitle(@NonNull CharSequence treatmentTitle);

    TrendingChartViewModelBuilder treatmentTitleQuantityRes(@PluralsRes int treatmentTitleQuantityRes, int quantity, Object... formatArgs);

    TrendingChartViewModelBuilder treatmentDescription(@StringRes int treatmentDescription);

    TrendingChartViewModelBuilder treatmentDescription(@StringRes int treatmentDescription, Object... formatArgs);

    TrendingChartViewModelBuilder treatmentDescription(@NonNull CharSequence treatmentDescription);

    TrendingChartViewModelBuilder treatmentDescriptionQuantityRes(@PluralsRes int treatmentDescriptionQuantityRes, int quantity, Object... formatArgs);

    TrendingChartViewModelBuilder treatmentChartVisible(boolean treatmentChartVisible);

    TrendingChartViewModelBuilder treatmentButtonText(@StringRes int treatmentButtonText);

    TrendingChartViewModelBuilder treatmentButtonText(@StringRes int treatmentButtonText, Object... formatArgs);

    TrendingChartViewModelBuilder treatmentButtonText(@NonNull CharSequence treatmentButtonText);

    TrendingChartViewModelBuilder treatmentButtonTextQuantityRes(@PluralsRes int treatmentButtonTextQuantityRes, int quantity, Object... formatArgs);

    TrendingChartViewModelBuilder treatmentButtonVisibility(int treatmentButtonVisibility);

    TrendingChartViewModelBuilder treatmentModels(@NotNull(exception = Exception.class, value = "") List<? extends EpoxyModel<?>> treatmentModels);

    TrendingChartViewModelBuilder treatmentViewsVisible(boolean treatmentViewsVisible);

    TrendingChartViewModelBuilder btnTreatmentClickListener(@Nullable KeyedListener<? , Function0<Unit>> btnTreatmentClickListener);

    TrendingChartViewModelBuilder treatmentImageUrl(@NotNull(exception = Exception.class, value = "") String treatmentImageUrl);

    /**
     * The causes texts are plain Strings rather than resource ids, so they have one overload each.
     */
    TrendingChartViewModelBuilder causesTitle(@NotNull(exception = Exception.class, value = "") String causesTitle);

    TrendingChartViewModelBuilder causesDescription(@NotNull(exception = Exception.class, value = "") String causesDescription);

    TrendingChartViewModelBuilder causesVisible(boolean causesVisible);

    /**
     * The styleBuilder callback receives a TrendingChartViewStyleApplier.StyleBuilder, which can
     * add the view's default style through addDefault.
     */
    TrendingChartViewModelBuilder style(Style style);

    TrendingChartViewModelBuilder styleBuilder(
            StyleBuilderCallback<TrendingChartViewStyleApplier.StyleBuilder> styleBuilderCallback);

    TrendingChartViewModelBuilder withDefaultStyle();

}
