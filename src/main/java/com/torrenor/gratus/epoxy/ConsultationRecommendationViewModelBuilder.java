package com.torrenor.gratus.epoxy;

import android.view.View;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A Builder for an {@link com.torrenor.gratus.epoxy.ConsultationRecommendationView}.
 */
@EpoxyBuildScope
public interface ConsultationRecommendationViewModelBuilder {

    /**
     * Set a hash code based on the given stable IDs within this model. Each ID can be any {@link
     * CharSequence} or {@link Number}.
     */
    ConsultationRecommendationViewModelBuilder id(long id);

    /**
     * Set a hash code based on the given stable IDs within this model. Each ID can be any {@link
     * CharSequence} or {@link Number}.
     */
    ConsultationRecommendationViewModelBuilder id(long id1, long id2);

    /**
     * Set a hash code based on the given stable IDs within this model. Each ID can be any {@link
     * CharSequence} or {@link Number}.
     */
    ConsultationRecommendationViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * Set a hash code based on the given stable IDs within this model. Each ID can be any {@link
     * CharSequence} or {@link Number}.
     */
    ConsultationRecommendationViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id1);

    /**
     * Set a hash code based on the given stable IDs within this model. Each ID can be any {@link
     * CharSequence} or {@link Number}.
     */
    ConsultationRecommendationViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * Set a hash code based on the given stable IDs within this model. Each ID can be any {@link
     * CharSequence} or {@link Number}.
     */
    ConsultationRecommendationViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * @param imageUrl Attribute value.
     */
    ConsultationRecommendationViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") CharSequence imageUrl);

    /**
     * Add a default style to be applied to the view.
     */
    ConsultationRecommendationViewModelBuilder withDefaultStyle();

    /**
     * @param title Attribute value.
     */
    ConsultationRecommendationViewModelBuilder title(@NonNull CharSequence title);

    /**
     * The resource id is resolved to text when the model is bound, not when it is built.
     */
    ConsultationRecommendationViewModelBuilder title(@StringRes int  titleStringRes);

    ConsultationRecommendationViewModelBuilder title(@StringRes int  titleStringRes,
            Object... titleFormatArgs);

    /**
     * The quantity picks the plural form and the format args fill its placeholders; this overload
     * sets the same title attribute as the others, so the last call wins.
     */
    ConsultationRecommendationViewModelBuilder titleQuantityRes(@PluralsRes int titlePluralRes,
            int quantity, Object... titleFormatArgs);

    /**
     * @param description Attribute value.
     */
    ConsultationRecommendationViewModelBuilder description(@NonNull CharSequence description);

    /**
     * The resource id is resolved to text when the model is bound.
     */
    ConsultationRecommendationViewModelBuilder description(@StringRes int  descriptionStringRes);

    ConsultationRecommendationViewModelBuilder description(@StringRes int  descriptionStringRes,
            Object... descriptionFormatArgs);

    /**
     * The quantity picks the plural form; this overload sets the same description attribute as the
     * others, so the last call wins.
     */
    ConsultationRecommendationViewModelBuilder descriptionQuantityRes(@PluralsRes int descriptionPluralRes,
            int quantity, Object... descriptionFormatArgs);

    /**
     * @param price Attribute value.
     */
    ConsultationRecommendationViewModelBuilder price(@NotNull(exception = Exception.class, value = "") String price);

    /**
     * @param originalPrice Attribute value.
     */
    ConsultationRecommendationViewModelBuilder originalPrice(@NotNull(exception = Exception.class, value = "") String originalPrice);

    ConsultationRecommendationViewModelBuilder originalPriceVisibility(int visibility);

    /**
     * The listener is passed with a key, not as a bare View.OnClickListener, so the model carries
     * something comparable when models are diffed.
     */
    ConsultationRecommendationViewModelBuilder btnLearnMoreKeyedOnClickListener(
            @Nullable("") KeyedListener<?, View.OnClickListener> listener);

    ConsultationRecommendationViewModelBuilder buyNowButtonVisibility(int visibility);

    /**
     * Same keyed form as the learn-more listener; keep both buttons' keys stable across rebuilds.
     */
    ConsultationRecommendationViewModelBuilder btnBuyNowKeyedOnClickListener(
            @Nullable("") KeyedListener<?, View.OnClickListener> listener);

    /**
     * Runs each time this model is bound to a view, including on rebinding.
     */
    ConsultationRecommendationViewModelBuilder onBind(
            OnModelBoundListener<ConsultationRecommendationViewModel_, ConsultationRecommendationView> listener);

    /**
     * Runs when the view is released from this model.
     */
    ConsultationRecommendationViewModelBuilder onUnbind(
            OnModelUnboundListener<ConsultationRecommendationViewModel_, ConsultationRecommendationView> listener);

    /**
     * Fires only when an EpoxyVisibilityTracker is attached to the RecyclerView; otherwise the
     * listener is never called.
     */
    ConsultationRecommendationViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ConsultationRecommendationViewModel_, ConsultationRecommendationView> listener);

    /**
     * Reports visible size and percentages; also needs an EpoxyVisibilityTracker attached to the
     * RecyclerView.
     */
    ConsultationRecommendationViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ConsultationRecommendationViewModel_, ConsultationRecommendationView> listener);

    /**
     * Only matters in a grid layout; null keeps the model's default span size.
     */
    ConsultationRecommendationViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback override);

    /**
     * Set a style using a builder method.
     *
     * @see ConsultationRecommendationViewStyleApplier.StyleBuilder
     */
    ConsultationRecommendationViewModelBuilder styleBuilder(
            StyleBuilderCallback<ConsultationRecommendationViewStyleApplier.StyleBuilder> builderCallback);

    /**
     * Set a style to use.
     */
    ConsultationRecommendationViewModelBuilder style(Style style);
}
