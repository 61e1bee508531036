/*
 * Describes one cart recommendation card for an Epoxy controller. Chained setters record the
 * card's image URL, texts, tags, visibility values, click listeners and Paris style, and bind
 * copies them onto a CartRecommendationView that buildView creates in code. Each required setter
 * marks a bit in assignedFields, and addTo refuses the model until all eleven required bits are
 * set. Every attribute setter calls onMutation, and equals and hashCode cover the same attributes,
 * so two models with the same content compare equal. With a previous model of this class, bind
 * pushes only the attributes that changed; unbind clears the view's click listeners, and reset
 * returns the model to its constructed state.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds attribute values until bind pushes them to a view. The model never keeps a reference to
 * the view it binds.
 */
public class CartRecommendationViewModel_ extends EpoxyModel<CartRecommendationView> implements GeneratedModel<CartRecommendationView>, CartRecommendationViewModelBuilder {
    /**
     * The four lifecycle listeners count only by null versus non-null in equals and hashCode.
     * Swapping one non-null listener for another therefore leaves two models equal.
     */
    private OnModelBoundListener<CartRecommendationViewModel_, CartRecommendationView> onBindListener;
    private OnModelUnboundListener<CartRecommendationViewModel_, CartRecommendationView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<CartRecommendationViewModel_, CartRecommendationView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CartRecommendationViewModel_, CartRecommendationView> onVisibilityChangedListener;
    /**
     * Starts null because the constructor does not set it. The setter rejects null and sets bit 0,
     * which addTo requires.
     */
    @NotNull(exception = Exception.class, value = "")
    private CharSequence imageUrl;
    @NotNull(exception = Exception.class, value = "")
    private String addToCartButtonText;
    @NotNull(exception = Exception.class, value = "")
    private String brandName;
    /**
     * Holds text as a literal, a string resource with optional format arguments, or a plurals
     * resource. It becomes text only against a Context, in bind or getOriginalPrice. Any of the
     * four originalPrice setters sets bit 18.
     */
    private StringAttributeData originalPrice;
    @NotNull(exception = Exception.class, value = "")
    private String itemTypeName;
    @NotNull(exception = Exception.class, value = "")
    private String memberPointSubtotal;
    /**
     * Optional and may stay null, with no bit to track it. Unlike the lifecycle listeners, the
     * keyed click listeners are compared with their own equals, and unbind clears them from the
     * view.
     */
    @Nullable(value = "")
    private KeyedListener<?, Function0<Unit>> btnAddToCartKeyedOnClickListener;
    /**
     * Passed to the view unchanged, 0 unless set. It is not required by addTo.
     */
    private int timerVisibility;
    @NotNull(exception = Exception.class, value = "")
    private List<String> tags;
    @NotNull(exception = Exception.class, value = "")
    private String description;
    @NotNull(exception = Exception.class, value = "")
    private String price;
    @Nullable(value = "")
    private KeyedListener<?, Function0<Unit>> imageKeyedOnClickListener;
    /**
     * Optional, 0 unless set, and forwarded as is by bind.
     */
    private int originalPriceVisibility;
    /**
     * Optional flag, false unless set. The diffing bind sends it only when it differs from the
     * previous model.
     */
    private boolean isBirthday;
    @Nullable(value = "")
    private KeyedListener<?, Function0<Unit>> btnLearnMoreKeyedOnClickListener;
    /**
     * Optional, 0 unless set.
     */
    private int orVisibility;
    @NotNull(exception = Exception.class, value = "")
    private String timer;
    @NotNull(exception = Exception.class, value = "")
    private String learnMoreButtonText;
    /**
     * Optional drawable resource id, 0 unless set, with no required bit.
     */
    @DrawableRes
    private int timerImageResource;
    /**
     * The Paris style for the view. Bind compares it against the style saved in the view's tag, or
     * against the previous model's style, to decide whether to run the applier again.
     */
    private Style style;

    /**
     * Built once when the class loads from the applier's default and shared by the constructor and
     * reset. Every default-styled model therefore holds the same Style instance.
     */
    private static final Style defaultStyle = new CartRecommendationViewStyleApplier.StyleBuilder()
            .addDefault()
            .build();
    /**
     * Cache used only by withDefaultStyle and kept apart from defaultStyle. It is weak, so once
     * nothing holds that style it can be collected, and the next call builds a fresh one.
     */
    private static WeakReference<Style> defaultStyleRef;
    // Tracks which required attributes have been assigned.
    private final BitSet assignedFields = new BitSet(20);

