/*
 * Declares the chained setters for a special-offer list item model. It has six id overloads, four
 * text setters for image URL, name, description and price, a keyed click listener for the
 * add-to-cart button, three ways to pick a style, and bind, unbind and visibility listeners. Every
 * method returns the builder so calls can be chained.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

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

@EpoxyBuildScope
public interface SpecialOfferViewModelBuilder {

    SpecialOfferViewModelBuilder id(long id);

    SpecialOfferViewModelBuilder id(long id, long id1);

    SpecialOfferViewModelBuilder id(@androidx.annotation.Nullable CharSequence s);

    SpecialOfferViewModelBuilder id(@androidx.annotation.Nullable CharSequence s, long id);

    SpecialOfferViewModelBuilder id(@androidx.annotation.Nullable CharSequence s,
                                    @androidx.annotation.Nullable CharSequence... cs);

    SpecialOfferViewModelBuilder id(@androidx.annotation.Nullable Number... numbers);

    /**
     * The four text setters mark their argument NotNull, while the add-to-cart listener is marked
     * Nullable and is the one value here meant to accept null.
     */
    SpecialOfferViewModelBuilder imageUrl(
            @NotNull(exception = Exception.class, value = "")
            String imageUrl);

    SpecialOfferViewModelBuilder name(
            @NotNull(exception = Exception.class, value = "")
            String name);

    SpecialOfferViewModelBuilder desc(
            @NotNull(exception = Exception.class, value = "")
            String desc);

    SpecialOfferViewModelBuilder price(
            @NotNull(exception = Exception.class, value = "")
            String price);

    SpecialOfferViewModelBuilder btnAddToCartKeyedOnClickListener(
            @Nullable("")
            KeyedListener<?, View.OnClickListener> btnAddToCartKeyedOnClickListener);

    /**
     * A style can be given ready-made, filled in through a callback on
     * SpecialOfferViewStyleApplier.StyleBuilder, or taken as the default.
     */
    SpecialOfferViewModelBuilder style(Style style);

    SpecialOfferViewModelBuilder styleBuilder(StyleBuilderCallback<com.torrenor.gratus.epoxy.SpecialOfferViewStyleApplier.StyleBuilder> styleBuilderCallback);

    SpecialOfferViewModelBuilder withDefaultStyle();

    /**
     * The listener types name SpecialOfferViewModel_ and SpecialOfferView, so callbacks receive
     * the concrete model and view.
     */
    SpecialOfferViewModelBuilder onBind(OnModelBoundListener<SpecialOfferViewModel_, SpecialOfferView> listener);

    SpecialOfferViewModelBuilder onUnbind(OnModelUnboundListener<SpecialOfferViewModel_, SpecialOfferView> listener);

    SpecialOfferViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpecialOfferViewModel_, SpecialOfferView> listener);

    SpecialOfferViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpecialOfferViewModel_, SpecialOfferView> listener);

    /**
     * Marked Nullable, so null may be passed here.
     */
    SpecialOfferViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
