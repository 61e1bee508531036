/*
 * Declares the fluent setters a UserContentMediaView model exposes, and UserContentMediaViewModel_
 * implements them. Each call returns the builder so settings can be chained. The values set here
 * are what the model's bind methods copy onto the view, and the id overloads give the model its
 * identity within a controller.
 */
package com.torrenor.gratus.epoxy;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface UserContentMediaViewModelBuilder {

    /**
     * Keyed listeners take part in the model's equals and hashCode. The lifecycle listeners below
     * are different: they count only by whether they are set.
     */
    UserContentMediaViewModelBuilder btnDeleteKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> btnDeleteClickListener);

    UserContentMediaViewModelBuilder id(long id);

    /**
     * These multi-part overloads combine several numbers or strings into one model id, and the
     * model hands them straight to the base EpoxyModel.
     */
    UserContentMediaViewModelBuilder id(long id1, long id2);

    UserContentMediaViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    UserContentMediaViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long id2);

    UserContentMediaViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys);

    UserContentMediaViewModelBuilder id(@androidx.annotation.Nullable Number... numbers);

    /**
     * The bitmap and the URI are stored separately, and both are passed to the view on every full
     * bind. Either may be null.
     */
    UserContentMediaViewModelBuilder imageBitmap(@Nullable("") KeyedValue<?, Bitmap> imageBitmap);

    UserContentMediaViewModelBuilder imageUri(@Nullable("") Uri imageUri);

    UserContentMediaViewModelBuilder isDeletable(boolean isDeletable);

    UserContentMediaViewModelBuilder keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

    /**
     * Lifecycle and visibility listeners receive the model and the view. When models are compared,
     * only the presence of each listener matters.
     */
    UserContentMediaViewModelBuilder onBind(OnModelBoundListener<UserContentMediaViewModel_, UserContentMediaView> onModelBoundListener);

    UserContentMediaViewModelBuilder onUnbind(OnModelUnboundListener<UserContentMediaViewModel_, UserContentMediaView> onModelUnboundListener);

    UserContentMediaViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UserContentMediaViewModel_, UserContentMediaView> onModelVisibilityChangedListener);

    UserContentMediaViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UserContentMediaViewModel_, UserContentMediaView> onModelVisibilityStateChangedListener);

    UserContentMediaViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    UserContentMediaViewModelBuilder style(Style style);

    /**
     * In UserContentMediaViewModel_ the callback receives a builder that already holds the default
     * style, so the callback adds to it.
     */
    UserContentMediaViewModelBuilder styleBuilder(StyleBuilderCallback<UserContentMediaViewStyleApplier.StyleBuilder> styleBuilderCallback);

    /**
     * Sets a cached copy of the default style, which is rebuilt if the collector has cleared it.
     */
    UserContentMediaViewModelBuilder withDefaultStyle();
}