    /**
     * Sets the optional attributes to their defaults and leaves the required ones null with their
     * bits clear. A model added without calling the required setters therefore fails in addTo.
     */
    public CartRecommendationViewModel_() {
        this.timerVisibility = 0;
        this.timerImageResource = 0;
        this.orVisibility = 0;
        this.originalPriceVisibility = 0;
        this.isBirthday = false;
        this.imageKeyedOnClickListener = null;
        this.btnAddToCartKeyedOnClickListener = null;
        this.btnLearnMoreKeyedOnClickListener = null;
        // Each model gets its own holder, because the originalPrice setters fill it in place
        // rather than replacing it.
        this.originalPrice = new StringAttributeData();
        // Starts on the shared default, so bind skips the applier for a view whose saved tag
        // already equals it.
        this.style = defaultStyle;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setImageUrl");
        }
        if (!assignedFields.get(12)) {
            throw new IllegalStateException("A value is required for setAddToCartButtonText");
        }
        if (!assignedFields.get(1)) {
            throw new IllegalStateException("A value is required for setBrandName");
        }
        // Bit 18 is set by the literal, string-resource, formatted and plurals originalPrice
        // setters alike, so any one of them satisfies this check.
        if (!assignedFields.get(18)) {
            throw new IllegalStateException("A value is required for setOriginalPrice");
        }
        if (!assignedFields.get(2)) {
            throw new IllegalStateException("A value is required for setItemTypeName");
        }
        if (!assignedFields.get(10)) {
            throw new IllegalStateException("A value is required for setMemberPointSubtotal");
        }
        if (!assignedFields.get(3)) {
            throw new IllegalStateException("A value is required for setTags");
        }
        if (!assignedFields.get(4)) {
            throw new IllegalStateException("A value is required for setDescription");
        }
        if (!assignedFields.get(8)) {
            throw new IllegalStateException("A value is required for setPrice");
        }
        if (!assignedFields.get(7)) {
            throw new IllegalStateException("A value is required for setTimer");
        }
        if (!assignedFields.get(13)) {
            throw new IllegalStateException("A value is required for setLearnMoreButtonText");
        }
    }

    @SuppressWarnings({
        "unchecked",
        "UnnecessaryLocalVariable"
    })
    @Override
    public void handlePostBind(final CartRecommendationView object, int position) {
        // Runs after bind. It notifies the bind listener with the model, view and adapter
        // position, then validates the model against the state recorded when it was added. A
        // setter called from inside that listener is reported with the "changed during the bind
        // call" message.
        OnModelBoundListener<CartRecommendationViewModel_, CartRecommendationView> listener = onBindListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @SuppressWarnings({
        "unchecked",
        "UnnecessaryLocalVariable"
    })
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CartRecommendationView object,
            final int position) {
        // Checks before binding that nothing changed the model between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // The style is checked only when the view's saved style tag differs from this model's
        // style, which is exactly when bind will apply it.
        if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
            // The attribute check runs on AsyncTask's shared thread pool, off the binding thread.
            // An AssertionError becomes an IllegalStateException thrown on that pool thread, not
            // to the caller of handlePreBind.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Compares the attributes that this model's style sets, for a new applier
                        // on the same view, against those of the default style.
                        StyleApplierUtils.Companion.assertSameAttributes(
                            new CartRecommendationViewStyleApplier(object),
                            CartRecommendationViewModel_.getModelStyle(CartRecommendationViewModel_.this),
                            CartRecommendationViewModel_.getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("CartRecommendationViewModel_ model at position "
                                + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Static accessor that the anonymous Runnable in handlePreBind uses to reach this model's
     * style.
     */
    static Style getModelStyle(CartRecommendationViewModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    /**
     * The view comes from buildView in code, so there is no layout resource, and any request for
     * one throws.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @SuppressWarnings({
        "unchecked",
        "PointlessBooleanExpression",
        "ConstantConditions"
    })
    @Override
    public boolean equals(final Object o) {
        // Checks identity, type and base-class equality first, then each attribute. Strings, tags,
        // keyed listeners, originalPrice and style use equals with nulls matching only nulls, and
        // ints and the boolean use ==.
        if (o == this) {
            return true;
        }
        if (!(o instanceof CartRecommendationViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CartRecommendationViewModel_ that = (CartRecommendationViewModel_) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null)
                != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (brandName != null ? !brandName.equals(that.brandName) : that.brandName != null) {
            return false;
        }
        if (itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null) {
            return false;
        }
        if (tags != null ? !tags.equals(that.tags) : that.tags != null) {
            return false;
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        if (timerVisibility != that.timerVisibility) {
            return false;
        }
        if (timerImageResource != that.timerImageResource) {
            return false;
        }
        if (timer != null ? !timer.equals(that.timer) : that.timer != null) {
            return false;
        }
        if (price != null ? !price.equals(that.price) : that.price != null) {
            return false;
        }
        if (orVisibility != that.orVisibility) {
            return false;
        }
        if (memberPointSubtotal != null ? !memberPointSubtotal.equals(that.memberPointSubtotal) : that.memberPointSubtotal != null) {
            return false;
        }
        if (originalPriceVisibility != that.originalPriceVisibility) {
            return false;
        }
        if (addToCartButtonText != null ? !addToCartButtonText.equals(that.addToCartButtonText) : that.addToCartButtonText != null) {
            return false;
        }
        if (learnMoreButtonText != null ? !learnMoreButtonText.equals(that.learnMoreButtonText) : that.learnMoreButtonText != null) {
            return false;
        }
        if (isBirthday != that.isBirthday) {
            return false;
        }
        if (imageKeyedOnClickListener != null ? !imageKeyedOnClickListener.equals(that.imageKeyedOnClickListener) : that.imageKeyedOnClickListener != null) {
            return false;
        }
        if (btnAddToCartKeyedOnClickListener != null ? !btnAddToCartKeyedOnClickListener.equals(that.btnAddToCartKeyedOnClickListener) : that.btnAddToCartKeyedOnClickListener != null) {
            return false;
        }
        if (btnLearnMoreKeyedOnClickListener != null ? !btnLearnMoreKeyedOnClickListener.equals(that.btnLearnMoreKeyedOnClickListener) : that.btnLearnMoreKeyedOnClickListener != null) {
            return false;
        }
        if (originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null) {
            return false;
        }
        if (style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }
        return true;
    }

    /**
     * Returns a fixed 0 instead of a layout-derived value, since getDefaultLayout throws.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Resolves originalPrice with the given context, so a resource-based value comes back as that
     * context's string.
     */
    public CharSequence getOriginalPrice(Context context) {
        return originalPrice.toString(context);
    }

    @Override
    public int hashCode() {
        // Folds each attribute into a running hash with multiplier 31, in the same order equals
        // compares them, so equal models hash equally. Listeners add only 1 or 0 for presence; for
        // example, with base hash h and only onBindListener set, the first step gives 31*h+1 and
        // the next three give 31 times the previous value.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
        result = 31 * result + (itemTypeName != null ? itemTypeName.hashCode() : 0);
        result = 31 * result + (tags != null ? tags.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + timerVisibility;
        result = 31 * result + timerImageResource;
        result = 31 * result + (timer != null ? timer.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + orVisibility;
        result = 31 * result + (memberPointSubtotal != null ? memberPointSubtotal.hashCode() : 0);
        result = 31 * result + originalPriceVisibility;
        result = 31 * result + (addToCartButtonText != null ? addToCartButtonText.hashCode() : 0);
        result = 31 * result + (learnMoreButtonText != null ? learnMoreButtonText.hashCode() : 0);
        result = 31 * result + (isBirthday ? 1 : 0);
        result = 31 * result + (imageKeyedOnClickListener != null ? imageKeyedOnClickListener.hashCode() : 0);
        result = 31 * result + (btnAddToCartKeyedOnClickListener != null ? btnAddToCartKeyedOnClickListener.hashCode() : 0);
        result = 31 * result + (btnLearnMoreKeyedOnClickListener != null ? btnLearnMoreKeyedOnClickListener.hashCode() : 0);
        result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the attribute values, with their types in the keys, and appends the base
        // description. It leaves out every listener.
        return "CartRecommendationViewModel_{"
                + "imageUrl_CharSequence=" + imageUrl
                + ", brandName_String=" + brandName
                + ", itemTypeName_String=" + itemTypeName
                + ", tags_List=" + tags
                + ", description_String=" + description
                + ", timerVisibility_Int=" + timerVisibility
                + ", timerImageResource_Int=" + timerImageResource
                + ", timer_String=" + timer
                + ", price_String=" + price
                + ", orVisibility_Int=" + orVisibility
                + ", memberPointSubtotal_String=" + memberPointSubtotal
                + ", originalPriceVisibility_Int=" + originalPriceVisibility
                + ", addToCartButtonText_String=" + addToCartButtonText
                + ", learnMoreButtonText_String=" + learnMoreButtonText
                + ", isBirthday_Boolean=" + isBirthday
                + ", originalPrice_StringAttributeData=" + originalPrice
                + ", style=" + style
                + "}"
                + super.toString();
    }

    @Override
    public CartRecommendationViewModel_ addToCartButtonText(@NotNull(exception = Exception.class, value = "") String addToCartButtonText) {
        if (addToCartButtonText == null) {
            throw new IllegalArgumentException("addToCartButtonText cannot be null");
        }
        this.assignedFields.set(12);
        onMutation();
        this.addToCartButtonText = addToCartButtonText;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String addToCartButtonText() {
        return addToCartButtonText;
    }

    @Override
    public CartRecommendationViewModel_ brandName(@NotNull(exception = Exception.class, value = "") String brandName) {
        if (brandName == null) {
            throw new IllegalArgumentException("brandName cannot be null");
        }
        this.assignedFields.set(1);
        onMutation();
        this.brandName = brandName;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String brandName() {
        return brandName;
    }

    @Override
    public CartRecommendationViewModel_ btnAddToCartKeyedOnClickListener(final @Nullable(value = "") KeyedListener<?, Function0<Unit>> btnAddToCartKeyedOnClickListener) {
        onMutation();
        this.btnAddToCartKeyedOnClickListener = btnAddToCartKeyedOnClickListener;
        return this;
    }

    @Nullable(value = "")
    public KeyedListener<?, Function0<Unit>> btnAddToCartKeyedOnClickListener() {
        return btnAddToCartKeyedOnClickListener;
    }

    @Override
    public CartRecommendationViewModel_ btnLearnMoreKeyedOnClickListener(final @Nullable(value = "") KeyedListener<?, Function0<Unit>> btnLearnMoreKeyedOnClickListener) {
        onMutation();
        this.btnLearnMoreKeyedOnClickListener = btnLearnMoreKeyedOnClickListener;
        return this;
    }

    @Nullable(value = "")
    public KeyedListener<?, Function0<Unit>> btnLearnMoreKeyedOnClickListener() {
        return btnLearnMoreKeyedOnClickListener;
    }

    @Override
    public CartRecommendationView buildView(ViewGroup parent) {
        CartRecommendationView v = new CartRecommendationView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public CartRecommendationViewModel_ description(@NotNull(exception = Exception.class, value = "") String description) {
        if (description == null) {
            throw new IllegalArgumentException("description cannot be null");
        }
        this.assignedFields.set(4);
        onMutation();
        this.description = description;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String description() {
        return description;
    }

    @Override
    public CartRecommendationViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CartRecommendationViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CartRecommendationViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CartRecommendationViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CartRecommendationViewModel_ id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CartRecommendationViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CartRecommendationViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CartRecommendationViewModel_ imageKeyedOnClickListener(final @Nullable(value = "") KeyedListener<?, Function0<Unit>> imageKeyedOnClickListener) {
        onMutation();
        this.imageKeyedOnClickListener = imageKeyedOnClickListener;
        return this;
    }

    @Nullable(value = "")
    public KeyedListener<?, Function0<Unit>> imageKeyedOnClickListener() {
        return imageKeyedOnClickListener;
    }

    @Override
    public CartRecommendationViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") CharSequence imageUrl) {
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl cannot be null");
        }
        this.assignedFields.set(0);
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public CharSequence imageUrl() {
        return imageUrl;
    }

    @Override
    public CartRecommendationViewModel_ isBirthday(boolean isBirthday) {
        onMutation();
        this.isBirthday = isBirthday;
        return this;
    }

    public boolean isBirthday() {
        return isBirthday;
    }

    @Override
    public CartRecommendationViewModel_ itemTypeName(@NotNull(exception = Exception.class, value = "") String itemTypeName) {
        if (itemTypeName == null) {
            throw new IllegalArgumentException("itemTypeName cannot be null");
        }
        this.assignedFields.set(2);
        onMutation();
        this.itemTypeName = itemTypeName;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String itemTypeName() {
        return itemTypeName;
    }

    @Override
    public CartRecommendationViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CartRecommendationViewModel_ learnMoreButtonText(@NotNull(exception = Exception.class, value = "") String learnMoreButtonText) {
        if (learnMoreButtonText == null) {
            throw new IllegalArgumentException("learnMoreButtonText cannot be null");
        }
        this.assignedFields.set(13);
        onMutation();
        this.learnMoreButtonText = learnMoreButtonText;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String learnMoreButtonText() {
        return learnMoreButtonText;
    }

    @Override
    public CartRecommendationViewModel_ memberPointSubtotal(@NotNull(exception = Exception.class, value = "") String memberPointSubtotal) {
        if (memberPointSubtotal == null) {
            throw new IllegalArgumentException("memberPointSubtotal cannot be null");
        }
        this.assignedFields.set(10);
        onMutation();
        this.memberPointSubtotal = memberPointSubtotal;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String memberPointSubtotal() {
        return memberPointSubtotal;
    }

    @Override
    public CartRecommendationViewModel_ onBind(
            OnModelBoundListener<CartRecommendationViewModel_, CartRecommendationView> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public CartRecommendationViewModel_ onUnbind(
            OnModelUnboundListener<CartRecommendationViewModel_, CartRecommendationView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public CartRecommendationViewModel_ orVisibility(int orVisibility) {
        onMutation();
        this.orVisibility = orVisibility;
        return this;
    }

    public int orVisibility() {
        return orVisibility;
    }

    @Override
    public CartRecommendationViewModel_ originalPriceQuantityRes(@PluralsRes int pluralRes,
            int quantity, Object... formatArgs) {
        onMutation();
        this.assignedFields.set(18);
        this.originalPrice.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public CartRecommendationViewModel_ originalPriceVisibility(int originalPriceVisibility) {
        onMutation();
        this.originalPriceVisibility = originalPriceVisibility;
        return this;
    }

    public int originalPriceVisibility() {
        return originalPriceVisibility;
    }

    @Override
    public CartRecommendationViewModel_ price(@NotNull(exception = Exception.class, value = "") String price) {
        if (price == null) {
            throw new IllegalArgumentException("price cannot be null");
        }
        this.assignedFields.set(8);
        onMutation();
        this.price = price;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String price() {
        return price;
    }

    @Override
    public CartRecommendationViewModel_ reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        assignedFields.clear();
        imageUrl = null;
        addToCartButtonText = null;
        brandName = null;
        // A new holder rather than a cleared one, so any model that shares the old holder is not
        // changed.
        originalPrice = new StringAttributeData();
        itemTypeName = null;
        memberPointSubtotal = null;
        btnAddToCartKeyedOnClickListener = null;
        timerVisibility = 0;
        tags = null;
        description = null;
        price = null;
        imageKeyedOnClickListener = null;
        originalPriceVisibility = 0;
        isBirthday = false;
        btnLearnMoreKeyedOnClickListener = null;
        orVisibility = 0;
        timer = null;
        learnMoreButtonText = null;
        timerImageResource = 0;
        this.style = defaultStyle;
        // The base reset runs after this model's own fields are cleared.
        super.reset();
        return this;
    }

    @Override
    public CartRecommendationViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    @Override
    public CartRecommendationViewModel_ styleBuilder(
            StyleBuilderCallback<CartRecommendationViewStyleApplier.StyleBuilder> callback) {
        CartRecommendationViewStyleApplier.StyleBuilder builder = new CartRecommendationViewStyleApplier.StyleBuilder();
        callback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    @Override
    public CartRecommendationViewModel_ tags(@NotNull(exception = Exception.class, value = "") List<String> tags) {
        if (tags == null) {
            throw new IllegalArgumentException("tags cannot be null");
        }
        this.assignedFields.set(3);
        onMutation();
        this.tags = tags;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public List<String> tags() {
        return tags;
    }

    @Override
    public CartRecommendationViewModel_ timer(@NotNull(exception = Exception.class, value = "") String timer) {
        if (timer == null) {
            throw new IllegalArgumentException("timer cannot be null");
        }
        this.assignedFields.set(7);
        onMutation();
        this.timer = timer;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String timer() {
        return timer;
    }

    @Override
    public CartRecommendationViewModel_ timerImageResource(@DrawableRes int timerImageResource) {
        onMutation();
        this.timerImageResource = timerImageResource;
        return this;
    }

    @DrawableRes
    public int timerImageResource() {
        return timerImageResource;
    }

    @Override
    public CartRecommendationViewModel_ timerVisibility(int timerVisibility) {
        onMutation();
        this.timerVisibility = timerVisibility;
        return this;
    }

    public int timerVisibility() {
        return timerVisibility;
    }

    @Override
    public void unbind(CartRecommendationView object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        object.setImageKeyedOnClickListener(null);
        object.setBtnAddToCartKeyedOnClickListener(null);
        object.setBtnLearnMoreKeyedOnClickListener(null);
    }

    @Override
    public CartRecommendationViewModel_ withDefaultStyle() {
        // Reuses the weakly cached default style while something still holds it, and otherwise
        // builds one from addDefault and caches it. Either way the style is stored through
        // style(), so onMutation runs.
        Style modelProvidedDefault = defaultStyleRef != null ? defaultStyleRef.get() : null;
        if (modelProvidedDefault == null) {
            modelProvidedDefault = new CartRecommendationViewStyleApplier.StyleBuilder()
                    .addDefault()
                    .build();
            defaultStyleRef = new WeakReference<>(modelProvidedDefault);
        }
        return style(modelProvidedDefault);
    }

    @Override
    public void bind(CartRecommendationView object) {
        // Applies the style only when it differs from the style saved in the view's tag, then
        // records it there. Later binds with an equal style skip the applier.
        if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
            new CartRecommendationViewStyleApplier(object).apply(style);
            object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
        }
        // After the base bind, every attribute is pushed to the view, whether or not the view
        // already shows it.
        super.bind(object);
        object.setImageUrl(imageUrl);
        object.setAddToCartButtonText(addToCartButtonText);
        object.setBrandName(brandName);
        // originalPrice is turned into text with the view's own context at bind time, so resource
        // ids resolve for that context.
        object.setOriginalPrice(originalPrice.toString(object.getContext()));
        object.setItemTypeName(itemTypeName);
        object.setMemberPointSubtotal(memberPointSubtotal);
        // Null listeners are passed through too, which clears any listener left on the view.
        object.setBtnAddToCartKeyedOnClickListener(btnAddToCartKeyedOnClickListener);
        object.setTimerVisibility(timerVisibility);
        object.setTags(tags);
        object.setDescription(description);
        object.setPrice(price);
        object.setImageKeyedOnClickListener(imageKeyedOnClickListener);
        object.setOriginalPriceVisibility(originalPriceVisibility);
        object.setIsBirthday(isBirthday);
        object.setBtnLearnMoreKeyedOnClickListener(btnLearnMoreKeyedOnClickListener);
        object.setOrVisibility(orVisibility);
        object.setTimer(timer);
        object.setLearnMoreButtonText(learnMoreButtonText);
        object.setTimerImageResource(timerImageResource);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, CartRecommendationView object) {
        // The model's own visibility listener runs before the base class's handling, with the same
        // percentages and pixel sizes.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CartRecommendationView object) {
        // Forwards the visibility state to the model's listener, if one is set, and then to the
        // base class.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CartRecommendationViewModel_ originalPrice(@NonNull CharSequence original) {
        onMutation();
        this.assignedFields.set(18);
        if (original == null) {
            throw new IllegalArgumentException("originalPrice cannot be null");
        }
        this.originalPrice.setValue(original);
        return this;
    }

    @Override
    public CartRecommendationViewModel_ originalPrice(@StringRes int stringRes) {
        onMutation();
        this.assignedFields.set(18);
        this.originalPrice.setValue(stringRes);
        return this;
    }

    @Override
    public CartRecommendationViewModel_ originalPrice(@StringRes int stringRes,
            Object... formatArgs) {
        onMutation();
        this.assignedFields.set(18);
        this.originalPrice.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public CartRecommendationViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CartRecommendationViewModel_ show(boolean show) {
        // Delegates with the flag and returns this model.
        super.show(show);
        return this;
    }

    @Override
    public CartRecommendationViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public CartRecommendationViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<CartRecommendationViewModel_, CartRecommendationView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public CartRecommendationViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CartRecommendationViewModel_, CartRecommendationView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    // Rebinds only the attributes that differ from the previously bound model.
    @Override
    public void bind(CartRecommendationView object, EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to diff against, so a full bind
        // runs instead.
        if (!(previousModel instanceof CartRecommendationViewModel_)) {
            bind(object);
            return;
        }
        CartRecommendationViewModel_ that = (CartRecommendationViewModel_) previousModel;
        // Here the style is compared with the previous model's style rather than the view's tag.
        // The tag is refreshed whenever the style is applied again.
        if (!Objects.equals(style, that.style)) {
            new CartRecommendationViewStyleApplier(object).apply(style);
            object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
        }
        // From here each attribute reaches the view only if it differs from the previous model.
        // For example, if the previous price was "10" and this one is "12", with everything else
        // equal, only setPrice is called.
        super.bind(object);
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            object.setImageUrl(imageUrl);
        }
        if (addToCartButtonText != null ? !addToCartButtonText.equals(that.addToCartButtonText) : that.addToCartButtonText != null) {
            object.setAddToCartButtonText(addToCartButtonText);
        }
        if (brandName != null ? !brandName.equals(that.brandName) : that.brandName != null) {
            object.setBrandName(brandName);
        }
        // The holders are compared before any text is resolved, so the string lookup happens only
        // when they differ.
        if (originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null) {
            object.setOriginalPrice(originalPrice.toString(object.getContext()));
        }
        if (itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null) {
            object.setItemTypeName(itemTypeName);
        }
        if (memberPointSubtotal != null ? !memberPointSubtotal.equals(that.memberPointSubtotal) : that.memberPointSubtotal != null) {
            object.setMemberPointSubtotal(memberPointSubtotal);
        }
        // Keyed listeners count as changed when their equals says so, and a changed one, including
        // a change to null, replaces the one on the view.
        if (btnAddToCartKeyedOnClickListener != null ? !btnAddToCartKeyedOnClickListener.equals(that.btnAddToCartKeyedOnClickListener) : that.btnAddToCartKeyedOnClickListener != null) {
            object.setBtnAddToCartKeyedOnClickListener(btnAddToCartKeyedOnClickListener);
        }
        if (timerVisibility != that.timerVisibility) {
            object.setTimerVisibility(timerVisibility);
        }
        if (tags != null ? !tags.equals(that.tags) : that.tags != null) {
            object.setTags(tags);
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            object.setDescription(description);
        }
        if (price != null ? !price.equals(that.price) : that.price != null) {
            object.setPrice(price);
        }
        if (imageKeyedOnClickListener != null ? !imageKeyedOnClickListener.equals(that.imageKeyedOnClickListener) : that.imageKeyedOnClickListener != null) {
            object.setImageKeyedOnClickListener(imageKeyedOnClickListener);
        }
        if (originalPriceVisibility != that.originalPriceVisibility) {
            object.setOriginalPriceVisibility(originalPriceVisibility);
        }
        // Primitive attributes are compared with !=, so only a real value change reaches the view.
        if (isBirthday != that.isBirthday) {
            object.setIsBirthday(isBirthday);
        }
        if (btnLearnMoreKeyedOnClickListener != null ? !btnLearnMoreKeyedOnClickListener.equals(that.btnLearnMoreKeyedOnClickListener) : that.btnLearnMoreKeyedOnClickListener != null) {
            object.setBtnLearnMoreKeyedOnClickListener(btnLearnMoreKeyedOnClickListener);
        }
        if (orVisibility != that.orVisibility) {
            object.setOrVisibility(orVisibility);
        }
        if (timer != null ? !timer.equals(that.timer) : that.timer != null) {
            object.setTimer(timer);
        }
        if (learnMoreButtonText != null ? !learnMoreButtonText.equals(that.learnMoreButtonText) : that.learnMoreButtonText != null) {
            object.setLearnMoreButtonText(learnMoreButtonText);
        }
        // The last diffed attribute; no step follows, so the view keeps any value that was
        // unchanged.
        if (timerImageResource != that.timerImageResource) {
            object.setTimerImageResource(timerImageResource);
        }
    }
}
