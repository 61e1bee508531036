/*
 * Carries the state of one SpinnerView row in an Epoxy list (selected value, editable flag,
 * placeholder text and color, item list, two keyed listeners and a Paris style) and builds that
 * view in code. Setters chain, and each calls onMutation. Items and a placeholder must be set
 * before addTo, and bits 5 and 6 of assignedFlags track that. A full bind pushes every field to
 * the view, while a bind that has a previous model pushes only the fields that differ. equals and
 * hashCode cover the same fields, so Epoxy's diffing sees a change exactly when a rebind would
 * alter the view.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class SpinnerViewModel_ extends EpoxyModel<SpinnerView>
        implements GeneratedModel<SpinnerView>, SpinnerViewModelBuilder {
    /**
     * Weakly held default style shared by withDefaultStyle across models; once collected, the next
     * call rebuilds and recaches it.
     */
    private static WeakReference<Style> defaultStyleRef;
    /**
     * Built once, when the class loads, from SpinnerView's default style; new and reset models
     * share this instance, so bind can skip restyling a view already tagged with it.
     */
    private static final Style DEFAULT_STYLE = new SpinnerViewStyleApplier.StyleBuilder()
            .addDefault()
            .build();

    private OnModelBoundListener<SpinnerViewModel_, SpinnerView> onBindListener;
    private OnModelUnboundListener<SpinnerViewModel_, SpinnerView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<SpinnerViewModel_, SpinnerView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SpinnerViewModel_, SpinnerView> onVisibilityChangedListener;
    /**
     * Only bit 5 (items) and bit 6 (placeHolder) are set in this class; addTo checks them and
     * reset clears them.
     */
    private final BitSet assignedFlags = new BitSet(8);
    private int value$value = -1;
    private boolean editable$value = true;
    /**
     * Initial placeholder color; reset restores the same number.
     */
    private int placeHolderTextColor$value = -7829368;
    @Nullable("")
    private KeyedListener<?, Function0<Unit>> keyedOnClickListener$listener = null;
    @Nullable("")
    private KeyedListener<?, Function1<Integer, Unit>> keyedOnItemSelectedListener$listener = null;
    /**
     * Stays null until items is called, which addTo enforces through bit 5.
     */
    @NonNull
    private List<Pair<Integer, String>> items$value;
    /**
     * Holds plain text or a string or plural resource with arguments; it becomes text only at
     * bind, using the view's context.
     */
    private StringAttributeData placeHolder = new StringAttributeData();

    private Style style = DEFAULT_STYLE;

    /**
     * Static accessor so the background style check in handlePreBind can read this model's style.
     */
    static Style getStyle(SpinnerViewModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return DEFAULT_STYLE;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Epoxy's own add and debug validation run before the required-field checks. For example,
        // a model given items but no placeholder passes bit 5 and then throws on bit 6.
        super.addTo(controller);
        addWithDebugValidation(controller);

        if (!assignedFlags.get(5)) {
            throw new IllegalStateException("A value is required for items");
        }
        if (!assignedFlags.get(6)) {
            throw new IllegalStateException("A value is required for placeHolder");
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view comes from buildView, so there is no layout resource to report.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SpinnerViewModel_)) return false;
        if (!super.equals(o)) return false;
        SpinnerViewModel_ that = (SpinnerViewModel_) o;
        // Lifecycle listeners count only as present or absent, so swapping one non-null listener
        // for another neither makes models unequal nor triggers a rebind. hashCode mirrors this
        // with 1 or 0.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (value$value != that.value$value) {
            return false;
        }
        if (editable$value != that.editable$value) {
            return false;
        }
        if (placeHolderTextColor$value != that.placeHolderTextColor$value) {
            return false;
        }
        // Keyed listeners are compared with equals, so their own equality decides whether a new
        // listener reaches the view.
        if ((keyedOnClickListener$listener != null ? !keyedOnClickListener$listener.equals(that.keyedOnClickListener$listener) : that.keyedOnClickListener$listener != null)) {
            return false;
        }
        if ((keyedOnItemSelectedListener$listener != null ? !keyedOnItemSelectedListener$listener.equals(that.keyedOnItemSelectedListener$listener) : that.keyedOnItemSelectedListener$listener != null)) {
            return false;
        }
        if ((items$value != null ? !items$value.equals(that.items$value) : that.items$value != null)) {
            return false;
        }
        if ((placeHolder != null ? !placeHolder.equals(that.placeHolder) : that.placeHolder != null)) {
            return false;
        }
        if ((style != null ? !style.equals(that.style) : that.style != null)) {
            return false;
        }
        return true;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    public CharSequence getPlaceHolder(Context context) {
        return placeHolder.toString(context);
    }

    @Override
    public int hashCode() {
        // Mixes the same fields, in the same order as equals, with multiplier 31, so equal models
        // always hash equally.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + value$value;
        result = 31 * result + (editable$value ? 1 : 0);
        result = 31 * result + placeHolderTextColor$value;
        result = 31 * result + (keyedOnClickListener$listener != null ? keyedOnClickListener$listener.hashCode() : 0);
        result = 31 * result + (keyedOnItemSelectedListener$listener != null ? keyedOnItemSelectedListener$listener.hashCode() : 0);
        result = 31 * result + (items$value != null ? items$value.hashCode() : 0);
        result = 31 * result + (placeHolder != null ? placeHolder.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SpinnerViewModel_{"
                + "value_Int=" + value$value
                + ", editable_Boolean=" + editable$value
                + ", placeHolderTextColor_Int=" + placeHolderTextColor$value
                + ", items_List=" + items$value
                + ", placeHolder_StringAttributeData=" + placeHolder
                + ", style=" + style
                + "}"
                + super.toString();
    }

    @Override
    public SpinnerView buildView(ViewGroup parent) {
        // The width fills the parent and the height wraps the content.
        SpinnerView view = new SpinnerView(parent.getContext());
        view.setLayoutParams(
                new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public SpinnerViewModel_ editable(boolean editable) {
        onMutation();
        this.editable$value = editable;
        return this;
    }

    @Override
    public void handlePostBind(SpinnerView object, int position) {
        // The bound listener runs first, so the validation after it catches a model that the
        // listener changed. postBindSetup runs last, after every value is on the view.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.postBindSetup();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SpinnerView view, final int position) {
        // Fails fast if the model changed after being added. When the style differs from the one
        // tagged on the view, a thread-pool task checks that it holds the same attributes as the
        // default style, turning a mismatch into an IllegalStateException that names the position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

        if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new SpinnerViewStyleApplier(view), getStyle(SpinnerViewModel_.this), getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("SpinnerViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public SpinnerViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SpinnerViewModel_ items(@NonNull List<Pair<Integer, String>> items) {
        // Rejects null at runtime despite the annotation, so items() never returns null after a
        // successful set.
        if (items == null) {
            throw new IllegalArgumentException("items cannot be null");
        }
        assignedFlags.set(5);
        onMutation();
        this.items$value = items;
        return this;
    }

    @Override
    public SpinnerViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> keyedOnClickListener) {
        onMutation();
        this.keyedOnClickListener$listener = keyedOnClickListener;
        return this;
    }

    @Override
    public SpinnerViewModel_ keyedOnItemSelectedListener(@Nullable("") KeyedListener<?, Function1<Integer, Unit>> keyedOnItemSelectedListener) {
        onMutation();
        this.keyedOnItemSelectedListener$listener = keyedOnItemSelectedListener;
        return this;
    }

    @Override
    public SpinnerViewModel_ layout(@LayoutRes int layoutRes) {
        // Always throws, for the same reason as getDefaultLayout.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SpinnerViewModel_ onBind(OnModelBoundListener<SpinnerViewModel_, SpinnerView> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public SpinnerViewModel_ onUnbind(OnModelUnboundListener<SpinnerViewModel_, SpinnerView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public SpinnerViewModel_ placeHolderQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedFlags.set(6);
        // The quantity and format arguments are kept and resolved at bind.
        this.placeHolder.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public SpinnerViewModel_ placeHolderTextColor(int placeHolderTextColor) {
        onMutation();
        this.placeHolderTextColor$value = placeHolderTextColor;
        return this;
    }

    /**
     * Returns every field to its initial value and clears the flags, so addTo again demands items
     * and a placeholder.
     */
    @Override
    public SpinnerViewModel_ reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        assignedFlags.clear();
        value$value = -1;
        editable$value = true;
        placeHolderTextColor$value = -7829368;
        keyedOnClickListener$listener = null;
        keyedOnItemSelectedListener$listener = null;
        items$value = null;
        // A fresh holder replaces the old one instead of clearing it in place.
        placeHolder = new StringAttributeData();
        style = DEFAULT_STYLE;
        super.reset();
        return this;
    }

    @Override
    public SpinnerViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * The builder is seeded with the default style before the callback adds overrides, so
     * attributes the callback leaves alone keep their defaults. The result goes through style(),
     * which records the mutation.
     */
    @Override
    public SpinnerViewModel_ styleBuilder(StyleBuilderCallback<SpinnerViewStyleApplier.StyleBuilder> builderCallback) {
        SpinnerViewStyleApplier.StyleBuilder builder = new SpinnerViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    @Override
    public void unbind(SpinnerView object) {
        // After the unbind listener runs, the view's keyed listeners are nulled and the view is
        // cleared, so a recycled view holds no callbacks or data from this model.
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        object.setKeyedOnClickListener(null);
        object.setKeyedOnItemSelectedListener(null);
        object.clear();
    }

    @Override
    public SpinnerViewModel_ value(int value) {
        onMutation();
        this.value$value = value;
        return this;
    }

    /**
     * Reuses the weakly cached default while it lives and otherwise builds and caches a new one.
     * This is a different object from DEFAULT_STYLE, so skipping a restyle depends on
     * Style.equals.
     */
    @Override
    public SpinnerViewModel_ withDefaultStyle() {
        Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
        if (defaultStyle == null) {
            defaultStyle = new SpinnerViewStyleApplier.StyleBuilder().addDefault().build();
            defaultStyleRef = new WeakReference<>(defaultStyle);
        }
        return style(defaultStyle);
    }
    @Override
    public void bind(SpinnerView view) {

        // The style is applied only when it differs from the view's tag, and the tag is then
        // updated, so rebinding the same style costs nothing.
        if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
            new SpinnerViewStyleApplier(view).apply(style);
            view.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(view);
        view.setKeyedOnClickListener(keyedOnClickListener$listener);
        view.setEditable(editable$value);
        view.setValue(value$value);
        view.setKeyedOnItemSelectedListener(keyedOnItemSelectedListener$listener);
        view.setPlaceHolderTextColor(placeHolderTextColor$value);
        // Items and the placeholder are assigned as view fields directly, not through setters.
        view.items = items$value;
        // The text is resolved with the view's context, so resource-based placeholders follow that
        // view's resources and configuration.
        view.placeHolder = placeHolder.toString(view.getContext());
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SpinnerView view) {
        // The model's listener is notified before Epoxy's base handling; the state-change method
        // below uses the same order.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SpinnerView view) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public SpinnerViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SpinnerViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public boolean editable() {
        return editable$value;
    }

    @Nullable("")
    public KeyedListener<?, Function0<Unit>> keyedOnClickListener() {
        return keyedOnClickListener$listener;
    }

    @Nullable("")
    public KeyedListener<?, Function1<Integer, Unit>> keyedOnItemSelectedListener() {
        return keyedOnItemSelectedListener$listener;
    }

    @Override
    public SpinnerViewModel_ placeHolder(@NonNull CharSequence value) {
        onMutation();
        // The flag is set before the null check, so a rejected null still marks the placeholder as
        // assigned.
        assignedFlags.set(6);
        if (value == null) {
            throw new IllegalArgumentException("placeHolder cannot be null");
        }
        this.placeHolder.setValue(value);
        return this;
    }

    public int placeHolderTextColor() {
        return placeHolderTextColor$value;
    }

    @Override
    public SpinnerViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always returns the full span count, so the row spans the whole width of a grid.
        return totalSpanCount;
    }

    public int value() {
        return value$value;
    }

    @NonNull
    public List<Pair<Integer, String>> items() {
        return items$value;
    }

    @Override
    public SpinnerViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SpinnerViewModel_, SpinnerView> onVisibilityChanged) {
        onMutation();
        this.onVisibilityChangedListener = onVisibilityChanged;
        return this;
    }

    @Override
    public SpinnerViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpinnerViewModel_, SpinnerView> onVisibilityStateChanged) {
        onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChanged;
        return this;
    }

    @Override
    public SpinnerViewModel_ placeHolder(@StringRes int stringRes) {
        onMutation();
        assignedFlags.set(6);
        placeHolder.setValue(stringRes);
        return this;
    }

    @Override
    public SpinnerViewModel_ placeHolder(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedFlags.set(6);
        placeHolder.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public SpinnerViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SpinnerViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SpinnerViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SpinnerViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SpinnerViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public SpinnerViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Without a previous model of this type, this falls back to a full bind. Otherwise the style
     * is compared with the previous model's style rather than the view tag, and each field is
     * pushed only when it differs. For example, if only value went from 2 to 3, only setValue(3)
     * runs.
     */
    @Override
    public void bind(SpinnerView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof SpinnerViewModel_)) {
            bind(view);
            return;
        }
        SpinnerViewModel_ that = (SpinnerViewModel_) previousModel;
        if (!Objects.equals(style, that.style)) {
            new SpinnerViewStyleApplier(view).apply(style);
            view.setTag(R.id.epoxy_saved_view_style, style);
        }

        super.bind(view);

        if ((keyedOnClickListener$listener != null ? !keyedOnClickListener$listener.equals(that.keyedOnClickListener$listener) : that.keyedOnClickListener$listener != null)) {
            view.setKeyedOnClickListener(keyedOnClickListener$listener);
        }
        if (editable$value != that.editable$value) {
            view.setEditable(editable$value);
        }
        if (value$value != that.value$value) {
            view.setValue(value$value);
        }
        if ((keyedOnItemSelectedListener$listener != null ? !keyedOnItemSelectedListener$listener.equals(that.keyedOnItemSelectedListener$listener) : that.keyedOnItemSelectedListener$listener != null)) {
            view.setKeyedOnItemSelectedListener(keyedOnItemSelectedListener$listener);
        }
        if (placeHolderTextColor$value != that.placeHolderTextColor$value) {
            view.setPlaceHolderTextColor(placeHolderTextColor$value);
        }
        // List.equals compares element by element, so an equal new list leaves the view's items
        // untouched.
        if ((items$value != null ? !items$value.equals(that.items$value) : that.items$value != null)) {
            view.items = items$value;
        }
        if ((placeHolder != null ? !placeHolder.equals(that.placeHolder) : that.placeHolder != null)) {
            view.placeHolder = placeHolder.toString(view.getContext());
        }
    }
}
