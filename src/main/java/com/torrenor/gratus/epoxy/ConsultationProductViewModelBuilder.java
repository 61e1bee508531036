package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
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
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link ConsultationProductViewModel_}.
 */
@EpoxyBuildScope
public interface ConsultationProductViewModelBuilder {

    /**
     * @param id the model id
     */
    ConsultationProductViewModelBuilder id(long id);

    /**
     * @param id1 first part of the model id
     * @param id2 second part of the model id
     */
    ConsultationProductViewModelBuilder id(long id1, long id2);

    /**
     * @param key the model id key
     */
    ConsultationProductViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * @param key the model id key
     * @param id number combined with the key
     */
    ConsultationProductViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * @param key the model id key
     * @param otherKeys further keys combined with the key
     */
    ConsultationProductViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * @param idNumbers numbers combined into the model id
     */
    ConsultationProductViewModelBuilder id(@androidx.annotation.Nullable Number... idNumbers);

    /**
     * @param imageUrl url of the image to be shown
     */
    ConsultationProductViewModelBuilder imageUrl(@NotNull CharSequence imageUrl);

    /**
     * @param title The CharSequence to be shown
     */
    ConsultationProductViewModelBuilder title(@NonNull CharSequence title);

    /**
     * @param title string resource to be shown
     */
    ConsultationProductViewModelBuilder title(@StringRes int title);

    /**
     * @param title string resource to be shown
     * @param formatArgs arguments for the format string
     */
    ConsultationProductViewModelBuilder title(@StringRes int title, Object... formatArgs);

    /**
     * @param quantityRes plurals resource to be shown
     * @param quantity quantity selecting the plural form
     * @param formatArgs arguments for the format string
     */
    ConsultationProductViewModelBuilder titleQuantityRes(@PluralsRes int quantityRes, int quantity, Object... formatArgs);

    /**
     * @param description The CharSequence to be shown
     */
    ConsultationProductViewModelBuilder description(@NonNull CharSequence description);

    /**
     * @param description string resource to be shown
     */
    ConsultationProductViewModelBuilder description(@StringRes int description);

    /**
     * @param description string resource to be shown
     * @param formatArgs arguments for the format string
     */
    ConsultationProductViewModelBuilder description(@StringRes int description, Object... formatArgs);

    /**
     * @param quantityRes plurals resource to be shown
     * @param quantity quantity selecting the plural form
     * @param formatArgs arguments for the format string
     */
    ConsultationProductViewModelBuilder descriptionQuantityRes(@PluralsRes int quantityRes, int quantity, Object... formatArgs);

    /**
     * @param btnActionText The CharSequence to be shown
     */
    ConsultationProductViewModelBuilder btnActionText(@NonNull CharSequence btnActionText);

    /**
     * @param btnActionText string resource to be shown
     */
    ConsultationProductViewModelBuilder btnActionText(@StringRes int btnActionText);

    /**
     * @param btnActionText string resource to be shown
     * @param formatArgs arguments for the format string
     */
    ConsultationProductViewModelBuilder btnActionText(@StringRes int btnActionText, Object... formatArgs);

    /**
     * @param quantityRes plurals resource to be shown
     * @param quantity quantity selecting the plural form
     * @param formatArgs arguments for the format string
     */
    ConsultationProductViewModelBuilder btnActionTextQuantityRes(@PluralsRes int quantityRes, int quantity, Object... formatArgs);

    /**
     * @param btnActionBackgroundResource drawable resource of the button background
     */
    ConsultationProductViewModelBuilder btnActionBackgroundResource(@DrawableRes int btnActionBackgroundResource);

    /**
     * @param btnActionTextAppearance text appearance style of the button
     */
    ConsultationProductViewModelBuilder btnActionTextAppearance(@StyleRes int btnActionTextAppearance);

    /**
     * @param btnActionKeyedOnClickListener click listener of the button, may be null
     */
    ConsultationProductViewModelBuilder btnActionKeyedOnClickListener(@Nullable KeyedListener<?, View.OnClickListener> btnActionKeyedOnClickListener);

    /**
     * @param price The price to be shown
     */
    ConsultationProductViewModelBuilder price(@NotNull String price);

    /**
     * @param originalPrice The original price to be shown
     */
    ConsultationProductViewModelBuilder originalPrice(@NotNull String originalPrice);

    /**
     * @param originalPriceVisibility visibility of the original price
     */
    ConsultationProductViewModelBuilder originalPriceVisibility(int originalPriceVisibility);

    /**
     * Applies the default style of ConsultationProductView.
     */
    ConsultationProductViewModelBuilder withDefaultStyle();
    /**
     * Builds the style of ConsultationProductView with the given callback.
     */
    ConsultationProductViewModelBuilder styleBuilder(StyleBuilderCallback<ConsultationProductViewStyleApplier.StyleBuilder> styleBuilderCallback);
    /**
     * The Style to be applied to ConsultationProductView.
     */
    ConsultationProductViewModelBuilder style(Style style);
    /**
     * @param onModelBoundListener Model will be bound callback.
     */
    ConsultationProductViewModelBuilder onBind(OnModelBoundListener<ConsultationProductViewModel_, ConsultationProductView> onModelBoundListener);
    /**
     * Model will be unbound callback.
     */
    ConsultationProductViewModelBuilder onUnbind(OnModelUnboundListener<ConsultationProductViewModel_, ConsultationProductView> onModelUnboundListener);

    /**
     * Model visibility state has changed callback.
     */
    ConsultationProductViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ConsultationProductViewModel_, ConsultationProductView> onModelVisibilityStateChangedListener);

    /**
     * Model visibility has changed callback.
     */
    ConsultationProductViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ConsultationProductViewModel_, ConsultationProductView> onModelVisibilityChangedListener);

    /**
     * Passing null leaves the model with its own span size. It returns this builder, so the call
     * can be chained with the other setters.
     */
    ConsultationProductViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
