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
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for generating {@link PredefinedWebViewModel_} in an {@link com.airbnb.epoxy.EpoxyController}.
 *
 */
@EpoxyBuildScope
public interface PredefinedWebViewModelBuilder {
    /**
     * @param id The new id.
     */
    PredefinedWebViewModelBuilder id(long id);

    /**
     * @param id1 The first part of the new id.
     * @param id2 The second part of the new id.
     */
    PredefinedWebViewModelBuilder id(long id1, long id2);

    /**
     * @param key The key to append to the default id generated for this model.
     */
    PredefinedWebViewModelBuilder id(@Nullable CharSequence key);

    /**
     * @param key The key to append to the default id generated for this model.
     */
    PredefinedWebViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @param key The first key to append to the default id generated for this model.
     * @param otherKeys Further keys to continue building the id.
     */
    PredefinedWebViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * @param ids The new ids to add.
     */
    PredefinedWebViewModelBuilder id(@Nullable Number... ids);

    /**
     * Listener for when this model is bound to a view
     */
    PredefinedWebViewModelBuilder onBind(
            OnModelBoundListener<PredefinedWebViewModel_, PredefinedWebView> onModelBoundListener);

    /**
     * Listener for when this model is unbound from a view
     */
    PredefinedWebViewModelBuilder onUnbind(
            OnModelUnboundListener<PredefinedWebViewModel_, PredefinedWebView>
            onModelUnboundListener);

    /**
     * Listener for when this model's visibility state changes.
     */
    PredefinedWebViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PredefinedWebViewModel_, PredefinedWebView>
            onVisibilityStateChanged);

    /**
     * Listener for when this model's visibility changes
     */
    PredefinedWebViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PredefinedWebViewModel_, PredefinedWebView>
            onVisibilityChanged);

    /**
     * @param listener Called to get the span size of this model if it is used in a grid layout.
     */
    PredefinedWebViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback listener);

    /**
     * Optional, null by default. The model passes it to the view's setKeyedOnDeepLinkListener when
     * bound and clears it to null on unbind. Unlike the onBind and other listeners, which count
     * only as set or unset, this value takes part in the model's equals and hashCode. Its own
     * equality therefore decides whether two builds count as the same model and whether a rebind
     * sets it on the view again. Like the other setters, it must be called before the model is
     * added to a controller.
     */
    PredefinedWebViewModelBuilder keyedOnDeepLinkListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, Function1<String, Unit>> keyedOnDeepLinkListener);

    /**
     * Required.
     *
     * @param src Required attribute &quot;src&quot;
     */
    PredefinedWebViewModelBuilder src(@NotNull(exception = Exception.class, value = "") String src);

    /**
     * @param style The style to apply to the view.
     */
    PredefinedWebViewModelBuilder style(Style style);

    /**
     * @param builderCallback A function that builds the style via a
     * {@link
     * com.torrenor.gratus.epoxy.PredefinedWebViewStyleApplier.StyleBuilder}.
     */
    PredefinedWebViewModelBuilder styleBuilder(
            StyleBuilderCallback<com.torrenor.gratus.epoxy.PredefinedWebViewStyleApplier.StyleBuilder> builderCallback);

    /**
     * Applies the default style... using the {@link PredefinedWebViewStyleApplier}.
     */
    PredefinedWebViewModelBuilder withDefaultStyle();
}
