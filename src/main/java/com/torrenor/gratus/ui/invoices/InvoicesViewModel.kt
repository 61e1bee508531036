/*
 * Loads the invoice history for every tab at once and turns it into the screen state that the view
 * observes. getContents sends one repository request per tab and zips the results into a map from
 * filterId to display items. It then publishes a loading state followed by the loaded state.
 * selectTab only changes which tab is marked selected. Both paths run their state through
 * SelectedTabFilter, which copies the selected tab's list into controllerItems. Both fall back to
 * an error state if their stream fails.
 */
package com.torrenor.gratus.ui.invoices

import android.app.Application
import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.api.MemberRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetInvoicesForInvoiceHistoryResponse
import com.torrenor.gratus.utils.formatDate
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class InvoicesViewModel @Inject constructor(
    private val memberRepository: MemberRepository,
    application: Application
) : GratusViewModel<InvoicesViewState>(application) {

    /**
     * Holds the subscriptions made by getContents and selectTab; each call adds one more, and
     * onCleared disposes all of them together.
     */
    private val disposables = CompositeDisposable()

    init {
        // getContents requests one list per tab already in the state, so the tab list it loads
        // comes from this seed.
        viewState.value = InvoicesViewState.initial()
    }

    /**
     * This is the last step shared by both streams: it refreshes controllerItems from
     * controllerItemsMap for whichever tab is currently selected.
     */
    private val stateTransformer =
        ObservableTransformer<InvoicesViewState, InvoicesViewState> { viewStates ->
            viewStates
                .map(SelectedTabFilter.instance)
        }

    /**
     * The startWith loading state is built from the state at call time and does not pass through
     * stateTransformer, so the list is emptied at once on the calling thread. Requests run on the
     * io scheduler. The loaded state is built from the state as it is when the results reach the
     * main thread, so a tab picked during loading stays selected.
     */
    fun getContents() {
        // zip waits for every tab's request and fails as a whole if any one of them fails, which
        // leads to LoadErrorMapper below. It hands back an untyped array, so each element is cast
        // back to the pair that TabResponseMapper built.
        disposables += Observable
            .zip(
                viewState().tabs.map { tab ->
                    memberRepository.getInvoicesForInvoiceHistory(
                        pageNoFetchNext = 1,
                        rowNoFetchNext = 1000,
                        invoiceTypeCatIds = emptyList(),
                        filterId = tab.filterId
                    )
                        .map(TabResponseMapper(tab))
                }
            ) { result ->
                result
                    .asSequence()
                    .map { it as Pair<InvoicesViewState.Tab, GetInvoicesForInvoiceHistoryResponse> }
                    .map { (tab, response) ->
                        tab.filterId to ((
                            response
                                .responseResult
                                ?.getInvoicesForInvoiceHistory
                                ?.invoices
                                ?.mapIndexed { index, invoice ->
                                    val multiMedia =
                                        invoice
                                            .multiMedias
                                            ?.asSequence()
                                            ?.filter { !it.filePath.isNullOrBlank() }
                                            ?.toList() ?: emptyList()
                                    // id joins filterId and position, so tab 74's third invoice
                                    // gets "74_2" and ids stay distinct across tabs. quantity is
                                    // blank when the total is null, while a total of 0 shows "0"
                                    // with quantityVisibility GONE. The three image URLs come only
                                    // from media with non-blank paths, and a fourth such file
                                    // makes moreImagesVisibility VISIBLE. A null or empty invoice
                                    // list becomes a single common_no_record title item.
                                    InvoicesControllerItem.InvoiceItem(
                                        id = "${tab.filterId}_$index",
                                        invoiceId = invoice.invoiceId ?: -1,
                                        invoiceTypeId = invoice.invoiceTypeId ?: -1,
                                        invoiceTypeStringResource = if (invoice.isContainTreatment == true) {
                                            R.string.my_account_purchase_history_tab_treatment
                                        } else {
                                            R.string.my_account_purchase_history_tab_product
                                        },
                                        invoiceTypeImageResource = if (invoice.isContainTreatment == true) {
                                            R.drawable.treatment_icon
                                        } else {
                                            R.drawable.product_icon
                                        },
                                        paymentStatus = invoice.statusName.orEmpty(),
                                        invoiceDate = invoice.invoiceDt?.formatDate("yyyy-MM-dd").orEmpty(),
                                        invoiceNumber = invoice.invoiceNo.orEmpty(),
                                        quantity = invoice.invoiceDtlQtyTotal?.toString().orEmpty(),
                                        quantityVisibility = if ((invoice.invoiceDtlQtyTotal ?: 0) > 0) View.VISIBLE else View.GONE,
                                        image1Url = multiMedia.getOrNull(0)?.filePath.orEmpty(),
                                        image2Url = multiMedia.getOrNull(1)?.filePath.orEmpty(),
                                        image3Url = multiMedia.getOrNull(2)?.filePath.orEmpty(),
                                        moreImagesVisibility = if (multiMedia.count() > 3) View.VISIBLE else View.GONE,
                                        isBorderVisible = invoice.isPendingInvoice == true,
                                        clickAction = "item",
                                        clickTrackingObject = invoice.trackingObject,
                                        appPageSectionId = tab.appPageSectionId,
                                        trackingProperties = getTrackingProperties(),
                                        impressionAction = "item",
                                        impressionTrackingObject = invoice.trackingObject
                                    )
                                } ?: emptyList()
                            ).takeUnless { it.isNullOrEmpty() }
                            ?: listOf(
                                InvoicesControllerItem.CenteredTitleItem(
                                    titleStringResource = R.string.common_no_record
                                )
                            ))
                    }
                    .toMap()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { controllerItemsMap ->
                viewState().let { previousState ->
                    previousState
                        .copy(
                            isLoading = false,
                            controllerItemsMap = controllerItemsMap,
                            tabs = previousState.tabs
                                .map { tab ->
                                    // Only the tab with filter id 74 shows an invoice count
                                    if (tab.filterId == 74) {
                                        (controllerItemsMap[tab.filterId]
                                            ?.filterIsInstance<InvoicesControllerItem.InvoiceItem>()
                                            ?.count()
                                            ?: 0)
                                            .let { itemCount ->
                                                tab.copy(badge = itemCount)
                                            }
                                    } else {
                                        // Tabs other than 74 keep whatever badge they already had.
                                        // For 74 the count skips the no-record title item, so an
                                        // empty history yields a badge of 0.
                                        tab
                                    }
                                }
                        )
                }
            }
            .compose(stateTransformer)
            .startWith(
                viewState()
                    .copy(
                        isLoading = true,
                        controllerItems = emptyList()
                    )
            )
            .onErrorReturn(LoadErrorMapper.instance)
            .subscribe { viewState.value = it }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops pending requests, so no late result writes to viewState after the
        // ViewModel is cleared.
        disposables.clear()
    }

    /**
     * Clears only errorMessage and leaves the tabs and loaded lists as they are.
     */
    fun resetErrorMessage() {
        viewState.value = viewState()
            .copy(errorMessage = null)
    }

    /**
     * Marks as selected only tabs that equal selectedTab, so the argument must equal one of the
     * current tabs. If none matches, SelectedTabFilter finds no selected tab and throws, and the
     * state becomes SelectTabErrorMapper's error state. No scheduler is set, so this runs on the
     * calling thread.
     */
    fun selectTab(selectedTab: InvoicesViewState.Tab) {
        disposables += Observable
            .fromCallable {
                viewState()
                    .copy(
                        tabs = viewState()
                            .tabs
                            .map { it.copy(isSelected = it == selectedTab) }
                    )
            }
            .compose(stateTransformer)
            .onErrorReturn(SelectTabErrorMapper.instance)
            .subscribe { viewState.value = it }
    }
}
