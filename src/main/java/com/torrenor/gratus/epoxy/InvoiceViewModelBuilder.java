/*
 * Declares the chained setters used inside an Epoxy build scope to set up an invoice row model
 * that binds to InvoiceView. They cover the model id, invoice text and image fields, visibility
 * values, a keyed click listener, bind and visibility callbacks, span sizing and Paris styling.
 * Every method returns the builder, so settings can be chained in any order. The invoiceType and
 * paymentStatus texts each have four forms: a string resource, a string resource with format
 * arguments, a plural resource with a quantity and format arguments, or a plain CharSequence.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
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

@EpoxyBuildScope
public interface InvoiceViewModelBuilder {

    /**
     * Each id overload turns its arguments into the model's id. Ids must be unique among the
     * models built together, because Epoxy tells models apart by id when it diffs them.
     */
    InvoiceViewModelBuilder id(long id);

    InvoiceViewModelBuilder id(long id1, long id2);

    InvoiceViewModelBuilder id(@Nullable CharSequence key);

    InvoiceViewModelBuilder id(@Nullable CharSequence key, long id2);

    InvoiceViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    InvoiceViewModelBuilder id(@Nullable Number... ids);

    InvoiceViewModelBuilder invoiceNumber(@NotNull(exception = Exception.class, value = "") String invoiceNumber);

    InvoiceViewModelBuilder isBorderVisible(boolean isBorderVisible);

    InvoiceViewModelBuilder image1Url(@NotNull(exception = Exception.class, value = "") String image1Url);

    InvoiceViewModelBuilder image2Url(@NotNull(exception = Exception.class, value = "") String image2Url);

    InvoiceViewModelBuilder image3Url(@NotNull(exception = Exception.class, value = "") String image3Url);

    InvoiceViewModelBuilder moreImagesVisibility(int moreImagesVisibility);

    /**
     * The listener is declared nullable.
     */
    InvoiceViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> callbackProvider);

    /**
     * This resource form and the overloads after it set the same invoiceType text as the
     * CharSequence form, so the last call made decides what is shown.
     */
    InvoiceViewModelBuilder invoiceType(@StringRes int invoiceTypeRes);

    InvoiceViewModelBuilder invoiceType(@StringRes int invoiceTypeRes, Object... invoiceTypeStringFormatArgs);

    InvoiceViewModelBuilder invoiceType(@NonNull CharSequence invoiceType);

    /**
     * The quantity is passed together with the plural resource and the format arguments.
     */
    InvoiceViewModelBuilder invoiceTypeQuantityRes(@PluralsRes int invoiceTypeRes, int quantity, Object... invoiceTypeStringFormatArgs);

    InvoiceViewModelBuilder invoiceTypeImageResource(@DrawableRes int invoiceTypeImageResource);

    InvoiceViewModelBuilder invoiceDate(@NotNull(exception = Exception.class, value = "") String invoiceDate);

    InvoiceViewModelBuilder quantity(@NotNull(exception = Exception.class, value = "") String quantity);

    InvoiceViewModelBuilder quantityVisibility(int quantityVisibility);

    InvoiceViewModelBuilder paymentStatus(@StringRes int paymentStatusRes);

    InvoiceViewModelBuilder paymentStatus(@StringRes int paymentStatusRes, Object... paymentStatusStringFormatArgs);

    InvoiceViewModelBuilder paymentStatus(@NonNull CharSequence paymentStatus);

    InvoiceViewModelBuilder paymentStatusQuantityRes(@PluralsRes int paymentStatusRes, int quantity, Object... paymentStatusStringFormatArgs);

    /**
     * The listener types name InvoiceViewModel_ and InvoiceView, so callbacks receive the concrete
     * model and view without casting.
     */
    InvoiceViewModelBuilder onBind(OnModelBoundListener<InvoiceViewModel_, InvoiceView> listener);

    InvoiceViewModelBuilder onUnbind(OnModelUnboundListener<InvoiceViewModel_, InvoiceView> listener);

    InvoiceViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InvoiceViewModel_, InvoiceView> listener);

    InvoiceViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InvoiceViewModel_, InvoiceView> listener);

    /**
     * The callback is nullable and can be used to change how many grid spans the row takes.
     */
    InvoiceViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The callback receives InvoiceViewStyleApplier's StyleBuilder, not the InvoiceDtlView
     * builder.
     */
    InvoiceViewModelBuilder styleBuilder(StyleBuilderCallback<InvoiceViewStyleApplier.StyleBuilder> builderCallback);

    InvoiceViewModelBuilder style(Style style);

    /**
     * This sets the view's default style, while style() takes an explicit Style instead.
     */
    InvoiceViewModelBuilder withDefaultStyle();
}
