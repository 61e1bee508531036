/*
 * Describes one NineGridImageView to an Epoxy controller by recording grids, an animation setting,
 * three keyed listeners, four lifecycle callbacks and a Paris style, then writing them onto a view
 * that buildView creates in code. Every setter calls onMutation before writing its field, and the
 * grids and bigAnimation setters also set a bit in setFlags, which addTo checks, so both values
 * must be set before the model is added. When bind receives a previous model of this class, it
 * reapplies only the values that differ; otherwise it writes all of them. equals and hashCode
 * decide whether two models count as the same content, and reset returns every field to its
 * starting state.
 */
package com.torrenor.gratus.epoxy;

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
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.NineGridImageView.BigAnimation;
import com.torrenor.gratus.epoxy.NineGridImageView.Grid;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An {@link EpoxyModel} which represents a {@link NineGridImageView} view.
 */
public class NineGridImageViewModel_ extends EpoxyModel<NineGridImageView>
    implements GeneratedModel<NineGridImageView>, NineGridImageViewModelBuilder {
  /**
   * Built once for the class from the view's default attributes; new models start with it, reset
   * restores it, and handlePreBind checks any other style against it.
   */
  private static final Style defaultStyle = new NineGridImageViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Default style reused by withDefaultStyle and held weakly, so it is rebuilt on the next call
   * once it has been collected; it is a separate instance from defaultStyle.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  private OnModelBoundListener<NineGridImageViewModel_, NineGridImageView> onBindListener;

  private OnModelUnboundListener<NineGridImageViewModel_, NineGridImageView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<NineGridImageViewModel_, NineGridImageView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<NineGridImageViewModel_, NineGridImageView> onVisibilityChangedListener;

  /**
   * Bit 0 records that grids was set and bit 1 that bigAnimation was set; addTo rejects the model
   * if either bit is clear, and reset clears both.
   */
  private final BitSet setFlags = new BitSet(6);

  private @Nullable KeyedListener<?, Function1<Boolean, Unit>> overlayAnimationListener = null;

  private @Nullable KeyedListener<?, Function2<Integer, Boolean, Unit>> animationListener = null;

  private @Nullable KeyedListener<?, Function1<Grid, Unit>> itemClickListener = null;

  /**
   * Null until grids is called or after reset; the flag check in addTo keeps a model without it
   * from being added.
   */
  private @NotNull List<Grid> gridList;

  /**
   * Null until bigAnimation is called or after reset, guarded by bit 1 in the same way.
   */
  private @NotNull BigAnimation bigAnimation;

  /**
   * Compared with the style saved in the view's tag, so the style is applied again only when it
   * changes.
   */
  private Style style = defaultStyle;

  /**
   * Registers with the controller first and then checks the required values; bigAnimation is
   * tested before grids, so a model missing both fails with the bigAnimation message.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(1)) {
      throw new IllegalStateException("A value is required for setBigAnimation");
    }
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setGrids");
    }
  }

  /**
   * The view always comes from buildView, so there is no layout resource to return and any call
   * fails.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Rejects a layout resource for the same reason: the view is created in code.
   */
  @Override
  public NineGridImageViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NineGridImageViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final NineGridImageView view, final int position) {
    // Fails if the model was changed after being added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    Object styleApplyPayload = view.getTag(R.id.epoxy_saved_view_style);

    // Runs only when the view's saved style differs from this model's style.
    if (!Objects.equals(style, styleApplyPayload)) {
      // A pool thread checks that the style sets the same attributes as defaultStyle, so a
      // mismatch raises the IllegalStateException with the position on that thread, not in the
      // bind call.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new NineGridImageViewStyleApplier(view), style, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("NineGridImageViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * Invokes onBind after the view holds its values, then checks that the callback did not change
   * the model.
   */
  @Override
  public void handlePostBind(NineGridImageView object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * With a previous model of this class, each value is pushed only when it differs by equals, with
   * null counting as a value. For example, if only the click listener changed,
   * setKeyedOnItemClickListener is the only view setter that runs, and the grid list is left
   * untouched.
   */
  @Override
  public void bind(NineGridImageView view, EpoxyModel previousModel) {
    // Any other previous model, null included, falls back to the full bind.
    if (!(previousModel instanceof NineGridImageViewModel_)) {
      bind(view);
      return;
    }
    NineGridImageViewModel_ that = (NineGridImageViewModel_)previousModel;
    if (!Objects.equals(this.style, that.style)) {
      new NineGridImageViewStyleApplier(view).apply(style);
      // Saving the style in the tag lets the full bind and handlePreBind see what the view already
      // has.
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    if ((animationListener != null ? !animationListener.equals(that.animationListener) : that.animationListener != null)) {
      view.setKeyedOnAnimationListener(animationListener);
    }
    if ((bigAnimation != null ? !bigAnimation.equals(that.bigAnimation) : that.bigAnimation != null)) {
      view.setBigAnimation(bigAnimation);
    }
    if ((gridList != null ? !gridList.equals(that.gridList) : that.gridList != null)) {
      view.setGrids(gridList);
    }
    if ((itemClickListener != null ? !itemClickListener.equals(that.itemClickListener) : that.itemClickListener != null)) {
      view.setKeyedOnItemClickListener(itemClickListener);
    }
    if ((overlayAnimationListener != null ? !overlayAnimationListener.equals(that.overlayAnimationListener) : that.overlayAnimationListener != null)) {
      view.setKeyedOnOverlayAnimationListener(overlayAnimationListener);
    }
  }

  /**
   * Full bind: applies the style only when the tag differs, then sets all five values. Null
   * listeners are passed too, which replaces any listener left on the view by an earlier model.
   */
  @Override
  public void bind(final NineGridImageView view) {
    Object styleApplyPayload = view.getTag(R.id.epoxy_saved_view_style);
    if (!Objects.equals(style, styleApplyPayload)) {
      new NineGridImageViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    view.setKeyedOnAnimationListener(animationListener);
    view.setBigAnimation(bigAnimation);
    view.setGrids(gridList);
    view.setKeyedOnItemClickListener(itemClickListener);
    view.setKeyedOnOverlayAnimationListener(overlayAnimationListener);
  }

  /**
   * Calls onUnbind while the view still holds its listeners, then clears the three keyed listeners
   * and calls recycle; grids and bigAnimation are not cleared here and are left for the next bind
   * to replace.
   */
  @Override
  public void unbind(NineGridImageView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    object.setKeyedOnOverlayAnimationListener(null);
    object.setKeyedOnAnimationListener(null);
    object.setKeyedOnItemClickListener(null);
    object.recycle();
  }

  /**
   * Notifies the model's own callback before handing the change to EpoxyModel.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NineGridImageView view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NineGridImageView view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Creates the view in code with wrap-content width and height; margin layout params allow
   * margins to be set on it.
   */
  @Override
  public NineGridImageView buildView(ViewGroup parent) {
    NineGridImageView v = new NineGridImageView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * These accessors return the stored references as they are; grids hands back the same list that
   * was passed in, so later changes to that list alter what the model compares and binds.
   */
  public @Nullable KeyedListener<?, Function2<Integer, Boolean, Unit>> keyedOnAnimationListener() {
    return animationListener;
  }

  public @Nullable KeyedListener<?, Function1<Grid, Unit>> keyedOnItemClickListener() {
    return itemClickListener;
  }

  public @Nullable KeyedListener<?, Function1<Boolean, Unit>> keyedOnOverlayAnimationListener() {
    return overlayAnimationListener;
  }

  public @NotNull BigAnimation bigAnimation() {
    return bigAnimation;
  }

  public @NotNull List<Grid> grids() {
    return gridList;
  }

  @Override
  public NineGridImageViewModel_ keyedOnOverlayAnimationListener(
      @Nullable KeyedListener<?, Function1<Boolean, Unit>> onOverlayAnimationListener) {
    onMutation();
    this.overlayAnimationListener = onOverlayAnimationListener;
    return this;
  }

  @Override
  public NineGridImageViewModel_ keyedOnAnimationListener(
      @Nullable KeyedListener<?, Function2<Integer, Boolean, Unit>> onAnimationListener) {
    onMutation();
    this.animationListener = onAnimationListener;
    return this;
  }

  @Override
  public NineGridImageViewModel_ keyedOnItemClickListener(
      @Nullable KeyedListener<?, Function1<Grid, Unit>> onItemClickListener) {
    onMutation();
    this.itemClickListener = onItemClickListener;
    return this;
  }

  @Override
  public NineGridImageViewModel_ grids(@NotNull List<Grid> grids) {
    if (grids == null) {
      throw new IllegalArgumentException("grids cannot be null");
    }
    setFlags.set(0);
    onMutation();
    this.gridList = grids;
    return this;
  }

  @Override
  public NineGridImageViewModel_ bigAnimation(@NotNull BigAnimation bigAnimation) {
    if (bigAnimation == null) {
      throw new IllegalArgumentException("bigAnimation cannot be null");
    }
    setFlags.set(1);
    onMutation();
    this.bigAnimation = bigAnimation;
    return this;
  }

  @Override
  public NineGridImageViewModel_ onBind(
      OnModelBoundListener<NineGridImageViewModel_, NineGridImageView> onBindListener) {
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public NineGridImageViewModel_ onUnbind(
      OnModelUnboundListener<NineGridImageViewModel_, NineGridImageView> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public NineGridImageViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NineGridImageViewModel_, NineGridImageView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public NineGridImageViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NineGridImageViewModel_, NineGridImageView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  /**
   * Each id overload forwards to EpoxyModel and returns this class, so chained calls keep the
   * concrete type.
   */
  @Override
  public NineGridImageViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NineGridImageViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NineGridImageViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NineGridImageViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NineGridImageViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public NineGridImageViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * show and hide forward to EpoxyModel and return this class for chaining.
   */
  @Override
  public NineGridImageViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NineGridImageViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NineGridImageViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The callback receives a builder already seeded with the default attributes, so it only needs
   * to set what differs; the built style is stored through style().
   */
  @Override
  public NineGridImageViewModel_ styleBuilder(
      StyleBuilderCallback<NineGridImageViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    NineGridImageViewStyleApplier.StyleBuilder builder = new NineGridImageViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Reuses the weakly cached default style while it is still alive, otherwise builds and caches a
   * new one; either way the style goes through style(), which calls onMutation.
   */
  @Override
  public NineGridImageViewModel_ withDefaultStyle() {
    Style defaultStyle = null;
    if (cachedDefaultStyle != null) {
      defaultStyle = cachedDefaultStyle.get();
    }

    if (defaultStyle == null) {
      defaultStyle = new NineGridImageViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }

    return style(defaultStyle);
  }

  @Override
  public NineGridImageViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Compares the four lifecycle callbacks only by whether each is null, and compares the data,
   * keyed listeners and style by equals; super.equals covers EpoxyModel's own fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NineGridImageViewModel_)) return false;
    if (!super.equals(o)) return false;
    NineGridImageViewModel_ that = (NineGridImageViewModel_) o;
    if ((onBindListener == null) != (that.onBindListener == null)) return false;
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
    if ((gridList != null ? !gridList.equals(that.gridList) : that.gridList != null)) return false;
    if ((bigAnimation != null ? !bigAnimation.equals(that.bigAnimation) : that.bigAnimation != null)) return false;
    if ((overlayAnimationListener != null ? !overlayAnimationListener.equals(that.overlayAnimationListener) : that.overlayAnimationListener != null)) return false;
    if ((animationListener != null ? !animationListener.equals(that.animationListener) : that.animationListener != null)) return false;
    if ((itemClickListener != null ? !itemClickListener.equals(that.itemClickListener) : that.itemClickListener != null)) return false;
    if ((style != null ? !style.equals(that.style) : that.style != null)) return false;

    return true;
  }

  /**
   * Mirrors equals so that equal models hash alike: each lifecycle callback adds 1 if present and
   * 0 if not. For example, with a super hash of h and only onBindListener set, the first step
   * gives 31*h+1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (gridList != null ? gridList.hashCode() : 0);
    result = 31 * result + (bigAnimation != null ? bigAnimation.hashCode() : 0);
    result = 31 * result + (overlayAnimationListener != null ? overlayAnimationListener.hashCode() : 0);
    result = 31 * result + (animationListener != null ? animationListener.hashCode() : 0);
    result = 31 * result + (itemClickListener != null ? itemClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Lists grids, bigAnimation and style only; the listeners are left out.
   */
  @Override
  public String toString() {
    return "NineGridImageViewModel_{" + "grids_List=" + gridList + ", bigAnimation_BigAnimation=" + bigAnimation + ", style=" + style + "}" + super.toString();
  }

  /**
   * Clears setFlags, so grids and bigAnimation must be set again before the next addTo; style
   * returns to the shared defaultStyle rather than to null. Unlike the setters, it clears fields
   * without calling onMutation.
   */
  @Override
  public NineGridImageViewModel_ reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    setFlags.clear();
    this.gridList = null;
    this.bigAnimation = null;
    this.overlayAnimationListener = null;
    this.animationListener = null;
    this.itemClickListener = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

}
