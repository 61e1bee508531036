/*
 * Declares the chained setter interface for a row model that shows a GratusPassMemberPointView.
 * Each method returns the builder, so ids, the two point strings, span size, style and lifecycle
 * listeners can be set in one expression. The listeners receive the
 * GratusPassMemberPointViewModel_ model together with the view.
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
public interface GratusPassMemberPointViewModelBuilder {

    /**
     * The id overloads accept numbers, char sequences or combinations of them as the row's
     * identity.
     */
    GratusPassMemberPointViewModelBuilder id(long id);
    GratusPassMemberPointViewModelBuilder id(long id1, long id2);
    GratusPassMemberPointViewModelBuilder id(@Nullable CharSequence key);
    GratusPassMemberPointViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);
    GratusPassMemberPointViewModelBuilder id(@Nullable CharSequence key, long id);
    GratusPassMemberPointViewModelBuilder id(@Nullable Number... ids);

    /**
     * currentPoint and messageNextMonth are annotated non-null, so a null argument falls outside
     * the contract.
     */
    GratusPassMemberPointViewModelBuilder currentPoint(@NotNull(exception = Exception.class, value = "") String currentPoint);

    GratusPassMemberPointViewModelBuilder messageNextMonth(@NotNull(exception = Exception.class, value = "") String messageNextMonth);

    GratusPassMemberPointViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    GratusPassMemberPointViewModelBuilder style(Style style);

    /**
     * The callback receives a StyleBuilder for GratusPassMemberPointView and describes the style
     * on it.
     */
    GratusPassMemberPointViewModelBuilder styleBuilder(StyleBuilderCallback<GratusPassMemberPointViewStyleApplier.StyleBuilder> styleBuilderCallback);

    GratusPassMemberPointViewModelBuilder withDefaultStyle();

    /**
     * The four listener setters take callbacks for bind, unbind and visibility events.
     */
    GratusPassMemberPointViewModelBuilder onBind(OnModelBoundListener<GratusPassMemberPointViewModel_, GratusPassMemberPointView> listener);

    GratusPassMemberPointViewModelBuilder onUnbind(OnModelUnboundListener<GratusPassMemberPointViewModel_, GratusPassMemberPointView> listener);

    GratusPassMemberPointViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GratusPassMemberPointViewModel_, GratusPassMemberPointView> listener);

    GratusPassMemberPointViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GratusPassMemberPointViewModel_, GratusPassMemberPointView> listener);

}
