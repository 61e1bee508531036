/*
 * Declares the chainable setters an Epoxy model for a SkinSnapReportView exposes. They cover id
 * overloads, the report image as a Base64 string, the report date, click listeners for the item
 * and its delete button, lifecycle and visibility callbacks, span size and Paris styling. Every
 * setter returns the builder so calls chain.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface SkinSnapReportViewModelBuilder {

    /**
     * The delete button has its own keyed listener, separate from the one set by
     * keyedOnClickListener, so a tap on the delete button and a tap on the item can be handled
     * differently.
     */
    SkinSnapReportViewModelBuilder btnDeleteKeyedOnClickListener(@Nullable KeyedListener<?, View.OnClickListener> btnDeleteOnClickListener);

    SkinSnapReportViewModelBuilder id(long id);

    SkinSnapReportViewModelBuilder id(long id, long id2);

    /**
     * The id overloads spell out androidx's Nullable in full; the bare Nullable in this file is
     * the JetBrains annotation.
     */
    SkinSnapReportViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    SkinSnapReportViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id2);

    SkinSnapReportViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

    SkinSnapReportViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Unlike the listener setters, imageBase64 and reportDate are marked NotNull, so callers must
     * pass a string rather than null.
     */
    SkinSnapReportViewModelBuilder imageBase64(@NotNull(value = "") String imageBase64);

    SkinSnapReportViewModelBuilder keyedOnClickListener(@Nullable KeyedListener<?, View.OnClickListener> onClickListener);

    SkinSnapReportViewModelBuilder onBind(OnModelBoundListener<SkinSnapReportViewModel_, com.torrenor.gratus.epoxy.SkinSnapReportView> listener);

    SkinSnapReportViewModelBuilder onUnbind(OnModelUnboundListener<SkinSnapReportViewModel_, com.torrenor.gratus.epoxy.SkinSnapReportView> listener);

    SkinSnapReportViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SkinSnapReportViewModel_, com.torrenor.gratus.epoxy.SkinSnapReportView> listener);

    SkinSnapReportViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SkinSnapReportViewModel_, com.torrenor.gratus.epoxy.SkinSnapReportView> listener);

    SkinSnapReportViewModelBuilder reportDate(@NotNull(value = "") String reportDate);

    SkinSnapReportViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    SkinSnapReportViewModelBuilder style(Style style);

    /**
     * The callback receives a SkinSnapReportViewStyleApplier.StyleBuilder to assemble the style
     * for the view.
     */
    SkinSnapReportViewModelBuilder styleBuilder(StyleBuilderCallback<SkinSnapReportViewStyleApplier.StyleBuilder> styleBuilderCallback);

    SkinSnapReportViewModelBuilder withDefaultStyle();

}
