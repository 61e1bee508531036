/*
 * Describes one KolView row for an Epoxy controller: the caller sets an image URL, article and
 * name text, optional listeners and a Paris style, then adds the model to a controller. A BitSet
 * tracks which required values were set, and addTo rejects the model if any is missing. Binding
 * copies the values onto the view and applies the style only when it differs from the one already
 * on the view, while the two-argument bind touches only values that changed since the previous
 * model. The value and listener setters call onMutation, so changes made after the model was added
 * are caught.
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

public class KolViewModel_ extends EpoxyModel<KolView> implements GeneratedModel<KolView>, KolViewModelBuilder {
    /**
     * Records which required values have been set: bit 0 for imageUrl, bit 1 for kolName and bit 2
     * for article. addTo checks these three bits, and reset clears them.
     */
    private final BitSet setAttributes = new BitSet(4);
    private OnModelBoundListener<KolViewModel_, KolView> onBoundListener;
    private OnModelUnboundListener<KolViewModel_, KolView> onUnboundListener;
    private OnModelVisibilityStateChangedListener<KolViewModel_, KolView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<KolViewModel_, KolView> onVisibilityChangedListener;
    /**
     * Null until imageUrl(...) is called, and null again after reset.
     */
    @org.jetbrains.annotations.NotNull(exception = Exception.class, value = "")
    private String imageUrl;
    /**
     * Holds the text in whichever form it was given (resource, formatted resource, plural or
     * literal) and turns it into text against a Context when it is read or bound.
     */
    private StringAttributeData article = new StringAttributeData();
    private StringAttributeData kolName = new StringAttributeData();
    /**
     * Held weakly so the default style built by withDefaultStyle can be reclaimed when nothing
     * uses it, and rebuilt on the next call.
     */
    private static WeakReference<Style> cachedDefaultStyle;
    /**
     * Built once for the class. Every new or reset model starts with this style, and handlePreBind
     * checks custom styles against it.
     */
    private static final Style defaultStyle = new KolViewStyleApplier.StyleBuilder().addDefault().build();
    private Style style = defaultStyle;


    /**
     * The required-value checks run after super.addTo and the debug validation, so a missing value
     * throws IllegalStateException from this call. For example, setting only imageUrl and kolName
     * leaves bit 2 clear, and the message names setArticle.
     */
    @Override
    public void addTo(EpoxyController controller) {
       super.addTo(controller);
        addWithDebugValidation(controller);
if (!setAttributes.get(0)) {
throw new IllegalStateException("A value is required for setImageUrl");
}if (!setAttributes.get(2)) {
throw new IllegalStateException("A value is required for setArticle");
}if (!setAttributes.get(1)) {
throw new IllegalStateException("A value is required for setKolName");
        }
    }

    // The view is built in code, so there is no layout resource.
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * No layout resource id exists to serve as the view type, so 0 is returned.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @org.jetbrains.annotations.NotNull(exception = Exception.class, value = "")
    public java.lang.String imageUrl() {
        return imageUrl;
    }

    /**
     * Needs a Context because the stored value may be a resource id that only a Context can turn
     * into text.
     */
    public CharSequence getArticle(Context context) {
        return article.toString(context);
    }

    public CharSequence getKolName(Context context) {
        return kolName.toString(context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public KolViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public KolViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public KolViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public KolViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public KolViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public KolViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Null is rejected before bit 0 is set or onMutation runs, so a failed call leaves the model
     * unchanged.
     */
    @Override
    public KolViewModel_ imageUrl(@org.jetbrains.annotations.NotNull(exception = Exception.class, value = "") java.lang.String imageUrl) {
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl cannot be null");
        }setAttributes.set(0);
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public KolViewModel_ article(@StringRes int stringRes) {
        onMutation();
        setAttributes.set(2);
        article.setValue(stringRes);
        return this;
    }

    @Override
    public KolViewModel_ article(@StringRes int stringRes, java.lang.Object... formatArgs) {
        onMutation();
        setAttributes.set(2);
        article.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public KolViewModel_ article(@NonNull CharSequence article) {
        onMutation();
        setAttributes.set(2);
        if (article == null) {
            throw new IllegalArgumentException("article cannot be null");
        }
        this.article.setValue(article);
        return this;
    }

    /**
     * The plural form is chosen by quantity when the text is resolved; in English, quantity 1
     * picks the "one" form. formatArgs fill that form's placeholders.
     */
    @Override
    public KolViewModel_ articleQuantityRes(@PluralsRes int pluralRes, int quantity, java.lang.Object... formatArgs) {
        onMutation();
        setAttributes.set(2);
        this.article.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Mirrors the article setters but records bit 1.
     */
    @Override
    public KolViewModel_ kolName(@StringRes int stringRes) {
        onMutation();
        setAttributes.set(1);
        kolName.setValue(stringRes);
        return this;
    }

    @Override
    public KolViewModel_ kolName(@StringRes int stringRes, java.lang.Object... formatArgs) {
        onMutation();
        setAttributes.set(1);
        kolName.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public KolViewModel_ kolName(@NonNull CharSequence kolName) {
        onMutation();
        setAttributes.set(1);
        if (kolName == null) {
            throw new IllegalArgumentException("kolName cannot be null");
        }
        this.kolName.setValue(kolName);
        return this;
    }

    @Override
    public KolViewModel_ kolNameQuantityRes(@PluralsRes int pluralRes, int quantity, java.lang.Object... formatArgs) {
        onMutation();
        setAttributes.set(1);
        this.kolName.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Refuses layout ids because buildView creates the view in code.
     */
    @Override
    public KolViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public KolViewModel_ onBind(OnModelBoundListener<KolViewModel_, KolView> listener) {
        onMutation();
        this.onBoundListener = listener;
        return this;
    }

    @Override
    public KolViewModel_ onUnbind(OnModelUnboundListener<KolViewModel_, KolView> listener) {
        onMutation();
        this.onUnboundListener = listener;
        return this;
    }

    @Override
    public KolViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<KolViewModel_, KolView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public KolViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<KolViewModel_, KolView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    /**
     * Only stores the style. bind applies it to the view later, and equals compares it, so a new
     * Style instance counts as a change only when it is unequal to the old one.
     */
    @Override
    public KolViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * Starts from the KolView default style and lets the callback layer its attributes on top,
     * then passes the result through style().
     */
    @Override
    public KolViewModel_ styleBuilder(StyleBuilderCallback<KolViewStyleApplier.StyleBuilder> styleBuilderCallback) {
          KolViewStyleApplier.StyleBuilder builder = new KolViewStyleApplier.StyleBuilder();
          styleBuilderCallback.buildStyle(builder.addDefault());
          return style(builder.build());
    }

    /**
     * Reuses the weakly cached default while it is still alive; otherwise builds a fresh one and
     * caches it. This avoids a new Style per call while still letting the cache be collected.
     */
    @Override
    public KolViewModel_ withDefaultStyle() {
        Style defaultStyleLocal = null;
        if (cachedDefaultStyle != null) {
         defaultStyleLocal = cachedDefaultStyle.get();
        }
        if (defaultStyleLocal == null) {
             defaultStyleLocal = new KolViewStyleApplier.StyleBuilder().addDefault().build();
             cachedDefaultStyle = new WeakReference<>(defaultStyleLocal);
        }
        return style(defaultStyleLocal);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public KolViewModel_ spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Returns the model to its freshly constructed state: listeners and imageUrl are nulled, the
     * required bits are cleared, the text holders are new, and the class default style is restored
     * before the base reset.
     */
    @Override
    public KolViewModel_ reset() {
        onBoundListener = null;
        onUnboundListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        setAttributes.clear();
        imageUrl = null;
        article = new StringAttributeData();
        kolName = new StringAttributeData();
        style = defaultStyle;
        super.reset();
        return this;
    }

    /**
     * The style is applied first, and only when it differs from the one stored in the view's
     * epoxy_saved_view_style tag, so a recycled view already styled the same way skips that work.
     * The tag is then updated to record it. Text is resolved with the view's own Context.
     */
    @Override
    public void bind(KolView object) {
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
          new KolViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        object.setImageUrl(imageUrl);
        object.setArticle(article.toString(object.getContext()));
        object.setKolName(kolName.toString(object.getContext()));
    }

    /**
     * A previous model of another class gives nothing to diff against, so every value is bound.
     * Otherwise each value is set only if it differs from the previous model's; for example,
     * changing just kolName from "A" to "B" calls only setKolName.
     */
    @Override
    public void bind(KolView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof KolViewModel_)) {
            bind(object);
            return;
        }
        KolViewModel_ that = (KolViewModel_) previousModel;
        // Compared with the previous model's style rather than the view tag, and the tag is
        // refreshed so a later full bind sees the current style.
        if (!Objects.equals(style, that.style)) {
          new KolViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
            object.setImageUrl(imageUrl);
        }
        if ((article != null ? !article.equals(that.article) : that.article != null)) {
            object.setArticle(article.toString(object.getContext()));
        }
        if ((kolName != null ? !kolName.equals(that.kolName) : that.kolName != null)) {
            object.setKolName(kolName.toString(object.getContext()));
        }
    }

    /**
     * The base unbind runs before the listener is told.
     */
    @Override
    public void unbind(KolView object) {
        super.unbind(object);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * The check runs after the bound listener, so a listener that changes this model during bind
     * is reported with its position.
     */
    @Override
    public void handlePostBind(final KolView object, int position) {
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * First checks that the model was not changed after being added. If the view's tagged style
     * differs, a background task checks that the style sets the same attributes as the default
     * style and throws IllegalStateException naming the position if it does not. Binding does not
     * wait for that check.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final KolView object, final int position) {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

      if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
          @Override public void run() {
            try {
              StyleApplierUtils.Companion.assertSameAttributes(new KolViewStyleApplier(object), style, defaultStyle);
            } catch (AssertionError error) {
              throw new IllegalStateException(
                  "KolViewModel_ model at position "
                      + position
                      + " has an invalid style:\n\n"
                      + error.getMessage()
              );
            }
          }
        });
      }
    }

    /**
     * The model's listener is called before the base handling, with the percentages and pixel
     * sizes passed through unchanged.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, KolView object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, KolView object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public KolViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public KolViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public KolViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public String toString() {
        return "KolViewModel_{" +
                "imageUrl_String=" + imageUrl +
                ", kolName_StringAttributeData=" + kolName +
                ", article_StringAttributeData=" + article +
                ", style=" + style +
                "}" + super.toString();
    }

    /**
     * Creates the view in code with wrap-content width and height, using MarginLayoutParams so
     * margins can be set on the view's params.
     */
    @Override
    public KolView buildView(ViewGroup parent) {
        KolView v = new KolView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Listeners are compared only by whether they are set, so replacing one lambda with another
     * does not make two models unequal. Text holders and style use their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KolViewModel_)) return false;
        if (!super.equals(o)) return false;
        KolViewModel_ that = (KolViewModel_) o;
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
        if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
            return false;
        }
        if ((article != null ? !article.equals(that.article) : that.article != null)) {
            return false;
        }
        if ((kolName != null ? !kolName.equals(that.kolName) : that.kolName != null)) {
            return false;
        }
        if ((style != null ? !style.equals(that.style) : that.style != null)) {
            return false;
        }
        return true;
    }

    /**
     * Consistent with equals: each listener adds only 1 or 0, and the other values add their own
     * hash codes, combined with the usual multiply-by-31 step.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (kolName != null ? kolName.hashCode() : 0);
        result = 31 * result + (article != null ? article.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }
}
