package com.torrenor.gratus.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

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
 * A builder interface to generate {@link HomeProfileTopViewModel_} instances.
 */
@EpoxyBuildScope
public interface HomeProfileTopViewModelBuilder {
    /**
     * Sets the image URL passed to {@link HomeProfileTopView#setImageUrl}.<br>
     * This is a required field - the model throws an exception when added to a controller if not set.<br>
     */
    HomeProfileTopViewModelBuilder imageUrl(@NotNull(exception = Exception.class,value = "") String imageUrl);

    /**
     * Each id overload sets this model's identity in the controller and returns the builder, so
     * calls can be chained in any order.
     */
    HomeProfileTopViewModelBuilder id(long id);

    /**
     * Use this overload when the identity comes from two numbers rather than one.
     */
    HomeProfileTopViewModelBuilder id(long id1, long id2);

    /**
     * The key is nullable, so a missing key can be passed as it stands.
     */
    HomeProfileTopViewModelBuilder id(@Nullable CharSequence key);

    HomeProfileTopViewModelBuilder id(@Nullable CharSequence key, long id2);

    /**
     * key2 is variadic, so any number of extra keys may follow the first.
     */
    HomeProfileTopViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    /**
     * Number is the element type, so Integer and Long parts can be mixed in one call.
     */
    HomeProfileTopViewModelBuilder id(@Nullable Number... ids);

    /**
     * Called after the view has been bound, with its adapter position, and before the check that
     * the model did not change during bind.
     */
    HomeProfileTopViewModelBuilder onBind(
            OnModelBoundListener<HomeProfileTopViewModel_, HomeProfileTopView> listener);

    /**
     * Called after the view has been unbound from this model.
     */
    HomeProfileTopViewModelBuilder onUnbind(
            OnModelUnboundListener<HomeProfileTopViewModel_, HomeProfileTopView> listener);

    /**
     * Receives the visible percentages and pixel sizes each time they change.
     */
    HomeProfileTopViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<HomeProfileTopViewModel_, HomeProfileTopView> listener);

    /**
     * Receives the new visibility state each time it changes.
     */
    HomeProfileTopViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HomeProfileTopViewModel_, HomeProfileTopView> listener);

    /**
     * Applies the default style built by
     * {@link HomeProfileTopViewStyleApplier.StyleBuilder#addDefault()}.
     */
    HomeProfileTopViewModelBuilder withDefaultStyle();

    /**
     * Sets the member name from a string resource. Required unless set by another memberName method.
     */
    HomeProfileTopViewModelBuilder memberName(@StringRes int stringRes);

    /**
     * Sets the member name text. Required unless set by another memberName method.
     */
    HomeProfileTopViewModelBuilder memberName(@NonNull CharSequence memberName);

    /**
     * Sets the member name from a formatted string resource.
     */
    HomeProfileTopViewModelBuilder memberName(@StringRes int stringRes, Object... formatArgs);

    /**
     * Sets the member name from a formatted plurals resource.
     */
    HomeProfileTopViewModelBuilder memberNameQuantityRes(@PluralsRes int quantityRes, int quantity, Object... formatArgs);

    /**
     * Sets the text appearance of the member name.
     * @param memberNameStyle Default: com.torrenor.gratus.R.style.TextAppearance_Title_Large_White
     */
    HomeProfileTopViewModelBuilder memberNameStyle(@StyleRes int memberNameStyle);

    /**
     * Sets the gravity of the member name text.
     * @param memberNameTextGravity Default: android.view.Gravity.TOP | android.view.Gravity.START
     */
    HomeProfileTopViewModelBuilder memberNameTextGravity(int memberNameTextGravity);

    /**
     * Sets the member type from a string resource. Required unless set by another memberType method.
     */
    HomeProfileTopViewModelBuilder memberType(@StringRes int stringRes);

    /**
     * Sets the member type text. Required unless set by another memberType method.
     */
    HomeProfileTopViewModelBuilder memberType(@NonNull CharSequence memberType);

    /**
     * Sets the member type from a formatted string resource.
     */
    HomeProfileTopViewModelBuilder memberType(@StringRes int stringRes, Object... formatArgs);

    /**
     * Sets the member type from a formatted plurals resource.
     */
    HomeProfileTopViewModelBuilder memberTypeQuantityRes(@PluralsRes int quantityRes, int quantity, Object... formatArgs);

    /**
     * Sets the text appearance of the member type.
     * @param memberTypeStyle Default: com.torrenor.gratus.R.style.TextAppearance_Content_Medium_Theme
     */
    HomeProfileTopViewModelBuilder memberTypeStyle(@StyleRes int memberTypeStyle);

    /**
     * Sets the gravity of the member type text.
     * @param memberTypeTextGravity Default: android.view.Gravity.TOP | android.view.Gravity.START
     */
    HomeProfileTopViewModelBuilder memberTypeTextGravity(int memberTypeTextGravity);

    /**
     * Sets the style applied to the view when it is bound.
     */
    HomeProfileTopViewModelBuilder style(Style style);

    /**
     * Builds a style on top of the default style using the given callback and applies it.
     *
     * @see HomeProfileTopViewStyleApplier.StyleBuilder
     */
    HomeProfileTopViewModelBuilder styleBuilder(
            StyleBuilderCallback<HomeProfileTopViewStyleApplier.StyleBuilder> styleBuilderCallback);

    /**
     * The callback is nullable and is handed on as it stands.
     */
    HomeProfileTopViewModelBuilder
            spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
