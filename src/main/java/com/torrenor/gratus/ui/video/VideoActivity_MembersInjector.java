/*
 * Sets the two injectable fields of a VideoActivity from two providers. The Android injector field
 * is set through DaggerAppCompatActivity_MembersInjector, and the activity's own disposables field
 * is set here. A caller builds one instance with create and then calls injectMembers on each
 * activity. Every injectMembers call asks each provider for a value again, so whether activities
 * share a CompositeDisposable depends on how that provider was bound.
 */
package com.torrenor.gratus.ui.video;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public VideoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<VideoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new VideoActivity_MembersInjector(androidInjectorProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(VideoActivity instance) {
    // The Android injector field is set first, through its own injector, and the activity's own
    // field comes after it. If either get() throws, the fields not yet reached stay unassigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDisposables(instance, disposablesProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.video.VideoActivity.disposables")
  public static void injectDisposables(VideoActivity instance, CompositeDisposable disposables) {
    // This is a direct field write from the same package, so VideoActivity.disposables must stay
    // non-private. Making it private breaks compilation here.
    instance.disposables = disposables;
  }
}
