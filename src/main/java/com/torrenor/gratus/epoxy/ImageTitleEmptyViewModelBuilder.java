/*
 * Chainable setter contract for ImageTitleEmptyView models, implemented by
 * ImageTitleEmptyViewModel_, where each call returns that same model.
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
public interface ImageTitleEmptyViewModelBuilder {

    /**
     * Every id overload is passed straight to the matching EpoxyModel.id in the model.
     */
    ImageTitleEmptyViewModelBuilder id(long id);

    ImageTitleEmptyViewModelBuilder id(long id1, long id2);

    ImageTitleEmptyViewModelBuilder id(@Nullable CharSequence key);

    ImageTitleEmptyViewModelBuilder id(@Nullable CharSequence key1, long id2);

    ImageTitleEmptyViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ImageTitleEmptyViewModelBuilder id(@Nullable Number... ids);

    /**
     * In the model this defaults to 0 and is passed to the view's setImageRes unchanged.
     */
    ImageTitleEmptyViewModelBuilder imageRes(int imageRes);

    /**
     * Listeners take part in model equality only by being present or absent.
     */
    ImageTitleEmptyViewModelBuilder onBind(OnModelBoundListener<ImageTitleEmptyViewModel_, ImageTitleEmptyView> listener);

    ImageTitleEmptyViewModelBuilder onUnbind(OnModelUnboundListener<ImageTitleEmptyViewModel_, ImageTitleEmptyView> listener);

    ImageTitleEmptyViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ImageTitleEmptyViewModel_, ImageTitleEmptyView> listener);

    ImageTitleEmptyViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ImageTitleEmptyViewModel_, ImageTitleEmptyView> listener);

    ImageTitleEmptyViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ImageTitleEmptyViewModelBuilder style(Style style);

    /**
     * The model runs addDefault on a fresh builder before the callback, so the callback's
     * attributes sit on top of the view's defaults.
     */
    ImageTitleEmptyViewModelBuilder styleBuilder(StyleBuilderCallback<ImageTitleEmptyViewStyleApplier.StyleBuilder> styleBuilderCallback);

    /**
     * Required: the model throws on null here, and addTo throws if title was never set.
     */
    ImageTitleEmptyViewModelBuilder title(@NotNull(value = "") String title);

    /**
     * Sets the style to a default style that the model caches and shares across instances.
     */
    ImageTitleEmptyViewModelBuilder withDefaultStyle();

}
