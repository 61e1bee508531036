/*
 * Declares the chained setters a caller uses to describe a PaymentMethodView row: ids, texts with
 * visibility values, up to three drawable resources, selection and enabled flags, a keyed click
 * listener, style and lifecycle listeners. Every method returns the builder, so calls can be
 * chained in any order.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.DrawableRes;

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
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel}s from {@link PaymentMethodView}.
 */
@EpoxyBuildScope
public interface PaymentMethodViewModelBuilder {

    /**
     * The id may be a number, a pair of numbers, a string key, a key with further keys, a key plus
     * a number, or a list of numbers; Epoxy uses it to tell models apart when diffing.
     */
    PaymentMethodViewModelBuilder id(long id);

    PaymentMethodViewModelBuilder id(long id1, long id2);

    PaymentMethodViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    PaymentMethodViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2);

    PaymentMethodViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    PaymentMethodViewModelBuilder id(@androidx.annotation.Nullable Number... ids);
    PaymentMethodViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PaymentMethodViewModel_, PaymentMethodView> handler);
    PaymentMethodViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PaymentMethodViewModel_, PaymentMethodView> handler);
    PaymentMethodViewModelBuilder isEnabled(boolean isEnabled);
    PaymentMethodViewModelBuilder keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

    PaymentMethodViewModelBuilder isSelected(boolean isSelected);

    /**
     * The text setters are annotated not-null; whether the discount and remark show is set
     * separately through the matching int visibility setters.
     */
    PaymentMethodViewModelBuilder discount(@NotNull(exception = Exception.class,value = "") String discount);

    PaymentMethodViewModelBuilder discountVisibility(int discountVisibility);

    PaymentMethodViewModelBuilder paymentMethodTitle(@NotNull(exception = Exception.class,value = "") String paymentMethodTitle);

    PaymentMethodViewModelBuilder remark(@NotNull(exception = Exception.class,value = "") String remark);

    PaymentMethodViewModelBuilder remarkVisibility(int remarkVisibility);

    PaymentMethodViewModelBuilder drawableRes(@DrawableRes int drawableRes);

    /**
     * Unlike drawableRes, the second and third drawables are boxed Integers marked nullable, so a
     * caller may pass null for them.
     */
    PaymentMethodViewModelBuilder drawableRes2(@DrawableRes @Nullable("") Integer drawableRes2);

    PaymentMethodViewModelBuilder drawableRes3(@DrawableRes @Nullable("") Integer drawableRes3);
    PaymentMethodViewModelBuilder style(Style style);
    PaymentMethodViewModelBuilder withDefaultStyle();
    /**
     * Takes a callback that fills in a PaymentMethodViewStyleApplier.StyleBuilder; style sets a
     * ready-made Style instead, and withDefaultStyle selects the default one.
     */
    PaymentMethodViewModelBuilder styleBuilder(StyleBuilderCallback<PaymentMethodViewStyleApplier.StyleBuilder> styleBuilderCallback);
    PaymentMethodViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    PaymentMethodViewModelBuilder onBind(OnModelBoundListener<PaymentMethodViewModel_, PaymentMethodView> listener);
    PaymentMethodViewModelBuilder onUnbind(OnModelUnboundListener<PaymentMethodViewModel_, PaymentMethodView> listener);
}
