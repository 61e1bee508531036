/*
 * Describes one floating-button row in an Epoxy list. Fluent setters store the button content, two
 * keyed click listeners, four lifecycle listeners and a Paris style, and the bind methods push
 * these into a view built in code. Each setter calls onMutation before writing, so the base model
 * can check for changes made after the model was added to a controller. On bind the style is
 * applied only when it differs from the one tagged on the view, then the listeners and content are
 * set, and handlePostBind calls initView last. unbind detaches both click listeners from the
 * recycled view.
 */
package com.torrenor.gratus.epoxy.aibodysnap;

import android.os.AsyncTask;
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
import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.KeyedListener;
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptLandingResponse;

import java.lang.ref.WeakReference;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Generated file. Do not modify! Is an internal implementation detail that should not be referenced directly.
 */
public class AiBodySnapFloatingButtonViewModel_ extends EpoxyModel<AiBodySnapFloatingButtonView> implements GeneratedModel<AiBodySnapFloatingButtonView>, AiBodySnapFloatingButtonViewModelBuilder {
  /**
   * Default style cached for withDefaultStyle; it is held weakly, so it can be collected when no
   * model uses it and is rebuilt on the next call.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Style that every new or reset model starts with, built once from the view's default style.
   */
  private static final Style defaultStyle = new AiBodySnapFloatingButtonViewStyleApplier.StyleBuilder().addDefault().build();

  private OnModelBoundListener<AiBodySnapFloatingButtonViewModel_, AiBodySnapFloatingButtonView> boundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AiBodySnapFloatingButtonViewModel_, AiBodySnapFloatingButtonView> unboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AiBodySnapFloatingButtonViewModel_, AiBodySnapFloatingButtonView> visibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AiBodySnapFloatingButtonViewModel_, AiBodySnapFloatingButtonView> visibilityChangedListener_epoxyGeneratedModel;

  @Nullable()
  private GetContentsForAiBodySnapSkulptLandingResponse.FloatingButton floatingButton_FloatingButton = null;

  @Nullable()
  private KeyedListener<?, Function1<Pair<Integer, Integer>, Unit>> leftButtonClickListener_KeyedListener = null;

  @Nullable()
  private KeyedListener<?, Function1<String, Unit>> rightButtonClickListener_KeyedListener = null;

