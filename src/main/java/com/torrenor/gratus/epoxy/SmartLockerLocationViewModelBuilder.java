/*
 * Fluent build interface for a smart locker location list model. Every method returns the builder,
 * so calls chain. Besides the shared id, listener, span and style methods, it sets a selection
 * flag, a keyed click listener that wraps a no-argument Kotlin callback, a location description
 * and opening hours. The string setters are annotated non-null.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * EpoxyBuildScope is a Kotlin DSL marker, so in nested builder lambdas an outer builder's methods
 * cannot be called implicitly.
 */
@EpoxyBuildScope
public interface SmartLockerLocationViewModelBuilder {
    SmartLockerLocationViewModelBuilder id(long id);

    SmartLockerLocationViewModelBuilder id(long id1, long id2);

    SmartLockerLocationViewModelBuilder id(@Nullable CharSequence key);

    SmartLockerLocationViewModelBuilder id(@Nullable CharSequence key, long id);

    SmartLockerLocationViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    SmartLockerLocationViewModelBuilder id(@Nullable Number... ids);

    SmartLockerLocationViewModelBuilder isSelected(boolean isSelected);

    /**
     * The listener may be null. Its key type is a wildcard, and the wrapped value is a Function0
     * that returns Unit.
     */
    SmartLockerLocationViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable KeyedListener<?, Function0<Unit>> listener);

    SmartLockerLocationViewModelBuilder locationDescription(@NotNull String locationDescription);

    SmartLockerLocationViewModelBuilder onBind(OnModelBoundListener<SmartLockerLocationViewModel_, SmartLockerLocationView> listener);

    SmartLockerLocationViewModelBuilder onUnbind(OnModelUnboundListener<SmartLockerLocationViewModel_, SmartLockerLocationView> listener);

    SmartLockerLocationViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SmartLockerLocationViewModel_, SmartLockerLocationView> listener);

    SmartLockerLocationViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SmartLockerLocationViewModel_, SmartLockerLocationView> listener);

    SmartLockerLocationViewModelBuilder openingHour(@NotNull String openingHour);

    SmartLockerLocationViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    SmartLockerLocationViewModelBuilder style(Style style);

    SmartLockerLocationViewModelBuilder styleBuilder(StyleBuilderCallback<SmartLockerLocationViewStyleApplier.StyleBuilder> styleBuilderCallback);

    SmartLockerLocationViewModelBuilder withDefaultStyle();
}
