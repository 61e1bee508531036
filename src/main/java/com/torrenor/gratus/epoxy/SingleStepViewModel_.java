/*
 * Describes one SingleStepView row for an Epoxy list. A fluent builder collects a required step
 * text, a selected flag, an optional Paris style and optional lifecycle listeners, and each setter
 * calls onMutation before it writes. addTo rejects the model unless a step1Text or
 * step1TextQuantityRes setter ran. A full bind applies the style only when it differs from the one
 * tagged on the view, then pushes text and selection, while bind(view, previousModel) pushes only
 * the values that changed. Equality and hashing cover the data and the style, but only whether
 * each listener is present, so swapping one listener for another is not a change.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import java.util.Objects;

public class SingleStepViewModel_ extends EpoxyModel<SingleStepView> implements GeneratedModel<SingleStepView>, SingleStepViewModelBuilder {
    /**
     * The four listeners are compared only by presence in equals and hashCode, and are invoked
     * from unbind, handlePostBind and the two visibility callbacks.
     */
    private OnModelBoundListener<SingleStepViewModel_, SingleStepView> boundListener;
    private OnModelUnboundListener<SingleStepViewModel_, SingleStepView> unboundListener;
    private OnModelVisibilityStateChangedListener<SingleStepViewModel_, SingleStepView> visibilityStateListener;
    private OnModelVisibilityChangedListener<SingleStepViewModel_, SingleStepView> visibilityListener;
    /**
     * Bit 1 records that the step text was given; addTo checks it and reset clears it.
     */
    private final BitSet requiredFieldsSet = new BitSet(3);
    private boolean step1Selected = false;
    /**
     * Holds a literal CharSequence, a string resource with format args, or a plurals resource with
     * a quantity, and is resolved against a Context only when read.
     */
    private StringAttributeData step1Text = new StringAttributeData();
    /**
     * Starts as the shared default style, so a model never given a style compares equal to a view
     * already tagged by an earlier default-styled bind.
     */
    private Style style = defaultStyle;

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SingleStepView view, final int position) {
        // Runs before any view work, so a model mutated after being added fails here with the
        // position in the error.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // Only styles not already tagged on the view are checked, so rebinding the same style
        // skips the background check.
        if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
            // Style validation runs off the main thread; a mismatch is reported as a crash
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {

                @Override
                public void run() {
                    try {
                        // Compares the attributes set by this model's style with the default
                        // style, using an applier built for the view being bound.
                        StyleApplierUtils.Companion.assertSameAttributes(new SingleStepViewStyleApplier(view), styleOf(SingleStepViewModel_.this), getDefaultStyle());
                    } catch (AssertionError assertionError) {
                        // The message carries the position and the assertion's detail so the
                        // offending model can be found.
                        throw new IllegalStateException("SingleStepViewModel_ model at position " + position + " has an invalid style:\n\n" + assertionError.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Fails unless a text setter ran since creation or the last reset, e.g. a model given only
        // isStep1Selected(true) throws here.
        if (!requiredFieldsSet.get(1)) {
            throw new IllegalStateException("A value is required for setStep1Text");
        }
    }

    @Override
    protected int getViewType() {
        // Always 0; views come from buildView rather than from a layout resource.
        return 0;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views are built in code by buildView, so there is no layout id to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void bind(SingleStepView view) {
        // The saved-style tag lets a recycled view skip reapplying a style it already carries; the
        // tag is written right after applying so the next bind sees it.
        if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
            new SingleStepViewStyleApplier(view).apply(style);
            view.setTag(R.id.epoxy_saved_view_style, style);
        }

        super.bind(view);

        // Text is resolved with the view's own Context on every full bind, so resource-backed text
        // is looked up and formatted here.
        view.setStep1Text(step1Text.toString(view.getContext()));
        view.setIsStep1Selected(step1Selected);
    }

    @Override
    @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
    public void bind(SingleStepView view, EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to diff against, so a full bind
        // runs instead.
        if (!(previousModel instanceof SingleStepViewModel_)) {
            bind(view);
            return;
        }
        SingleStepViewModel_ that = (SingleStepViewModel_) previousModel;
        // Style is diffed against the previous model, not the view tag; equal styles leave the
        // view untouched.
        if (!Objects.equals(style, that.style)) {
            new SingleStepViewStyleApplier(view).apply(style);
            view.setTag(R.id.epoxy_saved_view_style, style);
        }

        super.bind(view);

        // Text and selection are pushed only when they differ from the previous model, so an
        // unchanged row costs no setter calls.
        if (step1Text != null ? !step1Text.equals(that.step1Text) : that.step1Text != null) {
            view.setStep1Text(step1Text.toString(view.getContext()));
        }
        if (step1Selected != that.step1Selected) {
            view.setIsStep1Selected(step1Selected);
        }
    }

    @Override
    public void unbind(SingleStepView view) {
        super.unbind(view);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, view);
        }
    }

    @Override
    public void handlePostBind(final SingleStepView view, final int position) {
        // The bound listener runs before the post-bind check, so a listener that mutates the model
        // is caught by that check.
        if (boundListener != null) {
            boundListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SingleStepViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SingleStepViewModel_ that = (SingleStepViewModel_) o;
        // Listeners are compared by null or not: two models with different onBind lambdas are
        // equal, while one with a listener and one without differ.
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
        if (step1Selected != that.step1Selected) {
            return false;
        }
        if (step1Text != null ? !step1Text.equals(that.step1Text) : that.step1Text != null) {
            return false;
        }
        if (style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals, adding 1 or 0 per listener; e.g. only boundListener set adds 1 at this
        // step, and every later step multiplies the running value by 31.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (step1Selected ? 1 : 0);
        result = 31 * result + (step1Text != null ? step1Text.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SingleStepViewModel_{" +
                "isStep1Selected_Boolean=" + step1Selected +
                ", step1Text_StringAttributeData=" + step1Text +
                ", style=" + style +
                "}" + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SingleStepView view) {
        // The model's own listener runs before the base handling of the same event.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SingleStepView view) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public SingleStepViewModel_ isStep1Selected(boolean isStep1Selected) {
        // Each setter calls onMutation before writing, so the base class can detect writes to a
        // model already added to a controller.
        onMutation();
        this.step1Selected = isStep1Selected;
        return this;
    }

    public boolean isStep1Selected() {
        return step1Selected;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SingleStepViewModel_ step1Text(@StringRes int step1TextStringRes) {
        onMutation();
        // Marks the required text as given; each of the four text setters sets this same bit.
        requiredFieldsSet.set(1);
        this.step1Text.setValue(step1TextStringRes);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SingleStepViewModel_ step1Text(@StringRes int step1TextStringRes, Object... formatArgs) {
        onMutation();
        requiredFieldsSet.set(1);
        this.step1Text.setValue(step1TextStringRes, formatArgs);
        return this;
    }

    @Override
    public SingleStepViewModel_ step1Text(@NonNull CharSequence step1Text) {
        onMutation();
        requiredFieldsSet.set(1);
        if (step1Text == null) {
            throw new IllegalArgumentException("step1Text cannot be null");
        }
        this.step1Text.setValue(step1Text);
        return this;
    }

    /**
     * Resolves the stored text with the caller's Context, so a resource id is looked up and
     * formatted only at this point.
     */
    public CharSequence getStep1Text(Context context) {
        return step1Text.toString(context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public SingleStepViewModel_ step1TextQuantityRes(@PluralsRes int stringRes, int quantity, Object... formatArgs) {
        onMutation();
        requiredFieldsSet.set(1);
        // Stores the plurals id with the quantity that picks the plural form, e.g. quantity 1 and
        // quantity 3 can select different strings.
        this.step1Text.setValue(stringRes, quantity, formatArgs);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SingleStepViewModel_ onBind(OnModelBoundListener<SingleStepViewModel_, SingleStepView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SingleStepViewModel_ onUnbind(OnModelUnboundListener<SingleStepViewModel_, SingleStepView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SingleStepViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SingleStepViewModel_, SingleStepView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SingleStepViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SingleStepViewModel_, SingleStepView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public SingleStepViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * Sets a Paris style that is applied to the view
     */
    @SuppressWarnings("unchecked")
    @Override
    public SingleStepViewModel_ styleBuilder(StyleBuilderCallback<SingleStepViewStyleApplier.StyleBuilder> builderCallback) {
        // The builder starts from the view's default style and the callback adds attributes on
        // top, so attributes it omits keep their defaults.
        SingleStepViewStyleApplier.StyleBuilder styleBuilder = new SingleStepViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(styleBuilder.addDefault());
        return style(styleBuilder.build());
    }

    @SuppressWarnings("unchecked")
    @Override
    public SingleStepViewModel_ withDefaultStyle() {
        // The cached style may have been collected through the weak reference; if so a new one is
        // built and cached again before use.
        Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
        if (style == null) {
            style = new SingleStepViewStyleApplier.StyleBuilder().addDefault().build();
            cachedDefaultStyle = new WeakReference<>(style);
        }
        return style(style);
    }

    @Override
    public SingleStepViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SingleStepViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SingleStepViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SingleStepViewModel_ hide() {
        super.hide();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SingleStepViewModel_ reset() {
        // Returns the model to its initial state; clearing the required bit means addTo fails
        // again until text is set, and a fresh StringAttributeData stops the old text object being
        // shared.
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        requiredFieldsSet.clear();
        step1Selected = false;
        step1Text = new StringAttributeData();
        style = defaultStyle;
        super.reset();
        return this;
    }

    @Override
    public SingleStepViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public SingleStepViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SingleStepViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SingleStepViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SingleStepViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SingleStepViewModel_ id(@Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public SingleStepViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Shared default, also used as the reference style for the attribute check in handlePreBind.
     */
    private static final Style defaultStyle = new SingleStepViewStyleApplier.StyleBuilder().addDefault().build();
    /**
     * Cache for withDefaultStyle; the weak reference lets the style be collected when no model
     * holds it.
     */
    private static WeakReference<Style> cachedDefaultStyle;

    /**
     * Static accessor used by the pre-bind Runnable to read this model's current style.
     */
    static Style styleOf(SingleStepViewModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    @Override
    public SingleStepView buildView(ViewGroup parent) {
        // Creates the view in code with wrap-content sizing; MarginLayoutParams gives a parent or
        // style somewhere to store margins.
        SingleStepView view = new SingleStepView(parent.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return view;
    }
}
