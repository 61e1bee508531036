/*
 * Declares the chained setters for a treatment-plan list model: ids, a required theme colour and
 * item list, two optional keyed click listeners, lifecycle and visibility callbacks, style and
 * span size. Every method returns the builder, so calls chain.
 * GratusPassPlanTreatmentPlanViewModel_ implements it and returns itself from each call, so the
 * checks on required and null values live there.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.tracking.ClickTrackingSubject;
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingControllerItem;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface GratusPassPlanTreatmentPlanViewModelBuilder {
    /**
     * In the implementing model, each id overload passes its arguments to the matching
     * EpoxyModel.id overload and returns the same model.
     */
    GratusPassPlanTreatmentPlanViewModelBuilder id(long id);

    GratusPassPlanTreatmentPlanViewModelBuilder id(long id1, long id2);

    GratusPassPlanTreatmentPlanViewModelBuilder id(@Nullable CharSequence key);

    GratusPassPlanTreatmentPlanViewModelBuilder id(@Nullable CharSequence key1, long id1);

    GratusPassPlanTreatmentPlanViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    GratusPassPlanTreatmentPlanViewModelBuilder id(@Nullable Number... ids);

    /**
     * Required: the model throws IllegalArgumentException on null, and adding it to a controller
     * without ever setting this throws IllegalStateException.
     */
    GratusPassPlanTreatmentPlanViewModelBuilder themeColor(@NotNull(exception = Exception.class, value = "") String themeColor);

    /**
     * Required in the same way as themeColor; in the model it is compared with the previous
     * model's list by equals on rebind.
     */
    GratusPassPlanTreatmentPlanViewModelBuilder data(@NotNull(exception = Exception.class, value = "") List<NewGratusPassPlanLandingControllerItem.TreatmentPlanItem> data);

    /**
     * Optional and nullable; the wrapped function receives a Triple of a Boolean, a String and a
     * ClickTrackingSubject.
     */
    GratusPassPlanTreatmentPlanViewModelBuilder keyedOnLearnMoreClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, Function1<Triple<Boolean, String, ? extends ClickTrackingSubject>, Unit>> keyedOnLearnMoreClickListener);

    /**
     * Optional and nullable; the wrapped function receives the TreatmentPlanItem that was clicked.
     */
    GratusPassPlanTreatmentPlanViewModelBuilder keyedOnTreatmentPlanClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, Function1<NewGratusPassPlanLandingControllerItem.TreatmentPlanItem, Unit>> keyedOnTreatmentPlanClickListener);

    /**
     * In the model this runs after bind and before the check that the model was not changed during
     * binding.
     */
    GratusPassPlanTreatmentPlanViewModelBuilder onBind(OnModelBoundListener<GratusPassPlanTreatmentPlanViewModel_, GratusPassPlanTreatmentPlanView> listener);

    GratusPassPlanTreatmentPlanViewModelBuilder onUnbind(OnModelUnboundListener<GratusPassPlanTreatmentPlanViewModel_, GratusPassPlanTreatmentPlanView> listener);

    GratusPassPlanTreatmentPlanViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GratusPassPlanTreatmentPlanViewModel_, GratusPassPlanTreatmentPlanView> listener);

    GratusPassPlanTreatmentPlanViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GratusPassPlanTreatmentPlanViewModel_, GratusPassPlanTreatmentPlanView> listener);

    /**
     * Replaces any earlier style with the default one, reusing a cached instance when one is still
     * held.
     */
    GratusPassPlanTreatmentPlanViewModelBuilder withDefaultStyle();

    GratusPassPlanTreatmentPlanViewModelBuilder style(Style style);

    /**
     * The callback's builder already holds the default style before the callback adds to it.
     */
    GratusPassPlanTreatmentPlanViewModelBuilder styleBuilder(StyleBuilderCallback<GratusPassPlanTreatmentPlanViewStyleApplier.StyleBuilder> builderCallback);

    GratusPassPlanTreatmentPlanViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
