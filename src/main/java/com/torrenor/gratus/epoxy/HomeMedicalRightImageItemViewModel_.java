/*
 * Holds the data for one home row with a title, description, button label and image, and pushes it
 * into a HomeMedicalRightImageItemView that is built in code when Epoxy binds. Setters record the
 * required properties in a bit set that addTo checks, and each calls onMutation before writing.
 * Binding first applies the Paris style only when it differs from the one saved in the view's tag.
 * It then copies every property, or, when given a previous model of this type, only the ones that
 * changed. Unbind clears the view's click listener and observer flag, so a recycled view keeps
 * neither.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HomeMedicalRightImageItemViewModel_ extends EpoxyModel<HomeMedicalRightImageItemView>
        implements GeneratedModel<HomeMedicalRightImageItemView>, HomeMedicalRightImageItemViewModelBuilder {

    /**
     * Built once per class from the view's default attributes. Every new or reset model starts
     * with this same instance, so models that never set a style share one Style value.
     */
    private static final Style defaultStyle = (new HomeMedicalRightImageItemViewStyleApplier.StyleBuilder()).addDefault().build();


    /**
     * Cache used only by withDefaultStyle. It is weak so the built Style can be collected when no
     * model holds it, and it is rebuilt on the next call.
     */
    private static WeakReference<Style> defaultStyleRef;

    /**
     * Tracks which required setters have run: index 0 is title, 1 is desc, 2 is buttonName and 3
     * is imageUrl. addTo reads these bits and reset clears them.
     */
    private final BitSet assignedAttributes = new BitSet(7);
    private OnModelBoundListener<HomeMedicalRightImageItemViewModel_, HomeMedicalRightImageItemView> onBindListener;
    private OnModelUnboundListener<HomeMedicalRightImageItemViewModel_, HomeMedicalRightImageItemView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<HomeMedicalRightImageItemViewModel_, HomeMedicalRightImageItemView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<HomeMedicalRightImageItemViewModel_, HomeMedicalRightImageItemView> onVisibilityChangedListener;
    @NotNull(exception = Exception.class, value = "")
    private CharSequence title;
    @NotNull(exception = Exception.class, value = "")
    private CharSequence desc;
    @NotNull(exception = Exception.class, value = "")
    private String buttonName;
    @NotNull(exception = Exception.class, value = "")
    private String imageUrl;
    /**
     * Optional values default to null, which is also what unbind pushes to the view.
     */
    @Nullable("")
    private View.OnClickListener clickListener = null;
    @Nullable("")
    private Boolean viewTreeObserver = null;
    /**
     * Starts at the shared default style, and reset restores the same instance.
     */
    private Style style = defaultStyle;


    @Override
    public void addTo(EpoxyController controller) {
        // The model is added before the required-property checks run, so a missing value throws
        // after the add. The checks run in the order imageUrl, title, desc, buttonName, so a model
        // lacking both imageUrl and title reports imageUrl.
        super.addTo(controller);
        addWithDebugValidation(controller);

        if (!assignedAttributes.get(3)) {
            throw new IllegalStateException("A value is required for setImageUrl");
        }
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setDesc");
        }
        if (!assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setButtonName");
        }
    }


    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come from buildView rather than an inflated layout, so any attempt to resolve a
        // layout resource fails at once.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomeMedicalRightImageItemViewModel_)) return false;
        if (!super.equals(o)) return false;

        HomeMedicalRightImageItemViewModel_ that = (HomeMedicalRightImageItemViewModel_) o;

        // The four listeners, clickListener and viewTreeObserver are compared only by whether they
        // are set. Two models whose click listeners are different non-null objects still count as
        // equal, while the text fields and style are compared by value.
        if ((onBindListener == null) != (that.onBindListener == null)) return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))
            return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (desc != null ? !desc.equals(that.desc) : that.desc != null) return false;
        if (buttonName != null ? !buttonName.equals(that.buttonName) : that.buttonName != null)
            return false;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)
            return false;
        if ((clickListener == null) != (that.clickListener == null)) return false;
        if ((viewTreeObserver == null) != (that.viewTreeObserver == null)) return false;
        if (style != null ? !style.equals(that.style) : that.style != null) return false;

        return true;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field using the 31-multiplier pattern. Fields compared by
        // presence add 1 when set and 0 when null, so models that are equal always hash alike.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (desc != null ? desc.hashCode() : 0);
        result = 31 * result + (buttonName != null ? buttonName.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (viewTreeObserver != null ? 1 : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the property values, followed by the base model's own string. Listeners print
        // through their own toString.
        return "HomeMedicalRightImageItemViewModel_{" +
                "title_CharSequence=" + title +
                ", desc_CharSequence=" + desc +
                ", buttonName_String=" + buttonName +
                ", imageUrl_String=" + imageUrl +
                ", clickListener_OnClickListener=" + clickListener +
                ", viewTreeObserver_Boolean=" + viewTreeObserver +
                ", style=" + style +
                "}" + super.toString();
    }

    @Override
    public HomeMedicalRightImageItemView buildView(ViewGroup parent) {
        HomeMedicalRightImageItemView v;
        // Width fills the parent and height wraps the content. The view is created with the
        // parent's context, so it picks up the parent's theme.
        v = new HomeMedicalRightImageItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public HomeMedicalRightImageItemViewModel_ buttonName(@NotNull(exception = Exception.class, value = "") String buttonName) {
        // The null check comes before the bit is set and before onMutation, so a rejected call
        // leaves the model unchanged and the property still counts as unset.
        if (buttonName == null) {
            throw new IllegalArgumentException("buttonName cannot be null");
        }
        assignedAttributes.set(2);
        // Notifies the base model of the change before the new value is stored. Every setter in
        // this class follows the same order.
        this.onMutation();
        this.buttonName = buttonName;
        return this;
    }

    @Override
    public HomeMedicalRightImageItemViewModel_ desc(@NotNull(exception = Exception.class, value = "") CharSequence desc) {
        if (desc == null) {
            throw new IllegalArgumentException("desc cannot be null");
        }
        assignedAttributes.set(1);
        this.onMutation();
        this.desc = desc;
        return this;
    }

    @Override
    public void handlePostBind(final HomeMedicalRightImageItemView object, int position) {
        if (onBindListener != null) {
            // The bind listener runs after the view is bound. The model is then checked to be
            // unchanged since it was added, with a message that blames the bind call.
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final HomeMedicalRightImageItemView object, final int position) {
        // The style check runs only when the view's saved style tag differs from this model's
        // style, which is when bind is about to apply a new style.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            // The attribute check runs on a shared background executor and compares this model's
            // style with the class default through a fresh applier. An AssertionError there is
            // rethrown as an IllegalStateException that names the row position; for example,
            // position 4 gives a message containing "at position 4".
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new HomeMedicalRightImageItemViewStyleApplier(object), getStyle(HomeMedicalRightImageItemViewModel_.this), getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("HomeMedicalRightImageItemViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public HomeMedicalRightImageItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public HomeMedicalRightImageItemViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl cannot be null");
        }
        assignedAttributes.set(3);
        this.onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public HomeMedicalRightImageItemViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public HomeMedicalRightImageItemViewModel_ onBind(OnModelBoundListener<HomeMedicalRightImageItemViewModel_, HomeMedicalRightImageItemView> onBindListener) {
        this.onMutation();
        this.onBindListener = onBindListener;
        return this;
    }

    @Override
    public HomeMedicalRightImageItemViewModel_ onUnbind(OnModelUnboundListener<HomeMedicalRightImageItemViewModel_, HomeMedicalRightImageItemView> onUnbindListener) {
        this.onMutation();
        this.onUnbindListener = onUnbindListener;
        return this;
    }

    @Override
    public HomeMedicalRightImageItemViewModel_ reset() {
        // Clears every listener, property and assigned bit, and restores the shared default style,
        // before the base reset runs. A reused model must therefore have its required setters
        // called again before addTo.
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        assignedAttributes.clear();
        title = null;
        desc = null;
        buttonName = null;
        imageUrl = null;
        clickListener = null;
        viewTreeObserver = null;
        this.style = defaultStyle;
        super.reset();
        return this;
    }

    @Override
    public HomeMedicalRightImageItemViewModel_ style(Style style) {
        this.onMutation();
        this.style = style;
        return this;
    }

    @Override
    public HomeMedicalRightImageItemViewModel_ styleBuilder(StyleBuilderCallback<HomeMedicalRightImageItemViewStyleApplier.StyleBuilder> builderCallback) {
        // The defaults are added first and the callback's attributes are layered on top. Returning
        // through style() keeps the onMutation step.
        HomeMedicalRightImageItemViewStyleApplier.StyleBuilder builder = new HomeMedicalRightImageItemViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }



    @Override
    public HomeMedicalRightImageItemViewModel_ title(@NotNull(exception = Exception.class, value = "") CharSequence title) {
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        assignedAttributes.set(0);
        this.onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void unbind(HomeMedicalRightImageItemView object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        // Clears the click listener and observer flag so a recycled view does not carry this row's
        // listener into another row. Text and image are left for the next bind to overwrite.
        object.setClickListener(null);
        object.setViewTreeObserver(null);
    }

    @Override
    public HomeMedicalRightImageItemViewModel_ viewTreeObserver(@Nullable("") Boolean viewTreeObserver) {
        this.onMutation();
        this.viewTreeObserver = viewTreeObserver;
        return this;
    }

    @Override
    public HomeMedicalRightImageItemViewModel_ withDefaultStyle() {
        Style style = null;
        // Reads the weak cache first. If it was never set, or its Style has been collected, a new
        // default is built and cached. That instance is separate from defaultStyle, so comparisons
        // with it depend on Style equality.
        if (defaultStyleRef != null) {
            style = defaultStyleRef.get();
        }
        if (style == null) {
            style = (new HomeMedicalRightImageItemViewStyleApplier.StyleBuilder()).addDefault().build();
            defaultStyleRef = new WeakReference<>(style);
        }
        return style(style);
    }

    @Override
    public void bind(HomeMedicalRightImageItemView object) {
        // The style tag on the view remembers the last style applied, so a recycled view already
        // styled the same way skips reapplying it.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            (new HomeMedicalRightImageItemViewStyleApplier(object)).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        // Every property is pushed in full, including null optional values, because the view may
        // still hold values from a different row.
        object.setImageUrl(imageUrl);
        object.setClickListener(clickListener);
        object.setTitle(title);
        object.setDesc(desc);
        object.setButtonName(buttonName);
        object.setViewTreeObserver(viewTreeObserver);

    }

    @Override
    public HomeMedicalRightImageItemViewModel_ clickListener(@Nullable("") OnModelClickListener<HomeMedicalRightImageItemViewModel_, HomeMedicalRightImageItemView> clickListener) {
        this.onMutation();
        // The model-aware listener is wrapped in a plain View.OnClickListener, so the view needs
        // only one listener type. Passing null clears it.
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HomeMedicalRightImageItemView object) {
        if (onVisibilityChangedListener != null) {
            // The listener is told first, and then the base model handles the same event.
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HomeMedicalRightImageItemView object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public HomeMedicalRightImageItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HomeMedicalRightImageItemViewModel_ spanSizeOverride(
            @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public HomeMedicalRightImageItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Nullable("")
    public Boolean viewTreeObserver() {
        return viewTreeObserver;
    }


    @NotNull(exception = Exception.class, value = "")
    public String buttonName() {
        return buttonName;
    }

    @Override
    public HomeMedicalRightImageItemViewModel_ clickListener(@Nullable("") View.OnClickListener clickListener) {
        this.onMutation();
        this.clickListener = clickListener;
        return this;
    }


    @NotNull(exception = Exception.class, value = "")
    public CharSequence desc() {
        return desc;
    }

    @NotNull(exception = Exception.class, value = "")
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public HomeMedicalRightImageItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HomeMedicalRightImageItemViewModel_, HomeMedicalRightImageItemView> onVisibilityChanged) {
        this.onMutation();
        this.onVisibilityChangedListener = onVisibilityChanged;
        return this;
    }

    @Override
    public HomeMedicalRightImageItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeMedicalRightImageItemViewModel_, HomeMedicalRightImageItemView> onVisibilityStateChanged) {
        this.onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChanged;
        return this;
    }


    @NotNull(exception = Exception.class, value = "")
    public CharSequence title() {
        return title;
    }

    @Nullable("")
    public View.OnClickListener clickListener() {
        return clickListener;
    }

    /**
     * These static accessors let the background style check in handlePreBind read the model's
     * style and the class default from inside its Runnable.
     */
    static Style getStyle(HomeMedicalRightImageItemViewModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    @Override
    public HomeMedicalRightImageItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void bind(HomeMedicalRightImageItemView view, EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to diff against, so the full bind
        // runs instead.
        if (!(previousModel instanceof HomeMedicalRightImageItemViewModel_)) {
            bind(view);
            return;
        }

        HomeMedicalRightImageItemViewModel_ that = (HomeMedicalRightImageItemViewModel_) previousModel;
        // Here the style is compared with the previous model's style rather than with the view's
        // tag. The tag is refreshed whenever a new style is applied.
        if (!Objects.equals(style, that.style)) {
            (new HomeMedicalRightImageItemViewStyleApplier(view)).apply(style);
            view.setTag(R.id.epoxy_saved_view_style, style);
        }

        super.bind(view);
        // Each value is pushed only when it differs from the previous model. For example, an old
        // title of "Eye care" and a new title of "Eye care" skips setTitle, while a changed
        // imageUrl triggers setImageUrl. clickListener and viewTreeObserver are pushed again only
        // when one side is null and the other is not.
        if ((imageUrl != null) ? !imageUrl.equals(that.imageUrl) : (that.imageUrl != null)) {
            view.setImageUrl(imageUrl);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            view.setClickListener(clickListener);
        }
        if ((title != null) ? !title.equals(that.title) : (that.title != null)) {
            view.setTitle(title);
        }
        if ((desc != null) ? !desc.equals(that.desc) : (that.desc != null)) {
            view.setDesc(desc);
        }
        if ((buttonName != null) ? !buttonName.equals(that.buttonName) : (that.buttonName != null)) {
            view.setButtonName(buttonName);
        }
        if ((viewTreeObserver == null) != (that.viewTreeObserver == null)) {
            view.setViewTreeObserver(viewTreeObserver);
        }
    }

    /**
     * The id overloads delegate to the base model and return this concrete type, so chained calls
     * keep it.
     */
    @Override
    public HomeMedicalRightImageItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HomeMedicalRightImageItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HomeMedicalRightImageItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HomeMedicalRightImageItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2s) {
        super.id(key1, key2s);
        return this;
    }

    @Override
    public HomeMedicalRightImageItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
