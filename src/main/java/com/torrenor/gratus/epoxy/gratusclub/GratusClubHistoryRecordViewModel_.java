/*
 * Epoxy model that builds a GratusClubHistoryRecordView in code and binds one reward record and a
 * Paris style to it. The builder-style setters each call onMutation before storing a value and
 * return this for chaining, and addTo refuses to add a model whose content was never set. On bind,
 * the style is re-applied only when the view's saved style tag or the previous model's style
 * differs, and the reward is pushed with setContent. The equals and hashCode methods cover the
 * reward, the style and whether each listener is present, so Epoxy's diffing sees those changes.
 * reset puts every field back to its starting value so the model can be reused.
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

public class GratusClubHistoryRecordViewModel_ extends EpoxyModel<GratusClubHistoryRecordView> implements GeneratedModel<GratusClubHistoryRecordView>, GratusClubHistoryRecordViewModelBuilder {
  /**
   * Bit 0 records that content(...) was called; addTo checks it and reset clears it.
   */
  private final BitSet requiredFields = new BitSet(2);

  /**
   * Set only through content(...), which rejects null, so it is null only before that call or
   * after reset.
   */
  @NotNull(exception = Exception.class,
      value = "")
  private GetRewardTransactionsForGamificationPointHistoryResponse.Reward reward;

  private OnModelBoundListener<GratusClubHistoryRecordViewModel_, GratusClubHistoryRecordView> boundListener;

  private OnModelUnboundListener<GratusClubHistoryRecordViewModel_, GratusClubHistoryRecordView> unboundListener;

  private OnModelVisibilityStateChangedListener<GratusClubHistoryRecordViewModel_, GratusClubHistoryRecordView> visibilityStateListener;

  private OnModelVisibilityChangedListener<GratusClubHistoryRecordViewModel_, GratusClubHistoryRecordView> visibilityListener;

  /**
   * Built once when the class loads from the view's default style; it is the starting value of
   * style, the value reset restores, and the baseline handlePreBind checks attributes against.
   */
  private static final Style defaultStyle = new GratusClubHistoryRecordViewStyleApplier.StyleBuilder().addDefault().build();

  private Style style = defaultStyle;

  /**
   * Held weakly so withDefaultStyle can hand out one shared Style while any model still uses it,
   * yet the garbage collector may reclaim it once none does.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  // Accessors used by the background style check in handlePreBind.
  static Style getStyle(GratusClubHistoryRecordViewModel_ _this) {
    return _this.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * After Epoxy registers the model and records its state for the later
   * validateStateHasNotChangedSinceAdded checks, a missing reward fails here at build time instead
   * of binding null.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setContent");
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Views come from buildView, so both getDefaultLayout and layout(int) reject layout resources.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GratusClubHistoryRecordViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GratusClubHistoryRecordViewModel_ layout(@LayoutRes int id) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Each listener setter calls onMutation before storing, so Epoxy's mutation check runs before
   * the field changes.
   */
  @Override
  public GratusClubHistoryRecordViewModel_ onBind(
      OnModelBoundListener<GratusClubHistoryRecordViewModel_, GratusClubHistoryRecordView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public GratusClubHistoryRecordViewModel_ onUnbind(
      OnModelUnboundListener<GratusClubHistoryRecordViewModel_, GratusClubHistoryRecordView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public GratusClubHistoryRecordViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GratusClubHistoryRecordViewModel_, GratusClubHistoryRecordView> listener) {
    onMutation();
    visibilityListener = listener;
    return this;
  }

  @Override
  public GratusClubHistoryRecordViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GratusClubHistoryRecordViewModel_, GratusClubHistoryRecordView> listener) {
    onMutation();
    visibilityStateListener = listener;
    return this;
  }

  /**
   * Runs before bind; if the view's tagged style differs from this model's, a background task on
   * the AsyncTask pool compares this style's attributes with the default style's and turns a
   * mismatch into an IllegalStateException naming the adapter position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GratusClubHistoryRecordView view,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    // bind tags the view with the style it applied, so a view already showing this exact style
    // skips the check.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new GratusClubHistoryRecordViewStyleApplier(view), getStyle(GratusClubHistoryRecordViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("GratusClubHistoryRecordViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * The style is applied only when the view's tag differs, so a recycled view already styled the
   * same way is not restyled; the tag is then updated for the next bind. The content is set on
   * every call.
   */
  @Override
  public void bind(GratusClubHistoryRecordView view) {
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new GratusClubHistoryRecordViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    view.setContent(reward);
  }

  /**
   * The bound listener runs before the state check, so a listener that changes the model during
   * bind is detected.
   */
  @Override
  public void handlePostBind(GratusClubHistoryRecordView view, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Partial rebind used when Epoxy reuses a view: a previous model of another class falls back to
   * a full bind. Otherwise the style is compared with the previous model's rather than the view
   * tag, and setContent runs only when the rewards differ. For example, both null or equal rewards
   * skip it, and a non-null reward replacing null calls it.
   */
  @Override
  public void bind(GratusClubHistoryRecordView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof GratusClubHistoryRecordViewModel_)) {
      bind(view);
      return;
    }
    GratusClubHistoryRecordViewModel_ that = (GratusClubHistoryRecordViewModel_) previousModel;

    if (!Objects.equals(style, that.style)) {
      new GratusClubHistoryRecordViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    if ((reward != null ? !reward.equals(that.reward) : that.reward != null)) {
      view.setContent(reward);
    }
  }

  /**
   * The unbound listener is notified after Epoxy's own unbind work.
   */
  @Override
  public void unbind(GratusClubHistoryRecordView view) {
    super.unbind(view);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, view);
    }
  }

  /**
   * The listener sees the new state before the superclass handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, GratusClubHistoryRecordView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GratusClubHistoryRecordView view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Null is rejected before any state changes, so a failed call neither marks the field as set nor
   * triggers onMutation.
   */
  @Override
  public GratusClubHistoryRecordViewModel_ content(
      @NotNull(exception = Exception.class,
          value = "") GetRewardTransactionsForGamificationPointHistoryResponse.Reward reward) {
    if (reward == null) {
      throw new IllegalArgumentException("content cannot be null");
    }
    this.requiredFields.set(0);
    onMutation();
    this.reward = reward;
    return this;
  }

  public @NotNull(exception = Exception.class,
      value = "") GetRewardTransactionsForGamificationPointHistoryResponse.Reward content() {
    return reward;
  }

  /**
   * Style has no bit in requiredFields; if never called, the model keeps defaultStyle.
   */
  @Override
  public GratusClubHistoryRecordViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * The builder starts from the view's default style and the callback adds on top of it. The
   * result goes through style(...), so the mutation check still applies.
   */
  @Override
  public GratusClubHistoryRecordViewModel_ styleBuilder(
      StyleBuilderCallback<GratusClubHistoryRecordViewStyleApplier.StyleBuilder> builderCallback) {
    GratusClubHistoryRecordViewStyleApplier.StyleBuilder builder = new GratusClubHistoryRecordViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Reuses the weakly cached default Style while it is still reachable; otherwise it builds a new
   * one and caches it, so models created close together share one instance.
   */
  @Override
  public GratusClubHistoryRecordViewModel_ withDefaultStyle() {
    Style result = null;
    if (cachedDefaultStyle != null) {
      result = cachedDefaultStyle.get();
    }
    if (result == null) {
      result = new GratusClubHistoryRecordViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(result);
    }
    return style(result);
  }

  /**
   * Listeners, the content flag and the reward are cleared and the style goes back to defaultStyle
   * before Epoxy resets its own fields.
   */
  @Override
  public GratusClubHistoryRecordViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    requiredFields.clear();
    reward = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * The id overloads delegate to Epoxy and return this type so chained calls keep the concrete
   * model type; the same holds for spanSizeOverride, show and hide.
   */
  @Override
  public GratusClubHistoryRecordViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GratusClubHistoryRecordViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GratusClubHistoryRecordViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GratusClubHistoryRecordViewModel_ id(@Nullable CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public GratusClubHistoryRecordViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GratusClubHistoryRecordViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GratusClubHistoryRecordViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public GratusClubHistoryRecordViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GratusClubHistoryRecordViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The view is built with the parent's context and sized wrap_content in both directions.
   */
  @Override
  public GratusClubHistoryRecordView buildView(ViewGroup parent) {
    GratusClubHistoryRecordView v = new GratusClubHistoryRecordView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public String toString() {
    return "GratusClubHistoryRecordViewModel_{" +
        "content_Reward=" + reward +
        ", style=" + style +
        "}" + super.toString();
  }

  /**
   * Listeners add only 1 or 0 for presence, not their identity. Two models that differ only in
   * which non-null onBind listener they hold therefore hash alike, which matches equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (reward != null ? reward.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Mirrors hashCode: listeners compare only by presence, while reward and style compare
   * null-safely with equals. For example, two models with equal rewards and styles, each with some
   * bound listener, are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GratusClubHistoryRecordViewModel_)) return false;
    if (!super.equals(o)) return false;
    GratusClubHistoryRecordViewModel_ that = (GratusClubHistoryRecordViewModel_) o;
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
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }
}
