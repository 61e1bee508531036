/*
 * Holds the data for one channel header row (a title, a sorting visibility value, a sorting click
 * listener and a Paris style) and pushes it onto a CommunityRecommendChannelHeaderView that it
 * builds in code. Each setter calls onMutation and returns this for chaining. The title setter
 * also sets bit 0 of assignedAttributes, and addTo checks that bit, so a model without a title
 * cannot be added to a controller. When binding, the style is re-applied only when it differs from
 * the one already on the view. The two-argument bind compares with the previous model and pushes
 * only the fields that changed. equals and hashCode cover the field values and whether each
 * listener is set, so two models with the same data compare equal.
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CommunityRecommendChannelHeaderViewModel_
    extends EpoxyModel<CommunityRecommendChannelHeaderView> implements
    GeneratedModel<CommunityRecommendChannelHeaderView>, CommunityRecommendChannelHeaderViewModelBuilder {
  private OnModelBoundListener<CommunityRecommendChannelHeaderViewModel_, CommunityRecommendChannelHeaderView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CommunityRecommendChannelHeaderViewModel_, CommunityRecommendChannelHeaderView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CommunityRecommendChannelHeaderViewModel_, CommunityRecommendChannelHeaderView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CommunityRecommendChannelHeaderViewModel_, CommunityRecommendChannelHeaderView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which attributes have been assigned. Only bit 0 (the title) is set or read in this
   * class, and reset clears it again.
   */
  private final BitSet assignedAttributes = new BitSet(4);

  private @NotNull(exception = Exception.class, value = "") String title;

  private int sortingVisibility;

  private @Nullable(value = "") KeyedListener<?, View.OnClickListener> sortingKeyedOnClickListener;

  private Style style;

  /**
   * Starts every model with the shared default style, visibility 0 and no sorting listener. These
   * are the same values that reset restores.
   */
  public CommunityRecommendChannelHeaderViewModel_() {
    this.style = defaultStyle;
    this.sortingVisibility = 0;
    this.sortingKeyedOnClickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // This check runs after super.addTo and the debug validation. For example, a model with only
    // id(...) set passes both of those and then fails here with IllegalStateException.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Views come only from buildView. This method and layout(int) both throw rather than resolve a
    // layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CommunityRecommendChannelHeaderView buildView(ViewGroup parent) {
    // The view is created from the parent's context and fills the parent in both directions
    // through MarginLayoutParams.
    CommunityRecommendChannelHeaderView v = new CommunityRecommendChannelHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void unbind(CommunityRecommendChannelHeaderView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The unbind listener runs first, while the view still holds this model's data. The sorting
    // listener is then cleared, so a recycled view does not keep a click handler from this model.
    object.setSortingKeyedOnClickListener(null);
  }

  @Override
  public void handlePostBind(final CommunityRecommendChannelHeaderView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    // This runs after the bind listener, so if a listener changes the model during the bind, the
    // check catches it.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CommunityRecommendChannelHeaderView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
        + "controller and being bound.", position);

    // Check in the background that the style sets the same attributes as the default style
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The check only runs when the model's style differs from the style tagged on the view. It
      // compares the style's attributes with the default style on a pool thread. If they differ,
      // it throws IllegalStateException on that thread, naming the position.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new CommunityRecommendChannelHeaderViewStyleApplier(object), style, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("CommunityRecommendChannelHeaderViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * <b>Required.</b>
   * <br />
   */
  public CommunityRecommendChannelHeaderViewModel_ title(
      @NotNull(exception = Exception.class, value = "") String title) {
    // A null title is rejected before anything changes, so a failed call leaves the assigned bit
    // and the old title as they were.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    // The bit is set before onMutation and before the assignment. Any successful call therefore
    // marks the title as present for addTo.
    this.assignedAttributes.set(0);
    onMutation();
    this.title = title;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String title() {
    return title;
  }

  /**
   * <b>Optional.</b>
   * <br />
   */
  public CommunityRecommendChannelHeaderViewModel_ sortingKeyedOnClickListener(
      @Nullable(value = "") KeyedListener<?, View.OnClickListener> sortingKeyedOnClickListener) {
    onMutation();
    this.sortingKeyedOnClickListener = sortingKeyedOnClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, View.OnClickListener> sortingKeyedOnClickListener() {
    return sortingKeyedOnClickListener;
  }

  /**
   * <b>Optional.</b>
   * <br />
   */
  public CommunityRecommendChannelHeaderViewModel_ sortingVisibility(int sortingVisibility) {
    onMutation();
    // The value is stored without a range check. bind passes it unchanged to setSortingVisibility.
    this.sortingVisibility = sortingVisibility;
    return this;
  }

  public int sortingVisibility() {
    return sortingVisibility;
  }

  /**
   * <b>Optional.</b>
   * <br />
   * @see #withDefaultStyle()
   * @see #styleBuilder(StyleBuilderCallback)
   * @see #style(Style)
   */
  public CommunityRecommendChannelHeaderViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * <b>Optional.</b>
   * <br />
   * @see #withDefaultStyle()
   * @see #styleBuilder(StyleBuilderCallback)
   * @see #style(Style)
   */
  public CommunityRecommendChannelHeaderViewModel_ styleBuilder(
      StyleBuilderCallback<CommunityRecommendChannelHeaderViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    CommunityRecommendChannelHeaderViewStyleApplier.StyleBuilder builder = new CommunityRecommendChannelHeaderViewStyleApplier.StyleBuilder();
    // The callback receives a builder that already holds the default style, so its additions are
    // layered on top of the defaults. The result is stored through style(Style), just like a
    // direct style call.
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * <b>Optional.</b>
   * <br />
   * @see #withDefaultStyle()
   * @see #styleBuilder(StyleBuilderCallback)
   * @see #style(Style)
   */
  public CommunityRecommendChannelHeaderViewModel_ withDefaultStyle() {
    Style style;
    // This reuses the style held by the static weak reference while that style is still alive.
    // Otherwise it builds a new default style and replaces the reference, so callers share one
    // instance until it is garbage collected.
    if (defaultStyleRef != null) {
      style = defaultStyleRef.get();
    } else {
      style = null;
    }

    if (style == null) {
      style = (new CommunityRecommendChannelHeaderViewStyleApplier.StyleBuilder()).addDefault().build();
      defaultStyleRef = new WeakReference<>(style);
    }
    return style(style);
  }

  @Override
  public CommunityRecommendChannelHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommunityRecommendChannelHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommunityRecommendChannelHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommunityRecommendChannelHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public CommunityRecommendChannelHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CommunityRecommendChannelHeaderViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommunityRecommendChannelHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CommunityRecommendChannelHeaderViewModel_ onBind(
      OnModelBoundListener<CommunityRecommendChannelHeaderViewModel_, CommunityRecommendChannelHeaderView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommunityRecommendChannelHeaderViewModel_ onUnbind(
      OnModelUnboundListener<CommunityRecommendChannelHeaderViewModel_, CommunityRecommendChannelHeaderView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommunityRecommendChannelHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommunityRecommendChannelHeaderViewModel_, CommunityRecommendChannelHeaderView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public CommunityRecommendChannelHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CommunityRecommendChannelHeaderViewModel_, CommunityRecommendChannelHeaderView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CommunityRecommendChannelHeaderView view) {
    // The registered listener is called before the superclass handler. The same order is used in
    // onVisibilityChanged.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth,
      CommunityRecommendChannelHeaderView view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
  }

  @Override
  public CommunityRecommendChannelHeaderViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CommunityRecommendChannelHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommunityRecommendChannelHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommunityRecommendChannelHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CommunityRecommendChannelHeaderViewModel_ reset() {
    // Returns every field to its constructor value and clears the title bit. After a reset, addTo
    // throws until title(...) is called again.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    title = null;
    sortingVisibility = 0;
    sortingKeyedOnClickListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public void bind(CommunityRecommendChannelHeaderView view) {
    // The view's tag remembers the last style applied to it. Re-binding with an equal style skips
    // the applier, and a new style is applied once and then tagged. The three view setters run
    // after super.bind in a fixed order: visibility, title, then listener.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new CommunityRecommendChannelHeaderViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    view.setSortingVisibility(sortingVisibility);
    view.setTitle(title);
    view.setSortingKeyedOnClickListener(sortingKeyedOnClickListener);
  }

  /**
   * Built once, when the class loads, from the view's companion default style. The constructor and
   * reset both assign it.
   */
  static private Style defaultStyle = (new CommunityRecommendChannelHeaderViewStyleApplier.StyleBuilder()).addDefault().build();

  /**
   * This starts as null and is filled lazily by withDefaultStyle. Because it is a weak reference,
   * the cached default style can be garbage collected.
   */
  static private WeakReference<Style> defaultStyleRef = null;

  @Override
  public void bind(final CommunityRecommendChannelHeaderView view, EpoxyModel previousModel) {
    // If the previous model is not of this type, a diff is impossible, so this falls back to a
    // full bind.
    if (!(previousModel instanceof CommunityRecommendChannelHeaderViewModel_)) {
      bind(view);
      return;
    }
    CommunityRecommendChannelHeaderViewModel_ that = (CommunityRecommendChannelHeaderViewModel_) previousModel;
    // This compares with the previous model's style, not with the view tag. On a change, both the
    // applier and the tag are updated, as in bind(view).
    if (!Objects.equals(style, that.style)) {
      new CommunityRecommendChannelHeaderViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    if (sortingVisibility != that.sortingVisibility) {
      view.setSortingVisibility(sortingVisibility);
    }
    // This is a null-safe comparison. For example, a previous title "A" and a new title "B" leads
    // to setTitle("B"), while two null titles skip the call.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      view.setTitle(title);
    }
    // The listener is compared by its own equals. The setter runs only when that comparison
    // reports a change, including a change to or from null.
    if (sortingKeyedOnClickListener != null ? !sortingKeyedOnClickListener.equals(that.sortingKeyedOnClickListener) : that.sortingKeyedOnClickListener != null) {
      view.setSortingKeyedOnClickListener(sortingKeyedOnClickListener);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CommunityRecommendChannelHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CommunityRecommendChannelHeaderViewModel_ that = (CommunityRecommendChannelHeaderViewModel_) o;
    // Listeners count only by whether they are present. Two models with different bind listeners
    // but otherwise identical data are still equal.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (sortingVisibility != that.sortingVisibility) {
      return false;
    }
    if (sortingKeyedOnClickListener != null ? !sortingKeyedOnClickListener.equals(that.sortingKeyedOnClickListener) : that.sortingKeyedOnClickListener != null) {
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
    // Mirrors equals: each listener adds 1 if set and 0 if not, and the fields follow in the same
    // order that equals checks them.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + sortingVisibility;
    result = 31 * result + (sortingKeyedOnClickListener != null ? sortingKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommunityRecommendChannelHeaderViewModel_{"
        + "title_String=" + title
        + ", sortingVisibility_Int=" + sortingVisibility
        + ", sortingKeyedOnClickListener_KeyedListener=" + sortingKeyedOnClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full span count. For example, in a grid with 3 spans the header gets 3 and
    // occupies a whole row.
    return totalSpanCount;
  }
}
