/*
 * Describes one list item for an Epoxy controller and pushes its state onto a
 * ThankYouGroupBuyCommentView that it builds in code. The state is an image URL, a spannable text,
 * a checkbox flag, title, button and hint text, two keyed click handlers and a Paris style.
 * Callers set values through chained setters, each of which calls onMutation before writing its
 * field, and then add the model with addTo. During binding, handlePreBind validates the model and
 * checks the style off the main thread, bind copies state to the view, handlePostBind fires the
 * bound listener, and unbind detaches the click handlers. equals and hashCode cover every field,
 * so Epoxy's diffing can tell when an item must be rebound.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.text.SpannableString;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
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
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * The model is also its own builder, so every setter returns this and calls can be chained.
 */
public class ThankYouGroupBuyCommentViewModel_ extends EpoxyModel<ThankYouGroupBuyCommentView> implements GeneratedModel<ThankYouGroupBuyCommentView>, ThankYouGroupBuyCommentViewModelBuilder {
    /**
     * The four lifecycle listeners are compared in equals and hashCode only by whether they are
     * set. Replacing one non-null listener with another therefore does not make the model differ.
     */
    private OnModelBoundListener<ThankYouGroupBuyCommentViewModel_, ThankYouGroupBuyCommentView> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ThankYouGroupBuyCommentViewModel_, ThankYouGroupBuyCommentView> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ThankYouGroupBuyCommentViewModel_, ThankYouGroupBuyCommentView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ThankYouGroupBuyCommentViewModel_, ThankYouGroupBuyCommentView> onVisibilityChangedListener_epoxyGeneratedModel;
    @Nullable
    private String imageUrl_String = null;
    @Nullable
    private SpannableString spannableString_SpannableString = null;
    /**
     * Defaults to false, and reset restores false.
     */
    private boolean tNCIsChecked_Boolean = false;
    @Nullable
    private KeyedListener<?, kotlin.jvm.functions.Function1<String, kotlin.Unit>> keyedOnSubmitClickListener_KeyedListener = null;
    @Nullable
    private KeyedListener<?, android.view.View.OnClickListener> keyedOnCheckBoxClickListener_KeyedListener = null;
    /**
     * Each text attribute holds either a string resource (optionally with format args or a plural
     * quantity) or a literal CharSequence. It is turned into text only at bind time, using the
     * view's Context, so resource lookups happen when the item is shown.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
    private StringAttributeData buttonText_StringAttributeData = new StringAttributeData(null);
    private StringAttributeData hint_StringAttributeData = new StringAttributeData(null);
    /**
     * Starts at the class-wide default built from the view's companion default style; bind
     * compares it with the style saved on the view to decide whether to reapply.
     */
    private Style style = defaultStyle;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the model is already registered when the debug validation
        // runs.
        addWithDebugValidation(controller);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // No layout resource exists because buildView constructs the view directly.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ThankYouGroupBuyCommentViewModel_)) return false;
        // super.equals covers base-model state such as the id before this class compares its own
        // fields.
        if (!super.equals(o)) return false;
        ThankYouGroupBuyCommentViewModel_ that = (ThankYouGroupBuyCommentViewModel_) o;
        // Listeners count as equal when both are set or both are null; their identity is ignored.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
            return false;
        }
        if (spannableString_SpannableString != null ? !spannableString_SpannableString.equals(that.spannableString_SpannableString) : that.spannableString_SpannableString != null) {
            return false;
        }
        if (tNCIsChecked_Boolean != that.tNCIsChecked_Boolean) {
            return false;
        }
        if (keyedOnSubmitClickListener_KeyedListener != null ? !keyedOnSubmitClickListener_KeyedListener.equals(that.keyedOnSubmitClickListener_KeyedListener) : that.keyedOnSubmitClickListener_KeyedListener != null) {
            return false;
        }
        if (keyedOnCheckBoxClickListener_KeyedListener != null ? !keyedOnCheckBoxClickListener_KeyedListener.equals(that.keyedOnCheckBoxClickListener_KeyedListener) : that.keyedOnCheckBoxClickListener_KeyedListener != null) {
            return false;
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            return false;
        }
        if (buttonText_StringAttributeData != null ? !buttonText_StringAttributeData.equals(that.buttonText_StringAttributeData) : that.buttonText_StringAttributeData != null) {
            return false;
        }
        if (hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null) {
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
    public int hashCode() {
        // Mirrors equals field by field, each step being result = 31 * result + part. Listeners
        // add 1 or 0 each, so two models that equals accepts always hash alike. Intermediate
        // products overflow int and wrap, which is harmless for a hash.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
        result = 31 * result + (spannableString_SpannableString != null ? spannableString_SpannableString.hashCode() : 0);
        result = 31 * result + (tNCIsChecked_Boolean ? 1 : 0);
        result = 31 * result + (keyedOnSubmitClickListener_KeyedListener != null ? keyedOnSubmitClickListener_KeyedListener.hashCode() : 0);
        result = 31 * result + (keyedOnCheckBoxClickListener_KeyedListener != null ? keyedOnCheckBoxClickListener_KeyedListener.hashCode() : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (buttonText_StringAttributeData != null ? buttonText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (hint_StringAttributeData != null ? hint_StringAttributeData.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ThankYouGroupBuyCommentViewModel_{" +
                "imageUrl_String=" + imageUrl_String +
                ", spannableString_SpannableString=" + spannableString_SpannableString +
                ", tNCIsChecked_Boolean=" + tNCIsChecked_Boolean +
                ", keyedOnCheckBoxClickListener_KeyedListener=" + keyedOnCheckBoxClickListener_KeyedListener +
                ", title_StringAttributeData=" + title_StringAttributeData +
                ", buttonText_StringAttributeData=" + buttonText_StringAttributeData +
                ", hint_StringAttributeData=" + hint_StringAttributeData +
                ", style=" + style +
                "}" + super.toString();
    }

    @Override
    public void bind(ThankYouGroupBuyCommentView object) {
        // The last applied style is kept in the view's tag under R.id.epoxy_saved_view_style, so a
        // recycled view that already carries this style skips reapplying it. Objects.equals treats
        // two nulls as equal.
        if (!Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
            new ThankYouGroupBuyCommentViewStyleApplier(object).apply(this.style);
            object.setTag(R.id.epoxy_saved_view_style, this.style);
        }
        // The style is applied before any attribute setter below runs.
        super.bind(object);
        object.setImageUrl(imageUrl_String);
        // Text attributes are resolved here with the view's own Context, so a string resource id
        // becomes its text only now.
        object.setButtonText(buttonText_StringAttributeData.toString(object.getContext()));
        object.setHint(hint_StringAttributeData.toString(object.getContext()));
        object.setTNCIsChecked(tNCIsChecked_Boolean);
        object.setSpannableString(spannableString_SpannableString);
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        object.setKeyedOnCheckBoxClickListener(keyedOnCheckBoxClickListener_KeyedListener);
        object.setKeyedOnSubmitClickListener(keyedOnSubmitClickListener_KeyedListener);
    }

    @Override
    public void bind(ThankYouGroupBuyCommentView object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to diff against, so every attribute is
        // bound in full.
        if (!(previousModel instanceof ThankYouGroupBuyCommentViewModel_)) {
            bind(object);
            return;
        }
        ThankYouGroupBuyCommentViewModel_ that = (ThankYouGroupBuyCommentViewModel_) previousModel;
        // Compares with the previous model's style rather than the view tag, and refreshes the tag
        // only when the style actually changes.
        if (!Objects.equals(this.style, that.style)) {
            new ThankYouGroupBuyCommentViewStyleApplier(object).apply(this.style);
            object.setTag(R.id.epoxy_saved_view_style, this.style);
        }
        super.bind(object);
        // Each attribute is pushed only when it differs from the previous model. For example, if
        // only the hint changed, then only setHint runs and the image, title and listeners stay as
        // already bound.
        if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
            object.setImageUrl(imageUrl_String);
        }
        if (buttonText_StringAttributeData != null ? !buttonText_StringAttributeData.equals(that.buttonText_StringAttributeData) : that.buttonText_StringAttributeData != null) {
            object.setButtonText(buttonText_StringAttributeData.toString(object.getContext()));
        }
        if (hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null) {
            object.setHint(hint_StringAttributeData.toString(object.getContext()));
        }
        if (tNCIsChecked_Boolean != that.tNCIsChecked_Boolean) {
            object.setTNCIsChecked(tNCIsChecked_Boolean);
        }
        if (spannableString_SpannableString != null ? !spannableString_SpannableString.equals(that.spannableString_SpannableString) : that.spannableString_SpannableString != null) {
            object.setSpannableString(spannableString_SpannableString);
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
        // Listeners are compared with equals, so an equal KeyedListener is not re-set on the view.
        if (keyedOnCheckBoxClickListener_KeyedListener != null ? !keyedOnCheckBoxClickListener_KeyedListener.equals(that.keyedOnCheckBoxClickListener_KeyedListener) : that.keyedOnCheckBoxClickListener_KeyedListener != null) {
            object.setKeyedOnCheckBoxClickListener(keyedOnCheckBoxClickListener_KeyedListener);
        }
        if (keyedOnSubmitClickListener_KeyedListener != null ? !keyedOnSubmitClickListener_KeyedListener.equals(that.keyedOnSubmitClickListener_KeyedListener) : that.keyedOnSubmitClickListener_KeyedListener != null) {
            object.setKeyedOnSubmitClickListener(keyedOnSubmitClickListener_KeyedListener);
        }
    }

    @Override
    public ThankYouGroupBuyCommentView buildView(ViewGroup parent) {
        // Built in code with the parent's Context and wrap_content in both directions; any other
        // sizing must come from the style.
        ThankYouGroupBuyCommentView view = new ThankYouGroupBuyCommentView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ id(long id) {
        // The id overloads only forward to EpoxyModel and return this so the builder chain
        // continues.
        super.id(id);
        return this;
    }


    @Override
    public ThankYouGroupBuyCommentViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }


    @Override
    public ThankYouGroupBuyCommentViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }


    @Override
    public ThankYouGroupBuyCommentViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }


    @Override
    public ThankYouGroupBuyCommentViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2s) {
        super.id(key1, key2s);
        return this;
    }


    @Override
    public ThankYouGroupBuyCommentViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ layout(@LayoutRes int layoutRes) {
        // Throws for the same reason as getDefaultLayout: the view is created programmatically.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public void handlePostBind(ThankYouGroupBuyCommentView object, int position) {
        // The user's bound listener runs after bind has pushed all attributes to the view.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Fails if the model's state was changed during bind or by the listener above, because a
        // model must stay unchanged once added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, final ThankYouGroupBuyCommentView object, final int position) {
        // Checks before binding that nothing mutated the model after it was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // Uses the same tag test as bind, so the background check runs only when the style is
        // about to be applied.
        if (!Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
            // Check off the main thread that the style sets the same attributes as the default style
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Compares the attributes set by this style with those set by the default
                        // style. The anonymous Runnable captures object and position as finals and
                        // reads the style field when it runs. An AssertionError is rethrown as
                        // IllegalStateException naming the item position.
                        StyleApplierUtils.Companion.assertSameAttributes(
                                new ThankYouGroupBuyCommentViewStyleApplier(object),
                                style,
                                defaultStyle);
                    } catch (AssertionError e) {
                        throw new IllegalStateException("ThankYouGroupBuyCommentViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void unbind(ThankYouGroupBuyCommentView object) {
        // Notifies the unbind listener first, then detaches both click handlers, so a recycled
        // view does not keep calling this model's handlers.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }

        object.setKeyedOnSubmitClickListener(null);
        object.setKeyedOnCheckBoxClickListener(null);
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ onBind(OnModelBoundListener<ThankYouGroupBuyCommentViewModel_, ThankYouGroupBuyCommentView> onModelBoundListener) {
        // Every setter calls onMutation before writing, so a change to a model that was already
        // added is flagged before the field changes.
        onMutation();
        this.onBindListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }


    @Override
    public ThankYouGroupBuyCommentViewModel_ onUnbind(OnModelUnboundListener<ThankYouGroupBuyCommentViewModel_, ThankYouGroupBuyCommentView> onModelUnboundListener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ThankYouGroupBuyCommentViewModel_, ThankYouGroupBuyCommentView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ThankYouGroupBuyCommentViewModel_, ThankYouGroupBuyCommentView> onModelVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ThankYouGroupBuyCommentView object) {
        // The user's listener sees the new visibility state before the base model handles it.
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }


        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ThankYouGroupBuyCommentView object) {
        // The user's listener is called before the base model with the visible percentages and
        // pixel sizes.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }


        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ reset() {
        // Returns every field to its initial value. The three text attributes get fresh
        // StringAttributeData objects instead of being cleared in place, and style goes back to
        // the static default.
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        this.imageUrl_String = null;
        this.spannableString_SpannableString = null;
        this.tNCIsChecked_Boolean = false;
        this.keyedOnSubmitClickListener_KeyedListener = null;
        this.keyedOnCheckBoxClickListener_KeyedListener = null;
        title_StringAttributeData = new StringAttributeData(null);
        buttonText_StringAttributeData = new StringAttributeData(null);
        hint_StringAttributeData = new StringAttributeData(null);
        style = defaultStyle;
        super.reset();
        return this;
    }

    @Nullable
    public String imageUrl() {
        return imageUrl_String;
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ imageUrl(@Nullable String imageUrl) {
        onMutation();
        this.imageUrl_String = imageUrl;
        return this;
    }

    @Nullable
    public SpannableString spannableString() {
        return spannableString_SpannableString;
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ spannableString(@Nullable SpannableString spannableString) {
        onMutation();
        this.spannableString_SpannableString = spannableString;
        return this;
    }

    public boolean tNCIsChecked() {
        return tNCIsChecked_Boolean;
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ tNCIsChecked(boolean tNCIsChecked) {
        onMutation();
        this.tNCIsChecked_Boolean = tNCIsChecked;
        return this;
    }

    @Nullable
    public KeyedListener<?, kotlin.jvm.functions.Function1<String, kotlin.Unit>> keyedOnSubmitClickListener() {
        return keyedOnSubmitClickListener_KeyedListener;
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ keyedOnSubmitClickListener(@Nullable KeyedListener<?, kotlin.jvm.functions.Function1<String, kotlin.Unit>> keyedOnSubmitClickListener) {
        onMutation();
        this.keyedOnSubmitClickListener_KeyedListener = keyedOnSubmitClickListener;
        return this;
    }

    @Nullable
    public KeyedListener<?, android.view.View.OnClickListener> keyedOnCheckBoxClickListener() {
        return keyedOnCheckBoxClickListener_KeyedListener;
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ keyedOnCheckBoxClickListener(@Nullable KeyedListener<?, android.view.View.OnClickListener> keyedOnCheckBoxClickListener) {
        onMutation();
        this.keyedOnCheckBoxClickListener_KeyedListener = keyedOnCheckBoxClickListener;
        return this;
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ title(@StringRes int titleStringRes) {
        onMutation();
        // Each title overload replaces whatever the previous one stored, so the last call wins.
        title_StringAttributeData.setValue(titleStringRes);
        return this;
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ title(@StringRes int titleStringRes, Object... titleFormatArgs) {
        onMutation();
        title_StringAttributeData.setValue(titleStringRes, titleFormatArgs);
        return this;
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ title(@androidx.annotation.Nullable CharSequence titleCharSequence) {
        onMutation();
        title_StringAttributeData.setValue(titleCharSequence);
        return this;
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ titleQuantityRes(@PluralsRes int titleStringRes, int quantity, Object... titleFormatArgs) {
        onMutation();
        title_StringAttributeData.setValue(titleStringRes, quantity, titleFormatArgs);
        return this;
    }

    @androidx.annotation.Nullable
    public CharSequence getTitle(Context context) {
        // Resolves the stored title with the given Context, the same way bind does with the view's
        // Context.
        return title_StringAttributeData.toString(context);
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ buttonText(@StringRes int buttonTextStringRes) {
        onMutation();
        buttonText_StringAttributeData.setValue(buttonTextStringRes);
        return this;
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ buttonText(@StringRes int buttonTextStringRes, Object... buttonTextFormatArgs) {
        onMutation();
        buttonText_StringAttributeData.setValue(buttonTextStringRes, buttonTextFormatArgs);
        return this;
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ buttonText(@androidx.annotation.Nullable CharSequence buttonTextCharSequence) {
        onMutation();
        buttonText_StringAttributeData.setValue(buttonTextCharSequence);
        return this;
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ buttonTextQuantityRes(@PluralsRes int buttonTextStringRes, int quantity, Object... buttonTextFormatArgs) {
        onMutation();
        buttonText_StringAttributeData.setValue(buttonTextStringRes, quantity, buttonTextFormatArgs);
        return this;
    }

    @androidx.annotation.Nullable
    public CharSequence getButtonText(Context context) {
        return buttonText_StringAttributeData.toString(context);
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ hint(@StringRes int hintStringRes) {
        onMutation();
        hint_StringAttributeData.setValue(hintStringRes);
        return this;
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ hint(@StringRes int hintStringRes, Object... hintFormatArgs) {
        onMutation();
        hint_StringAttributeData.setValue(hintStringRes, hintFormatArgs);
        return this;
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ hint(@androidx.annotation.Nullable CharSequence hintCharSequence) {
        onMutation();
        hint_StringAttributeData.setValue(hintCharSequence);
        return this;
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ hintQuantityRes(@PluralsRes int hintStringRes, int quantity, Object... hintFormatArgs) {
        onMutation();
        hint_StringAttributeData.setValue(hintStringRes, quantity, hintFormatArgs);
        return this;
    }

    @androidx.annotation.Nullable
    public CharSequence getHint(Context context) {
        return hint_StringAttributeData.toString(context);
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ withDefaultStyle() {
        // Reuses the weakly cached default style if it is still reachable. If it was never built
        // or has been collected, a new one is built from the view's default and cached before
        // being set through style().
        Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
        if (defaultStyle == null) {
            defaultStyle = new ThankYouGroupBuyCommentViewStyleApplier.StyleBuilder().addDefault().build();
            defaultStyleRef = new WeakReference<Style>(defaultStyle);
        }
        return style(defaultStyle);
    }

    /**
     * Built once when the class loads; every new or reset model starts with this instance.
     */
    private static final Style defaultStyle = new ThankYouGroupBuyCommentViewStyleApplier.StyleBuilder().addDefault().build();
    /**
     * A weak reference lets the cached style be garbage-collected when no model holds it.
     */
    private static WeakReference<Style> defaultStyleRef;

    @Override
    public ThankYouGroupBuyCommentViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    @Override
    public ThankYouGroupBuyCommentViewModel_ styleBuilder(StyleBuilderCallback<ThankYouGroupBuyCommentViewStyleApplier.StyleBuilder> builderCallback) {
        // The builder is seeded with the default style before the callback runs, so the callback
        // only adds attributes on top of the default.
        ThankYouGroupBuyCommentViewStyleApplier.StyleBuilder builder = new ThankYouGroupBuyCommentViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

}
