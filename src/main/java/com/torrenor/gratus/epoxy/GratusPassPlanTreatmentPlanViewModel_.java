/*
 * Describes one programmatically built GratusPassPlanTreatmentPlanView as a list model: the
 * chained setters record data, theme colour, keyed click listeners, lifecycle callbacks and a
 * style. addTo refuses the model until both data and themeColor are set. Binding applies the style
 * only when it differs from what the view already holds, then pushes the values, either all of
 * them or, with a previous model of the same type, only those that changed. unbind runs the
 * callback and clears both click listeners on the view. equals and hashCode compare each of these
 * values, except that the four lifecycle listeners count only as set or unset.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;
import com.torrenor.gratus.tracking.ClickTrackingSubject;
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingControllerItem;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GratusPassPlanTreatmentPlanViewModel_ extends EpoxyModel<GratusPassPlanTreatmentPlanView> implements GeneratedModel<GratusPassPlanTreatmentPlanView>, GratusPassPlanTreatmentPlanViewModelBuilder {
    /**
     * Built once when the class loads, from the builder with only the default added; it is the
     * starting style, what reset restores, and what handlePreBind checks any other style against.
     */
    private static final Style DEFAULT_STYLE = new GratusPassPlanTreatmentPlanViewStyleApplier.StyleBuilder().addDefault().build();

    /**
     * The four lifecycle callbacks are optional, cleared by reset, and compared in equals and
     * hashCode only by whether they are null, so swapping one non-null listener for another leaves
     * two models equal.
     */
    private OnModelBoundListener<GratusPassPlanTreatmentPlanViewModel_, GratusPassPlanTreatmentPlanView> onBoundListener_Epoxy_modelBuilder_SetterLabel_Generated;
    private OnModelUnboundListener<GratusPassPlanTreatmentPlanViewModel_, GratusPassPlanTreatmentPlanView> onUnboundListener_Epoxy_modelBuilder_SetterLabel_Generated;
    private OnModelVisibilityStateChangedListener<GratusPassPlanTreatmentPlanViewModel_, GratusPassPlanTreatmentPlanView> onVisibilityStateChangedListener_Epoxy_modelBuilder_SetterLabel_Generated;
    private OnModelVisibilityChangedListener<GratusPassPlanTreatmentPlanViewModel_, GratusPassPlanTreatmentPlanView> onVisibilityChangedListener_Epoxy_modelBuilder_SetterLabel_Generated;
    // Bit 0: themeColor was set, bit 1: data was set.
    private final BitSet assignedFlags = new BitSet(5);
    /**
     * Only null before the setter is first called or after reset; the setter rejects null, and
     * addTo rejects a model where it was never set.
     */
    @NotNull(exception = Exception.class, value = "")
    private String themeColor;

    @NotNull(exception = Exception.class, value = "")
    private List<NewGratusPassPlanLandingControllerItem.TreatmentPlanItem> data;

    /**
     * Unlike the lifecycle callbacks, the two keyed listeners are compared with their own equals,
     * both in equals and when deciding whether a rebind pushes them to the view again.
     */
    @Nullable(value = "")
    private KeyedListener<?, Function1<Triple<Boolean, String, ? extends ClickTrackingSubject>, Unit>> learnMoreClickListener = null;

    @Nullable(value = "")
    private KeyedListener<?, Function1<NewGratusPassPlanLandingControllerItem.TreatmentPlanItem, Unit>> treatmentPlanClickListener = null;

    /**
     * Compared with the style saved in the view's tag, or with the previous model's style, so the
     * applier runs only when the style actually changes.
     */
    private Style style = DEFAULT_STYLE;

    /**
     * A weak reference lets withDefaultStyle share one built Style between models while any model
     * still holds it; once it is collected, the next call builds a new one.
     */
    private static WeakReference<Style> cachedDefaultStyle;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for setData");
        }

        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setThemeColor");
        }

    }

    /**
     * The view is created in code by buildView, so there is no layout resource to return.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public GratusPassPlanTreatmentPlanView buildView(ViewGroup parent) {
        // Takes the context from the parent; width and height both wrap content, and
        // margin-capable params are set before any style is applied in bind.
        GratusPassPlanTreatmentPlanView v = new GratusPassPlanTreatmentPlanView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(final GratusPassPlanTreatmentPlanView object, int position) {
        if (onBoundListener_Epoxy_modelBuilder_SetterLabel_Generated != null) {
            onBoundListener_Epoxy_modelBuilder_SetterLabel_Generated.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final GratusPassPlanTreatmentPlanView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new GratusPassPlanTreatmentPlanViewStyleApplier(object), style, DEFAULT_STYLE);
                    } catch (AssertionError e) {
                        throw new IllegalStateException("GratusPassPlanTreatmentPlanViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }

    }

    @Override
    public GratusPassPlanTreatmentPlanViewModel_ themeColor(@NotNull(exception = Exception.class, value = "") String themeColor) {
        if (themeColor == null) {
            throw new IllegalArgumentException("themeColor cannot be null");
        }

        assignedFlags.set(0);
        onMutation();
        this.themeColor = themeColor;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String themeColor() {
        return themeColor;
    }

    @Override
    public GratusPassPlanTreatmentPlanViewModel_ data(@NotNull(exception = Exception.class, value = "") List<NewGratusPassPlanLandingControllerItem.TreatmentPlanItem> data) {
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null");
        }

        assignedFlags.set(1);
        onMutation();
        this.data = data;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public List<NewGratusPassPlanLandingControllerItem.TreatmentPlanItem> data() {
        return data;
    }

    @Override
    public GratusPassPlanTreatmentPlanViewModel_ keyedOnLearnMoreClickListener(@Nullable(value = "") KeyedListener<?, Function1<Triple<Boolean, String, ? extends ClickTrackingSubject>, Unit>> keyedOnLearnMoreClickListener) {
        onMutation();
        this.learnMoreClickListener = keyedOnLearnMoreClickListener;
        return this;
    }

    @Nullable(value = "")
    public KeyedListener<?, Function1<Triple<Boolean, String, ? extends ClickTrackingSubject>, Unit>> keyedOnLearnMoreClickListener() {
        return learnMoreClickListener;
    }

    @Override
    public GratusPassPlanTreatmentPlanViewModel_ keyedOnTreatmentPlanClickListener(@Nullable(value = "") KeyedListener<?, Function1<NewGratusPassPlanLandingControllerItem.TreatmentPlanItem, Unit>> keyedOnTreatmentPlanClickListener) {
        onMutation();
        this.treatmentPlanClickListener = keyedOnTreatmentPlanClickListener;
        return this;
    }

    @Nullable(value = "")
    public KeyedListener<?, Function1<NewGratusPassPlanLandingControllerItem.TreatmentPlanItem, Unit>> keyedOnTreatmentPlanClickListener() {
        return treatmentPlanClickListener;
    }

    /**
     * Package-level static accessors expose the default style and a model's current style without
     * adding public getters.
     */
    static Style getDefaultStyle() {
        return DEFAULT_STYLE;
    }

    static Style getStyle(GratusPassPlanTreatmentPlanViewModel_ model) {
        return model.style;
    }

    @Override
    public GratusPassPlanTreatmentPlanViewModel_ onBind(OnModelBoundListener<GratusPassPlanTreatmentPlanViewModel_, GratusPassPlanTreatmentPlanView> listener) {
        onMutation();
        this.onBoundListener_Epoxy_modelBuilder_SetterLabel_Generated = listener;
        return this;
    }

    @Override
    public GratusPassPlanTreatmentPlanViewModel_ onUnbind(OnModelUnboundListener<GratusPassPlanTreatmentPlanViewModel_, GratusPassPlanTreatmentPlanView> listener) {
        onMutation();
        this.onUnboundListener_Epoxy_modelBuilder_SetterLabel_Generated = listener;
        return this;
    }

    @Override
    public GratusPassPlanTreatmentPlanViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GratusPassPlanTreatmentPlanViewModel_, GratusPassPlanTreatmentPlanView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_Epoxy_modelBuilder_SetterLabel_Generated = listener;
        return this;
    }

    @Override
    public GratusPassPlanTreatmentPlanViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GratusPassPlanTreatmentPlanViewModel_, GratusPassPlanTreatmentPlanView> listener) {
        onMutation();
        this.onVisibilityChangedListener_Epoxy_modelBuilder_SetterLabel_Generated = listener;
        return this;
    }

    @Override
    public GratusPassPlanTreatmentPlanViewModel_ reset() {
        onBoundListener_Epoxy_modelBuilder_SetterLabel_Generated = null;
        onUnboundListener_Epoxy_modelBuilder_SetterLabel_Generated = null;
        onVisibilityStateChangedListener_Epoxy_modelBuilder_SetterLabel_Generated = null;
        onVisibilityChangedListener_Epoxy_modelBuilder_SetterLabel_Generated = null;
        assignedFlags.clear();
        this.themeColor = null;
        this.data = null;
        this.learnMoreClickListener = null;
        this.treatmentPlanClickListener = null;
        this.style = DEFAULT_STYLE;
        super.reset();
        return this;
    }

    @Override
    public GratusPassPlanTreatmentPlanViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public GratusPassPlanTreatmentPlanViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public GratusPassPlanTreatmentPlanViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Rejected for the same reason as getDefaultLayout: the view is never inflated from a layout.
     */
    @Override
    public GratusPassPlanTreatmentPlanViewModel_ layout(@LayoutRes int arg0) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void unbind(GratusPassPlanTreatmentPlanView object) {
        super.unbind(object);

        if (onUnboundListener_Epoxy_modelBuilder_SetterLabel_Generated != null) {
            onUnboundListener_Epoxy_modelBuilder_SetterLabel_Generated.onModelUnbound(this, object);
        }

        object.setKeyedOnLearnMoreClickListener(null);
        object.setKeyedOnTreatmentPlanClickListener(null);
    }

    @Override
    public GratusPassPlanTreatmentPlanViewModel_ withDefaultStyle() {
        // First call: the cache is null, so a default Style is built, cached weakly and passed to
        // style(). Later calls reuse it while it is still reachable. Going through style() counts
        // as a mutation.
        Style defaultStyle = GratusPassPlanTreatmentPlanViewModel_.cachedDefaultStyle == null ? null : (Style) GratusPassPlanTreatmentPlanViewModel_.cachedDefaultStyle.get();
        if (defaultStyle == null) {
            GratusPassPlanTreatmentPlanViewStyleApplier.StyleBuilder builder = new GratusPassPlanTreatmentPlanViewStyleApplier.StyleBuilder();
            builder.addDefault();
            defaultStyle = builder.build();
            GratusPassPlanTreatmentPlanViewModel_.cachedDefaultStyle = new WeakReference<>(defaultStyle);
        }
        return style(defaultStyle);
    }

    @Override
    public GratusPassPlanTreatmentPlanViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    @Override
    public GratusPassPlanTreatmentPlanViewModel_ styleBuilder(StyleBuilderCallback<GratusPassPlanTreatmentPlanViewStyleApplier.StyleBuilder> builderCallback) {
        GratusPassPlanTreatmentPlanViewStyleApplier.StyleBuilder builder = new GratusPassPlanTreatmentPlanViewStyleApplier.StyleBuilder();
        builder.addDefault();
        builderCallback.buildStyle(builder);
        return style(builder.build());
    }

    @Override
    public GratusPassPlanTreatmentPlanViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
        super.spanSizeOverride(arg0);
        return this;
    }

    @Override
    public GratusPassPlanTreatmentPlanViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GratusPassPlanTreatmentPlanViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GratusPassPlanTreatmentPlanViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GratusPassPlanTreatmentPlanViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long id1) {
        super.id(key1, id1);
        return this;
    }

    @Override
    public GratusPassPlanTreatmentPlanViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public GratusPassPlanTreatmentPlanViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void bind(final GratusPassPlanTreatmentPlanView object) {
        // A fresh view has no saved tag, so the first bind always applies the style; saving it in
        // the tag lets a later bind with an equal style skip the applier. The style is set before
        // the data, colour and listeners.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            GratusPassPlanTreatmentPlanViewStyleApplier applier = new GratusPassPlanTreatmentPlanViewStyleApplier(object);
            applier.apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);

        object.setData(data);
        object.setThemeColor(themeColor);
        object.setKeyedOnTreatmentPlanClickListener(treatmentPlanClickListener);
        object.setKeyedOnLearnMoreClickListener(learnMoreClickListener);
    }

    @Override
    public void bind(final GratusPassPlanTreatmentPlanView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof GratusPassPlanTreatmentPlanViewModel_)) {
            bind(object);
            return;
        }
        GratusPassPlanTreatmentPlanViewModel_ that = (GratusPassPlanTreatmentPlanViewModel_) previousModel;
        if (!Objects.equals(style, that.style)) {
            GratusPassPlanTreatmentPlanViewStyleApplier applier = new GratusPassPlanTreatmentPlanViewStyleApplier(object);
            applier.apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);

        if ((data != null ? !data.equals(that.data) : that.data != null)) {
            object.setData(data);
        }
        if ((themeColor != null ? !themeColor.equals(that.themeColor) : that.themeColor != null)) {
            object.setThemeColor(themeColor);
        }
        if ((treatmentPlanClickListener != null ? !treatmentPlanClickListener.equals(that.treatmentPlanClickListener) : that.treatmentPlanClickListener != null)) {
            object.setKeyedOnTreatmentPlanClickListener(treatmentPlanClickListener);
        }
        if ((learnMoreClickListener != null ? !learnMoreClickListener.equals(that.learnMoreClickListener) : that.learnMoreClickListener != null)) {
            object.setKeyedOnLearnMoreClickListener(learnMoreClickListener);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GratusPassPlanTreatmentPlanView object) {
        if (onVisibilityStateChangedListener_Epoxy_modelBuilder_SetterLabel_Generated != null) {
            onVisibilityStateChangedListener_Epoxy_modelBuilder_SetterLabel_Generated.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GratusPassPlanTreatmentPlanView object) {
        if (onVisibilityChangedListener_Epoxy_modelBuilder_SetterLabel_Generated != null) {
            onVisibilityChangedListener_Epoxy_modelBuilder_SetterLabel_Generated.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GratusPassPlanTreatmentPlanViewModel_)) return false;
        if (!super.equals(o)) return false;
        GratusPassPlanTreatmentPlanViewModel_ that = (GratusPassPlanTreatmentPlanViewModel_) o;
        if ((onBoundListener_Epoxy_modelBuilder_SetterLabel_Generated == null) != (that.onBoundListener_Epoxy_modelBuilder_SetterLabel_Generated == null)) {
            return false;
        }

        if ((onUnboundListener_Epoxy_modelBuilder_SetterLabel_Generated == null) != (that.onUnboundListener_Epoxy_modelBuilder_SetterLabel_Generated == null)) {
            return false;
        }

        if ((onVisibilityStateChangedListener_Epoxy_modelBuilder_SetterLabel_Generated == null) != (that.onVisibilityStateChangedListener_Epoxy_modelBuilder_SetterLabel_Generated == null)) {
            return false;
        }

        if ((onVisibilityChangedListener_Epoxy_modelBuilder_SetterLabel_Generated == null) != (that.onVisibilityChangedListener_Epoxy_modelBuilder_SetterLabel_Generated == null)) {
            return false;
        }

        if (themeColor != null ? !themeColor.equals(that.themeColor) : that.themeColor != null) {
            return false;
        }

        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }

        if (learnMoreClickListener != null ? !learnMoreClickListener.equals(that.learnMoreClickListener) : that.learnMoreClickListener != null) {
            return false;
        }

        if (treatmentPlanClickListener != null ? !treatmentPlanClickListener.equals(that.treatmentPlanClickListener) : that.treatmentPlanClickListener != null) {
            return false;
        }

        if ((style != null) ? !style.equals(that.style) : (that.style != null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field: each lifecycle listener adds 1 or 0, so two models that
        // are equal always get the same hash.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_Epoxy_modelBuilder_SetterLabel_Generated != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_Epoxy_modelBuilder_SetterLabel_Generated != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_Epoxy_modelBuilder_SetterLabel_Generated != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_Epoxy_modelBuilder_SetterLabel_Generated != null ? 1 : 0);
        result = 31 * result + (themeColor != null ? themeColor.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (learnMoreClickListener != null ? learnMoreClickListener.hashCode() : 0);
        result = 31 * result + (treatmentPlanClickListener != null ? treatmentPlanClickListener.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GratusPassPlanTreatmentPlanViewModel_{" +
                "themeColor_String=" + themeColor +
                ", data_List=" + data +
                ", style=" + style +
                "}" + super.toString();
    }
}
