/*
 * Declares the chainable setters that configure an AIBodySnap3DImageViewModel_ inside Epoxy's
 * model-building DSL, and each one returns the builder. They cover the view's data (files, value,
 * auth guid and report date), its callbacks and shared pool, Epoxy identity and lifecycle hooks,
 * and Paris styling. The @EpoxyBuildScope marker keeps lambdas nested in one builder from calling
 * an outer builder's methods.
 */
package com.torrenor.gratus.epoxy;

import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate {@link AIBodySnap3DImageViewModel_} instances.
 */
@EpoxyBuildScope
public interface AIBodySnap3DImageViewModelBuilder {

  AIBodySnap3DImageViewModelBuilder files(@NotNull List<? extends SkulptFile> files);

  /**
   * Listeners are passed wrapped in KeyedListener rather than bare, and the annotation allows
   * null.
   */
  AIBodySnap3DImageViewModelBuilder keyedOnConfirmClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnConfirmClickListener);

  AIBodySnap3DImageViewModelBuilder keyedOnFileSelectedListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, Function1<SkulptFile, Unit>> keyedOnFileSelectedListener);

  AIBodySnap3DImageViewModelBuilder keyedValue(@NotNull KeyedValue<?, CharSequence> keyedValue);

  AIBodySnap3DImageViewModelBuilder authGuid(@NotNull String authGuid);

  AIBodySnap3DImageViewModelBuilder reportDate(@NotNull String reportDate);

  AIBodySnap3DImageViewModelBuilder keyedOnReportDateClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnReportDateClickListener);

  /**
   * Passing the same pool to several models lets the RecyclerViews that use it share recycled item
   * views.
   */
  AIBodySnap3DImageViewModelBuilder recyclerViewPool(
      @org.jetbrains.annotations.Nullable("") RecyclerView.RecycledViewPool recyclerViewPool);

  /**
   * The Function3 callback takes three String arguments and returns Unit, so a Kotlin lambda fits
   * it.
   */
  AIBodySnap3DImageViewModelBuilder keyedOnVideoThumbnailClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, Function3<String, String, String, Unit>> keyedOnVideoThumbnailClickListener);

  AIBodySnap3DImageViewModelBuilder textWatcher(@org.jetbrains.annotations.Nullable("") TextWatcher textWatcher);

  /**
   * Every id overload reduces its arguments to one long model id, which must be unique among
   * models in the same controller. The two-long and CharSequence forms hash their parts to reach
   * that long.
   */
  AIBodySnap3DImageViewModelBuilder id(long id);

  AIBodySnap3DImageViewModelBuilder id(long id1, long id2);

  AIBodySnap3DImageViewModelBuilder id(@Nullable CharSequence key);

  AIBodySnap3DImageViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Each trailing key joins the hash, so models that differ only in a later key still get
   * different ids.
   */
  AIBodySnap3DImageViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  AIBodySnap3DImageViewModelBuilder id(@Nullable Number... ids);

  /**
   * Hooks receive this model and its AIBodySnap3DImageView; onBind runs after binding, and
   * onUnbind runs when the view is unbound.
   */
  AIBodySnap3DImageViewModelBuilder onBind(
      OnModelBoundListener<AIBodySnap3DImageViewModel_, AIBodySnap3DImageView> listener);

  AIBodySnap3DImageViewModelBuilder onUnbind(
      OnModelUnboundListener<AIBodySnap3DImageViewModel_, AIBodySnap3DImageView> listener);

  /**
   * Visibility callbacks fire only when the RecyclerView has an EpoxyVisibilityTracker attached.
   */
  AIBodySnap3DImageViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AIBodySnap3DImageViewModel_, AIBodySnap3DImageView> listener);

  AIBodySnap3DImageViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AIBodySnap3DImageViewModel_, AIBodySnap3DImageView> listener);

  /**
   * Lets a grid layout give this model its own span size instead of the default.
   */
  AIBodySnap3DImageViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * withDefaultStyle, style and styleBuilder each pick a Paris Style for the view; styleBuilder
   * configures it through AIBodySnap3DImageViewStyleApplier.StyleBuilder.
   */
  AIBodySnap3DImageViewModelBuilder withDefaultStyle();

  AIBodySnap3DImageViewModelBuilder style(Style style);

  AIBodySnap3DImageViewModelBuilder styleBuilder(
      StyleBuilderCallback<AIBodySnap3DImageViewStyleApplier.StyleBuilder> styleBuilderCallback);
}
