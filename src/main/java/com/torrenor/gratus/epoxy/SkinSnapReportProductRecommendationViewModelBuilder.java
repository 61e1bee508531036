/*
 * Declares the chainable setters an Epoxy model for a SkinSnapReportProductRecommendationView
 * exposes: ids, product text and prices, image URLs, left and right button text, button state and
 * click listeners, lifecycle callbacks and Paris styling. Each setter returns the same builder so
 * calls can be chained. The style setters work with
 * SkinSnapReportProductRecommendationViewStyleApplier.StyleBuilder.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

/**
 * EpoxyBuildScope marks this builder for Epoxy's Kotlin DSL, so setters of an outer builder are
 * not called by accident inside a nested builder block.
 */
@EpoxyBuildScope
public interface SkinSnapReportProductRecommendationViewModelBuilder {

    /**
     * Every id overload sets the one model id Epoxy uses to tell models apart when diffing a list,
     * so it must be stable and unique among the models shown together. The multi-part forms
     * combine their parts into that single id.
     */
    SkinSnapReportProductRecommendationViewModelBuilder id(long id);

    SkinSnapReportProductRecommendationViewModelBuilder id(long id, long id2);

    SkinSnapReportProductRecommendationViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    SkinSnapReportProductRecommendationViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id2);

    SkinSnapReportProductRecommendationViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... keys);

    SkinSnapReportProductRecommendationViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    SkinSnapReportProductRecommendationViewModelBuilder image1Url(@Nullable String image1Url);

    SkinSnapReportProductRecommendationViewModelBuilder image2Url(@Nullable String image2Url);

    /**
     * The left and right buttons each get their own keyed click listener, enable flag and
     * visibility, and each is set independently of the other.
     */
    SkinSnapReportProductRecommendationViewModelBuilder keyedOnLeftButtonClickListener(
            @Nullable KeyedListener<?, View.OnClickListener> onLeftButtonClickListener);

    SkinSnapReportProductRecommendationViewModelBuilder keyedOnRightButtonClickListener(
            @Nullable KeyedListener<?, View.OnClickListener> onRightButtonClickListener);

    SkinSnapReportProductRecommendationViewModelBuilder leftButtonIsEnable(boolean leftButtonIsEnable);

    SkinSnapReportProductRecommendationViewModelBuilder leftButtonVisibility(int leftButtonVisibility);

    /**
     * Epoxy calls this listener when it binds the model to a view, passing both the model and the
     * view. onUnbind is the matching call when the view is released.
     */
    SkinSnapReportProductRecommendationViewModelBuilder onBind(
            OnModelBoundListener<SkinSnapReportProductRecommendationViewModel_, SkinSnapReportProductRecommendationView>
                    listener);

    SkinSnapReportProductRecommendationViewModelBuilder onUnbind(
            OnModelUnboundListener<SkinSnapReportProductRecommendationViewModel_,
                    SkinSnapReportProductRecommendationView> listener);

    /**
     * The visibility callbacks report changes in how much of the view is on screen. Epoxy delivers
     * them only when a visibility tracker is attached to the list.
     */
    SkinSnapReportProductRecommendationViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SkinSnapReportProductRecommendationViewModel_,
                    SkinSnapReportProductRecommendationView> listener);

    SkinSnapReportProductRecommendationViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SkinSnapReportProductRecommendationViewModel_,
                    SkinSnapReportProductRecommendationView> listener);

    SkinSnapReportProductRecommendationViewModelBuilder productDescription(@Nullable CharSequence productDescription);

    /**
     * product image URL
     */
    SkinSnapReportProductRecommendationViewModelBuilder productImageUrl(@Nullable String productImageUrl);

    SkinSnapReportProductRecommendationViewModelBuilder productPrice(@Nullable String productPrice);

    /**
     * before price
     */
    SkinSnapReportProductRecommendationViewModelBuilder productPriceBefore(@Nullable String productPriceBefore);

    SkinSnapReportProductRecommendationViewModelBuilder productPriceCurrency(@Nullable String productPriceCurrency);

    /**
     * product secondary description
     */
    SkinSnapReportProductRecommendationViewModelBuilder productSecondaryDescription(
            @Nullable String productSecondaryDescription);

    /**
     * tags
     */
    SkinSnapReportProductRecommendationViewModelBuilder productTags(@Nullable String productTags);

    /**
     * product title
     */
    SkinSnapReportProductRecommendationViewModelBuilder productTitle(@Nullable String productTitle);

    SkinSnapReportProductRecommendationViewModelBuilder rightButtonIsEnable(boolean rightButtonIsEnable);

    SkinSnapReportProductRecommendationViewModelBuilder rightButtonVisibility(int rightButtonVisibility);

    /**
     * Lets the model take a different number of columns in a grid layout than the default span
     * size.
     */
    SkinSnapReportProductRecommendationViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * style, styleBuilder and withDefaultStyle each choose the Paris style for the view.
     * styleBuilder hands a StyleBuilder to the callback so it can assemble a style, and
     * withDefaultStyle picks the view's default style, the same one applyDefault uses.
     */
    SkinSnapReportProductRecommendationViewModelBuilder style(Style style);

    SkinSnapReportProductRecommendationViewModelBuilder styleBuilder(
            StyleBuilderCallback<SkinSnapReportProductRecommendationViewStyleApplier.StyleBuilder> styleBuilderCallback);

    SkinSnapReportProductRecommendationViewModelBuilder subtitle(@Nullable String subtitle);

    /**
     * text of button left
     */
    SkinSnapReportProductRecommendationViewModelBuilder textOfButtonLeft(@Nullable String textOfButtonLeft);

    /**
     * text of button right
     */
    SkinSnapReportProductRecommendationViewModelBuilder textOfButtonRight(@Nullable String textOfButtonRight);

    SkinSnapReportProductRecommendationViewModelBuilder title(@Nullable String title);

    SkinSnapReportProductRecommendationViewModelBuilder withDefaultStyle();

}
