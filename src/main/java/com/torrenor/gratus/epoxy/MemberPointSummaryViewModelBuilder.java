/*
 * Declares the chained setters for a model that renders a MemberPointSummaryView, with every
 * method returning the builder so calls can be strung together. It shares the identity, listener,
 * span size and style methods used by the record builder. On top of those, it adds a title that
 * can come from text or from resources, a red-colour flag, a horizontal bias for the title, and
 * two subtotal strings.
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
* A builder interface to be implemented by all models generated for MemberPointSummaryView.
*/
@EpoxyBuildScope
public interface MemberPointSummaryViewModelBuilder {
    MemberPointSummaryViewModelBuilder id(@Nullable CharSequence key);

    MemberPointSummaryViewModelBuilder id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys);

    MemberPointSummaryViewModelBuilder id(long id);

    MemberPointSummaryViewModelBuilder id(long id1, long id2);

    MemberPointSummaryViewModelBuilder id(@Nullable CharSequence key, long id);

    MemberPointSummaryViewModelBuilder id(@Nullable Number... ids);

    MemberPointSummaryViewModelBuilder onBind(
            OnModelBoundListener<MemberPointSummaryViewModel_, MemberPointSummaryView> listener);

    MemberPointSummaryViewModelBuilder onUnbind(
            OnModelUnboundListener<MemberPointSummaryViewModel_, MemberPointSummaryView> listener);

    MemberPointSummaryViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MemberPointSummaryViewModel_, MemberPointSummaryView> listener);

    MemberPointSummaryViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MemberPointSummaryViewModel_, MemberPointSummaryView> listener);

    MemberPointSummaryViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The four title overloads are alternative sources for one value: literal text, a string
     * resource, a string resource formatted with arguments, or a plurals resource chosen by
     * quantity and then formatted.
     */
    MemberPointSummaryViewModelBuilder title(@NonNull CharSequence title);

    MemberPointSummaryViewModelBuilder title(@StringRes int titleStringRes);

    MemberPointSummaryViewModelBuilder title(@StringRes int titleStringRes, Object... titleFormatArgs);

    /**
     * The quantity picks which plural form of the resource is used, and titleFormatArgs fill that
     * form's placeholders.
     */
    MemberPointSummaryViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... titleFormatArgs);

    /**
     * Takes a plain boolean; calling it again simply replaces the earlier value.
     */
    MemberPointSummaryViewModelBuilder isRedColorAmount(boolean isRedColorAmount);

    /**
     * A float the model stores and passes on to the view to position the title horizontally.
     */
    MemberPointSummaryViewModelBuilder titleHorizontalBias(float titleHorizontalBias);

    /**
     * Both subtotal setters take a String marked not null, the same way the record model's text
     * setters are marked.
     */
    MemberPointSummaryViewModelBuilder orderMemberPointAmountSubtotal(
            @NotNull(exception = Exception.class,value = "") String orderMemberPointAmountSubtotal);

    MemberPointSummaryViewModelBuilder orderAmountSubtotal(
            @NotNull(exception = Exception.class,value = "") String orderAmountSubtotal);

    MemberPointSummaryViewModelBuilder withDefaultStyle();

    MemberPointSummaryViewModelBuilder styleBuilder(
            StyleBuilderCallback<MemberPointSummaryViewStyleApplier.StyleBuilder> styleBuilderCallback);

    MemberPointSummaryViewModelBuilder style(Style style);

}
