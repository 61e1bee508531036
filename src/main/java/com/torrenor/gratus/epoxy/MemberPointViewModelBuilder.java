/*
 * A chaining interface for configuring a MemberPointView model. Every method returns the builder,
 * so calls can be strung together before the model is added. It declares two annotated string
 * attributes and two text attributes. Each text attribute comes in four forms: string resource,
 * string resource with format arguments, literal text, and plurals resource with quantity. It also
 * covers a check flag, a keyed click listener, selector visibility, bind and visibility listeners,
 * Paris styling, ids and span size.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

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
 * A builder interface that allows for chaining model attributes.
 */
@EpoxyBuildScope
public interface MemberPointViewModelBuilder {

    /**
     * Both point-amount strings carry NotNull annotations, unlike the nullable click listener
     * below.
     */
    MemberPointViewModelBuilder memberPointRemaining(@NotNull(exception = Exception.class, value = "") String memberPointRemaining);

    MemberPointViewModelBuilder memberPointToRedeemProducts(@NotNull(exception = Exception.class, value = "") String memberPointToRedeemProducts);

    /**
     * The four memberPointUnit forms set the same attribute. The literal-text form is annotated
     * NonNull, while the matching payWith form accepts null.
     */
    MemberPointViewModelBuilder memberPointUnit(@StringRes int memberPointUnitRes);

    MemberPointViewModelBuilder memberPointUnit(@StringRes int memberPointUnitRes, Object... formatArgs);

    MemberPointViewModelBuilder memberPointUnit(@NonNull CharSequence memberPointUnit);

    /**
     * Takes a plurals resource, the quantity that selects the plural form, and optional format
     * arguments.
     */
    MemberPointViewModelBuilder memberPointUnitQuantityRes(@PluralsRes int memberPointUnitRes, int quantity, Object... formatArgs);

    MemberPointViewModelBuilder payWith(@StringRes int payWithRes);

    MemberPointViewModelBuilder payWith(@StringRes int payWithRes, Object... formatArgs);

    MemberPointViewModelBuilder payWith(@Nullable CharSequence payWith);

    MemberPointViewModelBuilder payWithQuantityRes(@PluralsRes int payWithRes, int quantity, Object... formatArgs);

    MemberPointViewModelBuilder isChecked(boolean isChecked);

    /**
     * The listener is wrapped in KeyedListener and annotated nullable.
     */
    MemberPointViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> clickListener);

    /**
     * Takes a plain int visibility value with no range stated in the signature.
     */
    MemberPointViewModelBuilder selectorVisibility(int visibility);

    MemberPointViewModelBuilder onBind(OnModelBoundListener<MemberPointViewModel_, MemberPointView> listener);

    MemberPointViewModelBuilder onUnbind(OnModelUnboundListener<MemberPointViewModel_, MemberPointView> listener);

    MemberPointViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MemberPointViewModel_, MemberPointView> listener);

    MemberPointViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MemberPointViewModel_, MemberPointView> listener);

    MemberPointViewModelBuilder style(Style style);

    MemberPointViewModelBuilder withDefaultStyle();

    /**
     * The callback receives a MemberPointViewStyleApplier.StyleBuilder to fill in.
     */
    MemberPointViewModelBuilder styleBuilder(StyleBuilderCallback<MemberPointViewStyleApplier.StyleBuilder> builderCallback);

    /**
     * The six id overloads accept a long, two longs, char sequences, a key with a long, or a
     * varargs of numbers.
     */
    MemberPointViewModelBuilder id(long id);

    MemberPointViewModelBuilder id(long id1, long id2);

    MemberPointViewModelBuilder id(@Nullable CharSequence key);

    MemberPointViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    MemberPointViewModelBuilder id(@Nullable CharSequence key, long id);

    MemberPointViewModelBuilder id(@Nullable Number... ids);

    MemberPointViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
