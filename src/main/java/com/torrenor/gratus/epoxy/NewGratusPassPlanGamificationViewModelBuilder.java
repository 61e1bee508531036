/*
 * Declares the chainable setters for a list model that shows a profile image, a left button with
 * an image and a label, a level name, and left and right click listeners. Every method returns the
 * builder itself, so one expression can set a whole row. NewGratusPassPlanGamificationViewModel_
 * implements it, and that class requires profileImageUrl and buttonLeftImageUrl before the model
 * is added.
 */
package com.torrenor.gratus.epoxy;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface NewGratusPassPlanGamificationViewModelBuilder {

    /**
     * Each id overload sets the Epoxy model id from a number, a pair of numbers, or one or more
     * keys; list diffing matches models across rebuilds by this id.
     */
    NewGratusPassPlanGamificationViewModelBuilder id(long id);

    NewGratusPassPlanGamificationViewModelBuilder id(long id1, long id2);

    NewGratusPassPlanGamificationViewModelBuilder id(@Nullable CharSequence key);

    NewGratusPassPlanGamificationViewModelBuilder id(@Nullable CharSequence key, long id);

    NewGratusPassPlanGamificationViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Varargs form that takes any count of numbers as the id.
     */
    NewGratusPassPlanGamificationViewModelBuilder id(@Nullable Number... others);

    NewGratusPassPlanGamificationViewModelBuilder onBind(
            OnModelBoundListener<NewGratusPassPlanGamificationViewModel_, NewGratusPassPlanGamificationView> listener);

    NewGratusPassPlanGamificationViewModelBuilder onUnbind(OnModelUnboundListener<NewGratusPassPlanGamificationViewModel_, NewGratusPassPlanGamificationView> listener);

    NewGratusPassPlanGamificationViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewGratusPassPlanGamificationViewModel_, NewGratusPassPlanGamificationView> listener);

    NewGratusPassPlanGamificationViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewGratusPassPlanGamificationViewModel_, NewGratusPassPlanGamificationView> listener);

    /**
     * Passes the callback to the base model, which uses it to pick the grid span size for this
     * row.
     */
    NewGratusPassPlanGamificationViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Sets a Paris style; styleBuilder and withDefaultStyle both end up calling this method.
     */
    NewGratusPassPlanGamificationViewModelBuilder style(Style value);

    NewGratusPassPlanGamificationViewModelBuilder styleBuilder(StyleBuilderCallback<NewGratusPassPlanGamificationViewStyleApplier.StyleBuilder> builderCallback);

    NewGratusPassPlanGamificationViewModelBuilder withDefaultStyle();

    /**
     * Required; the implementation rejects null and records that the value was set.
     */
    NewGratusPassPlanGamificationViewModelBuilder profileImageUrl(@NotNull(exception = Exception.class, value = "") String profileImageUrl);

    /**
     * Required like profileImageUrl; adding the model without it fails.
     */
    NewGratusPassPlanGamificationViewModelBuilder buttonLeftImageUrl(@NotNull(exception = Exception.class, value = "") String buttonLeftImageUrl);

    /**
     * Optional and nullable; the view receives it on bind and loses it again on unbind.
     */
    NewGratusPassPlanGamificationViewModelBuilder keyedOnLeftClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, Function0<Unit>> clickListener);

    NewGratusPassPlanGamificationViewModelBuilder keyedOnRightClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, Function0<Unit>> clickListener);

    /**
     * Each of the levelName and buttonLeftButtonName groups offers four ways to give the text:
     * plural resource with quantity, string resource, string resource with format arguments, or
     * literal text. The last call in a group wins.
     */
    NewGratusPassPlanGamificationViewModelBuilder levelNameQuantityRes(@PluralsRes int buttonLeftButtonNameQuantityRes, int quantity, Object... buttonLeftButtonNameQuantityResArgs);

    NewGratusPassPlanGamificationViewModelBuilder levelName(@StringRes int buttonLeftButtonNameStringRes);

    NewGratusPassPlanGamificationViewModelBuilder levelName(@StringRes int buttonLeftButtonNameStringRes, Object... buttonLeftButtonNameStringResArgs);

    NewGratusPassPlanGamificationViewModelBuilder levelName(@Nullable CharSequence buttonLeftButtonName);

    /**
     * Fills the left button label from a plural resource, which is resolved with the view's
     * context when the row is bound.
     */
    NewGratusPassPlanGamificationViewModelBuilder buttonLeftButtonNameQuantityRes(@PluralsRes int buttonLeftButtonNameQuantityRes, int quantity, Object... buttonLeftButtonNameQuantityResArgs);

    NewGratusPassPlanGamificationViewModelBuilder buttonLeftButtonName(@StringRes int buttonLeftButtonNameStringRes);

    NewGratusPassPlanGamificationViewModelBuilder buttonLeftButtonName(@StringRes int buttonLeftButtonNameStringRes, Object... buttonLeftButtonNameStringResArgs);

    NewGratusPassPlanGamificationViewModelBuilder buttonLeftButtonName(@Nullable CharSequence buttonLeftButtonName);
}
