/*
 * Declares the chained setters for configuring a PaymentFailureView model: its identity, its bind,
 * unbind and visibility listeners, its grid span, a click listener and a Paris style. Each method
 * returns the builder, so calls can be chained in one expression before the model is added to an
 * Epoxy controller.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface PaymentFailureViewModelBuilder {

    /**
     * The six id overloads accept text keys, numeric keys or a mix, giving the model the identity
     * Epoxy uses to match it across rebuilds.
     */
    PaymentFailureViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    PaymentFailureViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long hash);

    PaymentFailureViewModelBuilder id(@androidx.annotation.Nullable CharSequence id,
            @androidx.annotation.Nullable CharSequence... otherIds);

    PaymentFailureViewModelBuilder id(long id);

    PaymentFailureViewModelBuilder id(long id1, long id2);

    PaymentFailureViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    PaymentFailureViewModelBuilder onBind(
            OnModelBoundListener<PaymentFailureViewModel_, PaymentFailureView> listener);

    PaymentFailureViewModelBuilder onUnbind(
            OnModelUnboundListener<PaymentFailureViewModel_, PaymentFailureView> listener);

    PaymentFailureViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PaymentFailureViewModel_, PaymentFailureView> listener);

    PaymentFailureViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PaymentFailureViewModel_, PaymentFailureView> listener);

    PaymentFailureViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * There are two forms of click listener: a plain View.OnClickListener, or an
     * OnModelClickListener whose callback also receives the model and the bound view.
     */
    PaymentFailureViewModelBuilder clickListener(
            @Nullable("") View.OnClickListener clickListener);

    PaymentFailureViewModelBuilder clickListener(
            @Nullable("") OnModelClickListener<PaymentFailureViewModel_, PaymentFailureView> clickListener);

    /**
     * style, withDefaultStyle and styleBuilder are alternative ways to set the same style;
     * styleBuilder's callback receives a StyleBuilder from PaymentFailureViewStyleApplier.
     */
    PaymentFailureViewModelBuilder style(Style style);

    PaymentFailureViewModelBuilder withDefaultStyle();

    PaymentFailureViewModelBuilder styleBuilder(
            StyleBuilderCallback<PaymentFailureViewStyleApplier.StyleBuilder> builderCallback);
}
