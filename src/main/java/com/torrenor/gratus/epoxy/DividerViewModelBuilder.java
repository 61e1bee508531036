/*
 * Declares the chainable setup calls for a DividerViewModel_: lifecycle and visibility listeners,
 * ids, title, style and span size. Each returns the builder so calls can be strung together inside
 * an Epoxy build block. Only the signatures are declared here.
 */
package com.torrenor.gratus.epoxy;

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

@EpoxyBuildScope
public interface DividerViewModelBuilder {
    DividerViewModelBuilder onBind(
            OnModelBoundListener<DividerViewModel_, DividerView> listener);

    DividerViewModelBuilder onUnbind(
            OnModelUnboundListener<DividerViewModel_, DividerView> listener);

    DividerViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DividerViewModel_, DividerView> listener);

    DividerViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DividerViewModel_, DividerView> listener);

    /**
     * The id overloads feed their values to EpoxyModel's id handling, which reduces them to one
     * long id. Keep keys stable so the diff matches the same divider across builds.
     */
    DividerViewModelBuilder id(long id);

    DividerViewModelBuilder id(long id, long id2);

    DividerViewModelBuilder id(@Nullable CharSequence key);

    DividerViewModelBuilder id(@Nullable CharSequence key, long id);

    DividerViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    DividerViewModelBuilder id(@Nullable Number... ids);

    /**
     * The title can come from a string resource, a formatted string resource, a plural resource or
     * a literal CharSequence.
     */
    DividerViewModelBuilder title(@StringRes int titleRes);

    DividerViewModelBuilder title(@StringRes int titleRes, Object... formatArgs);

    /**
     * The quantity picks the plural form. formatArgs then fill that form's placeholders.
     */
    DividerViewModelBuilder titleQuantityRes(@PluralsRes int pluralsRes, int quantity,
                                             Object... formatArgs);

    DividerViewModelBuilder title(@Nullable CharSequence title);

    DividerViewModelBuilder withDefaultStyle();

    DividerViewModelBuilder style(Style style);

    /**
     * The callback receives DividerViewStyleApplier's StyleBuilder, and the built style is used
     * for this model.
     */
    DividerViewModelBuilder styleBuilder(StyleBuilderCallback<DividerViewStyleApplier.StyleBuilder> builderCallback);

    DividerViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
