/*
 * Declares the chainable setters for a model that shows a vertical container of nested Epoxy
 * models. Every method returns the builder, so calls can be strung together inside an Epoxy build
 * scope. VerticalContainerViewModel_ implements it, and of its values only the child model list
 * must be set before the model is added to a controller.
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

import java.util.List;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface VerticalContainerViewModelBuilder {

    VerticalContainerViewModelBuilder id(long id);

    VerticalContainerViewModelBuilder id(long key, long id);

    VerticalContainerViewModelBuilder id(@Nullable CharSequence id);

    /**
     * The first key and the extra keys are combined by the base EpoxyModel into one id.
     */
    VerticalContainerViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    VerticalContainerViewModelBuilder id(@Nullable Number... ids);

    VerticalContainerViewModelBuilder id(@Nullable CharSequence key, long id);

    VerticalContainerViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    VerticalContainerViewModelBuilder tag(@NotNull(exception = Exception.class,value = "") String tag);

    /**
     * The list is stored as given and handed to the view on bind; the implementation rejects null
     * with IllegalArgumentException.
     */
    VerticalContainerViewModelBuilder models(@NotNull(exception = Exception.class,value = "") List<? extends EpoxyModel<?>> models);

    VerticalContainerViewModelBuilder onBind(OnModelBoundListener<VerticalContainerViewModel_, VerticalContainerView> boundListener);

    VerticalContainerViewModelBuilder onUnbind(OnModelUnboundListener<VerticalContainerViewModel_, VerticalContainerView> unboundListener);

    VerticalContainerViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VerticalContainerViewModel_, VerticalContainerView> visibilityStateChangedListener);

    VerticalContainerViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VerticalContainerViewModel_, VerticalContainerView> visibilityChangedListener);

    VerticalContainerViewModelBuilder style(Style style);

    VerticalContainerViewModelBuilder withDefaultStyle();

    /**
     * The callback receives a style builder already seeded with the view's default style, so it
     * only needs to add or override attributes.
     */
    VerticalContainerViewModelBuilder styleBuilder(StyleBuilderCallback<VerticalContainerViewStyleApplier.StyleBuilder> callback);

}
