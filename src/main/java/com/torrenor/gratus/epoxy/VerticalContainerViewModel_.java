/*
 * Implements the model for a vertical container view that Epoxy creates in code. Its setters
 * record a tag, a list of child models, a style and four lifecycle listeners, and bind pushes
 * these values onto the view. Each setter calls onMutation, so the base class can detect changes
 * made after the model was added to a controller. addTo refuses a model whose child list was never
 * set. When bound against a previous model, it reapplies only the style, tag or list that differ,
 * and equals and hashCode decide for Epoxy's diffing when a rebind is needed.
 */
package com.torrenor.gratus.epoxy;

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
import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class VerticalContainerViewModel_ extends EpoxyModel<VerticalContainerView>
        implements GeneratedModel<VerticalContainerView>, VerticalContainerViewModelBuilder {
    /**
     * Built once per class load from the view's default style; reset restores it, and
     * handlePreBind checks custom styles against its attributes.
     */
    private static final Style defaultStyle = new VerticalContainerViewStyleApplier.StyleBuilder().addDefault().build();

    /**
     * Only bit 1 is ever set, by models(...), and addTo reads it to insist the child list was
     * supplied; reset clears it.
     */
    private final BitSet setFlags = new BitSet(3);
    private OnModelBoundListener<VerticalContainerViewModel_, VerticalContainerView> boundListener;
    private OnModelUnboundListener<VerticalContainerViewModel_, VerticalContainerView> unboundListener;
    private OnModelVisibilityStateChangedListener<VerticalContainerViewModel_, VerticalContainerView> visibilityStateListener;
    private OnModelVisibilityChangedListener<VerticalContainerViewModel_, VerticalContainerView> visibilityListener;
    /**
     * Starts as the empty string, the setter rejects null and reset restores the empty string, so
     * bind never passes null to View.setTag.
     */
    @NotNull(exception = Exception.class, value = "")
    private String tag = "";
    /**
     * Null until models(...) is called and again after reset; addTo throws while it is unset.
     */
    @NotNull(exception = Exception.class, value = "")
    private List<? extends EpoxyModel<?>> models;
    private Style style = defaultStyle;
    /**
     * A separate, weakly held cache used by withDefaultStyle; the garbage collector may clear it
     * once nothing else holds the style it points to.
     */
    private static WeakReference<Style> defaultStyleRef;

    public VerticalContainerViewModel_() {
        super();
    }

    @NotNull(exception = Exception.class, value = "")
    public String tag() {
        return tag;
    }

    @NotNull(exception = Exception.class, value = "")
    public List<? extends EpoxyModel<?>> models() {
        return models;
    }

    /**
     * Runs the base addTo and its debug validation first, then throws IllegalStateException if
     * models(...) was not called since construction or the last reset.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!setFlags.get(1)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    /**
     * Register a listener that will be called when this model is bound to a view.
     */
    @Override
    public VerticalContainerViewModel_ onBind(OnModelBoundListener<VerticalContainerViewModel_, VerticalContainerView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    /**
     * Register a listener that will be called when this model is unbound from a view.
     */
    @Override
    public VerticalContainerViewModel_ onUnbind(OnModelUnboundListener<VerticalContainerViewModel_, VerticalContainerView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    /**
     * Register a listener that will be called when a model's visibility state has changed.
     */
    @Override
    public VerticalContainerViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VerticalContainerViewModel_, VerticalContainerView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * Register a listener that will be called when a model's visibility has changed.
     */
    @Override
    public VerticalContainerViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<VerticalContainerViewModel_, VerticalContainerView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    /**
     * Returns every field to its constructed state, including the default style and an empty tag,
     * so a reused instance carries over no listeners and no required-list flag.
     */
    @Override
    public VerticalContainerViewModel_ reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        setFlags.clear();
        tag = "";
        models = null;
        style = defaultStyle;
        super.reset();
        return this;
    }

    /**
     * Views come from buildView, so a request for a layout resource fails with
     * UnsupportedOperationException, as layout(int) does.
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
    public VerticalContainerViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * Starts from a fresh builder seeded with the default style, lets the callback add to it, and
     * passes the result through style(...), so onMutation still runs.
     */
    @Override
    public VerticalContainerViewModel_ styleBuilder(StyleBuilderCallback<VerticalContainerViewStyleApplier.StyleBuilder> callback) {
        VerticalContainerViewStyleApplier.StyleBuilder builder = new VerticalContainerViewStyleApplier.StyleBuilder();
        callback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    /**
     * Uses the default style, reusing the cached instance while it is still referenced.
     */
    @Override
    public VerticalContainerViewModel_ withDefaultStyle() {
        // Reuses the cached style while something still references it; once it has been collected,
        // a new default style is built and cached again.
        Style style = defaultStyleRef != null ? defaultStyleRef.get() : null;
        if (style == null) {
            style = new VerticalContainerViewStyleApplier.StyleBuilder().addDefault().build();
            defaultStyleRef = new WeakReference<>(style);
        }
        return style(style);
    }

    @Override
    public VerticalContainerViewModel_ tag(@NotNull(exception = Exception.class, value = "") String tag) {
        // Null is rejected before onMutation runs, so a failed call leaves the model unchanged.
        if (tag == null) {
            throw new IllegalArgumentException("tag cannot be null");
        }
        onMutation();
        this.tag = tag;
        return this;
    }

    @Override
    public VerticalContainerViewModel_ models(@NotNull(exception = Exception.class, value = "") List<? extends EpoxyModel<?>> models) {
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        // The flag is set only after null has been rejected, so it marks a real list.
        setFlags.set(1);
        onMutation();
        this.models = models;
        return this;
    }

    @Override
    public VerticalContainerView buildView(ViewGroup parent) {
        VerticalContainerView v = new VerticalContainerView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(VerticalContainerView object) {
        // The style last applied is kept on the view under R.id.epoxy_saved_view_style. A recycled
        // view that already holds an equal style skips the applier; otherwise the style is applied
        // and the key is updated.
        if (!Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
            new VerticalContainerViewStyleApplier(object).apply(this.style);
            object.setTag(R.id.epoxy_saved_view_style, this.style);
        }
        // Base binding runs after styling. The tag goes into the view's plain tag slot, which is
        // separate from the keyed style tag.
        super.bind(object);
        object.setTag(this.tag);
        object.setModels(this.models);
    }

    @Override
    public void bind(VerticalContainerView object, EpoxyModel model) {
        // Partial rebind used when the previously bound model is available; a previous model of
        // any other class falls back to a full bind.
        if (!(model instanceof VerticalContainerViewModel_)) {
            bind(object);
            return;
        }
        VerticalContainerViewModel_ that = (VerticalContainerViewModel_) model;
        // Here the style is compared with the previous model's style, not with the view tag. For
        // example, two models both on the default style skip the applier, but a change from the
        // default to a custom style reapplies it and refreshes the stored key.
        if (!Objects.equals(this.style, that.style)) {
            new VerticalContainerViewStyleApplier(object).apply(this.style);
            object.setTag(R.id.epoxy_saved_view_style, this.style);
        }
        super.bind(object);
        // The tag and the list are pushed only when they differ from the previous model's values;
        // lists equal by List.equals leave the view's current list in place.
        if ((tag != null ? !tag.equals(that.tag) : that.tag != null)) {
            object.setTag(this.tag);
        }
        if ((models != null ? !models.equals(that.models) : that.models != null)) {
            object.setModels(this.models);
        }
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final VerticalContainerView object, final int position) {
        // Fails if the model was changed after being added to the controller, reporting the
        // adapter position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // When the view does not yet hold this style, a pool task uses StyleApplierUtils to check
        // that this style and the default style carry the same attributes. A mismatch becomes an
        // IllegalStateException naming the position, thrown on that background thread.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new VerticalContainerViewStyleApplier(object), VerticalContainerViewModel_.this.style, VerticalContainerViewModel_.defaultStyle);
                    } catch (AssertionError e) {
                        throw new IllegalStateException("VerticalContainerViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void handlePostBind(VerticalContainerView object, int position) {
        // The bound listener runs before the second state check, so a listener that changes this
        // model makes that check fail.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(VerticalContainerView object) {
        // Base unbind runs first, and then the unbound listener receives the view.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, VerticalContainerView object) {
        // The listener runs before the base class, in both visibility callbacks.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, VerticalContainerView object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Each id overload delegates to the base model and returns this with the concrete type, so
     * chained calls can still reach the generated setters.
     */
    @Override
    public VerticalContainerViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public VerticalContainerViewModel_ id(long key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public VerticalContainerViewModel_ id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public VerticalContainerViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public VerticalContainerViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public VerticalContainerViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Show this view, if it is currently hidden
     */
    @Override
    public VerticalContainerViewModel_ show() {
        super.show();
        return this;
    }

    /**
     * Show or hide this view
     *
     * @param shouldShow True to show the view, false to hide it
     */
    @Override
    public VerticalContainerViewModel_ show(boolean shouldShow) {
        super.show(shouldShow);
        return this;
    }

    /**
     * Hide this view, if it is currently visible
     */
    @Override
    public VerticalContainerViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public VerticalContainerViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback override) {
        super.spanSizeOverride(override);
        return this;
    }

    @Override
    public VerticalContainerViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof VerticalContainerViewModel_)) return false;
        if (!super.equals(o)) return false;
        VerticalContainerViewModel_ that = (VerticalContainerViewModel_) o;
        // Listeners count only by presence. Two models with different listener instances but
        // non-null listeners in the same slots are equal, so replacing one listener with another
        // does not count as a change.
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
        if ((tag != null ? !tag.equals(that.tag) : that.tag != null)) {
            return false;
        }
        if ((models != null ? !models.equals(that.models) : that.models != null)) {
            return false;
        }
        return !(style != null ? !style.equals(that.style) : that.style != null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0 for its presence, and then the tag, list and
        // style hashes are folded in with the multiplier 31.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out, and the base class's string follows the closing brace.
        return "VerticalContainerViewModel_{" +
                "tag_String=" + tag +
                ", models_List=" + models +
                ", style=" + style +
                "}" + super.toString();
    }

}
