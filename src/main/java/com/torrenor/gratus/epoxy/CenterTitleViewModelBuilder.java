package com.torrenor.gratus.epoxy;

import android.view.View;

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

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to ease assigning attributes to the model generated for view {@link CenterTitleView}.
 */
@EpoxyBuildScope
public interface CenterTitleViewModelBuilder {

    /**
     * Set an id for this model.
     *
     * @param id A stable id for this model that should be unique relative to other models.
     */
    CenterTitleViewModelBuilder id(long id);

    /**
     * Also see {@link #id(long)}
     * @param key The first half of the two part unique id to create.
     * @param id The second half of the two part unique id to create.
     */
    CenterTitleViewModelBuilder id(long key, long id);

    /**
     * Also see {@link #id(long)}
     * @param id The string id to hash to a long. This should be unique relative to other models.
     */
    CenterTitleViewModelBuilder id(@Nullable CharSequence id);

    /**
     * Also see {@link #id(long)}
     * @param key The first part of the compound key
     * @param id The second part of the compound key
     */
    CenterTitleViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Also see {@link #id(long)}
     * @param key The first part of the compound key
     * @param keys Other parts of the key
     */
    CenterTitleViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    /**
     * Also see {@link #id(long)}
     * @param ids Multiple numbers that are combined to make the id.
     */
    CenterTitleViewModelBuilder id(@Nullable Number... ids);

    /**
     * Required. Together with one of the title overloads, this must be set before the model is
     * added to a controller, or adding it throws IllegalStateException. Null is rejected with
     * IllegalArgumentException.
     */
    CenterTitleViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

    /**
     * Optional and may be null. On rebind it is compared with the previous model's listener by
     * equals, and it is set again only if they differ. It is cleared from the view on unbind.
     */
    CenterTitleViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

    /**
     * This adds an attribute and updates the value of it.
     */
    CenterTitleViewModelBuilder title(@StringRes int title);

    /**
     * This adds an attribute and updates the value of it.
     * @param formatArgs Format arguments used in {@link String#format(String, Object...)} for the string resource.
     */
    CenterTitleViewModelBuilder title(@StringRes int title, Object... formatArgs);

    /**
     * This adds an attribute and updates the value of it.
     */
    CenterTitleViewModelBuilder title(@NonNull CharSequence title);

    /**
     * This adds an attribute and updates the value of it.
     */
    CenterTitleViewModelBuilder titleQuantityRes(@PluralsRes int title, int quantity, Object... formatArgs);

    /**
     * Passed straight through to EpoxyModel and returns this builder so the call can stay in a
     * chain. Null is accepted.
     */
    CenterTitleViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Use the view's default style.
     */
    CenterTitleViewModelBuilder withDefaultStyle();

    /**
     * The style to apply to this view. If unset, the default style will be applied.
     */
    CenterTitleViewModelBuilder style(Style style);

    /**
     * Use a {@link CenterTitleViewStyleApplier.StyleBuilder} to create a custom style for this view. The base style
     * is the default style set in {@link CenterTitleViewStyleApplier.StyleBuilder#addDefault()}.
     */
    CenterTitleViewModelBuilder styleBuilder(StyleBuilderCallback<CenterTitleViewStyleApplier.StyleBuilder> builderCallback);

    /**
     * Register a listener to be invoked when this model is bound to a view.
     */
    CenterTitleViewModelBuilder onBind(OnModelBoundListener<CenterTitleViewModel_, CenterTitleView> listener);

    /**
     * Register a listener to be invoked when this model is unbound from a view.
     */
    CenterTitleViewModelBuilder onUnbind(OnModelUnboundListener<CenterTitleViewModel_, CenterTitleView> listener);

    /**
     * Register a listener to be invoked when the visibility state of this model's view changes.
     */
    CenterTitleViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CenterTitleViewModel_, CenterTitleView> listener);

    /**
     * Register a listener to be invoked when the visible part of this model's view changes.
     */
    CenterTitleViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CenterTitleViewModel_, CenterTitleView> listener);
}
