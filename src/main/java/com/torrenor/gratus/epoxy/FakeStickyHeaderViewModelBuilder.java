/*
 * Declares the chained setters a caller uses to configure a FakeStickyHeaderView model: its
 * identity through the id overloads, lifecycle and visibility callbacks, span size and a Paris
 * style. Each method returns the builder so calls can be chained, and FakeStickyHeaderViewModel_
 * implements it with its own type as the return type.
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

/**
 * A class to help build an instance of {@link FakeStickyHeaderView}
 */
@EpoxyBuildScope
public interface FakeStickyHeaderViewModelBuilder {
    /**
     * Each id overload sets the model's identity from longs, char sequences or numbers, and the
     * implementing model passes it straight to the matching EpoxyModel id method.
     */
    FakeStickyHeaderViewModelBuilder id(long id);

    FakeStickyHeaderViewModelBuilder id(long id, long id2);

    FakeStickyHeaderViewModelBuilder id(@Nullable CharSequence key);

    FakeStickyHeaderViewModelBuilder id(@Nullable CharSequence key, long id2);

    FakeStickyHeaderViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    FakeStickyHeaderViewModelBuilder id(@Nullable Number... ids);

    /**
     * The listener types are parameterized on the concrete model and view classes, so callbacks
     * receive both without casting.
     */
    FakeStickyHeaderViewModelBuilder onBind(OnModelBoundListener<FakeStickyHeaderViewModel_, FakeStickyHeaderView> listener);

    FakeStickyHeaderViewModelBuilder onUnbind(OnModelUnboundListener<FakeStickyHeaderViewModel_, FakeStickyHeaderView> listener);

    FakeStickyHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FakeStickyHeaderViewModel_, FakeStickyHeaderView> listener);

    FakeStickyHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FakeStickyHeaderViewModel_, FakeStickyHeaderView> listener);

    FakeStickyHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback override);

    /**
     * style, styleBuilder and withDefaultStyle each replace the whole style, so the last one
     * called before binding decides what is applied.
     */
    FakeStickyHeaderViewModelBuilder style(Style style);

    FakeStickyHeaderViewModelBuilder styleBuilder(StyleBuilderCallback<FakeStickyHeaderViewStyleApplier.StyleBuilder> styleBuilderCallback);

    FakeStickyHeaderViewModelBuilder withDefaultStyle();
}
