/*
 * Describes one row of an Epoxy list that shows an EditorView. Callers set the avatar, four texts,
 * the follow-button colour, background and click listener, a style and optional lifecycle
 * listeners through chained setters, and each setter first calls onMutation. addTo rejects the
 * model unless avatar was set. bind(view) pushes every value onto the view. bind(view,
 * previousModel) pushes only the values that differ from the previous model of this class. equals
 * and hashCode compare the same fields, so Epoxy's diffing matches what binding shows. Styles go
 * through EditorViewStyleApplier and are recorded in a view tag, so an unchanged style is not
 * applied again.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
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
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EditorViewModel_ extends EpoxyModel<EditorView>
    implements GeneratedModel<EditorView>, EditorViewModelBuilder {
  /**
   * Holds the style built by withDefaultStyle and is shared by all instances. Because the
   * reference is weak, the style can be collected once no model uses it, and the next call then
   * builds a new one.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Built once when the class loads. It is the starting style of every new or reset model, and the
   * reference that handlePreBind checks a model's style against.
   */
  private static final Style DEFAULT_STYLE = new EditorViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Called from handlePostBind after each bind. Only whether it is null takes part in equals and
   * hashCode.
   */
  private OnModelBoundListener<EditorViewModel_, EditorView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EditorViewModel_, EditorView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EditorViewModel_, EditorView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EditorViewModel_, EditorView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which required attributes were set. Bit 0 is set by avatar(String), checked in addTo
   * and cleared by reset.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(9);

  /**
   * Starts null. The setter rejects null, so the field holds a value only after avatar(String) has
   * run, and reset puts it back to null.
   */
  @NotNull(
      value = "",
      exception = Exception.class
  )
  private String avatar_String;

  /**
   * Raw colour int handed to the view as is. The default 0 is also passed to the view on bind if
   * the colour was never set.
   */
  @ColorInt
  private int followButtonTextColor_Int = 0;

  @DrawableRes
  private int followButtonBackgroundResId_Int = 0;

  /**
   * Compared with equals both in equals and in the diffing bind. Whether it is sent to the view
   * again therefore depends on KeyedListener's own equals.
   */
  @Nullable(
      value = ""
  )
  private KeyedListener<?, View.OnClickListener> keyedOnFollowClickListener_KeyedListener = null;

  /**
   * Each StringAttributeData holds either literal text or a string or plurals resource with format
   * arguments. It is only turned into text when read with a Context. These four start with no
   * value and are replaced by fresh instances on reset.
   */
  private StringAttributeData editorName_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData articleCount_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData noOfFollower_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData followButtonName_StringAttributeData = new StringAttributeData(null);

  /**
   * equals compares this field. bind compares it with the view's epoxy_saved_view_style tag to
   * decide whether the style must be applied.
   */
  private Style style_epoxyGeneratedModel = DEFAULT_STYLE;

  public @NotNull(
      value = "",
      exception = Exception.class
  ) String avatar() {
    return avatar_String;
  }

  /**
   * Resolves the stored value with the given Context, because a resource id only becomes text
   * through one. The three getters below work the same way.
   */
  @androidx.annotation.Nullable
  public CharSequence getArticleCount(Context context) {
    return articleCount_StringAttributeData.toString(context);
  }

  @androidx.annotation.Nullable
  public CharSequence getEditorName(Context context) {
    return editorName_StringAttributeData.toString(context);
  }

  @androidx.annotation.Nullable
  public CharSequence getFollowButtonName(Context context) {
    return followButtonName_StringAttributeData.toString(context);
  }

  @androidx.annotation.Nullable
  public CharSequence getNoOfFollower(Context context) {
    return noOfFollower_StringAttributeData.toString(context);
  }

  /**
   * Stores a plurals resource. The text is picked by quantity and formatted with formatArgs only
   * when resolved at bind, so quantity 1 and quantity 5 can select different plural forms of the
   * same quantityRes.
   */
  @Override
  public EditorViewModel_ articleCountQuantityRes(@PluralsRes int quantityRes, int quantity,
      Object... formatArgs) {
    // Runs before the field changes, so a change to a model that was already added to a controller
    // is caught before the model is altered.
    onMutation();
    this.articleCount_StringAttributeData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  /**
   * Overwrites whatever was set earlier through any articleCount overload. The last call wins, as
   * for the other text attributes.
   */
  @Override
  public EditorViewModel_ articleCount(@androidx.annotation.Nullable CharSequence articleCount) {
    onMutation();
    this.articleCount_StringAttributeData.setValue(articleCount);
    return this;
  }

  @Override
  public EditorViewModel_ articleCount(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.articleCount_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public EditorViewModel_ articleCount(@StringRes int stringRes) {
    onMutation();
    this.articleCount_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public EditorViewModel_ editorNameQuantityRes(@PluralsRes int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.editorName_StringAttributeData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  @Override
  public EditorViewModel_ editorName(@androidx.annotation.Nullable CharSequence editorName) {
    onMutation();
    this.editorName_StringAttributeData.setValue(editorName);
    return this;
  }

  @Override
  public EditorViewModel_ editorName(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.editorName_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public EditorViewModel_ editorName(@StringRes int stringRes) {
    onMutation();
    this.editorName_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Drawable resource id for the follow button background. It stays 0 unless set and is passed to
   * the view on every full bind.
   */
  @Override
  public EditorViewModel_ followButtonBackgroundResId(@DrawableRes int followButtonBackgroundResId) {
    onMutation();
    this.followButtonBackgroundResId_Int = followButtonBackgroundResId;
    return this;
  }

  /**
   * Plain read of the stored id. It does not call onMutation, so it may be used at any time.
   */
  public @DrawableRes int followButtonBackgroundResId() {
    return followButtonBackgroundResId_Int;
  }

  @Override
  public EditorViewModel_ followButtonNameQuantityRes(@PluralsRes int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.followButtonName_StringAttributeData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  @Override
  public EditorViewModel_ followButtonName(@androidx.annotation.Nullable CharSequence followButtonName) {
    onMutation();
    this.followButtonName_StringAttributeData.setValue(followButtonName);
    return this;
  }

  @Override
  public EditorViewModel_ followButtonName(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.followButtonName_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public EditorViewModel_ followButtonName(@StringRes int stringRes) {
    onMutation();
    this.followButtonName_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Stored as given. bind(view, previousModel) re-sends it only when the int differs from the
   * previous model's value.
   */
  @Override
  public EditorViewModel_ followButtonTextColor(@ColorInt int followButtonTextColor) {
    onMutation();
    this.followButtonTextColor_Int = followButtonTextColor;
    return this;
  }

  public @ColorInt int followButtonTextColor() {
    return followButtonTextColor_Int;
  }

  /**
   * Stores the listener, which may be null. The view receives it on bind and is reset to null on
   * unbind.
   */
  @Override
  public EditorViewModel_ keyedOnFollowClickListener(
      @Nullable() KeyedListener<?, View.OnClickListener> keyedOnFollowClickListener) {
    onMutation();
    this.keyedOnFollowClickListener_KeyedListener = keyedOnFollowClickListener;
    return this;
  }

  public @Nullable() KeyedListener<?, View.OnClickListener> keyedOnFollowClickListener() {
    return keyedOnFollowClickListener_KeyedListener;
  }

  @Override
  public EditorViewModel_ noOfFollowerQuantityRes(@PluralsRes int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.noOfFollower_StringAttributeData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  @Override
  public EditorViewModel_ noOfFollower(@androidx.annotation.Nullable CharSequence noOfFollower) {
    onMutation();
    this.noOfFollower_StringAttributeData.setValue(noOfFollower);
    return this;
  }

  @Override
  public EditorViewModel_ noOfFollower(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.noOfFollower_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public EditorViewModel_ noOfFollower(@StringRes int stringRes) {
    onMutation();
    this.noOfFollower_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * avatar is the only required attribute. Null is rejected before anything changes, so a failed
   * call leaves both the field and bit 0 as they were.
   */
  @Override
  public EditorViewModel_ avatar(@NotNull(
      value = "",
      exception = Exception.class
  ) String avatar) {
    if (avatar == null) {
      throw new IllegalArgumentException("avatar cannot be null");
    }
    // Marks avatar as assigned, which addTo requires.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.avatar_String = avatar;
    return this;
  }

  @Override
  public EditorViewModel_ style(Style style) {
    onMutation();
    this.style_epoxyGeneratedModel = style;
    return this;
  }

  /**
   * Starts from the default style, lets the callback add or override attributes, then stores the
   * result through style(), which also calls onMutation.
   */
  @Override
  public EditorViewModel_ styleBuilder(
      StyleBuilderCallback<EditorViewStyleApplier.StyleBuilder> builderCallback) {
    EditorViewStyleApplier.StyleBuilder builder = new EditorViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Returns the same Style instance across models while it is still reachable, so equals and the
   * view-tag check see identical styles.
   */
  @Override
  public EditorViewModel_ withDefaultStyle() {
    // Reuse the cached default style while it is still reachable.
    Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (style == null) {
      style = new EditorViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(style);
    }
    return style(style);
  }

  /**
   * The id overloads only forward to EpoxyModel and narrow the return type so chaining keeps this
   * class. Epoxy uses the id to match models between diffs.
   */
  @Override
  public EditorViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EditorViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EditorViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EditorViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EditorViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public EditorViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The view is made in code by buildView, so a layout resource has no meaning here and this call
   * always throws.
   */
  @Override
  public EditorViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Forwards to EpoxyModel and returns this class for chaining.
   */
  @Override
  public EditorViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Setting any listener calls onMutation, because a listener's presence changes equals and
   * hashCode.
   */
  @Override
  public EditorViewModel_ onBind(
      OnModelBoundListener<EditorViewModel_, EditorView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EditorViewModel_ onUnbind(
      OnModelUnboundListener<EditorViewModel_, EditorView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Runs the unbind listener, then clears the view's click listener so a recycled view does not
   * keep invoking the listener of the model it showed before.
   */
  @Override
  public void unbind(EditorView view) {
    super.unbind(view);
    if (onUnbindListener_epoxyGeneratedModel != null)
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, view);
    view.setKeyedOnFollowClickListener(null);
  }

  @Override
  public EditorViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EditorViewModel_, EditorView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener receives the new state before EpoxyModel's own handling runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EditorView view) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null)
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public EditorViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EditorViewModel_, EditorView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Hands all four visibility measures to the listener first, then to EpoxyModel.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EditorView view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null)
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * show, show(boolean) and hide forward to EpoxyModel only to keep this return type.
   */
  @Override
  public EditorViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EditorViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EditorViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Runs before bind. It first fails if the model changed after it was added, with the position in
   * the message. If the view does not already carry this style, it then starts a background check
   * that the style sets the same attributes as DEFAULT_STYLE.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EditorView view,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The tag is set by bind after a style is applied, so a view that already shows this style
    // skips the check.
    if (!Objects.equals(style_epoxyGeneratedModel, view.getTag(R.id.epoxy_saved_view_style))) {
      // Validate the style off the main thread; an invalid style is reported as a crash.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(
          new Runnable() {
            @Override
            public void run() {
              try {
                // Compares the attributes set by the model's style with those set by DEFAULT_STYLE
                // for this view. A mismatch raises AssertionError.
                StyleApplierUtils.Companion.assertSameAttributes(new EditorViewStyleApplier(view), style_epoxyGeneratedModel, DEFAULT_STYLE);
              } catch (AssertionError e) {
                throw new IllegalStateException("EditorViewModel_ model at position "+position+" has an invalid style:\n\n"+e.getMessage());
              }
            }
          });
    }
  }

  /**
   * Returns every field to its starting value, with fresh StringAttributeData and DEFAULT_STYLE,
   * before EpoxyModel's own reset runs.
   */
  @Override
  public EditorViewModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing bit 0 means avatar must be set again before the model can pass addTo.
    this.assignedAttributes_epoxyGeneratedModel.clear();
    avatar_String = null;
    followButtonTextColor_Int = (0);
    followButtonBackgroundResId_Int = (0);
    keyedOnFollowClickListener_KeyedListener = null;
    editorName_StringAttributeData = new StringAttributeData(null);
    articleCount_StringAttributeData = new StringAttributeData(null);
    noOfFollower_StringAttributeData = new StringAttributeData(null);
    followButtonName_StringAttributeData = new StringAttributeData(null);
    this.style_epoxyGeneratedModel = DEFAULT_STYLE;
    super.reset();
    return this;
  }

  /**
   * Throws for the same reason as layout(int): the view comes from buildView, not from a layout.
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
   * Adds the model first and then checks avatar. A model without avatar throws
   * IllegalStateException after super.addTo and the debug validation have already run.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setAvatar");
    }
  }

  /**
   * Creates the view in code from the parent's Context, sized to wrap its content in both
   * directions.
   */
  @Override
  public EditorView buildView(ViewGroup parent) {
    EditorView view = new EditorView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Full bind, used for a fresh view or when the previous model is of another class. It applies
   * the style only when the view's tag shows a different one, then sets every attribute, resolving
   * the four texts with the view's Context.
   */
  @Override
  public void bind(final EditorView view) {
    if (!Objects.equals(style_epoxyGeneratedModel, view.getTag(R.id.epoxy_saved_view_style))) {
      EditorViewStyleApplier styleApplier = new EditorViewStyleApplier(view);
      styleApplier.apply(style_epoxyGeneratedModel);
      // Recording the applied style lets later binds and handlePreBind skip it while it stays the
      // same.
      view.setTag(R.id.epoxy_saved_view_style, style_epoxyGeneratedModel);
    }
    super.bind(view);
    view.setFollowButtonTextColor(followButtonTextColor_Int);
    view.setFollowButtonBackgroundResId(followButtonBackgroundResId_Int);
    view.setKeyedOnFollowClickListener(keyedOnFollowClickListener_KeyedListener);
    view.setFollowButtonName(followButtonName_StringAttributeData.toString(view.getContext()));
    view.setAvatar(avatar_String);
    view.setArticleCount(articleCount_StringAttributeData.toString(view.getContext()));
    view.setEditorName(editorName_StringAttributeData.toString(view.getContext()));
    view.setNoOfFollower(noOfFollower_StringAttributeData.toString(view.getContext()));
  }

  /**
   * Partial bind. Given a previous EditorViewModel_, each attribute is sent only when it differs:
   * if only noOfFollower went from "10" to "11", only setNoOfFollower runs. Any other previous
   * model falls back to the full bind.
   */
  @Override
  public void bind(EditorView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof EditorViewModel_)) {
      bind(view);
      return;
    }
    EditorViewModel_ that = (EditorViewModel_) previousModel;
    // Compares with the previous model's style rather than the view tag, then applies and records
    // the new one.
    if (!Objects.equals(style_epoxyGeneratedModel, that.style_epoxyGeneratedModel)) {
      EditorViewStyleApplier styleApplier = new EditorViewStyleApplier(view);
      styleApplier.apply(style_epoxyGeneratedModel);
      view.setTag(R.id.epoxy_saved_view_style, style_epoxyGeneratedModel);
    }
    super.bind(view);
    if (followButtonTextColor_Int != that.followButtonTextColor_Int) {
      view.setFollowButtonTextColor(followButtonTextColor_Int);
    }
    if (followButtonBackgroundResId_Int != that.followButtonBackgroundResId_Int) {
      view.setFollowButtonBackgroundResId(followButtonBackgroundResId_Int);
    }
    // Null-safe inequality: true when exactly one side is null, or when both are non-null and not
    // equal. The checks below use the same form.
    if (keyedOnFollowClickListener_KeyedListener != null ? !keyedOnFollowClickListener_KeyedListener.equals(that.keyedOnFollowClickListener_KeyedListener) : that.keyedOnFollowClickListener_KeyedListener != null) {
      view.setKeyedOnFollowClickListener(keyedOnFollowClickListener_KeyedListener);
    }
    if (followButtonName_StringAttributeData != null ? !followButtonName_StringAttributeData.equals(that.followButtonName_StringAttributeData) : that.followButtonName_StringAttributeData != null) {
      view.setFollowButtonName(followButtonName_StringAttributeData.toString(view.getContext()));
    }
    if (avatar_String != null ? !avatar_String.equals(that.avatar_String) : that.avatar_String != null) {
      view.setAvatar(avatar_String);
    }
    if (articleCount_StringAttributeData != null ? !articleCount_StringAttributeData.equals(that.articleCount_StringAttributeData) : that.articleCount_StringAttributeData != null) {
      view.setArticleCount(articleCount_StringAttributeData.toString(view.getContext()));
    }
    if (editorName_StringAttributeData != null ? !editorName_StringAttributeData.equals(that.editorName_StringAttributeData) : that.editorName_StringAttributeData != null) {
      view.setEditorName(editorName_StringAttributeData.toString(view.getContext()));
    }
    if (noOfFollower_StringAttributeData != null ? !noOfFollower_StringAttributeData.equals(that.noOfFollower_StringAttributeData) : that.noOfFollower_StringAttributeData != null) {
      view.setNoOfFollower(noOfFollower_StringAttributeData.toString(view.getContext()));
    }
  }

  /**
   * Runs after bind. It calls the bind listener with the position, then checks that nothing
   * changed the model during binding, so a listener that mutates the model fails here.
   */
  @Override
  public void handlePostBind(final EditorView view, final int position) {
    if (onBindListener_epoxyGeneratedModel != null)
      onBindListener_epoxyGeneratedModel.onModelBound(this, view, position);
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Listeners count only by whether they are set, so two models that differ only in which listener
   * object they hold are equal and do not cause a rebind. Every other field is compared by value,
   * including the style.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EditorViewModel_)) return false;
    if (!super.equals(o)) return false;
    EditorViewModel_ that = (EditorViewModel_) o;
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
    if (avatar_String != null ? !avatar_String.equals(that.avatar_String) : that.avatar_String != null) {
      return false;
    }
    if (followButtonTextColor_Int != that.followButtonTextColor_Int) {
      return false;
    }
    if (followButtonBackgroundResId_Int != that.followButtonBackgroundResId_Int) {
      return false;
    }
    if (keyedOnFollowClickListener_KeyedListener != null ? !keyedOnFollowClickListener_KeyedListener.equals(that.keyedOnFollowClickListener_KeyedListener) : that.keyedOnFollowClickListener_KeyedListener != null) {
      return false;
    }
    if (editorName_StringAttributeData != null ? !editorName_StringAttributeData.equals(that.editorName_StringAttributeData) : that.editorName_StringAttributeData != null) {
      return false;
    }
    if (articleCount_StringAttributeData != null ? !articleCount_StringAttributeData.equals(that.articleCount_StringAttributeData) : that.articleCount_StringAttributeData != null) {
      return false;
    }
    if (noOfFollower_StringAttributeData != null ? !noOfFollower_StringAttributeData.equals(that.noOfFollower_StringAttributeData) : that.noOfFollower_StringAttributeData != null) {
      return false;
    }
    if (followButtonName_StringAttributeData != null ? !followButtonName_StringAttributeData.equals(that.followButtonName_StringAttributeData) : that.followButtonName_StringAttributeData != null) {
      return false;
    }
    if (style_epoxyGeneratedModel != null ? !style_epoxyGeneratedModel.equals(that.style_epoxyGeneratedModel) : that.style_epoxyGeneratedModel != null) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the same fields as equals, in the same order, as 31 times the running value plus each
   * part. Listener presence adds 1 or 0, so models that are equal always get equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatar_String != null ? avatar_String.hashCode() : 0);
    result = 31 * result + followButtonTextColor_Int;
    result = 31 * result + followButtonBackgroundResId_Int;
    result = 31 * result + (keyedOnFollowClickListener_KeyedListener != null ? keyedOnFollowClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (editorName_StringAttributeData != null ? editorName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (articleCount_StringAttributeData != null ? articleCount_StringAttributeData.hashCode() : 0);
    result = 31 * result + (noOfFollower_StringAttributeData != null ? noOfFollower_StringAttributeData.hashCode() : 0);
    result = 31 * result + (followButtonName_StringAttributeData != null ? followButtonName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (style_epoxyGeneratedModel != null ? style_epoxyGeneratedModel.hashCode() : 0);
    return result;
  }

  /**
   * Lists the attributes and style but not the listeners, then appends EpoxyModel's own text.
   */
  @Override
  public String toString() {
    return "EditorViewModel_{" +
        "avatar_String=" + avatar_String +
        ", followButtonTextColor_Int=" + followButtonTextColor_Int +
        ", followButtonBackgroundResId_Int=" + followButtonBackgroundResId_Int +
        ", keyedOnFollowClickListener_KeyedListener=" + keyedOnFollowClickListener_KeyedListener +
        ", editorName_StringAttributeData=" + editorName_StringAttributeData +
        ", articleCount_StringAttributeData=" + articleCount_StringAttributeData +
        ", noOfFollower_StringAttributeData=" + noOfFollower_StringAttributeData +
        ", followButtonName_StringAttributeData=" + followButtonName_StringAttributeData +
        ", style=" + style_epoxyGeneratedModel +
        "}" + super.toString();
  }
}
