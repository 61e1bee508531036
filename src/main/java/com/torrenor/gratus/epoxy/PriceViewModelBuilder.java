package com.torrenor.gratus.epoxy;

import androidx.annotation.Nullable;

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
 * A builder interface for generating [PriceViewModel_] in an {@link com.airbnb.epoxy.EpoxyController}.
 *
 */
@EpoxyBuildScope
public interface PriceViewModelBuilder {
    /**
     * @param id The new id.
     */
    PriceViewModelBuilder id(long id);

    /**
     * @param id1 The first part of the new id.
     * @param id2 The second part of the new id.
     */
    PriceViewModelBuilder id(long id1, long id2);

    /**
     * @param key The key to append to the default id generated for this model.
     */
    PriceViewModelBuilder id(@Nullable CharSequence key);

    /**
     * @param key The key to append to the default id generated for this model.
     */
    PriceViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @param key The first key to append to the default id generated for this model.
     * @param otherKeys Further keys to continue building the id.
     */
    PriceViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * @param ids The new ids to add.
     */
    PriceViewModelBuilder id(@Nullable Number... ids);

    /**
     * Listener for when this model is bound to a view
     */
    PriceViewModelBuilder onBind(
            OnModelBoundListener<PriceViewModel_, PriceView> onModelBoundListener);

    /**
     * Listener for when this model is unbound from a view
     */
    PriceViewModelBuilder onUnbind(
            OnModelUnboundListener<PriceViewModel_, PriceView> onModelUnboundListener);

    /**
     * Listener for when this model's visibility state changes.
     */
    PriceViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PriceViewModel_, PriceView> onVisibilityStateChanged);

    /**
     * Listener for when this model's visibility changes
     */
    PriceViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PriceViewModel_, PriceView> onVisibilityChanged);

    /**
     * @param listener Called to get the span size of this model if it is used in a grid layout.
     */
    PriceViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback listener);

    /**
     * @param visibility Value for property &quot;regularPriceVisibility&quot;.
     */
    PriceViewModelBuilder regularPriceVisibility(int visibility);

    /**
     * @param style The style to apply to the view.
     */
    PriceViewModelBuilder style(Style style);

    /**
     * @param builderCallback A function that builds the style via a {@link
     * com.torrenor.gratus.epoxy.PriceViewStyleApplier.StyleBuilder}.
     */
    PriceViewModelBuilder styleBuilder(
            StyleBuilderCallback<com.torrenor.gratus.epoxy.PriceViewStyleApplier.StyleBuilder> builderCallback);

    /**
     * Applies the default style... using the {@link PriceViewStyleApplier}.
     */
    PriceViewModelBuilder withDefaultStyle();

    /**
     * @param discountedPrice Value for attribute &quot;discountedPrice&quot;
     */
    PriceViewModelBuilder discountedPrice(
            @NotNull(
                    exception = Exception.class,
                    value = ""
            ) String discountedPrice);

    /**
     * @param regularPrice Value for attribute &quot;regularPrice&quot;
     */
    PriceViewModelBuilder regularPrice(
            @NotNull(
                    exception = Exception.class,
                    value = ""
            ) String regularPrice);

    /**
     * @param subtitle Value for attribute &quot;subtitle&quot;
     */
    PriceViewModelBuilder subtitle(
            @NotNull(
                    exception = Exception.class,
                    value = ""
            ) String subtitle);

    /**
     * @param title Value for attribute &quot;title&quot;
     */
    PriceViewModelBuilder title(
            @NotNull(
                    exception = Exception.class,
                    value = ""
            ) String title);
}
