/*
 * Describes one certificates row for an Epoxy list. Callers chain setters to fill a required title
 * and OperatorItem, an optional book-now click listener, lifecycle and visibility listeners, and a
 * Paris style, then add the model to a controller, which rejects it unless both required values
 * were set. The model builds its CertificatesLayout in code. On bind it applies the style only
 * when that style differs from the one saved in the view's tag, then pushes the click listener,
 * title and certificates into the view. When rebinding against a previous model of the same class
 * it pushes only the values that changed.
 */
package com.torrenor.gratus.ui.treatmentgrab.view;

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
import com.torrenor.gratus.ui.treatmentgrab.TreatmentGrabControllerItem;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CertificatesLayoutModel_ extends EpoxyModel<CertificatesLayout> implements GeneratedModel<CertificatesLayout>, CertificatesLayoutModelBuilder {
  /**
   * Invoked from handlePostBind after each bind; null means no callback.
   */
  private OnModelBoundListener<CertificatesLayoutModel_, CertificatesLayout> boundListener;

  /**
   * Invoked from unbind before the view's click listener is cleared.
   */
  private OnModelUnboundListener<CertificatesLayoutModel_, CertificatesLayout> unboundListener;

  /**
   * This listener and the one below run before the base class handles each visibility event.
   */
  private OnModelVisibilityStateChangedListener<CertificatesLayoutModel_, CertificatesLayout> visibilityStateListener;

  private OnModelVisibilityChangedListener<CertificatesLayoutModel_, CertificatesLayout> visibilityListener;

  // Tracks which required attributes have been set (0 = title, 1 = certificates).
  private final BitSet requiredFlags = new BitSet(4);

  /**
   * Required: set only through title(String), which rejects null and marks bit 0 in requiredFlags.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String title;

  /**
   * Required: set only through certificates(OperatorItem), which rejects null and marks bit 1 in
   * requiredFlags.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private TreatmentGrabControllerItem.OperatorItem certificates;

  /**
   * Optional: null is pushed to the view like any other value, and unbind resets the view's
   * listener to null regardless of this field.
   */
  @Nullable("")
  private View.OnClickListener bookNowClickListener = null;

  /**
   * Built once for the class from CertificatesLayout's default style. Every new or reset model
   * starts with this same instance, so models with no explicit style match on style.
   */
  private static final Style defaultStyle = new CertificatesLayoutStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Weakly held cache used only by withDefaultStyle and separate from defaultStyle; once the
   * collector clears it, the next withDefaultStyle call builds and caches a fresh Style.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Compared against the view's saved-style tag in bind and handlePreBind, so an unchanged style
   * is not reapplied.
   */
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-value checks run after both add calls. A model missing title or certificates
    // throws IllegalStateException here, naming the setter that was skipped.
    addWithDebugValidation(controller);
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!requiredFlags.get(1)) {
      throw new IllegalStateException("A value is required for setCertificates");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so any path that asks for a layout resource fails here, as
    // layout(int) does.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CertificatesLayoutModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CertificatesLayoutModel_ that = (CertificatesLayoutModel_) o;
    // Listeners count only by whether each is set, so replacing one non-null listener with another
    // does not make two models unequal; the partial bind follows the same rule for
    // bookNowClickListener.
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (certificates != null ? !certificates.equals(that.certificates) : that.certificates != null) {
      return false;
    }
    if ((bookNowClickListener == null) != (that.bookNowClickListener == null)) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0, matching equals, which ignores listener identity.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (certificates != null ? certificates.hashCode() : 0);
    result = 31 * result + (bookNowClickListener != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CertificatesLayoutModel_{"
        + "title_String=" + title
        + ", certificates_OperatorItem=" + certificates
        + ", bookNowClickListener_OnClickListener=" + bookNowClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public CertificatesLayout buildView(ViewGroup parent) {
    CertificatesLayout v = new CertificatesLayout(parent.getContext());
    // The view fills the parent's width and wraps its content's height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void bind(CertificatesLayout object) {
    // The view's tag holds the last style applied to it, so a recycled view already showing this
    // style skips the StyleApplier; the tag changes only after a style is applied.
    if (!Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
      new CertificatesLayoutStyleApplier(object).apply(this.style);
      object.setTag(R.id.epoxy_saved_view_style, this.style);
    }
    super.bind(object);
    // The full bind always pushes all three values, unlike the partial bind below.
    object.setBookNowClickListener(bookNowClickListener);
    object.setTitle(title);
    object.setCertificates(certificates);
  }

  @Override
  public void bind(CertificatesLayout object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so the full bind runs.
    if (!(previousModel instanceof CertificatesLayoutModel_)) {
      bind(object);
      return;
    }
    CertificatesLayoutModel_ that = (CertificatesLayoutModel_) previousModel;
    // Here the style is compared with the previous model's style instead of the view tag. The tag
    // is still updated, so a later full bind can compare against it.
    if (!Objects.equals(this.style, that.style)) {
      new CertificatesLayoutStyleApplier(object).apply(this.style);
      object.setTag(R.id.epoxy_saved_view_style, this.style);
    }
    super.bind(object);
    // The click listener is pushed only when it goes from set to unset or back; a new non-null
    // listener in place of an old non-null one is not pushed, in line with equals.
    if ((bookNowClickListener == null) != (that.bookNowClickListener == null)) {
      object.setBookNowClickListener(bookNowClickListener);
    }
    // Title and certificates are pushed only when their values differ. For example, a previous
    // title "A" and a new title "A" leave the view untouched.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title);
    }
    if (certificates != null ? !certificates.equals(that.certificates) : that.certificates != null) {
      object.setCertificates(certificates);
    }
  }

  @Override
  public CertificatesLayoutModel_ title(@NotNull(
      exception = Exception.class,
      value = ""
  ) String title) {
    // Null is rejected before the flag is set, so a failed call leaves the model unchanged.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.requiredFlags.set(0);
    // onMutation lets the base class notice changes made after the model was added to a
    // controller; every setter here calls it before writing the field.
    onMutation();
    this.title = title;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String title() {
    return title;
  }

  @Override
  public CertificatesLayoutModel_ certificates(@NotNull(
      exception = Exception.class,
      value = ""
  ) TreatmentGrabControllerItem.OperatorItem certificates) {
    if (certificates == null) {
      throw new IllegalArgumentException("certificates cannot be null");
    }
    this.requiredFlags.set(1);
    onMutation();
    this.certificates = certificates;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public TreatmentGrabControllerItem.OperatorItem certificates() {
    return certificates;
  }

  @Override
  public CertificatesLayoutModel_ bookNowClickListener(@Nullable(
      value = ""
  ) View.OnClickListener bookNowClickListener) {
    onMutation();
    this.bookNowClickListener = bookNowClickListener;
    return this;
  }

  @Override
  public CertificatesLayoutModel_ bookNowClickListener(@Nullable("") OnModelClickListener<CertificatesLayoutModel_, CertificatesLayout> bookNowClickListener) {
    onMutation();
    if (bookNowClickListener == null) {
      this.bookNowClickListener = null;
    } else {
      this.bookNowClickListener = new WrappedEpoxyModelClickListener<>(bookNowClickListener);
    }
    return this;
  }

  @Nullable(
      value = ""
  )
  public View.OnClickListener bookNowClickListener() {
    return bookNowClickListener;
  }

  @Override
  public CertificatesLayoutModel_ onBind(
      OnModelBoundListener<CertificatesLayoutModel_, CertificatesLayout> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CertificatesLayoutModel_ onUnbind(
      OnModelUnboundListener<CertificatesLayoutModel_, CertificatesLayout> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CertificatesLayoutModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CertificatesLayoutModel_, CertificatesLayout> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public CertificatesLayoutModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CertificatesLayoutModel_, CertificatesLayout> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public CertificatesLayoutModel_ withDefaultStyle() {
    // The cached Style is reused while the weak reference still holds it; otherwise a new one is
    // built and cached.
    Style defaultStyle =  cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new CertificatesLayoutStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public CertificatesLayoutModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public CertificatesLayoutModel_ styleBuilder(
      StyleBuilderCallback<CertificatesLayoutStyleApplier.StyleBuilder> value) {
    // The callback gets a builder already seeded with the default style, so its additions layer on
    // top of the defaults; the built Style then goes through style(), which records the mutation.
    CertificatesLayoutStyleApplier.StyleBuilder styleBuilder
        = new CertificatesLayoutStyleApplier.StyleBuilder();
    value.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  /**
   * This helper and getStyle let the background check in handlePreBind read the default style and
   * this model's style.
   */
  static Style getDefaultStyle() {
    return defaultStyle;
  }

  static Style getStyle(CertificatesLayoutModel_ modelToStyle) {
    return modelToStyle.style;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CertificatesLayout object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Check the new style against the default one in the background when it differs from the view's saved style.
    if (!Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The attribute comparison runs on the shared AsyncTask pool, so bind does not wait for it.
      // An AssertionError there is rethrown as IllegalStateException on that pool thread, with the
      // adapter position in the message.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new CertificatesLayoutStyleApplier(object), getStyle(CertificatesLayoutModel_.this), getDefaultStyle());
          } catch (AssertionError error) {
            throw new IllegalStateException("CertificatesLayoutModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(CertificatesLayout object, int position) {
    // The bound listener fires before the second validation, so a mutation made inside the
    // listener is reported as a change during bind.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CertificatesLayout object) {
    // The unbound listener sees the view before its click listener is cleared. Clearing it stops a
    // recycled view from keeping this model's listener.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setBookNowClickListener(null);
  }

  @Override
  public CertificatesLayoutModel_ reset() {
    // Restores every field to its starting state and clears both required flags, so a reset model
    // needs title and certificates again before addTo.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.requiredFlags.clear();
    this.title = null;
    this.certificates = null;
    this.bookNowClickListener = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CertificatesLayout object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CertificatesLayout object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CertificatesLayoutModel_ id(long id) {
    // These id, show, hide and spanSizeOverride overrides only narrow the return type, so chained
    // calls keep this class.
    super.id(id);
    return this;
  }

  @Override
  public CertificatesLayoutModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CertificatesLayoutModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CertificatesLayoutModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CertificatesLayoutModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public CertificatesLayoutModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CertificatesLayoutModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CertificatesLayoutModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CertificatesLayoutModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CertificatesLayoutModel_ layout(@LayoutRes int layoutRes) {
    // Rejected in every case, matching getDefaultLayout, because buildView creates the view in
    // code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CertificatesLayoutModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
