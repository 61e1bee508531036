/*
 * Holds the address-list screen state in LiveData and drives it from Rx chains. Loading the list,
 * deleting an address and setting a default each emit a loading copy first, then a result or error
 * state on the main thread. Every subscription goes into one CompositeDisposable, which is cleared
 * in onCleared, and the repository's add relay triggers a full reload. All state reads go through
 * currentState, which requires the main thread and falls back to the initial state. Address rows
 * take their labels, colors and icons from each address's default and deletable flags.
 */
package com.torrenor.gratus.ui.memberprofileaddresslist

import android.app.Application
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.MemberRepository
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.config.analytics.PREFIX
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.common.MemberAddress
import com.torrenor.gratus.utils.AddressUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * The repository serves address calls, the API manager the page-sections request and the analytics
 * manager view events; the Application supplies resources for address formatting.
 */
class MemberProfileAddressListViewModel @Inject
constructor(
    val repository: MemberRepository,
    val apiManager: ApiManager,
    val analyticsManager: AnalyticsManager,
    application: Application,
) : AndroidViewModel(application) {

    // Collects every subscription made here so they can be disposed together; clear keeps the
    // container usable for later adds.
    private val disposables = CompositeDisposable()

    // live data
    private val viewStateHolder = MutableLiveData<MemberProfileAddressListViewState>()

    init {
        // Seeds LiveData before anything subscribes, so the loading states built by startWith copy
        // a real state rather than null.
        viewStateHolder.value = MemberProfileAddressListViewState.initial()

        // Each emission of the add relay reloads the whole list; it is observed on the main thread
        // because getContents reads state when it is called.
        disposables += repository.getAddressAddRelay()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { getContents() }
    }

    // Must be called on the main thread: startWith reads currentState while the chain is
    // assembled, and that read throws on any other thread.
    fun getContents() {
        disposables += repository.getAddressList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Rows are built in display order: the optional description, the optional address
                // list, then the add button, so a response without profile data still yields a
                // list holding only the add button.
                val items = ArrayList<MemberProfileAddressListControllerItem>()
                it.responseResult?.getMemberAddressForProfile?.profileAddressSectionDesc.let { desc ->
                    if (desc != null)
                        items.add(
                            MemberProfileAddressListControllerItem.Desc(
                                "profile_address_section_desc",
                                desc
                            )
                        )
                }
                // Each address becomes a row keyed by its index, e.g. the third address gets the
                // id address_2; an empty address list still adds an AddressList item with no rows.
                it.responseResult?.getMemberAddressForProfile?.memberAddress
                    .let { addresses ->
                        if (addresses != null) {
                            items.add(
                                MemberProfileAddressListControllerItem.AddressList(
                                    addresses.mapIndexed { index, memberAddress ->
                                        memberAddress.toAddressItem(
                                            index,
                                            getApplication<Application>().resources
                                        )
                                    }
                                )
                            )
                        }
                    }

                items.add(
                    MemberProfileAddressListControllerItem.AddButton(
                        "add_button",
                        R.string.product_common_payment_delivery_select_address_btn_add
                    )
                )
                // Keeps the raw response in listResponse so the subscriber can read its tracking
                // object, and later state copies carry it along.
                return@map currentState().copy(
                    isLoading = false,
                    controllerItems = items,
                    toastMessage = null,
                    listResponse = it
                )
            }
            .startWith(currentState().copy(isLoading = true))
            .onErrorReturn(ErrorStateMapper.instance)
            .subscribe {
                viewStateHolder.value = it
                // Runs for every non-loading emitted state that carries a response, so both events
                // are logged once per fetch.
                if (!it.isLoading) it.listResponse?.responseResult?.let {
                    // Both events share the response's tracking object and the default section id
                    // of logEvent.
                    logEvent(
                        PREFIX.VIEW_ENTER,
                        "content",
                        it.getMemberAddressForProfile?.trackingObject
                    )
                    logEvent(
                        PREFIX.VIEW_ENTER,
                        "address_list",
                        it.getMemberAddressForProfile?.trackingObject
                    )
                }
            }
    }

    // Deletes on the server, then removes the row locally instead of refetching; rows with no
    // server id carry -1 from toAddressItem and are ignored.
    fun deleteAddress(address: MemberProfileAddressListControllerItem.Address) {

        if (address.memberAddressId == -1) {
            return
        }

        disposables += repository.saveAddress(MemberRepository.Action.DELETE, null, null, address.memberAddressId)
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The AddressList item is found by type because its position shifts with the
                // description row, e.g. index 0 without a description and 1 with one.
                val newList = currentState().controllerItems.toMutableList()
                val addressListIndex =
                    newList.indexOfFirst { it is MemberProfileAddressListControllerItem.AddressList }
                // Without an AddressList row the items are emitted unchanged, and only the loading
                // and toast fields change.
                if (addressListIndex != -1) {
                    newList[addressListIndex].let {
                        (it as MemberProfileAddressListControllerItem.AddressList)
                            .list.filter { address.memberAddressId != it.memberAddressId }
                            .let { addressList ->
                                newList[addressListIndex] = it.copy(addressList)
                            }
                    }
                }

                return@map currentState().copy(isLoading = false, controllerItems = newList, toastMessage = null)
            }
            .startWith(currentState().copy(isLoading = true))
            .onErrorReturn {
                Timber.e(it)
                return@onErrorReturn currentState().copy(isLoading = false, toastMessage = it.message)
            }
            .subscribe { viewStateHolder.value = it }
    }

    // Marks the address as default on the server, then refetches the whole list and replaces the
    // address rows, so every row's default label, color and icon come from the fresh data.
    fun setDefault(address: MemberProfileAddressListControllerItem.Address) {
        if (address.memberAddressId == -1) {
            return
        }

        disposables += repository.saveAddress(MemberRepository.Action.UPDATE, null, true, address.memberAddressId)
            .filterApiError()
            .flatMap { repository.getAddressList().filterApiError() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // A response without addresses yields an empty list, which clears all address
                // rows.
                val newAddresses = it.responseResult
                    ?.getMemberAddressForProfile
                    ?.memberAddress
                    ?.mapIndexed { index, memberAddress ->
                        memberAddress.toAddressItem(index, getApplication<Application>().resources)
                    }
                    ?: emptyList()

                val newList = currentState().controllerItems.toMutableList()
                val addressListIndex =
                    newList.indexOfFirst { it is MemberProfileAddressListControllerItem.AddressList }
                // Only an existing AddressList row is replaced; none is inserted, so the
                // description and add button keep their positions.
                if (addressListIndex != -1) {
                    (newList[addressListIndex] as MemberProfileAddressListControllerItem.AddressList)
                        .let {
                            newList[addressListIndex] = it.copy(newAddresses)
                        }
                }
                return@map currentState().copy(isLoading = false, controllerItems = newList, toastMessage = null)
            }
            .startWith(currentState().copy(isLoading = true))
            .onErrorReturn {
                Timber.e(it)
                return@onErrorReturn currentState().copy(isLoading = false, toastMessage = it.message)
            }
            .subscribe { viewStateHolder.value = it }
    }

    fun viewStateLiveData(): LiveData<MemberProfileAddressListViewState> {
        return viewStateHolder
    }

    // Reads state through currentState, so it too must be called on the main thread.
    val isLoading get() = currentState().isLoading

    // Clears the toast but keeps every other field; LiveData hands its last value to new
    // observers, so an uncleared message would be shown again.
    fun resetToastMessage() {
        viewStateHolder.value = currentState().copy(toastMessage = null)
    }

    // Falls back to the initial state whenever LiveData holds null.
    private fun currentState(): MemberProfileAddressListViewState =
        viewState ?: MemberProfileAddressListViewState.initial()

    private val viewState: MemberProfileAddressListViewState?
        get() {
            // Throws IllegalStateException off the main thread, because the LiveData value read
            // here and the setValue calls that follow are only valid on the main thread.
            ensureMainThread("viewState")
            return viewStateHolder.value
        }


    private fun ensureMainThread(methodName: String) {
        if (!ArchTaskExecutor.getInstance().isMainThread) {
            throw IllegalStateException("Cannot invoke  on a background thread")
        }
    }

    // Missing fields fall back to -1 for the id, empty strings for text and false for flags; the
    // -1 id turns delete and set-default into no-ops for that row.
    private fun MemberAddress.toAddressItem(pos: Int, resource: android.content.res.Resources) =
        MemberProfileAddressListControllerItem.Address(
            "address_$pos", memberAddressId ?: -1,
            contactPerson ?: "",
            contactNo ?: "", AddressUtils.getAddressString(this, resource),
            isDeliveryAddressDefault ?: false,
            isAbleToDelete ?: false,
            R.string.my_account_member_profile_address_name,
            R.string.my_account_member_profile_address_phone,
            R.string.my_account_member_profile_address_address,
            defaultLabel(this),
            defaultTextColor(this),
            defaultIcon(this),
            R.string.common_button_delete,
            deleteColor(this),
            deleteIcon(this),
            this.remark ?: "",
            this.buttonName ?: "", this.url ?: "",
            this.trackingObject
        )

    // A default address gets the default label, the grey color and the dim icon; any other,
    // including one with a null flag, gets the make-default label, the pink color and the full
    // icon.
    private fun defaultLabel(item: MemberAddress) =
        if (item.isDeliveryAddressDefault == true) R.string.common_default else R.string.common_make_default

    private fun defaultTextColor(item: MemberAddress) =
        if (item.isDeliveryAddressDefault == true) R.color.grey_9B9B9B else R.color.darkish_pink_two

    private fun defaultIcon(item: MemberAddress) =
        if (item.isDeliveryAddressDefault == true) R.drawable.profile_default_dim else R.drawable.profile_default

    // Deletable addresses get the pink color and the full delete icon; a null or false
    // isAbleToDelete gives grey and the dim icon.
    private fun deleteColor(item: MemberAddress) =
        if (item.isAbleToDelete == true) R.color.darkish_pink_two else R.color.grey_9B9B9B

    private fun deleteIcon(item: MemberAddress) =
        if (item.isAbleToDelete == true) R.drawable.profile_delete else R.drawable.profile_delete_dim

    // Disposes pending requests and the relay subscription, so no callback writes to LiveData
    // after the ViewModel is cleared.
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    // Sends the page-sections request for the same page id that logEvent uses and discards the
    // result; a failure is replaced by an empty response model, so the subscription, which has no
    // error handler, never receives an error.
    fun getAppPageSectionsForAppPage() {
        disposables += apiManager.getAppPageSectionsForAppPage(
            GetAppPageSectionsForAppPageRequestModel(
                15217
            )
        )
            .onErrorReturnItem(GetAppPageSectionsForAppPageResponseModel())
            .subscribe()
    }

    // Sends an analytics event under this screen's fixed name, module and page id; the section id
    // falls back to a fixed default unless the caller passes another.
    fun logEvent(
        actionType: PREFIX,
        action: String,
        trackingJson: JsonObject?,
        sectionId: Int? = 15567
    ) {
        analyticsManager.logEvent(
            prefix = actionType,
            screenNameKey = "member_profile_update_address_list",
            module = "account",
            appPageId = 15217,
            appPageSectionId = sectionId,
            action = action,
            trackingJson = trackingJson
        )
    }
}
