/*
 * Declares the chainable setters for a list model of EditTextMultiLineView, and every method
 * returns the builder. Hint text can be given four ways: a string resource, a literal
 * CharSequence, a formatted resource with arguments, or a plurals resource chosen by quantity. The
 * edited text arrives as a KeyedValue and edits can be observed through a TextWatcher. The
 * remaining methods cover the background image, styling, ids and Epoxy lifecycle listeners typed
 * to EditTextMultiLineViewModel_ and EditTextMultiLineView.
 */
package com.torrenor.gratus.epoxy;

import android.text.TextWatcher;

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

import org.jetbrains.annotations.NotNull;

/**
 * Epoxy model builder interface for <b>EditTextMultiLineViewModel_</b>.
 */
@EpoxyBuildScope
public interface EditTextMultiLineViewModelBuilder {

    EditTextMultiLineViewModelBuilder editTextBackgroundImageResource(@DrawableRes int backgroundImage);

    EditTextMultiLineViewModelBuilder hintText(@StringRes int res);

    EditTextMultiLineViewModelBuilder hintText(@NonNull CharSequence stringAttr);

    /**
     * The args fill the format placeholders of the string resource, in the manner of
     * Context.getString(int, Object...).
     */
    EditTextMultiLineViewModelBuilder hintText(@StringRes int hintTextRes, Object... args);

    /**
     * Quantity picks the plural form and args fill its placeholders. For example, quantity 1
     * selects the "one" form in English while 3 selects "other".
     */
    EditTextMultiLineViewModelBuilder hintTextQuantityRes(@PluralsRes int hintTextPluralTestRes, int quantity, Object... args);

    /**
     * Marked not-null, and the key type of the KeyedValue is left open by the wildcard.
     */
    EditTextMultiLineViewModelBuilder keyedValue(@NotNull(exception = Exception.class, value = "") KeyedValue<?, CharSequence> keyValue);

    /**
     * Nullable per its annotation, unlike keyedValue, which is marked not-null.
     */
    EditTextMultiLineViewModelBuilder textWatcher(@org.jetbrains.annotations.Nullable("") TextWatcher keyValue);

    /**
     * The callback receives the EditTextMultiLineViewStyleApplier.StyleBuilder, so styling options
     * come from that applier.
     */
    EditTextMultiLineViewModelBuilder styleBuilder(StyleBuilderCallback<EditTextMultiLineViewStyleApplier.StyleBuilder> styleBuilderCallback);

    EditTextMultiLineViewModelBuilder id(long id);

    EditTextMultiLineViewModelBuilder id(long id1, long id2);

    EditTextMultiLineViewModelBuilder id(@Nullable CharSequence key);

    EditTextMultiLineViewModelBuilder id(@Nullable CharSequence key, long id);

    EditTextMultiLineViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    EditTextMultiLineViewModelBuilder id(@Nullable Number... ids);

    EditTextMultiLineViewModelBuilder onBind(OnModelBoundListener<EditTextMultiLineViewModel_, EditTextMultiLineView> listener);

    EditTextMultiLineViewModelBuilder onUnbind(OnModelUnboundListener<EditTextMultiLineViewModel_, EditTextMultiLineView> listener);

    EditTextMultiLineViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EditTextMultiLineViewModel_, EditTextMultiLineView> listener);

    EditTextMultiLineViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EditTextMultiLineViewModel_, EditTextMultiLineView> listener);

    EditTextMultiLineViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    EditTextMultiLineViewModelBuilder style(Style style);

    EditTextMultiLineViewModelBuilder withDefaultStyle();
}
