package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.DrawableRes;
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
 * A fluid Epoxy model builder that builds {@link PersonalizedOfferSwapOutItemViewModel_}.
 */
@EpoxyBuildScope
public interface PersonalizedOfferSwapOutItemViewModelBuilder {
    /**
     * As with every Epoxy model, each id overload must give a distinct id that stays stable among
     * the models shown together.
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder id(long id);

    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder id(long id, long id2);

    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder id(@Nullable CharSequence key, long id2);

    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder id(@Nullable CharSequence key);

    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Any number of values can be combined into one id; the entries are marked nullable.
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder id(@Nullable Number... keys);

    /**
     * A nullable Integer rather than an int, so unlike the other numeric fields it can be left
     * null.
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder subBackground(@DrawableRes @Nullable Integer subBackground);

    /**
     * Marked NotNull, so callers must always supply a string here.
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder imageUrl(@NotNull String imageUrl);

    /**
     * The item type name can be set as text, a string resource, a formatted string resource or a
     * plural resource; all set the same property.
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder itemTypeName(@Nullable CharSequence itemTypeName);

    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder itemTypeName(@StringRes int itemTypeNameStringRes);

    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder itemTypeName(@StringRes int itemTypeNameStringRes, Object... formatArgs);

    /**
     * quantity selects the plural form, and formatArgs fill that form's placeholders.
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder itemTypeNameQuantityRes(@PluralsRes int itemTypeNamePluralRes, int quantity,
                                   Object... formatArgs);

    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder isShowArrow(boolean isShowArrow);

    /**
     * The price is a plain, already formatted string and must not be null.
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder price(@NotNull String price);

    /**
     * qty is a plain int, and this builder checks no range, so zero or negative values are not
     * rejected here.
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder qty(int qty);

    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder isSelected(boolean isSelected);

    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder isExpanded(boolean isExpanded);

    /**
     * Each click listener is wrapped in a KeyedListener whose key may be of any type; null is
     * accepted.
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder keyedOnExpandClickListener(
            @Nullable KeyedListener<?, View.OnClickListener> keyedListener);

    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder keyedOnTickClickListener(
            @Nullable KeyedListener<?, View.OnClickListener> keyedListener);

    /**
     * set a style with the builder callback
     *
     * @param callback Callback which will receive a {@link PersonalizedOfferSwapOutItemViewStyleApplier.StyleBuilder}
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder styleBuilder(StyleBuilderCallback<PersonalizedOfferSwapOutItemViewStyleApplier.StyleBuilder> callback);

    /**
     * set a style
     *
     * @param style style object to set
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder style(Style style);

    /**
     * set the default style
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder withDefaultStyle();

    /**
     * {@link OnModelBoundListener} to execute when bound to view
     *
     * @param onModelBoundListener Model will be passed back when the listener is triggered
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder onBind(
            OnModelBoundListener<PersonalizedOfferSwapOutItemViewModel_, PersonalizedOfferSwapOutItemView> onModelBoundListener
    );

    /**
     * {@link OnModelUnboundListener} to execute when View is unbound
     *
     * @param onModelUnboundListener Model will be passed back when the listener is triggered
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder onUnbind(
            OnModelUnboundListener<PersonalizedOfferSwapOutItemViewModel_, PersonalizedOfferSwapOutItemView> onModelUnboundListener
    );

    /**
     * {@link OnModelVisibilityStateChangedListener} to execute when the model's View visibility changes
     *
     * @param onModelVisibilityStateChangedListener Model will be passed back when the listener is triggered
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PersonalizedOfferSwapOutItemViewModel_, PersonalizedOfferSwapOutItemView> onModelVisibilityStateChangedListener
    );

    /**
     * {@link OnModelVisibilityChangedListener} to execute when the model's View visibility changes
     *
     * @param onModelVisibilityChangedListener Model will be passed back when the listener is triggered
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PersonalizedOfferSwapOutItemViewModel_, PersonalizedOfferSwapOutItemView> onModelVisibilityChangedListener
    );

    /**
     * Override the spanSize a model uses when added to a {@link
     * androidx.recyclerview.widget.GridLayoutManager}.
     *
     * @see com.airbnb.epoxy.EpoxyModel#getSpanSize(int, int, int)
     */
    @SuppressWarnings("unchecked")
    PersonalizedOfferSwapOutItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
