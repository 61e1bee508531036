/*
 * Drives an address entry screen whose content is a list of controller items held in one view
 * state: a countries list, one country-specific address form, and for profile and retention
 * screens a default-address checkbox, plus an add button for profile. Loader methods fetch
 * countries through the purchase repository and build that list. The select and update methods
 * rebuild a copy of the list each time a country, province, city, district or field changes. The
 * three add methods validate the form, then either store the address in the purchase or
 * subscription repository or save it through the member repository. Every result is written to
 * viewState.value, and all subscriptions share one CompositeDisposable; a loader must run before
 * selectCountryItem can mark a country or insert a form.
 */
package com.torrenor.gratus.ui.addaddress

import android.app.Application
import com.torrenor.gratus.R
import com.torrenor.gratus.api.MemberRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.SubscriptionRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.CountryId
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.getPageTitle
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.GetCitiesForAddressResponse
import com.torrenor.gratus.model.GetCountriesForAddressResponse
import com.torrenor.gratus.model.GetDistrictsForAddressResponse
import com.torrenor.gratus.model.IgnoredResponse
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.AddressItem
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.CountryItem
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.DistrictItem
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.CityItem
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.ProvinceItem
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.IsDefaultAddressItem
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.CountriesItem
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.ProfileAddButtonItem
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.CountryItem.HongKongItem
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.CountryItem.ChinaItem
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.CountryItem.OtherCountriesItem
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.AddressItem.HongKongAddressItem
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.AddressItem.ChinaAddressItem
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.AddressItem.OtherCountriesAddressItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * ViewModel for the Add Address feature
 */
