/*
 * Declares the chainable setters a caller uses to describe one KolView row: identity, an image
 * URL, article and name text, bind and visibility listeners, a Paris style and a span size. Every
 * method returns the builder, so a row can be built in one expression. KolViewModel_ implements it
 * and refuses to be added to a controller until imageUrl, article and kolName have each been set.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * Builder interface for {@link KolView}.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface KolViewModelBuilder {

    /**
     * The id overloads all pass their keys to the base model's id, which the controller uses to
     * match rows between builds.
     */
    KolViewModelBuilder id(long id);

    KolViewModelBuilder id(long id1, long id2);

    KolViewModelBuilder id(@Nullable CharSequence key);

    KolViewModelBuilder id(@Nullable CharSequence key, long id);

    KolViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    KolViewModelBuilder id(@Nullable Number... ids);

    /**
     * Required; KolViewModel_ throws IllegalArgumentException on null and otherwise records the
     * value as set.
     */
    KolViewModelBuilder imageUrl(@org.jetbrains.annotations.NotNull(exception = Exception.class, value = "") java.lang.String imageUrl);

    /**
     * Text can come from a string resource, a formatted string resource, a literal, or a plural
     * picked by quantity. Any one of these counts as setting the article, and the kolName setters
     * below work the same way.
     */
    KolViewModelBuilder article(@StringRes int stringRes);

    KolViewModelBuilder article(@StringRes int stringRes, java.lang.Object... formatArgs);

    KolViewModelBuilder article(@NonNull CharSequence article);

    KolViewModelBuilder articleQuantityRes(@PluralsRes int pluralRes, int quantity, java.lang.Object... formatArgs);

    KolViewModelBuilder kolName(@StringRes int stringRes);

    KolViewModelBuilder kolName(@StringRes int stringRes, java.lang.Object... formatArgs);

    KolViewModelBuilder kolName(@NonNull CharSequence kolName);

    KolViewModelBuilder kolNameQuantityRes(@PluralsRes int pluralRes, int quantity, java.lang.Object... formatArgs);

    KolViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<KolViewModel_, KolView> listener);

    KolViewModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<KolViewModel_, KolView> listener);

    KolViewModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<KolViewModel_, KolView> listener);

    KolViewModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<KolViewModel_, KolView> listener);

    KolViewModelBuilder style(com.airbnb.paris.styles.Style style);

    KolViewModelBuilder styleBuilder(com.airbnb.epoxy.StyleBuilderCallback<com.torrenor.gratus.epoxy.KolViewStyleApplier.StyleBuilder> styleBuilderCallback);

    KolViewModelBuilder withDefaultStyle();

    KolViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
