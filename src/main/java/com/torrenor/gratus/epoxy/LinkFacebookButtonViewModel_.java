/*
 * Describes one Epoxy list row that shows a LinkFacebookButtonView with a title, a keyed click
 * listener and a Paris style. Chained setters record each value and call onMutation, and addTo
 * rejects a model whose title was never set. bind pushes the style, listener and title to the
 * view, and the overload that gets the previous model skips any part that has not changed. The
 * style last applied is kept as a tag on the view so that a recycled view is not restyled
 * needlessly. equals and hashCode cover the attributes and whether each lifecycle listener is set,
 * which Epoxy uses to decide when a row needs rebinding.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * Generated file. Do not modify!
 */
public class LinkFacebookButtonViewModel_ extends EpoxyModel<LinkFacebookButtonView> implements GeneratedModel<LinkFacebookButtonView>, LinkFacebookButtonViewModelBuilder {
  /**
   * Built once from the view's default style. New models and reset start from it, and
   * handlePreBind checks custom styles against it.
   */
  private static final Style DEFAULT_STYLE = new LinkFacebookButtonViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Held weakly so that withDefaultStyle can hand one built Style to many models while any of them
   * uses it, and the collector can reclaim it after that.
   */
  private static WeakReference<Style> cachedDefaultStyle;
  private OnModelBoundListener<LinkFacebookButtonViewModel_, LinkFacebookButtonView> boundListener;
  private OnModelUnboundListener<LinkFacebookButtonViewModel_, LinkFacebookButtonView> unboundListener;
  private OnModelVisibilityStateChangedListener<LinkFacebookButtonViewModel_, LinkFacebookButtonView> visibilityStateListener;
  private OnModelVisibilityChangedListener<LinkFacebookButtonViewModel_, LinkFacebookButtonView> visibilityListener;
  /**
   * Bit 1 records that one of the title setters ran, and addTo requires it; reset clears the set.
   */
  private final BitSet assignedAttributes = new BitSet(3);
  @Nullable
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener_KeyedListener = null;
  /**
   * Holds a string resource, a resource with format args, a plural resource with a quantity, or a
   * literal CharSequence. It is only turned into text against a Context at bind time or in
   * getTitle.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();
  /**
   * Starts as DEFAULT_STYLE, so a model that never calls style still has a style to apply and
   * compare.
   */
  private Style style = DEFAULT_STYLE;

  @Override
  public LinkFacebookButtonView buildView(ViewGroup parent) {
    // The view is created in code with wrap-content margin params and no layout resource, which is
    // why getDefaultLayout and layout throw.
    LinkFacebookButtonView linkFacebookButtonView = new LinkFacebookButtonView(parent.getContext());
    linkFacebookButtonView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return linkFacebookButtonView;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final LinkFacebookButtonView view, final int position) {
    // Throws if any setter ran after the model was added to a controller, because Epoxy diffed the
    // earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Only a style that is not already tagged on this view gets checked, so rebinding the same
    // style costs nothing extra.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // Checks off the main thread that the style only sets attributes the default style sets
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // assertSameAttributes compares the model's style with the default and raises
            // AssertionError on a mismatch. The error is rethrown with the adapter position:
            // position 3 gives "LinkFacebookButtonViewModel_ model at position 3 has an invalid
            // style:" followed by the assertion text, thrown on the pool thread.
            StyleApplierUtils.Companion.assertSameAttributes(new LinkFacebookButtonViewStyleApplier(view), styleOf(LinkFacebookButtonViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("LinkFacebookButtonViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void bind(LinkFacebookButtonView view) {
    // The view tag remembers the Style last applied, so a recycled view that already carries an
    // equal style skips the applier.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new LinkFacebookButtonViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    // Runs after styling. With no previous model to compare against, the listener and the title
    // are then always pushed.
    super.bind(view);
    view.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    // The resource, plural or literal is resolved with the view's Context at this point, so a
    // configuration change shows up on the next bind.
    view.setTitle(title_StringAttributeData.toString(view.getContext()));
  }

  @Override
  public void bind(LinkFacebookButtonView view, EpoxyModel previousModel) {
    // Epoxy passes the model that was last bound to this view. A model of another class gives
    // nothing to compare, so every attribute is set.
    if (!(previousModel instanceof LinkFacebookButtonViewModel_)) {
      bind(view);
      return;
    }
    LinkFacebookButtonViewModel_ that = (LinkFacebookButtonViewModel_) previousModel;
    // Unlike bind(view), this compares with the previous model's style rather than the view tag.
    // It still updates the tag so that a later full bind sees the right value.
    if (!Objects.equals(style, that.style)) {
      new LinkFacebookButtonViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // Null-safe inequality: the listener is replaced only when it differs from the previous
    // model's. Two equal KeyedListener values leave the view untouched.
    if ((keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null)) {
      view.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    }
    // The title is resolved again only when its StringAttributeData differs. The same resource id
    // with the same args means setTitle is not called.
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      view.setTitle(title_StringAttributeData.toString(view.getContext()));
    }
  }

  @Override
  public void unbind(LinkFacebookButtonView view) {
    // The unbound listener is notified before the click listener is cleared, so a recycled view
    // keeps no reference to this model's listener. The title and style stay on the view until the
    // next bind.
    super.unbind(view);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, view);
    }
    view.setKeyedOnClickListener(null);
  }

  @Override
  public LinkFacebookButtonViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this, so the calls chain like the other
    // setters.
    super.id(id);
    return this;
  }