class AddAddressViewModel @Inject constructor(
  private val apiExceptionHelper: ApiExceptionHelperV2,
  internal val memberRepository: MemberRepository,
  internal val purchaseRepository: PurchaseRepository,
  private val userManager: UserManager,
  private val subscriptionRepository: SubscriptionRepository,
  application: Application
) : GratusViewModel<AddAddressViewState>(application) {

  /**
   * Owns every subscription started by the methods below; each method adds its chain with
   * plusAssign, and onCleared clears them all so no chain keeps writing to viewState after the
   * ViewModel is cleared.
   */
  private val compositeDisposable = CompositeDisposable()

  /**
   * This sets the initial view state.
   */
  init {
    // Set at construction so the first viewState() read in any method has a state to copy; every
    // onErrorReturn in this class except profileAddAddress's also falls back to this same initial
    // state, which discards the current form.
    viewState.value = AddAddressViewState.initial()
  }

  /**
   * Stores the entered address as the cart's delivery address and navigates back to the cart.
   */
  fun cartAddAddress() {
    // fromCallable reads the state when the chain subscribes, which happens at once at the end of
    // this statement; with no subscribeOn, the map and its repository writes run on the calling
    // thread. startWith was handed a loading copy built from the state at call time, so the view
    // sees isLoading = true before the result state.
    compositeDisposable += Observable.fromCallable { viewState() }
            .map {
              // All five values come from extension helpers over the controller item list; any
              // non-zero address status counts as a failure and is used as a string resource id
              // for the message shown.
              val selectedCountryItemInternal = it.controllerItems.getSelectedCountryItem()
              val addressItemInternal = it.controllerItems.getAddressItem()
              val selectedCityIdTemp = it.controllerItems.getSelectedCityId()
              val districtIdTemp = it.controllerItems.getSelectedDistrictId()
              val addressStatusInternal = it.controllerItems.getAddressStatus()

              when {
                // Validation failure: no selected country, no address form, or a non-zero status;
                // nothing is stored, no navigation target is set and the screen shows the message.
                selectedCountryItemInternal == null || addressItemInternal == null || addressStatusInternal != 0 -> {
                  it.copy(isLoading = false, errorMessage = getApplication<Application>().getString(addressStatusInternal))
                }
                // Hong Kong needs only a selected district; the city id comes from the country
                // item's defaults rather than a user choice, and postal code, identity number and
                // the three free-text lines are stored as null.
                addressItemInternal is HongKongAddressItem && selectedCountryItemInternal is HongKongItem && districtIdTemp != null -> {
                  // The four repository calls run in this order: clear any previously chosen saved
                  // address id, set country and district, then store the full typed address
                  // together with the display names of the selected district and province.
                  purchaseRepository.resetSelectedAddressId()
                  purchaseRepository.sourceSelectedCountryId(selectedCountryItemInternal.id)
                  purchaseRepository.sourceSelectedDistrictId(districtIdTemp)
                  purchaseRepository.sourceAddedAddress(
                          block = addressItemInternal.block,
                          building = addressItemInternal.building,
                          cityId = selectedCountryItemInternal.cityId,
                          contactNo = addressItemInternal.contactNo,
                          contactPerson = addressItemInternal.contactPerson,
                          countryId = selectedCountryItemInternal.id,
                          countryName = selectedCountryItemInternal.name,
                          districtId = districtIdTemp,
                          districtName = it.controllerItems.getSelectedDistrictName(),
                          flat = addressItemInternal.flat,
                          floor = addressItemInternal.floor,
                          postalCode = null,
                          provinceId = it.controllerItems.getSelectedProvinceId(),
                          provinceName = it.controllerItems.getSelectedProvinceName(),
                          street = addressItemInternal.street,
                          idNo = null,
                          address1 = null,
                          address2 = null,
                          address3 = null
                  )

                  // CART_BACK is set only after the repository writes have returned; an exception
                  // thrown by any of them is turned into the initial state by onErrorReturn, so no
                  // navigation happens.
                  it.copy(isLoading = false, navigationTarget = AddAddressViewState.NavigationTarget.CART_BACK)
                }
                // China requires both a selected city and a selected district, since both are
                // picked in the form; its address carries postal code, street and identity number,
                // while block, building, flat and floor are null.
                addressItemInternal is ChinaAddressItem && selectedCountryItemInternal is ChinaItem && selectedCityIdTemp != null && districtIdTemp != null -> {
                  purchaseRepository.resetSelectedAddressId()
                  purchaseRepository.sourceSelectedCountryId(selectedCountryItemInternal.id)
                  purchaseRepository.sourceSelectedDistrictId(districtIdTemp)
                  purchaseRepository.sourceAddedAddress(
                          block = null,
                          building = null,
                          cityId = selectedCityIdTemp,
                          contactNo = addressItemInternal.contactNo,
                          contactPerson = addressItemInternal.contactPerson,
                          countryId = selectedCountryItemInternal.id,
                          countryName = selectedCountryItemInternal.name,
                          districtId = districtIdTemp,
                          districtName = it.controllerItems.getSelectedDistrictName(),
                          flat = null,
                          floor = null,
                          postalCode = addressItemInternal.postalCode,
                          provinceId = it.controllerItems.getSelectedProvinceId(),
                          provinceName = it.controllerItems.getSelectedProvinceName(),
                          street = addressItemInternal.street,
                          idNo = addressItemInternal.identityNo,
                          address1 = null,
                          address2 = null,
                          address3 = null
                  )

                  it.copy(isLoading = false, navigationTarget = AddAddressViewState.NavigationTarget.CART_BACK)
                }
                // Other countries need nothing beyond the country choice: city and district ids
                // are the country item's defaults, and detail address, city and
                // state/province/region go to address1, address2 and address3 in that order.
                // Singapore, having no case of its own in the mappers, arrives here as an
                // OtherCountriesItem.
                addressItemInternal is OtherCountriesAddressItem && selectedCountryItemInternal is OtherCountriesItem -> {
                  purchaseRepository.resetSelectedAddressId()
                  purchaseRepository.sourceSelectedCountryId(selectedCountryItemInternal.id)
                  purchaseRepository.sourceSelectedDistrictId(selectedCountryItemInternal.districtId)
                  purchaseRepository.sourceAddedAddress(
                          block = null,
                          building = null,
                          cityId = selectedCountryItemInternal.cityId,
                          contactNo = addressItemInternal.contactNo,
                          contactPerson = addressItemInternal.contactPerson,
                          countryId = selectedCountryItemInternal.id,
                          countryName = selectedCountryItemInternal.name,
                          districtId = selectedCountryItemInternal.districtId,
                          districtName = it.controllerItems.getSelectedDistrictName(),
                          flat = null,
                          floor = null,
                          postalCode = addressItemInternal.postalCode,
                          provinceId = it.controllerItems.getSelectedProvinceId(),
                          provinceName = it.controllerItems.getSelectedProvinceName(),
                          street = null,
                          idNo = null,
                          address1 = addressItemInternal.detailAddress,
                          address2 = addressItemInternal.city,
                          address3 = addressItemInternal.stateProvinceRegion
                  )

                  it.copy(isLoading = false, navigationTarget = AddAddressViewState.NavigationTarget.CART_BACK)
                }
                else -> it.copy(isLoading = false, errorMessage = getApplication<Application>().getString(R.string.product_common_select_delivery_error_message_invalid_data))
              }
            }
            .onErrorReturn { AddAddressViewState.initial() }
            .startWith(viewState().copy(isLoading = true))
            .subscribe {
              // Receives first the loading copy, then one result: the validation error, a
              // CART_BACK state, or the invalid-data error from the last branch, which covers a
              // form whose type does not match the selected country and a Hong Kong or China form
              // missing its district or city.
              viewState.value = it
            }
  }

  /**
   * Toggles the "default address" checkbox.
   */
  fun checkIsDefaultAddress() {
    // Runs synchronously on the calling thread and emits one state. Example: items [CountriesItem,
    // form, IsDefaultAddressItem(isChecked = false)] give index 2, and the copy there becomes
    // isChecked = true; a second call turns it back to false.
    compositeDisposable += Observable.fromCallable {
      val newViewState = viewState()
      val newControllerItems = viewState().controllerItems.toMutableList()
      val isDefaultAddressIndex = newControllerItems.indexOfFirst { controllerItem -> controllerItem is IsDefaultAddressItem }
      // Lists built by getCartCountries contain no checkbox, so the index is -1 there and the list
      // is copied unchanged.
      if (isDefaultAddressIndex != -1) {
        newControllerItems[isDefaultAddressIndex] = (newControllerItems[isDefaultAddressIndex] as IsDefaultAddressItem).run {
          copy(isChecked = !isChecked)
        }
      }

      newViewState.copy(controllerItems = newControllerItems)
    }
            .onErrorReturn { AddAddressViewState.initial() }
            .subscribe {
              viewState.value = it
            }
  }

  fun drawPageTitle() {
    // Stays subscribed while currentPurchaseParameters keeps emitting, so each new set of purchase
    // parameters re-derives the title from its shopping cart type. Only titleStringResource
    // changes; the other fields come from the state current at that emission.
    compositeDisposable += purchaseRepository.currentPurchaseParameters
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
              viewState.value = viewState().copy(
                titleStringResource = it.shoppingCartTypeId.getPageTitle()
              )
            }
  }

  /**
   * Loads the countries available for the current purchase.
   */
  fun getCartCountries() {
    // Each emission of the current purchase parameters fetches the countries for that cart type;
    // flatMap pairs the parameters with the response, and the next map builds the list from the
    // response alone. Everything before observeOn runs on the io scheduler, so the state is read
    // and copied on the main thread.
    compositeDisposable += purchaseRepository.currentPurchaseParameters
            .flatMap { purchaseParameter ->
              purchaseRepository.getCountries(purchaseParameter.shoppingCartTypeId)
                      .map { purchaseParameter to it }
            }
            .map { (_, countriesResponse) ->
              listOf<AddAddressControllerItem>(
                CountriesItem(
                  countryItems = countriesResponse.toCountryItems()
                )
              )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { controllerItems ->
              val newViewState = viewState()
              // The cart list holds only the countries item, with no checkbox or add button, and
              // this is the only loader that sets isLoaded to true; the profile and retention
              // loaders set it false. The new list replaces whatever items were there, so an
              // earlier form is discarded.
              newViewState.copy(isLoading = false, controllerItems = controllerItems, isLoaded = true)
            }
            .onErrorReturn { AddAddressViewState.initial() }
            .startWith(viewState().copy(isLoading = true))
            .subscribe {
              viewState.value = it
            }
  }

  fun getProfileCountries() {
    // Passes null as the cart type, unlike the cart and retention loaders, and fills the list in
    // place with countries, the default-address checkbox and the add button, in that order, which
    // is the order the screen receives them.
    compositeDisposable += purchaseRepository.getCountries(null)
            .map { response ->
              mutableListOf<AddAddressControllerItem>()
                      .also { controllerItems ->
                        val getCountriesForAddressResponse = response.responseResult
                        // Both the response result and its countries list must be present;
                        // otherwise the countries item gets an empty list, while the checkbox and
                        // the button are still added.
                        val countries = getCountriesForAddressResponse?.getCountriesForAddress?.countries
                        val countryItems = if (getCountriesForAddressResponse != null && countries != null) {
                          countries.mapNotNull { country ->
                            when {
                              // Country rules, checked in order: Hong Kong needs default city and
                              // province ids, China needs only an id and a name, any other country
                              // needs default province, city and district ids. A named Hong Kong
                              // entry without defaults is dropped here rather than reaching later
                              // branches. Example: a country with an id and a name but a null
                              // defaultValue becomes null and mapNotNull skips it.
                              country.countryId == CountryId.HONG_KONG.value && country.countryName != null ->
                                if (country.defaultValue?.cityId != null && country.defaultValue.provinceId != null) {
                                  HongKongItem(
                                    provinceId = country.defaultValue.provinceId,
                                    cityId = country.defaultValue.cityId,
                                    isSelected = false,
                                    id = country.countryId,
                                    name = country.countryName
                                  )
                                } else {
                                  null
                                }
                              // China carries no default ids; its province, city and district are
                              // picked in the form, and the add methods read the selected city and
                              // district from there.
                              country.countryId == CountryId.CHINA.value && country.countryName != null -> ChinaItem(
                                isSelected = false,
                                id = country.countryId,
                                name = country.countryName
                              )
                              // Every remaining country with an id and a name, Singapore included,
                              // becomes an OtherCountriesItem when all three default ids are
                              // present.
                              country.countryId != null && country.countryName != null ->
                                if (country.defaultValue?.provinceId != null && country.defaultValue.cityId != null && country.defaultValue.districtId != null) {
                                  OtherCountriesItem(
                                    provinceId = country.defaultValue.provinceId,
                                    cityId = country.defaultValue.cityId,
                                    districtId = country.defaultValue.districtId,
                                    isSelected = false,
                                    id = country.countryId,
                                    name = country.countryName
                                  )
                                } else {
                                  null
                                }
                              else -> null
                            }
                          }
                        } else {
                          emptyList()
                        }

                        controllerItems.add(
                          CountriesItem(
                            countryItems = countryItems
                          )
                        )
                        controllerItems.add(
                          IsDefaultAddressItem(
                            R.string.retention_delivery_address,
                            isChecked = false
                          )
                        )
                        // The tracking value is the member id converted to text; when memberInfo
                        // or its memberId is null, the ?: fallback supplies a blank value so the
                        // button is still built.
                        controllerItems.add(
                          ProfileAddButtonItem(
                            R.string.common_add,
                            "add_address",
                            TrackingObject(
                              key = "member_ids",
                              value = userManager.memberInfo?.memberId?.toString() ?: ""
                            ),
                            null,
                            getTrackingProperties()
                          )
                        )
                      }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { controllerItems ->
              val newViewState = viewState()
              // As in the other loaders, the built list replaces the current items; isLoaded is
              // false here.
              newViewState.copy(isLoading = false, controllerItems = controllerItems, isLoaded = false)
            }
            .onErrorReturn { AddAddressViewState.initial() }
            .startWith(viewState().copy(isLoading = true))
            .subscribe {
              viewState.value = it
            }
  }

  fun getRetentionCountries() {
    // Fetches countries for the SUBSCRIPTION cart type and builds two items, the countries list
    // and the default-address checkbox, with no add button; toCountryItems applies the same
    // per-country rules as the profile loader.
    compositeDisposable += purchaseRepository.getCountries(ShoppingCartTypeId.SUBSCRIPTION)
            .map { countriesResponse ->
              listOf<AddAddressControllerItem>(
                CountriesItem(
                  countryItems = countriesResponse.toCountryItems()
                ),
                IsDefaultAddressItem(
                  R.string.retention_delivery_address,
                  isChecked = false
                )
              )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { controllerItems ->
              val newViewState = viewState()
              // Runs on the main thread after observeOn, so the state copied here is the latest
              // one, not the state captured when startWith was built.
              newViewState.copy(isLoading = false, controllerItems = controllerItems, isLoaded = false)
            }
            .onErrorReturn { AddAddressViewState.initial() }
            .startWith(viewState().copy(isLoading = true))
            .subscribe {
              viewState.value = it
            }
  }

  override fun onCleared() {
    super.onCleared()
    // clear disposes every chain added so far and leaves the container usable; it stops pending
    // requests from writing their results into viewState.
    compositeDisposable.clear()
  }

  fun profileAddAddress() {
    // Observable.just evaluates viewState() immediately, so validation uses the form as it was
    // when the method was called, while the final map on the main thread copies the latest state.
    // Each branch emits an error message paired with a navigation target, and exactly one of the
    // two is non-null.
    compositeDisposable += Observable.just(viewState())
            .flatMap<Pair<String?, AddAddressViewState.NavigationTarget?>> { viewState ->
              val selectedCountryItem = viewState.controllerItems.getSelectedCountryItem()
              val addressItem = viewState.controllerItems.getAddressItem()
              val selectedCityId = viewState.controllerItems.getSelectedCityId()
              val selectedDistrictId = viewState.controllerItems.getSelectedDistrictId()
              val addressStatus = viewState.controllerItems.getAddressStatus()

              when {
                // Validation failures make no request and emit the message with no navigation
                // target.
                selectedCountryItem == null || addressItem == null || addressStatus != 0 ->
                  Observable.just(getApplication<Application>().getString(addressStatus) to null)
                (addressItem is HongKongAddressItem && selectedCountryItem is HongKongItem && selectedDistrictId != null) -> {
                  // Saved through the member repository as an ADD action, with isDefault read from
                  // the checkbox item; the request, the filterApiError step and the map run on the
                  // io scheduler, and each emission that comes through filterApiError becomes
                  // PROFILE_BACK with no message.
                  memberRepository.saveAddress(
                    action = MemberRepository.Action.ADD,
                    contactPerson = addressItem.contactPerson,
                    contactNo = addressItem.contactNo,
                    countryId = selectedCountryItem.id,
                    cityId = selectedCountryItem.cityId,
                    districtId = selectedDistrictId,
                    street = addressItem.street,
                    building = addressItem.building,
                    block = addressItem.block,
                    floor = addressItem.floor,
                    flat = addressItem.flat,
                    postalCode = null,
                    provinceId = viewState.controllerItems.getSelectedProvinceId(),
                    identityNo = null,
                    address1 = null,
                    address2 = null,
                    address3 = null,
                    isDefault = viewState.controllerItems.getIsDefaultAddress()
                  )
                          .filterApiError()
                          .map { null to AddAddressViewState.NavigationTarget.PROFILE_BACK }
                }
                (addressItem is ChinaAddressItem && selectedCountryItem is ChinaItem && selectedCityId != null && selectedDistrictId != null) -> {
                  // The China request sends the user-chosen city and district and the identity
                  // number, with the Hong Kong building fields null; the Hong Kong request above
                  // sends the country's default city id instead.
                  memberRepository.saveAddress(
                    action = MemberRepository.Action.ADD,
                    contactPerson = addressItem.contactPerson,
                    contactNo = addressItem.contactNo,
                    countryId = selectedCountryItem.id,
                    cityId = selectedCityId,
                    districtId = selectedDistrictId,
                    street = addressItem.street,
                    building = null,
                    block = null,
                    floor = null,
                    flat = null,
                    postalCode = addressItem.postalCode,
                    provinceId = viewState.controllerItems.getSelectedProvinceId(),
                    identityNo = addressItem.identityNo,
                    address1 = null,
                    address2 = null,
                    address3 = null,
                    isDefault = viewState.controllerItems.getIsDefaultAddress()
                  )
                          .filterApiError()
                          .map { null to AddAddressViewState.NavigationTarget.PROFILE_BACK }
                }
                (addressItem is OtherCountriesAddressItem && selectedCountryItem is OtherCountriesItem) -> {
                  // For other countries the ids come from the country item's defaults, and the
                  // free-text lines map to address1 through address3 exactly as in the cart and
                  // retention methods.
                  memberRepository.saveAddress(
                    action = MemberRepository.Action.ADD,
                    contactPerson = addressItem.contactPerson,
                    contactNo = addressItem.contactNo,
                    countryId = selectedCountryItem.id,
                    cityId = selectedCountryItem.cityId,
                    districtId = selectedCountryItem.districtId,
                    street = null,
                    building = null,
                    block = null,
                    floor = null,
                    flat = null,
                    postalCode = addressItem.postalCode,
                    provinceId = viewState.controllerItems.getSelectedProvinceId(),
                    identityNo = null,
                    address1 = addressItem.detailAddress,
                    address2 = addressItem.city,
                    address3 = addressItem.stateProvinceRegion,
                    isDefault = viewState.controllerItems.getIsDefaultAddress()
                  )
                          .filterApiError()
                          .map { null to AddAddressViewState.NavigationTarget.PROFILE_BACK }
                }
                else -> Observable.just(getApplication<Application>().getString(R.string.product_common_select_delivery_error_message_invalid_data) to null)
              }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (errorMessage, navigatonTarget) ->
              val newViewState = viewState()
              // The pair is applied to the latest state; a null message here also clears any
              // earlier message, and a null target leaves none set.
              newViewState.copy(
                isLoading = false,
                errorMessage = errorMessage,
                navigationTarget = navigatonTarget
              )
            }
            .onErrorReturn { throwable ->
              Timber.e(throwable)
              // Unlike every other error handler in this class, this one keeps the current form
              // and shows a message from the exception helper, after logging the throwable, so the
              // user can retry without losing input.
              viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(throwable))
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe {
              viewState.value = it
            }
  }

  fun resetErrorMessage() {
    // Runs synchronously and touches only errorMessage; the add methods set it, and copy() carries
    // it into later states that don't set it until this clears it.
    viewState.value = viewState().copy(errorMessage = null)
  }

  /**
   * Stores the entered address as the subscription's delivery address and navigates back.
   */
  fun retentionAddAddress() {
    // Mirrors cartAddAddress step for step, but writes to the subscription repository; it still
    // navigates with CART_BACK.
    compositeDisposable += Observable.fromCallable { viewState() }
            .map {
              val selectedCountryItemInternal = it.controllerItems.getSelectedCountryItem()
              val addressItemInternal = it.controllerItems.getAddressItem()
              val selectedCityIdTemp = it.controllerItems.getSelectedCityId()
              val districtIdTemp = it.controllerItems.getSelectedDistrictId()
              val addressStatusInternal = it.controllerItems.getAddressStatus()

              when {
                selectedCountryItemInternal == null || addressItemInternal == null || addressStatusInternal != 0 -> {
                  it.copy(isLoading = false, errorMessage = getApplication<Application>().getString(addressStatusInternal))
                }
                addressItemInternal is HongKongAddressItem && selectedCountryItemInternal is HongKongItem && districtIdTemp != null -> {
                  // Same order as the cart path: reset the selected address id, set country and
                  // district, then store the address with the district and province names.
                  subscriptionRepository.resetSelectedAddressId()
                  subscriptionRepository.sourceSelectedCountryId(selectedCountryItemInternal.id)
                  subscriptionRepository.sourceSelectedDistrictId(districtIdTemp)
                  subscriptionRepository.sourceAddedAddress(
                          block = addressItemInternal.block,
                          building = addressItemInternal.building,
                          cityId = selectedCountryItemInternal.cityId,
                          contactNo = addressItemInternal.contactNo,
                          contactPerson = addressItemInternal.contactPerson,
                          countryId = selectedCountryItemInternal.id,
                          countryName = selectedCountryItemInternal.name,
                          districtId = districtIdTemp,
                          districtName = it.controllerItems.getSelectedDistrictName(),
                          flat = addressItemInternal.flat,
                          floor = addressItemInternal.floor,
                          postalCode = null,
                          provinceId = it.controllerItems.getSelectedProvinceId(),
                          provinceName = it.controllerItems.getSelectedProvinceName(),
                          street = addressItemInternal.street,
                          idNo = null,
                          address1 = null,
                          address2 = null,
                          address3 = null
                  )

                  it.copy(isLoading = false, navigationTarget = AddAddressViewState.NavigationTarget.CART_BACK)
                }
                addressItemInternal is ChinaAddressItem && selectedCountryItemInternal is ChinaItem && selectedCityIdTemp != null && districtIdTemp != null -> {
                  subscriptionRepository.resetSelectedAddressId()
                  subscriptionRepository.sourceSelectedCountryId(selectedCountryItemInternal.id)
                  subscriptionRepository.sourceSelectedDistrictId(districtIdTemp)
                  subscriptionRepository.sourceAddedAddress(
                          block = null,
                          building = null,
                          cityId = selectedCityIdTemp,
                          contactNo = addressItemInternal.contactNo,
                          contactPerson = addressItemInternal.contactPerson,
                          countryId = selectedCountryItemInternal.id,
                          countryName = selectedCountryItemInternal.name,
                          districtId = districtIdTemp,
                          districtName = it.controllerItems.getSelectedDistrictName(),
                          flat = null,
                          floor = null,
                          postalCode = addressItemInternal.postalCode,
                          provinceId = it.controllerItems.getSelectedProvinceId(),
                          provinceName = it.controllerItems.getSelectedProvinceName(),
                          street = addressItemInternal.street,
                          idNo = addressItemInternal.identityNo,
                          address1 = null,
                          address2 = null,
                          address3 = null
                  )

                  it.copy(isLoading = false, navigationTarget = AddAddressViewState.NavigationTarget.CART_BACK)
                }
                addressItemInternal is OtherCountriesAddressItem && selectedCountryItemInternal is OtherCountriesItem -> {
                  subscriptionRepository.resetSelectedAddressId()
                  subscriptionRepository.sourceSelectedCountryId(selectedCountryItemInternal.id)
                  subscriptionRepository.sourceSelectedDistrictId(selectedCountryItemInternal.districtId)
                  subscriptionRepository.sourceAddedAddress(
                          block = null,
                          building = null,
                          cityId = selectedCountryItemInternal.cityId,
                          contactNo = addressItemInternal.contactNo,
                          contactPerson = addressItemInternal.contactPerson,
                          countryId = selectedCountryItemInternal.id,
                          countryName = selectedCountryItemInternal.name,
                          districtId = selectedCountryItemInternal.districtId,
                          districtName = it.controllerItems.getSelectedDistrictName(),
                          flat = null,
                          floor = null,
                          postalCode = addressItemInternal.postalCode,
                          provinceId = it.controllerItems.getSelectedProvinceId(),
                          provinceName = it.controllerItems.getSelectedProvinceName(),
                          street = null,
                          idNo = null,
                          address1 = addressItemInternal.detailAddress,
                          address2 = addressItemInternal.city,
                          address3 = addressItemInternal.stateProvinceRegion
                  )

                  // Every success branch and the final else branch set CART_BACK; the else branch,
                  // reached on a form and country mismatch or a missing city or district,
                  // navigates without storing anything and without an error message, whereas the
                  // cart method shows the invalid-data error in that case.
                  it.copy(isLoading = false, navigationTarget = AddAddressViewState.NavigationTarget.CART_BACK)
                }
                else -> it.copy(isLoading = false, navigationTarget = AddAddressViewState.NavigationTarget.CART_BACK)
              }
            }
            .onErrorReturn { AddAddressViewState.initial() }
            .startWith(viewState().copy(isLoading = true))
            .subscribe {
              viewState.value = it
            }
  }

  fun selectCityItem(selectedCityItem: AddAddressControllerItem.CityItem) {
    // The state is captured now, and the switch picks the request from the selected country id.
    // Only China fetches districts for the chosen city; Hong Kong, Singapore, any other country
    // and a missing selection get a placeholder response with code 200, so the chain still emits
    // and clears the loading flag.
    compositeDisposable += Observable.just(viewState())
            .switchMap<BaseResponse> { viewState ->
              when (viewState.controllerItems.getSelectedCountryId()) {
                CountryId.HONG_KONG.value -> {
                  Observable.just(
                    IgnoredResponse(
                      responseCode = 200,
                      responseMessage = ""
                    )
                  )
                }
                CountryId.CHINA.value -> purchaseRepository.getDistricts(selectedCityItem.id)
                CountryId.SINGAPORE.value -> Observable.just(IgnoredResponse(200, ""))
                else -> Observable.just(IgnoredResponse(200, ""))
              }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
              when (response) {
                is GetDistrictsForAddressResponse -> {
                  // A missing result or district list yields an empty list, and entries lacking an
                  // id or a name are dropped. Example: three districts, one with a null name, give
                  // two DistrictItems.
                  val getDistrictsResponse = response.responseResult
                  val districts = getDistrictsResponse?.getDistrictsForAddress?.districts
                  val districtItems = if (getDistrictsResponse != null && districts != null) {
                    districts.mapNotNull { district ->
                      when {
                        district.districtId != null && district.districtName != null ->
                          DistrictItem(
                            isSelected = false,
                            id = district.districtId,
                            name = district.districtName
                          )
                        else -> null
                      }
                    }
                  } else {
                    emptyList()
                  }

                  val newViewState = viewState()
                  val newControllerItems = viewState().controllerItems.toMutableList()
                  // Only a China form is updated; if none is present, the list is copied
                  // unchanged. Cities whose id equals the chosen one are marked, and all others
                  // are unmarked, so an earlier choice is cleared.
                  newControllerItems
                          .indexOfFirst { controllerItem -> controllerItem is AddressItem.ChinaAddressItem }
                          .takeIf { index -> index != -1 }
                          ?.let { index ->
                            val addressItem = newControllerItems[index] as AddressItem.ChinaAddressItem
                            val cityItems = addressItem.cityItems
                                    .map { cityItem ->
                                      cityItem.copy(
                                        isSelected = (cityItem.id == selectedCityItem.id)
                                      )
                                    }

                            // The district picker appears only when districts came back, while the
                            // street field is shown either way; the fresh list starts with no
                            // district selected, replacing any earlier district choice.
                            newControllerItems[index] = addressItem.copy(
                              cityItems = cityItems,
                              isDistrictsItemVisible = districtItems.isNotEmpty(),
                              districtItems = districtItems,
                              isStreetVisible = true
                            )
                          }

                  newViewState.copy(
                    isLoading = false,
                    controllerItems = newControllerItems
                  )
                }
                else -> viewState().copy(isLoading = false)
              }
            }
            .onErrorReturn { AddAddressViewState.initial() }
            .startWith(viewState().copy(isLoading = true))
            .subscribe {
              viewState.value = it
            }
  }

  fun selectCountryItem(selectedCountryItem: CountryItem) {
    // CountryAddressLoader, built from the chosen country and this ViewModel, supplies the
    // observable whose emitted item becomes the new address form; it runs on the io scheduler and
    // the list is rebuilt on the main thread.
    compositeDisposable += Observable.just(Unit)
            .switchMap(CountryAddressLoader(selectedCountryItem, this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { addressItem ->
              val newViewState = viewState()
              val newControllerItems = viewState().controllerItems.toMutableList()
              newControllerItems
                      .indexOfFirst { controllerItem -> controllerItem is CountriesItem }
                      .takeIf { index -> index != -1 }
                      ?.let { index ->
                        val countriesItem = newControllerItems[index] as CountriesItem
                        // All three country kinds are marked the same way: selected only when the
                        // id equals the chosen one, so a previously selected country is
                        // deselected.
                        val countryItems = countriesItem.countryItems
                                .map { countryItem ->
                                  when (countryItem) {
                                    is HongKongItem -> countryItem.copy(isSelected = countryItem.id == selectedCountryItem.id)
                                    is ChinaItem -> countryItem.copy(isSelected = countryItem.id == selectedCountryItem.id)
                                    is OtherCountriesItem -> countryItem.copy(isSelected = countryItem.id == selectedCountryItem.id)
                                  }
                                }

                        newControllerItems[index] = CountriesItem(
                          countryItems = countryItems
                        )
                      }

              // Drop the previous country's address form before inserting the new one
              newControllerItems.removeAll { controllerItem -> controllerItem is AddressItem }

              // The form goes right after the countries item. Example: [Countries, old form,
              // IsDefault, AddButton] loses the old form, then the new one is inserted at index 1,
              // giving [Countries, new form, IsDefault, AddButton]. Without a countries item
              // nothing is inserted.
              newControllerItems
                      .indexOfFirst { controllerItem -> controllerItem is CountriesItem }
                      .takeIf { index -> index != -1 }
                      ?.let { index ->
                        newControllerItems.add(index + 1, addressItem)
                      }

              newViewState.copy(
                isLoading = false,
                controllerItems = newControllerItems
              )
            }
            .onErrorReturn { AddAddressViewState.initial() }
            .startWith(viewState().copy(isLoading = true))
            .subscribe {
              viewState.value = it
            }
  }

  fun selectDistrictItem(selectedDistrictItem: AddAddressControllerItem.DistrictItem) {
    // Runs synchronously with no loading state, since it only changes selection flags and makes no
    // request.
    compositeDisposable += Observable.fromCallable {
      when (viewState().controllerItems.getSelectedCountryId()) {
        CountryId.HONG_KONG.value -> {
          val newViewState = viewState()
          val newControllerItems = viewState().controllerItems.toMutableList()
          // Example: districts with ids 4, 7 and 9 and a chosen id 7 become unselected, selected,
          // unselected; the form is replaced at the same index, so item order is kept.
          newControllerItems
                  .indexOfFirst { controllerItem -> controllerItem is HongKongAddressItem }
                  .takeIf { index -> index != -1 }
                  ?.let { index ->
                    val addressItem = newControllerItems[index] as HongKongAddressItem
                    val districtItems = addressItem.districtItems
                            .map { districtItem ->
                              districtItem.copy(
                                isSelected = (districtItem.id == selectedDistrictItem.id)
                              )
                            }

                    newControllerItems[index] = addressItem.copy(
                      districtItems = districtItems
                    )
                  }

          newViewState.copy(controllerItems = newControllerItems)
        }
        // The China path is the same but targets the China form, whose districts were filled by
        // selectCityItem.
        CountryId.CHINA.value -> {
          val newViewState = viewState()
          val newControllerItems = viewState().controllerItems.toMutableList()
          newControllerItems
                  .indexOfFirst { controllerItem -> controllerItem is ChinaAddressItem }
                  .takeIf { index -> index != -1 }
                  ?.let { index ->
                    val addressItem = newControllerItems[index] as ChinaAddressItem
                    val districtItems = addressItem.districtItems
                            .map { districtItem ->
                              districtItem.copy(
                                isSelected = (districtItem.id == selectedDistrictItem.id)
                              )
                            }

                    newControllerItems[index] = addressItem.copy(
                      districtItems = districtItems
                    )
                  }

          newViewState.copy(controllerItems = newControllerItems)
        }
        // Singapore, every other country and a state with no selected country keep the state as
        // is; the add methods take the district of those forms from the country item's defaults.
        CountryId.SINGAPORE.value -> viewState()
        else -> viewState()
      }
    }
            .onErrorReturn { AddAddressViewState.initial() }
            .subscribe {
              viewState.value = it
            }
  }

  fun selectProvinceItem(selectedProvinceItem: ProvinceItem) {
    // Same shape as selectCityItem, but China requests the cities of the chosen province; other
    // countries get the 200 placeholder, which the map's else branch turns into a state that only
    // clears isLoading.
    compositeDisposable += Observable.just(viewState())
            .switchMap<BaseResponse> { viewState ->
              when (viewState.controllerItems.getSelectedCountryId()) {
                CountryId.HONG_KONG.value -> {
                  Observable.just(
                    IgnoredResponse(
                      responseCode = 200,
                      responseMessage = ""
                    )
                  )
                }
                CountryId.CHINA.value -> purchaseRepository.getCities(selectedProvinceItem.id)
                CountryId.SINGAPORE.value -> Observable.just(IgnoredResponse(200, ""))
                else -> Observable.just(IgnoredResponse(200, ""))
              }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
              when (response) {
                is GetCitiesForAddressResponse -> {
                  val getCitiesResponse = response.responseResult
                  val cities = getCitiesResponse?.getCitiesForAddress?.cities
                  // Missing city data gives an empty list, and cities without an id or a name are
                  // skipped, which also decides below whether the city picker is shown.
                  val cityItems = if (getCitiesResponse != null && cities != null) {
                    cities.mapNotNull { city ->
                      when {
                        city.cityId != null && city.cityName != null ->
                          CityItem(
                            isSelected = false,
                            id = city.cityId,
                            name = city.cityName
                          )
                        else -> null
                      }
                    }
                  } else {
                    emptyList()
                  }

                  val newViewState = viewState()
                  val newControllerItems = viewState().controllerItems.toMutableList()
                  // Only a China form reacts; the province is marked by id, and every other
                  // province is unmarked.
                  newControllerItems
                          .indexOfFirst { controllerItem -> controllerItem is AddressItem.ChinaAddressItem }
                          .takeIf { index -> index != -1 }
                          ?.let { index ->
                            val addressItem = newControllerItems[index] as AddressItem.ChinaAddressItem
                            val provinceItems = addressItem.provinceItems
                                    .map { provinceItem ->
                                      provinceItem.copy(
                                        isSelected = (provinceItem.id == selectedProvinceItem.id)
                                      )
                                    }

                            // Changing the province resets everything below it: districts are
                            // emptied and hidden, the street is hidden and its
                            // text is cleared. Cities are shown only when the new list is
                            // non-empty.
                            newControllerItems[index] = addressItem.copy(
                              provinceItems = provinceItems,
                              isCitiesItemVisible = cityItems.isNotEmpty(),
                              cityItems = cityItems,
                              isDistrictsItemVisible = false,
                              districtItems = emptyList(), // Reset district
                              isStreetVisible = false,
                              street = ""
                            )
                          }

                  newViewState.copy(isLoading = false, controllerItems = newControllerItems)
                }
                else -> viewState().copy(isLoading = false)
              }
            }
            .onErrorReturn { AddAddressViewState.initial() }
            .startWith(viewState().copy(isLoading = true))
            .subscribe {
              viewState.value = it
            }
  }

  /**
   * Updates the fields of the current address form; a null argument keeps the current value.
   */
  fun updateAddress(
    contactPerson: String? = null,
    identityNo: String? = null,
    contactNo: String? = null,
    flat: String? = null,
    floor: String? = null,
    block: String? = null,
    street: String? = null,
    building: String? = null,
    postalCode: String? = null,
    detailAddress: String? = null,
    city: String? = null,
    stateProvinceRegion: String? = null
  ) {
    // The branch is chosen by the selected country id, and each one edits only that country's
    // form, taking just the arguments that form has; the rest are ignored, for example identityNo
    // outside China or block outside Hong Kong. Any non-null argument replaces its field, even one
    // with no characters.
    compositeDisposable += Observable.fromCallable {
      when (viewState().controllerItems.getSelectedCountryId()) {
        // Example: a Hong Kong form with floor "3" and flat "B" given updateAddress(flat = "C")
        // ends with floor "3" and flat "C"; every other field keeps its value.
        CountryId.HONG_KONG.value -> {
          val newViewState = viewState()
          val newControllerItems = viewState().controllerItems.toMutableList()
          newControllerItems
                  .indexOfFirst { controllerItem -> controllerItem is HongKongAddressItem }
                  .takeIf { index -> index != -1 }
                  ?.let { index ->
                    val addressItem = newControllerItems[index] as HongKongAddressItem
                    newControllerItems[index] = addressItem.copy(
                      contactPerson = contactPerson ?: addressItem.contactPerson,
                      contactNo = contactNo ?: addressItem.contactNo,
                      flat = flat ?: addressItem.flat,
                      floor = floor ?: addressItem.floor,
                      block = block ?: addressItem.block,
                      street = street ?: addressItem.street,
                      building = building ?: addressItem.building
                    )
                  }

          newViewState.copy(controllerItems = newControllerItems)
        }
        CountryId.CHINA.value -> {
          val newViewState = viewState()
          val newControllerItems = viewState().controllerItems.toMutableList()
          newControllerItems
                  .indexOfFirst { controllerItem -> controllerItem is ChinaAddressItem }
                  .takeIf { index -> index != -1 }
                  ?.let { index ->
                    val addressItem = newControllerItems[index] as ChinaAddressItem
                    newControllerItems[index] = addressItem.copy(
                      contactPerson = contactPerson ?: addressItem.contactPerson,
                      identityNo = identityNo ?: addressItem.identityNo,
                      contactNo = contactNo ?: addressItem.contactNo,
                      postalCode = postalCode ?: addressItem.postalCode,
                      street = street ?: addressItem.street
                    )
                  }

          newViewState.copy(controllerItems = newControllerItems)
        }
        // No selected country means there is no form to edit, so the state is emitted unchanged.
        null -> viewState()
        else -> {
          // Every other country id, Singapore included, edits the OtherCountriesAddressItem; if
          // the present form is of another type, the index is -1 and nothing changes.
          val newViewState = viewState()
          val newControllerItems = viewState().controllerItems.toMutableList()
          newControllerItems
                  .indexOfFirst { controllerItem -> controllerItem is OtherCountriesAddressItem }
                  .takeIf { index -> index != -1 }
                  ?.let { index ->
                    val addressItem = newControllerItems[index] as OtherCountriesAddressItem
                    newControllerItems[index] = addressItem.copy(
                      contactPerson = contactPerson ?: addressItem.contactPerson,
                      contactNo = contactNo ?: addressItem.contactNo,
                      detailAddress = detailAddress ?: addressItem.detailAddress,
                      city = city ?: addressItem.city,
                      stateProvinceRegion = stateProvinceRegion ?: addressItem.stateProvinceRegion,
                      postalCode = postalCode ?: addressItem.postalCode
                    )
                  }

          newViewState.copy(controllerItems = newControllerItems)
        }
      }
    }
            .onErrorReturn { AddAddressViewState.initial() }
            .subscribe {
              viewState.value = it
            }
  }
}

/**
 * Maps the countries of a response to their country items, skipping incomplete entries.
 */
private fun GetCountriesForAddressResponse.toCountryItems(): List<CountryItem> =
  responseResult?.getCountriesForAddress?.countries?.mapNotNull { country ->
    when {
      // Same rules as the profile loader: Hong Kong needs default city and province ids, China
      // only an id and a name, and any other country needs default province, city and district
      // ids; everything else is dropped. A missing result, section or country list becomes an
      // empty list through the trailing ?:.
      country.countryId == CountryId.HONG_KONG.value && country.countryName != null ->
        if (country.defaultValue?.cityId != null && country.defaultValue.provinceId != null) {
          HongKongItem(
            provinceId = country.defaultValue.provinceId,
            cityId = country.defaultValue.cityId,
            isSelected = false,
            id = country.countryId,
            name = country.countryName
          )
        } else {
          null
        }
      country.countryId == CountryId.CHINA.value && country.countryName != null -> ChinaItem(
        isSelected = false,
        id = country.countryId,
        name = country.countryName
      )
      // Reached only by entries that matched neither earlier branch, so a named Hong Kong or China
      // entry never ends up here even when its defaults are missing.
      country.countryId != null && country.countryName != null ->
        if (country.defaultValue?.provinceId != null && country.defaultValue.cityId != null && country.defaultValue.districtId != null) {
          OtherCountriesItem(
            provinceId = country.defaultValue.provinceId,
            cityId = country.defaultValue.cityId,
            districtId = country.defaultValue.districtId,
            isSelected = false,
            id = country.countryId,
            name = country.countryName
          )
        } else {
          null
        }
      else -> null
    }
  } ?: emptyList()
