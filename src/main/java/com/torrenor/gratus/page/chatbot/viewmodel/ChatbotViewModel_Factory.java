/*
 * Builds ChatbotViewModel objects from four providers: the API manager, user manager, Firebase
 * manager and OkHttp client. get pulls one value from each provider and passes them to
 * newInstance, which calls the constructor. create only wraps the providers, and the fragment
 * scope is recorded as metadata.
 */
package com.torrenor.gratus.page.chatbot.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.core.FirebaseManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatbotViewModel_Factory implements Factory<ChatbotViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ChatbotViewModel_Factory(
      Provider<ApiManager> apiManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Builds a new view model on every call and caches nothing, so any reuse must come from how this
   * factory is wrapped.
   */
  @Override
  public ChatbotViewModel get() {
    return newInstance(
        apiManagerProvider.get(),
        userManagerProvider.get(),
        firebaseManagerProvider.get(),
        okHttpClientProvider.get());
  }

  public static ChatbotViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ChatbotViewModel_Factory(apiManagerProvider, userManagerProvider, firebaseManagerProvider, okHttpClientProvider);
  }

  /**
   * Argument order must match ChatbotViewModel's constructor; staying static lets callers that
   * already hold the objects skip the providers.
   */
  public static ChatbotViewModel newInstance(
      ApiManager apiManager,
      UserManager userManager,
      FirebaseManager firebaseManager,
      OkHttpClient okHttpClient) {
    return new ChatbotViewModel(apiManager, userManager, firebaseManager, okHttpClient);
  }
}
