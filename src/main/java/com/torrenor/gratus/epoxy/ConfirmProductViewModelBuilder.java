/*
 * Declares the fluent setters for one product row in an Epoxy list, each of which returns the same
 * builder type so calls can be chained. Callers set an id, the row's texts, visibility and colour
 * ints, flags, a Paris style and lifecycle listeners, in any order. The builder interface has no
 * build method; the generated ConfirmProductViewModel_ named in the listener types is the model
 * that gets bound to a ConfirmProductView. The EpoxyBuildScope annotation marks the builder as a
 * DSL scope for Kotlin model-building blocks.
 */
package com.torrenor.gratus.epoxy;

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

/**
 * Builder for an Epoxy model that shows a {@link ConfirmProductView}.
 */
@EpoxyBuildScope
public interface ConfirmProductViewModelBuilder {
    /**
     * The id overloads give the model its identity in the list, from longs, char sequences or
     * numbers, so each row needs an id that differs from every other row's.
     */
    ConfirmProductViewModelBuilder id(long id);
    ConfirmProductViewModelBuilder id(long id1, long id2);
    ConfirmProductViewModelBuilder id(@Nullable CharSequence charSequence);
    ConfirmProductViewModelBuilder id(@Nullable CharSequence charSequence, long id);
    ConfirmProductViewModelBuilder id(@Nullable CharSequence charSequence1, @Nullable CharSequence... charSequences);
    ConfirmProductViewModelBuilder id(@Nullable Number... number);
    /**
     * A null callback is allowed here, as the annotation states.
     */
    ConfirmProductViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
    /**
     * The brand name can be given as literal text here, or as a string or plural resource through
     * the later overloads.
     */
    ConfirmProductViewModelBuilder brandName(@NonNull CharSequence brandName);
    /**
     * These parameters use the JetBrains NotNull annotation instead of the AndroidX one, with its
     * exception and value attributes filled in.
     */
    ConfirmProductViewModelBuilder memberPointSubtotal(@NotNull(exception = Exception.class, value = "")
            String memberPointSubtotal);
    ConfirmProductViewModelBuilder unitPriceDiscounted(@NonNull CharSequence unitPriceDiscounted);
    ConfirmProductViewModelBuilder remarks(@NotNull(exception = Exception.class, value = "")
            String remarks);
    ConfirmProductViewModelBuilder remarkExpiry(@NotNull(exception = Exception.class, value = "")
            String remarkExpiry);
    ConfirmProductViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "")
            CharSequence imageUrl);
    ConfirmProductViewModelBuilder itemTypeName(@NonNull CharSequence itemTypeName);
    /**
     * The visibility setters take ints, while the border and brand-name setters further down take
     * booleans.
     */
    ConfirmProductViewModelBuilder remarksVisibility(int remarksVisibility);
    ConfirmProductViewModelBuilder remarkExpiryVisibility(int remarkExpiryVisibility);
    ConfirmProductViewModelBuilder companyPaidRemarkVisible(int companyPaidRemarkVisible);
    ConfirmProductViewModelBuilder memberPointSubtotalVisibility(int memberPointSubtotalVisibility);
    /**
     * This quantity is a value of the row in its own right, separate from the quantity arguments
     * of the plural-resource setters below.
     */
    ConfirmProductViewModelBuilder quantity(int quantity);
    /**
     * The colour is passed as a plain int with no colour-resource annotation.
     */
    ConfirmProductViewModelBuilder remarksColor(int remarksColor);
    ConfirmProductViewModelBuilder isBorderVisible(boolean borderVisible);
    ConfirmProductViewModelBuilder isBrandNameVisible(boolean brandNameVisible);
    /**
     * Three ways to style the view: pass a Paris Style, use the view's default style, or build one
     * through a callback on the generated style applier's builder.
     */
    ConfirmProductViewModelBuilder style(Style style);
    ConfirmProductViewModelBuilder withDefaultStyle();
    ConfirmProductViewModelBuilder styleBuilder(StyleBuilderCallback<ConfirmProductViewStyleApplier.StyleBuilder> styleBuilderCallback);
    /**
     * The StringRes overloads resolve text from Android string resources, and the format arguments
     * fill that string's placeholders.
     */
    ConfirmProductViewModelBuilder brandName(@StringRes int brandNameStringRes);
    ConfirmProductViewModelBuilder brandName(@StringRes int brandNameStringRes, Object... brandNameFormatArgs);
    /**
     * With a PluralsRes id, Android picks the plural form from the quantity given here, for
     * example "1 item" against "3 items", and then formats it with the arguments.
     */
    ConfirmProductViewModelBuilder brandNameQuantityRes(@PluralsRes int brandNameStringRes, int quantity, Object... brandNameFormatArgs);
    ConfirmProductViewModelBuilder itemTypeName(@StringRes int itemTypeNameStringRes);
    ConfirmProductViewModelBuilder itemTypeName(@StringRes int itemTypeNameStringRes, Object... itemTypeNameFormatArgs);
    ConfirmProductViewModelBuilder itemTypeNameQuantityRes(@PluralsRes int itemTypeNameStringRes, int quantity, Object... itemTypeNameFormatArgs);
    ConfirmProductViewModelBuilder unitPriceDiscounted(@StringRes int unitPriceDiscountedStringRes);
    ConfirmProductViewModelBuilder unitPriceDiscounted(@StringRes int unitPriceDiscountedStringRes, Object... unitPriceDiscountedFormatArgs);
    ConfirmProductViewModelBuilder unitPriceDiscountedQuantityRes(@PluralsRes int unitPriceDiscountedStringRes, int quantity, Object... unitPriceDiscountedFormatArgs);
    /**
     * The listeners are typed on the generated model and the view, so the callbacks receive both
     * when the row is bound, unbound or changes visibility.
     */
    ConfirmProductViewModelBuilder onBind(OnModelBoundListener<ConfirmProductViewModel_, ConfirmProductView> onModelBoundListener);
    ConfirmProductViewModelBuilder onUnbind(OnModelUnboundListener<ConfirmProductViewModel_, ConfirmProductView> onModelUnboundListener);
    ConfirmProductViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ConfirmProductViewModel_, ConfirmProductView> onModelVisibilityStateChangedListener);
    ConfirmProductViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ConfirmProductViewModel_, ConfirmProductView> onModelVisibilityChangedListener);
}
