/*
 * Describes one row of a TreatmentSuggestionDtlView in an Epoxy list, where the view is built in
 * code. Six required strings, an optional int and a Paris style are set through chained setters;
 * each setter calls onMutation, and each required string also records a bit in setFlags. addTo
 * registers the model with a controller and then throws unless every required bit is set. On bind,
 * the style is applied only if it differs from the one tagged on the view, and the values are
 * pushed either in full or, against a previous model of this class, only where they changed.
 * equals and hashCode cover the bound values, the style and whether each listener is present,
 * which is what a diff uses to decide on a rebind.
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

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class TreatmentSuggestionDtlViewModel_ extends EpoxyModel<TreatmentSuggestionDtlView>
        implements GeneratedModel<TreatmentSuggestionDtlView>,
        TreatmentSuggestionDtlViewModelBuilder {
    /**
     * Shared style built once from the view's default. Every new model and every reset() starts
     * from this instance, and handlePreBind checks custom styles against its attribute set.
     */
    private static final Style defaultStyle =
            new TreatmentSuggestionDtlViewStyleApplier.StyleBuilder()
                    .addDefault()
                    .build();
    
    /**
     * Weakly held default reused by withDefaultStyle across models. Once it is collected, the next
     * call rebuilds it, so it need not be the same instance as defaultStyle.
     */
    private static WeakReference<Style> defaultStyleRef;
    
    private OnModelBoundListener<TreatmentSuggestionDtlViewModel_, TreatmentSuggestionDtlView> boundListener;
    
    private OnModelUnboundListener<TreatmentSuggestionDtlViewModel_, TreatmentSuggestionDtlView> unboundListener;
    
    private OnModelVisibilityStateChangedListener<TreatmentSuggestionDtlViewModel_, TreatmentSuggestionDtlView> visibilityStateListener;
    
    private OnModelVisibilityChangedListener<TreatmentSuggestionDtlViewModel_, TreatmentSuggestionDtlView> visibilityListener;
    
    /**
     * Tracks which required values were given: bit 0 itemTypeNameTreatment, 1 discountAmt, 2
     * subtotalAmt, 3 unitPrice, 4 qty, 6 expiryDate. expiryDateVisibility and style set no bit, so
     * addTo never demands them. Only reset() clears the bits.
     */
    private final BitSet setFlags = new BitSet(8);
    
    @NotNull(exception = Exception.class, value = "")
    private String itemTypeNameTreatment;
    
    @NotNull(exception = Exception.class, value = "")
    private String discountAmt;
    
    @NotNull(exception = Exception.class, value = "")
    private String subtotalAmt;
    
    @NotNull(exception = Exception.class, value = "")
    private String unitPrice;
    
    @NotNull(exception = Exception.class, value = "")
    private String qty;
    
    /**
     * Optional value that stays 0 unless expiryDateVisibility(int) is called; reset() returns it
     * to 0.
     */
    private int expiryDateVisibility = 0;
    
    @NotNull(exception = Exception.class, value = "")
    private String expiryDate;
    
    /**
     * Per-model style, starting as the shared default. bind compares it by equals against the
     * style tagged on the view or held by the previous model.
     */
    private Style style = TreatmentSuggestionDtlViewModel_.defaultStyle;
    
    @Override
    public void addTo(EpoxyController epoxyController) {
        // Registration happens first and the checks come after, so a missing value surfaces as an
        // exception thrown out of addTo itself.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // Checks run in the order subtotal, discount, unit price, expiry date, qty, item type
        // name. For example, with both subtotalAmt and qty missing, only the setSubtotalAmt
        // message is thrown.
        if (!setFlags.get(2)) {
            throw new IllegalStateException("A value is required for setSubtotalAmt");
        }
        if (!setFlags.get(1)) {
            throw new IllegalStateException("A value is required for setDiscountAmt");
        }
        if (!setFlags.get(3)) {
            throw new IllegalStateException("A value is required for setUnitPrice");
        }
        if (!setFlags.get(6)) {
            throw new IllegalStateException("A value is required for setExpiryDate");
        }
        if (!setFlags.get(4)) {
            throw new IllegalStateException("A value is required for setQty");
        }
        if (!setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setItemTypeNameTreatment");
        }
    }
    
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come from buildView and are never inflated, so asking for a layout resource is an
        // error; layout(int) below fails the same way.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TreatmentSuggestionDtlViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TreatmentSuggestionDtlViewModel_ that = (TreatmentSuggestionDtlViewModel_) o;
        // Listeners are compared only by presence, not identity. Two models with identical values
        // whose onBind listeners are different lambdas are equal, so replacing one listener with
        // another does not by itself cause a rebind.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener
                == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener
                == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (itemTypeNameTreatment != null ? !itemTypeNameTreatment
                .equals(that.itemTypeNameTreatment) : that.itemTypeNameTreatment != null) {
            return false;
        }
        if (discountAmt != null ? !discountAmt.equals(that.discountAmt) : that.discountAmt != null) {
            return false;
        }
        if (subtotalAmt != null ? !subtotalAmt.equals(that.subtotalAmt) : that.subtotalAmt != null) {
            return false;
        }
        if (unitPrice != null ? !unitPrice.equals(that.unitPrice) : that.unitPrice != null) {
            return false;
        }
        if (qty != null ? !qty.equals(that.qty) : that.qty != null) {
            return false;
        }
        if (expiryDateVisibility != that.expiryDateVisibility) {
            return false;
        }
        if (expiryDate != null ? !expiryDate.equals(that.expiryDate) : that.expiryDate != null) {
            return false;
        }
        if (style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Mirrors equals field by field with the usual 31 multiplier. Each listener adds 1 when
        // present and 0 when absent, matching the presence-only comparison, so equal models always
        // hash alike.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (itemTypeNameTreatment != null ? itemTypeNameTreatment
                .hashCode() : 0);
        result = 31 * result + (discountAmt != null ? discountAmt.hashCode() : 0);
        result = 31 * result + (subtotalAmt != null ? subtotalAmt.hashCode() : 0);
        result = 31 * result + (unitPrice != null ? unitPrice.hashCode() : 0);
        result = 31 * result + (qty != null ? qty.hashCode() : 0);
        result = 31 * result + expiryDateVisibility;
        result = 31 * result + (expiryDate != null ? expiryDate.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }
    
    @Override
    public String toString() {
        // Listeners are left out, and the base model's description is appended after the closing
        // brace.
        return "TreatmentSuggestionDtlViewModel_{"
                + "itemTypeNameTreatment_String=" + itemTypeNameTreatment
                + ", discountAmt_String=" + discountAmt
                + ", subtotalAmt_String=" + subtotalAmt
                + ", unitPrice_String=" + unitPrice
                + ", qty_String=" + qty
                + ", expiryDateVisibility_Int=" + expiryDateVisibility
                + ", expiryDate_String=" + expiryDate
                + ", style=" + style
                + "}"
                + super.toString();
    }
    
    @Override
    public TreatmentSuggestionDtlView buildView(ViewGroup parent) {
        TreatmentSuggestionDtlView view = new TreatmentSuggestionDtlView(
                parent.getContext());
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for width and height, so the new view has
        // margin-capable params before it is attached.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return view;
    }
    
    @Override
    public void bind(TreatmentSuggestionDtlView object) {
        // The applied style is remembered in a view tag, so a recycled view already carrying an
        // equal style skips re-styling. The tag must be written after apply, or every bind would
        // style the view again.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new TreatmentSuggestionDtlViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        // Styling happens first, then the base bind, then the values, so the value setters act on
        // an already styled view.
        super.bind(object);
        // All seven values are pushed unconditionally; this path does not look at what the view
        // showed before.
        object.setSubtotalAmt(subtotalAmt);
        object.setDiscountAmt(discountAmt);
        object.setUnitPrice(unitPrice);
        object.setExpiryDateVisibility(expiryDateVisibility);
        object.setExpiryDate(expiryDate);
        object.setQty(qty);
        object.setItemTypeNameTreatment(itemTypeNameTreatment);
    }
    
    @Override
    public void bind(TreatmentSuggestionDtlView object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to diff against, so the view gets a full
        // bind.
        if (!(previousModel instanceof TreatmentSuggestionDtlViewModel_)) {
            bind(object);
            return;
        }
        TreatmentSuggestionDtlViewModel_ that = (TreatmentSuggestionDtlViewModel_) previousModel;
        // Here the style is compared with the previous model's style rather than the view tag. The
        // tag is still refreshed so that a later full bind sees the current style.
        if (!Objects.equals(style, that.style)) {
            new TreatmentSuggestionDtlViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        // Each value is set only when it differs from the previous model's. For example, if only
        // qty went from "1" to "2", setQty alone is called and the other six setters are skipped.
        if (subtotalAmt != null ? !subtotalAmt.equals(that.subtotalAmt)
                : that.subtotalAmt != null) {
            object.setSubtotalAmt(subtotalAmt);
        }
        if (discountAmt != null ? !discountAmt.equals(that.discountAmt)
                : that.discountAmt != null) {
            object.setDiscountAmt(discountAmt);
        }
        if (unitPrice != null ? !unitPrice.equals(that.unitPrice) : that.unitPrice != null) {
            object.setUnitPrice(unitPrice);
        }
        if (expiryDateVisibility != that.expiryDateVisibility) {
            object.setExpiryDateVisibility(expiryDateVisibility);
        }
        if (expiryDate != null ? !expiryDate.equals(that.expiryDate) : that.expiryDate != null) {
            object.setExpiryDate(expiryDate);
        }
        if (qty != null ? !qty.equals(that.qty) : that.qty != null) {
            object.setQty(qty);
        }
        if (itemTypeNameTreatment != null ? !itemTypeNameTreatment
                .equals(that.itemTypeNameTreatment) : that.itemTypeNameTreatment != null) {
            object.setItemTypeNameTreatment(itemTypeNameTreatment);
        }
    }
    
    /**
     * Each id overload delegates to EpoxyModel and returns this typed as the subclass, so chained
     * calls keep access to the concrete setters.
     */
    @Override
    public TreatmentSuggestionDtlViewModel_ id(long id) {
        super.id(id);
        return this;
    }
    
    @Override
    public TreatmentSuggestionDtlViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }
    
    @Override
    public TreatmentSuggestionDtlViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }
    
    @Override
    public TreatmentSuggestionDtlViewModel_ id(@Nullable CharSequence key1,
            @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }
    
    @Override
    public TreatmentSuggestionDtlViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
    
    @Override
    public TreatmentSuggestionDtlViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }
    
    @Override
    public TreatmentSuggestionDtlViewModel_ layout(@LayoutRes int arg0) {
        // Fails like getDefaultLayout, because views are made in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }
    
    public TreatmentSuggestionDtlViewModel_ onBind(
            OnModelBoundListener<TreatmentSuggestionDtlViewModel_, TreatmentSuggestionDtlView> listener) {
        // onMutation comes before the assignment, so Epoxy can reject a change to an already added
        // model before the field changes. Every setter below keeps this order.
        onMutation();
        this.boundListener = listener;
        return this;
    }
    
    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final TreatmentSuggestionDtlView object, final int position) {
        // Fails the bind for this position if the model was changed after it was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", position);
        // Runs only when the view does not already carry an equal style, and on AsyncTask's pool
        // so the comparison stays off the UI thread. It asserts that the style sets the same
        // attributes as defaultStyle, and rethrows a failed assertion as IllegalStateException
        // carrying the position and the assertion message.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(
                                new TreatmentSuggestionDtlViewStyleApplier(
                                        object), style,
                                TreatmentSuggestionDtlViewModel_.defaultStyle);
                    } catch (AssertionError e) {
                        throw new IllegalStateException(
                                "TreatmentSuggestionDtlViewModel_ "
                                + "model at position "
                                + position
                                + " has an invalid style:\n\n"
                                + e.getMessage());
                    }
                }
            });
        }
    }
    
    @Override
    public void handlePostBind(TreatmentSuggestionDtlView object, int position) {
        // The field is read once into a local, and the callback uses that value.
        OnModelBoundListener<TreatmentSuggestionDtlViewModel_, TreatmentSuggestionDtlView> listener =
                boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        // Runs after the listener, so a listener that mutates the model during bind is caught
        // here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    
    public TreatmentSuggestionDtlViewModel_ onUnbind(
            OnModelUnboundListener<TreatmentSuggestionDtlViewModel_, TreatmentSuggestionDtlView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }
    
    @Override
    public void unbind(TreatmentSuggestionDtlView object) {
        // The base unbind runs before the listener is told.
        super.unbind(object);
        OnModelUnboundListener<TreatmentSuggestionDtlViewModel_, TreatmentSuggestionDtlView> listener =
                unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }
    
    public TreatmentSuggestionDtlViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TreatmentSuggestionDtlViewModel_, TreatmentSuggestionDtlView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }
    
    @Override
    public void onVisibilityStateChanged(int visibilityState, TreatmentSuggestionDtlView object) {
        OnModelVisibilityStateChangedListener<TreatmentSuggestionDtlViewModel_, TreatmentSuggestionDtlView> listener =
                visibilityStateListener;
        if (listener != null) {
            // The listener is notified before the base class handles the change;
            // onVisibilityChanged keeps the same order.
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }
    
    public TreatmentSuggestionDtlViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<TreatmentSuggestionDtlViewModel_, TreatmentSuggestionDtlView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }
    
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, TreatmentSuggestionDtlView object) {
        OnModelVisibilityChangedListener<TreatmentSuggestionDtlViewModel_, TreatmentSuggestionDtlView> listener =
                visibilityListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object);
    }
    
    public TreatmentSuggestionDtlViewModel_ discountAmt(
            @NotNull(exception = Exception.class, value = "") String discountAmt) {
        // Null is rejected before any state changes, so a failed call leaves both setFlags and the
        // field untouched. The other required setters follow the same order: null check, flag,
        // onMutation, assignment.
        if (discountAmt == null) {
            throw new IllegalArgumentException("discountAmt cannot be null");
        }
        // Bit 1 is what addTo checks for setDiscountAmt.
        this.setFlags.set(1);
        onMutation();
        this.discountAmt = discountAmt;
        return this;
    }
    
    @NotNull(exception = Exception.class, value = "")
    public String discountAmt() {
        return discountAmt;
    }
    
    public TreatmentSuggestionDtlViewModel_ expiryDate(
            @NotNull(exception = Exception.class, value = "") String expiryDate) {
        if (expiryDate == null) {
            throw new IllegalArgumentException("expiryDate cannot be null");
        }
        // Bit 6, checked in addTo for setExpiryDate.
        this.setFlags.set(6);
        onMutation();
        this.expiryDate = expiryDate;
        return this;
    }
    
    @NotNull(exception = Exception.class, value = "")
    public String expiryDate() {
        return expiryDate;
    }
    
    public TreatmentSuggestionDtlViewModel_ itemTypeNameTreatment(
            @NotNull(exception = Exception.class, value = "") String itemTypeNameTreatment) {
        if (itemTypeNameTreatment == null) {
            throw new IllegalArgumentException("itemTypeNameTreatment cannot be null");
        }
        // Bit 0, checked last in addTo.
        this.setFlags.set(0);
        onMutation();
        this.itemTypeNameTreatment = itemTypeNameTreatment;
        return this;
    }
    
    @NotNull(exception = Exception.class, value = "")
    public String itemTypeNameTreatment() {
        return itemTypeNameTreatment;
    }
    
    public TreatmentSuggestionDtlViewModel_ qty(
            @NotNull(exception = Exception.class, value = "") String qty) {
        if (qty == null) {
            throw new IllegalArgumentException("qty cannot be null");
        }
        // Bit 4, checked in addTo for setQty.
        this.setFlags.set(4);
        onMutation();
        this.qty = qty;
        return this;
    }
    
    @NotNull(exception = Exception.class, value = "")
    public String qty() {
        return qty;
    }
    
    public TreatmentSuggestionDtlViewModel_ subtotalAmt(
            @NotNull(exception = Exception.class, value = "") String subtotalAmt) {
        if (subtotalAmt == null) {
            throw new IllegalArgumentException("subtotalAmt cannot be null");
        }
        // Bit 2, checked first in addTo.
        this.setFlags.set(2);
        onMutation();
        this.subtotalAmt = subtotalAmt;
        return this;
    }
    
    @NotNull(exception = Exception.class, value = "")
    public String subtotalAmt() {
        return subtotalAmt;
    }
    
    public TreatmentSuggestionDtlViewModel_ unitPrice(
            @NotNull(exception = Exception.class, value = "") String unitPrice) {
        if (unitPrice == null) {
            throw new IllegalArgumentException("unitPrice cannot be null");
        }
        // Bit 3, checked in addTo for setUnitPrice.
        this.setFlags.set(3);
        onMutation();
        this.unitPrice = unitPrice;
        return this;
    }
    
    @NotNull(exception = Exception.class, value = "")
    public String unitPrice() {
        return unitPrice;
    }
    
    public int expiryDateVisibility() {
        return expiryDateVisibility;
    }
    
    /**
     * There is no null check and no flag: any int is accepted, and addTo never requires this
     * value.
     */
    public TreatmentSuggestionDtlViewModel_ expiryDateVisibility(int expiryDateVisibility) {
        
        onMutation();
        this.expiryDateVisibility = expiryDateVisibility;
        return this;
    }
    
    @Override
    public TreatmentSuggestionDtlViewModel_ hide() {
        // hide, show and spanSizeOverride delegate to EpoxyModel and return this for chaining.
        super.hide();
        return this;
    }
    
    public TreatmentSuggestionDtlViewModel_ show() {
        super.show();
        return this;
    }
    
    @Override
    public TreatmentSuggestionDtlViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }
    
    public TreatmentSuggestionDtlViewModel_ spanSizeOverride(
            @Nullable final SpanSizeOverrideCallback arg0) {
        super.spanSizeOverride(arg0);
        return this;
    }
    
    @Override
    protected int getViewType() {
        return 0;
    }
    
    /**
     * Any Style is accepted here. One whose attributes differ from the default's is only caught
     * later, by the background check in handlePreBind.
     */
    public TreatmentSuggestionDtlViewModel_ style(
            Style style) {
        onMutation();
        this.style = style;
        return this;
    }
    
    public TreatmentSuggestionDtlViewModel_ styleBuilder(
            StyleBuilderCallback<TreatmentSuggestionDtlViewStyleApplier.StyleBuilder> builderCallback) {
        TreatmentSuggestionDtlViewStyleApplier.StyleBuilder builder =
                new TreatmentSuggestionDtlViewStyleApplier.StyleBuilder();
        
        // The builder is seeded with the default before the callback runs, so whatever the
        // callback adds is layered on top of the default rather than replacing it.
        builderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }
    
    public TreatmentSuggestionDtlViewModel_ withDefaultStyle() {
        // get() returns null once the weakly held style has been collected, and that case falls
        // through to rebuilding it.
        Reference<Style> reference = defaultStyleRef;
        Style defaultStyle = null;
        if (reference != null) {
            defaultStyle = reference.get();
        }
        if (defaultStyle == null) {
            defaultStyle =
                    new TreatmentSuggestionDtlViewStyleApplier.StyleBuilder()
                            .addDefault()
                            .build();
            // Only the rebuilt style is cached, and only weakly, so it can be collected once no
            // model holds it.
            defaultStyleRef = new WeakReference<>(defaultStyle);
        }
        return style(defaultStyle);
    }
    
    /**
     * Package-level accessors for the shared default and for a model's current style.
     */
    static Style getDefaultStyle() {
        return TreatmentSuggestionDtlViewModel_.defaultStyle;
    }
    
    static Style getStyle(TreatmentSuggestionDtlViewModel_ model) {
        return model.style;
    }
    
    @Override
    public TreatmentSuggestionDtlViewModel_ reset() {
        // Clears every listener, value and flag, and returns style to the static default rather
        // than the weakly cached one. A reset model therefore fails addTo until all six required
        // values are set again.
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        setFlags.clear();
        itemTypeNameTreatment = null;
        discountAmt = null;
        subtotalAmt = null;
        unitPrice = null;
        qty = null;
        expiryDateVisibility = 0;
        expiryDate = null;
        style = getDefaultStyle();
        super.reset();
        return this;
    }
}
