/*
 * Describes one full-width header row for an Epoxy list. A controller fills in three required
 * strings, an optional empty-view flag, two optional keyed click listeners and a Paris style
 * through chained setters, then adds the model. At that point addTo rejects the model unless all
 * three strings were set. buildView creates the view in code, and bind pushes the style and every
 * field onto it, while the two-argument bind pushes only the values that differ from the
 * previously bound model. equals and hashCode cover the same data, but for the bind, unbind and
 * visibility listeners they look only at whether each one is present.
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

public class CommunityFollowingChannelHeaderViewModel_ extends EpoxyModel<CommunityFollowingChannelHeaderView>
    implements GeneratedModel<CommunityFollowingChannelHeaderView>, CommunityFollowingChannelHeaderViewModelBuilder {
  private OnModelBoundListener<CommunityFollowingChannelHeaderViewModel_, CommunityFollowingChannelHeaderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CommunityFollowingChannelHeaderViewModel_, CommunityFollowingChannelHeaderView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CommunityFollowingChannelHeaderViewModel_, CommunityFollowingChannelHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CommunityFollowingChannelHeaderViewModel_, CommunityFollowingChannelHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks which required strings have been set: bit 0 for title, bit 1 for articleTitle and bit 2
   * for viewAllTitle. addTo checks these bits rather than the fields, and reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
  /**
   * The setter rejects null, so this field is non-null once set, but it is null before title(...)
   * is first called and again after reset.
   */
  @NotNull(exception = Exception.class, value = "")
  private String title;
  @NotNull(exception = Exception.class, value = "")
  private String articleTitle;
  @NotNull(exception = Exception.class, value = "")
  private String viewAllTitle;
  /**
   * Optional; stays false unless set, and setting it marks no bit, so addTo never requires it.
   */
  private boolean emptyViewVisibility = false;
  /**
   * Optional and null unless set; compared with equals, so the two-argument bind re-sets it on the
   * view only when it compares unequal to the previous model's listener.
   */
  @Nullable(value = "")
  private KeyedListener<?, View.OnClickListener> articleTitleKeyedOnClickListener = null;
  @Nullable(value = "")
  private KeyedListener<?, View.OnClickListener> viewAllKeyedOnClickListener = null;

  /**
   * Built once when the class loads, from the view's default style. New models and reset start
   * from this one instance, so two untouched models compare equal on style without building
   * anything.
   */
  private static final Style defaultStyle = new CommunityFollowingChannelHeaderViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Weakly held default used only by withDefaultStyle; the collector may clear it, in which case
   * the next call rebuilds it.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Static accessor that the background style check in handlePreBind uses to read the style
   * through the outer model reference.
   */
  static Style getStyle(CommunityFollowingChannelHeaderViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  private Style style = defaultStyle;

  /**
   * The base add runs first, and the required-field checks follow in the order viewAllTitle,
   * title, articleTitle. With none of the three set, the message therefore names setViewAllTitle.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setViewAllTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setArticleTitle");
    }
  }

  /**
   * Always takes the whole row; for example, in a grid of 3 spans the header takes all 3.
   */
  @Override

  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * No layout resource exists because buildView creates the view in code; layout(int) refuses one
   * for the same reason.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Listener fields are compared only by presence on both sides, not by identity. Strings, the
   * flag, the keyed listeners and the style are compared by equals, with two nulls counting as
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof CommunityFollowingChannelHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CommunityFollowingChannelHeaderViewModel_ that = (CommunityFollowingChannelHeaderViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (articleTitle != null ? !articleTitle.equals(that.articleTitle) : that.articleTitle != null) {
      return false;
    }
    if (viewAllTitle != null ? !viewAllTitle.equals(that.viewAllTitle) : that.viewAllTitle != null) {
      return false;
    }
    if (emptyViewVisibility != that.emptyViewVisibility) {
      return false;
    }
    if (articleTitleKeyedOnClickListener != null ? !articleTitleKeyedOnClickListener.equals(that.articleTitleKeyedOnClickListener) : that.articleTitleKeyedOnClickListener != null) {
      return false;
    }
    if (viewAllKeyedOnClickListener != null ? !viewAllKeyedOnClickListener.equals(that.viewAllKeyedOnClickListener) : that.viewAllKeyedOnClickListener != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same inputs as equals in the same order, using the multiplier 31. Each lifecycle
    // listener adds 1 when present and 0 when absent, so with base hash h and only a bound
    // listener, the first step gives 31*h+1.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (articleTitle != null ? articleTitle.hashCode() : 0);
    _result = 31 * _result + (viewAllTitle != null ? viewAllTitle.hashCode() : 0);
    _result = 31 * _result + (emptyViewVisibility ? 1 : 0);
    _result = 31 * _result + (articleTitleKeyedOnClickListener != null ? articleTitleKeyedOnClickListener.hashCode() : 0);
    _result = 31 * _result + (viewAllKeyedOnClickListener != null ? viewAllKeyedOnClickListener.hashCode() : 0);
    _result = 31 * _result + (style != null ? style.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "CommunityFollowingChannelHeaderViewModel_{"
        + "title_String=" + title
        + ", articleTitle_String=" + articleTitle
        + ", viewAllTitle_String=" + viewAllTitle
        + ", emptyViewVisibility_Boolean=" + emptyViewVisibility
        + ", articleTitleKeyedOnClickListener_KeyedListener=" + articleTitleKeyedOnClickListener
        + ", viewAllKeyedOnClickListener_KeyedListener=" + viewAllKeyedOnClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public CommunityFollowingChannelHeaderView buildView(ViewGroup parent) {
    // Builds the view from the parent's context and sets margin-capable layout params that fill
    // the parent in both directions.
    CommunityFollowingChannelHeaderView v = new CommunityFollowingChannelHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CommunityFollowingChannelHeaderView object,
      final int position) {
    // Uses this message if the base class finds the model changed after it was added to the
    // controller; handlePostBind repeats the check for changes made during bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The style check runs only when the view's saved style tag differs from this model's style,
    // which is also the case in which bind reapplies the style. The check compares the style's
    // attributes with the default style's attributes on a pool thread, reading the style through
    // getStyle and capturing position for the message.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Checks the style off the main thread so binding is not delayed
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(
                new CommunityFollowingChannelHeaderViewStyleApplier(object),
                getStyle(CommunityFollowingChannelHeaderViewModel_.this),
                getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("CommunityFollowingChannelHeaderViewModel_ model at position "
                + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void bind(final CommunityFollowingChannelHeaderView object) {
    // Reapplies the style only when it differs from the one tagged on the view, then updates the
    // tag, so a recycled view that already carries this style skips the work.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new CommunityFollowingChannelHeaderViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Every field is pushed, including null listeners, so a reused view keeps nothing from the row
    // it showed before.
    object.setViewAllTitle(viewAllTitle);
    object.setViewAllKeyedOnClickListener(viewAllKeyedOnClickListener);
    object.setEmptyViewVisibility(emptyViewVisibility);
    object.setTitle(title);
    object.setArticleTitleKeyedOnClickListener(articleTitleKeyedOnClickListener);
    object.setArticleTitle(articleTitle);
  }

  @Override
  public void handlePostBind(final CommunityFollowingChannelHeaderView object, int position) {
    // The bound listener runs before the validation, so any change the listener makes to the model
    // is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CommunityFollowingChannelHeaderView object) {
    // After notifying the unbind listener, clears both click listeners so a recycled view keeps no
    // handler from this row; the strings and flag stay until the next bind overwrites them.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setArticleTitleKeyedOnClickListener(null);
    object.setViewAllKeyedOnClickListener(null);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CommunityFollowingChannelHeaderView object) {
    // The model's own listener is called before the base class handles the change;
    // onVisibilityStateChanged below keeps the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final CommunityFollowingChannelHeaderView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CommunityFollowingChannelHeaderViewModel_ title(
      @NotNull(exception = Exception.class, value = "") String title) {
    // Null is rejected before any state changes, so a failed call leaves both the bit and the
    // field as they were. Otherwise the call marks bit 0 for addTo, calls onMutation before the
    // write and returns this for chaining.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.title = title;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String title() {
    return title;
  }

  @Override
  public CommunityFollowingChannelHeaderViewModel_ articleTitle(
      @NotNull(exception = Exception.class, value = "") String articleTitle) {
    // Same steps as title, but marks bit 1.
    if (articleTitle == null) {
      throw new IllegalArgumentException("articleTitle cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.articleTitle = articleTitle;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String articleTitle() {
    return articleTitle;
  }

  @Override
  public CommunityFollowingChannelHeaderViewModel_ viewAllTitle(
      @NotNull(exception = Exception.class, value = "") String viewAllTitle) {
    // Same steps as title, but marks bit 2, the first bit addTo checks.
    if (viewAllTitle == null) {
      throw new IllegalArgumentException("viewAllTitle cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.viewAllTitle = viewAllTitle;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String viewAllTitle() {
    return viewAllTitle;
  }

  @Override
  public CommunityFollowingChannelHeaderViewModel_ emptyViewVisibility(boolean emptyViewVisibility) {
    // Marks no bit, since the flag already has a usable default of false.
    onMutation();
    this.emptyViewVisibility = emptyViewVisibility;
    return this;
  }

  public boolean emptyViewVisibility() {
    return emptyViewVisibility;
  }

  @Override
  public CommunityFollowingChannelHeaderViewModel_ articleTitleKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> articleTitleKeyedOnClickListener) {
    // Accepts null, which clears the listener; both keyed-listener setters follow the same steps.
    onMutation();
    this.articleTitleKeyedOnClickListener = articleTitleKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> articleTitleKeyedOnClickListener() {
    return articleTitleKeyedOnClickListener;
  }

  @Override
  public CommunityFollowingChannelHeaderViewModel_ viewAllKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> viewAllKeyedOnClickListener) {
    onMutation();
    this.viewAllKeyedOnClickListener = viewAllKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> viewAllKeyedOnClickListener() {
    return viewAllKeyedOnClickListener;
  }

  @Override
  public CommunityFollowingChannelHeaderViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public CommunityFollowingChannelHeaderViewModel_ styleBuilder(StyleBuilderCallback<CommunityFollowingChannelHeaderViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    // Starts a fresh builder with the default style already added, lets the callback add
    // attributes on top, and stores the result through style(). The callback therefore only needs
    // the attributes that differ from the default.
    CommunityFollowingChannelHeaderViewStyleApplier.StyleBuilder styleBuilder = new CommunityFollowingChannelHeaderViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public CommunityFollowingChannelHeaderViewModel_ withDefaultStyle() {
    // Reuses the weakly cached default while something else still holds it. On the first call, or
    // once the cached style is collected, a new one is built and cached, so models given the
    // default this way share one instance while it lives.
    Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new CommunityFollowingChannelHeaderViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  /**
   * These id overloads forward to the base class and return this model's own type, so the call
   * chain keeps access to this class's setters.
   */
  @Override
  public CommunityFollowingChannelHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommunityFollowingChannelHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommunityFollowingChannelHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommunityFollowingChannelHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CommunityFollowingChannelHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CommunityFollowingChannelHeaderViewModel_ id(@androidx.annotation.Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public CommunityFollowingChannelHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CommunityFollowingChannelHeaderViewModel_ onBind(
      OnModelBoundListener<CommunityFollowingChannelHeaderViewModel_, CommunityFollowingChannelHeaderView> onModelBoundListener) {
    // Stores the listener. equals and hashCode see only whether one is set, so swapping one
    // listener for another doesn't make the model count as changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public CommunityFollowingChannelHeaderViewModel_ onUnbind(
      OnModelUnboundListener<CommunityFollowingChannelHeaderViewModel_, CommunityFollowingChannelHeaderView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CommunityFollowingChannelHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CommunityFollowingChannelHeaderViewModel_, CommunityFollowingChannelHeaderView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public CommunityFollowingChannelHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommunityFollowingChannelHeaderViewModel_, CommunityFollowingChannelHeaderView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public CommunityFollowingChannelHeaderViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    title = null;
    articleTitle = null;
    viewAllTitle = null;
    emptyViewVisibility = false;
    articleTitleKeyedOnClickListener = null;
    viewAllKeyedOnClickListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * Diff bind. If the previous model is of another class, this falls back to the full bind.
   * Otherwise the style is compared with the previous model's style, not with the view's tag, and
   * each field is pushed only when it differs; if only title went from "A" to "B", only setTitle
   * runs.
   */
  @Override
  public void bind(CommunityFollowingChannelHeaderView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CommunityFollowingChannelHeaderViewModel_)) {
      bind(object);
      return;
    }
    CommunityFollowingChannelHeaderViewModel_ that = (CommunityFollowingChannelHeaderViewModel_) previousModel;
    if (!Objects.equals(this.style, that.style)) {
      new CommunityFollowingChannelHeaderViewStyleApplier(object).apply(this.style);
      object.setTag(R.id.epoxy_saved_view_style, this.style);
    }
    super.bind(object);
    if ((viewAllTitle != null ? !viewAllTitle.equals(that.viewAllTitle) : that.viewAllTitle != null)) {
      object.setViewAllTitle(viewAllTitle);
    }
    if ((viewAllKeyedOnClickListener != null ? !viewAllKeyedOnClickListener.equals(that.viewAllKeyedOnClickListener) : that.viewAllKeyedOnClickListener != null)) {
      object.setViewAllKeyedOnClickListener(viewAllKeyedOnClickListener);
    }
    if (emptyViewVisibility != that.emptyViewVisibility) {
      object.setEmptyViewVisibility(emptyViewVisibility);
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title);
    }
    if ((articleTitleKeyedOnClickListener != null ? !articleTitleKeyedOnClickListener.equals(that.articleTitleKeyedOnClickListener) : that.articleTitleKeyedOnClickListener != null)) {
      object.setArticleTitleKeyedOnClickListener(articleTitleKeyedOnClickListener);
    }
    if ((articleTitle != null ? !articleTitle.equals(that.articleTitle) : that.articleTitle != null)) {
      object.setArticleTitle(articleTitle);
    }
  }

  /**
   * hide, show and spanSizeOverride only forward to the base class and return this for chaining.
   */
  @Override
  public CommunityFollowingChannelHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CommunityFollowingChannelHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommunityFollowingChannelHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommunityFollowingChannelHeaderViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
