/*
 * Declares the chainable setters for a model bound to YoutubeView, and each method returns the
 * builder so calls chain inside an Epoxy build scope. Besides ids, span size, the four lifecycle
 * listeners and style selection, it takes an image URL and a keyed click listener.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface YoutubeViewModelBuilder {

    YoutubeViewModelBuilder id(long id);

    YoutubeViewModelBuilder id(long key, long id);

    YoutubeViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    YoutubeViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    YoutubeViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    YoutubeViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * Annotated not-null, unlike the keyed click listener, which is marked nullable.
     */
    YoutubeViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

    YoutubeViewModelBuilder onBind(OnModelBoundListener<YoutubeViewModel_, YoutubeView> boundListener);

    YoutubeViewModelBuilder onUnbind(OnModelUnboundListener<YoutubeViewModel_, YoutubeView> unboundListener);

    YoutubeViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<YoutubeViewModel_, YoutubeView> visibilityStateChangedListener);

    YoutubeViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<YoutubeViewModel_, YoutubeView> visibilityChangedListener);

    YoutubeViewModelBuilder style(Style style);

    YoutubeViewModelBuilder styleBuilder(StyleBuilderCallback<YoutubeViewStyleApplier.StyleBuilder> btnPlayStyleBuilder);

    /**
     * Takes a KeyedListener wrapping a View.OnClickListener and may be given null. Its nullable
     * annotation comes from the JetBrains package, while the id overloads use the androidx one.
     */
    YoutubeViewModelBuilder btnPlayKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> listener);

    YoutubeViewModelBuilder withDefaultStyle();

    YoutubeViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
