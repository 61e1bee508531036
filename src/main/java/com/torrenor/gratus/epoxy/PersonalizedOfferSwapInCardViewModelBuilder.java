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
 * A fluid Epoxy model builder that builds {@link PersonalizedOfferSwapInCardViewModel_}.
 */
@EpoxyBuildScope
public interface PersonalizedOfferSwapInCardViewModelBuilder {
    /**
     * Epoxy tells models apart by id when diffing, so every model shown in the same list needs a
     * distinct id that stays stable between builds.
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder id(long id);

    /**
     * Both values are combined into one model id.
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder id(long id, long id2);

    /**
     * The key and the number are combined into one id; the key is marked nullable.
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder id(@Nullable CharSequence key, long id2);

    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder id(@Nullable CharSequence key);

    /**
     * Every key, the first and all the others, goes into the resulting id; null keys are marked as
     * allowed.
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Any number of values can be combined into one id; the entries are marked nullable.
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder id(@Nullable Number... keys);

    /**
     * Marked NotNull, so callers must always supply a string here.
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder imageUrl(@NotNull String imageUrl);

    /**
     * The title can be set as text, a string resource, a formatted string resource or a plural
     * resource; all four are ways to set the same title.
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder title(@Nullable CharSequence title);

    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder title(@StringRes int titleStringRes);

    /**
     * formatArgs fill the placeholders of the string resource.
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder title(@StringRes int titleStringRes, Object... formatArgs);

    /**
     * quantity selects the plural form, and formatArgs fill that form's placeholders.
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder titleQuantityRes(@PluralsRes int titlePluralRes, int quantity, Object... formatArgs);

    /**
     * The description takes the same four forms as the title.
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder description(@Nullable CharSequence description);

    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder description(@StringRes int descriptionStringRes);

    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder description(@StringRes int descriptionStringRes, Object... formatArgs);

    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder descriptionQuantityRes(@PluralsRes int descriptionPluralRes, int quantity,
                                  Object... formatArgs);

    /**
     * Both prices are plain strings, so any currency or number formatting must be done before they
     * reach this builder.
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder regularPrice(@NotNull String regularPrice);

    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder discountedPrice(@NotNull String discountedPrice);

    /**
     * selectButtonName and selectionButtonName are separate properties, each with its own click
     * listener method below.
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder selectButtonName(@NotNull String selectButtonName);

    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder selectionButtonName(@NotNull String selectionButtonName);

    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder infoButtonName(@NotNull String infoButtonName);

    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder isSelected(boolean isSelected);

    /**
     * The click listener is wrapped in a KeyedListener whose key may be of any type; null is
     * accepted.
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder keyedOnSelectButtonClickListener(
            @Nullable KeyedListener<?, View.OnClickListener> keyedListener);

    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder keyedOnSelectionClickListener(
            @Nullable KeyedListener<?, View.OnClickListener> keyedListener);

    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder keyedOnInfoClickListener(
            @Nullable KeyedListener<?, View.OnClickListener> keyedListener);

    /**
     * set a style with the builder callback
     *
     * @param callback Callback which will receive a {@link PersonalizedOfferSwapInCardViewStyleApplier.StyleBuilder}
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder styleBuilder(StyleBuilderCallback<PersonalizedOfferSwapInCardViewStyleApplier.StyleBuilder> callback);

    /**
     * set a style
     *
     * @param style style object to set
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder style(Style style);

    /**
     * set the default style
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder withDefaultStyle();

    /**
     * {@link OnModelBoundListener} to execute when bound to view
     *
     * @param onModelBoundListener Model will be passed back when the listener is triggered
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder onBind(
            OnModelBoundListener<PersonalizedOfferSwapInCardViewModel_, PersonalizedOfferSwapInCardView> onModelBoundListener
    );

    /**
     * {@link OnModelUnboundListener} to execute when View is unbound
     *
     * @param onModelUnboundListener Model will be passed back when the listener is triggered
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder onUnbind(
            OnModelUnboundListener<PersonalizedOfferSwapInCardViewModel_, PersonalizedOfferSwapInCardView> onModelUnboundListener
    );

    /**
     * {@link OnModelVisibilityStateChangedListener} to execute when the model's View visibility changes
     *
     * @param onModelVisibilityStateChangedListener Model will be passed back when the listener is triggered
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PersonalizedOfferSwapInCardViewModel_, PersonalizedOfferSwapInCardView> onModelVisibilityStateChangedListener
    );

    /**
     * {@link OnModelVisibilityChangedListener} to execute when the model's View visibility changes
     *
     * @param onModelVisibilityChangedListener Model will be passed back when the listener is triggered
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PersonalizedOfferSwapInCardViewModel_, PersonalizedOfferSwapInCardView> onModelVisibilityChangedListener
    );

    /**
     * Override the spanSize a model uses when added to a {@link
     * androidx.recyclerview.widget.GridLayoutManager}.
     *
     * @see com.airbnb.epoxy.EpoxyModel#getSpanSize(int, int, int)
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapInCardViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
