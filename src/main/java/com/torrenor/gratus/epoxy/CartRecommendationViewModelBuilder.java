/*
 * Declares the chained setter contract for an Epoxy model that renders a CartRecommendationView,
 * marked with EpoxyBuildScope for Epoxy's Kotlin build DSL. Each call records one property,
 * callback or model option and returns the builder, so a whole model is described in one chain.
 * Product text, timer, tags and prices are passed as plain values, while the original price can
 * also come from string or plurals resources. Styling goes through
 * CartRecommendationViewStyleApplier.StyleBuilder, and lifecycle listeners receive the generated
 * CartRecommendationViewModel_ with its bound view.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.DrawableRes;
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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder for an {@link EpoxyModel} that shows a {@link CartRecommendationView}.
 */
@EpoxyBuildScope
public interface CartRecommendationViewModelBuilder {
    CartRecommendationViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") CharSequence imageUrl);

    CartRecommendationViewModelBuilder brandName(@NotNull(exception = Exception.class, value = "") String brandName);

    CartRecommendationViewModelBuilder itemTypeName(@NotNull(exception = Exception.class, value = "") String itemTypeName);

    CartRecommendationViewModelBuilder description(@NotNull(exception = Exception.class, value = "") String description);

    CartRecommendationViewModelBuilder timer(@NotNull(exception = Exception.class, value = "") String timer);

    /**
     * Takes a drawable resource id, as the DrawableRes annotation marks, rather than a Drawable
     * object.
     */
    CartRecommendationViewModelBuilder timerImageResource(@DrawableRes int imageRes);

    /**
     * Visibility arrives as a raw int, and nothing in this interface limits it to Android's View
     * visibility constants.
     */
    CartRecommendationViewModelBuilder timerVisibility(int visibility);

    CartRecommendationViewModelBuilder tags(@NotNull(exception = Exception.class, value = "") List<String> tags);

    CartRecommendationViewModelBuilder isBirthday(boolean isBirthday);

    CartRecommendationViewModelBuilder price(@NotNull(exception = Exception.class, value = "") String price);

    /**
     * The originalPrice forms all feed one text attribute: a string resource, a resource whose
     * format string receives formatArgs, or a literal CharSequence.
     */
    CartRecommendationViewModelBuilder originalPrice(@StringRes int textRes);

    CartRecommendationViewModelBuilder originalPrice(@StringRes int textRes, Object... formatArgs);

    CartRecommendationViewModelBuilder originalPrice(@NonNull CharSequence text);

    /**
     * The quantity picks the plural form, so in English a quantity of 1 selects the "one" entry
     * and 3 selects "other", and formatArgs are then substituted into it.
     */
    CartRecommendationViewModelBuilder originalPriceQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    CartRecommendationViewModelBuilder originalPriceVisibility(int visibility);

    CartRecommendationViewModelBuilder memberPointSubtotal(@NotNull(exception = Exception.class, value = "") String memberPointSubtotal);

    CartRecommendationViewModelBuilder learnMoreButtonText(@NotNull(exception = Exception.class, value = "") String learnMoreButtonText);

    CartRecommendationViewModelBuilder addToCartButtonText(@NotNull(exception = Exception.class, value = "") String addToCartButtonText);

    /**
     * Click callbacks are KeyedListener values wrapping a Kotlin no-argument function, and the
     * annotation allows null.
     */
    CartRecommendationViewModelBuilder btnAddToCartKeyedOnClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> listener);

    CartRecommendationViewModelBuilder btnLearnMoreKeyedOnClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> listener);

    CartRecommendationViewModelBuilder imageKeyedOnClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> listener);

    /**
     * Each id overload reduces its arguments to the model's single long id, which Epoxy uses to
     * match models between builds, so ids must stay distinct among models built together.
     */
    CartRecommendationViewModelBuilder id(long id);

    CartRecommendationViewModelBuilder id(long id, long id2);

    CartRecommendationViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CartRecommendationViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id2);

    CartRecommendationViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    CartRecommendationViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * withDefaultStyle, style and styleBuilder are alternative ways to choose the Paris style that
     * is applied when the view is bound.
     */
    CartRecommendationViewModelBuilder withDefaultStyle();

    CartRecommendationViewModelBuilder style(Style style);

    CartRecommendationViewModelBuilder styleBuilder(StyleBuilderCallback<CartRecommendationViewStyleApplier.StyleBuilder> callback);

    /**
     * Lets the model report its own span count when shown in a grid layout, and null leaves the
     * default span.
     */
    CartRecommendationViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Bind and unbind listeners get the generated model type and the concrete view, so they can
     * read the model's fields directly.
     */
    CartRecommendationViewModelBuilder onBind(OnModelBoundListener<CartRecommendationViewModel_, CartRecommendationView> listener);

    CartRecommendationViewModelBuilder onUnbind(OnModelUnboundListener<CartRecommendationViewModel_, CartRecommendationView> listener);

    CartRecommendationViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CartRecommendationViewModel_, CartRecommendationView> listener);

    CartRecommendationViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CartRecommendationViewModel_, CartRecommendationView> listener);

    /**
     * Takes a raw int visibility, like timerVisibility.
     */
    CartRecommendationViewModelBuilder orVisibility(int visibility);
}
