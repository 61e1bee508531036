/*
 * Describes one card view built in code for an Epoxy list. Callers chain setters to fill in an
 * image URL, a title, two button labels, two button status pairs, two keyed click listeners,
 * lifecycle listeners and a Paris style, then add the model to an EpoxyController. addTo rejects
 * the model unless the image URL and both status pairs were set. When the list binds, bind pushes
 * every value to the view; given the previously bound model, it pushes only the values that
 * differ. unbind detaches the click listeners, and equals and hashCode cover the same fields so
 * Epoxy can tell when a rebind is needed.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BodySnapPlainCardViewModel_ extends EpoxyModel<BodySnapPlainCardView> implements GeneratedModel<BodySnapPlainCardView>, BodySnapPlainCardViewModelBuilder {
  /**
   * Bits 0, 1 and 2 record that imageUrl, btnLeftStatus and btnRightStatus were set. No other bit
   * is read or written here, and reset clears them all.
   */
  private final BitSet requiredFlags = new BitSet(9);

  private OnModelBoundListener<BodySnapPlainCardViewModel_, BodySnapPlainCardView> boundListener;

  private OnModelUnboundListener<BodySnapPlainCardViewModel_, BodySnapPlainCardView> unboundListener;

  private OnModelVisibilityStateChangedListener<BodySnapPlainCardViewModel_, BodySnapPlainCardView> visibilityStateListener;

  private OnModelVisibilityChangedListener<BodySnapPlainCardViewModel_, BodySnapPlainCardView> visibilityListener;

  /**
   * Required. The setter rejects null, but the field stays null until that setter runs, and again
   * after reset.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String imageUrl;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private Pair<Boolean, Boolean> btnLeftStatus;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private Pair<Boolean, Boolean> btnRightStatus;

  /**
   * Optional. It is compared with equals both when diffing binds and in model equality, so a new
   * KeyedListener that equals the old one does not cause the view to be updated.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> leftClickListener = null;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> rightClickListener = null;

  /**
   * Holds a literal text, a string resource, or a plural resource with format arguments, and the
   * setter that ran last wins. The text is resolved against the view's Context only at bind time.
   */
  private StringAttributeData titleAttr = new StringAttributeData(null);

  private StringAttributeData btnLeftTextAttr = new StringAttributeData(null);

  private StringAttributeData btnRightTextAttr = new StringAttributeData(null);

  /**
   * Starts as the shared default. bind compares it with the style tag stored on the view and skips
   * reapplying a style the view already carries.
   */
  private Style currentStyle = BodySnapPlainCardViewModel_.defaultStyle;

  /**
   * Built once when the class loads, from the view's default style. reset returns currentStyle to
   * this exact instance.
   */
  private static final Style defaultStyle = new BodySnapPlainCardViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Held weakly so withDefaultStyle can reuse one instance across models while still letting it be
   * collected once no model points at it.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Static accessors used by the background style check in handlePreBind to read this model's
   * style and the class default.
   */
  static Style getStyle(BodySnapPlainCardViewModel_ model) {
    return model.currentStyle;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The three required-value checks run after the model has been handed to the base class and to
    // debug validation. Each check names the setter that was skipped.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!requiredFlags.get(2)) {
      throw new IllegalStateException("A value is required for setBtnRightStatus");
    }
    if (!requiredFlags.get(1)) {
      throw new IllegalStateException("A value is required for setBtnLeftStatus");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so no layout resource is ever valid here; layout(int) rejects one
    // for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void bind(BodySnapPlainCardView object) {
    // The view keeps the last applied style as a tag, so a recycled view that already carries this
    // style skips the style applier. For example, a view recycled from another card using the same
    // default style goes straight to the data setters.
    if (!Objects.equals(currentStyle, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new BodySnapPlainCardViewStyleApplier(object).apply(currentStyle);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setKeyedOnLeftButtonClickListener(leftClickListener);
    object.setBtnLeftText(btnLeftTextAttr.toString(object.getContext()));
    object.setBtnRightStatus(btnRightStatus);
    object.setBtnRightText(btnRightTextAttr.toString(object.getContext()));
    object.setTitle(titleAttr.toString(object.getContext()));
    object.setKeyedOnRightButtonClickListener(rightClickListener);
    object.setBtnLeftStatus(btnLeftStatus);
  }

  @Override
  public void bind(BodySnapPlainCardView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so this falls back to
    // a full bind.
    if (!(previousModel instanceof BodySnapPlainCardViewModel_)) {
      bind(object);
      return;
    }
    BodySnapPlainCardViewModel_ that = (BodySnapPlainCardViewModel_) previousModel;
    // Here the style is checked against the previous model's style rather than the view tag. The
    // tag is still refreshed so a later full bind sees the right style.
    if (!Objects.equals(currentStyle, that.currentStyle)) {
      new BodySnapPlainCardViewStyleApplier(object).apply(currentStyle);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(object);
    // Each property uses a null-safe equality test and calls the view setter only when the value
    // changed. For example, if only btnRightStatus changed from (true, false) to (true, true),
    // only setBtnRightStatus runs.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    if ((leftClickListener != null ? !leftClickListener.equals(that.leftClickListener) : that.leftClickListener != null)) {
      object.setKeyedOnLeftButtonClickListener(leftClickListener);
    }
    if ((btnLeftTextAttr != null ? !btnLeftTextAttr.equals(that.btnLeftTextAttr) : that.btnLeftTextAttr != null)) {
      object.setBtnLeftText(btnLeftTextAttr.toString(object.getContext()));
    }
    if ((btnRightStatus != null ? !btnRightStatus.equals(that.btnRightStatus) : that.btnRightStatus != null)) {
      object.setBtnRightStatus(btnRightStatus);
    }
    if ((btnRightTextAttr != null ? !btnRightTextAttr.equals(that.btnRightTextAttr) : that.btnRightTextAttr != null)) {
      object.setBtnRightText(btnRightTextAttr.toString(object.getContext()));
    }
    if ((titleAttr != null ? !titleAttr.equals(that.titleAttr) : that.titleAttr != null)) {
      object.setTitle(titleAttr.toString(object.getContext()));
    }
    if ((rightClickListener != null ? !rightClickListener.equals(that.rightClickListener) : that.rightClickListener != null)) {
      object.setKeyedOnRightButtonClickListener(rightClickListener);
    }
    if ((btnLeftStatus != null ? !btnLeftStatus.equals(that.btnLeftStatus) : that.btnLeftStatus != null)) {
      object.setBtnLeftStatus(btnLeftStatus);
    }
  }

  @Override
  public void unbind(BodySnapPlainCardView object) {
    // The unbound listener sees the view before its click listeners are cleared. Clearing them
    // keeps a recycled view from firing callbacks meant for this model.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setKeyedOnLeftButtonClickListener(null);
    object.setKeyedOnRightButtonClickListener(null);
  }

  @Override
  public BodySnapPlainCardViewModel_ imageUrl(@NotNull(
      exception = Exception.class,
      value = ""
  ) String imageUrl) {
    // Null is rejected before the flag is set, so a failed call leaves the model unchanged and
    // still counts this value as missing.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.requiredFlags.set(0);
    // onMutation runs before the assignment so Epoxy can flag a change made after the model was
    // added, before any field changes.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public BodySnapPlainCardViewModel_ btnLeftStatus(@NotNull(
      exception = Exception.class,
      value = ""
  ) Pair<Boolean, Boolean> btnLeftStatus) {
    if (btnLeftStatus == null) {
      throw new IllegalArgumentException("btnLeftStatus cannot be null");
    }
    this.requiredFlags.set(1);
    onMutation();
    this.btnLeftStatus = btnLeftStatus;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public Pair<Boolean, Boolean> btnLeftStatus() {
    return btnLeftStatus;
  }

  @Override
  public BodySnapPlainCardViewModel_ btnRightStatus(@NotNull(
      exception = Exception.class,
      value = ""
  ) Pair<Boolean, Boolean> btnRightStatus) {
    if (btnRightStatus == null) {
      throw new IllegalArgumentException("btnRightStatus cannot be null");
    }
    this.requiredFlags.set(2);
    onMutation();
    this.btnRightStatus = btnRightStatus;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public Pair<Boolean, Boolean> btnRightStatus() {
    return btnRightStatus;
  }

  @Override
  public BodySnapPlainCardViewModel_ keyedOnLeftButtonClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnLeftButtonClickListener) {
    // Null is accepted and clears the listener; no required flag tracks it.
    onMutation();
    this.leftClickListener = keyedOnLeftButtonClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnLeftButtonClickListener(
      ) {
    return leftClickListener;
  }

  @Override
  public BodySnapPlainCardViewModel_ keyedOnRightButtonClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnRightButtonClickListener) {
    onMutation();
    this.rightClickListener = keyedOnRightButtonClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnRightButtonClickListener(
      ) {
    return rightClickListener;
  }

  @Override
  public BodySnapPlainCardViewModel_ title(@androidx.annotation.Nullable CharSequence title) {
    onMutation();
    this.titleAttr.setValue(title);
    return this;
  }

  @Override
  public BodySnapPlainCardViewModel_ title(@StringRes int titleRes) {
    // This overload stores a resource id. The string is looked up only when bind or getTitle
    // supplies a Context.
    onMutation();
    this.titleAttr.setValue(titleRes);
    return this;
  }

  @Override
  public BodySnapPlainCardViewModel_ title(@StringRes int titleRes, Object... formatArgs) {
    onMutation();
    this.titleAttr.setValue(titleRes, formatArgs);
    return this;
  }

  @Override
  public BodySnapPlainCardViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    // The quantity selects the plural form, so quantities 1 and 3 can produce different strings
    // from the same pluralRes.
    onMutation();
    this.titleAttr.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getTitle(Context context) {
    // Resolves whichever form was set last, and falls back to the holder's null default when no
    // title was set.
    return this.titleAttr.toString(context);
  }

  @Override
  public BodySnapPlainCardViewModel_ btnLeftText(@androidx.annotation.Nullable CharSequence btnLeftText) {
    onMutation();
    this.btnLeftTextAttr.setValue(btnLeftText);
    return this;
  }

  @Override
  public BodySnapPlainCardViewModel_ btnLeftText(@StringRes int btnLeftTextRes) {
    onMutation();
    this.btnLeftTextAttr.setValue(btnLeftTextRes);
    return this;
  }

  @Override
  public BodySnapPlainCardViewModel_ btnLeftText(@StringRes int btnLeftTextRes,
      Object... formatArgs) {
    onMutation();
    this.btnLeftTextAttr.setValue(btnLeftTextRes, formatArgs);
    return this;
  }

  @Override
  public BodySnapPlainCardViewModel_ btnLeftTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.btnLeftTextAttr.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getBtnLeftText(Context context) {
    // Resolves the label the same way getTitle resolves the title.
    return this.btnLeftTextAttr.toString(context);
  }

  @Override
  public BodySnapPlainCardViewModel_ btnRightText(@androidx.annotation.Nullable CharSequence btnRightText) {
    onMutation();
    this.btnRightTextAttr.setValue(btnRightText);
    return this;
  }

  @Override
  public BodySnapPlainCardViewModel_ btnRightText(@StringRes int btnRightTextRes) {
    onMutation();
    this.btnRightTextAttr.setValue(btnRightTextRes);
    return this;
  }

  @Override
  public BodySnapPlainCardViewModel_ btnRightText(@StringRes int btnRightTextRes,
      Object... formatArgs) {
    onMutation();
    this.btnRightTextAttr.setValue(btnRightTextRes, formatArgs);
    return this;
  }

  @Override
  public BodySnapPlainCardViewModel_ btnRightTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.btnRightTextAttr.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getBtnRightText(Context context) {
    return this.btnRightTextAttr.toString(context);
  }

  @Override
  public BodySnapPlainCardViewModel_ style(Style style) {
    // Replacing the style changes equals and hashCode. bind reapplies it whenever it differs from
    // the view's saved tag or from the previous model's style.
    onMutation();
    this.currentStyle = style;
    return this;
  }

  @Override
  public BodySnapPlainCardViewModel_ styleBuilder(
      StyleBuilderCallback<BodySnapPlainCardViewStyleApplier.StyleBuilder> builderCallback) {
    // The builder starts from the view's default style, so the callback only layers its changes on
    // top of that default.
    BodySnapPlainCardViewStyleApplier.StyleBuilder styleBuilder =
        new BodySnapPlainCardViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public BodySnapPlainCardViewModel_ withDefaultStyle() {
    // Reuses the cached default while it is still reachable. Otherwise it builds a fresh one and
    // caches it weakly for the next model.
    Style cachedStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (cachedStyle == null) {
      cachedStyle = new BodySnapPlainCardViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(cachedStyle);
    }
    return style(cachedStyle);
  }

  @Override
  public BodySnapPlainCardViewModel_ onBind(
      OnModelBoundListener<BodySnapPlainCardViewModel_, BodySnapPlainCardView> onModelBoundListener) {
    // Listener setters count as mutations too, because listener presence is part of equals and
    // hashCode.
    onMutation();
    this.boundListener = onModelBoundListener;
    return this;
  }

  @Override
  public BodySnapPlainCardViewModel_ onUnbind(
      OnModelUnboundListener<BodySnapPlainCardViewModel_, BodySnapPlainCardView> onModelUnboundListener) {
    onMutation();
    this.unboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public BodySnapPlainCardViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BodySnapPlainCardViewModel_, BodySnapPlainCardView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.visibilityStateListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BodySnapPlainCardView object) {
    // The user listener is notified first, then the base model reacts to the new visibility state.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BodySnapPlainCardViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BodySnapPlainCardViewModel_, BodySnapPlainCardView> onModelVisibilityChangedListener) {
    onMutation();
    this.visibilityListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BodySnapPlainCardView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void handlePostBind(final BodySnapPlainCardView object, final int position) {
    // The bound listener runs after bind. The check that follows reports any model change made
    // during bind or inside that callback.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BodySnapPlainCardView view,
      final int position) {
    // Checked before binding, so a model changed after being added fails with a message that
    // points to that gap.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Runs only when the view's saved style differs from this one. The attribute comparison
    // against the default style runs on AsyncTask's shared pool, not the calling thread, and a
    // mismatch is rethrown as IllegalStateException naming the list position.
    if (!Objects.equals(currentStyle, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new BodySnapPlainCardViewStyleApplier(view), BodySnapPlainCardViewModel_.getStyle(BodySnapPlainCardViewModel_.this), BodySnapPlainCardViewModel_.getDefaultStyle());
          } catch (AssertionError assertionError) {
            throw new IllegalStateException("BodySnapPlainCardViewModel_ model at position " + position + " has an invalid style:\n\n" + assertionError.getMessage());
          }
        }
      });
    }
  }

  @Override
  public BodySnapPlainCardViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    requiredFlags.clear();
    imageUrl = null;
    btnLeftStatus = null;
    btnRightStatus = null;
    leftClickListener = null;
    rightClickListener = null;
    titleAttr = new StringAttributeData(null);
    btnLeftTextAttr = new StringAttributeData(null);
    btnRightTextAttr = new StringAttributeData(null);
    currentStyle = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public BodySnapPlainCardView buildView(ViewGroup parent) {
    BodySnapPlainCardView view = new BodySnapPlainCardView(parent.getContext());
    // The card is sized to its content in both directions, using margin-capable layout params.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public BodySnapPlainCardViewModel_ layout(@LayoutRes int arg0) {
    // Rejects layout ids for the same reason getDefaultLayout does.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BodySnapPlainCardViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BodySnapPlainCardViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BodySnapPlainCardViewModel_ show(boolean arg0) {
    super.show(arg0);
    return this;
  }

  @Override
  public BodySnapPlainCardViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public BodySnapPlainCardViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BodySnapPlainCardViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BodySnapPlainCardViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public BodySnapPlainCardViewModel_ id(@androidx.annotation.Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public BodySnapPlainCardViewModel_ id(@androidx.annotation.Nullable CharSequence arg0,
      @androidx.annotation.Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public BodySnapPlainCardViewModel_ id(@androidx.annotation.Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BodySnapPlainCardViewModel_)) return false;
    if (!super.equals(o)) return false;
    BodySnapPlainCardViewModel_ that = (BodySnapPlainCardViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
    if (btnLeftStatus != null ? !btnLeftStatus.equals(that.btnLeftStatus) : that.btnLeftStatus != null) return false;
    if (btnRightStatus != null ? !btnRightStatus.equals(that.btnRightStatus) : that.btnRightStatus != null) return false;
    if (leftClickListener != null ? !leftClickListener.equals(that.leftClickListener) : that.leftClickListener != null) return false;
    if (rightClickListener != null ? !rightClickListener.equals(that.rightClickListener) : that.rightClickListener != null) return false;
    if (titleAttr != null ? !titleAttr.equals(that.titleAttr) : that.titleAttr != null) return false;
    if (btnLeftTextAttr != null ? !btnLeftTextAttr.equals(that.btnLeftTextAttr) : that.btnLeftTextAttr != null) return false;
    if (btnRightTextAttr != null ? !btnRightTextAttr.equals(that.btnRightTextAttr) : that.btnRightTextAttr != null) return false;
    if (currentStyle != null ? !currentStyle.equals(that.currentStyle) : that.currentStyle != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (btnLeftStatus != null ? btnLeftStatus.hashCode() : 0);
    result = 31 * result + (btnRightStatus != null ? btnRightStatus.hashCode() : 0);
    result = 31 * result + (leftClickListener != null ? leftClickListener.hashCode() : 0);
    result = 31 * result + (rightClickListener != null ? rightClickListener.hashCode() : 0);
    result = 31 * result + (titleAttr != null ? titleAttr.hashCode() : 0);
    result = 31 * result + (btnLeftTextAttr != null ? btnLeftTextAttr.hashCode() : 0);
    result = 31 * result + (btnRightTextAttr != null ? btnRightTextAttr.hashCode() : 0);
    result = 31 * result + (currentStyle != null ? currentStyle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BodySnapPlainCardViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", btnLeftStatus_Pair=" + btnLeftStatus
        + ", btnRightStatus_Pair=" + btnRightStatus
        + ", keyedOnLeftButtonClickListener_KeyedListener=" + leftClickListener
        + ", keyedOnRightButtonClickListener_KeyedListener=" + rightClickListener
        + ", title_StringAttributeData=" + titleAttr
        + ", btnLeftText_StringAttributeData=" + btnLeftTextAttr
        + ", btnRightText_StringAttributeData=" + btnRightTextAttr
        + ", style=" + currentStyle
        + "}"
        + super.toString();
  }
}
