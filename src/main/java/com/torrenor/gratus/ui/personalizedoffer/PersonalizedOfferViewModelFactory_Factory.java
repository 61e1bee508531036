/*
 * Builds PersonalizedOfferViewModelFactory objects through its public constructor, with no module
 * method in between. The ten providers are stored at construction and read only when get runs,
 * which resolves them in constructor-parameter order and passes the results to newInstance. The
 * scope metadata names no scope, and get keeps no instance, so each call produces a separate
 * factory object.
 */
package com.torrenor.gratus.ui.personalizedoffer;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.PersonalizedOfferRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.PackageHelper;
import com.torrenor.gratus.core.ShoppingCartGuidManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.core.WeChatManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({})
@ScopeMetadata
public final class PersonalizedOfferViewModelFactory_Factory implements Factory<PersonalizedOfferViewModelFactory> {
   // Listed first because PersonalizedOfferViewModelFactory takes this repository as its first
   // constructor parameter; field order follows parameter order throughout.
   private final Provider<PersonalizedOfferRepository> personalizedOfferRepositoryProvider;

   private final Provider<PurchaseRepository> purchaseRepositoryProvider;

   private final Provider<CommonRepository> commonRepositoryProvider;

   private final Provider<UserManager> userManagerProvider;

   private final Provider<CurrencyManager> currencyManagerProvider;

   private final Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider;

   private final Provider<WeChatManager> weChatManagerProvider;

   private final Provider<PackageHelper> packageHelperProvider;

   private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

   // Provides the Android Application, the last constructor argument; it is resolved like any
   // other dependency, once per get call.
   private final Provider<Application> applicationProvider;

   // Stores the ten providers without calling any of them.
   public PersonalizedOfferViewModelFactory_Factory(Provider<PersonalizedOfferRepository> personalizedOfferRepositoryProvider, Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<UserManager> userManagerProvider, Provider<CurrencyManager> currencyManagerProvider, Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider, Provider<WeChatManager> weChatManagerProvider, Provider<PackageHelper> packageHelperProvider, Provider<ApiExceptionHelperV2> apiExceptionHelperProvider, Provider<Application> applicationProvider) {
      this.personalizedOfferRepositoryProvider = personalizedOfferRepositoryProvider;
      this.purchaseRepositoryProvider = purchaseRepositoryProvider;
      this.commonRepositoryProvider = commonRepositoryProvider;
      this.userManagerProvider = userManagerProvider;
      this.currencyManagerProvider = currencyManagerProvider;
      this.shoppingCartGuidManagerProvider = shoppingCartGuidManagerProvider;
      this.weChatManagerProvider = weChatManagerProvider;
      this.packageHelperProvider = packageHelperProvider;
      this.apiExceptionHelperProvider = apiExceptionHelperProvider;
      this.applicationProvider = applicationProvider;
   }

   // Static equivalent of the constructor, with the same ten providers in the same order.
   public static PersonalizedOfferViewModelFactory_Factory create(Provider<PersonalizedOfferRepository> personalizedOfferRepositoryProvider, Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<UserManager> userManagerProvider, Provider<CurrencyManager> currencyManagerProvider, Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider, Provider<WeChatManager> weChatManagerProvider, Provider<PackageHelper> packageHelperProvider, Provider<ApiExceptionHelperV2> apiExceptionHelperProvider, Provider<Application> applicationProvider) {
      return new PersonalizedOfferViewModelFactory_Factory(personalizedOfferRepositoryProvider, purchaseRepositoryProvider, commonRepositoryProvider, userManagerProvider, currencyManagerProvider, shoppingCartGuidManagerProvider, weChatManagerProvider, packageHelperProvider, apiExceptionHelperProvider, applicationProvider);
   }

   // Calls the constructor directly; unlike the module-backed factories there is no null check,
   // since a constructor expression cannot yield null. Null arguments reach the constructor
   // unchanged, and any checks on them are up to that constructor.
   public static PersonalizedOfferViewModelFactory newInstance(PersonalizedOfferRepository personalizedOfferRepository, PurchaseRepository purchaseRepository, CommonRepository commonRepository, UserManager userManager, CurrencyManager currencyManager, ShoppingCartGuidManager shoppingCartGuidManager, WeChatManager weChatManager, PackageHelper packageHelper, ApiExceptionHelperV2 apiExceptionHelper, Application application) {
      return new PersonalizedOfferViewModelFactory(personalizedOfferRepository, purchaseRepository, commonRepository, userManager, currencyManager, shoppingCartGuidManager, weChatManager, packageHelper, apiExceptionHelper, application);
   }

   @Override
   public PersonalizedOfferViewModelFactory get() {
      // Each get runs all ten provider lookups, left to right; a provider that throws stops the
      // call before the constructor runs.
      return newInstance(this.personalizedOfferRepositoryProvider.get(), this.purchaseRepositoryProvider.get(), this.commonRepositoryProvider.get(), this.userManagerProvider.get(), this.currencyManagerProvider.get(), this.shoppingCartGuidManagerProvider.get(), this.weChatManagerProvider.get(), this.packageHelperProvider.get(), this.apiExceptionHelperProvider.get(), this.applicationProvider.get());
   }
}
