/*
 * Describes one Epoxy list item backed by a CommunityRecommendChannelView that is built in code.
 * Callers fill the model through chained setters, a controller adds it with addTo, and Epoxy then
 * creates the view with buildView and pushes values into it through bind. Three strings (avatar
 * URL, editor name, follow button text) must be set before addTo; a BitSet tracks them and reset
 * clears it. Each setter calls onMutation before storing, and handlePreBind and handlePostBind
 * check that the model did not change after being added or while being bound. A Paris Style
 * reaches the view only when it differs from the one last applied, and value-based equals and
 * hashCode let Epoxy's diffing decide when to rebind.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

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

public class CommunityRecommendChannelViewModel_ extends EpoxyModel<CommunityRecommendChannelView> implements GeneratedModel<CommunityRecommendChannelView>, CommunityRecommendChannelViewModelBuilder {
  /**
   * Listeners for bind, unbind and visibility events. They are set through onBind, onUnbind,
   * onVisibilityStateChanged and onVisibilityChanged, cleared by reset, and compared in equals
   * only by whether they are null.
   */
  private OnModelBoundListener<CommunityRecommendChannelViewModel_, CommunityRecommendChannelView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CommunityRecommendChannelViewModel_, CommunityRecommendChannelView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CommunityRecommendChannelViewModel_, CommunityRecommendChannelView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CommunityRecommendChannelViewModel_, CommunityRecommendChannelView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required values were set: bit 0 for avatarUrl, bit 1 for editorName and bit 2
   * for followBtnText. addTo reads these bits and reset clears them.
   */
  private final BitSet setFlags_epoxyGeneratedModel = new BitSet(10);
  @NotNull(exception = Exception.class, value = "")
  private String avatarUrl;
  @NotNull(exception = Exception.class, value = "")
  private String followBtnText;
  @NotNull(exception = Exception.class, value = "")
  private String editorName;
  /**
   * Optional plain int. It stays zero until followBtnTextColorRes is called and is passed to the
   * view unchanged.
   */
  private int followBtnTextColorRes = 0;
  @DrawableRes
  private int followBtnImageResource = 0;
  private boolean redDotVisibility = false;
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> btnFollowKeyedOnClickListener = null;
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener = null;
  /**
   * Starts as a Float, so a later Integer argument with the same numeric value still counts as a
   * change in equals and bind.
   */
  @NonNull()
  private Number position = 0.0F;
  /**
   * Style applied to the view in bind. It starts as the shared DEFAULT_STYLE and is replaced
   * through style, styleBuilder or withDefaultStyle.
   */
  private Style style = DEFAULT_STYLE;

  /**
   * Built once for the whole class from the view's own default style, so models left on the
   * default compare equal on style.
   */
  private static final Style DEFAULT_STYLE = new CommunityRecommendChannelViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Holds the style made by withDefaultStyle. It is static, so every instance reads and refills
   * the same reference.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Read by the background check in handlePreBind, which needs the model's style and the default
   * as separate arguments.
   */
  static Style styleOf(CommunityRecommendChannelViewModel_ model) {
    return model.style;
  }

  static Style defaultStyle() {
    return DEFAULT_STYLE;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setAvatarUrl");
    }
    if (!setFlags_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setFollowBtnText");
    }
    if (!setFlags_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setEditorName");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public CommunityRecommendChannelView buildView(ViewGroup parent) {
    CommunityRecommendChannelView v = new CommunityRecommendChannelView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(CommunityRecommendChannelView object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new CommunityRecommendChannelViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setAvatarUrl(avatarUrl);
    object.setBtnFollowKeyedOnClickListener(btnFollowKeyedOnClickListener);
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setFollowBtnText(followBtnText);
    object.setEditorName(editorName);
    object.setRedDotVisibility(redDotVisibility);
    object.setFollowBtnImageResource(followBtnImageResource);
    object.position = position;
    object.setFollowBtnTextColorRes(followBtnTextColorRes);
  }

  @Override
  public void bind(CommunityRecommendChannelView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CommunityRecommendChannelViewModel_)) {
      bind(object);
      return;
    }
    CommunityRecommendChannelViewModel_ that = (CommunityRecommendChannelViewModel_) previousModel;
    if (!Objects.equals(style, that.style)) {
      new CommunityRecommendChannelViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Null-aware comparison, used for each object field: values are equal when both are null or
    // when equals returns true.
    if (avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null) {
      object.setAvatarUrl(avatarUrl);
    }
    if (btnFollowKeyedOnClickListener != null ? !btnFollowKeyedOnClickListener.equals(that.btnFollowKeyedOnClickListener) : that.btnFollowKeyedOnClickListener != null) {
      object.setBtnFollowKeyedOnClickListener(btnFollowKeyedOnClickListener);
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    if (followBtnText != null ? !followBtnText.equals(that.followBtnText) : that.followBtnText != null) {
      object.setFollowBtnText(followBtnText);
    }
    if (editorName != null ? !editorName.equals(that.editorName) : that.editorName != null) {
      object.setEditorName(editorName);
    }
    if (redDotVisibility != that.redDotVisibility) {
      object.setRedDotVisibility(redDotVisibility);
    }
    if (followBtnImageResource != that.followBtnImageResource) {
      object.setFollowBtnImageResource(followBtnImageResource);
    }
    // Number.equals also compares the boxed type, so a previous Float 0.0 and a new Integer 0 are
    // unequal and the position is written again.
    if (position != null ? !position.equals(that.position) : that.position != null) {
      object.position = position;
    }
    if (followBtnTextColorRes != that.followBtnTextColorRes) {
      object.setFollowBtnTextColorRes(followBtnTextColorRes);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CommunityRecommendChannelView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new CommunityRecommendChannelViewStyleApplier(view), styleOf(CommunityRecommendChannelViewModel_.this), defaultStyle());
          } catch (AssertionError assertionError) {
            throw new IllegalStateException("CommunityRecommendChannelViewModel_ model at position " + position + " has an invalid style:\n\n" + assertionError.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(CommunityRecommendChannelView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CommunityRecommendChannelViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CommunityRecommendChannelViewModel_ that = (CommunityRecommendChannelViewModel_) o;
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
    if (avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null) {
      return false;
    }
    if (editorName != null ? !editorName.equals(that.editorName) : that.editorName != null) {
      return false;
    }
    if (followBtnText != null ? !followBtnText.equals(that.followBtnText) : that.followBtnText != null) {
      return false;
    }
    if (followBtnTextColorRes != that.followBtnTextColorRes) {
      return false;
    }
    if (followBtnImageResource != that.followBtnImageResource) {
      return false;
    }
    if (redDotVisibility != that.redDotVisibility) {
      return false;
    }
    if (btnFollowKeyedOnClickListener != null ? !btnFollowKeyedOnClickListener.equals(that.btnFollowKeyedOnClickListener) : that.btnFollowKeyedOnClickListener != null) {
      return false;
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      return false;
    }
    if (position != null ? !position.equals(that.position) : that.position != null) {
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
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
    result = 31 * result + (editorName != null ? editorName.hashCode() : 0);
    result = 31 * result + (followBtnText != null ? followBtnText.hashCode() : 0);
    result = 31 * result + followBtnTextColorRes;
    result = 31 * result + followBtnImageResource;
    result = 31 * result + (redDotVisibility ? 1 : 0);
    result = 31 * result + (btnFollowKeyedOnClickListener != null ? btnFollowKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (position != null ? position.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommunityRecommendChannelViewModel_{" +
        "avatarUrl_String=" + avatarUrl +
        ", editorName_String=" + editorName +
        ", followBtnText_String=" + followBtnText +
        ", followBtnTextColorRes_Int=" + followBtnTextColorRes +
        ", followBtnImageResource_Int=" + followBtnImageResource +
        ", redDotVisibility_Boolean=" + redDotVisibility +
        ", btnFollowKeyedOnClickListener_KeyedListener=" + btnFollowKeyedOnClickListener +
        ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener +
        ", position_Number=" + position +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  public CommunityRecommendChannelViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommunityRecommendChannelViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommunityRecommendChannelViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CommunityRecommendChannelViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommunityRecommendChannelViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CommunityRecommendChannelViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommunityRecommendChannelViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CommunityRecommendChannelViewModel_ avatarUrl(@NotNull(exception = Exception.class, value = "") String avatarUrl) {
    if (avatarUrl == null) {
      throw new IllegalArgumentException("avatarUrl cannot be null");
    }
    setFlags_epoxyGeneratedModel.set(0);
    onMutation();
    this.avatarUrl = avatarUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String avatarUrl() {
    return avatarUrl;
  }

  @Override
  public CommunityRecommendChannelViewModel_ followBtnText(@NotNull(exception = Exception.class, value = "") String followBtnText) {
    if (followBtnText == null) {
      throw new IllegalArgumentException("followBtnText cannot be null");
    }
    setFlags_epoxyGeneratedModel.set(2);
    onMutation();
    this.followBtnText = followBtnText;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String followBtnText() {
    return followBtnText;
  }

  @Override
  public CommunityRecommendChannelViewModel_ editorName(@NotNull(exception = Exception.class, value = "") String editorName) {
    if (editorName == null) {
      throw new IllegalArgumentException("editorName cannot be null");
    }
    setFlags_epoxyGeneratedModel.set(1);
    onMutation();
    this.editorName = editorName;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String editorName() {
    return editorName;
  }

  @Override
  public CommunityRecommendChannelViewModel_ followBtnTextColorRes(int followBtnTextColorRes) {
    onMutation();
    this.followBtnTextColorRes = followBtnTextColorRes;
    return this;
  }

  public int followBtnTextColorRes() {
    return followBtnTextColorRes;
  }

  @Override
  public CommunityRecommendChannelViewModel_ followBtnImageResource(@DrawableRes int followBtnImageResource) {
    onMutation();
    this.followBtnImageResource = followBtnImageResource;
    return this;
  }

  @DrawableRes
  public int followBtnImageResource() {
    return followBtnImageResource;
  }

  @Override
  public CommunityRecommendChannelViewModel_ redDotVisibility(boolean redDotVisibility) {
    onMutation();
    this.redDotVisibility = redDotVisibility;
    return this;
  }

  public boolean redDotVisibility() {
    return redDotVisibility;
  }

  @Override
  public CommunityRecommendChannelViewModel_ btnFollowKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> btnFollowKeyedOnClickListener) {
    onMutation();
    this.btnFollowKeyedOnClickListener = btnFollowKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> btnFollowKeyedOnClickListener() {
    return btnFollowKeyedOnClickListener;
  }

  @Override
  public CommunityRecommendChannelViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  @Override
  public CommunityRecommendChannelViewModel_ position(@NonNull Number position) {
    if (position == null) {
      throw new IllegalArgumentException("position cannot be null");
    }
    onMutation();
    this.position = position;
    return this;
  }

  @NonNull()
  public Number position() {
    return position;
  }

  @Override
  public CommunityRecommendChannelViewModel_ onBind(OnModelBoundListener<CommunityRecommendChannelViewModel_, CommunityRecommendChannelView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommunityRecommendChannelViewModel_ onUnbind(OnModelUnboundListener<CommunityRecommendChannelViewModel_, CommunityRecommendChannelView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommunityRecommendChannelViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommunityRecommendChannelViewModel_, CommunityRecommendChannelView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CommunityRecommendChannelView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CommunityRecommendChannelViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CommunityRecommendChannelViewModel_, CommunityRecommendChannelView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CommunityRecommendChannelView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(CommunityRecommendChannelView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setBtnFollowKeyedOnClickListener(null);
    object.setKeyedOnClickListener(null);
  }

  @Override
  public CommunityRecommendChannelViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommunityRecommendChannelViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommunityRecommendChannelViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CommunityRecommendChannelViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CommunityRecommendChannelViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    setFlags_epoxyGeneratedModel.clear();
    avatarUrl = null;
    editorName = null;
    followBtnText = null;
    followBtnTextColorRes = 0;
    followBtnImageResource = 0;
    redDotVisibility = false;
    btnFollowKeyedOnClickListener = null;
    keyedOnClickListener = null;
    position = 0.0F;
    style = DEFAULT_STYLE;
    super.reset();
    return this;
  }

  @Override
  public CommunityRecommendChannelViewModel_ styleBuilder(StyleBuilderCallback<CommunityRecommendChannelViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    CommunityRecommendChannelViewStyleApplier.StyleBuilder 
        builder = new CommunityRecommendChannelViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public CommunityRecommendChannelViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public CommunityRecommendChannelViewModel_ withDefaultStyle() {
    // The default style is cached weakly so it can be reclaimed when unused
    Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (style == null) {
      style = new CommunityRecommendChannelViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(style);
    }
    return style(style);
  }

}