  @Override
  public LinkFacebookButtonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LinkFacebookButtonViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LinkFacebookButtonViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LinkFacebookButtonViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LinkFacebookButtonViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LinkFacebookButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LinkFacebookButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LinkFacebookButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LinkFacebookButtonViewModel_ keyedOnClickListener(@Nullable KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    // onMutation runs before the value is stored, so a change made after addTo is caught. This
    // listener is optional and does not touch assignedAttributes.
    onMutation();
    this.keyedOnClickListener_KeyedListener = keyedOnClickListener;
    return this;
  }

  @Nullable
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener_KeyedListener;
  }

  @Override
  public LinkFacebookButtonViewModel_ title(@StringRes int stringRes) {
    onMutation();
    // Every title overload sets the same bit, so any one of them satisfies the check in addTo.
    assignedAttributes.set(1);
    title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LinkFacebookButtonViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LinkFacebookButtonViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    assignedAttributes.set(1);
    // A null literal title is rejected with IllegalArgumentException; the resource-based overloads
    // take an int and have no such check.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public LinkFacebookButtonViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    // Stores the plural id, the count and the format args. The quantity picks the plural form only
    // when the text is resolved, so quantity 1 and quantity 5 can produce different forms.
    title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the title the same way bind does, so callers need a Context to read the text.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public LinkFacebookButtonViewModel_ style(Style style) {
    // Replacing the style counts as a mutation, so like the other setters it must happen before
    // addTo.
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public LinkFacebookButtonViewModel_ styleBuilder(
      StyleBuilderCallback<LinkFacebookButtonViewStyleApplier.StyleBuilder> callback) {
    // Starts from the default style so that the callback only adds or overrides attributes. The
    // result goes through style, which records the mutation.
    LinkFacebookButtonViewStyleApplier.StyleBuilder builder = new LinkFacebookButtonViewStyleApplier.StyleBuilder();
    callback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public LinkFacebookButtonViewModel_ withDefaultStyle() {
    // Reuses the cached default while some model still holds it. Once it has been collected, a new
    // one is built and cached, so repeated calls usually return the same instance.
    Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (style == null) {
      style = new LinkFacebookButtonViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(style);
    }
    return style(style);
  }

  @Override
  public LinkFacebookButtonViewModel_ onBind(OnModelBoundListener<LinkFacebookButtonViewModel_, LinkFacebookButtonView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void handlePostBind(LinkFacebookButtonView view, int position) {
    // The listener runs before the check, so a listener that changes the model makes
    // validateStateHasNotChangedSinceAdded throw for that position.
    if (boundListener != null) {
      boundListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LinkFacebookButtonViewModel_ onUnbind(OnModelUnboundListener<LinkFacebookButtonViewModel_, LinkFacebookButtonView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public LinkFacebookButtonViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LinkFacebookButtonViewModel_, LinkFacebookButtonView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LinkFacebookButtonView view) {
    // The registered listener gets the measurements before the base class handles them.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public LinkFacebookButtonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LinkFacebookButtonViewModel_, LinkFacebookButtonView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LinkFacebookButtonView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public LinkFacebookButtonViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Throws because buildView creates the view in code, so Epoxy must never inflate a layout for
    // this model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LinkFacebookButtonViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LinkFacebookButtonViewModel_ reset() {
    // Returns every field to its initial value, including a fresh StringAttributeData and
    // DEFAULT_STYLE, before the base reset. A reused model therefore needs a title again before
    // addTo.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    assignedAttributes.clear();
    keyedOnClickListener_KeyedListener = null;
    title_StringAttributeData = new StringAttributeData();
    style = DEFAULT_STYLE;
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addTo fails with IllegalStateException unless a title overload ran since construction or the
    // last reset.
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since this model has no layout resource.
    return 0;
  }

  @Override
  public String toString() {
    return "LinkFacebookButtonViewModel_{" 
        + "keyedOnClickListener_KeyedListener=" + keyedOnClickListener_KeyedListener 
        + ", title_StringAttributeData=" + title_StringAttributeData 
        + ", style=" + style 
        + "}" 
        + super.toString();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Lifecycle listeners count only as present or absent. Two models with different non-null
    // bound listeners hash and compare equal, so swapping one alone does not force a rebind.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (keyedOnClickListener_KeyedListener != null ? keyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @SuppressWarnings({"SimplifiableIfStatement", "EqualsReplaceableByObjectsCall"})
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LinkFacebookButtonViewModel_)) return false;
    if (!super.equals(o)) return false;
    LinkFacebookButtonViewModel_ that = (LinkFacebookButtonViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // The click listener and title compare by value and the style by Style.equals, matching what
    // bind(view, previousModel) checks.
    if ((keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null)) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) return false;
    return true;
  }

  /**
   * Used with styleOf by the off-thread check in handlePreBind, which compares this model's style
   * with this default.
   */
  static Style getDefaultStyle() {
    return DEFAULT_STYLE;
  }

  static Style styleOf(LinkFacebookButtonViewModel_ model) {
    return model.style;
  }
}
