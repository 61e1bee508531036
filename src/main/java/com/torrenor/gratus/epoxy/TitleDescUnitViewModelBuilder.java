package com.torrenor.gratus.epoxy;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.ColorInt;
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

/**
 * A Epoxy View-Model Builder Interface for the {@link TitleDescUnitViewModel_}.
 */
@EpoxyBuildScope
public interface TitleDescUnitViewModelBuilder {
    TitleDescUnitViewModelBuilder title(@Nullable CharSequence title);

    TitleDescUnitViewModelBuilder spannableString(@org.jetbrains.annotations.Nullable("") SpannableString spannableString);

    TitleDescUnitViewModelBuilder strikeThru(boolean strikeThru);

    TitleDescUnitViewModelBuilder underline(boolean underline);

    TitleDescUnitViewModelBuilder bold(boolean bold);

    TitleDescUnitViewModelBuilder drawableLeftUrl(@org.jetbrains.annotations.Nullable("") String drawableLeftUrl);


    /**
     * style, withDefaultStyle and styleBuilder all set the one style attribute, so whichever is
     * called last is the one applied.
     */
    TitleDescUnitViewModelBuilder style(Style value);

    /**
     * Applies the default style of the view.
     */
    TitleDescUnitViewModelBuilder withDefaultStyle();


    TitleDescUnitViewModelBuilder styleBuilder(
            StyleBuilderCallback<TitleDescUnitViewStyleApplier.StyleBuilder> styleBuilderCallback
    );


    /**
     * Expects a resolved color value such as 0xFFFF0000, not a color resource id. Both are ints,
     * so passing a resource id compiles but tints with the wrong color.
     */
    TitleDescUnitViewModelBuilder backgroundTint(@ColorInt int backgroundTint);

    TitleDescUnitViewModelBuilder horizontalBias(float horizontalBias);

    TitleDescUnitViewModelBuilder verticalBias(float verticalBias);

    TitleDescUnitViewModelBuilder isEnabled(boolean isEnabled);

    TitleDescUnitViewModelBuilder isSelected(boolean isSelected);

    TitleDescUnitViewModelBuilder keyedOnClickListener(
            @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

    /**
     * Set a callback to be called when the model is bound to a view. This can be used as an alternative
     * to defining a method in the model class and using {@link EpoxyAttribute.Option#DoNotHash}.
     * You just need to be careful not to save any reference to the model in the listener or else
     * your model may not be garbage collected.
     * <p>
     * WARNING: This replaces any previously set lifecycle callback listeners.
     *
     * @param listener A callback that will be run in {@link com.airbnb.epoxy.EpoxyModel#bind(Object)}
     */
    TitleDescUnitViewModelBuilder onBind(
            OnModelBoundListener<TitleDescUnitViewModel_, TitleDescUnitView> listener);

    /**
     * Set a callback to be called when the model is unbound from a view. This can be used as an alternative
     * to defining a method in the model class and using {@link EpoxyAttribute.Option#DoNotHash}.
     * You just need to be careful not to save any reference to the model in the listener or else
     * your model may not be garbage collected.
     * <p>
     * WARNING: This replaces any previously set lifecycle callback listeners.
     *
     * @param listener A callback that will be run in {@link com.airbnb.epoxy.EpoxyModel#unbind(Object)}
     */
    TitleDescUnitViewModelBuilder onUnbind(OnModelUnboundListener<TitleDescUnitViewModel_, TitleDescUnitView> listener);

    /**
     * Set a callback to be called when the model is visible in an adapter.
     * This can be useful to know when a particular view is appearing on screen.
     * This can be used as an alternative to defining a method in the model class and using the
     * {@link VisibilityState#VISIBLE} callback. You just need to be careful not to save any reference to the model in the listener or else
     * your model may not be garbage collected.
     * <p>
     * WARNING: This replaces any previously set lifecycle callback listeners.
     *
     * @param listener A callback that will be run in {@link com.airbnb.epoxy.EpoxyModel#onVisibilityStateChanged(int, Object)}
     */
    TitleDescUnitViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TitleDescUnitViewModel_, TitleDescUnitView> listener);

    /**
     * Set a callback to get updates on the percentage of the model that is visible on screen. This also
     * includes when the model is not on screen at all.
     * This can be useful to know when a particular view is appearing on screen.
     * This can be used as an alternative to defining a method in the model class and using the
     * {@link VisibilityState#VISIBLE} callback. You just need to be careful not to save any reference to the model in the listener or else
     * your model may not be garbage collected.
     * <p>
     * WARNING: This replaces any previously set lifecycle callback listeners.
     *
     * @param listener A callback that will be run in {@link com.airbnb.epoxy.EpoxyModel#onVisibilityChanged(float, float, int, int, Object)}
     */
    TitleDescUnitViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TitleDescUnitViewModel_, TitleDescUnitView> listener);

    /**
     * Sets the same title as the CharSequence overload, but takes the text from a string resource.
     */
    TitleDescUnitViewModelBuilder title(@StringRes int titleRes);

    /**
     * formatArgs fill the placeholders of the string resource in order.
     */
    TitleDescUnitViewModelBuilder title(@StringRes int titleRes, Object... formatArgs);

    /**
     * The quantity only picks which plural form is used; it is not put into the text. To show the
     * count, pass it again in formatArgs, as in titleQuantityRes(res, 3, 3), where the first 3
     * chooses the form and the second fills its placeholder.
     */
    TitleDescUnitViewModelBuilder titleQuantityRes(@PluralsRes int titleRes, int quantity, Object... formatArgs);

    TitleDescUnitViewModelBuilder desc(@Nullable CharSequence desc);

    TitleDescUnitViewModelBuilder desc(@StringRes int unitRes);

    TitleDescUnitViewModelBuilder desc(@StringRes int unitRes, Object... formatArgs);

    /**
     * Same rule as titleQuantityRes: quantity picks the plural form, and formatArgs fill the text.
     */
    TitleDescUnitViewModelBuilder descQuantityRes(@PluralsRes int unitRes, int quantity, Object... formatArgs);

    TitleDescUnitViewModelBuilder unit(@Nullable CharSequence unit);

    TitleDescUnitViewModelBuilder unit(@StringRes int unitRes);

    TitleDescUnitViewModelBuilder unit(@StringRes int unitRes, Object... formatArgs);

    /**
     * Same rule as titleQuantityRes: quantity picks the plural form, and formatArgs fill the text.
     */
    TitleDescUnitViewModelBuilder unitQuantityRes(@PluralsRes int unitRes, int quantity, Object... formatArgs);

    TitleDescUnitViewModelBuilder id(long id);

    /**
     * Both numbers go into a single model id, so models shown together must differ in at least one
     * of them.
     */
    TitleDescUnitViewModelBuilder id(long id, long id2);

    TitleDescUnitViewModelBuilder id(@Nullable CharSequence id);

    TitleDescUnitViewModelBuilder id(@Nullable CharSequence id, long id2);

    TitleDescUnitViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Every id overload sets the same model id. A later call replaces the earlier id rather than
     * adding to it.
     */
    TitleDescUnitViewModelBuilder id(@Nullable Number... ids);

    /**
     * Null leaves the span size to the model's own default.
     */
    TitleDescUnitViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
