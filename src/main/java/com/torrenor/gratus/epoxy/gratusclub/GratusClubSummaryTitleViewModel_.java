/*
 * Describes one Epoxy list row whose GratusClubSummaryTitleView is created in code, with a Paris
 * Style and four optional listeners as its only state. A controller calls addTo, then
 * handlePreBind checks that the model was not mutated since adding and, off the main thread,
 * checks the style's attributes. Next, bind applies the style only when it differs from the one
 * the view already carries, and handlePostBind notifies the bound listener. Every setter calls
 * onMutation first, and equals and hashCode cover the style and which listeners are set, so
 * diffing sees each change.
 */
package com.torrenor.gratus.epoxy.gratusclub;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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
import java.util.Objects;

public class GratusClubSummaryTitleViewModel_ extends EpoxyModel<GratusClubSummaryTitleView> implements GeneratedModel<GratusClubSummaryTitleView>, GratusClubSummaryTitleViewModelBuilder {
    /**
     * Built once for the class; every new or reset model starts with this same instance.
     */
    private static final Style defaultStyle = new GratusClubSummaryTitleViewStyleApplier.StyleBuilder().addDefault().build();
    /**
     * Weakly held cache used only by withDefaultStyle, which builds its own default instance; once
     * collected, the next call rebuilds it.
     */
    private static WeakReference<Style> defaultStyleRef;
    private OnModelBoundListener<GratusClubSummaryTitleViewModel_, GratusClubSummaryTitleView> boundListener;
    private OnModelUnboundListener<GratusClubSummaryTitleViewModel_, GratusClubSummaryTitleView> unboundListener;
    private OnModelVisibilityStateChangedListener<GratusClubSummaryTitleViewModel_, GratusClubSummaryTitleView> visibilityStateListener;
    private OnModelVisibilityChangedListener<GratusClubSummaryTitleViewModel_, GratusClubSummaryTitleView> visibilityListener;
    private Style style = defaultStyle;

    /**
     * Static accessors that let the background Runnable in handlePreBind read this model's style
     * and the class default.
     */
    static Style getStyle(GratusClubSummaryTitleViewModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Registers the model first, then turns on the tracking that
        // validateStateHasNotChangedSinceAdded checks in handlePreBind and handlePostBind.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public GratusClubSummaryTitleView buildView(ViewGroup parent) {
        GratusClubSummaryTitleView gratusClubSummaryTitleView = new GratusClubSummaryTitleView(parent.getContext());
        // Wraps content on both axes; margin params keep room for margins on the view.
        gratusClubSummaryTitleView.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return gratusClubSummaryTitleView;
    }

    @Override
    public void bind(GratusClubSummaryTitleView object) {
        // The view's tag holds the last Style applied to it, so a recycled view that already
        // carries an equal style skips the apply. For example, if two rows both use defaultStyle,
        // the second bind finds an equal tag and applies nothing.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            GratusClubSummaryTitleViewStyleApplier styleApplier = new GratusClubSummaryTitleViewStyleApplier(object);
            styleApplier.apply(style);
            // The tag is set only after apply returns, so later checks compare against what was
            // really applied.
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
    }

