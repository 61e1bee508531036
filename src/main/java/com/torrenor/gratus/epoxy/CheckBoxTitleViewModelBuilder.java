/*
 * Declares the chained setters for the checkbox-title list model, each returning the builder so
 * calls can be strung together in a build block. Text can be given as a SpannableString, a string
 * or plural resource, or a CharSequence, and styling either as a finished Style or through a
 * StyleBuilder callback.
 */
package com.torrenor.gratus.epoxy;

import android.text.SpannableString;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.DrawableRes;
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

import org.jetbrains.annotations.Nullable;

/**
 * Marks this builder as a DSL scope for Kotlin build blocks, so a nested block cannot implicitly
 * call an outer builder's setters.
 */
@EpoxyBuildScope
public interface CheckBoxTitleViewModelBuilder {
    /**
     * The id overloads pass through to EpoxyModel.id, which turns longs, keys or numbers into the
     * single id used for diffing.
     */
    CheckBoxTitleViewModelBuilder id(long id);

    CheckBoxTitleViewModelBuilder id(long id1, long id2);

    CheckBoxTitleViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CheckBoxTitleViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    CheckBoxTitleViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    CheckBoxTitleViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Boxed Integer marked nullable, so callers may pass null as well as a drawable resource id.
     */
    CheckBoxTitleViewModelBuilder buttonDrawable(@Nullable("") @DrawableRes Integer resourceId);

    CheckBoxTitleViewModelBuilder isChecked(boolean isChecked);

    /**
     * Both keyed listeners accept null.
     */
    CheckBoxTitleViewModelBuilder keyedCheckedChangeListener(@Nullable("") KeyedListener<?, CompoundButton.OnCheckedChangeListener> model);

    CheckBoxTitleViewModelBuilder keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> model);

    CheckBoxTitleViewModelBuilder onBind(OnModelBoundListener<CheckBoxTitleViewModel_, CheckBoxTitleView> listener);

    CheckBoxTitleViewModelBuilder onUnbind(OnModelUnboundListener<CheckBoxTitleViewModel_, CheckBoxTitleView> listener);

    CheckBoxTitleViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CheckBoxTitleViewModel_, CheckBoxTitleView> listener);

    CheckBoxTitleViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CheckBoxTitleViewModel_, CheckBoxTitleView> listener);

    CheckBoxTitleViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CheckBoxTitleViewModelBuilder spannableString(@Nullable("") SpannableString spannableString);

    CheckBoxTitleViewModelBuilder style(Style style);

    /**
     * Takes a callback that fills a CheckBoxTitleViewStyleApplier.StyleBuilder, as an alternative
     * to passing a finished Style to style().
     */
    CheckBoxTitleViewModelBuilder styleBuilder(StyleBuilderCallback<CheckBoxTitleViewStyleApplier.StyleBuilder> value);

    CheckBoxTitleViewModelBuilder title(@StringRes int titleRes);

    /**
     * formatArgs fill the placeholders of the string resource.
     */
    CheckBoxTitleViewModelBuilder title(@StringRes int titleRes, Object... formatArgs);

    CheckBoxTitleViewModelBuilder title(@androidx.annotation.Nullable CharSequence title);

    /**
     * quantity selects the plural form and formatArgs fill its placeholders; for example,
     * quantities 1 and 5 may pick different strings from the same plurals resource.
     */
    CheckBoxTitleViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    /**
     * Sets the style back to the view's default.
     */
    CheckBoxTitleViewModelBuilder withDefaultStyle();
}
