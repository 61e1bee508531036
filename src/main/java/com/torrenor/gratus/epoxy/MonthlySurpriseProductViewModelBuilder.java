/*
 * Declares the chainable configuration contract for a MonthlySurpriseProductViewModel_ inside an
 * Epoxy build scope; every method returns the builder itself, and the interface imposes no call
 * order. Content setters supply the product card's texts, image URL, price strings, tags and two
 * button labels, plus int visibility values for remarks and regular price and a float alpha for
 * the right button. Styling goes through Paris, as a ready Style, a callback on
 * MonthlySurpriseProductViewStyleApplier.StyleBuilder, or withDefaultStyle.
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

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link MonthlySurpriseProductViewModel_}.
 * <p>
 * See {@link EpoxyBuildScope}
 */
@EpoxyBuildScope
public interface MonthlySurpriseProductViewModelBuilder {
    /**
     * The id overloads give the model its Epoxy identity, which Epoxy uses to diff and reuse
     * views, so the key must stay the same for one product across rebuilds and be unique among
     * sibling models.
     */
    MonthlySurpriseProductViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    MonthlySurpriseProductViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * Combines a primary key with further keys, for example a section key plus a product key; the
     * key and the varargs array are both annotated nullable.
     */
    MonthlySurpriseProductViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
                                              @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * Takes any mix of Number types, so Integer and Long values can be passed in one call.
     */
    MonthlySurpriseProductViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    MonthlySurpriseProductViewModelBuilder id(long id1, long id2);

    MonthlySurpriseProductViewModelBuilder id(long id);

    /**
     * The lifecycle hooks are typed with the concrete model and MonthlySurpriseProductView, so
     * listeners read model fields and touch the view without casting.
     */
    MonthlySurpriseProductViewModelBuilder onBind(
            OnModelBoundListener<MonthlySurpriseProductViewModel_, MonthlySurpriseProductView> onModelBoundListener);

    MonthlySurpriseProductViewModelBuilder onUnbind(
            OnModelUnboundListener<MonthlySurpriseProductViewModel_, MonthlySurpriseProductView> onModelUnboundListener);

    MonthlySurpriseProductViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MonthlySurpriseProductViewModel_, MonthlySurpriseProductView> onModelVisibilityChangedListener);

    MonthlySurpriseProductViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MonthlySurpriseProductViewModel_, MonthlySurpriseProductView> onModelVisibilityStateChangedListener);

    MonthlySurpriseProductViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    MonthlySurpriseProductViewModelBuilder btnLeftText(@NotNull String btnLeftText);

    MonthlySurpriseProductViewModelBuilder btnRightText(@NotNull String btnRightText);

    MonthlySurpriseProductViewModelBuilder btnRightAlpha(float btnRightAlpha);

    MonthlySurpriseProductViewModelBuilder imageUrl(@NotNull String imageUrl);

    MonthlySurpriseProductViewModelBuilder brandName(@NotNull String brandName);

    MonthlySurpriseProductViewModelBuilder itemTypeName(@NotNull String itemTypeName);

    MonthlySurpriseProductViewModelBuilder itemTypeDesc(@NotNull String itemTypeDesc);

    MonthlySurpriseProductViewModelBuilder remarks(@NotNull String remarks);

    /**
     * Visibility arrives as a plain int rather than a boolean, and nothing here restricts which
     * values are passed.
     */
    MonthlySurpriseProductViewModelBuilder remarksVisibility(int remarksVisibility);

    MonthlySurpriseProductViewModelBuilder regularPrice(@NotNull String regularPrice);

    MonthlySurpriseProductViewModelBuilder regularPriceVisibility(int regularPriceVisibility);

    MonthlySurpriseProductViewModelBuilder discountedPrice(@NotNull String discountedPrice);

    /**
     * The list reference is annotated non-null, but its elements carry no annotation.
     */
    MonthlySurpriseProductViewModelBuilder tags(@NotNull List<String> tags);

    /**
     * Both button listeners are nullable and keyed, each taking a KeyedListener that wraps a
     * View.OnClickListener.
     */
    MonthlySurpriseProductViewModelBuilder btnRightKeyedOnClickListener(@Nullable KeyedListener<?, View.OnClickListener> listener);

    MonthlySurpriseProductViewModelBuilder btnLeftKeyedOnClickListener(@Nullable KeyedListener<?, View.OnClickListener> listener);

    MonthlySurpriseProductViewModelBuilder style(Style style);

    /**
     * The callback is handed MonthlySurpriseProductViewStyleApplier.StyleBuilder, whose addDefault
     * can seed the view's default style before other attributes are added.
     */
    MonthlySurpriseProductViewModelBuilder styleBuilder(StyleBuilderCallback<MonthlySurpriseProductViewStyleApplier.StyleBuilder> styleBuilderCallback);

    MonthlySurpriseProductViewModelBuilder withDefaultStyle();

}
