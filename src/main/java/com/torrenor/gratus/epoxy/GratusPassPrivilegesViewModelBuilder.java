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

/**
 * Builder for {@link GratusPassPrivilegesViewModel_}.
 */
@EpoxyBuildScope
public interface GratusPassPrivilegesViewModelBuilder {

    /**
     * Sets this model's id.
     */
    GratusPassPrivilegesViewModelBuilder id(long id);

    /**
     * Sets this model's id.
     */
    GratusPassPrivilegesViewModelBuilder id(long id1, long id2);

    /**
     * Sets this model's id.
     */
    GratusPassPrivilegesViewModelBuilder id(@Nullable CharSequence key);

    /**
     * Sets this model's id.
     */
    GratusPassPrivilegesViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Sets this model's id.
     */
    GratusPassPrivilegesViewModelBuilder id(@Nullable CharSequence key,
                                            @Nullable CharSequence... otherKeys);

    /**
     * Sets this model's id.
     */
    GratusPassPrivilegesViewModelBuilder id(@Nullable Number... keys);

    /**
     * Register a listener that will be called once the model is bound to a
     * view. The view passed to the listener in this case is the
     * {@link GratusPassPrivilegesView} the model is being bound to.
     */
    GratusPassPrivilegesViewModelBuilder onBind(
            OnModelBoundListener<GratusPassPrivilegesViewModel_, GratusPassPrivilegesView> listener
    );

    /**
     * Register a listener that will be called once the model is unbound from
     * a view. The view passed to the listener in this case is the
     * {@link GratusPassPrivilegesView} the model is being unbound from.
     */
    GratusPassPrivilegesViewModelBuilder onUnbind(
            OnModelUnboundListener<GratusPassPrivilegesViewModel_, GratusPassPrivilegesView> listener
    );

    /**
     * Register a listener that will be called when the model's visibility state changes.
     */
    GratusPassPrivilegesViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GratusPassPrivilegesViewModel_, GratusPassPrivilegesView> listener
    );

    /**
     * Register a listener that will be called when the model's visibility parameters change.
     */
    GratusPassPrivilegesViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<GratusPassPrivilegesViewModel_, GratusPassPrivilegesView> listener);

    /**
     * Sets a callback that overrides this model's span size.
     */
    GratusPassPrivilegesViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback
                                                                  spanSizeCallback);

    /**
     * Sets the URL of the image to show. Required.
     */
    GratusPassPrivilegesViewModelBuilder imageUrl(
            @NotNull String imageUrl
    );

    /**
     * Sets the {@link Style} to be applied to this view.
     *
     * @param style The new style for this view.
     */
    GratusPassPrivilegesViewModelBuilder style(
            Style style);

    /**
     * Builds a style on top of the default style and applies it.
     */
    GratusPassPrivilegesViewModelBuilder styleBuilder(
        StyleBuilderCallback<GratusPassPrivilegesViewStyleApplier.StyleBuilder> styleBuilderCallback);

    /**
     * Applies the view's default style.
     */
    GratusPassPrivilegesViewModelBuilder withDefaultStyle();

}
