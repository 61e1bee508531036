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

/**
 * A Builder interface for {@link BrandShopByRangeModelGroup}.
 */
@EpoxyBuildScope
public interface BrandShopByRangeModelGroupBuilder extends ModelCollector {

    /**
     * @param id the stable id
     * @see EpoxyModel#id(long)
     */
    BrandShopByRangeModelGroupBuilder id(long id);

    /**
     * @param id1 The first id to use.
     * @param id2 The second id to use.
     * @see EpoxyModel#id(long, long)
     */
    BrandShopByRangeModelGroupBuilder id(long id1, long id2);

    /**
     * @param key The key to use to generate an ID for this model.
     * @see EpoxyModel#id(CharSequence)
     */
    BrandShopByRangeModelGroupBuilder id(@Nullable CharSequence key);

    /**
     * @param key  The first key to use.
     * @param keys Any additional keys to use.
     * @see EpoxyModel#id(CharSequence, CharSequence...)
     */
    BrandShopByRangeModelGroupBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    /**
     * @param key             The first key to use.
     * @param secondaryNumber Another value to use in the hash to generate the id.
     * @see EpoxyModel#id(CharSequence, long)
     */
    BrandShopByRangeModelGroupBuilder id(@Nullable CharSequence key, long secondaryNumber);

    /**
     * @param ids The number values to use in the hash used to generate the id.
     * @see EpoxyModel#id(Number...)
     */
    BrandShopByRangeModelGroupBuilder id(@Nullable Number... ids);

    /**
     * The listener receives the concrete model type, so it can read the model's properties without
     * casting.
     */
    BrandShopByRangeModelGroupBuilder onBind(OnModelBoundListener<BrandShopByRangeModelGroup_, ModelGroupHolder> listener);

    /**
     * Called with the holder that is being unbound.
     */
    BrandShopByRangeModelGroupBuilder onUnbind(OnModelUnboundListener<BrandShopByRangeModelGroup_, ModelGroupHolder> listener);

    /**
     * Visibility listeners run before the model's own handling of the same event.
     */
    BrandShopByRangeModelGroupBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BrandShopByRangeModelGroup_, ModelGroupHolder> listener);

    BrandShopByRangeModelGroupBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BrandShopByRangeModelGroup_, ModelGroupHolder> listener);

    /**
     * @see EpoxyModel#shouldSaveViewState(boolean)
     */
    BrandShopByRangeModelGroupBuilder shouldSaveViewState(boolean shouldSaveViewState);

    /**
     * The four display properties take object types, and null is kept as its own value in
     * equality.
     */
    BrandShopByRangeModelGroupBuilder backgroundImageUrl(String backgroundImageUrl);

    /**
     * Boxed so that null can mean no color. A non-null value is a packed ARGB color int.
     */
    BrandShopByRangeModelGroupBuilder backgroundColor(@ColorInt Integer backgroundColor);

    BrandShopByRangeModelGroupBuilder title(String title);

    BrandShopByRangeModelGroupBuilder titleColor(@ColorInt Integer titleColor);

    BrandShopByRangeModelGroupBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * These setters return the builder so calls can be chained inside a build scope.
     */
    BrandShopByRangeModelGroupBuilder layout(@LayoutRes int layoutRes);
}
