/*
 * Describes one LearnMoreView row for an Epoxy controller: an optional image URL, a required
 * description and button title, button visibility, a click listener and a Paris style. Each fluent
 * setter calls onMutation() before changing a field and returns this, and addTo refuses the model
 * until both required values have been set. bind pushes every value into the view, while the
 * two-argument bind pushes only what differs from the previous model, and unbind drops the click
 * listener and clears the view. equals and hashCode compare values, but compare listeners only by
 * whether they are present.
 */
package com.torrenor.gratus.ui.treatment.view;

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

public class LearnMoreViewModel_ extends EpoxyModel<LearnMoreView> implements GeneratedModel<LearnMoreView>, LearnMoreViewModelBuilder {
  /**
   * Built once when the class loads, from LearnMoreView's companion default style; new models
   * start with it and reset() puts it back.
   */
  private static final Style defaultStyle = new LearnMoreViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Cache used only by withDefaultStyle(); once the referent is collected the next call builds a
   * fresh default Style and caches that instead.
   */
  private static WeakReference<Style> defaultStyleRef;

  // Tracks which required attributes have been set (1 = desc, 2 = btnTitle)
  private final BitSet setFlags = new BitSet(6);

  private OnModelBoundListener<LearnMoreViewModel_, LearnMoreView> boundListener;

  private OnModelUnboundListener<LearnMoreViewModel_, LearnMoreView> unboundListener;

  private OnModelVisibilityStateChangedListener<LearnMoreViewModel_, LearnMoreView> visibilityStateListener;

  private OnModelVisibilityChangedListener<LearnMoreViewModel_, LearnMoreView> visibilityListener;

  /**
   * Optional; bind passes null straight through to the view.
   */
  @Nullable("")
  private String imageUrl = null;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private CharSequence desc;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String btnTitle;

  /**
   * Optional and never tracked in setFlags, so leaving it unset just means false.
   */
  private boolean btnVisible = false;

  @Nullable("")
  private View.OnClickListener moreClickListener = null;

  /**
   * Starts as the shared default, so bind skips restyling a view whose saved tag already equals
   * it.
   */
  private Style style = defaultStyle;

