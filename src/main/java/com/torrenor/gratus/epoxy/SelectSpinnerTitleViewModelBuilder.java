/*
 * Declares the chainable setter contract that describes one Epoxy list row shown by
 * SelectSpinnerTitleView: its identity, four text slots, three boolean flags, a state value, click
 * and selection callbacks, Paris styling and model lifecycle hooks. Every setter returns this
 * interface, so calls can be chained into one expression when building a list.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.NonNull;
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
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface with setter methods in a builder to help construct an Epoxy Model for SelectSpinnerTitleView.
 */
@EpoxyBuildScope
public interface SelectSpinnerTitleViewModelBuilder {
    /**
     * Lets a grid layout ask this row how many spans it should take; null is accepted.
     */
    SelectSpinnerTitleViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    /**
     * Epoxy uses model ids to match rows across rebuilds, so each row in one list should get a
     * distinct id. These overloads build that id from longs, from strings, or from a mix of both.
     */
    SelectSpinnerTitleViewModelBuilder id(long id);
    SelectSpinnerTitleViewModelBuilder id(long id1, long id2);
    SelectSpinnerTitleViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);
    SelectSpinnerTitleViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long id1);
    SelectSpinnerTitleViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);
    SelectSpinnerTitleViewModelBuilder id(@androidx.annotation.Nullable Number... otherIds);
    /**
     * Each text slot can be given in four ways: literal text, a string resource, a string resource
     * formatted with arguments, or a plurals resource. Title and button text are marked non-null,
     * while reminder and remark accept null.
     */
    SelectSpinnerTitleViewModelBuilder title(@NonNull CharSequence title);
    SelectSpinnerTitleViewModelBuilder title(@StringRes int title);
    SelectSpinnerTitleViewModelBuilder title(@StringRes int titleId, Object... args);
    /**
     * For a plurals resource, Android picks the wording from quantity and then formats it with
     * args. For example, quantity 1 and quantity 5 can select different wordings from the same
     * resource.
     */
    SelectSpinnerTitleViewModelBuilder titleQuantityRes(@PluralsRes int titleId, int quantity, Object... args);
    SelectSpinnerTitleViewModelBuilder btnText(@NonNull CharSequence btnText);
    SelectSpinnerTitleViewModelBuilder btnText(@StringRes int btnText);
    SelectSpinnerTitleViewModelBuilder btnText(@StringRes int btnTextId, Object... args);
    SelectSpinnerTitleViewModelBuilder btnTextQuantityRes(@PluralsRes int btnTextId, int quantity, Object... args);
    SelectSpinnerTitleViewModelBuilder reminder(@androidx.annotation.Nullable CharSequence reminder);
    SelectSpinnerTitleViewModelBuilder reminder(@StringRes int reminder);
    SelectSpinnerTitleViewModelBuilder reminder(@StringRes int reminderId, Object... args);
    SelectSpinnerTitleViewModelBuilder reminderQuantityRes(@PluralsRes int reminderId, int quantity, Object... args);
    SelectSpinnerTitleViewModelBuilder remark(@androidx.annotation.Nullable CharSequence remark);
    SelectSpinnerTitleViewModelBuilder remark(@StringRes int remark);
    SelectSpinnerTitleViewModelBuilder remark(@StringRes int remarkId, Object... args);
    SelectSpinnerTitleViewModelBuilder remarkQuantityRes(@PluralsRes int remarkId, int quantity, Object... args);
    /**
     * These plain flags set whether the arrow shows, whether it is in its expanded state, and
     * whether the button is enabled.
     */
    SelectSpinnerTitleViewModelBuilder isShowArrow(boolean isShowArrow);
    SelectSpinnerTitleViewModelBuilder isExpandedArrow(boolean isExpandedArrow);
    SelectSpinnerTitleViewModelBuilder isBtnEnable(boolean isBtnEnable);
    /**
     * The state parameter is marked not-null, so a state value must be supplied.
     */
    SelectSpinnerTitleViewModelBuilder spinnerTitleViewState(@NotNull(exception = Exception.class, value = "") SelectSpinnerTitleView.SpinnerTitleViewState spinnerTitleViewState);
    /**
     * Callbacks are passed wrapped in KeyedListener rather than as bare listeners, and each one
     * may be null.
     */
    SelectSpinnerTitleViewModelBuilder keyedOnExpandClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> onExpandClickListener);
    SelectSpinnerTitleViewModelBuilder buttonKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> buttonOnClickListener);
    /**
     * The selection callback takes an Integer and returns Unit, so it can be written as a Kotlin
     * lambda.
     */
    SelectSpinnerTitleViewModelBuilder keyedOnItemSelectedListener(@Nullable("") KeyedListener<?, Function1<Integer, Unit>> onItemSelectedListener);
    /**
     * There are three ways to style the view: a ready Style, a callback that fills a StyleBuilder,
     * or the default style.
     */
    SelectSpinnerTitleViewModelBuilder style(Style style);
    SelectSpinnerTitleViewModelBuilder styleBuilder(StyleBuilderCallback<SelectSpinnerTitleViewStyleApplier.StyleBuilder> styleBuilderCallback);
    SelectSpinnerTitleViewModelBuilder withDefaultStyle();
    /**
     * Lifecycle hooks receive the concrete model SelectSpinnerTitleViewModel_ together with its
     * view.
     */
    SelectSpinnerTitleViewModelBuilder onBind(OnModelBoundListener<SelectSpinnerTitleViewModel_, SelectSpinnerTitleView> onModelBoundListener);
    SelectSpinnerTitleViewModelBuilder onUnbind(OnModelUnboundListener<SelectSpinnerTitleViewModel_, SelectSpinnerTitleView> onModelUnboundListener);
    SelectSpinnerTitleViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelectSpinnerTitleViewModel_, SelectSpinnerTitleView> onModelVisibilityStateChangedListener);
    SelectSpinnerTitleViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SelectSpinnerTitleViewModel_, SelectSpinnerTitleView> onModelVisibilityChangedListener);
}
