/*
 * Declares the fluent setters for a reward list item's Epoxy model, which
 * GratusClubMyRewardViewModel_ implements; every call returns the builder so calls can be chained
 * inside a controller. Besides the displayed values, it covers the model id, the bind and
 * visibility callbacks, the Paris style and the grid span size.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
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
public interface GratusClubMyRewardViewModelBuilder {
    /**
     * Each id overload sets the model's identity in Epoxy, and the model implementation forwards
     * it unchanged to the matching EpoxyModel id method.
     */
    GratusClubMyRewardViewModelBuilder id(long id);
    GratusClubMyRewardViewModelBuilder id(long id1,
                                          long id2);
    GratusClubMyRewardViewModelBuilder id(@Nullable() CharSequence s);
    GratusClubMyRewardViewModelBuilder id(@Nullable() CharSequence s,
                                          long l);
    /**
     * Builds the id from a first key followed by any further segment keys.
     */
    GratusClubMyRewardViewModelBuilder id(@Nullable() CharSequence s1,
                                          @Nullable() CharSequence... others);
    GratusClubMyRewardViewModelBuilder id(@Nullable() Number... ids);
    // imageUrl Nullable
    GratusClubMyRewardViewModelBuilder imageUrl(@org.jetbrains.annotations.Nullable(value = "") String imageUrl);
    
    // itemTypeName NotNull
    GratusClubMyRewardViewModelBuilder itemTypeName(@NotNull(value = "", exception = Exception.class) String itemTypeName);
    
    // expiryDate NotNull
    GratusClubMyRewardViewModelBuilder expiryDate(@NotNull(value = "", exception = Exception.class) String expiryDate);
    
    // buttonText NotNull
    GratusClubMyRewardViewModelBuilder buttonText(@NotNull(value = "", exception = Exception.class) String buttonText);
    
    // buttonTextColor normal
    GratusClubMyRewardViewModelBuilder buttonTextColor(@ColorRes int buttonTextColor);
    
    // buttonTextBackground normal
    GratusClubMyRewardViewModelBuilder buttonTextBackground(@DrawableRes int buttonTextBackground);
    
    // buttonIsEnabled normal
    GratusClubMyRewardViewModelBuilder buttonIsEnabled(boolean buttonIsEnabled);
    
    // buttonVisibility normal
    GratusClubMyRewardViewModelBuilder buttonVisibility(int buttonVisibility);
    
    // keyedOnButtonClickListener Nullable
    GratusClubMyRewardViewModelBuilder keyedOnButtonClickListener(@org.jetbrains.annotations.Nullable(value = "") KeyedListener<?, View.OnClickListener> keyedOnButtonClickListener
    );
    /**
     * Bind and unbind callbacks receive the model and its view. The model's equals only counts
     * whether each callback is set, not which listener it is.
     */
    GratusClubMyRewardViewModelBuilder onBind(
            OnModelBoundListener<GratusClubMyRewardViewModel_, GratusClubMyRewardView> listener
    );

    GratusClubMyRewardViewModelBuilder onUnbind(OnModelUnboundListener<GratusClubMyRewardViewModel_, GratusClubMyRewardView> listener
    );

    /**
     * The model invokes these visibility callbacks before its own EpoxyModel visibility handling
     * runs.
     */
    GratusClubMyRewardViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GratusClubMyRewardViewModel_, GratusClubMyRewardView> listener
    );

    GratusClubMyRewardViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<GratusClubMyRewardViewModel_, GratusClubMyRewardView> listener
    );

    GratusClubMyRewardViewModelBuilder style(Style style);

    /**
     * The callback receives a style builder that already holds the default style, so anything it
     * adds is layered over the default. The result then replaces the model's style.
     */
    GratusClubMyRewardViewModelBuilder styleBuilder(StyleBuilderCallback<GratusClubMyRewardViewStyleApplier.StyleBuilder> styleBuilderCallback);

    /**
     * Uses the default style, which is rebuilt only when the model's weakly held cached copy has
     * been collected.
     */
    GratusClubMyRewardViewModelBuilder withDefaultStyle();

    /**
     * Forwards to EpoxyModel and returns the builder type, so chaining continues after setting the
     * span size.
     */
    GratusClubMyRewardViewModelBuilder spanSizeOverride(@Nullable() EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
