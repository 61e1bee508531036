/*
 * Epoxy model for a GratusClubMyRewardView built in code: it stores the reward's image URL, texts,
 * button appearance, click listener, callbacks and Paris style, and copies them onto a view when
 * Epoxy binds it. Every setter calls onMutation so Epoxy can notice changes after the model is
 * added, and three text fields are required, tracked in a bit set that addTo checks. equals and
 * hashCode cover the displayed values and the style so Epoxy's diffing can tell models apart, and
 * bind with a previous model pushes only the values that differ.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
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

public class GratusClubMyRewardViewModel_ extends EpoxyModel<GratusClubMyRewardView>
        implements GeneratedModel<GratusClubMyRewardView>, GratusClubMyRewardViewModelBuilder {
    /**
     * Built once for the class from the view's default style. New models and reset both start from
     * this instance.
     */
    private static final Style DEFAULT_STYLE = new GratusClubMyRewardViewStyleApplier.StyleBuilder().addDefault().build();
    /**
     * Held weakly for withDefaultStyle. It is built separately from DEFAULT_STYLE and is rebuilt
     * whenever the reference has been cleared.
     */
    private static WeakReference<Style> cachedDefaultStyle;
    /**
     * Bits 1, 2 and 3 record that itemTypeName, expiryDate and buttonText were set; no other bit
     * is used, and reset clears them all.
     */
    private final BitSet requiredFieldsSet = new BitSet(10);
    private OnModelBoundListener<GratusClubMyRewardViewModel_, GratusClubMyRewardView> onBindListener;
    private OnModelUnboundListener<GratusClubMyRewardViewModel_, GratusClubMyRewardView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<GratusClubMyRewardViewModel_, GratusClubMyRewardView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<GratusClubMyRewardViewModel_, GratusClubMyRewardView> onVisibilityChangedListener;
    @Nullable(value = "")
    private String imageUrl = null;

    /**
     * This string and the next two are required: each stays null until its setter runs, and addTo
     * rejects the model if that never happened.
     */
    @NotNull(value = "", exception = Exception.class)
    private String itemTypeName;

    @NotNull(value = "", exception = Exception.class)
    private String expiryDate;

    @NotNull(value = "", exception = Exception.class)
    private String buttonText;

    /**
     * Resource ids default to 0 and are passed to the view as they are, so equality compares the
     * ids rather than the resolved colour or drawable.
     */
    @ColorRes
    private int buttonTextColor = 0;

    @DrawableRes
    private int buttonTextBackground = 0;

    private boolean buttonIsEnabled = false;

    private int buttonVisibility = 0;

    /**
     * Compared with its own equals in equals and in bind with a previous model, unlike the bind
     * callbacks, which only count for being set.
     */
    @Nullable(value = "")
    private KeyedListener<?, View.OnClickListener> keyedOnButtonClickListener = null;

    private Style style = DEFAULT_STYLE;

    /**
     * styleOf and defaultStyle hand the model's style and the shared default to the background
     * attribute check in handlePreBind.
     */
    static Style styleOf(GratusClubMyRewardViewModel_ model) {
        return model.style;
    }

    static Style defaultStyle() {
        return DEFAULT_STYLE;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Runs after the model is added and checks buttonText, then expiryDate, then itemTypeName.
        // For example, with only buttonText and expiryDate set, the bits are {2, 3}, the first two
        // checks pass and the third throws the itemTypeName message.
        if (!requiredFieldsSet.get(3)) {
            throw new IllegalStateException("A value is required for setButtonText");
        }
        if (!requiredFieldsSet.get(2)) {
            throw new IllegalStateException("A value is required for setExpiryDate");
        }
        if (!requiredFieldsSet.get(1)) {
            throw new IllegalStateException("A value is required for setItemTypeName");
        }
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // Views come from buildView rather than a layout resource, so this method and layout both
        // throw.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GratusClubMyRewardViewModel_)) return false;
        // The base EpoxyModel state must match before the fields of this class are compared.
        if (!super.equals(o)) return false;
        GratusClubMyRewardViewModel_ that = (GratusClubMyRewardViewModel_) o;
        // Listeners count only as present or absent. Two models with different non-null onBind
        // lambdas still compare equal, so replacing one callback with another is not seen as a
        // change.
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
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null) {
            return false;
        }
        if (expiryDate != null ? !expiryDate.equals(that.expiryDate) : that.expiryDate != null) {
            return false;
        }
        if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
            return false;
        }
        if (buttonTextColor != that.buttonTextColor) {
            return false;
        }
        if (buttonTextBackground != that.buttonTextBackground) {
            return false;
        }
        if (buttonIsEnabled != that.buttonIsEnabled) {
            return false;
        }
        if (buttonVisibility != that.buttonVisibility) {
            return false;
        }
        if (keyedOnButtonClickListener != null ? !keyedOnButtonClickListener.equals(that.keyedOnButtonClickListener) : that.keyedOnButtonClickListener != null) {
            return false;
        }
        return style != null ? style.equals(that.style) : that.style == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: listeners add 1 or 0, strings and objects add their hashCode, and ints
        // add directly. Each step multiplies by 31, so the order of fields affects the result.
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (itemTypeName != null ? itemTypeName.hashCode() : 0);
        result = 31 * result + (expiryDate != null ? expiryDate.hashCode() : 0);
        result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
        result = 31 * result + buttonTextColor;
        result = 31 * result + buttonTextBackground;
        result = 31 * result + (buttonIsEnabled ? 1 : 0);
        result = 31 * result + buttonVisibility;
        result = 31 * result + (keyedOnButtonClickListener != null ? keyedOnButtonClickListener.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the displayed values and the style but no callbacks, then appends the base model's
        // text.
        return "GratusClubMyRewardViewModel_{" +
                "imageUrl_String=" + imageUrl +
                ", itemTypeName_String=" + itemTypeName +
                ", expiryDate_String=" + expiryDate +
                ", buttonText_String=" + buttonText +
                ", buttonTextColor_Int=" + buttonTextColor +
                ", buttonTextBackground_Int=" + buttonTextBackground +
                ", buttonIsEnabled_Boolean=" + buttonIsEnabled +
                ", buttonVisibility_Int=" + buttonVisibility +
                ", keyedOnButtonClickListener_KeyedListener=" + keyedOnButtonClickListener +
                ", style=" + style +
                "}" + super.toString();
    }

    @Override
    public GratusClubMyRewardView buildView(ViewGroup parent) {
        // Created from the parent's context, with WRAP_CONTENT in both directions so the view
        // sizes itself to its content inside the parent.
        GratusClubMyRewardView view = new GratusClubMyRewardView(parent.getContext());

        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return view;
    }

    @Override
    public GratusClubMyRewardViewModel_ buttonIsEnabled(boolean buttonIsEnabled) {
        // As in every setter, onMutation runs before the field changes, so Epoxy sees the mutation
        // of a model that may already have been added.
        onMutation();
        this.buttonIsEnabled = buttonIsEnabled;
        return this;
    }

    public boolean buttonIsEnabled() {
        return buttonIsEnabled;
    }


    @Override
    public GratusClubMyRewardViewModel_ buttonText(@NotNull(value = "", exception = Exception.class) String buttonText) {
        // Required setters reject null at once and mark their bit before storing the value. addTo
        // checks the bit, not the field.
        if (buttonText == null) {
            throw new IllegalArgumentException("buttonText cannot be null");
        }
        requiredFieldsSet.set(3);
        onMutation();
        this.buttonText = buttonText;
        return this;
    }

    @NotNull(value = "", exception = Exception.class)
    public String buttonText() {
        return buttonText;
    }

    @Override
    public GratusClubMyRewardViewModel_ buttonTextBackground(@DrawableRes int buttonTextBackground) {
        onMutation();
        this.buttonTextBackground = buttonTextBackground;
        return this;
    }

    @DrawableRes
    public int buttonTextBackground() {
        return buttonTextBackground;
    }

    @Override
    public GratusClubMyRewardViewModel_ buttonTextColor(@ColorRes int buttonTextColor) {
        onMutation();
        this.buttonTextColor = buttonTextColor;
        return this;
    }

    @ColorRes
    public int buttonTextColor() {
        return buttonTextColor;
    }


    @Override
    public GratusClubMyRewardViewModel_ buttonVisibility(int buttonVisibility) {
        onMutation();
        this.buttonVisibility = buttonVisibility;
        return this;
    }

    public int buttonVisibility() {
        return buttonVisibility;
    }


    @Override
    public GratusClubMyRewardViewModel_ expiryDate(@NotNull(value = "", exception = Exception.class) String expiryDate) {
        if (expiryDate == null) {
            throw new IllegalArgumentException("expiryDate cannot be null");
        }
        requiredFieldsSet.set(2);
        onMutation();
        this.expiryDate = expiryDate;
        return this;
    }
    @NotNull(value = "", exception = Exception.class)
    public String expiryDate() {
        return expiryDate;
    }
    @Override
    public void handlePostBind(final GratusClubMyRewardView object, int position) {
        // The bind callback runs first, and the check that follows confirms the callback did not
        // mutate this model.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final GratusClubMyRewardView object,
                                 final int position) {
        // Runs before bind and fails if the model changed after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // The attribute check only runs when the view does not already carry this style, which is
        // exactly when bind is about to apply it.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            // The comparison runs on the shared AsyncTask thread pool, off the bind path. An
            // invalid style therefore surfaces as an exception on a pool thread rather than in
            // this call.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Compares the model's style against the default through an applier for
                        // this view. An assertion failure is rethrown with the position; at
                        // position 4, for example, the message reads "model at position 4 has an
                        // invalid style" followed by the details.
                        StyleApplierUtils.Companion.assertSameAttributes(new GratusClubMyRewardViewStyleApplier(object), styleOf(GratusClubMyRewardViewModel_.this), defaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("GratusClubMyRewardViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public GratusClubMyRewardViewModel_ hide() {
        // show and hide only narrow the return type, so chaining keeps the generated model type.
        super.hide();
        return this;
    }

    /**
     * Optional: null is accepted, sets no required bit, and is passed to the view as it is.
     */
    @Override
    public GratusClubMyRewardViewModel_ imageUrl(@Nullable(value = "") String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @Nullable(value = "")
    public String imageUrl() {
        return imageUrl;
    }
    @Override
    public GratusClubMyRewardViewModel_ itemTypeName(@NotNull(value = "", exception = Exception.class) String itemTypeName) {
        if (itemTypeName == null) {
            throw new IllegalArgumentException("itemTypeName cannot be null");
        }
        requiredFieldsSet.set(1);
        onMutation();
        this.itemTypeName = itemTypeName;
        return this;
    }

    @NotNull(value = "", exception = Exception.class)
    public String itemTypeName() {
        return itemTypeName;
    }
    @Override
    public GratusClubMyRewardViewModel_ keyedOnButtonClickListener(@Nullable(value = "") KeyedListener<?, View.OnClickListener> keyedOnButtonClickListener) {
        onMutation();
        this.keyedOnButtonClickListener = keyedOnButtonClickListener;
        return this;
    }

    @Nullable(value = "")
    public KeyedListener<?, View.OnClickListener> keyedOnButtonClickListener() {
        return keyedOnButtonClickListener;
    }
    @Override
    public GratusClubMyRewardViewModel_ layout(@LayoutRes int layoutRes) {
        // Rejected for the same reason as getDefaultLayout: the view is only ever built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public GratusClubMyRewardViewModel_ onBind(OnModelBoundListener<GratusClubMyRewardViewModel_, GratusClubMyRewardView> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public GratusClubMyRewardViewModel_ onUnbind(OnModelUnboundListener<GratusClubMyRewardViewModel_, GratusClubMyRewardView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public GratusClubMyRewardViewModel_ reset() {
        // Puts every field back to its declared default and clears the required bits, so addTo
        // demands the three strings again. It restores DEFAULT_STYLE and only then resets the base
        // model.
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        requiredFieldsSet.clear();
        this.imageUrl = null;




        this.itemTypeName = null;




        this.expiryDate = null;




        this.buttonText = null;








        this.buttonTextColor = 0;


        this.buttonTextBackground = 0;


        this.buttonIsEnabled = false;


        this.buttonVisibility = 0;


        this.keyedOnButtonClickListener = null;

        this.style = DEFAULT_STYLE;
        super.reset();
        return this;
    }
    @Override
    public GratusClubMyRewardViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    @Override
    public GratusClubMyRewardViewModel_ styleBuilder(StyleBuilderCallback<GratusClubMyRewardViewStyleApplier.StyleBuilder> builderCallback) {
        // A fresh builder receives the default first and the callback adds to it. The built style
        // is stored through style, so onMutation runs as it does for any setter.
        GratusClubMyRewardViewStyleApplier.StyleBuilder builder = new GratusClubMyRewardViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    @Override
    public void unbind(GratusClubMyRewardView object) {
        // After the base unbind and the callback, the view's image URL and click listener are
        // cleared so a recycled view keeps neither; other values stay on the view until the next
        // bind.
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        object.setImageUrl(null);
        object.setKeyedOnButtonClickListener(null);
    }

    @Override
    public GratusClubMyRewardViewModel_ withDefaultStyle() {
        // Reuses the cached style while it is still reachable; otherwise it builds a new one and
        // caches it weakly. Either way the style is set through style and counts as a mutation.
        Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
        if (style == null) {
            style = new GratusClubMyRewardViewStyleApplier.StyleBuilder().addDefault().build();
            cachedDefaultStyle = new WeakReference<>(style);
        }

        return style(style);
    }

    @Override
    public void bind(GratusClubMyRewardView object) {
        // The applied style is stored in a view tag, so a recycled view already showing an equal
        // style is not styled again.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new GratusClubMyRewardViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        // Every property is pushed regardless of what the view currently shows; the overload with
        // a previous model is the partial path.
        object.setImageUrl(imageUrl);
        object.setButtonText(buttonText);
        object.setButtonVisibility(buttonVisibility);
        object.setExpiryDate(expiryDate);
        object.setButtonTextColor(buttonTextColor);
        object.setItemTypeName(itemTypeName);
        object.setKeyedOnButtonClickListener(keyedOnButtonClickListener);
        object.setButtonTextBackground(buttonTextBackground);
        object.setButtonIsEnabled(buttonIsEnabled);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GratusClubMyRewardView object) {
        // The model's callback runs before the base class handles the change;
        // onVisibilityStateChanged follows the same order.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GratusClubMyRewardView object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public GratusClubMyRewardViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public GratusClubMyRewardViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GratusClubMyRewardViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GratusClubMyRewardViewModel_, GratusClubMyRewardView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public GratusClubMyRewardViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GratusClubMyRewardViewModel_, GratusClubMyRewardView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public GratusClubMyRewardViewModel_ id(long id) {
        // The id overloads delegate unchanged and return this model's type so chaining keeps
        // working.
        super.id(id);
        return this;
    }

    @Override
    public GratusClubMyRewardViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GratusClubMyRewardViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GratusClubMyRewardViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void bind(GratusClubMyRewardView object, EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to compare against, so the full
        // bind runs instead.
        if (!(previousModel instanceof GratusClubMyRewardViewModel_)) {
            bind(object);
            return;
        }
        GratusClubMyRewardViewModel_ that = (GratusClubMyRewardViewModel_) previousModel;
        // Here the style is compared with the previous model's style rather than the view tag, and
        // the tag is refreshed whenever the style is applied.
        if (!Objects.equals(style, that.style)) {
            new GratusClubMyRewardViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        // Each value is set only if it differs from the previous model. For example, if only
        // buttonTextColor changed from one colour id to another, setButtonTextColor is the only
        // setter called.
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            object.setImageUrl(imageUrl);
        }
        if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
            object.setButtonText(buttonText);
        }
        if (buttonVisibility != that.buttonVisibility) {
            object.setButtonVisibility(buttonVisibility);
        }
        if (expiryDate != null ? !expiryDate.equals(that.expiryDate) : that.expiryDate != null) {
            object.setExpiryDate(expiryDate);
        }
        if (buttonTextColor != that.buttonTextColor) {
            object.setButtonTextColor(buttonTextColor);
        }
        if (itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null) {
            object.setItemTypeName(itemTypeName);
        }
        if (keyedOnButtonClickListener != null ? !keyedOnButtonClickListener.equals(that.keyedOnButtonClickListener) : that.keyedOnButtonClickListener != null) {
            object.setKeyedOnButtonClickListener(keyedOnButtonClickListener);
        }
        if (buttonTextBackground != that.buttonTextBackground) {
            object.setButtonTextBackground(buttonTextBackground);
        }
        if (buttonIsEnabled != that.buttonIsEnabled) {
            object.setButtonIsEnabled(buttonIsEnabled);
        }
    }

    @Override
    public GratusClubMyRewardViewModel_ id(@androidx.annotation.Nullable CharSequence key, long identifier) {
        super.id(key, identifier);
        return this;
    }

    @Override
    public GratusClubMyRewardViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Forwards the span size callback to EpoxyModel and returns this model for chaining.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public GratusClubMyRewardViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... segmentKeys) {
        super.id(key, segmentKeys);
        return this;
    }
}
