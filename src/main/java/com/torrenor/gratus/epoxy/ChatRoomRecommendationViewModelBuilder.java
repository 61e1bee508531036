/*
 * Declares the chainable setters of a chat room recommendation Epoxy model; every method returns
 * the builder, so a model can be configured in one expression. Beyond the identity, style and
 * lifecycle listener hooks, it sets the card's image URL, title, index, price and original price
 * with their visibilities, and two buttons that each take text, a keyed click listener and a
 * visibility.
 */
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
 * Epoxy's build-scope marker keeps nested Kotlin model builders from calling this builder's
 * setters implicitly.
 */
@EpoxyBuildScope
public interface ChatRoomRecommendationViewModelBuilder {

    /**
     * The id overloads accept a long, two longs, a key, a key with a number, a key with further
     * keys, or several numbers.
     */
    ChatRoomRecommendationViewModelBuilder id(long id);

    ChatRoomRecommendationViewModelBuilder id(
            long idPart1,
            long idPart2);

    ChatRoomRecommendationViewModelBuilder id(
            @androidx.annotation.Nullable CharSequence key);

    ChatRoomRecommendationViewModelBuilder id(
            @androidx.annotation.Nullable CharSequence key,
            long id);

    ChatRoomRecommendationViewModelBuilder id(
            @androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... ids);

    ChatRoomRecommendationViewModelBuilder id(
            @androidx.annotation.Nullable Number... ids);

    /**
     * The style can be given as a ready Paris style, as the view's default, or through a callback
     * that fills a ChatRoomRecommendationViewStyleApplier.StyleBuilder.
     */
    ChatRoomRecommendationViewModelBuilder style(
            com.airbnb.paris.styles.Style style);

    ChatRoomRecommendationViewModelBuilder withDefaultStyle();

    ChatRoomRecommendationViewModelBuilder styleBuilder(
            StyleBuilderCallback<com.torrenor.gratus.epoxy.ChatRoomRecommendationViewStyleApplier.StyleBuilder>
                            builderCallback
    );

    /**
     * Bind and unbind listeners are typed to receive this model class together with the
     * ChatRoomRecommendationView.
     */
    ChatRoomRecommendationViewModelBuilder onBind(
            OnModelBoundListener<ChatRoomRecommendationViewModel_, com.torrenor.gratus.epoxy.ChatRoomRecommendationView>
                            listener
    );

    ChatRoomRecommendationViewModelBuilder onUnbind(
            OnModelUnboundListener<ChatRoomRecommendationViewModel_, com.torrenor.gratus.epoxy.ChatRoomRecommendationView>
                            listener
    );

    /**
     * Two separate visibility hooks exist: one for visibility state changes and one for visibility
     * changes.
     */
    ChatRoomRecommendationViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ChatRoomRecommendationViewModel_, com.torrenor.gratus.epoxy.ChatRoomRecommendationView>
                            listener
    );

    ChatRoomRecommendationViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ChatRoomRecommendationViewModel_, com.torrenor.gratus.epoxy.ChatRoomRecommendationView>
                            listener
    );

    /**
     * The span size callback may be null.
     */
    ChatRoomRecommendationViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * The image URL is a CharSequence marked not null, while the price fields below take Strings.
     */
    ChatRoomRecommendationViewModelBuilder imageUrl(
            @NotNull CharSequence imageUrl);

    /**
     * The title has four forms: a string resource, a string resource with format arguments, plain
     * text, or a plurals resource with a quantity and format arguments; both button text setters
     * repeat this pattern.
     */
    ChatRoomRecommendationViewModelBuilder title(
            @StringRes int stringRes);

    ChatRoomRecommendationViewModelBuilder title(
            @StringRes int stringRes,
            Object... formatArgs);

    ChatRoomRecommendationViewModelBuilder title(
            @NonNull CharSequence title);

    ChatRoomRecommendationViewModelBuilder titleQuantityRes(
            @PluralsRes int pluralRes,
            int quantity,
            Object... formatArgs);

    /**
     * index, originalPrice and price each take a String marked not null.
     */
    ChatRoomRecommendationViewModelBuilder index(
            @NotNull String index);

    ChatRoomRecommendationViewModelBuilder originalPrice(
            @NotNull String originalPrice);

    ChatRoomRecommendationViewModelBuilder price(
            @NotNull String price);

    /**
     * Each visibility setter takes a plain int with no annotation limiting its values.
     */
    ChatRoomRecommendationViewModelBuilder priceVisibility(
            int visibility);

    ChatRoomRecommendationViewModelBuilder originalPriceVisibility(
            int visibility);

    ChatRoomRecommendationViewModelBuilder btnLeftText(
            @StringRes int stringRes);

    ChatRoomRecommendationViewModelBuilder btnLeftText(
            @StringRes int stringRes,
            Object... formatArgs);

    ChatRoomRecommendationViewModelBuilder btnLeftText(
            @NonNull CharSequence text);

    ChatRoomRecommendationViewModelBuilder btnLeftTextQuantityRes(
            @PluralsRes int pluralRes,
            int quantity,
            Object... formatArgs);

    /**
     * Both button click listeners are wrapped in a KeyedListener and may be null.
     */
    ChatRoomRecommendationViewModelBuilder btnLeftKeyedOnClickListener(
            @Nullable KeyedListener<?, View.OnClickListener> listener
    );

    ChatRoomRecommendationViewModelBuilder btnLeftVisibility(
            int visibility);

    ChatRoomRecommendationViewModelBuilder btnRightText(
            @StringRes int stringRes);

    ChatRoomRecommendationViewModelBuilder btnRightText(
            @StringRes int stringRes,
            Object... formatArgs);

    ChatRoomRecommendationViewModelBuilder btnRightText(
            @NonNull CharSequence text);

    ChatRoomRecommendationViewModelBuilder btnRightTextQuantityRes(
            @PluralsRes int pluralRes,
            int quantity,
            Object... formatArgs);

    ChatRoomRecommendationViewModelBuilder btnRightKeyedOnClickListener(
            @Nullable KeyedListener<?, View.OnClickListener> listener
    );

    ChatRoomRecommendationViewModelBuilder btnRightVisibility(
            int visibility);
}
