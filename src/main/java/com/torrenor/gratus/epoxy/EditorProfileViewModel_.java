/*
 * Describes one EditorProfileView row in an Epoxy list: it holds an avatar string, three text
 * values (editor name, post count, fans count) and a Paris Style, and pushes them onto the view
 * when bound. Every setter calls onMutation before it changes a field, so edits made after the
 * model is added to a controller are caught by validateStateHasNotChangedSinceAdded in pre-bind
 * and post-bind. addTo needs avatar to have been set, which bit 0 of setFlags tracks. Binding
 * against a previous model compares field by field and calls only the view setters whose values
 * differ. The style is applied only when it differs from the style saved on the view or on the
 * previous model.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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

/**
 * The view is built in code by buildView, so both layout-resource paths throw instead of returning
 * a layout.
 */
public class EditorProfileViewModel_ extends EpoxyModel<EditorProfileView> implements GeneratedModel<EditorProfileView>, EditorProfileViewModelBuilder {
  /**
   * Built once when the class loads; it is the starting and reset value of style and the reference
   * that handlePreBind checks the current style against.
   */
  private static final Style defaultStyle = new EditorProfileViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * A separate weakly held cache used only by withDefaultStyle; once the garbage collector clears
   * it, the next call builds a new default style and caches that one.
   */
  private static WeakReference<Style> defaultStyleRef;
  private OnModelBoundListener<EditorProfileViewModel_, EditorProfileView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EditorProfileViewModel_, EditorProfileView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EditorProfileViewModel_, EditorProfileView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EditorProfileViewModel_, EditorProfileView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only bit 0, meaning avatar was set, is ever set or read in this class; reset clears it again.
   */
  private final BitSet setFlags = new BitSet(5);


  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String avatar;
  /**
   * Each text value can come from a CharSequence, a string resource, a formatted resource or a
   * plural resource, and becomes text only when a Context is supplied at bind time.
   */
  private StringAttributeData editorName = new StringAttributeData(null);
  private StringAttributeData postCount = new StringAttributeData(null);
  private StringAttributeData fansCount = new StringAttributeData(null);
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    // The avatar check runs after the model has been handed to the controller, so setters may be
    // called in any order as long as avatar(...) comes before addTo.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setAvatar");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EditorProfileView viewToBind,
      final int position) {
    // Fails if the model's state no longer matches what was recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The view's tag holds the last style that bind applied, so the attribute check is skipped
    // when the view already carries this style.
    if (!java.util.Objects.equals(style, viewToBind.getTag(R.id.epoxy_saved_view_style))) {
      // Validate that the style is applicable and contains the same attributes as the default style
      // do this in the background to avoid affecting the UI thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new EditorProfileViewStyleApplier(viewToBind), getModelStyle(EditorProfileViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            // This exception is thrown on the pool thread, not on the thread that called
            // handlePreBind.
            throw new IllegalStateException("EditorProfileViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EditorProfileViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EditorProfileViewModel_ that = (EditorProfileViewModel_) o;
    // Listeners count only by whether they are present, so replacing one listener with another
    // does not make two models unequal.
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
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (editorName != null ? !editorName.equals(that.editorName) : that.editorName != null) {
      return false;
    }
    if (postCount != null ? !postCount.equals(that.postCount) : that.postCount != null) {
      return false;
    }
    if (fansCount != null ? !fansCount.equals(that.fansCount) : that.fansCount != null) {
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
    // Each listener adds only 1 or 0, in step with equals, which compares listeners only by
    // presence.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (editorName != null ? editorName.hashCode() : 0);
    result = 31 * result + (postCount != null ? postCount.hashCode() : 0);
    result = 31 * result + (fansCount != null ? fansCount.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditorProfileViewModel_{"
        + "avatar_" + "String" + "=" + avatar
        + ", editorName_" + "StringAttributeData" + "=" + editorName
        + ", postCount_" + "StringAttributeData" + "=" + postCount
        + ", fansCount_" + "StringAttributeData" + "=" + fansCount
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public void bind(final EditorProfileView view) {
    // Without this check the style would be applied again on every bind; setting the tag records
    // it for the next comparison and for handlePreBind.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new EditorProfileViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    // Base binding runs before the data setters, and the styling above runs before both.
    super.bind(view);
    view.setAvatar(avatar);
    // The view's own Context resolves any resource, format argument or plural quantity at this
    // point.
    view.setEditorName(editorName.toString(view.getContext()));
    view.setPostCount(postCount.toString(view.getContext()));
    view.setFansCount(fansCount.toString(view.getContext()));
  }

  @Override
  public void bind(final EditorProfileView view, EpoxyModel previousModel) {
    // A previous model of another class has no fields to compare against, so every value is
    // pushed.
    if (!(previousModel instanceof EditorProfileViewModel_)) {
      bind(view);
      return;
    }
    EditorProfileViewModel_ that = (EditorProfileViewModel_) previousModel;
    // Here the comparison is with the previous model's style rather than the view's tag, since the
    // view last showed that model.
    if (!Objects.equals(style, that.style)) {
      new EditorProfileViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // For example, a previous model with avatar "a" and name "x" followed by one with avatar "a"
    // and name "y" calls only setEditorName.
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      view.setAvatar(avatar);
    }
    if (editorName != null ? !editorName.equals(that.editorName) : that.editorName != null) {
      view.setEditorName(editorName.toString(view.getContext()));
    }
    if (postCount != null ? !postCount.equals(that.postCount) : that.postCount != null) {
      view.setPostCount(postCount.toString(view.getContext()));
    }
    if (fansCount != null ? !fansCount.equals(that.fansCount) : that.fansCount != null) {
      view.setFansCount(fansCount.toString(view.getContext()));
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public EditorProfileViewModel_ id(long id) {
    // Each id overload passes its key to EpoxyModel and returns this so calls can keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public EditorProfileViewModel_ id(@Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public EditorProfileViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public EditorProfileViewModel_ id(@Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public EditorProfileViewModel_ id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public EditorProfileViewModel_ id(@Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public EditorProfileViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EditorProfileViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EditorProfileViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EditorProfileViewModel_ hide() {
    super.hide();
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String avatar() {
    return avatar;
  }

  @Override
  public EditorProfileViewModel_ avatar(@NotNull(
      exception = Exception.class,
      value = ""
  ) String avatar) {
    // A null avatar is rejected here, so a set flag always means a non-null avatar.
    if (avatar == null) {
      throw new IllegalArgumentException("avatar cannot be null");
    }
    this.setFlags.set(0);
    // onMutation runs before the assignment, so if the change is refused the model keeps its old
    // avatar.
    this.onMutation();
    this.avatar = avatar;
    return this;
  }

  @Nullable
  public CharSequence getEditorName(Context context) {
    // Resolves the stored value with the caller's Context, the same way bind does with the view's
    // Context.
    return editorName.toString(context);
  }

  @Override
  public EditorProfileViewModel_ editorName(@StringRes int stringRes) {
    onMutation();
    // Every editorName overload replaces the whole previous value, whatever form it had.
    editorName.setValue(stringRes);
    return this;
  }

  @Override
  public EditorProfileViewModel_ editorName(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    editorName.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public EditorProfileViewModel_ editorName(@Nullable CharSequence editorName) {
    onMutation();
    this.editorName.setValue(editorName);
    return this;
  }

  @Override
  public EditorProfileViewModel_ editorNameQuantityRes(@PluralsRes int pluralsRes, int quantity,
      Object... formatArgs) {
    onMutation();
    // The quantity picks the plural form, and formatArgs fill that form's placeholders.
    editorName.setValue(pluralsRes, quantity, formatArgs);
    return this;
  }

  @Nullable
  public CharSequence getPostCount(Context context) {
    return postCount.toString(context);
  }

  @Override
  public EditorProfileViewModel_ postCount(@StringRes int stringRes) {
    onMutation();
    postCount.setValue(stringRes);
    return this;
  }

  @Override
  public EditorProfileViewModel_ postCount(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    postCount.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public EditorProfileViewModel_ postCount(@Nullable CharSequence postCount) {
    onMutation();
    this.postCount.setValue(postCount);
    return this;
  }

  @Override
  public EditorProfileViewModel_ postCountQuantityRes(@PluralsRes int pluralsRes, int quantity,
      Object... formatArgs) {
    onMutation();
    postCount.setValue(pluralsRes, quantity, formatArgs);
    return this;
  }

  @Nullable
  public CharSequence getFansCount(Context context) {
    return fansCount.toString(context);
  }

  @Override
  public EditorProfileViewModel_ fansCount(@StringRes int stringRes) {
    onMutation();
    fansCount.setValue(stringRes);
    return this;
  }

  @Override
  public EditorProfileViewModel_ fansCount(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    fansCount.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public EditorProfileViewModel_ fansCount(@Nullable CharSequence fansCount) {
    onMutation();
    this.fansCount.setValue(fansCount);
    return this;
  }

  @Override
  public EditorProfileViewModel_ fansCountQuantityRes(@PluralsRes int pluralsRes, int quantity,
      Object... formatArgs) {
    onMutation();
    fansCount.setValue(pluralsRes, quantity, formatArgs);
    return this;
  }

  @Override
  public EditorProfileViewModel_ onBind(
      OnModelBoundListener<EditorProfileViewModel_, EditorProfileView> listener) {
    // Listener setters also count as mutations, because whether a listener is present takes part
    // in equals and hashCode.
    this.onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EditorProfileViewModel_ onUnbind(
      OnModelUnboundListener<EditorProfileViewModel_, EditorProfileView> listener) {
    this.onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EditorProfileViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EditorProfileViewModel_, EditorProfileView> listener) {
    this.onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EditorProfileViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EditorProfileViewModel_, EditorProfileView> listener) {
    this.onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EditorProfileViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public EditorProfileViewModel_ withDefaultStyle() {
    // A missing cache entry or one the collector has cleared both lead to building a new default
    // style.
    Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new EditorProfileViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public EditorProfileViewModel_ styleBuilder(
      StyleBuilderCallback<EditorProfileViewStyleApplier.StyleBuilder> callback) {
    EditorProfileViewStyleApplier.StyleBuilder builder = new EditorProfileViewStyleApplier.StyleBuilder();
    // The callback receives a builder already seeded with the default style, so it only needs to
    // add overrides.
    callback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public EditorProfileViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EditorProfileViewModel_ reset() {
    // Every field goes back to its construction value, and clearing setFlags means avatar must be
    // set again before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setFlags.clear();
    this.avatar = null;
    editorName = new StringAttributeData(null);
    postCount = new StringAttributeData(null);
    fansCount = new StringAttributeData(null);
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EditorProfileView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user listener runs before the base class handles the event.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EditorProfileView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public EditorProfileView buildView(ViewGroup parent) {
    EditorProfileView view = new EditorProfileView(parent.getContext());
    // -2 is WRAP_CONTENT, so the view sizes itself to its content in both directions.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
    return view;
  }

  @Override
  @SuppressWarnings({
    "unchecked",
    "deprecation"
  })
  public void handlePostBind(final EditorProfileView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check, so a listener that changes this model trips
      // "changed during the bind call".
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings({
    "unchecked",
    "deprecation"
  })
  public void unbind(final EditorProfileView object) {
    // Base unbind runs first; the unbound listener then receives the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Lets the Runnable in handlePreBind read this model's style.
   */
  static Style getModelStyle(EditorProfileViewModel_ m) {
    return m.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }
}
