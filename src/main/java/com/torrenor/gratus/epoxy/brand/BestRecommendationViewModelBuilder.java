/*
 * Declares the chainable setters that configure one two-tab recommendation row before it is added
 * to an Epoxy controller. Each method returns the builder so calls can be chained, and the
 * concrete model stores each value on itself. Text, text color and click handlers are set
 * separately for tab 1 and tab 2. The lifecycle listeners, ids, span size and style setters follow
 * the shared Epoxy model contract.
 */
package com.torrenor.gratus.epoxy.brand;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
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
import com.torrenor.gratus.epoxy.KeyedListener;

@EpoxyBuildScope
public interface BestRecommendationViewModelBuilder {
    /**
     * The four listener setters are compared by the model only by whether they are set, so
     * replacing one listener with another does not by itself count as a change of the model.
     */
    BestRecommendationViewModelBuilder onBind(OnModelBoundListener<BestRecommendationViewModel_, BestRecommendationView> listener);

    BestRecommendationViewModelBuilder onUnbind(OnModelUnboundListener<BestRecommendationViewModel_, BestRecommendationView> listener);

    BestRecommendationViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BestRecommendationViewModel_, BestRecommendationView> listener);

    BestRecommendationViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BestRecommendationViewModel_, BestRecommendationView> listener);

    /**
     * Takes an ARGB color int, not a color resource id.
     */
    BestRecommendationViewModelBuilder tab1TextColor(@ColorInt int tab1TextColor);

    BestRecommendationViewModelBuilder tab2TextColor(@ColorInt int tab2TextColor);

    /**
     * The model compares the whole KeyedListener with equals when it decides whether to rebind, so
     * that equality decides whether a new handler reaches the view; null is accepted.
     */
    BestRecommendationViewModelBuilder keyedOnTab1ClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedTab1Listener);

    BestRecommendationViewModelBuilder keyedOnTab2ClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedTab2Listener);

    /**
     * All four tab1Text forms write into one text holder: plain text, a string resource, a
     * formatted resource, or a plural with a quantity. The holder is resolved against the view's
     * Context only at bind time.
     */
    BestRecommendationViewModelBuilder tab1Text(@StringRes int tab1TextStringRes);

    BestRecommendationViewModelBuilder tab1Text(@StringRes int tab1TextStringRes, Object... tab1TextFormatArgs);

    BestRecommendationViewModelBuilder tab1Text(@Nullable CharSequence tab1Text);

    BestRecommendationViewModelBuilder tab1TextQuantityRes(@PluralsRes int tab1TextPluralRes, int tab1TextQuantity, Object... tab1TextFormatArgs);

    BestRecommendationViewModelBuilder tab2Text(@StringRes int tab2TextStringRes);

    BestRecommendationViewModelBuilder tab2Text(@StringRes int tab2TextStringRes, Object... tab2TextFormatArgs);

    BestRecommendationViewModelBuilder tab2Text(@Nullable CharSequence tab2Text);

    BestRecommendationViewModelBuilder tab2TextQuantityRes(@PluralsRes int tab2TextPluralRes, int tab2TextQuantity, Object... tab2TextFormatArgs);

    BestRecommendationViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The id overloads accept numbers or character sequences and pass them to the base model,
     * which keys the row on the result.
     */
    BestRecommendationViewModelBuilder id(long id);

    BestRecommendationViewModelBuilder id(long id1, long id2);

    BestRecommendationViewModelBuilder id(@Nullable CharSequence key);

    BestRecommendationViewModelBuilder id(@Nullable CharSequence key1, long id2);

    BestRecommendationViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    BestRecommendationViewModelBuilder id(@Nullable Number... ids);

    /**
     * style replaces the whole style, styleBuilder starts from the view default and lets the
     * callback add to it, and withDefaultStyle reuses a cached default style.
     */
    BestRecommendationViewModelBuilder style(Style style);

    BestRecommendationViewModelBuilder styleBuilder(StyleBuilderCallback<BestRecommendationViewStyleApplier.StyleBuilder> builderCallback);

    BestRecommendationViewModelBuilder withDefaultStyle();
}
