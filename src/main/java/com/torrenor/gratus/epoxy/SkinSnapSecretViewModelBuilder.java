/*
 * Declares the chainable setters used to configure a SkinSnapSecretView list model, marked with
 * EpoxyBuildScope for use in Epoxy's Kotlin model-building blocks. Each method returns the
 * builder, so calls can be chained in any order. The three content values take strings marked
 * NotNull, and styling goes through either a ready Style, a callback that fills a
 * SkinSnapSecretViewStyleApplier.StyleBuilder, or the default style. The id overloads, the
 * lifecycle and visibility listeners and the span-size callback follow the same shape as the other
 * Epoxy model builders.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.Nullable;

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
public interface SkinSnapSecretViewModelBuilder {
    /**
     * The text and image values are marked NotNull; the rules for enforcing them are left to the
     * implementing model.
     */
    SkinSnapSecretViewModelBuilder title(@NotNull(exception = Exception.class, value = "") String title);

    SkinSnapSecretViewModelBuilder description(@NotNull(exception = Exception.class, value = "") String description);

    SkinSnapSecretViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

    SkinSnapSecretViewModelBuilder style(Style style);

    /**
     * The callback receives a StyleBuilder for this view's style applier and fills it in.
     */
    SkinSnapSecretViewModelBuilder styleBuilder(StyleBuilderCallback<SkinSnapSecretViewStyleApplier.StyleBuilder> callback);

    SkinSnapSecretViewModelBuilder withDefaultStyle();

    /**
     * The id overloads give several ways to form a stable identity for diffing, from one long, two
     * longs, a number array, or one or more strings.
     */
    SkinSnapSecretViewModelBuilder id(long id);

    SkinSnapSecretViewModelBuilder id(@Nullable Number... ids);

    SkinSnapSecretViewModelBuilder id(long id1, long id2);

    SkinSnapSecretViewModelBuilder id(@Nullable CharSequence key);

    SkinSnapSecretViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    SkinSnapSecretViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * The listeners are typed on the concrete model and view, so callbacks receive
     * SkinSnapSecretViewModel_ and SkinSnapSecretView without casting.
     */
    SkinSnapSecretViewModelBuilder onBind(OnModelBoundListener<SkinSnapSecretViewModel_, SkinSnapSecretView> listener);

    SkinSnapSecretViewModelBuilder onUnbind(OnModelUnboundListener<SkinSnapSecretViewModel_, SkinSnapSecretView> listener);

    SkinSnapSecretViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SkinSnapSecretViewModel_, SkinSnapSecretView> listener);

    SkinSnapSecretViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SkinSnapSecretViewModel_, SkinSnapSecretView> listener);

    /**
     * Passing null is allowed by the annotation on the parameter.
     */
    SkinSnapSecretViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