  /**
   * Starts at defaultStyle and returns to it on reset; bind and handlePreBind compare it by equals
   * against the style saved on the view.
   */
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo so the controller already holds the model when the debug state
    // used by the later validateStateHasNotChangedSinceAdded checks is recorded.
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes only from buildView, so there is no layout resource and this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AiBodySnapFloatingButtonViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AiBodySnapFloatingButtonViewModel_ that = (AiBodySnapFloatingButtonViewModel_) o;
    // Listeners and floatingButton are compared only by whether they are null: two models holding
    // different non-null FloatingButton objects are equal if everything else matches. Only style
    // is compared by value.
    if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((floatingButton_FloatingButton == null) != (that.floatingButton_FloatingButton == null)) {
      return false;
    }
    if ((leftButtonClickListener_KeyedListener == null) != (that.leftButtonClickListener_KeyedListener == null)) {
      return false;
    }
    if ((rightButtonClickListener_KeyedListener == null) != (that.rightButtonClickListener_KeyedListener == null)) {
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
    // Mirrors equals: each nullable field adds 1 if set and 0 if not, and only style adds its own
    // hash. Example: with base hash s, only floatingButton set and style hash h, the result is
    // s·31^8 + 31^3 + h, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (floatingButton_FloatingButton != null ? 1 : 0);
    result = 31 * result + (leftButtonClickListener_KeyedListener != null ? 1 : 0);
    result = 31 * result + (rightButtonClickListener_KeyedListener != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only floatingButton and style; the listeners are left out.
    return "AiBodySnapFloatingButtonViewModel_{"
        + "floatingButton_FloatingButton="
        + floatingButton_FloatingButton
        + ", style="
        + style
        + "}"
        + super.toString();
  }

  @Override
  public AiBodySnapFloatingButtonView buildView(ViewGroup parent) {
    AiBodySnapFloatingButtonView v = new AiBodySnapFloatingButtonView(parent.getContext());
    // Wrap-content in both directions, and margin-capable params so a parent can apply margins to
    // the row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public AiBodySnapFloatingButtonViewModel_ floatingButton(
      @Nullable() GetContentsForAiBodySnapSkulptLandingResponse.FloatingButton floatingButton) {
    // onMutation runs before the write so a change to an already added model can be reported.
    onMutation();
    this.floatingButton_FloatingButton = floatingButton;
    return this;
  }

  @Override
  public void handlePostBind(final AiBodySnapFloatingButtonView object, final int position) {
    // Runs after bind, so the listener sees a view whose content and listeners are already set.
    // The state check that follows catches a listener that changed this model, and initView runs
    // last with every field in place.
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.initView();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final AiBodySnapFloatingButtonView object, final int position) {
    // Fails if the model changed after it was added. Then, when the view does not already carry
    // this style, it checks on a background executor that the style's attributes match those of
    // the default. An AssertionError becomes an IllegalStateException naming the position, thrown
    // on that executor thread rather than back to the caller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!(Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style)))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new AiBodySnapFloatingButtonViewStyleApplier(object), style, defaultStyle);
          } catch(AssertionError ae) {
            throw new IllegalStateException("AiBodySnapFloatingButtonViewModel_ model at position " + position + " has an invalid style:\n\n" + ae.getMessage());
          }
        }
      });
    }
  }

  @Override
  public AiBodySnapFloatingButtonViewModel_ hide() {
    // Visibility calls and spanSizeOverride defer to the base model and return this type so
    // chaining continues.
    super.hide();
    return this;
  }

  @Override
  public AiBodySnapFloatingButtonViewModel_ layout(@LayoutRes int layoutRes) {
    // A layout resource cannot replace the view built in code, so this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AiBodySnapFloatingButtonViewModel_ onBind(
      OnModelBoundListener<AiBodySnapFloatingButtonViewModel_, AiBodySnapFloatingButtonView> listener) {
    onMutation();
    this.boundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AiBodySnapFloatingButtonViewModel_ onLeftButtonClickListener(
      @Nullable() KeyedListener<?, Function1<Pair<Integer, Integer>, Unit>> leftButtonClick) {
    onMutation();
    this.leftButtonClickListener_KeyedListener = leftButtonClick;
    return this;
  }

  @Override
  public AiBodySnapFloatingButtonViewModel_ onRightButtonClickListener(
      @Nullable() KeyedListener<?, Function1<String, Unit>> rightButtonClick) {
    onMutation();
    this.rightButtonClickListener_KeyedListener = rightButtonClick;
    return this;
  }

  @Override
  public AiBodySnapFloatingButtonViewModel_ onUnbind(
      OnModelUnboundListener<AiBodySnapFloatingButtonViewModel_, AiBodySnapFloatingButtonView> listener) {
    onMutation();
    this.unboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AiBodySnapFloatingButtonViewModel_ reset() {
    // Clears every listener and the content and restores defaultStyle before the base reset, so a
    // reused model starts out like a new one; unlike the setters, it does not call onMutation.
    this.boundListener_epoxyGeneratedModel = null;
    this.unboundListener_epoxyGeneratedModel = null;
    this.visibilityStateChangedListener_epoxyGeneratedModel = null;
    this.visibilityChangedListener_epoxyGeneratedModel = null;
    this.floatingButton_FloatingButton = null;
    this.leftButtonClickListener_KeyedListener = null;
    this.rightButtonClickListener_KeyedListener = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public AiBodySnapFloatingButtonViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public AiBodySnapFloatingButtonViewModel_ styleBuilder(
      StyleBuilderCallback<AiBodySnapFloatingButtonViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    // Starts from the default style so the callback only adds overrides; the result goes through
    // style(), which calls onMutation.
    AiBodySnapFloatingButtonViewStyleApplier.StyleBuilder styleBuilder = new AiBodySnapFloatingButtonViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public void unbind(AiBodySnapFloatingButtonView object) {
    super.unbind(object);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing both click listeners keeps a recycled view from calling this model's callbacks; the
    // content stays on the view until the next bind overwrites it.
    object.setOnLeftButtonClickListener(null);
    object.setOnRightButtonClickListener(null);
  }

  @Override
  public AiBodySnapFloatingButtonViewModel_ withDefaultStyle() {
    // Reuses the weakly cached default if it is still reachable, otherwise builds a new one and
    // caches it; either way the value is set through style().
    Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new AiBodySnapFloatingButtonViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public void bind(final AiBodySnapFloatingButtonView object) {
    // Reapplies the style only when it differs from the one saved in the view's tag, then updates
    // the tag, so rebinding the same style to a recycled view skips the Paris apply. After the
    // base bind, both listeners are set, then the content.
    if (!(Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style)))) {
      StyleApplier styleProxy = new AiBodySnapFloatingButtonViewStyleApplier(object);
      styleProxy.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setOnLeftButtonClickListener(leftButtonClickListener_KeyedListener);
    object.setOnRightButtonClickListener(rightButtonClickListener_KeyedListener);
    object.setFloatingButton(floatingButton_FloatingButton);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AiBodySnapFloatingButtonView object) {
    // The model's own listener runs before the base class handles the event;
    // onVisibilityStateChanged below keeps the same order.
    if (visibilityChangedListener_epoxyGeneratedModel != null) {
      visibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AiBodySnapFloatingButtonView object) {
    if (visibilityStateChangedListener_epoxyGeneratedModel != null) {
      visibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AiBodySnapFloatingButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AiBodySnapFloatingButtonViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * These getters return the values stored on the model, not the view's current state, and each
   * may be null.
   */
  @Nullable()
  public GetContentsForAiBodySnapSkulptLandingResponse.FloatingButton floatingButton() {
    return this.floatingButton_FloatingButton;
  }

  @Nullable()
  public KeyedListener<?, Function1<Pair<Integer, Integer>, Unit>> onLeftButtonClickListener() {
    return this.leftButtonClickListener_KeyedListener;
  }

  @Nullable()
  public KeyedListener<?, Function1<String, Unit>> onRightButtonClickListener() {
    return this.rightButtonClickListener_KeyedListener;
  }

  @Override
  public AiBodySnapFloatingButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AiBodySnapFloatingButtonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AiBodySnapFloatingButtonViewModel_, AiBodySnapFloatingButtonView> listener) {
    onMutation();
    this.visibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AiBodySnapFloatingButtonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AiBodySnapFloatingButtonViewModel_, AiBodySnapFloatingButtonView> listener) {
    onMutation();
    this.visibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void bind(AiBodySnapFloatingButtonView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed field by field, so a full bind runs
    // instead.
    if (!(previousModel instanceof AiBodySnapFloatingButtonViewModel_)) {
      bind(object);
      return;
    }
    AiBodySnapFloatingButtonViewModel_ that = (AiBodySnapFloatingButtonViewModel_) previousModel;
    // Compares the style with the previous model's style rather than with the view tag, and still
    // updates the tag so a later full bind can skip the apply.
    if (!(Objects.equals(style, that.style))) {
      StyleApplier styleProxy = new AiBodySnapFloatingButtonViewStyleApplier(object);
      styleProxy.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each setter runs only when its field changes between null and non-null, matching the
    // null-only comparison in equals.
    if ((leftButtonClickListener_KeyedListener == null) != (that.leftButtonClickListener_KeyedListener == null)) {
      object.setOnLeftButtonClickListener(leftButtonClickListener_KeyedListener);
    }
    if ((rightButtonClickListener_KeyedListener == null) != (that.rightButtonClickListener_KeyedListener == null)) {
      object.setOnRightButtonClickListener(rightButtonClickListener_KeyedListener);
    }
    if ((floatingButton_FloatingButton == null) != (that.floatingButton_FloatingButton == null)) {
      object.setFloatingButton(floatingButton_FloatingButton);
    }
  }

  @Override
  public AiBodySnapFloatingButtonViewModel_ id(long id) {
    // Every id overload defers to the base model and only narrows the return type so chained calls
    // keep this class.
    super.id(id);
    return this;
  }

  @Override
  public AiBodySnapFloatingButtonViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AiBodySnapFloatingButtonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AiBodySnapFloatingButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AiBodySnapFloatingButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence...
      otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AiBodySnapFloatingButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }
}
