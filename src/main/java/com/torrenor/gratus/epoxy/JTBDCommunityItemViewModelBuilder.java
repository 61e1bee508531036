/*
 * Declares the setters of JTBDCommunityItemViewModel_, which implements this interface and returns
 * itself from each setter. The setters cover four lists for the community item plus the id, span
 * and lifecycle-listener methods. Unlike the item-card builder, it offers no style methods.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for {@link JTBDCommunityItemViewModel_} models.
 * <p>
 *                 Setters return a builder for chaining.
 *                 Any required properties must be set before this model is built.
 */
@EpoxyBuildScope
public interface JTBDCommunityItemViewModelBuilder {

    /**
     * Model properties
     */

    JTBDCommunityItemViewModelBuilder keyedOnClickListeners(@org.jetbrains.annotations.Nullable("") List<? extends KeyedListener<?, View.OnClickListener>> listeners);

    /**
     * imageUrls, titles and visibilities are the required lists. The model rejects a null argument
     * at once and throws at add time if any of them was never set.
     */
    JTBDCommunityItemViewModelBuilder imageUrls(@NotNull(exception = Exception.class, value = "") List<String> imageUrls);

    /**
     * titles accepts any CharSequence list, so styled text can be passed as well as plain strings.
     */
    JTBDCommunityItemViewModelBuilder titles(@NotNull(exception = Exception.class, value = "") List<? extends CharSequence> titles);

    JTBDCommunityItemViewModelBuilder visibilities(@NotNull(exception = Exception.class, value = "") List<Integer> visibilities);

    /**
     * Model building methods
     */

    JTBDCommunityItemViewModelBuilder id(long id);

    /**
     * Each id overload ends in the model's single Epoxy id; the two-long form folds the second
     * value into it.
     */
    JTBDCommunityItemViewModelBuilder id(long id, long secondaryId);

    JTBDCommunityItemViewModelBuilder id(@Nullable CharSequence key);

    JTBDCommunityItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    JTBDCommunityItemViewModelBuilder id(@Nullable Number... ids);

    JTBDCommunityItemViewModelBuilder id(@Nullable CharSequence key, long secondaryId);

    /**
     * Lets a grid layout give this item a span size of its own.
     */
    JTBDCommunityItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback override);

    /**
     * Bind and unbind listeners receive the model and the JTBDCommunityItemView it is attached to.
     */
    JTBDCommunityItemViewModelBuilder onBind(OnModelBoundListener<JTBDCommunityItemViewModel_, JTBDCommunityItemView> listener);

    JTBDCommunityItemViewModelBuilder onUnbind(OnModelUnboundListener<JTBDCommunityItemViewModel_, JTBDCommunityItemView> listener);

    JTBDCommunityItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<JTBDCommunityItemViewModel_, JTBDCommunityItemView> listener);

    JTBDCommunityItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<JTBDCommunityItemViewModel_, JTBDCommunityItemView> listener);
}
