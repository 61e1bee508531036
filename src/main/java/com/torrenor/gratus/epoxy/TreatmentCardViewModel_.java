/*
 * Describes one treatment card for an Epoxy-driven list. Chained setters record the image URL,
 * title, description, an optional keyed click listener, a Paris style and the lifecycle listeners,
 * and each one calls onMutation first. addTo accepts the model only after the three required
 * strings were set, which it tracks in a bit set. Binding applies the style only when it differs
 * from the style tagged on the view, then pushes the fields to the view. The two-argument bind
 * pushes only the fields that differ from the previous model. equals and hashCode compare the data
 * fields, but for the lifecycle listeners they compare only whether each one is present.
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
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TreatmentCardViewModel_ extends EpoxyModel<TreatmentCardView> implements GeneratedModel<TreatmentCardView>, TreatmentCardViewModelBuilder {

  private OnModelBoundListener<TreatmentCardViewModel_, TreatmentCardView> boundListener;
  private OnModelUnboundListener<TreatmentCardViewModel_, TreatmentCardView> unbindListener;
  private OnModelVisibilityStateChangedListener<TreatmentCardViewModel_, TreatmentCardView> visibilityStateListener;
  private OnModelVisibilityChangedListener<TreatmentCardViewModel_, TreatmentCardView> visibilityListener;
  /**
   * Bits 0, 1 and 2 record that imageUrl, title and description were set; addTo reads them and
   * reset clears them.
   */
  private final BitSet assignedFlags = new BitSet(5);

  public TreatmentCardViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // These checks run only after the two add calls above, so a missing required value is reported
    // once the controller has already been asked to take the model.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!assignedFlags.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedFlags.get(2)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
  }


  @Override
  public TreatmentCardViewModel_ imageUrl(@NotNull(exception = Exception.class,
      value = "") String imageUrl) {
    // The null check comes before the flag is set, so a rejected null leaves imageUrl counted as
    // unassigned and a later addTo still fails.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    assignedFlags.set(0);
    // onMutation runs before the field changes, so a change made after the model was added to a
    // controller is reported before any state is altered.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return imageUrl;
  }

  @NotNull(exception = Exception.class
      , value = "")
  private String imageUrl;

  @NotNull(exception = Exception.class, value = "")
  public String title() {
    return title;
  }

  @Override
  public TreatmentCardViewModel_ title(@NotNull(exception = Exception.class, value = "") String title) {
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    assignedFlags.set(1);
    onMutation();
    this.title = title;
    return this;
  }

  @NotNull(exception = Exception.class
      , value = "")
  private String title;

  @NotNull(exception = Exception.class, value = "")
  public String description() {
    return description;
  }

  @Override
  public TreatmentCardViewModel_ description(@NotNull(exception = Exception.class, value = "") String description) {
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    assignedFlags.set(2);
    onMutation();
    this.description = description;
    return this;
  }

  @NotNull(exception = Exception.class
      , value = "")
  private String description;

  @Nullable
  public KeyedListener<?, android.view.View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  /**
   * Optional property: no flag is set and null is accepted, so bind can pass null to the view.
   */
  @Override
  public TreatmentCardViewModel_ keyedOnClickListener(
      @Nullable KeyedListener<?, android.view.View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Nullable
  private KeyedListener<?, android.view.View.OnClickListener> keyedOnClickListener = null;

  @Override
  public TreatmentCardViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public TreatmentCardViewModel_ styleBuilder(
      StyleBuilderCallback<TreatmentCardViewStyleApplier.StyleBuilder> builderCallback) {
    TreatmentCardViewStyleApplier.StyleBuilder builder = new TreatmentCardViewStyleApplier.StyleBuilder();
    // The builder is seeded with the default style before the callback runs, so the callback's
    // additions are layered on top of the defaults.
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Static accessor so the anonymous task in handlePreBind can read the model's style.
   */
  static Style styleOf(TreatmentCardViewModel_ model) {
    return model.style;
  }

  /**
   * Built once when the class loads; new and reset models start with this shared instance.
   */
  private static final Style defaultStyle = new TreatmentCardViewStyleApplier.StyleBuilder().addDefault().build();

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * withDefaultStyle reuses the instance held here while something else keeps it reachable, and
   * otherwise builds a new one. That instance is separate from defaultStyle, so comparisons with
   * it rely on Style.equals.
   */
  private static WeakReference<Style> defaultStyleRef;

  @Override
  public TreatmentCardViewModel_ withDefaultStyle() {
    // First call: the reference is null, so a style is built and cached. Later calls reuse it
    // unless the garbage collector has cleared it.
    Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new TreatmentCardViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  private Style style = TreatmentCardViewModel_.defaultStyle;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TreatmentCardView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    // The style check runs only when the style differs from the one tagged on the view, which is
    // the same case in which bind will apply it.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      final TreatmentCardView v = view;
      // Verify off the main thread that the style only sets the default style's attributes
      android.os.AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
              StyleApplierUtils.Companion.assertSameAttributes(
                  new TreatmentCardViewStyleApplier(v), TreatmentCardViewModel_.styleOf(TreatmentCardViewModel_.this), TreatmentCardViewModel_.getDefaultStyle());
            } catch (AssertionError e) {
              // This throw happens inside the pool task, so the caller of handlePreBind never sees
              // it; it goes to that pool thread's uncaught-exception handler.
              throw new IllegalStateException(
                  "TreatmentCardViewModel_ model at position "+ position + " has an invalid style:\n\n"+ e.getMessage());
            }
        }
      });
    }
  }

  @Override
  public void handlePostBind(TreatmentCardView object, int position) {
    // The bound listener runs before the validation below, so a listener that mutates this model
    // is caught by that check.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(TreatmentCardView view) {
    // The R.id.epoxy_saved_view_style tag holds the last style applied to this view, so a recycled
    // view that already carries an equal style skips re-applying it.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new TreatmentCardViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }

    // Every field is pushed here, including a null click listener, so a recycled view keeps
    // nothing from the model it last showed.
    super.bind(view);
    view.setImageUrl(imageUrl);
    view.setKeyedOnClickListener(keyedOnClickListener);
    view.setTitle(title);
    view.setDescription(description);
  }

  @Override
  public void bind(TreatmentCardView view, EpoxyModel previousModel) {
    // Falls back to a full bind when the previous model is a different class or null, because
    // instanceof is false for null.
    if (!(previousModel instanceof TreatmentCardViewModel_)) {
      bind(view);
      return;
    }
    TreatmentCardViewModel_ that = (TreatmentCardViewModel_) previousModel;
    // Here the check is against the previous model's style rather than the view tag. The tag is
    // still updated so that later one-argument binds and handlePreBind see the applied style.
    if (!Objects.equals(style, that.style)) {
      new TreatmentCardViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }

    super.bind(view);
    // Each field is pushed only when it differs from the previous model. For example, if only the
    // title changed from "A" to "B", only setTitle is called.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      view.setImageUrl(imageUrl);
    }
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      view.setKeyedOnClickListener(keyedOnClickListener);
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      view.setTitle(title);
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      view.setDescription(description);
    }
  }

  @Override
  public void unbind(TreatmentCardView view) {
    super.unbind(view);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, view);
    }
    // Clearing the click listener on unbind means a recycled view no longer holds this model's
    // listener.
    view.setKeyedOnClickListener(null);
  }

  @Override
  public TreatmentCardViewModel_ onBind(
      OnModelBoundListener<TreatmentCardViewModel_, TreatmentCardView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TreatmentCardViewModel_ onUnbind(
      OnModelUnboundListener<TreatmentCardViewModel_, TreatmentCardView> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public TreatmentCardViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TreatmentCardViewModel_, TreatmentCardView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public TreatmentCardViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreatmentCardViewModel_, TreatmentCardView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TreatmentCardView view) {
    if (visibilityListener != null) {
      // The model's own listener is notified before the base class handles the same event.
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TreatmentCardView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views are created in code by buildView, so the layout-resource path always throws, as does
    // layout(int).
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TreatmentCardViewModel_ reset() {
    // Restores the freshly built state. Flags are cleared, so the required setters must be called
    // again before addTo, and the style goes back to the shared default.
    boundListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    assignedFlags.clear();
    imageUrl = null;
    title = null;
    description = null;
    keyedOnClickListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public TreatmentCardViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TreatmentCardViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TreatmentCardViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TreatmentCardViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TreatmentCardViewModel_ id(@androidx.annotation.Nullable CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public TreatmentCardViewModel_ id(@androidx.annotation.Nullable CharSequence charSequence,
      long otherId) {
    super.id(charSequence, otherId);
    return this;
  }

  @Override
  public TreatmentCardViewModel_ id(@androidx.annotation.Nullable CharSequence charSequence,
      @androidx.annotation.Nullable CharSequence... otherIds) {
    super.id(charSequence, otherIds);
    return this;
  }

  @Override
  public TreatmentCardViewModel_ id(@androidx.annotation.Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TreatmentCardViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TreatmentCardViewModel_ id(long id, long otherId) {
    super.id(id, otherId);
    return this;
  }

  @Override
  public TreatmentCardViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public String toString() {
    return "TreatmentCardViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", title_String=" + title
        + ", description_String=" + description
        + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add only 1 or 0 for presence, matching equals, so models that differ only in which
    // listener instance they hold compare equal.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public TreatmentCardView buildView(ViewGroup parent) {
    TreatmentCardView view = new TreatmentCardView(parent.getContext());
    // The card is built in code with WRAP_CONTENT width and height and margin-capable layout
    // params.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TreatmentCardViewModel_)) return false;
    // The base model's state is compared first; the remaining checks mirror hashCode field by
    // field.
    if (!super.equals(o)) return false;
    TreatmentCardViewModel_ that = (TreatmentCardViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      return false;
    }
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }
}
