/*
 * Declares the chained setters for a progress bar row model: ids, bind, unbind and visibility
 * listeners, span size, the progress value and its Paris style. Every setter returns the builder,
 * so calls can be chained in one expression. It names ProgressBarViewModel_ and ProgressBarView as
 * the listener types.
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

@EpoxyBuildScope
public interface ProgressBarViewModelBuilder {

    /**
     * The id overloads give the model its stable identity in the list. Equal ids across builds
     * mark the same row.
     */
    ProgressBarViewModelBuilder id(long id);

    ProgressBarViewModelBuilder id(long id1, long id2);

    ProgressBarViewModelBuilder id(@Nullable CharSequence key);

    ProgressBarViewModelBuilder id(@Nullable CharSequence key1, long key2);

    ProgressBarViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ProgressBarViewModelBuilder id(@Nullable Number... ids);

    /**
     * Listener types are tied to ProgressBarViewModel_, so callbacks receive the concrete model
     * and view.
     */
    ProgressBarViewModelBuilder onBind(OnModelBoundListener<ProgressBarViewModel_, ProgressBarView> listener);

    ProgressBarViewModelBuilder onUnbind(OnModelUnboundListener<ProgressBarViewModel_, ProgressBarView> listener);

    ProgressBarViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProgressBarViewModel_, ProgressBarView> listener);

    ProgressBarViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProgressBarViewModel_, ProgressBarView> listener);

    ProgressBarViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Takes a plain int. No range is declared here.
     */
    ProgressBarViewModelBuilder progress(int progress);

    ProgressBarViewModelBuilder style(Style style);

    /**
     * The callback receives a ProgressBarViewStyleApplier.StyleBuilder.
     */
    ProgressBarViewModelBuilder styleBuilder(StyleBuilderCallback<ProgressBarViewStyleApplier.StyleBuilder> styleBuilderCallback);

    ProgressBarViewModelBuilder withDefaultStyle();
}
