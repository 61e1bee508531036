/*
 * Describes one UserContentMediaView row for an Epoxy controller. Fluent setters record an image
 * bitmap or URI, a deletable flag, two keyed click listeners, lifecycle listeners and a Paris
 * style, and the bind methods push that state into a view built in code. addTo records the model's
 * state so that the pre-bind and post-bind hooks can check it has not changed. equals and hashCode
 * decide whether Epoxy rebinds, and the two-argument bind uses the same comparisons to touch only
 * the view properties that differ from the previous model.
 */
package com.torrenor.gratus.epoxy;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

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

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class UserContentMediaViewModel_ extends EpoxyModel<UserContentMediaView> implements GeneratedModel<UserContentMediaView>, UserContentMediaViewModelBuilder {
    /**
     * Weakly held default style shared by withDefaultStyle across all instances. Once the
     * collector clears it, the next call builds a new one.
     */
    private static WeakReference<Style> cachedDefaultStyle;
    /**
     * Strongly held default built once when the class loads. Every new or reset model starts with
     * it, and the pre-bind check compares other styles against it.
     */
    private static final Style defaultStyle = (new UserContentMediaViewStyleApplier.StyleBuilder()).addDefault().build();
    private OnModelBoundListener<UserContentMediaViewModel_, UserContentMediaView> onBindListener;
    private OnModelUnboundListener<UserContentMediaViewModel_, UserContentMediaView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<UserContentMediaViewModel_, UserContentMediaView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<UserContentMediaViewModel_, UserContentMediaView> onVisibilityChangedListener;
    @Nullable("")
    private KeyedValue<?, Bitmap> imageBitmapValue = null;
    @Nullable("")
    private Uri imageUriValue = null;
    private boolean isDeletable = false;
    @Nullable("")
    private KeyedListener<?, View.OnClickListener> keyedClickListener = null;
    @Nullable("")
    private KeyedListener<?, View.OnClickListener> btnDeleteKeyedOnClickListener_KeyedListener = null;
    /**
     * Starts as the shared default. bind compares it with the style tag saved on the view to skip
     * reapplying an unchanged style.
     */
    private Style style = UserContentMediaViewModel_.defaultStyle;

    /**
     * These static accessors let the background check in handlePreBind read this model's style and
     * the default.
     */
    static Style getStyle(UserContentMediaViewModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state on adding, so validateStateHasNotChangedSinceAdded can later
        // detect a setter called after this point.
        this.addWithDebugValidation(controller);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views are built in buildView, so there is no layout to return; layout(int) throws for
        // the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UserContentMediaViewModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            UserContentMediaViewModel_ that = (UserContentMediaViewModel_) o;
            // Listeners count only by whether they are set. Two models holding different onBind
            // lambdas therefore compare equal, and swapping a lambda alone does not cause a
            // rebind.
            if ((this.onBindListener == null) != (that.onBindListener == null)) {
                return false;
            } else if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
                return false;
            } else if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
                return false;
            } else if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
                return false;
            } else {
                // The remaining fields are compared by value, and null equals only null.
                KeyedValue<?, Bitmap> thisImageBitmapValue = this.imageBitmapValue;
                if (thisImageBitmapValue != null) {
                    if (!thisImageBitmapValue.equals(that.imageBitmapValue)) {
                        return false;
                    }
                } else if (that.imageBitmapValue != null) {
                    return false;
                }

                Uri thisImageUrlValue = this.imageUriValue;
                if (thisImageUrlValue != null) {
                    if (!thisImageUrlValue.equals(that.imageUriValue)) {
                        return false;
                    }
                } else if (that.imageUriValue != null) {
                    return false;
                }

                if (this.isDeletable != that.isDeletable) {
                    return false;
                } else {
                    KeyedListener thisClickListener = this.keyedClickListener;
                    if (thisClickListener != null) {
                        if (!thisClickListener.equals(that.keyedClickListener)) {
                            return false;
                        }
                    } else if (that.keyedClickListener != null) {
                        return false;
                    }

                    thisClickListener = this.btnDeleteKeyedOnClickListener_KeyedListener;
                    if (thisClickListener != null) {
                        if (!thisClickListener.equals(that.btnDeleteKeyedOnClickListener_KeyedListener)) {
                            return false;
                        }
                    } else if (that.btnDeleteKeyedOnClickListener_KeyedListener != null) {
                        return false;
                    }

                    Style thisStyle = this.style;
                    if (thisStyle != null) {
                        if (!thisStyle.equals(that.style)) {
                            return false;
                        }
                    } else if (that.style != null) {
                        return false;
                    }

                    return true;
                }
            }
        }
    }

    @Override
    protected int getViewType() {
        // The base model derives its view type from the layout id, which this model cannot supply
        // because getDefaultLayout throws.
        return 0;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order and with the same null and presence rules as equals,
        // multiplying by 31 at each step and wrapping on int overflow. For example, with a base
        // hash h and only onBindListener set, the four listener steps give (h*31+1)*29791, which
        // is h*923521+29791, before the value fields are added.
        int hashCode = super.hashCode();
        int boundFlag = this.onBindListener != null ? 1 : 0;
        hashCode = hashCode * 31 + boundFlag;
        hashCode = hashCode * 31 + (this.onUnbindListener != null ? 1 : 0);
        hashCode = hashCode * 31 + (this.onVisibilityStateChangedListener != null ? 1 : 0);
        hashCode = hashCode * 31 + (this.onVisibilityChangedListener == null ? 0 : 1);
        hashCode = hashCode * 31;
        KeyedValue bitmapValue = this.imageBitmapValue;
        hashCode = hashCode + (bitmapValue != null ? bitmapValue.hashCode() : 0);
        hashCode = hashCode * 31;
        Uri uri = this.imageUriValue;
        hashCode = hashCode + (uri != null ? uri.hashCode() : 0);
        hashCode = hashCode * 31 + (this.isDeletable ? 1 : 0);
        hashCode = hashCode * 31;
        KeyedListener listener = this.keyedClickListener;
        hashCode = hashCode + (listener != null ? listener.hashCode() : 0);
        hashCode = hashCode * 31;
        listener = this.btnDeleteKeyedOnClickListener_KeyedListener;
        hashCode = hashCode + (listener != null ? listener.hashCode() : 0);
        hashCode = hashCode * 31;
        Style currentStyle = this.style;
        hashCode = hashCode + (currentStyle != null ? currentStyle.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        // Lists every value field but none of the four lifecycle listeners, then appends the base
        // model's string.
        return "UserContentMediaViewModel_{imageBitmap_KeyedValue=" + this.imageBitmapValue + ", imageUri_Uri=" + this.imageUriValue + ", isDeletable_Boolean=" + this.isDeletable + ", keyedOnClickListener_KeyedListener=" + this.keyedClickListener + ", btnDeleteKeyedOnClickListener_KeyedListener=" + this.btnDeleteKeyedOnClickListener_KeyedListener + ", style=" + this.style + "}" + super.toString();
    }

    @Override
    public UserContentMediaViewModel_ btnDeleteKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> btnDeleteClickListener) {
        // onMutation throws once the model has been added to a controller, so every setter
        // must run before addTo.
        this.onMutation();
        this.btnDeleteKeyedOnClickListener_KeyedListener = btnDeleteClickListener;
        return this;
    }

    @Override
    public UserContentMediaView buildView(ViewGroup parent) {
        // The view is created in code from the parent's context. Both -2 values are
        // ViewGroup.LayoutParams.WRAP_CONTENT, for width and height.
        UserContentMediaView view = new UserContentMediaView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return view;
    }

    @Override
    public void handlePostBind(final UserContentMediaView view, final int position) {
        // Runs after bind, so the listener sees the view with all model values already applied.
        OnModelBoundListener listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }

        // The check comes after the listener, so a listener that calls a setter on this model is
        // caught as well.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, final UserContentMediaView view, final int position) {
        // First confirms that no setter ran between addTo and this bind.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // The style check runs only when the view's saved style tag differs, so a view already
        // styled with an equal style is not checked again.
        if (!Objects.equals(this.style, view.getTag(R.id.epoxy_saved_view_style))) {
            // assertSameAttributes runs off the UI thread on the shared AsyncTask pool and
            // compares this model's style with the default. A mismatch is rethrown as an
            // IllegalStateException naming the position, and it is thrown on the pool thread
            // rather than in the bind call.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new UserContentMediaViewStyleApplier(view), UserContentMediaViewModel_.getStyle(UserContentMediaViewModel_.this), UserContentMediaViewModel_.getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("UserContentMediaViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }

    }

    @Override
    public UserContentMediaViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public UserContentMediaViewModel_ imageBitmap(@Nullable("") KeyedValue<?, Bitmap> imageBitmap) {
        this.onMutation();
        this.imageBitmapValue = imageBitmap;
        return this;

    }

    @Override
    public UserContentMediaViewModel_ imageUri(@Nullable("") Uri imageUri) {
        // The URI is kept apart from the bitmap; bind passes both to the view and leaves any
        // precedence between them to the view.
        this.onMutation();
        this.imageUriValue = imageUri;
        return this;
    }

    @Override
    public UserContentMediaViewModel_ isDeletable(boolean isDeletable) {
        this.onMutation();
        this.isDeletable = isDeletable;
        return this;
    }

    @Override
    public UserContentMediaViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
        this.onMutation();
        this.keyedClickListener = keyedOnClickListener;
        return this;
    }

    @Override
    public UserContentMediaViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public UserContentMediaViewModel_ onBind(OnModelBoundListener<UserContentMediaViewModel_, UserContentMediaView> onModelBoundListener) {
        this.onMutation();
        this.onBindListener = onModelBoundListener;
        return this;
    }

    @Override
    public UserContentMediaViewModel_ onUnbind(OnModelUnboundListener<UserContentMediaViewModel_, UserContentMediaView> onModelUnboundListener) {
        this.onMutation();
        this.onUnbindListener = onModelUnboundListener;
        return this;
    }

    @Override
    public UserContentMediaViewModel_ reset() {
        // Restores each field to its declared initial value, including the shared default style,
        // before the base model resets its own state.
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.imageBitmapValue = null;
        this.imageUriValue = null;
        this.isDeletable = false;
        this.keyedClickListener = null;
        this.btnDeleteKeyedOnClickListener_KeyedListener = null;
        this.style = UserContentMediaViewModel_.defaultStyle;
        super.reset();
        return this;
    }

    @Override
    public UserContentMediaViewModel_ style(Style style) {
        this.onMutation();
        this.style = style;
        return this;
    }

    @Override
    public UserContentMediaViewModel_ styleBuilder(StyleBuilderCallback<UserContentMediaViewStyleApplier.StyleBuilder> styleBuilderCallback) {
        // The builder is seeded with the default style before the callback runs, so the callback
        // layers onto the default instead of starting empty. The result goes through style(), so
        // the same mutation check applies.
        UserContentMediaViewStyleApplier.StyleBuilder builder = new UserContentMediaViewStyleApplier.StyleBuilder();
        styleBuilderCallback.buildStyle(builder.addDefault());
        return this.style(builder.build());
    }

    @Override
    public void unbind(UserContentMediaView view) {
        // The unbind listener runs after the base unbind. Only the two click listeners are
        // cleared; the image, URI and deletable state stay on the view until the next bind
        // overwrites them.
        super.unbind(view);
        if (this.onUnbindListener != null) {
            this.onUnbindListener.onModelUnbound(this, view);
        }

        view.setKeyedOnClickListener((KeyedListener) null);
        view.setBtnDeleteKeyedOnClickListener((KeyedListener) null);
    }

    @Override
    public UserContentMediaViewModel_ withDefaultStyle() {
        // A null reference means nothing was cached yet, and a null referent means the style was
        // collected. Either way a fresh default is built below.
        Reference reference = cachedDefaultStyle;
        Style cached;
        if (reference != null) {
            cached = (Style) reference.get();
        } else {
            cached = null;
        }

        if (cached == null) {
            cached = (new UserContentMediaViewStyleApplier.StyleBuilder()).addDefault().build();
            // Only the new style is cached. The static defaultStyle field is separate, so
            // withDefaultStyle can hand out a different Style instance from the one a new model
            // starts with.
            cachedDefaultStyle = new WeakReference<>(cached);
        }

        return this.style(cached);
    }

    @Override
    public void bind(UserContentMediaView view) {
        // The tag on the view remembers the last style applied to it, so rebinding a recycled view
        // with an equal style skips the Paris apply.
        if (!Objects.equals(this.style, view.getTag(R.id.epoxy_saved_view_style))) {
            (new UserContentMediaViewStyleApplier(view)).apply(this.style);
            view.setTag(R.id.epoxy_saved_view_style, this.style);
        }

        // super.bind runs after styling and before the model values. Those values are then all set
        // unconditionally, because nothing is known about what the view showed before.
        super.bind(view);

        view.setImageBitmap(this.imageBitmapValue);
        view.setBtnDeleteKeyedOnClickListener(this.btnDeleteKeyedOnClickListener_KeyedListener);
        view.setKeyedOnClickListener(this.keyedClickListener);
        view.setImageUri(this.imageUriValue);
        view.setIsDeletable(this.isDeletable);

    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UserContentMediaView view) {
        // The model's own listener is called before the base handling, in the same way as
        // onVisibilityStateChanged below.
        if (this.onVisibilityChangedListener != null) {
            this.onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, UserContentMediaView view) {
        if (this.onVisibilityStateChangedListener != null) {
            this.onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public UserContentMediaViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public UserContentMediaViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Nullable("")
    public KeyedListener<?, View.OnClickListener> btnDeleteKeyedOnClickListener() {
        return this.btnDeleteKeyedOnClickListener_KeyedListener;
    }

    @Nullable("")
    public KeyedValue<?, Bitmap> imageBitmap() {
        return this.imageBitmapValue;
    }

    @Nullable("")
    public Uri imageUri() {
        return this.imageUriValue;
    }

    public boolean isDeletable() {
        return this.isDeletable;
    }

    @Nullable("")
    public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
        return this.keyedClickListener;
    }

    @Override
    public UserContentMediaViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UserContentMediaViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<UserContentMediaViewModel_, UserContentMediaView> onModelVisibilityChangedListener) {
        this.onMutation();
        this.onVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public UserContentMediaViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UserContentMediaViewModel_, UserContentMediaView> onModelVisibilityStateChangedListener) {
        this.onMutation();
        this.onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void bind(UserContentMediaView view, EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to diff against, so a full bind
        // runs.
        if (!(previousModel instanceof UserContentMediaViewModel_)) {
            this.bind(view);
        } else {
            UserContentMediaViewModel_ that = (UserContentMediaViewModel_) previousModel;

            // Unlike bind(view), this compares the style with the previous model's style rather
            // than the view's tag. It still updates the tag so that a later full bind sees the
            // current style.
            if (!Objects.equals(this.style, that.style)) {
                (new UserContentMediaViewStyleApplier(view)).apply(this.style);
                view.setTag(R.id.epoxy_saved_view_style, this.style);
            }

            super.bind(view);
            // Each value follows the equals rules: its setter runs only when the values differ,
            // and null differs from non-null. For example, a previous URI paired with a null one
            // calls setImageUri(null), while two null URIs call nothing.
            KeyedValue bitmapValue = this.imageBitmapValue;
            if (bitmapValue != null) {
                if (!bitmapValue.equals(that.imageBitmapValue)) {
                    view.setImageBitmap(this.imageBitmapValue);
                }
            } else if (that.imageBitmapValue != null) {
                view.setImageBitmap(this.imageBitmapValue);
            }

            KeyedListener listener = this.btnDeleteKeyedOnClickListener_KeyedListener;
            if (listener != null) {
                if (!listener.equals(that.btnDeleteKeyedOnClickListener_KeyedListener)) {
                    view.setBtnDeleteKeyedOnClickListener(this.btnDeleteKeyedOnClickListener_KeyedListener);
                }
            } else if (that.btnDeleteKeyedOnClickListener_KeyedListener != null) {
                view.setBtnDeleteKeyedOnClickListener(this.btnDeleteKeyedOnClickListener_KeyedListener);
            }

            listener = this.keyedClickListener;
            if (listener != null) {
                if (!listener.equals(that.keyedClickListener)) {
                    view.setKeyedOnClickListener(this.keyedClickListener);
                }
            } else if (that.keyedClickListener != null) {
                view.setKeyedOnClickListener(this.keyedClickListener);
            }

            Uri uri = this.imageUriValue;
            if (uri != null) {
                if (!uri.equals(that.imageUriValue)) {
                    view.setImageUri(this.imageUriValue);
                }
            } else if (that.imageUriValue != null) {
                view.setImageUri(this.imageUriValue);
            }

            boolean deletable = this.isDeletable;
            if (deletable != that.isDeletable) {
                view.setIsDeletable(this.isDeletable);
            }

        }
    }

    /**
     * These id overrides, like hide, show and spanSizeOverride above, only narrow the return type
     * so chained calls stay on this model class.
     */
    @Override
    public UserContentMediaViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UserContentMediaViewModel_ id(@androidx.annotation.Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public UserContentMediaViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UserContentMediaViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UserContentMediaViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UserContentMediaViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
