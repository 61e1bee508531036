/*
 * Declares the chained setters for a model that renders a MemberPointRecordView, where every
 * method returns the builder so calls can be strung together. Identity comes from one of the id
 * overloads, and listeners hook into bind, unbind and visibility events. Three text setters carry
 * the record's content, and the style methods choose how the view is styled before it is shown.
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

/**
 * A builder interface to be implemented by all models generated for MemberPointRecordView.
 */
@EpoxyBuildScope
public interface MemberPointRecordViewModelBuilder {
    /**
     * The six id overloads are alternative ways to give the model its identity; the implementing
     * model passes each straight to the matching EpoxyModel.id method.
     */
    MemberPointRecordViewModelBuilder id(@Nullable CharSequence key);

    MemberPointRecordViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    MemberPointRecordViewModelBuilder id(long id);

    MemberPointRecordViewModelBuilder id(long id1, long id2);

    MemberPointRecordViewModelBuilder id(@Nullable CharSequence key, long id);

    MemberPointRecordViewModelBuilder id(@Nullable Number... ids);

    MemberPointRecordViewModelBuilder onBind(OnModelBoundListener<MemberPointRecordViewModel_, MemberPointRecordView> listener);

    MemberPointRecordViewModelBuilder onUnbind(OnModelUnboundListener<MemberPointRecordViewModel_, MemberPointRecordView> listener);

    MemberPointRecordViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MemberPointRecordViewModel_, MemberPointRecordView> listener);

    MemberPointRecordViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MemberPointRecordViewModel_, MemberPointRecordView> listener);

    MemberPointRecordViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * memberPoint, description and expiryDate must each be called before the model is added to a
     * controller, or addTo throws IllegalStateException; the implementing model also rejects null
     * here with IllegalArgumentException.
     */
    MemberPointRecordViewModelBuilder memberPoint(@NotNull(exception = Exception.class,value = "") String memberPoint);

    MemberPointRecordViewModelBuilder description(@NotNull(exception = Exception.class,value = "") String description);

    MemberPointRecordViewModelBuilder expiryDate(@NotNull(exception = Exception.class,value = "") String expiryDate);

    /**
     * withDefaultStyle, styleBuilder and style all end by replacing the one style the model holds,
     * so whichever of them is called last decides the style.
     */
    MemberPointRecordViewModelBuilder withDefaultStyle();

    MemberPointRecordViewModelBuilder styleBuilder(
            StyleBuilderCallback<MemberPointRecordViewStyleApplier.StyleBuilder> styleBuilderCallback);

    MemberPointRecordViewModelBuilder style(Style style);

}
