/*
 * Describes one Epoxy list row for CommunityFollowingChannelView. Callers chain setters for an
 * avatar URL, an editor name, a red-dot flag, a keyed click listener, lifecycle listeners and a
 * Paris style, and each setter calls onMutation first. addTo refuses the model unless both the
 * avatar URL and the editor name were set; a bit set records which of them were. Binding applies
 * the style only when it differs from the style tagged on the view, then pushes the fields into
 * the view; the two-argument bind pushes only the fields that differ from the previous model.
 * equals and hashCode compare the same fields, so the controller's diffing can tell rows apart.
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

public class CommunityFollowingChannelViewModel_ extends EpoxyModel<CommunityFollowingChannelView>
    implements GeneratedModel<CommunityFollowingChannelView>, CommunityFollowingChannelViewModelBuilder {
  // Bit 0: avatarUrl set, bit 2: editorName set
  private final BitSet assignedAttributes = new BitSet(5);

  /**
   * Each of the four lifecycle listeners enters equals and hashCode only as null or non-null, so
   * swapping one listener for another does not make two models unequal.
   */
  private OnModelBoundListener<CommunityFollowingChannelViewModel_, CommunityFollowingChannelView> boundListener;

  private OnModelUnboundListener<CommunityFollowingChannelViewModel_, CommunityFollowingChannelView> unbindListener;

  private OnModelVisibilityStateChangedListener<CommunityFollowingChannelViewModel_, CommunityFollowingChannelView> visibilityStateListener;

  private OnModelVisibilityChangedListener<CommunityFollowingChannelViewModel_, CommunityFollowingChannelView> visibilityListener;

  @NotNull(exception = Exception.class, value = "")
  private String avatarUrl;

  /**
   * Optional, with no bit in assignedAttributes. It stays false unless redDotVisibility is called,
   * and reset restores false.
   */
  private boolean redDotVisible = false;

  @NotNull(exception = Exception.class, value = "")
  private String editorName;

  /**
   * Optional and may stay null. Unlike the lifecycle listeners, it is compared by its own equals,
   * and unbind clears it from the view.
   */
  @Nullable(value = "")
  private KeyedListener<?, View.OnClickListener> bloggerListener = null;

  /**
   * Held weakly, so the garbage collector may drop it; withDefaultStyle then builds a new one and
   * caches that instead.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Built once when the class loads. It is the starting value of currentStyle and the baseline
   * that handlePreBind checks custom styles against.
   */
  private static final Style defaultStyle = new CommunityFollowingChannelViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Compared with the style tagged on the view at bind time, so an unchanged style is not applied
   * again to a recycled view.
   */
  private Style currentStyle = defaultStyle;

  /**
   * The required-attribute checks run only after the model has been handed to the controller. For
   * example, a model given avatarUrl but not editorName passes the first check and throws with the
   * setEditorName message.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setAvatarUrl");
    }
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setEditorName");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in code by buildView, so there is no layout resource to return;
    // layout(int) refuses in the same way.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CommunityFollowingChannelViewModel_)) {
      return false;
    }
    // Base-class fields such as the id are compared before the fields of this model.
    if (!super.equals(o)) {
      return false;
    }
    CommunityFollowingChannelViewModel_ that = (CommunityFollowingChannelViewModel_) o;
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
    if (avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null) {
      return false;
    }
    if (redDotVisible != that.redDotVisible) {
      return false;
    }
    if (editorName != null ? !editorName.equals(that.editorName) : that.editorName != null) {
      return false;
    }
    if (bloggerListener != null ? !bloggerListener.equals(that.bloggerListener) : that.bloggerListener != null) {
      return false;
    }
    if (currentStyle != null ? !currentStyle.equals(that.currentStyle) : that.currentStyle != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add only 1 or 0, which keeps hashCode consistent with equals treating listeners as
    // present or absent.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
    result = 31 * result + (redDotVisible ? 1 : 0);
    result = 31 * result + (editorName != null ? editorName.hashCode() : 0);
    result = 31 * result + (bloggerListener != null ? bloggerListener.hashCode() : 0);
    result = 31 * result + (currentStyle != null ? currentStyle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommunityFollowingChannelViewModel_{"
        + "avatarUrl_String=" + avatarUrl
        + ", redDotVisibility_Boolean=" + redDotVisible
        + ", editorName_String=" + editorName
        + ", bloggerKeyedOnClickListener_KeyedListener=" + bloggerListener
        + ", style=" + currentStyle
        + "}"
        + super.toString();
  }

  @Override
  public void bind(CommunityFollowingChannelView object) {
    // The view's tag holds the last style applied to it. A recycled view already tagged with an
    // equal style skips reapplying it, and the tag is written afterwards so later binds can skip
    // as well.
    if (!Objects.equals(currentStyle, object.getTag(R.id.epoxy_saved_view_style))) {
      new CommunityFollowingChannelViewStyleApplier(object).apply(currentStyle);
      object.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(object);
    object.setAvatarUrl(avatarUrl);
    object.setRedDotVisibility(redDotVisible);
    object.setEditorName(editorName);
    object.setBloggerKeyedOnClickListener(bloggerListener);
  }

  @Override
  public void bind(CommunityFollowingChannelView object, EpoxyModel previousModel) {
    // With no previous model of this type to diff against, every field is pushed through the full
    // bind.
    if (!(previousModel instanceof CommunityFollowingChannelViewModel_)) {
      bind(object);
      return;
    }
    CommunityFollowingChannelViewModel_ that = (CommunityFollowingChannelViewModel_) previousModel;
    // Here the check is against the previous model's style, not the view's tag, because the view
    // is assumed to show that model's state.
    if (!Objects.equals(currentStyle, that.currentStyle)) {
      new CommunityFollowingChannelViewStyleApplier(object).apply(currentStyle);
      object.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(object);
    // Only changed fields reach the view. For example, if the previous model had the red dot false
    // and this one true, with equal URL, name and listener, only setRedDotVisibility is called.
    if (avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null) {
      object.setAvatarUrl(avatarUrl);
    }
    if (redDotVisible != that.redDotVisible) {
      object.setRedDotVisibility(redDotVisible);
    }
    if (editorName != null ? !editorName.equals(that.editorName) : that.editorName != null) {
      object.setEditorName(editorName);
    }
    if (bloggerListener != null ? !bloggerListener.equals(that.bloggerListener) : that.bloggerListener != null) {
      object.setBloggerKeyedOnClickListener(bloggerListener);
    }
  }

  @Override
  protected int getViewType() {
    // Every instance of this model reports the same fixed view type.
    return 0;
  }

  /**
   * The id overloads only delegate to the base class and return this, so they can be chained with
   * the builder's other setters.
   */
  @Override
  public CommunityFollowingChannelViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommunityFollowingChannelViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommunityFollowingChannelViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommunityFollowingChannelViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public CommunityFollowingChannelViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CommunityFollowingChannelViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommunityFollowingChannelViewModel_ avatarUrl(@NotNull(exception = Exception.class, value = "") String avatarUrl) {
    // Null is rejected before the bit is set, so a failed call leaves the model still missing its
    // avatar URL for addTo.
    if (avatarUrl == null) {
      throw new IllegalArgumentException("avatarUrl cannot be null");
    }
    assignedAttributes.set(0);
    // onMutation runs before the field changes, so a model changed after being added to a
    // controller is reported before it takes the new value.
    onMutation();
    this.avatarUrl = avatarUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String avatarUrl() {
    return avatarUrl;
  }

  @Override
  public CommunityFollowingChannelViewModel_ redDotVisibility(boolean redDotVisibility) {
    // Sets no bit, so leaving the red dot unset never fails addTo.
    onMutation();
    this.redDotVisible = redDotVisibility;
    return this;
  }

  public boolean redDotVisibility() {
    return redDotVisible;
  }

  @Override
  public CommunityFollowingChannelViewModel_ editorName(@NotNull(exception = Exception.class, value = "") String editorName) {
    if (editorName == null) {
      throw new IllegalArgumentException("editorName cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.editorName = editorName;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String editorName() {
    return editorName;
  }

  /**
   * A null listener is accepted and bound as null, so the row then has no click handler from this
   * model.
   */
  @Override
  public CommunityFollowingChannelViewModel_ bloggerKeyedOnClickListener(
      @Nullable(value = "") KeyedListener<?, View.OnClickListener> bloggerListener) {
    onMutation();
    this.bloggerListener = bloggerListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, View.OnClickListener> bloggerKeyedOnClickListener() {
    return bloggerListener;
  }

  @Override
  public CommunityFollowingChannelViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommunityFollowingChannelViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommunityFollowingChannelViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CommunityFollowingChannelViewModel_ onBind(
      OnModelBoundListener<CommunityFollowingChannelViewModel_, CommunityFollowingChannelView> listener) {
    // Replacing a lifecycle listener also counts as a mutation, even though equals only sees
    // whether a listener is present.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CommunityFollowingChannelViewModel_ onUnbind(
      OnModelUnboundListener<CommunityFollowingChannelViewModel_, CommunityFollowingChannelView> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public CommunityFollowingChannelViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CommunityFollowingChannelViewModel_, CommunityFollowingChannelView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public CommunityFollowingChannelViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommunityFollowingChannelViewModel_, CommunityFollowingChannelView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public CommunityFollowingChannelViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, so a layout resource cannot be chosen for this programmatic view.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CommunityFollowingChannelViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CommunityFollowingChannelViewModel_ reset() {
    // Every field goes back to its default and the bit set is cleared, so addTo fails again until
    // both avatarUrl and editorName are set anew.
    boundListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    assignedAttributes.clear();
    avatarUrl = null;
    redDotVisible = false;
    editorName = null;
    bloggerListener = null;
    currentStyle = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public CommunityFollowingChannelViewModel_ style(Style style) {
    onMutation();
    currentStyle = style;
    return this;
  }

  @Override
  public CommunityFollowingChannelViewModel_ styleBuilder(
      StyleBuilderCallback<CommunityFollowingChannelViewStyleApplier.StyleBuilder> builderCallback) {
    // The builder starts from the view's default style and the callback adds on top of it, so
    // attributes the callback leaves alone keep their default values.
    CommunityFollowingChannelViewStyleApplier.StyleBuilder builder = new CommunityFollowingChannelViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public CommunityFollowingChannelViewModel_ withDefaultStyle() {
    // Reuses the cached style while the weak reference still holds it; otherwise it builds a new
    // default and caches it. Either way the result goes through style(), which records a mutation.
    Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new CommunityFollowingChannelViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public CommunityFollowingChannelView buildView(ViewGroup parent) {
    CommunityFollowingChannelView view = new CommunityFollowingChannelView(parent.getContext());
    // The view wraps its content in both directions; MarginLayoutParams leaves room for the style
    // to set margins.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eph, CommunityFollowingChannelView view, final int position) {
    // The state check runs first. The style check runs only when the view does not already carry
    // this style, and it runs on a background pool so the check does not block binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(currentStyle, view.getTag(R.id.epoxy_saved_view_style))) {
      // Checks off the main thread that the style sets the same attributes as the default style
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attributes set by currentStyle with those set by defaultStyle through
            // an applier for this view, and turns a mismatch into an IllegalStateException that
            // names the row position.
            StyleApplierUtils.Companion.assertSameAttributes(new CommunityFollowingChannelViewStyleApplier(view), currentStyle, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("CommunityFollowingChannelViewModel_ model at position "
                + position + " has an invalid style:\n"
                + "\n"
                + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(CommunityFollowingChannelView object, int position) {
    // The bound listener runs before the check, so a listener that changes this model during the
    // bind is reported by the check that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CommunityFollowingChannelView object) {
    // Clearing the click listener stops a recycled view from keeping this row's handler once
    // another model binds to it.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
    object.setBloggerKeyedOnClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CommunityFollowingChannelView object) {
    // The listener hears about a change in visibility state before the base class handles it.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, CommunityFollowingChannelView object) {
    // Forwards the visible percentages and pixel sizes unchanged, before the base class handles
    // them.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

}
