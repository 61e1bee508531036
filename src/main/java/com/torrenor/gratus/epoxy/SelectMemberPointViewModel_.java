/*
 * Holds everything one SelectMemberPointView row shows in an Epoxy list: title, remark, current
 * balance and redeem amount text, visibility ints, coin and selector drawables, a keyed click
 * listener and a Paris style. Chained setters store values after calling onMutation() and return
 * this, and addTo refuses a model without a title. At bind time the stored values are pushed onto
 * the view: all of them in bind(view), or only the ones that differ from a previous model in
 * bind(view, previousModel). equals and hashCode cover every field so lists can tell changed rows
 * apart, and reset restores the constructor's defaults.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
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
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class SelectMemberPointViewModel_ extends EpoxyModel<SelectMemberPointView> implements GeneratedModel<SelectMemberPointView>, SelectMemberPointViewModelBuilder {

    /**
     * Built once when the class loads. It is the starting style of every new or reset model, and
     * handlePreBind compares a model's style against it through getDefaultStyle().
     */
    private static final Style defaultStyle = new SelectMemberPointViewStyleApplier.StyleBuilder().addDefault().build();

    /**
     * Weakly held cache used only by withDefaultStyle. Once the garbage collector clears it, the
     * next withDefaultStyle call builds and caches a fresh Style, which is a separate object from
     * defaultStyle.
     */
    private static WeakReference<Style> defaultStyleRef;
    // Tracks which attributes have been set; bit 9 marks the required title.
    private final BitSet assignedFields = new BitSet(14);
    /**
     * The four listeners below take part in equals and hashCode only by being null or not.
     * Replacing one non-null listener with another therefore does not make the model compare as
     * changed.
     */
    private OnModelBoundListener<SelectMemberPointViewModel_, SelectMemberPointView> boundListener;
    private OnModelUnboundListener<SelectMemberPointViewModel_, SelectMemberPointView> unboundListener;
    private OnModelVisibilityStateChangedListener<SelectMemberPointViewModel_, SelectMemberPointView> visibilityStateListener;
    private OnModelVisibilityChangedListener<SelectMemberPointViewModel_, SelectMemberPointView> visibilityListener;
    /**
     * The int and boolean attributes from here through selectorVisibility_Int are stored as given
     * and passed unchanged to the matching view setters at bind. All of them start at 0 or false.
     */
    private int remarkVisibility_Int;
    private int currentBalanceVisibility_Int;
    private int redeemAmountVisibility_Int;
    @DrawableRes
    private int coinImageRes_Int;
    private int coinVisibility_Int;
    private boolean isSelectorEnable_Boolean;
    @DrawableRes
    private int selectorDrawable_Int;
    private int selectorVisibility_Int;
    /**
     * Nullable. unbind always sets the view's listener back to null, so a recycled view does not
     * keep a listener from an earlier row.
     */
    @Nullable("")
    private KeyedListener<?, View.OnClickListener> keyedOnSelectClickListener_KeyedListener;
    /**
     * The text is resolved against a Context only when it is read, either in bind with the view's
     * context or in the getters, so resource and plural lookups use that context. Remark, balance
     * and redeem amount are created with a null default, while the title has none and must be set
     * before addTo.
     */
    private StringAttributeData title_StringAttributeData;
    private StringAttributeData remark_StringAttributeData;
    private StringAttributeData currentBalance_StringAttributeData;
    private StringAttributeData redeemAmount_StringAttributeData;
    /**
     * bind compares this field with the style saved in the view's epoxy_saved_view_style tag and
     * reapplies it only when they differ.
     */
    private Style style;

    /**
     * reset restores these same values, so any default changed here must also be changed there.
     */
    public SelectMemberPointViewModel_() {
        super();
        remarkVisibility_Int = 0;
        currentBalanceVisibility_Int = 0;
        redeemAmountVisibility_Int = 0;
        coinImageRes_Int = 0;
        coinVisibility_Int = 0;
        isSelectorEnable_Boolean = false;
        selectorDrawable_Int = 0;
        selectorVisibility_Int = 0;
        keyedOnSelectClickListener_KeyedListener = null;
        title_StringAttributeData = new StringAttributeData();
        remark_StringAttributeData = new StringAttributeData(null);
        currentBalance_StringAttributeData = new StringAttributeData(null);
        redeemAmount_StringAttributeData = new StringAttributeData(null);
        style = defaultStyle;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The title check runs after super.addTo and addWithDebugValidation(controller), so those calls have already
        // happened when it throws. The bit is cleared only by reset and set by any of the four
        // title setters.
        if (!assignedFields.get(9)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    /**
     * The view is created in code by buildView, so there is no layout resource to return.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Compares EpoxyModel's own state first, then every attribute field in turn. The listeners are
     * compared only by presence, and the others with ==, or with equals for objects. Any field
     * added to the class must be added here, in hashCode and in both bind methods.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SelectMemberPointViewModel_)) return false;
        if (!super.equals(o)) return false;
        SelectMemberPointViewModel_ that = (SelectMemberPointViewModel_) o;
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
        if (remarkVisibility_Int != that.remarkVisibility_Int) {
            return false;
        }
        if (currentBalanceVisibility_Int != that.currentBalanceVisibility_Int) {
            return false;
        }
        if (redeemAmountVisibility_Int != that.redeemAmountVisibility_Int) {
            return false;
        }
        if (coinImageRes_Int != that.coinImageRes_Int) {
            return false;
        }
        if (coinVisibility_Int != that.coinVisibility_Int) {
            return false;
        }
        if (isSelectorEnable_Boolean != that.isSelectorEnable_Boolean) {
            return false;
        }
        if (selectorDrawable_Int != that.selectorDrawable_Int) {
            return false;
        }
        if (selectorVisibility_Int != that.selectorVisibility_Int) {
            return false;
        }
        if (keyedOnSelectClickListener_KeyedListener != null ? !keyedOnSelectClickListener_KeyedListener.equals(that.keyedOnSelectClickListener_KeyedListener) : that.keyedOnSelectClickListener_KeyedListener != null) {
            return false;
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            return false;
        }
        if (remark_StringAttributeData != null ? !remark_StringAttributeData.equals(that.remark_StringAttributeData) : that.remark_StringAttributeData != null) {
            return false;
        }
        if (currentBalance_StringAttributeData != null ? !currentBalance_StringAttributeData.equals(that.currentBalance_StringAttributeData) : that.currentBalance_StringAttributeData != null) {
            return false;
        }
        if (redeemAmount_StringAttributeData != null ? !redeemAmount_StringAttributeData.equals(that.redeemAmount_StringAttributeData) : that.redeemAmount_StringAttributeData != null) {
            return false;
        }
        if (style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }
        return true;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * The text getters return the value resolved with the given context. For remark, balance and
     * redeem amount, the null default means they return null if no value was ever set.
     */
    @androidx.annotation.Nullable
    public CharSequence getCurrentBalance(Context context) {
        return currentBalance_StringAttributeData.toString(context);
    }

    @androidx.annotation.Nullable
    public CharSequence getRedeemAmount(Context context) {
        return redeemAmount_StringAttributeData.toString(context);
    }

    @androidx.annotation.Nullable
    public CharSequence getRemark(Context context) {
        return remark_StringAttributeData.toString(context);
    }

    public CharSequence getTitle(Context context) {
        return title_StringAttributeData.toString(context);
    }

    /**
     * Uses the same fields as equals, with the listeners counted as 1 when present. Each step
     * multiplies by 31 and adds the next value. For example, from a super hash h with only
     * boundListener set, the four listener steps give 31*31*31*(31h+1), and every later field is
     * folded in the same way.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + remarkVisibility_Int;
        result = 31 * result + currentBalanceVisibility_Int;
        result = 31 * result + redeemAmountVisibility_Int;
        result = 31 * result + coinImageRes_Int;
        result = 31 * result + coinVisibility_Int;
        result = 31 * result + (isSelectorEnable_Boolean ? 1 : 0);
        result = 31 * result + selectorDrawable_Int;
        result = 31 * result + selectorVisibility_Int;
        result = 31 * result + (keyedOnSelectClickListener_KeyedListener != null ? keyedOnSelectClickListener_KeyedListener.hashCode() : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (remark_StringAttributeData != null ? remark_StringAttributeData.hashCode() : 0);
        result = 31 * result + (currentBalance_StringAttributeData != null ? currentBalance_StringAttributeData.hashCode() : 0);
        result = 31 * result + (redeemAmount_StringAttributeData != null ? redeemAmount_StringAttributeData.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    /**
     * Lists the attribute fields, then appends EpoxyModel's own string. The listeners and
     * assignedFields are not included.
     */
    @Override
    public String toString() {
        return "SelectMemberPointViewModel_{" +
                "remarkVisibility_Int=" + remarkVisibility_Int +
                ", currentBalanceVisibility_Int=" + currentBalanceVisibility_Int +
                ", redeemAmountVisibility_Int=" + redeemAmountVisibility_Int +
                ", coinImageRes_Int=" + coinImageRes_Int +
                ", coinVisibility_Int=" + coinVisibility_Int +
                ", isSelectorEnable_Boolean=" + isSelectorEnable_Boolean +
                ", selectorDrawable_Int=" + selectorDrawable_Int +
                ", selectorVisibility_Int=" + selectorVisibility_Int +
                ", keyedOnSelectClickListener_KeyedListener=" + keyedOnSelectClickListener_KeyedListener +
                ", title_StringAttributeData=" + title_StringAttributeData +
                ", remark_StringAttributeData=" + remark_StringAttributeData +
                ", currentBalance_StringAttributeData=" + currentBalance_StringAttributeData +
                ", redeemAmount_StringAttributeData=" + redeemAmount_StringAttributeData +
                ", style=" + style +
                "}" + super.toString();
    }

    /**
     * Uses the parent's context and wraps content in both directions. MarginLayoutParams rather
     * than plain LayoutParams lets margin values be set on these params later.
     */
    @Override
    public SelectMemberPointView buildView(ViewGroup parent) {
        SelectMemberPointView view = new SelectMemberPointView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Every setter calls onMutation() before writing, so a change made after the model was added
     * to a controller is caught there. The value is only stored here and reaches the view at the
     * next bind.
     */
    @Override
    public SelectMemberPointViewModel_ coinImageRes(@DrawableRes int coinImageRes) {
        onMutation();
        this.coinImageRes_Int = coinImageRes;
        return this;
    }

    @DrawableRes
    public int coinImageRes() {
        return coinImageRes_Int;
    }

    @Override
    public SelectMemberPointViewModel_ coinVisibility(int coinVisibility) {
        onMutation();
        this.coinVisibility_Int = coinVisibility;
        return this;
    }

    public int coinVisibility() {
        return coinVisibility_Int;
    }

    /**
     * The four currentBalance overloads replace each other: plain text (null allowed), a string
     * resource with format args, a bare string resource, or a plurals resource with a quantity.
     * Resources and formatting are resolved only when toString(context) runs.
     */
    @Override
    public SelectMemberPointViewModel_ currentBalance(@androidx.annotation.Nullable CharSequence currentBalance) {
        onMutation();
        this.currentBalance_StringAttributeData.setValue(currentBalance);
        return this;
    }

    /**
     * The format args are kept and applied at resolve time, so the formatted text reflects their
     * values when bind or getCurrentBalance reads them.
     */
    @Override
    public SelectMemberPointViewModel_ currentBalance(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        currentBalance_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ currentBalance(@StringRes int currentBalanceRes) {
        onMutation();
        this.currentBalance_StringAttributeData.setValue(currentBalanceRes);
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ currentBalanceQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.currentBalance_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public int currentBalanceVisibility() {
        return currentBalanceVisibility_Int;
    }

    @Override
    public SelectMemberPointViewModel_ currentBalanceVisibility(int currentBalanceVisibility) {
        onMutation();
        this.currentBalanceVisibility_Int = currentBalanceVisibility;
        return this;
    }

    /**
     * The bound listener runs after the view was bound. The state check that follows catches a
     * listener that changes this model during the bind call.
     */
    @Override
    public void handlePostBind(final SelectMemberPointView object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The state check comes first so a model changed after being added fails before any style work
     * starts. The style check is skipped when the view's saved tag already equals this style, so
     * only a style that bind will newly apply is checked. The check runs on AsyncTask's thread
     * pool, so an invalid style throws IllegalStateException, carrying the position, on that pool
     * thread rather than in this call.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SelectMemberPointView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new SelectMemberPointViewStyleApplier(object), style, getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("SelectMemberPointViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * hide, show and the other pass-through overrides below only narrow the return type to this
     * class so they can be chained with the setters.
     */
    @Override
    public SelectMemberPointViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ isSelectorEnable(boolean isSelectorEnable) {
        onMutation();
        this.isSelectorEnable_Boolean = isSelectorEnable;
        return this;
    }

    public boolean isSelectorEnable() {
        return isSelectorEnable_Boolean;
    }

    /**
     * Stored as given, null included, and compared with equals when deciding whether to rebind it.
     */
    @Override
    public SelectMemberPointViewModel_ keyedOnSelectClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnSelectClickListener) {
        onMutation();
        this.keyedOnSelectClickListener_KeyedListener = keyedOnSelectClickListener;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, View.OnClickListener> keyedOnSelectClickListener() {
        return keyedOnSelectClickListener_KeyedListener;
    }

    /**
     * Rejected because buildView creates the view in code rather than inflating a layout.
     */
    @Override
    public SelectMemberPointViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Each listener setter goes through onMutation() like the attribute setters, and a null
     * argument removes the listener.
     */
    @Override
    public SelectMemberPointViewModel_ onBind(OnModelBoundListener<SelectMemberPointViewModel_, SelectMemberPointView> onModelBoundListener) {
        onMutation();
        this.boundListener = onModelBoundListener;
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ onUnbind(OnModelUnboundListener<SelectMemberPointViewModel_, SelectMemberPointView> onModelUnboundListener) {
        onMutation();
        this.unboundListener = onModelUnboundListener;
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SelectMemberPointViewModel_, SelectMemberPointView> onModelVisibilityChangedListener) {
        onMutation();
        this.visibilityListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelectMemberPointViewModel_, SelectMemberPointView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.visibilityStateListener = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ redeemAmount(@androidx.annotation.Nullable CharSequence redeemAmount) {
        onMutation();
        this.redeemAmount_StringAttributeData.setValue(redeemAmount);
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ redeemAmount(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        redeemAmount_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ redeemAmount(@StringRes int redeemAmountRes) {
        onMutation();
        this.redeemAmount_StringAttributeData.setValue(redeemAmountRes);
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ redeemAmountQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.redeemAmount_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public int redeemAmountVisibility() {
        return redeemAmountVisibility_Int;
    }

    @Override
    public SelectMemberPointViewModel_ redeemAmountVisibility(int redeemAmountVisibility) {
        onMutation();
        this.redeemAmountVisibility_Int = redeemAmountVisibility;
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ remark(@androidx.annotation.Nullable CharSequence remark) {
        onMutation();
        this.remark_StringAttributeData.setValue(remark);
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ remark(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        remark_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ remark(@StringRes int remarkRes) {
        onMutation();
        this.remark_StringAttributeData.setValue(remarkRes);
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ remarkQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.remark_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public int remarkVisibility() {
        return remarkVisibility_Int;
    }

    @Override
    public SelectMemberPointViewModel_ remarkVisibility(int remarkVisibility) {
        onMutation();
        this.remarkVisibility_Int = remarkVisibility;
        return this;
    }

    /**
     * Clears the listeners and assignedFields, so the title bit is gone and addTo throws until a
     * title setter runs again. The StringAttributeData fields get new instances rather than being
     * cleared, and the style goes back to the shared defaultStyle before EpoxyModel resets its own
     * state.
     */
    @Override
    public SelectMemberPointViewModel_ reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        this.assignedFields.clear();
        remarkVisibility_Int = 0;
        currentBalanceVisibility_Int = 0;
        redeemAmountVisibility_Int = 0;
        coinImageRes_Int = 0;
        coinVisibility_Int = 0;
        isSelectorEnable_Boolean = false;
        selectorDrawable_Int = 0;
        selectorVisibility_Int = 0;
        keyedOnSelectClickListener_KeyedListener = null;
        title_StringAttributeData = new StringAttributeData();
        remark_StringAttributeData = new StringAttributeData(null);
        currentBalance_StringAttributeData = new StringAttributeData(null);
        redeemAmount_StringAttributeData = new StringAttributeData(null);
        style = defaultStyle;
        super.reset();
        return this;
    }

    /**
     * A drawable resource id is stored as given and handed to setSelectorDrawable at bind. The
     * default 0 is passed through unchanged.
     */
    @Override
    public SelectMemberPointViewModel_ selectorDrawable(@DrawableRes int selectorDrawable) {
        onMutation();
        this.selectorDrawable_Int = selectorDrawable;
        return this;
    }

    @DrawableRes
    public int selectorDrawable() {
        return selectorDrawable_Int;
    }

    @Override
    public SelectMemberPointViewModel_ selectorVisibility(int selectorVisibility) {
        onMutation();
        this.selectorVisibility_Int = selectorVisibility;
        return this;
    }

    public int selectorVisibility() {
        return selectorVisibility_Int;
    }

    /**
     * Stored as given. It is applied to the view only during bind, and only when it differs from
     * what the view already carries.
     */
    @Override
    public SelectMemberPointViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ styleBuilder(StyleBuilderCallback<SelectMemberPointViewStyleApplier.StyleBuilder> builderCallback) {
        // The builder starts from the default style, so the callback only adds to or overrides
        // those attributes. The result goes through style(), so the same onMutation() call runs as for a
        // direct style.
        SelectMemberPointViewStyleApplier.StyleBuilder builder = new SelectMemberPointViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    /**
     * Sets bit 9 so addTo accepts the model. A null title is rejected with
     * IllegalArgumentException, unlike the other text attributes, which accept null.
     */
    @Override
    public SelectMemberPointViewModel_ title(@NonNull CharSequence title) {
        onMutation();
        assignedFields.set(9);
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    /**
     * The resource-based title setters set bit 9 without checking the resource id. The id is
     * looked up only when the title is resolved at bind time or in getTitle.
     */
    @Override
    public SelectMemberPointViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedFields.set(9);
        title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ title(@StringRes int titleRes) {
        onMutation();
        assignedFields.set(9);
        this.title_StringAttributeData.setValue(titleRes);
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedFields.set(9);
        this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * EpoxyModel's unbind runs first, then the unbound listener, and finally the view's click
     * listener is set to null so the recycled view no longer calls back into this row.
     */
    @Override
    public void unbind(SelectMemberPointView object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setKeyedOnSelectClickListener(null);
    }

    /**
     * Reuses the weakly cached default style while it is still reachable, otherwise builds one
     * with addDefault() and caches it. Going through style() means the same onMutation() check
     * runs as for any other style change.
     */
    @Override
    public SelectMemberPointViewModel_ withDefaultStyle() {
        Style defaultStyle = null;
        if (SelectMemberPointViewModel_.defaultStyleRef != null) {
            defaultStyle = SelectMemberPointViewModel_.defaultStyleRef.get();
        }
        if (defaultStyle == null) {
            defaultStyle = new SelectMemberPointViewStyleApplier.StyleBuilder().addDefault().build();
            SelectMemberPointViewModel_.defaultStyleRef = new WeakReference<>(defaultStyle);
        }
        return this.style(defaultStyle);
    }

    /**
     * Full bind with no previous model. The style goes first and the tag is updated, so a later
     * bind with an equal style skips apply(). The setters run after the style, so where both touch
     * the same property the setter's value wins. All text fields are resolved with the view's own
     * context.
     */
    @Override
    public void bind(SelectMemberPointView object) {
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new SelectMemberPointViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        object.setRedeemAmountVisibility(redeemAmountVisibility_Int);
        object.setCoinImageRes(coinImageRes_Int);
        object.setIsSelectorEnable(isSelectorEnable_Boolean);
        object.setRedeemAmount(redeemAmount_StringAttributeData.toString(object.getContext()));
        object.setCoinVisibility(coinVisibility_Int);
        object.setSelectorVisibility(selectorVisibility_Int);
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        object.setKeyedOnSelectClickListener(keyedOnSelectClickListener_KeyedListener);
        object.setSelectorDrawable(selectorDrawable_Int);
        object.setRemark(remark_StringAttributeData.toString(object.getContext()));
        object.setCurrentBalance(currentBalance_StringAttributeData.toString(object.getContext()));
        object.setCurrentBalanceVisibility(currentBalanceVisibility_Int);
        object.setRemarkVisibility(remarkVisibility_Int);
    }

    /**
     * Partial rebind that assumes the view currently shows previousModel's values. Any other model
     * class falls back to the full bind. The style is compared with the previous model's style
     * rather than the view tag. For example, if the previous model had title A and remark x and
     * this one has title B and remark x, only setTitle runs among the text setters.
     */
    @Override
    public void bind(SelectMemberPointView object, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof SelectMemberPointViewModel_)) {
            bind(object);
            return;
        }
        SelectMemberPointViewModel_ that = (SelectMemberPointViewModel_) previousModel;
        if (!Objects.equals(style, that.style)) {
            new SelectMemberPointViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        if (redeemAmountVisibility_Int != that.redeemAmountVisibility_Int) {
            object.setRedeemAmountVisibility(redeemAmountVisibility_Int);
        }
        if (coinImageRes_Int != that.coinImageRes_Int) {
            object.setCoinImageRes(coinImageRes_Int);
        }
        if (isSelectorEnable_Boolean != that.isSelectorEnable_Boolean) {
            object.setIsSelectorEnable(isSelectorEnable_Boolean);
        }
        if (redeemAmount_StringAttributeData != null ? !redeemAmount_StringAttributeData.equals(that.redeemAmount_StringAttributeData) : that.redeemAmount_StringAttributeData != null) {
            object.setRedeemAmount(redeemAmount_StringAttributeData.toString(object.getContext()));
        }
        if (coinVisibility_Int != that.coinVisibility_Int) {
            object.setCoinVisibility(coinVisibility_Int);
        }
        if (selectorVisibility_Int != that.selectorVisibility_Int) {
            object.setSelectorVisibility(selectorVisibility_Int);
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
        if (keyedOnSelectClickListener_KeyedListener != null ? !keyedOnSelectClickListener_KeyedListener.equals(that.keyedOnSelectClickListener_KeyedListener) : that.keyedOnSelectClickListener_KeyedListener != null) {
            object.setKeyedOnSelectClickListener(keyedOnSelectClickListener_KeyedListener);
        }
        if (selectorDrawable_Int != that.selectorDrawable_Int) {
            object.setSelectorDrawable(selectorDrawable_Int);
        }
        if (remark_StringAttributeData != null ? !remark_StringAttributeData.equals(that.remark_StringAttributeData) : that.remark_StringAttributeData != null) {
            object.setRemark(remark_StringAttributeData.toString(object.getContext()));
        }
        if (currentBalance_StringAttributeData != null ? !currentBalance_StringAttributeData.equals(that.currentBalance_StringAttributeData) : that.currentBalance_StringAttributeData != null) {
            object.setCurrentBalance(currentBalance_StringAttributeData.toString(object.getContext()));
        }
        if (currentBalanceVisibility_Int != that.currentBalanceVisibility_Int) {
            object.setCurrentBalanceVisibility(currentBalanceVisibility_Int);
        }
        if (remarkVisibility_Int != that.remarkVisibility_Int) {
            object.setRemarkVisibility(remarkVisibility_Int);
        }
    }

    /**
     * The model's listener is notified before EpoxyModel handles the same event, and the same
     * order applies to onVisibilityStateChanged below.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SelectMemberPointView object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SelectMemberPointView object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SelectMemberPointViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The id overloads hand the key or ids to EpoxyModel unchanged and return this so they can be
     * chained with the setters.
     */
    @Override
    public SelectMemberPointViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SelectMemberPointViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Static package-level access to the private style field, taking the model as an argument.
     */
    static Style getStyle(SelectMemberPointViewModel_ model) {
        return model.style;
    }

    /**
     * Returns the shared default created when the class loaded, not the weakly cached one that
     * withDefaultStyle uses.
     */
    static Style getDefaultStyle() {
        return defaultStyle;
    }
}
