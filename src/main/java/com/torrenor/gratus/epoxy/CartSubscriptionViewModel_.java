/*
 * Describes one cart subscription row for an Epoxy list. Callers set its image URL, five texts,
 * delete-button visibility and click listener, style and lifecycle listeners through chained
 * setters, then add it to an EpoxyController. Each setter calls onMutation(), and the required
 * ones mark a bit in assignedAttributes, which addTo() checks before the model can be used. At
 * bind time the model applies its Paris style when it differs from the one tagged on the view. It
 * then copies every value onto a CartSubscriptionView, or only the changed ones when a previous
 * model of this class is given. equals and hashCode cover the same fields, so a diff can tell
 * which rows changed.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model and builder for a CartSubscriptionView; every setter returns this so calls can be
 * chained into one expression.
 */
public class CartSubscriptionViewModel_ extends EpoxyModel<CartSubscriptionView>
        implements GeneratedModel<CartSubscriptionView>, CartSubscriptionViewModelBuilder {
    /**
     * Style built once from the view's default; new models and reset() start with this instance,
     * and handlePreBind checks other styles against it.
     */
    private static final Style DEFAULT_STYLE =
            new CartSubscriptionViewStyleApplier.StyleBuilder().addDefault().build();

    /**
     * Cache for withDefaultStyle(); being weak, the cached Style can be collected once no model
     * holds it, and is then rebuilt on the next call.
     */
    private static WeakReference<Style> defaultStyleRef;

    /**
     * Records which setters have run; bits 0 and 3 to 7 mark the required image URL, item type
     * name, short name, remarks, unit price and offer description, and addTo() reads them.
     */
    private final BitSet assignedAttributes = new BitSet(9);

    private OnModelBoundListener<CartSubscriptionViewModel_, CartSubscriptionView> onBoundListener;

    private OnModelUnboundListener<CartSubscriptionViewModel_, CartSubscriptionView> onUnboundListener;

    private OnModelVisibilityStateChangedListener<CartSubscriptionViewModel_, CartSubscriptionView> onVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<CartSubscriptionViewModel_, CartSubscriptionView> onVisibilityChangedListener;

    /**
     * Required; the setter rejects null, so this is null only before it is first set or after
     * reset().
     */
    @NotNull(exception = Exception.class, value = "")
    private CharSequence imageUrl;

    /**
     * 0 equals View.VISIBLE, so reset() restoring 0 shows the delete button again.
     */
    private int btnDeleteVisibility = 0;

    /**
     * Optional; bind passes it to the view as is, and unbind() clears it from the view by passing
     * null.
     */
    @Nullable("")
    private KeyedListener<?, android.view.View.OnClickListener> btnDeleteKeyedOnClickListener = null;

    /**
     * Each text attribute holds either a literal CharSequence or a string or plurals resource with
     * its arguments, turned into text only when resolved with a Context.
     */
    private StringAttributeData itemTypeName = new StringAttributeData();

    private StringAttributeData itemTypeShortName = new StringAttributeData();

    private StringAttributeData remarks = new StringAttributeData();

    private StringAttributeData unitPrice = new StringAttributeData();

    private StringAttributeData offerShortDescForAppDisplay = new StringAttributeData();

    /**
     * Current Paris style; compared with the view's saved tag or the previous model's style to
     * decide whether it must be applied again.
     */
    private Style style = DEFAULT_STYLE;

    @Override
    public void addTo(EpoxyController controller) {
        // The base class attaches the model to the controller first; the checks below then throw
        // IllegalStateException for the first required attribute, in this order, that no setter
        // has marked. For example, a model given every text but no image URL fails on bit 0 with
        // the setImageUrl message.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setImageUrl");
        }
        if (!assignedAttributes.get(4)) {
            throw new IllegalStateException("A value is required for setItemTypeShortName");
        }
        if (!assignedAttributes.get(6)) {
            throw new IllegalStateException("A value is required for setUnitPrice");
        }
        if (!assignedAttributes.get(3)) {
            throw new IllegalStateException("A value is required for setItemTypeName");
        }
        if (!assignedAttributes.get(7)) {
            throw new IllegalStateException("A value is required for setOfferShortDescForAppDisplay");
        }
        if (!assignedAttributes.get(5)) {
            throw new IllegalStateException("A value is required for setRemarks");
        }
    }

    /**
     * The view is constructed in code by buildView(), so there is no layout resource; asking for
     * one here, or setting one through layout(), throws.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public CartSubscriptionViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Models are equal when the base fields, all attributes and the style match. The four
     * lifecycle listeners count only by whether they are set, so two models that differ only in
     * which onBind lambda they carry are still equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CartSubscriptionViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CartSubscriptionViewModel_ that = (CartSubscriptionViewModel_) o;
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (btnDeleteVisibility != that.btnDeleteVisibility) {
            return false;
        }
        // The keyed click listener is compared with its own equals, unlike the lifecycle
        // listeners.
        if (btnDeleteKeyedOnClickListener != null ? !btnDeleteKeyedOnClickListener.equals(that.btnDeleteKeyedOnClickListener) : that.btnDeleteKeyedOnClickListener != null) {
            return false;
        }
        if (itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null) {
            return false;
        }
        if (itemTypeShortName != null ? !itemTypeShortName.equals(that.itemTypeShortName) : that.itemTypeShortName != null) {
            return false;
        }
        if (remarks != null ? !remarks.equals(that.remarks) : that.remarks != null) {
            return false;
        }
        if (unitPrice != null ? !unitPrice.equals(that.unitPrice) : that.unitPrice != null) {
            return false;
        }
        if (offerShortDescForAppDisplay != null ? !offerShortDescForAppDisplay.equals(that.offerShortDescForAppDisplay) : that.offerShortDescForAppDisplay != null) {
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

    @Override
    public CartSubscriptionView buildView(ViewGroup parent) {
        // Builds the row view from the parent's Context and sizes it to wrap its content in both
        // directions.
        CartSubscriptionView view = new CartSubscriptionView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public CartSubscriptionViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") CharSequence imageUrl) {
        // The null check comes before any state changes, so a rejected call leaves the model as it
        // was; on success bit 0 is marked for addTo().
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl cannot be null");
        }
        assignedAttributes.set(0);
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public CharSequence imageUrl() {
        return this.imageUrl;
    }

    /**
     * Sets the keyed click listener of the btnDelete view. Setting null clears a listener previously set.
     */
    @Override
    public CartSubscriptionViewModel_ btnDeleteKeyedOnClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> btnDeleteKeyedOnClickListener) {
        onMutation();
        this.btnDeleteKeyedOnClickListener = btnDeleteKeyedOnClickListener;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, android.view.View.OnClickListener> btnDeleteKeyedOnClickListener() {
        return this.btnDeleteKeyedOnClickListener;
    }

    /**
     * Sets the visibility of the btnDelete view. The value can be one of: {@link View#VISIBLE},
     * {@link View#INVISIBLE}, or {@link View#GONE}.
     * <p>
     * Defaults to {@link View#VISIBLE} if not set.
     */
    @Override
    public CartSubscriptionViewModel_ btnDeleteVisibility(int btnDeleteVisibility) {
        onMutation();
        this.btnDeleteVisibility = btnDeleteVisibility;
        return this;
    }

    /**
     * The visibility of the btnDelete view. This will be one of: {@link View#VISIBLE},
     * {@link View#INVISIBLE}, or {@link View#GONE}.
     */
    public int btnDeleteVisibility() {
        return this.btnDeleteVisibility;
    }

    /**
     * Each of the four overloads for a text attribute marks the same bit, so any one of them
     * satisfies addTo(). The value is replaced on each call, so the last call wins:
     * itemTypeName(someRes) followed by itemTypeName("Plan") binds "Plan".
     */
    @Override
    public CartSubscriptionViewModel_ itemTypeName(@NonNull CharSequence itemTypeName) {
        onMutation();
        assignedAttributes.set(3);

        if (itemTypeName == null) {
            throw new IllegalArgumentException("itemTypeName cannot be null");
        }
        this.itemTypeName.setValue(itemTypeName);
        return this;
    }

    /**
     * Stores only the resource id; the text is looked up at bind time or when getItemTypeName is
     * called with a Context.
     */
    @Override
    public CartSubscriptionViewModel_ itemTypeName(@StringRes int stringRes) {
        onMutation();
        assignedAttributes.set(3);

        this.itemTypeName.setValue(stringRes);
        return this;
    }

    /**
     * The format arguments are kept with the id and applied when the string is resolved.
     */
    @Override
    public CartSubscriptionViewModel_ itemTypeName(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(3);

        this.itemTypeName.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * The plural form is chosen from quantity when the text is resolved, and formatArgs then fill
     * in the chosen form.
     */
    @Override
    public CartSubscriptionViewModel_ itemTypeNameQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(3);

        this.itemTypeName.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Needs a Context because a stored resource id carries no text of its own until it is looked
     * up.
     */
    public CharSequence getItemTypeName(Context context) {
        return this.itemTypeName.toString(context);
    }

    /**
     * Same four-overload pattern as itemTypeName, marking bit 4.
     */
    @Override
    public CartSubscriptionViewModel_ itemTypeShortName(@NonNull CharSequence itemTypeShortName) {
        onMutation();
        assignedAttributes.set(4);

        if (itemTypeShortName == null) {
            throw new IllegalArgumentException("itemTypeShortName cannot be null");
        }
        this.itemTypeShortName.setValue(itemTypeShortName);
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ itemTypeShortName(@StringRes int stringRes) {
        onMutation();
        assignedAttributes.set(4);

        this.itemTypeShortName.setValue(stringRes);
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ itemTypeShortName(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(4);

        this.itemTypeShortName.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ itemTypeShortNameQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(4);

        this.itemTypeShortName.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getItemTypeShortName(Context context) {
        return this.itemTypeShortName.toString(context);
    }

    /**
     * Same pattern, marking bit 5.
     */
    @Override
    public CartSubscriptionViewModel_ remarks(@NonNull CharSequence remarks) {
        onMutation();
        assignedAttributes.set(5);

        if (remarks == null) {
            throw new IllegalArgumentException("remarks cannot be null");
        }
        this.remarks.setValue(remarks);
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ remarks(@StringRes int stringRes) {
        onMutation();
        assignedAttributes.set(5);

        this.remarks.setValue(stringRes);
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ remarks(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(5);

        this.remarks.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ remarksQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(5);

        this.remarks.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getRemarks(Context context) {
        return this.remarks.toString(context);
    }

    /**
     * Same pattern, marking bit 6.
     */
    @Override
    public CartSubscriptionViewModel_ unitPrice(@NonNull CharSequence unitPrice) {
        onMutation();
        assignedAttributes.set(6);

        if (unitPrice == null) {
            throw new IllegalArgumentException("unitPrice cannot be null");
        }
        this.unitPrice.setValue(unitPrice);
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ unitPrice(@StringRes int stringRes) {
        onMutation();
        assignedAttributes.set(6);

        this.unitPrice.setValue(stringRes);
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ unitPrice(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(6);

        this.unitPrice.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ unitPriceQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(6);

        this.unitPrice.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getUnitPrice(Context context) {
        return this.unitPrice.toString(context);
    }

    /**
     * Same pattern, marking bit 7.
     */
    @Override
    public CartSubscriptionViewModel_ offerShortDescForAppDisplay(@NonNull CharSequence offerShortDescForAppDisplay) {
        onMutation();
        assignedAttributes.set(7);

        if (offerShortDescForAppDisplay == null) {
            throw new IllegalArgumentException("offerShortDescForAppDisplay cannot be null");
        }
        this.offerShortDescForAppDisplay.setValue(offerShortDescForAppDisplay);
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ offerShortDescForAppDisplay(@StringRes int stringRes) {
        onMutation();
        assignedAttributes.set(7);

        this.offerShortDescForAppDisplay.setValue(stringRes);
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ offerShortDescForAppDisplay(@StringRes int stringRes,
                                                                  Object... formatArgs) {
        onMutation();
        assignedAttributes.set(7);

        this.offerShortDescForAppDisplay.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ offerShortDescForAppDisplayQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(7);

        this.offerShortDescForAppDisplay.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getOfferShortDescForAppDisplay(Context context) {
        return this.offerShortDescForAppDisplay.toString(context);
    }

    /**
     * The listener setters also call onMutation(), because equals and hashCode count whether each
     * listener is present.
     */
    @Override
    public CartSubscriptionViewModel_ onBind(OnModelBoundListener<CartSubscriptionViewModel_, CartSubscriptionView> listener) {
        onMutation();
        this.onBoundListener = listener;
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ onUnbind(OnModelUnboundListener<CartSubscriptionViewModel_, CartSubscriptionView> listener) {
        onMutation();
        this.onUnboundListener = listener;
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CartSubscriptionViewModel_, CartSubscriptionView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }
    @Override
    public CartSubscriptionViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CartSubscriptionViewModel_, CartSubscriptionView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }
    @SuppressWarnings("unchecked")
    @Override
    public void handlePostBind(final CartSubscriptionView object, int position) {
        // Runs after the view has received this model's values. The listener may touch the view,
        // but a change to the model made here is reported by the check below, together with the
        // position.
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final CartSubscriptionView object, final int position) {
        // Fails if the model was mutated after being added to the controller and before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

        // The view's tag holds the last style that bind() applied; when it already matches, no
        // check is needed.
        Object savedStyle = object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style);
        if (!Objects.equals(style, savedStyle)) {
            // The attribute comparison runs on a background pool thread, so an invalid style
            // surfaces as an exception on that thread rather than in this call. object and
            // position are captured and used there after handlePreBind has returned.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Asserts that style sets the same attributes as DEFAULT_STYLE, and
                        // rethrows a failure with the model's position added to the message.
                        StyleApplierUtils.Companion.assertSameAttributes(new CartSubscriptionViewStyleApplier(object), style, DEFAULT_STYLE);
                    } catch (AssertionError e) {
                        throw new IllegalStateException("CartSubscriptionViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }

                }
            });
        }
    }

    @Override
    public CartSubscriptionViewModel_ reset() {
        onBoundListener = null;
        onUnboundListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        // Returns the model to its freshly built state. The listeners are cleared, and all bits
        // are cleared so addTo() again demands every required value. The texts get new empty
        // holders, and the default style is restored before the base reset.
        assignedAttributes.clear();
        imageUrl = null;
        btnDeleteVisibility = 0;
        btnDeleteKeyedOnClickListener = null;
        itemTypeName = new StringAttributeData();
        itemTypeShortName = new StringAttributeData();
        remarks = new StringAttributeData();
        unitPrice = new StringAttributeData();
        offerShortDescForAppDisplay = new StringAttributeData();
        style = DEFAULT_STYLE;
        super.reset();
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ id(@androidx.annotation.Nullable CharSequence key,
                                         @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ styleBuilder(StyleBuilderCallback<CartSubscriptionViewStyleApplier.StyleBuilder> styleBuilderCallback) {
        CartSubscriptionViewStyleApplier.StyleBuilder builder = new CartSubscriptionViewStyleApplier.StyleBuilder();
        // The callback starts from a builder that already holds the view's default style, so it
        // only adds or overrides attributes. The built style then goes through style(), which
        // records the mutation.
        styleBuilderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    @Override
    public CartSubscriptionViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    @Override
    public CartSubscriptionViewModel_ withDefaultStyle() {
        // Reuses the cached default style while some model still references it; otherwise builds a
        // fresh one and caches it weakly.
        Style style = defaultStyleRef != null ? defaultStyleRef.get() : null;
        if (style == null) {
            style = new CartSubscriptionViewStyleApplier.StyleBuilder().addDefault().build();
            defaultStyleRef = new WeakReference<>(style);
        }
        return style(style);
    }

    @Override
    public void bind(final CartSubscriptionView object) {
        // Full bind: the style is applied only if it differs from the one tagged on the view. It
        // is then tagged, so later binds with the same style skip the work.
        Object savedStyle = object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style);
        if (!Objects.equals(style, savedStyle)) {
            new CartSubscriptionViewStyleApplier(object).apply(style);
            object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
        }

        // Every attribute is set, and the texts are resolved with the view's own Context at this
        // point.
        super.bind(object);
        object.setImageUrl(imageUrl);
        object.setBtnDeleteKeyedOnClickListener(btnDeleteKeyedOnClickListener);
        object.setItemTypeShortName(this.itemTypeShortName.toString(object.getContext()));
        object.setUnitPrice(this.unitPrice.toString(object.getContext()));
        object.setItemTypeName(this.itemTypeName.toString(object.getContext()));
        object.btnDeleteVisibility(btnDeleteVisibility);
        object.setOfferShortDescForAppDisplay(this.offerShortDescForAppDisplay.toString(
                object.getContext()));
        object.setRemarks(this.remarks.toString(object.getContext()));
    }

    @Override
    public void bind(final CartSubscriptionView object, EpoxyModel previousModel) {
        // With no previous model of this class there is nothing to compare against, so everything
        // is bound.
        if (!(previousModel instanceof CartSubscriptionViewModel_)) {
            bind(object);
            return;
        }
        CartSubscriptionViewModel_ that = (CartSubscriptionViewModel_) previousModel;

        // Compared with the previous model's style instead of the view's tag; the tag is still
        // updated, so a later full bind sees the style now on the view.
        if (!Objects.equals(style, that.style)) {
            new CartSubscriptionViewStyleApplier(object).apply(style);
            object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
        }

        super.bind(object);
        // Each attribute is pushed to the view only when it differs from the previous model's
        // value. For example, if only unitPrice changed, setUnitPrice is the only attribute setter
        // called.
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            object.setImageUrl(imageUrl);
        }
        if (btnDeleteKeyedOnClickListener != null ? !btnDeleteKeyedOnClickListener.equals(that.btnDeleteKeyedOnClickListener) : that.btnDeleteKeyedOnClickListener != null) {
            object.setBtnDeleteKeyedOnClickListener(btnDeleteKeyedOnClickListener);
        }
        if (itemTypeShortName != null ? !itemTypeShortName.equals(that.itemTypeShortName) : that.itemTypeShortName != null) {
            object.setItemTypeShortName(this.itemTypeShortName.toString(object.getContext()));
        }
        if (unitPrice != null ? !unitPrice.equals(that.unitPrice) : that.unitPrice != null) {
            object.setUnitPrice(this.unitPrice.toString(object.getContext()));
        }
        if (itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null) {
            object.setItemTypeName(this.itemTypeName.toString(object.getContext()));
        }
        if (btnDeleteVisibility != that.btnDeleteVisibility) {
            object.btnDeleteVisibility(btnDeleteVisibility);
        }
        if (offerShortDescForAppDisplay != null ? !offerShortDescForAppDisplay.equals(that.offerShortDescForAppDisplay) : that.offerShortDescForAppDisplay != null) {
            object.setOfferShortDescForAppDisplay(this.offerShortDescForAppDisplay.toString(
                    object.getContext()));
        }
        if (remarks != null ? !remarks.equals(that.remarks) : that.remarks != null) {
            object.setRemarks(this.remarks.toString(object.getContext()));
        }
    }
    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                            CartSubscriptionView view) {
        // The model's own listener runs before the base class handles the same event.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                       int visibleHeight, int visibleWidth, CartSubscriptionView view) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth,
                visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void unbind(CartSubscriptionView object) {
        super.unbind(object);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, object);
        }
        // After the unbind listener runs, the view's delete click listener is cleared, so a
        // recycled view does not keep a listener from a model it no longer shows.
        object.setBtnDeleteKeyedOnClickListener(null);
    }

    @Override
    public String toString() {
        return "CartSubscriptionViewModel_{"
            + "imageUrl_CharSequence=" + imageUrl
            + ", btnDeleteVisibility_Int=" + btnDeleteVisibility
            + ", btnDeleteKeyedOnClickListener_KeyedListener=" + btnDeleteKeyedOnClickListener
            + ", itemTypeName_StringAttributeData=" + itemTypeName
            + ", itemTypeShortName_StringAttributeData=" + itemTypeShortName
            + ", remarks_StringAttributeData=" + remarks
            + ", unitPrice_StringAttributeData=" + unitPrice
            + ", offerShortDescForAppDisplay_StringAttributeData=" + offerShortDescForAppDisplay
            + ", style=" + style
            + "}"
            + super.toString();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 or 0 for presence only, so equal models always get
        // equal hashes.
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        // btnDeleteVisibility is already an int and is folded in directly.
        result = 31 * result + btnDeleteVisibility;
        result = 31 * result + (btnDeleteKeyedOnClickListener != null ? btnDeleteKeyedOnClickListener.hashCode() : 0);
        result = 31 * result + (itemTypeName != null ? itemTypeName.hashCode() : 0);
        result = 31 * result + (itemTypeShortName != null ? itemTypeShortName.hashCode() : 0);
        result = 31 * result + (remarks != null ? remarks.hashCode() : 0);
        result = 31 * result + (unitPrice != null ? unitPrice.hashCode() : 0);
        result = 31 * result + (offerShortDescForAppDisplay != null ? offerShortDescForAppDisplay.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }
}
