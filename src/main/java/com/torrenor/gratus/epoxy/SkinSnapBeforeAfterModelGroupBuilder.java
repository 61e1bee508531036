/*
 * Declares the chainable setters for a grouped Epoxy model carrying a title, a locked flag and a
 * view-state-saving flag, and each setter returns the builder. As a ModelCollector it can also
 * take the group's child models, and @EpoxyBuildScope limits which builder's methods nested build
 * lambdas can call.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface SkinSnapBeforeAfterModelGroupBuilder extends ModelCollector {
    /**
     * These id overloads match those on single models and give the group its identity among the
     * controller's models.
     */
    SkinSnapBeforeAfterModelGroupBuilder id(long id);

    SkinSnapBeforeAfterModelGroupBuilder id(@Nullable CharSequence key);

    SkinSnapBeforeAfterModelGroupBuilder id(long id1, long id2);

    SkinSnapBeforeAfterModelGroupBuilder id(@Nullable CharSequence key, long id);

    SkinSnapBeforeAfterModelGroupBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    SkinSnapBeforeAfterModelGroupBuilder id(@Nullable Number... ids);

    SkinSnapBeforeAfterModelGroupBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener types take the group model and ModelGroupHolder, so callbacks receive the holder
     * rather than a single view.
     */
    SkinSnapBeforeAfterModelGroupBuilder onBind(OnModelBoundListener<SkinSnapBeforeAfterModelGroup_, ModelGroupHolder> listener);

    SkinSnapBeforeAfterModelGroupBuilder onUnbind(OnModelUnboundListener<SkinSnapBeforeAfterModelGroup_, ModelGroupHolder> listener);

    SkinSnapBeforeAfterModelGroupBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SkinSnapBeforeAfterModelGroup_, ModelGroupHolder> listener);

    SkinSnapBeforeAfterModelGroupBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SkinSnapBeforeAfterModelGroup_, ModelGroupHolder> listener);

    SkinSnapBeforeAfterModelGroupBuilder title(String title);

    SkinSnapBeforeAfterModelGroupBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    SkinSnapBeforeAfterModelGroupBuilder locked(boolean locked);

    SkinSnapBeforeAfterModelGroupBuilder shouldSaveViewState(boolean shouldSaveViewState);
}
