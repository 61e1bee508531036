/*
 * Declares the chainable setters for building an ImageInsideTitleView list model: image URL,
 * title, a rounded-image flag, a keyed click listener, ids, span size, Paris style and lifecycle
 * listeners. Every method returns the builder, so calls can be chained in one expression.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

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

@EpoxyBuildScope
public interface ImageInsideTitleViewModelBuilder {
    ImageInsideTitleViewModelBuilder imageUrl(@org.jetbrains.annotations.Nullable("") String imageUrl);

    /**
     * The title overloads take a string resource, plain text, a formatted resource or a plural
     * resource with a quantity; the plain-text form is marked NonNull.
     */
    ImageInsideTitleViewModelBuilder title(@StringRes int titleStringRes);

    ImageInsideTitleViewModelBuilder title(@NonNull CharSequence title);

    ImageInsideTitleViewModelBuilder title(@StringRes int titleStringRes, Object... formatArgs);

    ImageInsideTitleViewModelBuilder roundedImage(boolean roundedImage);

    ImageInsideTitleViewModelBuilder titleQuantityRes(@PluralsRes int stringRes, int quantity, Object... formatArgs);

    ImageInsideTitleViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

    /**
     * The id overloads accept numbers, character sequences or mixes of both to identify the model.
     */
    ImageInsideTitleViewModelBuilder id(long id);

    ImageInsideTitleViewModelBuilder id(long id1, long id2);

    ImageInsideTitleViewModelBuilder id(@Nullable CharSequence id);

    ImageInsideTitleViewModelBuilder id(@Nullable CharSequence id, long suffix);

    ImageInsideTitleViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherKeys);

    ImageInsideTitleViewModelBuilder id(@Nullable Number... ids);

    ImageInsideTitleViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ImageInsideTitleViewModelBuilder style(Style style);

    /**
     * The callback receives a StyleBuilder of this view's applier, to describe the style in place.
     */
    ImageInsideTitleViewModelBuilder styleBuilder(StyleBuilderCallback<ImageInsideTitleViewStyleApplier.StyleBuilder> builderCallback);

    ImageInsideTitleViewModelBuilder withDefaultStyle();

    /**
     * Listener types name ImageInsideTitleViewModel_ and ImageInsideTitleView, so callbacks
     * receive the concrete model and view types.
     */
    ImageInsideTitleViewModelBuilder onBind(OnModelBoundListener<ImageInsideTitleViewModel_, ImageInsideTitleView> listener);

    ImageInsideTitleViewModelBuilder onUnbind(OnModelUnboundListener<ImageInsideTitleViewModel_, ImageInsideTitleView> listener);

    ImageInsideTitleViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ImageInsideTitleViewModel_, ImageInsideTitleView> listener);

    ImageInsideTitleViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ImageInsideTitleViewModel_, ImageInsideTitleView> listener);
}
