/*
 * Declares the chainable setters of an Epoxy model for a checkbox with an HTML title; each call
 * returns the builder. Besides identity, Paris style and lifecycle hooks, it sets the checked
 * state, the HTML string, a click listener and a second keyed listener that holds a Kotlin
 * function taking a String.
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
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Epoxy's build-scope marker stops nested Kotlin builders from reaching these setters implicitly.
 */
@EpoxyBuildScope
public interface CheckBoxHtmlTitleViewModelBuilder {

    CheckBoxHtmlTitleViewModelBuilder id(long id);

    CheckBoxHtmlTitleViewModelBuilder id(
            long idPart1,
            long idPart2);

    CheckBoxHtmlTitleViewModelBuilder id(
            @Nullable CharSequence key);

    CheckBoxHtmlTitleViewModelBuilder id(
            @Nullable CharSequence key,
            long id);

    CheckBoxHtmlTitleViewModelBuilder id(
            @Nullable CharSequence key,
            @Nullable CharSequence... ids);

    CheckBoxHtmlTitleViewModelBuilder id(
            @Nullable Number... ids);

    /**
     * The checked state is a plain boolean with no nullable form.
     */
    CheckBoxHtmlTitleViewModelBuilder checked(
            boolean checked);

    CheckBoxHtmlTitleViewModelBuilder keyedOnClickListener(
            @org.jetbrains.annotations.Nullable KeyedListener<?, View.OnClickListener> listener
    );

    /**
     * The wrapped Kotlin function takes a String and returns Unit; like the click listener, it may
     * be null.
     */
    CheckBoxHtmlTitleViewModelBuilder keyedATagCheckListener(
            @org.jetbrains.annotations.Nullable KeyedListener<?, Function1<String, Unit>> listener
    );

    /**
     * The HTML is a String marked not null.
     */
    CheckBoxHtmlTitleViewModelBuilder html(
            @NotNull String html);

    CheckBoxHtmlTitleViewModelBuilder style(
            com.airbnb.paris.styles.Style style);

    CheckBoxHtmlTitleViewModelBuilder withDefaultStyle();

    /**
     * The callback receives a CheckBoxHtmlTitleViewStyleApplier.StyleBuilder to fill; style and
     * withDefaultStyle are the other two ways to set the style.
     */
    CheckBoxHtmlTitleViewModelBuilder styleBuilder(
            StyleBuilderCallback<CheckBoxHtmlTitleViewStyleApplier.StyleBuilder>
                            builderCallback
    );

    CheckBoxHtmlTitleViewModelBuilder onBind(
            OnModelBoundListener<CheckBoxHtmlTitleViewModel_, CheckBoxHtmlTitleView>
                            listener
    );

    CheckBoxHtmlTitleViewModelBuilder onUnbind(
            OnModelUnboundListener<CheckBoxHtmlTitleViewModel_, CheckBoxHtmlTitleView>
                            listener
    );

    CheckBoxHtmlTitleViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CheckBoxHtmlTitleViewModel_, CheckBoxHtmlTitleView>
                            listener
    );

    CheckBoxHtmlTitleViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CheckBoxHtmlTitleViewModel_, CheckBoxHtmlTitleView>
                            listener
    );

    /**
     * The span size callback may be null.
     */
    CheckBoxHtmlTitleViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
