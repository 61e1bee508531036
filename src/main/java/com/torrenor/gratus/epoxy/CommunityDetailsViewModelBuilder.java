/*
 * Declares the chainable setters that configure a CommunityDetailsViewModel_ row. They cover Epoxy
 * ids, span size, a Paris style, bind, unbind and visibility listeners, and the save, share and
 * message buttons' visibility, keyed click listeners and save image. Each method returns the
 * builder so calls can be chained, and the @EpoxyBuildScope marker limits which builder's methods
 * are in scope inside nested build blocks.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.DrawableRes;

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
public interface CommunityDetailsViewModelBuilder {

    /**
     * The id overloads offer different ways to give the row an id, from numbers, character
     * sequences or a mix of both.
     */
    CommunityDetailsViewModelBuilder id(long id);

    CommunityDetailsViewModelBuilder id(long id1, long id2);

    CommunityDetailsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CommunityDetailsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    CommunityDetailsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    CommunityDetailsViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    CommunityDetailsViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CommunityDetailsViewModelBuilder style(Style style);

    /**
     * The callback receives the details view's StyleBuilder for adding style attributes.
     */
    CommunityDetailsViewModelBuilder styleBuilder(StyleBuilderCallback<CommunityDetailsViewStyleApplier.StyleBuilder> styleBuilderCallback);

    CommunityDetailsViewModelBuilder withDefaultStyle();

    CommunityDetailsViewModelBuilder onBind(OnModelBoundListener<CommunityDetailsViewModel_, CommunityDetailsView> listener);

    CommunityDetailsViewModelBuilder onUnbind(OnModelUnboundListener<CommunityDetailsViewModel_, CommunityDetailsView> listener);

    CommunityDetailsViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommunityDetailsViewModel_, CommunityDetailsView> listener);

    CommunityDetailsViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommunityDetailsViewModel_, CommunityDetailsView> listener);

    CommunityDetailsViewModelBuilder btnSaveVisibility(int btnSaveVisibility);

    /**
     * The keyed click listener parameters are nullable, so null can be passed.
     */
    CommunityDetailsViewModelBuilder btnSaveKeyedOnClickListener(@Nullable KeyedListener<?, View.OnClickListener> btnSaveKeyedOnClickListener);

    CommunityDetailsViewModelBuilder btnShareVisibility(int btnShareVisibility);

    CommunityDetailsViewModelBuilder btnShareKeyedOnClickListener(@Nullable KeyedListener<?, View.OnClickListener> btnShareKeyedOnClickListener);

    CommunityDetailsViewModelBuilder btnMessageKeyedOnClickListener(@Nullable KeyedListener<?, View.OnClickListener> btnMessageKeyedOnClickListener);

    CommunityDetailsViewModelBuilder btnSaveImageResource(@DrawableRes int btnSaveImageRes);
}
