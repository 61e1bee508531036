/*
 * Declares the chained setter API through which an Epoxy controller configures one live-stream row
 * before adding it; HomeLiveStreamViewModel_ implements it, and each method returns the builder so
 * calls chain. The setters cover listener hooks, stable ids, the row's text and image fields, its
 * status icon and its Paris style, and imageUrl, status, title and name must all be set before
 * addTo accepts the model.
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

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface HomeLiveStreamViewModelBuilder {
    HomeLiveStreamViewModelBuilder onBind(OnModelBoundListener<HomeLiveStreamViewModel_, HomeLiveStreamView> listener);

    HomeLiveStreamViewModelBuilder onUnbind(OnModelUnboundListener<HomeLiveStreamViewModel_, HomeLiveStreamView> listener);

    HomeLiveStreamViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeLiveStreamViewModel_, HomeLiveStreamView> listener);

    HomeLiveStreamViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeLiveStreamViewModel_, HomeLiveStreamView> listener);

    /**
     * The id overloads all set the stable id Epoxy uses to match this row across rebuilds; the
     * implementation passes each one straight to EpoxyModel.
     */
    HomeLiveStreamViewModelBuilder id(long id);

    HomeLiveStreamViewModelBuilder id(long id1, long id2);

    HomeLiveStreamViewModelBuilder id(@Nullable CharSequence id);

    HomeLiveStreamViewModelBuilder id(@Nullable CharSequence key, long id);

    HomeLiveStreamViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    HomeLiveStreamViewModelBuilder id(@Nullable Number... ids);

    HomeLiveStreamViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    HomeLiveStreamViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

    HomeLiveStreamViewModelBuilder status(@NotNull(exception = Exception.class, value = "") String status);

    HomeLiveStreamViewModelBuilder statusDrawable(int statusDrawable);

    HomeLiveStreamViewModelBuilder statusVisibility(int statusVisibility);

    /**
     * The listener may be null; the implementation also clears it from the view on unbind.
     */
    HomeLiveStreamViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

    /**
     * Each title and name overload marks that field as set; resource ids are turned into text only
     * at bind time, with the view's Context.
     */
    HomeLiveStreamViewModelBuilder title(@StringRes int titleStringRes);

    HomeLiveStreamViewModelBuilder title(@StringRes int titleStringRes, Object... titleFormatArgs);

    HomeLiveStreamViewModelBuilder title(@NonNull CharSequence title);

    HomeLiveStreamViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... titleFormatArgs);

    HomeLiveStreamViewModelBuilder name(@StringRes int nameStringRes);

    HomeLiveStreamViewModelBuilder name(@StringRes int nameStringRes, Object... nameFormatArgs);

    HomeLiveStreamViewModelBuilder name(@NonNull CharSequence name);

    HomeLiveStreamViewModelBuilder nameQuantityRes(@PluralsRes int pluralRes, int quantity, Object... nameFormatArgs);

    /**
     * The callback receives a builder already seeded with the view's default style, so it only has
     * to add overrides.
     */
    HomeLiveStreamViewModelBuilder styleBuilder(StyleBuilderCallback<HomeLiveStreamViewStyleApplier.StyleBuilder> styleBuilderCallback);

    HomeLiveStreamViewModelBuilder style(Style style);

    HomeLiveStreamViewModelBuilder withDefaultStyle();

}
