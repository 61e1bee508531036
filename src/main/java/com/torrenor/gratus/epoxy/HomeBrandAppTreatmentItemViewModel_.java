/*
 * Describes one list item for an Epoxy-driven list: it holds a brand icon string, a required name
 * and description, an optional keyed click listener and a Paris style, and pushes them onto a
 * HomeBrandAppTreatmentItemView that it builds in code. Callers set values through chained
 * setters, and each setter calls onMutation before storing, so changes made after the model is
 * added to a controller are caught. addTo then checks that name and desc were both set. When
 * binding, the style is applied only if it differs from the one already on the view, and when a
 * previous model is supplied only the changed fields are pushed. equals and hashCode compare the
 * field values and whether each listener is present, which is how the list tells changed items
 * apart.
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

public class HomeBrandAppTreatmentItemViewModel_ extends EpoxyModel<HomeBrandAppTreatmentItemView> implements GeneratedModel<HomeBrandAppTreatmentItemView>, HomeBrandAppTreatmentItemViewModelBuilder {
    /**
     * Shared default style, built once from the view's default; new models and reset start from
     * it, and the background check in handlePreBind compares against it.
     */
    private static final Style defaultStyle = new HomeBrandAppTreatmentItemViewStyleApplier.StyleBuilder().addDefault().build();
    /**
     * Weakly held default style used only by withDefaultStyle; it is rebuilt once its referent has
     * been collected, so it need not be the same instance as defaultStyle.
     */
    private static WeakReference<Style> cachedDefaultStyle;

    /**
     * Reads a model's current style; the Runnable in handlePreBind uses it on the background
     * thread.
     */
    static Style styleOf(HomeBrandAppTreatmentItemViewModel_ model_) {
        return model_.style;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }


    /**
     * Records which required setters have run: name sets bit 1 and desc sets bit 2, addTo checks
     * both, and reset clears them; no other bit is touched here.
     */
    private final BitSet requiredFlags = new BitSet(5);

    @Nullable("")
    private String brandIcon_String = null;

    @NotNull(exception = Exception.class, value = "")
    private CharSequence name_CharSequence;

    @NotNull(exception = Exception.class, value = "")
    private CharSequence desc_CharSequence;

    @Nullable("")
    private KeyedListener<?, View.OnClickListener> keyedOnClickListener_KeyedListener = null;

    /**
     * Starts at the shared default; bind compares it with Objects.equals to decide whether the
     * view needs restyling.
     */
    private Style style = defaultStyle;

    private OnModelBoundListener<HomeBrandAppTreatmentItemViewModel_, HomeBrandAppTreatmentItemView> boundListener;
    private OnModelUnboundListener<HomeBrandAppTreatmentItemViewModel_, HomeBrandAppTreatmentItemView> unboundListener;
    private OnModelVisibilityStateChangedListener<HomeBrandAppTreatmentItemViewModel_, HomeBrandAppTreatmentItemView> visibilityStateListener;
    private OnModelVisibilityChangedListener<HomeBrandAppTreatmentItemViewModel_, HomeBrandAppTreatmentItemView> visibilityListener;

    /**
     * The model is added first and the required checks run afterwards. For example, a model given
     * only brandIcon and name passes the name check and then throws "A value is required for
     * setDesc".
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!requiredFlags.get(1)){
            throw new IllegalStateException("A value is required for setName");
        }
        if (!requiredFlags.get(2)){
            throw new IllegalStateException("A value is required for setDesc");
        }
    }

    /**
     * Runs after bind: it notifies the bound listener, then checks that the model was not changed
     * during the bind, and that includes anything the listener did.
     */
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override
    public void handlePostBind(final HomeBrandAppTreatmentItemView object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The view comes from buildView rather than a layout resource, so this method and layout(int)
     * both throw.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public HomeBrandAppTreatmentItemViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Each listener setter calls onMutation before storing, because whether a listener is present
     * is part of equals and hashCode.
     */
    @Override
    public HomeBrandAppTreatmentItemViewModel_ onBind(OnModelBoundListener<HomeBrandAppTreatmentItemViewModel_, HomeBrandAppTreatmentItemView> onBind) {
        onMutation();
        this.boundListener = onBind;
        return this;
    }

    @Override
    public HomeBrandAppTreatmentItemViewModel_ onUnbind(OnModelUnboundListener<HomeBrandAppTreatmentItemViewModel_, HomeBrandAppTreatmentItemView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public HomeBrandAppTreatmentItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeBrandAppTreatmentItemViewModel_, HomeBrandAppTreatmentItemView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public HomeBrandAppTreatmentItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HomeBrandAppTreatmentItemViewModel_, HomeBrandAppTreatmentItemView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    /**
     * First checks that the model was not changed since it was added. If the view does not already
     * carry this style, it then checks on a pool thread that the style sets the same attributes as
     * the default style. An AssertionError from that check is rethrown as an IllegalStateException
     * naming the position.
     */
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final HomeBrandAppTreatmentItemView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            // The attribute check runs on AsyncTask's shared thread pool, so the bind does not
            // wait for it.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(
                            new HomeBrandAppTreatmentItemViewStyleApplier(object),
                            HomeBrandAppTreatmentItemViewModel_.styleOf(HomeBrandAppTreatmentItemViewModel_.this),
                            HomeBrandAppTreatmentItemViewModel_.getDefaultStyle()
                        );
                    } catch (AssertionError e) {
                        throw new IllegalStateException("HomeBrandAppTreatmentItemViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }


    }

    /**
     * Optional value: null is accepted and requiredFlags is left untouched.
     */
    @Override
    public HomeBrandAppTreatmentItemViewModel_ brandIcon(@Nullable("") String brandIcon) {
        onMutation();
        this.brandIcon_String = brandIcon;
        return this;
    }

    @Nullable("")
    public String brandIcon() {
        return this.brandIcon_String;
    }

    /**
     * A null name is rejected before any state changes; a valid name sets bit 1 so the name check
     * in addTo passes.
     */
    @Override
    public HomeBrandAppTreatmentItemViewModel_ name(@NotNull(exception = Exception.class, value = "") CharSequence name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        requiredFlags.set(1);
        onMutation();
        this.name_CharSequence = name;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public CharSequence name() {
        return this.name_CharSequence;
    }

    /**
     * Same pattern as name: a null desc throws, and a valid desc sets bit 2, which addTo checks.
     */
    @Override
    public HomeBrandAppTreatmentItemViewModel_ desc(@NotNull(exception = Exception.class, value = "") CharSequence desc) {
        if (desc == null) {
            throw new IllegalArgumentException("desc cannot be null");
        }
        requiredFlags.set(2);
        onMutation();
        this.desc_CharSequence = desc;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public CharSequence desc() {
        return this.desc_CharSequence;
    }

    /**
     * Optional: null is accepted. unbind clears this listener from the view, whatever value is
     * stored here.
     */
    @Override
    public HomeBrandAppTreatmentItemViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
        onMutation();
        this.keyedOnClickListener_KeyedListener = keyedOnClickListener;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
        return keyedOnClickListener_KeyedListener;
    }

    @Override
    public HomeBrandAppTreatmentItemViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * Reuses the weakly cached default if it is still reachable; otherwise it builds and caches a
     * new one. It stores the style through style() so onMutation still runs.
     */
    @Override
    public HomeBrandAppTreatmentItemViewModel_ withDefaultStyle() {
        Style defaultStyle = null;
        if (cachedDefaultStyle != null) defaultStyle = cachedDefaultStyle.get();
        if (defaultStyle == null) {
            defaultStyle = new HomeBrandAppTreatmentItemViewStyleApplier.StyleBuilder().addDefault().build();
            cachedDefaultStyle = new WeakReference<>(defaultStyle);
        }
        return style(defaultStyle);
    }

    /**
     * The builder already holds the default style, so the callback only adds or overrides
     * attributes on top of it; the built result is then stored through style().
     */
    @Override
    public HomeBrandAppTreatmentItemViewModel_ styleBuilder(StyleBuilderCallback<HomeBrandAppTreatmentItemViewStyleApplier.StyleBuilder> builderCallback) {
        HomeBrandAppTreatmentItemViewStyleApplier.StyleBuilder styleBuilder = new HomeBrandAppTreatmentItemViewStyleApplier.StyleBuilder().addDefault();
        builderCallback.buildStyle(styleBuilder);
        return style(styleBuilder.build());
    }

    /**
     * Creates the view in code with wrap-content margin layout params, which is why layout
     * resources are unsupported.
     */
    @Override
    public HomeBrandAppTreatmentItemView buildView(ViewGroup parent) {
        HomeBrandAppTreatmentItemView object = new HomeBrandAppTreatmentItemView(parent.getContext());
        object.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return object;
    }

    /**
     * Full bind: applies the style only when it differs from the style tag on the view, then
     * pushes every field. Because of the tag, a recycled view that already has this style skips
     * restyling.
     */
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override
    public void bind(final HomeBrandAppTreatmentItemView object) {
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new HomeBrandAppTreatmentItemViewStyleApplier(object).apply(style);
            // Saving the style as a tag is what the equality checks in bind and handlePreBind read
            // on the next bind.
            object.setTag(R.id.epoxy_saved_view_style, style);
        }


        super.bind(object);

        object.setName(name_CharSequence);
        object.setBrandIcon(brandIcon_String);
        object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
        object.setDesc(desc_CharSequence);
    }

    /**
     * Diff bind: if the previous model is of another type, it falls back to a full bind. Otherwise
     * it compares the style and each field with the previous model and calls only the setters
     * whose values differ. For example, if only desc changed, setDesc is the only setter called.
     */
    @SuppressWarnings({"unchecked", "unused", "UnnecessaryLocalVariable"})
    @Override
    public void bind(final HomeBrandAppTreatmentItemView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof HomeBrandAppTreatmentItemViewModel_)) {
            bind(object);
            return;
        }
        HomeBrandAppTreatmentItemViewModel_ that = (HomeBrandAppTreatmentItemViewModel_) previousModel;
        // Compares with the previous model's style, not the view tag, because that model is what
        // the view was last bound to.
        if (!Objects.equals(style, that.style)) {
            new HomeBrandAppTreatmentItemViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }


        super.bind(object);

        // Null-safe inequality: a field set on one side and null on the other counts as changed,
        // and both null counts as unchanged.
        if ((name_CharSequence != null ? !name_CharSequence.equals(that.name_CharSequence) : that.name_CharSequence != null)) {
            object.setName(name_CharSequence);
        }
        if ((brandIcon_String != null ? !brandIcon_String.equals(that.brandIcon_String) : that.brandIcon_String != null)) {
            object.setBrandIcon(brandIcon_String);
        }
        if ((keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null)) {
            object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
        }
        if ((desc_CharSequence != null ? !desc_CharSequence.equals(that.desc_CharSequence) : that.desc_CharSequence != null)) {
            object.setDesc(desc_CharSequence);
        }
    }

    /**
     * Notifies the unbound listener, then clears the click listener on the view so a recycled view
     * keeps no listener from this model.
     */
    @Override
    public void unbind(HomeBrandAppTreatmentItemView object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setKeyedOnClickListener(null);
    }

    /**
     * The model's own listener is called before the base handling; onVisibilityChanged below
     * follows the same order.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, HomeBrandAppTreatmentItemView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HomeBrandAppTreatmentItemView view) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * The id overloads forward to EpoxyModel and return this model's type so that chained calls
     * keep working.
     */
    @Override
    public HomeBrandAppTreatmentItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HomeBrandAppTreatmentItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HomeBrandAppTreatmentItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HomeBrandAppTreatmentItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HomeBrandAppTreatmentItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HomeBrandAppTreatmentItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HomeBrandAppTreatmentItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HomeBrandAppTreatmentItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HomeBrandAppTreatmentItemViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Returns the model to its starting state: listeners, fields and required flags are cleared
     * and the style goes back to the shared default. As a result, name and desc must be set again
     * before addTo passes.
     */
    @Override
    public HomeBrandAppTreatmentItemViewModel_ reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        requiredFlags.clear();
        brandIcon_String = null;
        name_CharSequence = null;
        desc_CharSequence = null;
        keyedOnClickListener_KeyedListener = null;
        style = defaultStyle;
        super.reset();
        return this;
    }

    @Override
    public HomeBrandAppTreatmentItemViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Each listener adds only 1 or 0 depending on whether it is present, so two models whose
     * onBind lambdas differ still hash alike. Fields and style hash by value.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (brandIcon_String != null ? brandIcon_String.hashCode() : 0);
        result = 31 * result + (name_CharSequence != null ? name_CharSequence.hashCode() : 0);
        result = 31 * result + (desc_CharSequence != null ? desc_CharSequence.hashCode() : 0);
        result = 31 * result + (keyedOnClickListener_KeyedListener != null ? keyedOnClickListener_KeyedListener.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    /**
     * Mirrors hashCode: listeners match on presence alone, and fields and style use null-safe
     * equals, so equal models always hash equally.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomeBrandAppTreatmentItemViewModel_)) return false;
        if (!super.equals(o)) return false;
        HomeBrandAppTreatmentItemViewModel_ that = (HomeBrandAppTreatmentItemViewModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (brandIcon_String != null ? !brandIcon_String.equals(that.brandIcon_String) : that.brandIcon_String != null) {
            return false;
        }
        if (name_CharSequence != null ? !name_CharSequence.equals(that.name_CharSequence) : that.name_CharSequence != null) {
            return false;
        }
        if (desc_CharSequence != null ? !desc_CharSequence.equals(that.desc_CharSequence) : that.desc_CharSequence != null) {
            return false;
        }
        if (keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null) {
            return false;
        }
        if (style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }
        return true;
    }

    /**
     * Lists field values and style but leaves out the listeners, then appends the base model's
     * description.
     */
    @Override
    public String toString() {
        return "HomeBrandAppTreatmentItemViewModel_{" +
                "brandIcon_String=" + brandIcon_String +
                ", name_CharSequence=" + name_CharSequence +
                ", desc_CharSequence=" + desc_CharSequence +
                ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener_KeyedListener +
                ", style=" + style +
                "}" + super.toString();
    }
}
