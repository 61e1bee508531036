/*
 * Declares the chainable setters for a group model that shows a brand community block: its
 * identity, layout, view-state saving, bind and visibility callbacks, span size, and the block's
 * background, title and "more" content. Each setter returns the builder so calls can be chained.
 * Because it extends ModelCollector, child models can be collected into the group while it is
 * being built. @EpoxyBuildScope keeps Kotlin builder lambdas from reaching the setters of an
 * enclosing builder by mistake.
 */
package com.torrenor.gratus.epoxy.brand;

import androidx.annotation.ColorInt;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torrenor.gratus.epoxy.KeyedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A {@link ModelCollector} that contains methods corresponding to the setters in
 * {@link BrandCommunityModelGroup_}.
 */
@EpoxyBuildScope
public interface BrandCommunityModelGroupBuilder extends ModelCollector {
    /**
     * Each id overload sets the model's identity from a different kind of input. The library uses
     * that id to match models across rebuilds, so the same item needs the same id every time.
     */
    BrandCommunityModelGroupBuilder id(long id);

    BrandCommunityModelGroupBuilder id(long id1, long id2);

    BrandCommunityModelGroupBuilder id(@androidx.annotation.Nullable CharSequence key);

    BrandCommunityModelGroupBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    BrandCommunityModelGroupBuilder id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... key2);

    BrandCommunityModelGroupBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Sets the layout resource the group inflates for its views.
     */
    BrandCommunityModelGroupBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    BrandCommunityModelGroupBuilder shouldSaveViewState(boolean shouldSaveViewState);

    BrandCommunityModelGroupBuilder onBind(
            OnModelBoundListener<BrandCommunityModelGroup_, ModelGroupHolder> listener);

    BrandCommunityModelGroupBuilder onUnbind(
            OnModelUnboundListener<BrandCommunityModelGroup_, ModelGroupHolder> listener);

    BrandCommunityModelGroupBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BrandCommunityModelGroup_, ModelGroupHolder> listener);

    BrandCommunityModelGroupBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BrandCommunityModelGroup_, ModelGroupHolder> listener);

    BrandCommunityModelGroupBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    BrandCommunityModelGroupBuilder backgroundImageUrl(String backgroundImageUrl);

    /**
     * Colors are boxed Integers, so null can be passed here, unlike a primitive int color setter.
     */
    BrandCommunityModelGroupBuilder backgroundColor(@ColorInt Integer backgroundColor);

    BrandCommunityModelGroupBuilder title(String title);

    BrandCommunityModelGroupBuilder titleColor(@ColorInt Integer titleColor);

    BrandCommunityModelGroupBuilder more(String more);

    BrandCommunityModelGroupBuilder moreColor(@ColorInt Integer moreColor);

    /**
     * The model's equals compares this value with KeyedListener's own equals, so whether a new
     * listener counts as a change depends on that equality.
     */
    BrandCommunityModelGroupBuilder moreListener(KeyedListener<?, Function1<Unit, Unit>> moreListener);
}