  /**
   * Static accessor so the background Runnable in handlePreBind can read this model's style.
   */
  static Style styleOf(LearnMoreViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * Both required-attribute checks run only after super.addTo and addWithDebugValidation(controller). btnTitle is
   * checked first, so with both missing the message names setBtnTitle.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 2 is set only by btnTitle() and cleared only by reset(), so a model built without
    // btnTitle fails here.
    if (!setFlags.get(2)) {
      throw new IllegalStateException("A value is required for setBtnTitle");
    }
    if (!setFlags.get(1)) {
      throw new IllegalStateException("A value is required for setDesc");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // buildView creates the view in code, so there is no layout to inflate; layout(int) throws for
    // the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LearnMoreViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LearnMoreViewModel_ that = (LearnMoreViewModel_) o;
    // The four lifecycle listeners, like moreClickListener below, count only as present or absent,
    // so replacing one non-null listener with another leaves two models equal.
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
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    // desc uses its own CharSequence equals, so whether two descriptions with the same text
    // compare equal depends on their implementation.
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (btnTitle != null ? !btnTitle.equals(that.btnTitle) : that.btnTitle != null) {
      return false;
    }
    if (btnVisible != that.btnVisible) {
      return false;
    }
    if ((moreClickListener == null) != (that.moreClickListener == null)) {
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
    // Mirrors equals field for field: listeners add 1 or 0, so models that equals treats as the
    // same also hash the same.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (btnTitle != null ? btnTitle.hashCode() : 0);
    result = 31 * result + (btnVisible ? 1 : 0);
    result = 31 * result + (moreClickListener != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute fields and the style but none of the four lifecycle listeners.
    return "LearnMoreViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", desc_CharSequence=" + desc
        + ", btnTitle_String=" + btnTitle
        + ", btnVisible_Boolean=" + btnVisible
        + ", moreClickListener_OnClickListener=" + moreClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public LearnMoreViewModel_ btnTitle(@NotNull(
      exception = Exception.class,
      value = ""
  ) String btnTitle) {
    // The null check runs before the flag is set, so a rejected call leaves the model unchanged
    // and addTo still fails.
    if (btnTitle == null) {
      throw new IllegalArgumentException("btnTitle cannot be null");
    }
    setFlags.set(2);
    onMutation();
    this.btnTitle = btnTitle;
    return this;
  }

  @Override
  public LearnMoreViewModel_ btnVisible(boolean btnVisible) {
    // No null check and no flag: any boolean is valid.
    onMutation();
    this.btnVisible = btnVisible;
    return this;
  }

  @Override
  public LearnMoreView buildView(ViewGroup parent) {
    LearnMoreView v = new LearnMoreView(parent.getContext());
    // Fills the parent's width and wraps its height; the margin-capable params leave room for
    // margins set by styling.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public LearnMoreViewModel_ desc(@NotNull(
      exception = Exception.class,
      value = ""
  ) CharSequence desc) {
    // Same order as btnTitle(): reject null first, then mark bit 1, then mutate.
    if (desc == null) {
      throw new IllegalArgumentException("desc cannot be null");
    }
    setFlags.set(1);
    onMutation();
    this.desc = desc;
    return this;
  }

  @Override
  public void handlePostBind(final LearnMoreView object, int position) {
    // The bound listener runs before validateStateHasNotChangedSinceAdded(...).
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes this model during onModelBound is
    // caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LearnMoreView object, final int position) {
    // Catches changes made between addTo and binding, before any value reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Same tag that bind writes, so the style check runs only for a style this view has not
    // already been given.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Validates the style off the main thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attributes of this model's style with the default style's; a mismatch
            // surfaces as an AssertionError.
            StyleApplierUtils.Companion.assertSameAttributes(new LearnMoreViewStyleApplier(object), styleOf(LearnMoreViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            // Thrown on the executor thread, not to the binding caller, and names the adapter
            // position for tracing.
            throw new IllegalStateException("LearnMoreViewModel_ model at position " + position + " has an invalid style:" + "\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public LearnMoreViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LearnMoreViewModel_ imageUrl(@Nullable("") String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Override
  public LearnMoreViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LearnMoreViewModel_ onBind(OnModelBoundListener<LearnMoreViewModel_, LearnMoreView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public LearnMoreViewModel_ onUnbind(OnModelUnboundListener<LearnMoreViewModel_, LearnMoreView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public LearnMoreViewModel_ reset() {
    // Clears every field, including setFlags, so addTo fails again until desc and btnTitle are set
    // anew.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    setFlags.clear();
    this.imageUrl = null;
    this.desc = null;
    this.btnTitle = null;
    this.btnVisible = false;
    this.moreClickListener = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public LearnMoreViewModel_ style(Style style) {
    // Accepts any Style, including null; bind then compares null against the view's saved tag.
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * The builder starts from the default style, and the callback adds to it. Ends through style(),
   * so onMutation() runs as for a direct style call.
   */
  @Override
  public LearnMoreViewModel_ styleBuilder(StyleBuilderCallback<LearnMoreViewStyleApplier.StyleBuilder> builderCallback) {
    LearnMoreViewStyleApplier.StyleBuilder builder = new LearnMoreViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public void unbind(LearnMoreView object) {
    // The parent unbind runs first, then the user's unbound listener, then the view is cleared, so
    // the listener still sees the bound values.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Drops the listener so a recycled view holds no reference from the last model bound to it.
    object.setMoreClickListener(null);
    object.clear();
  }

  @Override
  public LearnMoreViewModel_ withDefaultStyle() {
    // Returns the cached default if it is still alive, otherwise builds and caches a new one;
    // either way it goes through style(), which calls onMutation().
    Style defaultValue = null;
    if (defaultStyleRef != null) {
      defaultValue = defaultStyleRef.get();
    }
    if (defaultValue == null) {
      defaultValue = new LearnMoreViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(defaultValue);
    }
    return style(defaultValue);
  }

  @Override
  public void bind(final LearnMoreView object) {
    // Paris is applied only when the view's saved style differs, e.g. a recycled view already
    // tagged with this same style skips restyling.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new LearnMoreViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // The style goes on before any attribute setter runs, so the values below are set on an
    // already-styled view.
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setBtnTitle(btnTitle);
    object.setMoreClickListener(moreClickListener);
    object.setBtnVisible(btnVisible);
    object.setDesc(desc);
  }

  @Override
  public LearnMoreViewModel_ moreClickListener(@Nullable("") OnModelClickListener<LearnMoreViewModel_, LearnMoreView> listener) {
    onMutation();
    if (listener == null) {
      // Null clears the stored listener, and bind then passes null to the view.
      this.moreClickListener = null;
    } else {
      // Wraps the model-aware callback in a View.OnClickListener so that, on a click, it receives
      // this model and its bound view.
      this.moreClickListener = new WrappedEpoxyModelClickListener<LearnMoreViewModel_, LearnMoreView>(listener);
    }
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LearnMoreView view) {
    if (visibilityListener != null) {
      // The model's own listener runs before the superclass hook, in the same order as
      // onVisibilityStateChanged below.
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LearnMoreView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public LearnMoreViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LearnMoreViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Plain getters for the stored attributes, returning exactly what the setters last assigned.
   */
  public boolean btnVisible() {
    return btnVisible;
  }

  @Nullable("")
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public LearnMoreViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String btnTitle() {
    return btnTitle;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public CharSequence desc() {
    return desc;
  }

  @Override
  public LearnMoreViewModel_ moreClickListener(@Nullable("") View.OnClickListener moreClickListener) {
    onMutation();
    this.moreClickListener = moreClickListener;
    return this;
  }

  @Override
  public LearnMoreViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LearnMoreViewModel_, LearnMoreView> visibilityChangedListener) {
    onMutation();
    this.visibilityListener = visibilityChangedListener;
    return this;
  }

  @Override
  public LearnMoreViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LearnMoreViewModel_, LearnMoreView> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateListener = visibilityStateChangedListener;
    return this;
  }

  @Nullable("")
  public View.OnClickListener moreClickListener() {
    return moreClickListener;
  }

  @Override
  public void bind(LearnMoreView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff, so every value is pushed
    // through the full bind.
    if (!(previousModel instanceof LearnMoreViewModel_)) {
      bind(object);
      return;
    }
    LearnMoreViewModel_ that = (LearnMoreViewModel_) previousModel;
    // The style is compared with the previous model's, not with the view's tag; when it changes,
    // the tag is updated to match.
    if (!Objects.equals(style, that.style)) {
      new LearnMoreViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each attribute is pushed only when it differs from the previous model, e.g. changing only
    // btnVisible calls just setBtnVisible.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      object.setImageUrl(imageUrl);
    }
    if (btnTitle != null ? !btnTitle.equals(that.btnTitle) : that.btnTitle != null) {
      object.setBtnTitle(btnTitle);
    }
    // As in equals, listeners are compared only by presence: when both models have one, the view's
    // existing listener is left in place.
    if ((moreClickListener == null) != (that.moreClickListener == null)) {
      object.setMoreClickListener(moreClickListener);
    }
    if (btnVisible != that.btnVisible) {
      object.setBtnVisible(btnVisible);
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      object.setDesc(desc);
    }
  }

  /**
   * The id overloads pass through to EpoxyModel and return this, so they can be chained with the
   * other setters.
   */
  @Override
  public LearnMoreViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LearnMoreViewModel_ id(
      @androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LearnMoreViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LearnMoreViewModel_ id(
      @androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LearnMoreViewModel_ id(
      @androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LearnMoreViewModel_ id(
      @androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
