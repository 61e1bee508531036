package com.torrenor.gratus.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate an {@link EpoxyModel} from {@link CartGratusClubRedemptionView}.
 */
@EpoxyBuildScope
public interface CartGratusClubRedemptionViewModelBuilder {
    /**
     * The same id rules apply as for every Epoxy model. The id stays stable for the same
     * redemption entry across rebuilds and is unique within one build, since diffing and
     * animations follow it.
     */
    CartGratusClubRedemptionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CartGratusClubRedemptionViewModelBuilder id(long id);

    /**
     * The pair forms one id, so only the combination has to be unique.
     */
    CartGratusClubRedemptionViewModelBuilder id(long id1, long id2);

    /**
     * The text namespaces the number, keeping ("redemption", 5) apart from another model built
     * with id 5.
     */
    CartGratusClubRedemptionViewModelBuilder id(@androidx.annotation.Nullable CharSequence idKey, long id);

    /**
     * Every key, including each vararg, is hashed into the single id, in order.
     */
    CartGratusClubRedemptionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2);

    /**
     * Order matters, since the values combine in sequence into one id.
     */
    CartGratusClubRedemptionViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * With null, the model's own span size decides its width. A callback can base it on the grid's
     * span count and position.
     */
    CartGratusClubRedemptionViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * @param description Sets the property value.
     */
    CartGratusClubRedemptionViewModelBuilder description(@Nullable String description);

    /**
     * @param iconUrl Sets the property value.
     */
    CartGratusClubRedemptionViewModelBuilder iconUrl(@Nullable String iconUrl);

    /**
     * @param buttonTitle Sets the property value.
     */
    CartGratusClubRedemptionViewModelBuilder buttonTitle(@Nullable String buttonTitle);

    /**
     * @param value Sets the property value.
     */
    CartGratusClubRedemptionViewModelBuilder onButtonClickListener(@Nullable KeyedListener<?, android.view.View.OnClickListener> value);

    CartGratusClubRedemptionViewModelBuilder withDefaultStyle();

    /**
     * Takes a finished Style object. styleBuilder instead builds one through
     * CartGratusClubRedemptionViewStyleApplier.StyleBuilder.
     */
    CartGratusClubRedemptionViewModelBuilder style(Style override);

    /**
     * @param styleBuilderCallback The {@link com.airbnb.epoxy.StyleBuilderCallback} for a {@link
     * com.airbnb.paris.styles.StyleBuilder} that will be used to set view attributes.
     */
    CartGratusClubRedemptionViewModelBuilder styleBuilder(StyleBuilderCallback<CartGratusClubRedemptionViewStyleApplier.StyleBuilder> styleBuilderCallback);

    /**
     * @param onModelBoundListener The {@link com.airbnb.epoxy.OnModelBoundListener} to execute when bound.
     */
    CartGratusClubRedemptionViewModelBuilder onBind(OnModelBoundListener<CartGratusClubRedemptionViewModel_, CartGratusClubRedemptionView> onModelBoundListener);

    /**
     * @param onModelUnboundListener The {@link com.airbnb.epoxy.OnModelUnboundListener} to execute when unbound.
     */
    CartGratusClubRedemptionViewModelBuilder onUnbind(OnModelUnboundListener<CartGratusClubRedemptionViewModel_, CartGratusClubRedemptionView> onModelUnboundListener);

    /**
     * @param onModelVisibilityStateChangedListener The {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener} to execute when the visibility state changes.
     */
    CartGratusClubRedemptionViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CartGratusClubRedemptionViewModel_, CartGratusClubRedemptionView> onModelVisibilityStateChangedListener);

    /**
     * @param onModelVisibilityChangedListener The {@link com.airbnb.epoxy.OnModelVisibilityChangedListener} to execute when the visibility changes.
     */
    CartGratusClubRedemptionViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CartGratusClubRedemptionViewModel_, CartGratusClubRedemptionView> onModelVisibilityChangedListener);
}
