/*
 * Fluent setter contract for the Epoxy model ChainedImageTitleViewModel_ shown as a
 * ChainedImageTitleView: each method returns the builder, so model setup chains in one expression.
 * @EpoxyBuildScope tags it for Epoxy's model-building DSL scope.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

@EpoxyBuildScope
public interface ChainedImageTitleViewModelBuilder {
    /**
     * The id overloads take numbers, character-sequence keys or mixes of the two; the
     * multi-argument forms merge their parts into one model id.
     */
    ChainedImageTitleViewModelBuilder id(long id);

    ChainedImageTitleViewModelBuilder id(long id1, long id2);

    ChainedImageTitleViewModelBuilder id(@Nullable CharSequence key);

    ChainedImageTitleViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    ChainedImageTitleViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ChainedImageTitleViewModelBuilder id(@Nullable Number... keys);

    ChainedImageTitleViewModelBuilder underline(boolean underline);

    /**
     * Listeners are typed with both the model class and the view class, so callbacks receive each
     * of them.
     */
    ChainedImageTitleViewModelBuilder onBind(OnModelBoundListener<ChainedImageTitleViewModel_,ChainedImageTitleView> listener);

    ChainedImageTitleViewModelBuilder onUnbind(OnModelUnboundListener<ChainedImageTitleViewModel_,ChainedImageTitleView> listener);

    ChainedImageTitleViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ChainedImageTitleViewModel_,ChainedImageTitleView> listener);

    ChainedImageTitleViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ChainedImageTitleViewModel_,ChainedImageTitleView> listener);

    /**
     * Both image setters take drawable resource ids, not drawables.
     */
    ChainedImageTitleViewModelBuilder chainedBackgroundImageResource(@DrawableRes int chainedBackgroundImageResource);

    ChainedImageTitleViewModelBuilder imageResource(@DrawableRes int imageResource);

    /**
     * Title sources: a plain string resource, a formatted resource with args, literal text, or a
     * plurals resource chosen by quantity.
     */
    ChainedImageTitleViewModelBuilder title(@StringRes int titleStringResId);

    ChainedImageTitleViewModelBuilder title(@StringRes int titleStringResId, Object... args);

    ChainedImageTitleViewModelBuilder title(@NonNull CharSequence title);

    ChainedImageTitleViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity,
                                                                 Object... args);

    /**
     * The click listener is wrapped in a KeyedListener and may be null.
     */
    ChainedImageTitleViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?,View.OnClickListener> clickListener);

    ChainedImageTitleViewModelBuilder style(Style style);

    /**
     * The callback configures ChainedImageTitleViewStyleApplier's builder, a different applier
     * from the ImageView one above; style() sets a ready-made Style instead.
     */
    ChainedImageTitleViewModelBuilder styleBuilder(
            StyleBuilderCallback<ChainedImageTitleViewStyleApplier.StyleBuilder> builderCallback);

    ChainedImageTitleViewModelBuilder withDefaultStyle();

    /**
     * Null is accepted, per the annotation.
     */
    ChainedImageTitleViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Both bias setters take float bias values for the view.
     */
    ChainedImageTitleViewModelBuilder horizontalBias(float horizontalBias);

    ChainedImageTitleViewModelBuilder verticalBias(float verticalBias);
}
