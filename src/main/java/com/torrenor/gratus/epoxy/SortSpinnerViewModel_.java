/*
 * Describes one Epoxy list item that shows a SortSpinnerView built in code. The item holds a
 * required Items value, a required keyed selection listener, a Paris Style and four optional
 * lifecycle listeners. Callers chain setters, each of which calls onMutation before changing a
 * field, and addTo then checks that both required values were set. When the item is shown,
 * handlePreBind validates the model and checks a style the view has not already saved off the UI
 * thread. bind, or the diffing bind, copies style, listener and items onto the view,
 * handlePostBind runs the bound listener and the view's postBindSetup, and unbind clears the view.
 * equals and hashCode feed Epoxy's diffing, so what they compare decides when a view is rebound.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SortSpinnerViewModel_ extends EpoxyModel<SortSpinnerView> implements GeneratedModel<SortSpinnerView>, SortSpinnerViewModelBuilder {

    /**
     * Lazily filled cache shared by all instances and read only by withDefaultStyle; being weak,
     * the built Style can be collected and is then rebuilt on the next call.
     */
    private static WeakReference<Style> cachedDefaultStyle;
    /**
     * Built once when the class loads; every new or reset model starts with this instance, and
     * handlePreBind checks other styles against its attributes.
     */
    private static final Style DEFAULT_STYLE = new SortSpinnerViewStyleApplier.StyleBuilder().addDefault().build();

    private OnModelBoundListener<SortSpinnerViewModel_, SortSpinnerView> onBindListener;
    private OnModelUnboundListener<SortSpinnerViewModel_, SortSpinnerView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<SortSpinnerViewModel_, SortSpinnerView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SortSpinnerViewModel_, SortSpinnerView> onVisibilityChangedListener;

    /**
     * Bit 0 records that items was set and bit 1 that the selection listener was set; only reset
     * clears them.
     */
    private final BitSet requiredSetters = new BitSet(3);

    @NonNull
    private SortSpinnerView.Items items;

    @NonNull
    private KeyedListener<?, Function1<Integer, Unit>> keyedOnItemSelectedListener;

    private Style style = DEFAULT_STYLE;

    /**
     * Used by the background check in handlePreBind to read this model's style and the default
     * style.
     */
    static Style styleOf(SortSpinnerViewModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return DEFAULT_STYLE;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The model is handed to the controller before the required values are checked, and the
        // listener is checked before items, so a model with neither set reports the missing
        // listener.
        addWithDebugValidation(controller);
        if (!requiredSetters.get(1)) {
            throw new IllegalStateException("A value is required for keyedOnItemSelectedListener");
        }
        if (!requiredSetters.get(0)) {
            throw new IllegalStateException("A value is required for items");
        }
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // Views come from buildView, so there is no layout resource; layout(int) below throws in
        // the same way.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SortSpinnerViewModel_)) return false;
        if (!super.equals(o)) return false;
        SortSpinnerViewModel_ that = (SortSpinnerViewModel_) o;
        // Listeners count only by presence, so two models with different non-null bind listeners
        // still compare equal and swapping one listener for another is not seen as a change.
        if ((onBindListener == null) != (that.onBindListener == null)) return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
        if (items!=null ? !(items.equals(that.items)) : that.items !=null) return false;
        if (keyedOnItemSelectedListener!=null ? !(keyedOnItemSelectedListener.equals(that.keyedOnItemSelectedListener)) : that.keyedOnItemSelectedListener !=null) return false;
        if (style!=null ? !(style.equals(that.style)) : that.style !=null) return false;
        return true;
    }

    @Override
    protected int getViewType() {
        // A fixed 0 rather than a type derived from a layout resource, since getDefaultLayout
        // throws.
        return 0;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0 so hashCode agrees with equals, which looks only at presence;
        // with only onBindListener set, the first step gives 31 * super.hashCode() + 1.
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (items!= null ? items.hashCode() : 0);
        result = 31 * result + (keyedOnItemSelectedListener!= null ? keyedOnItemSelectedListener.hashCode() : 0);
        result = 31 * result + (style!= null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listener fields are left out; only items and style are printed, followed by the base
        // model's string.
        return "SortSpinnerViewModel_{" +
            "items_Items=" + items +
            ", style=" + style +
            "}" + super.toString();
    }

    @Override
    public SortSpinnerView buildView(ViewGroup parent) {
        SortSpinnerView v = new SortSpinnerView(parent.getContext());
        // Both dimensions wrap content; MarginLayoutParams rather than plain LayoutParams leaves
        // room for margins.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(final SortSpinnerView object, int position) {
        // The bound listener runs before the check, so if it changes this model the validation
        // below reports a change during the bind call.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }

        {
            // validate that hashCode hasn't changed
            validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        }
        // Runs last, after bind has already copied items and the listener onto the view.
        object.postBindSetup();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SortSpinnerView object,
            final int position) {
        // Compares against the state recorded when the model was added, so a setter called after
        // addTo is reported here at bind time.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

        // Only a style not already saved on this view starts the check; bind writes the same tag,
        // so rebinding a view with an unchanged style skips it.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            // The attribute comparison runs on a pool thread, so a mismatch is thrown there as an
            // IllegalStateException naming the adapter position, not on the binding thread.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new SortSpinnerViewStyleApplier(object), SortSpinnerViewModel_.styleOf(SortSpinnerViewModel_.this), SortSpinnerViewModel_.getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("SortSpinnerViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public SortSpinnerViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SortSpinnerViewModel_ items(@NonNull SortSpinnerView.Items items) {
        // Null is rejected before the required bit is set, so a failed call leaves addTo still
        // demanding items.
        if (items == null) {
            throw new IllegalArgumentException("items cannot be null");
        }
        requiredSetters.set(0);
        // onMutation runs before the assignment, so if it refuses the change the old value stays
        // in place.
        onMutation();
        this.items = items;
        return this;
    }

    @Override
    public SortSpinnerViewModel_ keyedOnItemSelectedListener(@NonNull KeyedListener<?, Function1<Integer, Unit>> keyedOnItemSelectedListener) {
        // Same null rule and ordering as items, recorded in bit 1.
        if (keyedOnItemSelectedListener == null) {
            throw new IllegalArgumentException("keyedOnItemSelectedListener cannot be null");
        }
        requiredSetters.set(1);
        onMutation();
        this.keyedOnItemSelectedListener = keyedOnItemSelectedListener;
        return this;
    }

    @Override
    public SortSpinnerViewModel_ layout(@LayoutRes int res) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override

    public SortSpinnerViewModel_ onBind(OnModelBoundListener<SortSpinnerViewModel_, SortSpinnerView> listener) {
        // Listener setters also call onMutation, even though equals only sees whether a listener
        // is present.
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public SortSpinnerViewModel_ onUnbind(OnModelUnboundListener<SortSpinnerViewModel_, SortSpinnerView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public SortSpinnerViewModel_ reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        // Clearing both bits means addTo throws again until items and keyedOnItemSelectedListener
        // are set anew; style returns to DEFAULT_STYLE, not to the cached default.
        requiredSetters.clear();
        items = null;
        keyedOnItemSelectedListener = null;
        style = DEFAULT_STYLE;
        super.reset();
        return this;
    }

    @Override
    public SortSpinnerViewModel_ style(Style options) {
        onMutation();
        this.style = options;
        return this;
    }

    @Override
    public SortSpinnerViewModel_ styleBuilder(StyleBuilderCallback<SortSpinnerViewStyleApplier.StyleBuilder> builderCallback) {
        // The builder starts from the default style and the callback adds on top of it, so
        // attributes the callback does not touch keep their default values.
        SortSpinnerViewStyleApplier.StyleBuilder builder = new SortSpinnerViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        // Going through style() keeps the onMutation check.
        return style(builder.build());
    }

    @Override
    public void unbind(SortSpinnerView object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            // The unbind listener sees the view before object.clear() resets it.
            onUnbindListener.onModelUnbound(this, object);
        }
        object.clear();
    }

    @Override
    public SortSpinnerViewModel_ withDefaultStyle() {
        // get() returns null once the cached style has been collected, and a fresh default is then
        // built and cached again; it is a separate object from DEFAULT_STYLE.
        Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;

        if (defaultStyle == null) {
            defaultStyle = new SortSpinnerViewStyleApplier.StyleBuilder().addDefault().build();
            cachedDefaultStyle = new WeakReference<>(defaultStyle);
        }

        return style(defaultStyle);
    }

    @Override
    public void bind(SortSpinnerView object) {
        // The style saved in the view's tag shows what was last applied, so a recycled view
        // already styled the same way skips applying it again; the tag is written only after apply
        // returns.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new SortSpinnerViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);

        // Assigned after super.bind, and handlePostBind later calls postBindSetup on the same
        // view.
        object.keyedOnItemSelectedListener = keyedOnItemSelectedListener;
        object.items = items;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, SortSpinnerView object) {
        // The model's listener is told before the base class handles the event.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SortSpinnerView object) {
        if (onVisibilityStateChangedListener != null) {
            // As with onVisibilityChanged, the listener runs before the base class.
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SortSpinnerViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SortSpinnerViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public SortSpinnerViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @NonNull
    public SortSpinnerView.Items items() {
        return items;
    }

    @NonNull
    public KeyedListener<?, Function1<Integer, Unit>> keyedOnItemSelectedListener() {
        return keyedOnItemSelectedListener;
    }

    @Override
    public SortSpinnerViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SortSpinnerViewModel_, SortSpinnerView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public SortSpinnerViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SortSpinnerViewModel_, SortSpinnerView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }
    @Override
    public void bind(final SortSpinnerView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SortSpinnerViewModel_)) {
            bind(object);
            return;
        }
        SortSpinnerViewModel_ that = (SortSpinnerViewModel_) previousModel;
        // The style is compared with the previous model's style rather than the view tag, and the
        // tag is refreshed whenever it changes.
        if (!Objects.equals(style, that.style)) {
            new SortSpinnerViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        // Only fields that differ from the previous model are written; a new items value with the
        // same listener updates object.items alone.
        if (keyedOnItemSelectedListener != null ? !keyedOnItemSelectedListener.equals(that.keyedOnItemSelectedListener) : that.keyedOnItemSelectedListener != null) {
            object.keyedOnItemSelectedListener = keyedOnItemSelectedListener;
        }
        if (items != null ? !items.equals(that.items) : that.items != null) {
            object.items = items;
        }
    }

    /**
     * Each id overload forwards to EpoxyModel and returns this, so chains keep the concrete model
     * type.
     */
    @Override
    public SortSpinnerViewModel_ id(@Nullable Number... _epoxyIdArray) {
        super.id(_epoxyIdArray);
        return this;
    }

    @Override
    public SortSpinnerViewModel_ id(@Nullable CharSequence idString) {
        super.id(idString);
        return this;
    }

    @Override
    public SortSpinnerViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public SortSpinnerViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SortSpinnerViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SortSpinnerViewModel_ id(long id0, long id1) {
        super.id(id0, id1);
        return this;
    }

}
