package com.torrenor.gratus.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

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
 * Fluent builder for the mission title row, so every setter returns the builder for chaining.
 * imageUrl, title and price are required, and the model throws when added to a controller without
 * any one of them.
 */
@EpoxyBuildScope
public interface MissionTitleViewModelBuilder {
    /**
     * Mission Image
     *
     * @param imageUrl Required attribute for imageUrl
     */
    MissionTitleViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

    /**
     * Mission Title
     *
     * @param title Required attribute for title
     */
    MissionTitleViewModelBuilder title(@NonNull CharSequence title);

    /**
     * Mission Title
     *
     * @param stringRes Required attribute for title
     */
    MissionTitleViewModelBuilder title(@StringRes int stringRes);

    /**
     * Mission Title
     *
     * @param stringRes Required attribute for title
     */
    MissionTitleViewModelBuilder title(@StringRes int stringRes, Object... replacements);

    /**
     * Mission Title
     *
     * @param pluralRes Required attribute for title
     */
    MissionTitleViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... replacements);

    /**
     * Title TextView Style
     */
    MissionTitleViewModelBuilder titleStyle(@StyleRes int style);

    /**
     * Title TextView Gravity
     */
    MissionTitleViewModelBuilder titleTextGravity(int titleTextGravity);

    /**
     * Mission Price
     *
     * @param price Required attribute for price
     */
    MissionTitleViewModelBuilder price(@NonNull CharSequence price);

    /**
     * Mission Price
     *
     * @param stringRes Required attribute for price
     */
    MissionTitleViewModelBuilder price(@StringRes int stringRes);

    /**
     * Mission Price
     *
     * @param stringRes Required attribute for price
     */
    MissionTitleViewModelBuilder price(@StringRes int stringRes, Object... replacements);

    /**
     * Mission Price
     *
     * @param pluralRes Required attribute for price
     */
    MissionTitleViewModelBuilder priceQuantityRes(@PluralsRes int pluralRes, int quantity, Object... replacements);

    /**
     * Price TextView Style
     */
    MissionTitleViewModelBuilder priceStyle(@StyleRes int style);

    /**
     * Price TextView Gravity
     */
    MissionTitleViewModelBuilder priceTextGravity(int priceTextGravity);

    /**
     * Default style for all MissionTitleView instances.
     */
    MissionTitleViewModelBuilder withDefaultStyle();

    /**
     * Replaces the whole style. A later withDefaultStyle or styleBuilder call replaces it again.
     */
    MissionTitleViewModelBuilder style(Style style);

    /**
     * The callback receives a builder already seeded with the view's default style, so only the
     * attributes it sets differ from the default.
     */
    MissionTitleViewModelBuilder styleBuilder(StyleBuilderCallback<MissionTitleViewStyleApplier.StyleBuilder> builderCallback);

    /**
     * For model equality only the presence of a listener counts, not which listener it is.
     */
    MissionTitleViewModelBuilder onBind(OnModelBoundListener<MissionTitleViewModel_, MissionTitleView> listener);

    MissionTitleViewModelBuilder onUnbind(OnModelUnboundListener<MissionTitleViewModel_, MissionTitleView> listener);

    MissionTitleViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MissionTitleViewModel_, MissionTitleView> listener);

    MissionTitleViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MissionTitleViewModel_, MissionTitleView> listener);

    /**
     * Override the size of a model in a grid layout.
     */
    MissionTitleViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Each id overload gives the model the identity Epoxy uses for diffing. Ids must stay unique
     * and stable among the models of one build.
     */
    MissionTitleViewModelBuilder id(@Nullable CharSequence key);

    MissionTitleViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    MissionTitleViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    MissionTitleViewModelBuilder id(long id);

    MissionTitleViewModelBuilder id(long id1, long id2);

    MissionTitleViewModelBuilder id(@Nullable Number... ids);

}