    @Override
    public void bind(GratusClubSummaryTitleView object, EpoxyModel previousModel) {
        // Epoxy passes the model last bound to this view; any other model type gets a full bind.
        if (!(previousModel instanceof GratusClubSummaryTitleViewModel_)) {
            bind(object);
            return;
        }
        GratusClubSummaryTitleViewModel_ that = (GratusClubSummaryTitleViewModel_) previousModel;
        // Compares with the previous model's style instead of the view tag, and still refreshes
        // the tag so later full binds stay consistent.
        if (!Objects.equals(style, that.style)) {
            GratusClubSummaryTitleViewStyleApplier styleApplier = new GratusClubSummaryTitleViewStyleApplier(object);
            styleApplier.apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
    }

    @Override
    public void handlePostBind(final GratusClubSummaryTitleView object, final int position) {
        if (boundListener != null) {
            // The listener runs first, so the check that follows also catches a model changed by
            // the listener.
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final GratusClubSummaryTitleView object, final int position) {
        // Runs before any view work, so a model changed after addTo fails here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            // Only when a new style is about to be applied; the check runs on a pool thread, so
            // its IllegalStateException is thrown there and not to this caller.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {

                @Override
                public void run() {
                    try {
                        GratusClubSummaryTitleViewStyleApplier styleApplier = new GratusClubSummaryTitleViewStyleApplier(object);
                        // Raises an AssertionError when the model's style and the default style do
                        // not define the same attributes; it is rewrapped with the row position.
                        StyleApplierUtils.Companion.assertSameAttributes(styleApplier, getStyle(GratusClubSummaryTitleViewModel_.this), getDefaultStyle());
                    } catch (AssertionError error) {
                        throw new IllegalStateException("GratusClubSummaryTitleViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void unbind(GratusClubSummaryTitleView object) {
        // Base unbind finishes before the listener is told.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GratusClubSummaryTitleView object) {
        if (visibilityStateListener != null) {
            // The listener hears the new state before the base class handles it.
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleWidth, int visibleHeight, GratusClubSummaryTitleView object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
    }

    /**
     * Each id overload only narrows the return type so chained builder calls keep this class.
     */
    @SuppressWarnings("unchecked")
    @Override
    public GratusClubSummaryTitleViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GratusClubSummaryTitleViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GratusClubSummaryTitleViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GratusClubSummaryTitleViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GratusClubSummaryTitleViewModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GratusClubSummaryTitleViewModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public GratusClubSummaryTitleViewModel_ layout(@LayoutRes int layoutRes) {
        // buildView makes the view in code, so there is no layout to set and any call throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public GratusClubSummaryTitleViewModel_ style(Style style) {
        // onMutation runs before the field changes, so a change after addTo is flagged.
        onMutation();
        this.style = style;
        return this;
    }

    @Override
    public GratusClubSummaryTitleViewModel_ styleBuilder(StyleBuilderCallback<GratusClubSummaryTitleViewStyleApplier.StyleBuilder> builderCallback) {
        GratusClubSummaryTitleViewStyleApplier.StyleBuilder builder = new GratusClubSummaryTitleViewStyleApplier.StyleBuilder();
        // The callback's additions go on top of the default style, so it only needs what differs.
        builderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    @Override
    public GratusClubSummaryTitleViewModel_ withDefaultStyle() {
        // Reuses the cached default while it is still reachable, else builds and caches a new one;
        // it still goes through style(), so it counts as a mutation.
        Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
        if (defaultStyle == null) {
            defaultStyle = new GratusClubSummaryTitleViewStyleApplier.StyleBuilder().addDefault().build();
            defaultStyleRef = new WeakReference<>(defaultStyle);
        }
        return style(defaultStyle);
    }

    @Override
    public GratusClubSummaryTitleViewModel_ show() {
        super.show();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GratusClubSummaryTitleViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GratusClubSummaryTitleViewModel_ hide() {
        super.hide();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GratusClubSummaryTitleViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public GratusClubSummaryTitleViewModel_ onBind(OnModelBoundListener<GratusClubSummaryTitleViewModel_, GratusClubSummaryTitleView> boundListener) {
        onMutation();
        // Only whether a listener is set counts in equals and hashCode, so swapping one listener
        // for another does not change the model's identity in diffing.
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public GratusClubSummaryTitleViewModel_ onUnbind(OnModelUnboundListener<GratusClubSummaryTitleViewModel_, GratusClubSummaryTitleView> unboundListener) {
        onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    @Override
    public GratusClubSummaryTitleViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GratusClubSummaryTitleViewModel_, GratusClubSummaryTitleView> visibilityStateChangedListener) {
        onMutation();
        this.visibilityStateListener = visibilityStateChangedListener;
        return this;
    }

    @Override
    public GratusClubSummaryTitleViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GratusClubSummaryTitleViewModel_, GratusClubSummaryTitleView> visibilityChangedListener) {
        onMutation();
        this.visibilityListener = visibilityChangedListener;
        return this;
    }

    @Override
    public GratusClubSummaryTitleViewModel_ reset() {
        // Returns the model to the state of a fresh instance before the base class resets its own
        // fields.
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        style = defaultStyle;
        super.reset();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // Overridden with a constant because the inherited default derives the type from the
        // layout, which getDefaultLayout refuses to give.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof GratusClubSummaryTitleViewModel_)) { return false; }
        if (!super.equals(o)) { return false; }
        GratusClubSummaryTitleViewModel_ that = (GratusClubSummaryTitleViewModel_) o;
        // Listeners are compared only by whether each is set; the style is compared by value, and
        // two null styles count as equal.
        if ((boundListener == null) != (that.boundListener == null)) { return false; }
        if ((unboundListener == null) != (that.unboundListener == null)) { return false; }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) { return false; }
        if ((visibilityListener == null) != (that.visibilityListener == null)) { return false; }
        Style thisStyle = this.style;
        Style thatStyle = that.style;
        if (thisStyle != null ? !thisStyle.equals(thatStyle) : thatStyle != null) { return false; }
        return true;
    }

    @Override
    public String toString() {
        return "GratusClubSummaryTitleViewModel_{" +
                "style=" + style +
                "}" + super.toString();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals, so equal models hash alike: each listener adds 1 or 0. For example, with
        // only boundListener set, this step gives 31 * base + 1.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }
}
