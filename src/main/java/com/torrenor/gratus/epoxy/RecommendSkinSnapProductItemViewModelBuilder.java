/*
 * Fluent builder interface for the Epoxy model of a skin-snap product card. Each method returns
 * the builder so calls can be chained. The text values title, brand name, product name and tags
 * each come in four forms: a direct CharSequence, a string resource, a formatted string resource,
 * or a plural resource chosen by a quantity. The image URL takes only a non-null String. Lifecycle
 * callbacks, span size and style setters match those of the other product models.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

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

import org.jetbrains.annotations.NotNull;

/**
 * Marks this as a builder scope for Epoxy's Kotlin builder lambdas.
 */
@EpoxyBuildScope
public interface RecommendSkinSnapProductItemViewModelBuilder {
    /**
     * The id overloads build the model's identity from longs, char sequences or number parts.
     * Models that keep the same id across rebuilds are treated as the same item when diffing.
     */
    RecommendSkinSnapProductItemViewModelBuilder id(long id);

    RecommendSkinSnapProductItemViewModelBuilder id(long id, long id2);

    RecommendSkinSnapProductItemViewModelBuilder id(@Nullable CharSequence name);

    RecommendSkinSnapProductItemViewModelBuilder id(@Nullable CharSequence name, long id);

    RecommendSkinSnapProductItemViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    RecommendSkinSnapProductItemViewModelBuilder id(@Nullable Number... idPart);

    /**
     * Only this text value is a plain String annotated as non-null. The other text values accept
     * nullable CharSequences or resource ids.
     */
    RecommendSkinSnapProductItemViewModelBuilder productImgUrl(@NotNull(exception = Exception.class, value = "") String productImgUrl);

    /**
     * Text given directly. It may be null.
     */
    RecommendSkinSnapProductItemViewModelBuilder title(@Nullable CharSequence title);

    /**
     * Text given as a string resource id, resolved from resources rather than stored as text.
     */
    RecommendSkinSnapProductItemViewModelBuilder title(@StringRes int title);

    /**
     * String resource formatted with the given arguments.
     */
    RecommendSkinSnapProductItemViewModelBuilder title(@StringRes int title, Object... formatArgs);

    /**
     * Plural resource: the quantity picks the plural form, and formatArgs fill its placeholders.
     */
    RecommendSkinSnapProductItemViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    RecommendSkinSnapProductItemViewModelBuilder productBrandName(@Nullable CharSequence productBrandName);

    RecommendSkinSnapProductItemViewModelBuilder productBrandName(@StringRes int productBrandName);

    RecommendSkinSnapProductItemViewModelBuilder productBrandName(@StringRes int productBrandName, Object... formatArgs);

    RecommendSkinSnapProductItemViewModelBuilder productBrandNameQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    RecommendSkinSnapProductItemViewModelBuilder productName(@Nullable CharSequence productName);

    RecommendSkinSnapProductItemViewModelBuilder productName(@StringRes int productName);

    RecommendSkinSnapProductItemViewModelBuilder productName(@StringRes int productName, Object... formatArgs);

    RecommendSkinSnapProductItemViewModelBuilder productNameQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    /**
     * Tags use the same four forms as the other text values.
     */
    RecommendSkinSnapProductItemViewModelBuilder tags(@Nullable CharSequence tags);

    RecommendSkinSnapProductItemViewModelBuilder tags(@StringRes int tags);

    RecommendSkinSnapProductItemViewModelBuilder tags(@StringRes int tags, Object... formatArgs);

    RecommendSkinSnapProductItemViewModelBuilder tagsQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    /**
     * Optional click listener paired with a key. Null is allowed.
     */
    RecommendSkinSnapProductItemViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

    /**
     * The callbacks are typed to the skin-snap model and view, so a listener receives the concrete
     * model.
     */
    RecommendSkinSnapProductItemViewModelBuilder onBind(OnModelBoundListener<RecommendSkinSnapProductItemViewModel_, RecommendSkinSnapProductItemView> listener);

    RecommendSkinSnapProductItemViewModelBuilder onUnbind(OnModelUnboundListener<RecommendSkinSnapProductItemViewModel_, RecommendSkinSnapProductItemView> listener);

    RecommendSkinSnapProductItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecommendSkinSnapProductItemViewModel_, RecommendSkinSnapProductItemView> listener);

    RecommendSkinSnapProductItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecommendSkinSnapProductItemViewModel_, RecommendSkinSnapProductItemView> listener);

    /**
     * Lets the model set its own span size in a grid.
     */
    RecommendSkinSnapProductItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * withDefaultStyle, style and styleBuilder are three ways to set the Paris style: the default,
     * a prebuilt style, or a builder callback.
     */
    RecommendSkinSnapProductItemViewModelBuilder withDefaultStyle();

    RecommendSkinSnapProductItemViewModelBuilder style(Style style);

    RecommendSkinSnapProductItemViewModelBuilder styleBuilder(StyleBuilderCallback<RecommendSkinSnapProductItemViewStyleApplier.StyleBuilder> builderCallback);
}
