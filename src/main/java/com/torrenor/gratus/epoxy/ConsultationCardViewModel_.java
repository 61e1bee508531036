/*
 * Describes one ConsultationCardView row for an EpoxyController and pushes its values into the
 * view. Callers use chained setters to set the title, description and button text (all three
 * required), an optional keyed click listener, callbacks and a Paris Style, and each setter calls
 * onMutation. addTo then checks that the required values were set. On bind the model reapplies its
 * style only when it differs from the one the view already carries, then copies the values across;
 * when a previous model of this type is known, only the changed values are pushed. equals and
 * hashCode feed Epoxy's diffing, and handlePreBind checks the style on a background thread.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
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

/**
 * Epoxy model for {@link ConsultationCardView}.
 */
public class ConsultationCardViewModel_ extends com.airbnb.epoxy.EpoxyModel<com.torrenor.gratus.epoxy.ConsultationCardView>
    implements GeneratedModel<com.torrenor.gratus.epoxy.ConsultationCardView>, ConsultationCardViewModelBuilder {
  /**
   * Built once when the class loads and held strongly. It is every model's starting style and the
   * reference that handlePreBind checks against.
   */
  private static final Style defaultStyle = new ConsultationCardViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * A separate, weakly held cache used by withDefaultStyle. Once the garbage collector clears it,
   * the next call builds a new default.
   */
  private static WeakReference<Style> cachedDefaultStyle = null;

  private OnModelBoundListener<ConsultationCardViewModel_, ConsultationCardView> boundListener;
  private OnModelUnboundListener<ConsultationCardViewModel_, ConsultationCardView> unbindListener;
  private OnModelVisibilityStateChangedListener<ConsultationCardViewModel_, ConsultationCardView> visibilityStateListener;
  private OnModelVisibilityChangedListener<ConsultationCardViewModel_, ConsultationCardView> visibilityListener;
  /**
   * Records which required setters have run: bit 0 is title, bit 1 is description and bit 2 is
   * btnActionText. Bits are set by those setters and never cleared in this class.
   */
  private final BitSet requiredFlags = new BitSet(5);
  @NotNull
  private String title;
  @NotNull
  private String description;
  @NotNull
  private String btnActionText;
  @Nullable
  private KeyedListener<?, android.view.View.OnClickListener> btnActionListener = null;
  /**
   * Compared by equals against the style saved in the view's tag, so an unchanged style is not
   * applied again.
   */
  private Style currentStyle = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The checks run only after super.addTo and addWithDebugValidation, so a missing value throws
    // after the model has been handed to the controller. Because of the check order, a model
    // missing all three values reports btnActionText.
    if (!requiredFlags.get(2)) {
      throw new IllegalStateException("A value is required for setBtnActionText");
    }
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!requiredFlags.get(1)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ConsultationCardViewModel_)) return false;
    if (!super.equals(o)) return false;
    ConsultationCardViewModel_ that = (ConsultationCardViewModel_) o;
    // The four listeners count only by whether they are set. Two models that differ only in
    // listener instances are therefore equal, and a diff sees no change. btnActionListener is
    // different, because it is compared with its own equals.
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (btnActionText != null ? !btnActionText.equals(that.btnActionText) : that.btnActionText != null) {
      return false;
    }
    if (btnActionListener != null ? !btnActionListener.equals(that.btnActionListener) : that.btnActionListener != null) {
      return false;
    }
    if (currentStyle != null ? !currentStyle.equals(that.currentStyle) : that.currentStyle != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed type because there is no layout resource to derive one from;
    // getDefaultLayout always throws.
    return 0;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so that equal models hash alike: each listener adds 1 if it is set and 0 if
    // not. Example: with only boundListener set, these four steps add 1, 0, 0 and 0 at successive
    // multiples of 31.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (btnActionText != null ? btnActionText.hashCode() : 0);
    result = 31 * result + (btnActionListener != null ? btnActionListener.hashCode() : 0);
    result = 31 * result + (currentStyle != null ? currentStyle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConsultationCardViewModel_{"
        + "title_" + "String=" + title
        + ", description_" + "String=" + description
        + ", btnActionText_" + "String=" + btnActionText
        + ", btnActionKeyedOnClickListener_" + "KeyedListener=" + btnActionListener
        + ", style=" + currentStyle
        + "}" + super.toString();
  }

  @Override
  public void bind(com.torrenor.gratus.epoxy.ConsultationCardView object) {
    ConsultationCardViewModel_ that = this;
    // The saved-style tag lets a recycled view skip a style it already has. The tag is written
    // only after apply returns, so an apply that throws leaves the old tag in place.
    if (!Objects.equals(that.currentStyle, object.getTag(R.id.epoxy_saved_view_style))) {
      new ConsultationCardViewStyleApplier(object).apply(that.currentStyle);
      object.setTag(R.id.epoxy_saved_view_style, that.currentStyle);
    }
    super.bind(object);
    // All four values are pushed on every call, unlike the overload below, which diffs against the
    // previous model.
    object.setBtnActionKeyedOnClickListener(btnActionListener);
    object.setBtnActionText(btnActionText);
    object.setTitle(title);
    object.setDescription(description);
  }

  @Override
  public void bind(com.torrenor.gratus.epoxy.ConsultationCardView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so a full bind is
    // done.
    if (!(previousModel instanceof ConsultationCardViewModel_)) {
      bind(object);
      return;
    }
    ConsultationCardViewModel_ that = (ConsultationCardViewModel_) previousModel;
    // The style is compared with the previous model's style, not with the view's tag. The tag is
    // still refreshed, so a later full bind sees the style now applied.
    if (!Objects.equals(currentStyle, that.currentStyle)) {
      new ConsultationCardViewStyleApplier(object).apply(currentStyle);
      object.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(object);
    // Each value is set only when it differs from the previous model's value, using equals with
    // null handled. Example: title "A" followed by "A" skips setTitle, while "A" followed by "B"
    // calls it.
    if ((btnActionListener != null) ? !btnActionListener.equals(that.btnActionListener) : that.btnActionListener != null) {
      object.setBtnActionKeyedOnClickListener(btnActionListener);
    }
    if ((btnActionText != null) ? !btnActionText.equals(that.btnActionText) : that.btnActionText != null) {
      object.setBtnActionText(btnActionText);
    }
    if ((title != null) ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title);
    }
    if ((description != null) ? !description.equals(that.description) : that.description != null) {
      object.setDescription(description);
    }
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder,
      final com.torrenor.gratus.epoxy.ConsultationCardView object, final int position) {
    // Throws if the model's state has changed since it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The style check runs only when the view's tag holds a different style, and it runs on the
    // shared AsyncTask thread pool rather than inside the bind. Through an applier for this view,
    // it compares this model's current style with the default style. An AssertionError is rethrown
    // with the row position, such as "model at position 3 has an invalid style".
    if (!Objects.equals(currentStyle, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new ConsultationCardViewStyleApplier(object), ConsultationCardViewModel_.getCurrentStyle(ConsultationCardViewModel_.this), ConsultationCardViewModel_.getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("ConsultationCardViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(com.torrenor.gratus.epoxy.ConsultationCardView object, int position) {
    // The bound listener runs first and the mutation check after it, so a listener that changes
    // this model during bind is caught.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(com.torrenor.gratus.epoxy.ConsultationCardView object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
    // Cleared after the unbind listener runs, so the detached view keeps no click handler from
    // this model.
    object.setBtnActionKeyedOnClickListener(null);
  }

  @Override
  public ConsultationCardViewModel_ btnActionKeyedOnClickListener(
      @Nullable KeyedListener<?, android.view.View.OnClickListener> btnActionListener) {
    // An optional value: null is accepted, and no required flag is set.
    onMutation();
    this.btnActionListener = btnActionListener;
    return this;
  }

  @Nullable
  public KeyedListener<?, android.view.View.OnClickListener> btnActionKeyedOnClickListener(
      ) {
    return btnActionListener;
  }

  @Override
  public ConsultationCardViewModel_ btnActionText(@NotNull String btnActionText) {
    // Null is rejected before any state changes, so a failed call neither sets the flag nor calls
    // onMutation.
    if (btnActionText == null) {
      throw new IllegalArgumentException("btnActionText cannot be null");
    }
    // Sets bit 2, which addTo checks. Calling the setter again only replaces the text.
    requiredFlags.set(2);
    onMutation();
    this.btnActionText = btnActionText;
    return this;
  }

  @NotNull
  public String btnActionText() {
    return btnActionText;
  }

  @Override
  public ConsultationCardViewModel_ title(@NotNull String title) {
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    // Sets bit 0, the flag that addTo checks for title.
    requiredFlags.set(0);
    onMutation();
    this.title = title;
    return this;
  }

  @NotNull
  public String title() {
    return title;
  }

  @Override
  public ConsultationCardViewModel_ description(@NotNull String description) {
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    // Sets bit 1, the flag that addTo checks for description.
    requiredFlags.set(1);
    onMutation();
    this.description = description;
    return this;
  }

  @NotNull
  public String description() {
    return description;
  }

  @Override
  public ConsultationCardViewModel_ onBind(
      OnModelBoundListener<ConsultationCardViewModel_, ConsultationCardView> listener) {
    // Like the other setters, calls onMutation before changing state, even though equals counts
    // only whether a listener is set.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ConsultationCardViewModel_ onUnbind(
      OnModelUnboundListener<ConsultationCardViewModel_, ConsultationCardView> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public ConsultationCardViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConsultationCardViewModel_, ConsultationCardView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public ConsultationCardViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ConsultationCardViewModel_, ConsultationCardView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.torrenor.gratus.epoxy.ConsultationCardView view) {
    // The model's own listener receives the event before EpoxyModel's handling runs.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      com.torrenor.gratus.epoxy.ConsultationCardView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ConsultationCardViewModel_ style(Style style) {
    onMutation();
    currentStyle = style;
    return this;
  }

  @Override
  public ConsultationCardViewModel_ withDefaultStyle() {
    // Reuses the cached default while the weak reference still holds it. Otherwise it builds a new
    // one and caches that weakly.
    Style s = null;
    if (cachedDefaultStyle != null) {
      s = cachedDefaultStyle.get();
    }
    if (s == null) {
      s = new ConsultationCardViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(s);
    }
    return style(s);
  }

  @Override
  public ConsultationCardViewModel_ styleBuilder(
      StyleBuilderCallback<ConsultationCardViewStyleApplier.StyleBuilder> callback) {
    // The callback receives a builder that already holds the default style, so its additions build
    // on the default instead of starting from nothing.
    ConsultationCardViewStyleApplier.StyleBuilder builder = new ConsultationCardViewStyleApplier.StyleBuilder();
    callback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public ConsultationCardViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConsultationCardViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ConsultationCardViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ConsultationCardViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConsultationCardViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * These accessors let the background style check in handlePreBind read both styles.
   */
  static Style getDefaultStyle() {
    return defaultStyle;
  }

  static Style getCurrentStyle(ConsultationCardViewModel_ thisObj) {
    return thisObj.currentStyle;
  }

  @Override
  public ConsultationCardViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ConsultationCardViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ConsultationCardViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ConsultationCardViewModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ConsultationCardView buildView(ViewGroup parent) {
    // The view is created in code because layout resources are not supported, and both dimensions
    // wrap their content.
    ConsultationCardView view = new ConsultationCardView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public ConsultationCardViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ConsultationCardViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because this model builds its view in buildView and no layout resource can be
    // set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }
}
