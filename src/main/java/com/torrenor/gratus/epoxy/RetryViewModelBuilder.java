/*
 * Declares the chainable setters for configuring the retry item's model, typed to RetryViewModel_
 * and RetryView: ids, lifecycle and visibility listeners, a click listener and style. Unlike the
 * reply builder, it has no text or data setters.
 */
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

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface RetryViewModelBuilder {

    /**
     * Each id overload sets the model's identity in a different form: one or two longs, a key, a
     * key plus a long, several keys, or several numbers.
     */
    RetryViewModelBuilder id(long id);

    RetryViewModelBuilder id(long id1, long id2);

    RetryViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    RetryViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    RetryViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    RetryViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    RetryViewModelBuilder onBind(OnModelBoundListener<RetryViewModel_, RetryView> listener);

    RetryViewModelBuilder onUnbind(OnModelUnboundListener<RetryViewModel_, RetryView> listener);

    RetryViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RetryViewModel_, RetryView> listener);

    RetryViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RetryViewModel_, RetryView> listener);

    /**
     * There are two clickListener overloads: one whose callback is also given the model, and one
     * that takes a plain View.OnClickListener.
     */
    RetryViewModelBuilder clickListener(@Nullable("") OnModelClickListener<RetryViewModel_, RetryView> listener);

    RetryViewModelBuilder clickListener(@Nullable("") View.OnClickListener listener);

    RetryViewModelBuilder style(Style style);

    RetryViewModelBuilder styleBuilder(StyleBuilderCallback<RetryViewStyleApplier.StyleBuilder> builderCallback);

    RetryViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    RetryViewModelBuilder withDefaultStyle();
}
