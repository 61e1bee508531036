/*
 * Lists the chained setters a TreatmentView model offers: ids, listeners typed to
 * TreatmentViewModel_ and TreatmentView, three string values, span size and Paris style. Every
 * method returns the builder so calls can be chained.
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
public interface TreatmentViewModelBuilder {

    TreatmentViewModelBuilder id(long id);

    TreatmentViewModelBuilder id(@Nullable CharSequence key);

    TreatmentViewModelBuilder id(@Nullable Number... ids);

    /**
     * Composite id made from one key plus any number of further keys.
     */
    TreatmentViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    TreatmentViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Id made from two longs.
     */
    TreatmentViewModelBuilder id(long id, long id2);

    TreatmentViewModelBuilder onBind(OnModelBoundListener<TreatmentViewModel_, TreatmentView> listener);

    TreatmentViewModelBuilder onUnbind(OnModelUnboundListener<TreatmentViewModel_, TreatmentView> listener);

    TreatmentViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TreatmentViewModel_, TreatmentView> listener);

    TreatmentViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TreatmentViewModel_, TreatmentView> listener);

    TreatmentViewModelBuilder itemTypeName(@NotNull(exception = Exception.class, value = "") String itemTypeName);

    TreatmentViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

    TreatmentViewModelBuilder price(@NotNull(exception = Exception.class, value = "") String price);

    TreatmentViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    TreatmentViewModelBuilder style(Style style);

    /**
     * The callback is handed a TreatmentViewStyleApplier.StyleBuilder to configure.
     */
    TreatmentViewModelBuilder styleBuilder(StyleBuilderCallback<TreatmentViewStyleApplier.StyleBuilder> styleBuilderCallback);

    TreatmentViewModelBuilder withDefaultStyle();

}
