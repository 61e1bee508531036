/*
 * Builds and binds one row of an Epoxy list that shows a SkinSnapReportView with a report date, an
 * image string, two keyed click listeners and a Paris style. Callers chain the setters. Each
 * setter stores its value and calls onMutation, and the two required setters also mark a bit in
 * requiredFlags; addTo refuses the model until both required bits are set. On binding, the style
 * is applied only when it differs from the one saved in the view's tag, and the diffing bind
 * overload pushes only the fields that differ from the previous model. unbind clears both click
 * listeners. equals and hashCode cover every bound value and whether each lifecycle listener is
 * set, so the controller's diffing sees any change that affects the view.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.View;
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SkinSnapReportViewModel_ extends EpoxyModel<SkinSnapReportView> implements GeneratedModel<SkinSnapReportView>, SkinSnapReportViewModelBuilder {
    /**
     * Called from handlePostBind after each bind; equals and hashCode look only at whether it is
     * set, not at which instance it is.
     */
    private OnModelBoundListener<SkinSnapReportViewModel_, SkinSnapReportView> boundListener;

    private OnModelUnboundListener<SkinSnapReportViewModel_, SkinSnapReportView> unboundListener;

    private OnModelVisibilityStateChangedListener<SkinSnapReportViewModel_, SkinSnapReportView> visibilityStateListener;

    private OnModelVisibilityChangedListener<SkinSnapReportViewModel_, SkinSnapReportView> visibilityListener;

    /**
     * Bit 0 is set by reportDate and bit 1 by imageBase64; addTo reads only these two bits, and
     * reset clears them, so a reused model must be given both values again.
     */
    private final BitSet requiredFlags = new BitSet(5);

    /**
     * Required: the setter rejects null, but the field is null until first set and again after
     * reset.
     */
    @NotNull(exception = Exception.class,value = "")
    private String reportDateValue;

    @NotNull(exception = Exception.class,value = "")
    private String imageBase64Value;

    @Nullable(value = "")
    private KeyedListener<?, View.OnClickListener> keyedOnClickValue = null;

    @Nullable(value = "")
    private KeyedListener<?, View.OnClickListener> btnDeleteKeyedOnClickValue = null;

    /**
     * Built once when the class loads; every new model starts with it, reset restores it, and
     * handlePreBind uses it as the reference set of attributes.
     */
    private static final Style defaultStyle = new SkinSnapReportViewStyleApplier.StyleBuilder().addDefault().build();

    /**
     * Weakly held default built by withDefaultStyle, so repeated calls share one instance while
     * something still references it, and a new one is built once it has been collected.
     */
    private static WeakReference<Style> defaultStyleRef;

    private Style currentStyle = defaultStyle;

    /**
     * Static accessor so the background check in handlePreBind can read this model's style.
     */
    static Style styleOf(SkinSnapReportViewModel_ model) {
        return model.currentStyle;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    /**
     * Order matters: super.addTo and debug validation run before the required checks. Example: a
     * model given only reportDate has bit 0 set and bit 1 clear, so it throws the setImageBase64
     * message.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for setReportDate");
        }
        if (!requiredFlags.get(1)) {
            throw new IllegalStateException("A value is required for setImageBase64");
        }
    }

    @Override
    public SkinSnapReportViewModel_ withDefaultStyle() {
        Style style = null;

        // The cache is null until the first call; get() returns null once the weakly held style
        // has been collected.
        if (defaultStyleRef != null) {
            style = defaultStyleRef.get();
        }

        // Either case builds a fresh default and caches it weakly for later calls.
        if (style == null) {
            style = new SkinSnapReportViewStyleApplier.StyleBuilder().addDefault().build();
            defaultStyleRef = new WeakReference<>(style);
        }

        // Goes through style(...) so onMutation runs and the change counts as a mutation.
        return style(style);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views are created in code by buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SkinSnapReportView object, final int position) {
        // Throws if a setter ran after the model was added, since the diff already used the old
        // values.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

        // Objects.equals handles a missing tag: a view that has never been styled has a null tag,
        // which differs from any non-null style and triggers the check.
        if (!Objects.equals(currentStyle, object.getTag(R.id.epoxy_saved_view_style))) {
            // Style may have been saved in tag for recycling, but it's now different than the
            // current style, so lets check for a dangerous style change.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new SkinSnapReportViewStyleApplier(object), SkinSnapReportViewModel_.styleOf(SkinSnapReportViewModel_.this), SkinSnapReportViewModel_.getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("SkinSnapReportViewModel_ model at position " + position   + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void unbind(SkinSnapReportView object) {
        // The unbound listener is told first, while the view still holds this model's click
        // listeners; clearing them afterwards stops a recycled view from firing this model's
        // handlers.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setKeyedOnClickListener(null);
        object.setBtnDeleteKeyedOnClickListener(null);
    }

    @Override
    public void bind(SkinSnapReportView object) {
        // The style is applied before super.bind and the setters, then saved in the view's tag so
        // that a recycled view already carrying an equal style skips reapplying it.
        if (!Objects.equals(currentStyle, object.getTag(R.id.epoxy_saved_view_style))) {
            new SkinSnapReportViewStyleApplier(object).apply(currentStyle);
            object.setTag(R.id.epoxy_saved_view_style, currentStyle);
        }
        super.bind(object);
        object.setBtnDeleteKeyedOnClickListener(btnDeleteKeyedOnClickValue);
        object.setKeyedOnClickListener(keyedOnClickValue);
        object.setReportDate(reportDateValue);
        object.setImageBase64(imageBase64Value);
    }

    @Override
    public void bind(SkinSnapReportView object, EpoxyModel previousModel) {
        // A previous model of another type has no fields to compare, so every value is bound in
        // full.
        if (!(previousModel instanceof SkinSnapReportViewModel_)) {
            bind(object);
            return;
        }
        SkinSnapReportViewModel_ that = (SkinSnapReportViewModel_) previousModel;
        // Compares against the previous model's style rather than the view tag; the tag is still
        // updated so handlePreBind and the full bind see the current style.
        if (!Objects.equals(currentStyle, that.currentStyle)) {
            new SkinSnapReportViewStyleApplier(object).apply(currentStyle);
            object.setTag(R.id.epoxy_saved_view_style, currentStyle);
        }
        super.bind(object);
        // Null-aware check that calls the setter only on a change. Example: previous non-null and
        // new null calls the setter with null, which clears the listener; both null skips the
        // call.
        if ((btnDeleteKeyedOnClickValue!= null) ? !btnDeleteKeyedOnClickValue.equals(that.btnDeleteKeyedOnClickValue) : that.btnDeleteKeyedOnClickValue!= null) {
            object.setBtnDeleteKeyedOnClickListener(btnDeleteKeyedOnClickValue);
        }
        if ((keyedOnClickValue!= null) ? !keyedOnClickValue.equals(that.keyedOnClickValue) : that.keyedOnClickValue!= null) {
            object.setKeyedOnClickListener(keyedOnClickValue);
        }
        // Same null-aware rule for the date and the image, so an unchanged image string is not
        // pushed to the view again.
        if ((reportDateValue!= null) ? !reportDateValue.equals(that.reportDateValue) : that.reportDateValue!= null) {
            object.setReportDate(reportDateValue);
        }
        if ((imageBase64Value!= null) ? !imageBase64Value.equals(that.imageBase64Value) : that.imageBase64Value!= null) {
            object.setImageBase64(imageBase64Value);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SkinSnapReportView object) {
        // The model's own listener runs before the Epoxy base handling.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SkinSnapReportView object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public SkinSnapReportViewModel_ reportDate(@NotNull(exception = Exception.class,value = "") String reportDate) {
        // The null check runs before any state changes, so a rejected call leaves the flag and the
        // old value in place.
        if (reportDate == null) {
            throw new IllegalArgumentException("reportDate cannot be null");
        }
        // Marks the required value as set; addTo checks bit 0.
        requiredFlags.set(0);
        onMutation();
        this.reportDateValue = reportDate;
        return this;
    }

    @NotNull(exception = Exception.class,value = "")
    public String reportDate() {
        return reportDateValue;
    }

    @Override
    public SkinSnapReportViewModel_ imageBase64(@NotNull(exception = Exception.class,value = "") String imageBase64) {
        if (imageBase64 == null) {
            throw new IllegalArgumentException("imageBase64 cannot be null");
        }
        // Bit 1 is the flag addTo checks for the image.
        requiredFlags.set(1);
        onMutation();
        this.imageBase64Value = imageBase64;
        return this;
    }

    @NotNull(exception = Exception.class,value = "")
    public String imageBase64() {
        return imageBase64Value;
    }

    @Override
    public SkinSnapReportViewModel_ keyedOnClickListener(@Nullable(value = "") KeyedListener<?, View.OnClickListener> keyedOnClick) {
        onMutation();
        this.keyedOnClickValue = keyedOnClick;
        return this;
    }

    @Nullable(value = "")
    public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
        return keyedOnClickValue;
    }

    @Override
    public SkinSnapReportViewModel_ btnDeleteKeyedOnClickListener(@Nullable(value = "") KeyedListener<?, View.OnClickListener> btnDeleteKeyedOnClick) {
        onMutation();
        this.btnDeleteKeyedOnClickValue = btnDeleteKeyedOnClick;
        return this;
    }

    @Nullable(value = "")
    public KeyedListener<?, View.OnClickListener> btnDeleteKeyedOnClickListener() {
        return btnDeleteKeyedOnClickValue;
    }

    @Override
    public SkinSnapReportViewModel_ style(Style style) {
        onMutation();
        currentStyle = style;
        return this;
    }

    @Override
    public SkinSnapReportViewModel_ styleBuilder(StyleBuilderCallback<SkinSnapReportViewStyleApplier.StyleBuilder> builderCallback) {
        SkinSnapReportViewStyleApplier.StyleBuilder builder = new SkinSnapReportViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    @Override
    public SkinSnapReportViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SkinSnapReportViewModel_ id(@androidx.annotation.Nullable Number... _epoxyIDArray) {
        super.id(_epoxyIDArray);
        return this;
    }

    @Override
    public SkinSnapReportViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SkinSnapReportViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SkinSnapReportViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public SkinSnapReportViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SkinSnapReportViewModel_ layout(@LayoutRes int layoutRes) {
        // Always throws, because views are built in code and never inflated from a layout
        // resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SkinSnapReportViewModel_ onBind(OnModelBoundListener<SkinSnapReportViewModel_, SkinSnapReportView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public SkinSnapReportViewModel_ onUnbind(OnModelUnboundListener<SkinSnapReportViewModel_, SkinSnapReportView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public SkinSnapReportViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SkinSnapReportViewModel_, SkinSnapReportView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public SkinSnapReportViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SkinSnapReportViewModel_, SkinSnapReportView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public SkinSnapReportViewModel_ reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.requiredFlags.clear();
        this.reportDateValue = null;
        this.imageBase64Value = null;
        this.keyedOnClickValue = null;
        this.btnDeleteKeyedOnClickValue = null;
        this.currentStyle = defaultStyle;
        super.reset();
        return this;
    }

    @Override
    public SkinSnapReportViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SkinSnapReportViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SkinSnapReportViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SkinSnapReportViewModel_ spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public SkinSnapReportView buildView(ViewGroup parent) {
        // A new view per call, from the parent's context, sized to wrap its content in both
        // directions.
        SkinSnapReportView v = new SkinSnapReportView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(SkinSnapReportView object, int position) {
        // Runs the bound listener, then verifies it did not change the model during the bind.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SkinSnapReportViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SkinSnapReportViewModel_ that = (SkinSnapReportViewModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if ((reportDateValue!= null) ? !reportDateValue.equals(that.reportDateValue) : that.reportDateValue!= null) {
            return false;
        }
        if ((imageBase64Value!= null) ? !imageBase64Value.equals(that.imageBase64Value) : that.imageBase64Value!= null) {
            return false;
        }
        if ((keyedOnClickValue!= null) ? !keyedOnClickValue.equals(that.keyedOnClickValue) : that.keyedOnClickValue!= null) {
            return false;
        }
        if ((btnDeleteKeyedOnClickValue!= null) ? !btnDeleteKeyedOnClickValue.equals(that.btnDeleteKeyedOnClickValue) : that.btnDeleteKeyedOnClickValue!= null) {
            return false;
        }
        if ((currentStyle!= null) ? !currentStyle.equals(that.currentStyle) : that.currentStyle!= null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0, and each value adds its own hash, keeping
        // equal models at equal hashes.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + ((reportDateValue!= null) ? reportDateValue.hashCode() : 0);
        result = 31 * result + ((imageBase64Value!= null) ? imageBase64Value.hashCode() : 0);
        result = 31 * result + ((keyedOnClickValue!= null) ? keyedOnClickValue.hashCode() : 0);
        result = 31 * result + ((btnDeleteKeyedOnClickValue!= null) ? btnDeleteKeyedOnClickValue.hashCode() : 0);
        result = 31 * result + ((currentStyle!= null) ? currentStyle.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are omitted; only the bound values and the style are printed, followed by the
        // base model's text.
        return "SkinSnapReportViewModel_{" +
                "reportDate_String=" + reportDateValue +
                ", imageBase64_String=" + imageBase64Value +
                ", keyedOnClickListener_KeyedListener=" + keyedOnClickValue +
                ", btnDeleteKeyedOnClickListener_KeyedListener=" + btnDeleteKeyedOnClickValue +
                ", style=" + currentStyle +
                "}" + super.toString();
    }
}
