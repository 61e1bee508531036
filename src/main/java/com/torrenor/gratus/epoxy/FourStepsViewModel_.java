/*
 * Holds the data for one FourStepsView row in an Epoxy list: four step texts, four selected flags,
 * a Paris style and optional lifecycle listeners. Each is set through a chained setter that calls
 * onMutation before changing state and returns the model. When an EpoxyController adds the model,
 * addTo rejects it unless all four texts were set, which is tracked as bits 4 to 7 of
 * assignedAttributes. On binding, the style is applied only when it differs from the one already
 * on the view. All attributes are then pushed, or, when rebinding over a previous model of this
 * class, only those that differ. equals and hashCode cover the same attributes, but listeners
 * count only by presence.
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

/**
 * Overrides the builder methods with return types narrowed to this class, so a chain of setters
 * ends in a model that can be passed to a controller or bound directly.
 */
public class FourStepsViewModel_ extends EpoxyModel<FourStepsView>
        implements GeneratedModel<FourStepsView>, FourStepsViewModelBuilder {
    /**
     * One bit per tracked attribute. Only bits 4 to 7, for step1Text through step4Text, are set
     * and checked here; the selected flags and the style never touch it, and reset clears it.
     */
    private final BitSet assignedAttributes = new BitSet(9);
    /**
     * Invoked from handlePostBind after each bind; null means no callback. Only whether it is set
     * affects equals and hashCode.
     */
    private OnModelBoundListener<FourStepsViewModel_, FourStepsView> boundListener;

    /**
     * The default style
     */
    private static final Style defaultStyle = new FourStepsViewStyleApplier.StyleBuilder().addDefault().build();

    /**
     * Shared by every instance through withDefaultStyle. The weak reference lets the built style
     * be collected once no model holds it, and the next call then builds a new one.
     */
    private static WeakReference<Style> cachedDefaultStyle;

    /**
     * Attribute to bind a value to the FourStepsView property
     */
    private boolean isStep1Selected_Boolean = false;
    /**
     * Attribute to bind a value to the FourStepsView property
     */
    private boolean isStep2Selected_Boolean = false;
    /**
     * Attribute to bind a value to the FourStepsView property
     */
    private boolean isStep3Selected_Boolean = false;
    /**
     * Attribute to bind a value to the FourStepsView property
     */
    private boolean isStep4Selected_Boolean = false;
    /**
     * Attribute to bind a value to the FourStepsView property
     */
    private StringAttributeData step1Text_StringAttributeData = new StringAttributeData();
    /**
     * Attribute to bind a value to the FourStepsView property
     */
    private StringAttributeData step2Text_StringAttributeData = new StringAttributeData();
    /**
     * Attribute to bind a value to the FourStepsView property
     */
    private StringAttributeData step3Text_StringAttributeData = new StringAttributeData();
    /**
     * Attribute to bind a value to the FourStepsView property
     */
    private StringAttributeData step4Text_StringAttributeData = new StringAttributeData();
    /**
     * Starts as the static defaultStyle and returns to it on reset. Both bind methods compare it
     * before calling the style applier, so an unchanged style is not reapplied.
     */
    private Style currentStyle = defaultStyle;

    /**
     * Mixes the base hash with each field using the multiply-by-31 pattern. Listeners and flags
     * add 1 or 0, so two models that differ only in which listener instance they hold hash alike,
     * matching equals.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        // Example: with base hash h and no listeners, the result is 31^4·h before the flags. A
        // true isStep1Selected then gives 31^5·h + 1, which the next step multiplies by 31.
        result = 31 * result + (isStep1Selected_Boolean ? 1 : 0);
        result = 31 * result + (isStep2Selected_Boolean ? 1 : 0);
        result = 31 * result + (isStep3Selected_Boolean ? 1 : 0);
        result = 31 * result + (isStep4Selected_Boolean ? 1 : 0);
        result = 31 * result + (step1Text_StringAttributeData != null ? step1Text_StringAttributeData.hashCode() : 0);
        result = 31 * result + (step2Text_StringAttributeData != null ? step2Text_StringAttributeData.hashCode() : 0);
        result = 31 * result + (step3Text_StringAttributeData != null ? step3Text_StringAttributeData.hashCode() : 0);
        result = 31 * result + (step4Text_StringAttributeData != null ? step4Text_StringAttributeData.hashCode() : 0);
        // The style is part of the hash, so switching to another style makes the model look
        // changed to the controller.
        result = 31 * result + (currentStyle != null ? currentStyle.hashCode() : 0);
        return result;
    }

    /**
     * Tests the same fields that hashCode mixes, so equal models also hash alike. super.equals
     * checks the base model state before any field here is read.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FourStepsViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FourStepsViewModel_ that = (FourStepsViewModel_) o;
        // Listeners match on null-ness alone: any two non-null bound listeners compare equal here.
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
        if (isStep1Selected_Boolean != that.isStep1Selected_Boolean) {
            return false;
        }
        if (isStep2Selected_Boolean != that.isStep2Selected_Boolean) {
            return false;
        }
        if (isStep3Selected_Boolean != that.isStep3Selected_Boolean) {
            return false;
        }
        if (isStep4Selected_Boolean != that.isStep4Selected_Boolean) {
            return false;
        }
        // Null-safe test. Two nulls match, while a null against a non-null does not; otherwise
        // StringAttributeData.equals decides.
        if ((step1Text_StringAttributeData != null ? !step1Text_StringAttributeData.equals(that.step1Text_StringAttributeData) : that.step1Text_StringAttributeData != null)) {
            return false;
        }
        if ((step2Text_StringAttributeData != null ? !step2Text_StringAttributeData.equals(that.step2Text_StringAttributeData) : that.step2Text_StringAttributeData != null)) {
            return false;
        }
        if ((step3Text_StringAttributeData != null ? !step3Text_StringAttributeData.equals(that.step3Text_StringAttributeData) : that.step3Text_StringAttributeData != null)) {
            return false;
        }
        if ((step4Text_StringAttributeData != null ? !step4Text_StringAttributeData.equals(that.step4Text_StringAttributeData) : that.step4Text_StringAttributeData != null)) {
            return false;
        }
        if ((currentStyle != null ? !currentStyle.equals(that.currentStyle) : that.currentStyle != null)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // super.toString is appended after the closing brace, so the base model's fields follow
        // this class's block.
        return "FourStepsViewModel_{isStep1Selected_Boolean=" + isStep1Selected_Boolean
                + ", isStep2Selected_Boolean=" + isStep2Selected_Boolean
                + ", isStep3Selected_Boolean=" + isStep3Selected_Boolean
                + ", isStep4Selected_Boolean=" + isStep4Selected_Boolean
                + ", step1Text_StringAttributeData=" + step1Text_StringAttributeData
                + ", step2Text_StringAttributeData=" + step2Text_StringAttributeData
                + ", step3Text_StringAttributeData=" + step3Text_StringAttributeData
                + ", step4Text_StringAttributeData=" + step4Text_StringAttributeData
                + ", style=" + currentStyle + "}"
                + super.toString();
    }

    /**
     * Fixed at 0 rather than taken from a layout id, because getDefaultLayout and layout both
     * refuse layout resources.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * The view is built in code by buildView, so any path that asks this model for a layout
     * resource fails right away.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Build the view for this model
     */
    @Override
    public FourStepsView buildView(ViewGroup parent) {
        // A new view is created per call from the parent's context, with wrap-content margin
        // params in both directions. Style and attributes come later, in bind.
        FourStepsView v = new FourStepsView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * super.addTo runs first, then the debug validation, then the required-text checks. A missing
     * text throws IllegalStateException during the controller's build and names the setter.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);

        // Checks run for bits 5, 6, 7 and then 4, so the first missing one in that order is
        // reported. Example: with only step1Text set, bit 5 is clear and the message names
        // setStep2Text.
        if (!assignedAttributes.get(5)) {
            throw new IllegalStateException("A value is required for setStep2Text");
        }
        if (!assignedAttributes.get(6)) {
            throw new IllegalStateException("A value is required for setStep3Text");
        }
        if (!assignedAttributes.get(7)) {
            throw new IllegalStateException("A value is required for setStep4Text");
        }
        if (!assignedAttributes.get(4)) {
            throw new IllegalStateException("A value is required for setStep1Text");
        }
    }

    /**
     * Full bind, used for a new view or when the previous model is of another class.
     */
    @Override
    public void bind(final FourStepsView view) {
        // The view's epoxy_saved_view_style tag remembers the style last applied. Matching styles
        // skip the applier, and the tag is updated after applying so the next bind can skip it
        // too.
        if (!Objects.equals(currentStyle, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
            new FourStepsViewStyleApplier(view).apply(currentStyle);
            view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, currentStyle);
        }
        super.bind(view);

        // Every flag and text is pushed even when the view already shows it, and each text is
        // resolved against the view's context.
        view.setIsStep4Selected(isStep4Selected_Boolean);
        view.setStep2Text(step2Text_StringAttributeData.toString(view.getContext()));
        view.setStep3Text(step3Text_StringAttributeData.toString(view.getContext()));
        view.setStep4Text(step4Text_StringAttributeData.toString(view.getContext()));
        view.setStep1Text(step1Text_StringAttributeData.toString(view.getContext()));
        view.setIsStep3Selected(isStep3Selected_Boolean);
        view.setIsStep2Selected(isStep2Selected_Boolean);
        view.setIsStep1Selected(isStep1Selected_Boolean);
    }

    /**
     * Partial rebind. If the previous model is also a FourStepsViewModel_, only attributes that
     * differ reach the view, in the same order as the full bind; any other previous model falls
     * back to bind(view).
     */
    @Override
    @SuppressWarnings({"unchecked", "NonstaticInnerClassInEpoxyController"})
    public void bind(final FourStepsView view, final EpoxyModel previousModel) {
        if (!(previousModel instanceof FourStepsViewModel_)) {
            bind(view);
            return;
        }

        FourStepsViewModel_ that = (FourStepsViewModel_) previousModel;

        // Compares against the previous model's style rather than the view tag, but still
        // refreshes the tag so later binds and handlePreBind see the current style.
        if (!Objects.equals(currentStyle, that.currentStyle)) {
            new FourStepsViewStyleApplier(view).apply(currentStyle);
            view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, currentStyle);
        }
        super.bind(view);

        if (isStep4Selected_Boolean != that.isStep4Selected_Boolean) {
            view.setIsStep4Selected(isStep4Selected_Boolean);
        }
        // Compares the stored text data rather than resolved strings, so no resource lookup
        // happens when the text is unchanged.
        if ((step2Text_StringAttributeData != null ? !step2Text_StringAttributeData.equals(that.step2Text_StringAttributeData) : that.step2Text_StringAttributeData != null)) {
            view.setStep2Text(step2Text_StringAttributeData.toString(view.getContext()));
        }
        if ((step3Text_StringAttributeData != null ? !step3Text_StringAttributeData.equals(that.step3Text_StringAttributeData) : that.step3Text_StringAttributeData != null)) {
            view.setStep3Text(step3Text_StringAttributeData.toString(view.getContext()));
        }
        if ((step4Text_StringAttributeData != null ? !step4Text_StringAttributeData.equals(that.step4Text_StringAttributeData) : that.step4Text_StringAttributeData != null)) {
            view.setStep4Text(step4Text_StringAttributeData.toString(view.getContext()));
        }
        if ((step1Text_StringAttributeData != null ? !step1Text_StringAttributeData.equals(that.step1Text_StringAttributeData) : that.step1Text_StringAttributeData != null)) {
            view.setStep1Text(step1Text_StringAttributeData.toString(view.getContext()));
        }
        if (isStep3Selected_Boolean != that.isStep3Selected_Boolean) {
            view.setIsStep3Selected(isStep3Selected_Boolean);
        }
        if (isStep2Selected_Boolean != that.isStep2Selected_Boolean) {
            view.setIsStep2Selected(isStep2Selected_Boolean);
        }
        if (isStep1Selected_Boolean != that.isStep1Selected_Boolean) {
            view.setIsStep1Selected(isStep1Selected_Boolean);
        }

    }

    /**
     * Runs before bind. It first confirms the model was not changed since being added, with the
     * position in the message.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final FourStepsView view, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
                + "and being bound.", position);

        // Only a style that differs from the one tagged on the view is checked. The check runs on
        // the AsyncTask thread pool, so binding goes on without waiting for it.
        if (!Objects.equals(currentStyle, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
            // Allows for non-blocking validation of the style.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Asserts that the applier, given currentStyle, sets the same attributes
                        // as defaultStyle; a mismatch raises the AssertionError caught below.
                        StyleApplierUtils.Companion.assertSameAttributes(
                                new FourStepsViewStyleApplier(view),
                                currentStyle,
                                defaultStyle);
                    } catch (AssertionError e) {
                        // Wraps the detail with the row position, e.g. "FourStepsViewModel_ model
                        // at position 3 has an invalid style:". It is thrown on the pool thread,
                        // not to the caller of handlePreBind.
                        throw new IllegalStateException("FourStepsViewModel_ model at position"
                                + " " + position + " has an invalid style:"
                                + "\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Calls the bound listener first and then re-validates, so a change made during bind or inside
     * the listener is reported with its position.
     */
    @Override
    public void handlePostBind(final FourStepsView view, final int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Null when unset; equals and hashCode use only whether it is set.
     */
    private OnModelUnboundListener<FourStepsViewModel_, FourStepsView> unboundListener;

    @Override
    public void unbind(FourStepsView view) {
        // The base unbind runs before the listener is told, the reverse of the order in the
        // visibility callbacks below.
        super.unbind(view);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, view);
        }
    }

    /**
     * Null when unset; like the other listeners, only its presence counts for equality.
     */
    private OnModelVisibilityStateChangedListener<FourStepsViewModel_, FourStepsView> visibilityStateListener;

    @Override
    public void onVisibilityStateChanged(int visibilityState, FourStepsView view) {
        // The listener gets the model, the view and the new state before the base model handles
        // it.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Receives the visible percentages and pixel sizes; null means none is registered.
     */
    private OnModelVisibilityChangedListener<FourStepsViewModel_, FourStepsView> visibilityListener;

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, FourStepsView view) {
        // The arguments are reordered for the listener: the model and view first, then height
        // before width for both the percentages and the pixel sizes.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, view);
    }

    /**
     * Plural form. It stores the plural id, quantity and format args, to be resolved at bind time.
     * Bit 4 is set so addTo accepts step1, and onMutation runs first so changes after adding are
     * caught.
     */
    @Override
    public FourStepsViewModel_ step1TextQuantityRes(
            @PluralsRes int step1Text,
            int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes.set(4);
        this.step1Text_StringAttributeData.setValue(step1Text, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the stored text against the given context on each call, whichever setter form
     * filled it.
     */
    public CharSequence getStep1Text(Context context) {
        return step1Text_StringAttributeData.toString(context);
    }

    /**
     * Same as the step1 form, but it sets bit 5 and stores into step2's holder.
     */
    @Override
    public FourStepsViewModel_ step2TextQuantityRes(
            @PluralsRes int step2Text,
            int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes.set(5);
        this.step2Text_StringAttributeData.setValue(step2Text, quantity, formatArgs);
        return this;
    }

    public CharSequence getStep2Text(Context context) {
        return step2Text_StringAttributeData.toString(context);
    }

    /**
     * Same pattern with bit 6 and step3's holder.
     */
    @Override
    public FourStepsViewModel_ step3TextQuantityRes(
            @PluralsRes int step3Text,
            int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes.set(6);
        this.step3Text_StringAttributeData.setValue(step3Text, quantity, formatArgs);
        return this;
    }

    public CharSequence getStep3Text(Context context) {
        return step3Text_StringAttributeData.toString(context);
    }

    /**
     * Same pattern with bit 7 and step4's holder.
     */
    @Override
    public FourStepsViewModel_ step4TextQuantityRes(
            @PluralsRes int step4Text,
            int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes.set(7);
        this.step4Text_StringAttributeData.setValue(step4Text, quantity, formatArgs);
        return this;
    }

    public CharSequence getStep4Text(Context context) {
        return step4Text_StringAttributeData.toString(context);
    }

    /**
     * Selected flags are optional: they set no bit, addTo never requires them, and they default to
     * false.
     */
    @Override
    public FourStepsViewModel_ isStep1Selected(boolean isStep1Selected) {
        onMutation();
        this.isStep1Selected_Boolean = isStep1Selected;
        return this;
    }

    /**
     * Reads back the stored flag; the view is changed only by bind.
     */
    public boolean isStep1Selected() {
        return isStep1Selected_Boolean;
    }

    @Override
    public FourStepsViewModel_ isStep2Selected(boolean isStep2Selected) {
        onMutation();
        this.isStep2Selected_Boolean = isStep2Selected;
        return this;
    }

    public boolean isStep2Selected() {
        return isStep2Selected_Boolean;
    }

    @Override
    public FourStepsViewModel_ isStep3Selected(boolean isStep3Selected) {
        onMutation();
        this.isStep3Selected_Boolean = isStep3Selected;
        return this;
    }

    public boolean isStep3Selected() {
        return isStep3Selected_Boolean;
    }

    @Override
    public FourStepsViewModel_ isStep4Selected(boolean isStep4Selected) {
        onMutation();
        this.isStep4Selected_Boolean = isStep4Selected;
        return this;
    }

    public boolean isStep4Selected() {
        return isStep4Selected_Boolean;
    }

    @Override
    public FourStepsViewModel_ withDefaultStyle() {
        // The default style is cached weakly so it can be reused while still referenced
        Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
        // Built again when nothing is cached yet or the weak reference was cleared, and the new
        // style replaces the cached reference.
        if (style == null) {
            style = new FourStepsViewStyleApplier.StyleBuilder().addDefault().build();
            cachedDefaultStyle = new WeakReference<>(style);
        }
        // Routing through style() makes onMutation run, as for any other setter.
        return style(style);
    }

    @Override
    public FourStepsViewModel_ style(Style style) {
        // Called before the assignment so a change made after addTo is detected by
        // validateStateHasNotChangedSinceAdded.
        onMutation();
        currentStyle = style;
        return this;
    }

    @Override
    public FourStepsViewModel_ styleBuilder(
            StyleBuilderCallback<FourStepsViewStyleApplier.StyleBuilder> callback) {
        // A new builder per call. addDefault is applied before the callback, so the callback only
        // layers its changes on the default attributes.
        FourStepsViewStyleApplier.StyleBuilder builder = new FourStepsViewStyleApplier.StyleBuilder();
        callback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    /**
     * Register a listener to be called when the model in this position is bound. You can use
     * this to set any additional data that you may need on your view.
     */
    @Override
    public FourStepsViewModel_ onBind(OnModelBoundListener<FourStepsViewModel_, FourStepsView> listener) {
        // Listener changes also go through onMutation, since whether a listener is set is part of
        // equals.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public FourStepsViewModel_ onUnbind(OnModelUnboundListener<FourStepsViewModel_, FourStepsView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public FourStepsViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FourStepsViewModel_, FourStepsView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public FourStepsViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<FourStepsViewModel_, FourStepsView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    /**
     * Throws for the same reason as getDefaultLayout: the view is built in code.
     */
    @Override
    public FourStepsViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * The show, hide and spanSizeOverride overrides only narrow the return type so chained calls
     * keep this class; EpoxyModel holds the state.
     */
    @Override
    public FourStepsViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public FourStepsViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FourStepsViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public FourStepsViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The id overloads pass their arguments to EpoxyModel unchanged and return this for chaining.
     */
    @Override
    public FourStepsViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FourStepsViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FourStepsViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FourStepsViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public FourStepsViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FourStepsViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Plain string resource. It sets bit 4 and stores the id, which is resolved against the view's
     * context at bind.
     */
    @Override
    public FourStepsViewModel_ step1Text(@StringRes int step1Text) {
        onMutation();
        assignedAttributes.set(4);
        this.step1Text_StringAttributeData.setValue(step1Text);
        return this;
    }

    @Override
    public FourStepsViewModel_ step2Text(@StringRes int step2Text) {
        onMutation();
        assignedAttributes.set(5);
        this.step2Text_StringAttributeData.setValue(step2Text);
        return this;
    }

    @Override
    public FourStepsViewModel_ step3Text(@StringRes int step3Text) {
        onMutation();
        assignedAttributes.set(6);
        this.step3Text_StringAttributeData.setValue(step3Text);
        return this;
    }

    @Override
    public FourStepsViewModel_ step4Text(@StringRes int step4Text) {
        onMutation();
        assignedAttributes.set(7);
        this.step4Text_StringAttributeData.setValue(step4Text);
        return this;
    }

    /**
     * Stores the id together with its format args; formatting happens when the text is resolved.
     */
    @Override
    public FourStepsViewModel_ step1Text(@StringRes int step1Text, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(4);
        this.step1Text_StringAttributeData.setValue(step1Text, formatArgs);
        return this;
    }

    @Override
    public FourStepsViewModel_ step2Text(@StringRes int step2Text, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(5);
        this.step2Text_StringAttributeData.setValue(step2Text, formatArgs);
        return this;
    }

    @Override
    public FourStepsViewModel_ step3Text(@StringRes int step3Text, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(6);
        this.step3Text_StringAttributeData.setValue(step3Text, formatArgs);
        return this;
    }

    @Override
    public FourStepsViewModel_ step4Text(@StringRes int step4Text, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(7);
        this.step4Text_StringAttributeData.setValue(step4Text, formatArgs);
        return this;
    }

    @Override
    public FourStepsViewModel_ step1Text(@NonNull CharSequence step1Text) {
        onMutation();
        assignedAttributes.set(4);
        if (step1Text == null) {
            throw new IllegalArgumentException("step1Text cannot be null");
        }
        this.step1Text_StringAttributeData.setValue(step1Text);
        return this;
    }

    @Override
    public FourStepsViewModel_ step2Text(@NonNull CharSequence step2Text) {
        onMutation();
        assignedAttributes.set(5);
        if (step2Text == null) {
            throw new IllegalArgumentException("step2Text cannot be null");
        }
        this.step2Text_StringAttributeData.setValue(step2Text);
        return this;
    }

    @Override
    public FourStepsViewModel_ step3Text(@NonNull CharSequence step3Text) {
        onMutation();
        assignedAttributes.set(6);
        if (step3Text == null) {
            throw new IllegalArgumentException("step3Text cannot be null");
        }
        this.step3Text_StringAttributeData.setValue(step3Text);
        return this;
    }

    @Override
    public FourStepsViewModel_ step4Text(@NonNull CharSequence step4Text) {
        onMutation();
        assignedAttributes.set(7);
        if (step4Text == null) {
            throw new IllegalArgumentException("step4Text cannot be null");
        }
        this.step4Text_StringAttributeData.setValue(step4Text);
        return this;
    }

    /**
     * Returns every field to its first value: listeners null, flags false, bits cleared, new text
     * holders and the default style. EpoxyModel then resets its own state, and addTo fails again
     * until all four texts are set.
     */
    @Override
    public FourStepsViewModel_ reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        assignedAttributes.clear();
        isStep1Selected_Boolean = false;
        isStep2Selected_Boolean = false;
        isStep3Selected_Boolean = false;
        isStep4Selected_Boolean = false;
        step1Text_StringAttributeData = new StringAttributeData();
        step2Text_StringAttributeData = new StringAttributeData();
        step3Text_StringAttributeData = new StringAttributeData();
        step4Text_StringAttributeData = new StringAttributeData();
        currentStyle = defaultStyle;
        super.reset();
        return this;
    }
}
