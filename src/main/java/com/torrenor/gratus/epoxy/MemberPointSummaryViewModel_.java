/*
 * An Epoxy model that holds the values for one MemberPointSummaryView and copies them onto that
 * view. The values are two subtotal strings, a title, a red-amount flag, a title horizontal bias
 * and a Paris style. Callers chain the setters, and each setter calls onMutation so that changes
 * made after the model is added to a controller are detected. addTo requires that both subtotals
 * and the title were set. Binding applies the style only when it differs from the one tagged on
 * the view, then pushes the values. The diffing bind pushes only the values that differ from the
 * previous model. equals and hashCode cover the values, the style and whether each listener is
 * present.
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

import org.jetbrains.annotations.NotNull;

public class MemberPointSummaryViewModel_ extends EpoxyModel<MemberPointSummaryView>
        implements GeneratedModel<MemberPointSummaryView>, MemberPointSummaryViewModelBuilder {
    /**
     * Built once from the view's default style, and given to every new or reset model, so a model
     * that never calls style() still has a style to apply in bind.
     */
    private static final Style defaultStyle = new MemberPointSummaryViewStyleApplier.StyleBuilder()
            .addDefault()
            .build();
    /**
     * Used only by withDefaultStyle. It is separate from defaultStyle, so the instance it yields
     * can be a different object from defaultStyle.
     */
    private static WeakReference<Style> cachedDefaultStyle;
    // Bits 0, 1 and 4 mark orderAmountSubtotal, orderMemberPointAmountSubtotal and title as set
    private final BitSet assignedAttributes = new BitSet(6);
    /**
     * The four listeners stay null until set. equals and hashCode look only at whether each one is
     * null, not at which instance it is.
     */
    private OnModelBoundListener<MemberPointSummaryViewModel_, MemberPointSummaryView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MemberPointSummaryViewModel_, MemberPointSummaryView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MemberPointSummaryViewModel_, MemberPointSummaryView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MemberPointSummaryViewModel_, MemberPointSummaryView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Holds null until orderAmountSubtotal() is called or after reset(). Bit 0 of
     * assignedAttributes records that it was set.
     */
    @NotNull(exception = Exception.class, value = "")
    private String orderAmountSubtotal_String;
    @NotNull(exception = Exception.class, value = "")
    private String orderMemberPointAmountSubtotal_String;
    /**
     * The flag and the bias have defaults and no assigned bit, so addTo does not require them.
     */
    private boolean isRedColorAmount_Boolean;
    private float titleHorizontalBias_Float;
    /**
     * Holds a literal title, a string resource or a plurals resource. It is resolved to text only
     * at bind time, with the view's context.
     */
    private StringAttributeData title_StringAttributeData;
    private Style style;

    /**
     * These defaults match the values reset() restores: not red, bias 1.0, empty title data and
     * the shared default style.
     */
    public MemberPointSummaryViewModel_() {
        super();
        title_StringAttributeData = new StringAttributeData();
        isRedColorAmount_Boolean = false;
        titleHorizontalBias_Float = 1.0F;
        style = defaultStyle;
    }

    /**
     * A static accessor, so the anonymous Runnable in handlePreBind reads the style through the
     * enclosing instance.
     */
    static Style styleOf(
            MemberPointSummaryViewModel_ viewModel) {
        return viewModel.style;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    /**
     * The required-attribute checks run after super.addTo and the debug validation. When several
     * attributes are missing, the order-amount error is reported first, then the title, then the
     * member-point amount.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setOrderAmountSubtotal");
        }

        if (!assignedAttributes.get(4)) {
            throw new IllegalStateException("A value is required for setTitle");
        }

        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setOrderMemberPointAmountSubtotal");
        }
    }

    /**
     * The view is created in code by buildView, so requesting a layout resource throws.
     */
    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Listeners count only by presence, so swapping one non-null listener for another keeps two
     * models equal and does not cause a rebind. Float.compare treats NaN as equal to NaN and tells
     * 0.0f apart from -0.0f.
     */
    @SuppressWarnings({"MethodDoesntCallSuperMethod", "EqualsWhichDoesntCheckParameterClass"})
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MemberPointSummaryViewModel_)) return false;
        if (!super.equals(o)) return false;
        MemberPointSummaryViewModel_ that = (MemberPointSummaryViewModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (orderAmountSubtotal_String != null ? !orderAmountSubtotal_String.equals(that.orderAmountSubtotal_String) : that.orderAmountSubtotal_String != null)
            return false;
        if (orderMemberPointAmountSubtotal_String != null ? !orderMemberPointAmountSubtotal_String.equals(that.orderMemberPointAmountSubtotal_String) : that.orderMemberPointAmountSubtotal_String != null)
            return false;
        if (isRedColorAmount_Boolean != that.isRedColorAmount_Boolean) return false;
        if (Float.compare(that.titleHorizontalBias_Float, titleHorizontalBias_Float) != 0)
            return false;
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)
            return false;
        if (style != null ? !style.equals(that.style) : that.style != null) return false;
        return true;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Resolves whichever title form was stored (text, string resource or plural) against the
     * supplied context. Before any title is set it resolves the empty StringAttributeData.
     */
    public CharSequence getTitle(Context context) {
        return title_StringAttributeData.toString(context);
    }

    /**
     * Uses the same fields as equals. The bias adds 0 for +0.0f and its raw bits otherwise: the
     * default 1.0f adds 0x3F800000, which is 1065353216. -0.0f adds nonzero bits, which agrees
     * with Float.compare in equals.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (orderAmountSubtotal_String != null ? orderAmountSubtotal_String.hashCode() : 0);
        result = 31 * result + (orderMemberPointAmountSubtotal_String != null ? orderMemberPointAmountSubtotal_String.hashCode() : 0);
        result = 31 * result + (isRedColorAmount_Boolean ? 1 : 0);
        result = 31 * result + (titleHorizontalBias_Float != +0.0f ? Float.floatToIntBits(titleHorizontalBias_Float) : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    /**
     * Listeners are left out. The base model's string is appended after the closing brace.
     */
    @Override
    public String toString() {
        return "MemberPointSummaryViewModel_{" +
                "orderAmountSubtotal_String=" + orderAmountSubtotal_String +
                ", orderMemberPointAmountSubtotal_String=" + orderMemberPointAmountSubtotal_String +
                ", isRedColorAmount_Boolean=" + isRedColorAmount_Boolean +
                ", titleHorizontalBias_Float=" + titleHorizontalBias_Float +
                ", title_StringAttributeData=" + title_StringAttributeData +
                ", style=" + style +
                "}" + super.toString();
    }

    /**
     * Creates the view from the parent's context with wrap_content width and height, using
     * MarginLayoutParams.
     */
    @Override
    public MemberPointSummaryView buildView(ViewGroup parent) {
        MemberPointSummaryView v = new MemberPointSummaryView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * The bound listener runs after the values are pushed. The validation afterwards throws if the
     * listener, or anything else during bind, mutated this model.
     */
    @Override
    public void handlePostBind(final MemberPointSummaryView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * First throws if the model was mutated between addTo and binding. When the style differs from
     * the one tagged on the view, a background task checks that it declares the same attributes as
     * the default style. An AssertionError from that check is rethrown as an IllegalStateException
     * naming the adapter position.
     */
    @Override
    public void handlePreBind(
            final EpoxyViewHolder holder,
            final MemberPointSummaryView object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(
                                new MemberPointSummaryViewStyleApplier(object),
                                MemberPointSummaryViewModel_.styleOf(MemberPointSummaryViewModel_.this),
                                MemberPointSummaryViewModel_.getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("MemberPointSummaryViewModel_ model at position " +
                                position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public MemberPointSummaryViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * onMutation runs before the assignment, so a change made after the model was added is caught
     * before the value is stored.
     */
    @Override
    public MemberPointSummaryViewModel_ isRedColorAmount(boolean isRedColorAmount) {
        onMutation();
        this.isRedColorAmount_Boolean = isRedColorAmount;
        return this;
    }

    @Override
    public MemberPointSummaryViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Setting a listener counts as a mutation even though equals only tracks whether it is null.
     */
    @Override
    public MemberPointSummaryViewModel_ onBind(OnModelBoundListener<MemberPointSummaryViewModel_, MemberPointSummaryView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MemberPointSummaryViewModel_ onUnbind(OnModelUnboundListener<MemberPointSummaryViewModel_, MemberPointSummaryView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * A null argument throws before bit 0 is set, so a failed call leaves the attribute unassigned
     * and addTo will still reject the model.
     */
    @Override
    public MemberPointSummaryViewModel_ orderAmountSubtotal(@NotNull(exception = Exception.class, value = "") String orderAmountSubtotal) {
        if (orderAmountSubtotal == null) {
            throw new IllegalArgumentException("orderAmountSubtotal cannot be null");
        }
        this.assignedAttributes.set(0);
        onMutation();
        this.orderAmountSubtotal_String = orderAmountSubtotal;
        return this;
    }

    @Override
    public MemberPointSummaryViewModel_ orderMemberPointAmountSubtotal(@NotNull(exception = Exception.class, value = "") String orderMemberPointAmountSubtotal) {
        if (orderMemberPointAmountSubtotal == null) {
            throw new IllegalArgumentException("orderMemberPointAmountSubtotal cannot be null");
        }
        this.assignedAttributes.set(1);
        onMutation();
        this.orderMemberPointAmountSubtotal_String = orderMemberPointAmountSubtotal;
        return this;
    }

    /**
     * Clears every assigned bit and restores the constructor defaults. The required subtotals and
     * title must therefore be set again before the next addTo.
     */
    @Override
    public MemberPointSummaryViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes.clear();
        orderAmountSubtotal_String = null;
        orderMemberPointAmountSubtotal_String = null;
        isRedColorAmount_Boolean = false;
        titleHorizontalBias_Float = 1.0F;
        title_StringAttributeData = new StringAttributeData();
        style = defaultStyle;
        super.reset();
        return this;
    }

    /**
     * A new style is reapplied in bind only when Objects.equals finds it different from the style
     * tagged on the view.
     */
    @Override
    public MemberPointSummaryViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * The builder is seeded with the view's default style before the callback adds to it. The
     * result goes through style(), so it also counts as a mutation.
     */
    @Override
    public MemberPointSummaryViewModel_ styleBuilder(StyleBuilderCallback<MemberPointSummaryViewStyleApplier.StyleBuilder> builderCallback) {
        MemberPointSummaryViewStyleApplier.StyleBuilder builder = new MemberPointSummaryViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    /**
     * The value is stored as given, with no range check. It reaches the view in bind.
     */
    @Override
    public MemberPointSummaryViewModel_ titleHorizontalBias(float titleHorizontalBias) {
        onMutation();
        this.titleHorizontalBias_Float = titleHorizontalBias;
        return this;
    }

    /**
     * Stores the plurals resource, quantity and format arguments, and marks the title as assigned.
     * The text is resolved at bind time with the view's context.
     */
    @Override
    public MemberPointSummaryViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
                                                         Object... formatArgs) {
        onMutation();
        this.assignedAttributes.set(4);
        title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * The base unbind runs before the unbound listener is notified.
     */
    @Override
    public void unbind(MemberPointSummaryView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public MemberPointSummaryViewModel_ withDefaultStyle() {
        // The default style is cached weakly so it can be collected once nothing else holds it.
        Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
        if (style == null) {
            style = new MemberPointSummaryViewStyleApplier.StyleBuilder().addDefault().build();
            cachedDefaultStyle = new WeakReference<>(style);
        }

        // The cached instance is generally not the static defaultStyle object, so later style
        // comparisons rely on Style.equals rather than identity.
        return style(style);
    }

    /**
     * The style is tagged on the view after it is applied, so a recycled view that already carries
     * an equal style skips reapplying it. Style attributes go on before super.bind and before the
     * values, which are pushed in the order bias, red flag, order subtotal, title, member-point
     * subtotal.
     */
    @Override
    public void bind(MemberPointSummaryView object) {
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new MemberPointSummaryViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);

        object.setTitleHorizontalBias(titleHorizontalBias_Float);
        object.setIsRedColorAmount(isRedColorAmount_Boolean);
        object.setOrderAmountSubtotal(orderAmountSubtotal_String);
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        object.setOrderMemberPointAmountSubtotal(orderMemberPointAmountSubtotal_String);
    }

    /**
     * The model's listener is notified before the base class handles the event. The same order is
     * used for visibility state changes.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, MemberPointSummaryView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MemberPointSummaryView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public MemberPointSummaryViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MemberPointSummaryViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public boolean isRedColorAmount() {
        return isRedColorAmount_Boolean;
    }

    @Override
    public MemberPointSummaryViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * A null title throws an IllegalArgumentException. Otherwise the literal text replaces any
     * resource-based title.
     */
    @Override
    public MemberPointSummaryViewModel_ title(@NonNull CharSequence title) {
        onMutation();
        this.assignedAttributes.set(4);
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        title_StringAttributeData.setValue(title);
        return this;
    }

    public float titleHorizontalBias() {
        return titleHorizontalBias_Float;
    }

    @Override
    public MemberPointSummaryViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MemberPointSummaryViewModel_, MemberPointSummaryView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MemberPointSummaryViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MemberPointSummaryViewModel_, MemberPointSummaryView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Returns null until the setter has run or after reset(). The same holds for
     * orderMemberPointAmountSubtotal().
     */
    public @NotNull(exception = Exception.class, value = "") String orderAmountSubtotal() {
        return orderAmountSubtotal_String;
    }

    public @NotNull(exception = Exception.class, value = "") String orderMemberPointAmountSubtotal() {
        return orderMemberPointAmountSubtotal_String;
    }

    /**
     * Replaces the title with a string resource that is resolved when bound. The overload below
     * adds format arguments.
     */
    @Override
    public MemberPointSummaryViewModel_ title(@StringRes int stringRes) {
        onMutation();
        this.assignedAttributes.set(4);
        title_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public MemberPointSummaryViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes.set(4);
        title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * When the previous model is another type, a full bind runs. Otherwise the style is compared
     * with the previous model's style rather than the view's tag, and each value is pushed only if
     * it differs. For example, if only isRedColorAmount changed from false to true,
     * setIsRedColorAmount is the only view setter called.
     */
    @Override
    public void bind(MemberPointSummaryView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof MemberPointSummaryViewModel_)) {
            bind(object);
            return;
        }
        MemberPointSummaryViewModel_ that = (MemberPointSummaryViewModel_) previousModel;
        if (!Objects.equals(style, that.style)) {
            new MemberPointSummaryViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);


        if (Float.compare(that.titleHorizontalBias_Float, titleHorizontalBias_Float) != 0) {
            object.setTitleHorizontalBias(titleHorizontalBias_Float);
        }
        if (isRedColorAmount_Boolean != that.isRedColorAmount_Boolean) {
            object.setIsRedColorAmount(isRedColorAmount_Boolean);
        }
        if (orderAmountSubtotal_String != null ? !orderAmountSubtotal_String.equals(that.orderAmountSubtotal_String) : that.orderAmountSubtotal_String != null) {
            object.setOrderAmountSubtotal(orderAmountSubtotal_String);
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
        if (orderMemberPointAmountSubtotal_String != null ? !orderMemberPointAmountSubtotal_String.equals(that.orderMemberPointAmountSubtotal_String) : that.orderMemberPointAmountSubtotal_String != null) {
            object.setOrderMemberPointAmountSubtotal(orderMemberPointAmountSubtotal_String);
        }
    }

    /**
     * Each id overload passes its arguments to the base model and returns this, so id calls can be
     * chained with the attribute setters.
     */
    @Override
    public MemberPointSummaryViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MemberPointSummaryViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MemberPointSummaryViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MemberPointSummaryViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MemberPointSummaryViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public MemberPointSummaryViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
