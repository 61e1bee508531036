/*
 * Holds the data for one swipeable community card in an Epoxy list and pushes it onto a
 * SwipeableCommunityView. Callers chain setters, each of which calls onMutation; the five required
 * strings and the detail text also set a bit in requiredFields, and addTo refuses the model if any
 * of those bits is missing. Epoxy creates the view through buildView, then calls handlePreBind,
 * bind and handlePostBind in that order, with bind reapplying the style only when it differs from
 * the one recorded on the view. equals and hashCode cover every stored value so Epoxy can tell
 * when a rebind is needed. The two-argument bind repeats that comparison field by field to skip
 * unchanged setters.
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
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SwipeableCommunityViewModel_ extends EpoxyModel<SwipeableCommunityView> implements GeneratedModel<SwipeableCommunityView>, SwipeableCommunityViewModelBuilder {
    /**
     * Optional lifecycle callbacks, null until set. equals and hashCode look only at whether each
     * one is null, so swapping one callback for another does not make the model look changed.
     */
    private OnModelBoundListener<SwipeableCommunityViewModel_, SwipeableCommunityView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SwipeableCommunityViewModel_, SwipeableCommunityView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SwipeableCommunityViewModel_, SwipeableCommunityView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SwipeableCommunityViewModel_, SwipeableCommunityView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * One bit per required value: 0 media URL, 1 type name, 2 title, 3 regular price, 4 button
     * text, 7 detail text. Setters set the bits, reset clears them and addTo checks them.
     */
    private final BitSet requiredFields = new BitSet(9);
    @NotNull(
            exception = Exception.class,
            value = ""
    )
    private String mainMediaUrl;
    @NotNull(
            exception = Exception.class,
            value = ""
    )
    private String typeName;
    @NotNull(
            exception = Exception.class,
            value = ""
    )
    private String title;
    @NotNull(
            exception = Exception.class,
            value = ""
    )
    private String regularPrice;
    @NotNull(
            exception = Exception.class,
            value = ""
    )
    private String ctaBtnText;
    /**
     * Optional click handlers. Unlike the lifecycle callbacks they are compared with equals, so a
     * different handler makes the model unequal and gets pushed to the view on the next diff bind.
     */
    @Nullable("")
    private KeyedListener<?, android.view.View.OnClickListener> keyedClickListener_KeyedListener = null;
    @Nullable("")
    private KeyedListener<?, android.view.View.OnClickListener> btnBuyNowKeyedOnClickListener_KeyedListener = null;
    /**
     * Detail text held either as a plain CharSequence or as a string or plural resource with
     * arguments. It becomes text only when bound or read through getPostDetail, using a Context
     * supplied at that time.
     */
    private StringAttributeData postDetail;
    /**
     * Style for this instance, starting as defaultStyle. bind compares it with the style tag
     * stored on the view to decide whether to reapply it.
     */
    private Style style;
    /**
     * defaultStyle is built once in the static block and shared by every instance.
     * defaultStyleReference caches a separate default built by withDefaultStyle; the garbage
     * collector may clear it, and it is then rebuilt on next use.
     */
    private static final Style defaultStyle;
    private static WeakReference<Style> defaultStyleReference;

    /**
     * Starts with an empty detail holder and no required bits, so every required setter must still
     * run before addTo.
     */
    public SwipeableCommunityViewModel_() {
        this.postDetail = new StringAttributeData();
        this.style = defaultStyle;
    }

    /**
     * Folds each field in with the usual 31 multiplier, counting lifecycle callbacks only as
     * present (1) or absent (0). For example, if super.hashCode() is h and only onBind is set, the
     * first step gives 31*h + 1 and each later null field multiplies the running value by 31.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.mainMediaUrl != null ? this.mainMediaUrl.hashCode() : 0);
        result = 31 * result + (this.typeName != null ? this.typeName.hashCode() : 0);
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.regularPrice != null ? this.regularPrice.hashCode() : 0);
        result = 31 * result + (this.ctaBtnText != null ? this.ctaBtnText.hashCode() : 0);
        result = 31 * result + (this.keyedClickListener_KeyedListener != null ? this.keyedClickListener_KeyedListener.hashCode() : 0);
        result = 31 * result + (this.btnBuyNowKeyedOnClickListener_KeyedListener != null ? this.btnBuyNowKeyedOnClickListener_KeyedListener.hashCode() : 0);
        result = 31 * result + (this.postDetail != null ? this.postDetail.hashCode() : 0);
        result = 31 * result + (this.style != null ? this.style.hashCode() : 0);
        return result;
    }

    /**
     * Runs the base registration and debug checks first. It then throws IllegalStateException
     * naming the first missing value in the order price, type name, title, media URL, button text,
     * detail, so a model missing several values reports only the first.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        if (!this.requiredFields.get(3)) {
            throw new IllegalStateException("A value is required for setPostRegularPrice");
        } else if (!this.requiredFields.get(1)) {
            throw new IllegalStateException("A value is required for setPostTypeName");
        } else if (!this.requiredFields.get(2)) {
            throw new IllegalStateException("A value is required for setPostTitle");
        } else if (!this.requiredFields.get(0)) {
            throw new IllegalStateException("A value is required for setPostMainMediaUrl");
        } else if (!this.requiredFields.get(4)) {
            throw new IllegalStateException("A value is required for setCtaBtnText");
        } else if (!this.requiredFields.get(7)) {
            throw new IllegalStateException("A value is required for setPostDetail");
        }
    }

    /**
     * There is no layout resource: the view is built in code by buildView, so any path that asks
     * for a layout fails here.
     */
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Agrees with hashCode: values are compared one by one, null matches only null, and callbacks
     * count as equal when both are set or both are unset.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SwipeableCommunityViewModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            SwipeableCommunityViewModel_ that = (SwipeableCommunityViewModel_)o;
            if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                // Each labelled block leaves early on a match and otherwise falls through to
                // return false.
                mainMediaUrlMatches: {
                    if (this.mainMediaUrl != null) {
                        if (this.mainMediaUrl.equals(that.mainMediaUrl)) {
                            break mainMediaUrlMatches;
                        }
                    } else if (that.mainMediaUrl == null) {
                        break mainMediaUrlMatches;
                    }

                    return false;
                }

                typeNameMatches: {
                    if (this.typeName != null) {
                        if (this.typeName.equals(that.typeName)) {
                            break typeNameMatches;
                        }
                    } else if (that.typeName == null) {
                        break typeNameMatches;
                    }

                    return false;
                }

                titleMatches: {
                    if (this.title != null) {
                        if (this.title.equals(that.title)) {
                            break titleMatches;
                        }
                    } else if (that.title == null) {
                        break titleMatches;
                    }

                    return false;
                }

                regularPriceMatches: {
                    if (this.regularPrice != null) {
                        if (this.regularPrice.equals(that.regularPrice)) {
                            break regularPriceMatches;
                        }
                    } else if (that.regularPrice == null) {
                        break regularPriceMatches;
                    }

                    return false;
                }

                ctaBtnTextMatches: {
                    if (this.ctaBtnText != null) {
                        if (this.ctaBtnText.equals(that.ctaBtnText)) {
                            break ctaBtnTextMatches;
                        }
                    } else if (that.ctaBtnText == null) {
                        break ctaBtnTextMatches;
                    }

                    return false;
                }

                keyedClickListenerMatches: {
                    if (this.keyedClickListener_KeyedListener != null) {
                        if (this.keyedClickListener_KeyedListener.equals(that.keyedClickListener_KeyedListener)) {
                            break keyedClickListenerMatches;
                        }
                    } else if (that.keyedClickListener_KeyedListener == null) {
                        break keyedClickListenerMatches;
                    }

                    return false;
                }

                btnBuyNowListenerMatches: {
                    if (this.btnBuyNowKeyedOnClickListener_KeyedListener != null) {
                        if (this.btnBuyNowKeyedOnClickListener_KeyedListener.equals(that.btnBuyNowKeyedOnClickListener_KeyedListener)) {
                            break btnBuyNowListenerMatches;
                        }
                    } else if (that.btnBuyNowKeyedOnClickListener_KeyedListener == null) {
                        break btnBuyNowListenerMatches;
                    }

                    return false;
                }

                // postDetail and style follow the same rule of null matching only null, using
                // their own equals.
                if (this.postDetail != null) {
                    if (!this.postDetail.equals(that.postDetail)) {
                        return false;
                    }
                } else if (that.postDetail != null) {
                    return false;
                }

                if (this.style != null) {
                    if (!this.style.equals(that.style)) {
                        return false;
                    }
                } else if (that.style != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Returns the constant 0, and getViewType defers to it, so this model supplies no view type of
     * its own.
     */
    protected int getDefaultViewType() {
        return 0;
    }

    @Override
    protected int getViewType() {
        return this.getDefaultViewType();
    }

    /**
     * Each id overload delegates to the base model and returns this, so a chain keeps the concrete
     * model type.
     */
    public SwipeableCommunityViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public SwipeableCommunityViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public SwipeableCommunityViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    public SwipeableCommunityViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    public SwipeableCommunityViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public SwipeableCommunityViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Rejects null before touching any state, then marks bit 0, lets the base model vet the change
     * through onMutation, and only then stores the value. The other required string setters below
     * follow the same steps with bits 1 to 4.
     */
    public SwipeableCommunityViewModel_ postMainMediaUrl(@NotNull(
            exception = Exception.class,
            value = ""
    ) String postMainMediaUrl) {
        if (postMainMediaUrl == null) {
            throw new IllegalArgumentException("postMainMediaUrl cannot be null");
        } else {
            this.requiredFields.set(0);
            this.onMutation();
            this.mainMediaUrl = postMainMediaUrl;
            return this;
        }
    }

    /**
     * Getters return the stored value, which is null until the matching setter runs or after
     * reset.
     */
    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public String postMainMediaUrl() {
        return this.mainMediaUrl;
    }

    public SwipeableCommunityViewModel_ postTypeName(@NotNull(
            exception = Exception.class,
            value = ""
    ) String postTypeName) {
        if (postTypeName == null) {
            throw new IllegalArgumentException("postTypeName cannot be null");
        } else {
            this.requiredFields.set(1);
            this.onMutation();
            this.typeName = postTypeName;
            return this;
        }
    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public String postTypeName() {
        return this.typeName;
    }

    public SwipeableCommunityViewModel_ postTitle(@NotNull(
            exception = Exception.class,
            value = ""
    ) String postTitle) {
        if (postTitle == null) {
            throw new IllegalArgumentException("postTitle cannot be null");
        } else {
            this.requiredFields.set(2);
            this.onMutation();
            this.title = postTitle;
            return this;
        }
    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public String postTitle() {
        return this.title;
    }

    public SwipeableCommunityViewModel_ postRegularPrice(@NotNull(
            exception = Exception.class,
            value = ""
    ) String postRegularPrice) {
        if (postRegularPrice == null) {
            throw new IllegalArgumentException("postRegularPrice cannot be null");
        } else {
            this.requiredFields.set(3);
            this.onMutation();
            this.regularPrice = postRegularPrice;
            return this;
        }
    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public String postRegularPrice() {
        return this.regularPrice;
    }

    public SwipeableCommunityViewModel_ ctaBtnText(@NotNull(
            exception = Exception.class,
            value = ""
    ) String ctaBtnText) {
        if (ctaBtnText == null) {
            throw new IllegalArgumentException("ctaBtnText cannot be null");
        } else {
            this.requiredFields.set(4);
            this.onMutation();
            this.ctaBtnText = ctaBtnText;
            return this;
        }
    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public String ctaBtnText() {
        return this.ctaBtnText;
    }

    /**
     * Optional: null is accepted and clears the handler, and no required bit is set.
     */
    public SwipeableCommunityViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> keyedOnClickListener) {
        this.onMutation();
        this.keyedClickListener_KeyedListener = keyedOnClickListener;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, android.view.View.OnClickListener> keyedOnClickListener() {
        return this.keyedClickListener_KeyedListener;
    }

    public SwipeableCommunityViewModel_ btnBuyNowKeyedOnClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> btnBuyNowKeyedOnClickListener) {
        this.onMutation();
        this.btnBuyNowKeyedOnClickListener_KeyedListener = btnBuyNowKeyedOnClickListener;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, android.view.View.OnClickListener> btnBuyNowKeyedOnClickListener() {
        return this.btnBuyNowKeyedOnClickListener_KeyedListener;
    }

    /**
     * Marks bit 7 and replaces any earlier detail value, whether plain text or resource. Null is
     * rejected with IllegalArgumentException.
     */
    public SwipeableCommunityViewModel_ postDetail(@NonNull CharSequence charSequence) {
        this.onMutation();
        this.requiredFields.set(7);
        if (charSequence == null) {
            throw new IllegalArgumentException("postDetail cannot be null");
        } else {
            this.postDetail.setValue(charSequence);
            return this;
        }
    }

    /**
     * Stores only the resource id; the text is looked up from the view's Context when bound.
     */
    public SwipeableCommunityViewModel_ postDetail(@StringRes int stringRes) {
        this.onMutation();
        this.requiredFields.set(7);
        this.postDetail.setValue(stringRes);
        return this;
    }

    public SwipeableCommunityViewModel_ postDetail(@StringRes int stringRes, Object... formatArgs) {
        this.onMutation();
        this.requiredFields.set(7);
        this.postDetail.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * Plural form: quantity selects the plural variant and formatArgs fill it in once a Context is
     * available. For example, quantity 1 and quantity 5 can yield different strings from the same
     * pluralRes.
     */
    public SwipeableCommunityViewModel_ postDetailQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        this.onMutation();
        this.requiredFields.set(7);
        this.postDetail.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the stored detail with the given Context, the same conversion bind uses.
     */
    public CharSequence getPostDetail(Context context) {
        return this.postDetail.toString(context);
    }

    public SwipeableCommunityViewModel_ spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public SwipeableCommunityViewModel_ onBind(OnModelBoundListener<SwipeableCommunityViewModel_, SwipeableCommunityView> onModelBoundListener_epoxyGeneratedModel) {
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    public SwipeableCommunityViewModel_ onUnbind(OnModelUnboundListener<SwipeableCommunityViewModel_, SwipeableCommunityView> onModelUnboundListener_epoxyGeneratedModel) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    public SwipeableCommunityViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SwipeableCommunityViewModel_, SwipeableCommunityView> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }

    public SwipeableCommunityViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SwipeableCommunityViewModel_, SwipeableCommunityView> onModelVisibilityChangedListener_epoxyGeneratedModel) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
        return this;
    }

    /**
     * Always throws, because a view built in code cannot take a layout resource.
     */
    public SwipeableCommunityViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public SwipeableCommunityViewModel_ show() {
        super.show();
        return this;
    }

    public SwipeableCommunityViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public SwipeableCommunityViewModel_ hide() {
        super.hide();
        return this;
    }

    public SwipeableCommunityViewModel_ style(Style style) {
        this.onMutation();
        this.style = style;
        return this;
    }

    /**
     * Reuses the cached default while the weak reference still holds it; otherwise builds a new
     * default and caches it weakly. Either way the result goes through style(), which records a
     * mutation.
     */
    public SwipeableCommunityViewModel_ withDefaultStyle() {
        Style baseStyle = defaultStyleReference != null ? (Style)defaultStyleReference.get() : null;
        if (baseStyle == null) {
            baseStyle = (new SwipeableCommunityViewStyleApplier.StyleBuilder()).addDefault().build();
            defaultStyleReference = new WeakReference<>(baseStyle);
        }

        return this.style((Style)baseStyle);
    }

    /**
     * Starts the builder from the default attributes, lets the callback add or override
     * attributes, and stores the result as this model's style. The callback is invoked directly,
     * so it must not be null.
     */
    public SwipeableCommunityViewModel_ styleBuilder(StyleBuilderCallback<SwipeableCommunityViewStyleApplier.StyleBuilder> styleBuilderCallback) {
        SwipeableCommunityViewStyleApplier.StyleBuilder styleBuilder = new SwipeableCommunityViewStyleApplier.StyleBuilder();
        styleBuilderCallback.buildStyle(styleBuilder.addDefault());
        return this.style(styleBuilder.build());
    }

    /**
     * Restores the constructor's state: callbacks and values null, all required bits cleared, a
     * fresh detail holder and the shared defaultStyle. super.reset then clears the base model's
     * own state.
     */
    public SwipeableCommunityViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.requiredFields.clear();
        this.mainMediaUrl = null;
        this.typeName = null;
        this.title = null;
        this.regularPrice = null;
        this.ctaBtnText = null;
        this.keyedClickListener_KeyedListener = null;
        this.btnBuyNowKeyedOnClickListener_KeyedListener = null;
        this.postDetail = new StringAttributeData();
        this.style = defaultStyle;
        super.reset();
        return this;
    }

    /**
     * Full bind, used when there is no previous model to diff against. The style is handled first,
     * then every value is pushed without comparison, including null for unset optional listeners.
     */
    public void bind(SwipeableCommunityView object) {
        // The applied style is stored as a tag on the view, so a recycled view that already
        // carries an equal style is not restyled.
        if (!Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
            (new SwipeableCommunityViewStyleApplier(object)).apply(this.style);
            object.setTag(R.id.epoxy_saved_view_style, this.style);
        }

        super.bind(object);
        object.setPostRegularPrice(this.regularPrice);
        object.setPostTypeName(this.typeName);
        object.setPostTitle(this.title);
        object.setKeyedOnClickListener(this.keyedClickListener_KeyedListener);
        object.setBtnBuyNowKeyedOnClickListener(this.btnBuyNowKeyedOnClickListener_KeyedListener);
        object.setPostMainMediaUrl(this.mainMediaUrl);
        object.setCtaBtnText(this.ctaBtnText);
        // Detail is resolved with the view's own Context at this point.
        object.setPostDetail(this.postDetail.toString(object.getContext()));
    }

    /**
     * Diff bind: when the view last showed another SwipeableCommunityViewModel_, only values that
     * differ from that model are pushed. Any other previous model falls back to the full bind.
     */
    public void bind(SwipeableCommunityView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SwipeableCommunityViewModel_)) {
            this.bind(object);
        } else {
            SwipeableCommunityViewModel_ that = (SwipeableCommunityViewModel_)previousModel;
            // Compares with the previous model's style rather than the view tag, and updates the
            // tag whenever it restyles.
            if (!Objects.equals(this.style, that.style)) {
                (new SwipeableCommunityViewStyleApplier(object)).apply(this.style);
                object.setTag(R.id.epoxy_saved_view_style, this.style);
            }

            super.bind(object);
            // Each block calls the setter only when the values differ, with null matching only
            // null. For example, previous title "Sale" and new title "Sale" skip setPostTitle,
            // while a new null after "Sale" passes null to it.
            if (this.regularPrice != null) {
                if (!this.regularPrice.equals(that.regularPrice)) {
                    object.setPostRegularPrice(this.regularPrice);
                }
            } else if (that.regularPrice != null) {
                object.setPostRegularPrice(this.regularPrice);
            }

            if (this.typeName != null) {
                if (!this.typeName.equals(that.typeName)) {
                    object.setPostTypeName(this.typeName);
                }
            } else if (that.typeName != null) {
                object.setPostTypeName(this.typeName);
            }

            if (this.title != null) {
                if (!this.title.equals(that.title)) {
                    object.setPostTitle(this.title);
                }
            } else if (that.title != null) {
                object.setPostTitle(this.title);
            }

            if (this.keyedClickListener_KeyedListener != null) {
                if (!this.keyedClickListener_KeyedListener.equals(that.keyedClickListener_KeyedListener)) {
                    object.setKeyedOnClickListener(this.keyedClickListener_KeyedListener);
                }
            } else if (that.keyedClickListener_KeyedListener != null) {
                object.setKeyedOnClickListener(this.keyedClickListener_KeyedListener);
            }

            if (this.btnBuyNowKeyedOnClickListener_KeyedListener != null) {
                if (!this.btnBuyNowKeyedOnClickListener_KeyedListener.equals(that.btnBuyNowKeyedOnClickListener_KeyedListener)) {
                    object.setBtnBuyNowKeyedOnClickListener(this.btnBuyNowKeyedOnClickListener_KeyedListener);
                }
            } else if (that.btnBuyNowKeyedOnClickListener_KeyedListener != null) {
                object.setBtnBuyNowKeyedOnClickListener(this.btnBuyNowKeyedOnClickListener_KeyedListener);
            }

            if (this.mainMediaUrl != null) {
                if (!this.mainMediaUrl.equals(that.mainMediaUrl)) {
                    object.setPostMainMediaUrl(this.mainMediaUrl);
                }
            } else if (that.mainMediaUrl != null) {
                object.setPostMainMediaUrl(this.mainMediaUrl);
            }

            if (this.ctaBtnText != null) {
                if (!this.ctaBtnText.equals(that.ctaBtnText)) {
                    object.setCtaBtnText(this.ctaBtnText);
                }
            } else if (that.ctaBtnText != null) {
                object.setCtaBtnText(this.ctaBtnText);
            }

            if (this.postDetail != null) {
                if (!this.postDetail.equals(that.postDetail)) {
                    object.setPostDetail(this.postDetail.toString(object.getContext()));
                }
            } else if (that.postDetail != null) {
                object.setPostDetail(this.postDetail.toString(object.getContext()));
            }

        }
    }

    /**
     * Runs the unbind callback, if set, before clearing both click handlers, so the view no longer
     * calls this model's handlers once it is detached.
     */
    public void unbind(SwipeableCommunityView object) {
        super.unbind(object);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }

        object.setKeyedOnClickListener(null);
        object.setBtnBuyNowKeyedOnClickListener(null);
    }

    /**
     * The model's own callback runs before the base class handling and receives the same state
     * value.
     */
    public void onVisibilityStateChanged(int visibilityState, SwipeableCommunityView object) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Percentages and pixel sizes go unchanged to the callback first, then to the base class.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SwipeableCommunityView object) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Creates the view in code with the parent's Context. -2 is
     * ViewGroup.LayoutParams.WRAP_CONTENT, so the card wraps its content in both directions, and
     * MarginLayoutParams allows margins to be set on it.
     */
    public SwipeableCommunityView buildView(ViewGroup parent) {
        SwipeableCommunityView swipeableCommunityView = new SwipeableCommunityView(parent.getContext());
        swipeableCommunityView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return swipeableCommunityView;
    }

    /**
     * Static accessors for the background style check in handlePreBind, which runs inside an
     * anonymous Runnable.
     */
    static Style getModelStyle(SwipeableCommunityViewModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    /**
     * The base check first confirms the model has not changed since it was added to the
     * controller. The style check is then queued only when this model's style differs from the one
     * tagged on the view, and position is captured for the error message.
     */
    public void handlePreBind(final EpoxyViewHolder holder, final SwipeableCommunityView view, final int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        if (!Objects.equals(this.style, view.getTag(R.id.epoxy_saved_view_style))) {
            // Check off the main thread that the model's style sets the same attributes as the default style
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new SwipeableCommunityViewStyleApplier(view), SwipeableCommunityViewModel_.getModelStyle(SwipeableCommunityViewModel_.this), SwipeableCommunityViewModel_.getDefaultStyle());
                    } catch (AssertionError e) {
                        // An assertion failure becomes an IllegalStateException carrying the
                        // adapter position, thrown on the pool thread rather than the binding
                        // thread.
                        throw new IllegalStateException("SwipeableCommunityViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }

                }
            });
        }

    }

    /**
     * The bound callback runs after bind, so it sees a fully set view. The mutation check that
     * follows catches changes made to the model during bind or by the callback.
     */
    public void handlePostBind(SwipeableCommunityView object, int position) {
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    static {
        // Built once when the class loads, from the default attributes, before any constructor or
        // reset copies it into an instance.
        defaultStyle = (new SwipeableCommunityViewStyleApplier.StyleBuilder()).addDefault().build();
    }
}
