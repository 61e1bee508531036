package com.torrenor.gratus.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel}s from {@link
 * com.torrenor.gratus.epoxy.ImageViewHolder}.
 */
@EpoxyBuildScope
public interface ImageViewHolderModelBuilder {

    /**
    * Applies the default style to the model.
    */

    ImageViewHolderModelBuilder withDefaultStyle();

    /**
     * Epoxy diffs models by this id, so it must be unique and stable among the models of one
     * controller.
     */
    ImageViewHolderModelBuilder id(long id);

    ImageViewHolderModelBuilder id(long id1, long id2);

    ImageViewHolderModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ImageViewHolderModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id2);

    ImageViewHolderModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
        @androidx.annotation.Nullable CharSequence... key2);

    ImageViewHolderModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
    * Required attribute of type {@link String}.
    */
    ImageViewHolderModelBuilder imageUrl(
        @NotNull(exception = Exception.class, value = "") String imageUrl);

    /**
     * Defaults to true when never set.
     */
    ImageViewHolderModelBuilder isEnabled(boolean isEnabled);

    /**
     * Each listener kind holds one listener, and a later call replaces the earlier one.
     */
    ImageViewHolderModelBuilder onBind(
        OnModelBoundListener<ImageViewHolderModel_, ImageViewHolder> listener);

    ImageViewHolderModelBuilder onUnbind(
        OnModelUnboundListener<ImageViewHolderModel_, ImageViewHolder> listener);

    /**
     * onVisibilityChanged reports percentages and pixel sizes, while onVisibilityStateChanged
     * reports a state code. Both listeners run before the base-class handling.
     */
    ImageViewHolderModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<ImageViewHolderModel_, ImageViewHolder> listener);

    ImageViewHolderModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<ImageViewHolderModel_, ImageViewHolder> listener);

    /**
    * Sets an override for the span size of this item.
    */
    ImageViewHolderModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
    * Optional attribute of type {@link Style}.
    */
    ImageViewHolderModelBuilder style(Style style);

    /**
    * Builds the style on top of the default style.
    */
    ImageViewHolderModelBuilder styleBuilder(
        StyleBuilderCallback<ImageViewHolderStyleApplier.StyleBuilder> styleBuilderCallback);

    /**
    * Optional attribute of type {@link View.OnClickListener}.
    */
    ImageViewHolderModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

    /**
    * Optional attribute of type {@link View.OnClickListener}.
    */
    ImageViewHolderModelBuilder clickListener(@Nullable OnModelClickListener<ImageViewHolderModel_, ImageViewHolder> clickListener);
}
