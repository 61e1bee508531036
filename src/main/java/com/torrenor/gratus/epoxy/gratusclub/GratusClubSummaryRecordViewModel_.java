/*
 * Describes one summary-record row in an Epoxy list. It holds a reward as required content, plus
 * an optional Paris style and lifecycle listeners. Callers chain the setters, each of which calls
 * onMutation before changing state, then add the model to a controller; adding fails if content
 * was never set. At bind time, handlePreBind checks the style off the UI thread and bind applies
 * the style and reward to the view. The diff variant of bind touches only what changed from the
 * previous model, and equals and hashCode compare the same state.
 */
package com.torrenor.gratus.epoxy.gratusclub;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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
import com.torrenor.gratus.model.GetRewardTransactionsForGamificationPointHistoryResponse;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class GratusClubSummaryRecordViewModel_ extends EpoxyModel<GratusClubSummaryRecordView> implements GeneratedModel<GratusClubSummaryRecordView>, GratusClubSummaryRecordViewModelBuilder {
  private OnModelBoundListener<GratusClubSummaryRecordViewModel_, GratusClubSummaryRecordView> boundListener;
  private OnModelUnboundListener<GratusClubSummaryRecordViewModel_, GratusClubSummaryRecordView> unboundListener;
  private OnModelVisibilityStateChangedListener<GratusClubSummaryRecordViewModel_, GratusClubSummaryRecordView> visibilityStateListener;
  private OnModelVisibilityChangedListener<GratusClubSummaryRecordViewModel_, GratusClubSummaryRecordView> visibilityListener;
  /**
   * Bit 0 is set by content(reward) and cleared by reset(); addTo reads it to enforce that content
   * was supplied.
   */
  private final BitSet requiredFlags = new BitSet(2);
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private GetRewardTransactionsForGamificationPointHistoryResponse.Reward reward;

  /**
   * Style applied on bind; it starts as the class-wide default and returns to it on reset.
   */
  private Style currentStyle = defaultStyle;

  /**
   * Built once in the static block from the view's default style; handlePreBind also uses it as
   * the baseline for the attribute comparison.
   */
  private static final Style defaultStyle;

  /**
   * Held weakly so withDefaultStyle can reuse one built style while anything still references it,
   * and rebuild it after it is collected.
   */
  private static WeakReference<Style> styleCache;

  /**
   * The base add runs first and the content check second, so a model without content throws
   * IllegalStateException after it has already been passed to the controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setContent");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Null is rejected with IllegalArgumentException before any state changes. As in every other
   * setter here, onMutation runs before the field is written.
   */
  @Override
  public GratusClubSummaryRecordViewModel_ content(@NotNull(
      exception = Exception.class,
      value = ""
  ) GetRewardTransactionsForGamificationPointHistoryResponse.Reward reward) {
    if (reward == null) {
      throw new IllegalArgumentException("content cannot be null");
    }
    requiredFlags.set(0);
    onMutation();
    this.reward = reward;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  @SuppressWarnings("WeakerAccess")
  public GetRewardTransactionsForGamificationPointHistoryResponse.Reward content() {
    return reward;
  }
  /**
   * Each listener setter stores the listener after onMutation; equals and hashCode count only
   * whether a listener is present, not which one it is.
   */
  @Override
  public GratusClubSummaryRecordViewModel_ onBind(OnModelBoundListener<GratusClubSummaryRecordViewModel_, GratusClubSummaryRecordView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public GratusClubSummaryRecordViewModel_ onUnbind(OnModelUnboundListener<GratusClubSummaryRecordViewModel_, GratusClubSummaryRecordView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public GratusClubSummaryRecordViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GratusClubSummaryRecordViewModel_, GratusClubSummaryRecordView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public GratusClubSummaryRecordViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GratusClubSummaryRecordViewModel_, GratusClubSummaryRecordView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * Runs after bind: the bound listener sees the view first, then the model is checked for changes
   * made during that call.
   */
  @Override
  public void handlePostBind(final GratusClubSummaryRecordView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The style check runs only when the view's saved tag differs from currentStyle, that is, when
   * bind is about to apply a new style. It is queued on the AsyncTask thread pool so the attribute
   * comparison does not block binding. An AssertionError there is rethrown as an
   * IllegalStateException naming the position, on the pool thread rather than the caller's.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GratusClubSummaryRecordView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(currentStyle, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new GratusClubSummaryRecordViewStyleApplier(object), currentStyle, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("GratusClubSummaryRecordViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * The base unbind runs first, then the unbound listener.
   */
  @Override
  public void unbind(GratusClubSummaryRecordView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  static {
    // Runs at class load, before any instance's currentStyle initializer reads defaultStyle.
    defaultStyle = new GratusClubSummaryRecordViewStyleApplier.StyleBuilder().addDefault().build();
  }

  @Override
  public GratusClubSummaryRecordViewModel_ style(Style style) {
    onMutation();
    currentStyle = style;
    return this;
}

  /**
   * Reuses the cached default style if the weak reference still holds it; otherwise it builds a
   * new one and caches that. Either way it goes through style(), so onMutation fires.
   */
  @Override
  public GratusClubSummaryRecordViewModel_ withDefaultStyle() {
    Style style = null;
    if (styleCache != null) {
      style = styleCache.get();
    }
    if (style == null) {
      style = new GratusClubSummaryRecordViewStyleApplier.StyleBuilder().addDefault().build();
      styleCache = new WeakReference<>(style);
    }
    return style(style);
  }

  /**
   * The callback receives a builder already seeded with the default style, so its additions layer
   * on top of the defaults rather than replacing them.
   */
  @Override
  public GratusClubSummaryRecordViewModel_ styleBuilder(StyleBuilderCallback<GratusClubSummaryRecordViewStyleApplier.StyleBuilder> builderCallback) {
    GratusClubSummaryRecordViewStyleApplier.StyleBuilder builder = new GratusClubSummaryRecordViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Full bind: the view's tag records the last style applied, so a recycled view that already
   * carries an equal style skips the applier. Content is always set.
   */
  @Override
  public void bind(GratusClubSummaryRecordView object) {
    if (!Objects.equals(currentStyle, object.getTag(R.id.epoxy_saved_view_style))) {
      (new GratusClubSummaryRecordViewStyleApplier(object)).apply(currentStyle);
      object.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(object);
    object.setContent(reward);
  }

  /**
   * Diff bind against the previous model for the same view. Style is compared with the previous
   * model's style rather than the view tag, and setContent runs only when the rewards are unequal.
   * For example, with the same style and an equal reward, neither the applier nor setContent runs.
   * A previous model of another type falls back to the full bind.
   */
  @Override
  public void bind(GratusClubSummaryRecordView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof GratusClubSummaryRecordViewModel_)) {
      bind(object);
      return;
    }
    GratusClubSummaryRecordViewModel_ that = (GratusClubSummaryRecordViewModel_) previousModel;
    if (!Objects.equals(currentStyle, that.currentStyle)) {
      (new GratusClubSummaryRecordViewStyleApplier(object)).apply(currentStyle);
      object.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(object);
    if ((reward != null ? !reward.equals(that.reward) : that.reward != null)) {
      object.setContent(reward);
    }
  }

  /**
   * The listener is told first, then the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, GratusClubSummaryRecordView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GratusClubSummaryRecordView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Returns the model to its freshly constructed state: listeners and reward are cleared, the
   * required flag is cleared so content must be set again, and the style goes back to the default.
   */
  @Override
  public GratusClubSummaryRecordViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    requiredFlags.clear();
    this.reward = null;
    currentStyle = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public GratusClubSummaryRecordViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GratusClubSummaryRecordViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GratusClubSummaryRecordViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GratusClubSummaryRecordViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The view is built in code with wrap_content width and height, which is why the layout-resource
   * methods throw.
   */
  @Override
  public GratusClubSummaryRecordView buildView(ViewGroup parent) {
    GratusClubSummaryRecordView v = new GratusClubSummaryRecordView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public GratusClubSummaryRecordViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GratusClubSummaryRecordViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GratusClubSummaryRecordViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GratusClubSummaryRecordViewModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public GratusClubSummaryRecordViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GratusClubSummaryRecordViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public GratusClubSummaryRecordViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Listeners are compared only by presence, so replacing one non-null listener with another
   * leaves two models equal. Reward and style use equals, after the base class has compared its
   * own state.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GratusClubSummaryRecordViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GratusClubSummaryRecordViewModel_ that = (GratusClubSummaryRecordViewModel_) o;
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
    if ((reward != null ? !reward.equals(that.reward) : that.reward != null)) {
      return false;
    }
    if ((currentStyle != null ? !currentStyle.equals(that.currentStyle) : that.currentStyle != null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener contributes 1 or 0 by presence, then the reward and style hashes
   * are added, each step folded with a multiplier of 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (reward != null ? reward.hashCode() : 0);
    result = 31 * result + (currentStyle != null ? currentStyle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GratusClubSummaryRecordViewModel_{"
        + "content_Reward=" + reward 
        + ", style=" + currentStyle 
        + "}" 
        + super.toString();
  }
}
