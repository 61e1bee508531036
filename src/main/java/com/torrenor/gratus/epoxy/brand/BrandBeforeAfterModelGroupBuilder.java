/*
 * Declares the chained builder calls for the brand before/after model group, which
 * BrandBeforeAfterModelGroup_ implements. It is scoped by EpoxyBuildScope and extends
 * ModelCollector, so child models can be collected inside its builder block. The id, layout, span
 * and lifecycle-listener methods set how the model is identified and bound. backgroundImageUrl,
 * backgroundColor, title and titleColor set the group's own data. Each method returns the builder
 * so calls can be chained.
 */
package com.torrenor.gratus.epoxy.brand;

import androidx.annotation.ColorInt;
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
public interface BrandBeforeAfterModelGroupBuilder extends ModelCollector {

    /**
     * The id overloads all give the model its identity in a controller, and the multi-value forms
     * combine their arguments into that single identity.
     */
    BrandBeforeAfterModelGroupBuilder id(long id);

    BrandBeforeAfterModelGroupBuilder id(long id1, long id2);

    BrandBeforeAfterModelGroupBuilder id(@Nullable CharSequence key);

    BrandBeforeAfterModelGroupBuilder id(@Nullable CharSequence key, long id);

    BrandBeforeAfterModelGroupBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    BrandBeforeAfterModelGroupBuilder id(@Nullable Number... id);

    BrandBeforeAfterModelGroupBuilder layout(@LayoutRes int layoutRes);

    BrandBeforeAfterModelGroupBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Listeners receive the concrete model type and a ModelGroupHolder rather than a single view,
     * because the group binds through a holder.
     */
    BrandBeforeAfterModelGroupBuilder onBind(OnModelBoundListener<BrandBeforeAfterModelGroup_, ModelGroupHolder> p0);

    BrandBeforeAfterModelGroupBuilder onUnbind(OnModelUnboundListener<BrandBeforeAfterModelGroup_, ModelGroupHolder> p0);

    BrandBeforeAfterModelGroupBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BrandBeforeAfterModelGroup_, ModelGroupHolder> p0);

    BrandBeforeAfterModelGroupBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BrandBeforeAfterModelGroup_, ModelGroupHolder> p0);

    BrandBeforeAfterModelGroupBuilder backgroundImageUrl(String imageUrl);

    /**
     * The colors are boxed Integer values, so null can be passed, and in the model's equals a null
     * color differs from any set color.
     */
    BrandBeforeAfterModelGroupBuilder backgroundColor(@ColorInt Integer color);

    BrandBeforeAfterModelGroupBuilder title(String title);

    BrandBeforeAfterModelGroupBuilder titleColor(@ColorInt Integer color);

    BrandBeforeAfterModelGroupBuilder shouldSaveViewState(boolean shouldSaveViewState);
}
