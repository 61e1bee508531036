/*
 * Defines the chainable setter contract for building a brand promotion group model. Each call
 * stores one content value, id, layout option or lifecycle callback, and returns the builder so
 * calls can be strung together. Because it extends ModelCollector, code that holds only this
 * interface can still hand models to a collector. BrandPromotionModelGroup_ implements every
 * method and checks content setters for mutation before it stores a value.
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

/**
 * Builder interface for {@link BrandPromotionModelGroup_}.
 */
@EpoxyBuildScope
public interface BrandPromotionModelGroupBuilder extends ModelCollector {

    BrandPromotionModelGroupBuilder backgroundImageUrl(String backgroundImageUrl);

    /**
     * Each id overload sets the model's stable id, which list diffing uses to match models across
     * builds. The multi-key forms combine several numbers or strings into that single id.
     */
    BrandPromotionModelGroupBuilder id(long id);

    BrandPromotionModelGroupBuilder id(long key, long key2);

    BrandPromotionModelGroupBuilder id(@Nullable CharSequence key, long key2);

    BrandPromotionModelGroupBuilder id(@Nullable CharSequence key);

    BrandPromotionModelGroupBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    BrandPromotionModelGroupBuilder id(@Nullable Number... keys);

    /**
     * Takes a boxed packed color that may be null; null is also the value reset puts back.
     */
    BrandPromotionModelGroupBuilder backgroundColor(@ColorInt Integer backgroundColor);

    BrandPromotionModelGroupBuilder title(String title);

    BrandPromotionModelGroupBuilder titleColor(@ColorInt Integer titleColor);

    BrandPromotionModelGroupBuilder layout(@LayoutRes int layoutRes);

    BrandPromotionModelGroupBuilder shouldSaveViewState(boolean shouldSave);

    BrandPromotionModelGroupBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The listener's type parameters name the concrete model class, so a callback receives
     * BrandPromotionModelGroup_ with its getters rather than a bare model.
     */
    BrandPromotionModelGroupBuilder
    onBind(OnModelBoundListener<BrandPromotionModelGroup_, ModelGroupHolder> listener);

    BrandPromotionModelGroupBuilder
    onUnbind(OnModelUnboundListener<BrandPromotionModelGroup_, ModelGroupHolder> listener);

    BrandPromotionModelGroupBuilder
    onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BrandPromotionModelGroup_, ModelGroupHolder> listener);

    BrandPromotionModelGroupBuilder
    onVisibilityChanged(OnModelVisibilityChangedListener<BrandPromotionModelGroup_, ModelGroupHolder> listener);
}
