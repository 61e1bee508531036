/*
 * Loads a user's reward transaction history once, groups it by month into three tabs (all,
 * redeemed, reward) and publishes it as list items through the inherited view state. getContents
 * fetches on the io scheduler, builds a map of tab to a single RecordsSection, and then writes
 * loading, loaded or error states on the main thread. selectTab only swaps the visible list out of
 * that cached map, so it shows records only after getContents has filled the map. Every
 * subscription goes into one CompositeDisposable, which onCleared clears.
 */
package com.torrenor.gratus.ui.gratuspassdollarrecord

import android.app.Application
import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.GratusPassRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetRewardTransactionsForPointHistoryResponse
import com.torrenor.gratus.utils.formatDate
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class GratusPassDollarRecordViewModel @Inject constructor(
        private val commonRepository: CommonRepository,
        private val gratusPassRepository: GratusPassRepository,
        application: Application
) : GratusViewModel<GratusPassDollarRecordViewState>(application) {

    /**
     * Shared by all three public loaders so that onCleared can dispose of any request still
     * running.
     */
    private val disposables = CompositeDisposable()
    /**
     * Both format strings are read once at construction. The month format labels each month group,
     * and the day format labels each reward's transaction date in toRewardItems.
     */
    private val monthFormat = getFormattedString(R.string.gratus_pass_dollar_date_format_month)
    private val dayFormat = getFormattedString(R.string.gratus_pass_dollar_date_format_day)

    init {
        // Sets a starting state before any load, so the copy() calls in getContents and selectTab
        // have a state to build on.
        viewState.value = GratusPassDollarRecordViewState.initial()
    }

    /**
     * Requests sections for page 15333 on the io scheduler and handles the result on the main
     * thread. The success handler leaves the view state unchanged.
     */
    fun getAppPageSectionsForAppPage() {
        disposables +=
                commonRepository.getAppPageSectionsForAppPage(15333)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                        }, {
                            // A failure is only logged, so the screen shows no error for this
                            // call.
                            Timber.e(it)
                        })
    }

    /**
     * The first map turns the response into a tab-to-list map off the main thread. The second map
     * runs on the main thread and reads the tab selected at emission time, so a tab chosen while
     * loading is still honoured. startWith builds its loading state when getContents is called, so
     * that state appears before the result.
     */
    fun getContents() {
        gratusPassRepository.getContentsForGratusPassUnsubscription(15333, 16136)
                .map { response ->
                    val data = response.responseResult?.getRewardTransactionsForPointHistory

                    // Each tab gets exactly one section. The section's appPageSectionId (16137,
                    // 16138 or 16139) is also passed to its reward items so that both share a
                    // tracking id. For example, the second redeemed month gets id
                    // reward_transaction_redeemed_list_1, and its first reward gets
                    // reward_transaction_redeemed_list_1_reward_0.
                    mapOf(
                            GratusPassDollarRecordViewState.Tab.ALL to listOf(
                                    GratusPassDollarRecordControllerItem.RecordsSection(
                                            id = "reward_transaction_all_list_section",
                                            transactionMonths = data?.rewardTransactionAll?.mapIndexed { monthIndex, records ->
                                                val id = "reward_transaction_all_list_$monthIndex"
                                                // A month with no transactionMonth gets an empty
                                                // label rather than being dropped, and a null month
                                                // list gives an empty section.
                                                GratusPassDollarRecordControllerItem.TransactionMonthItem(
                                                        id = id,
                                                        month = records.transactionMonth?.formatDate(monthFormat) ?: "",
                                                        rewards = toRewardItems(records.rewards, id, 16137)
                                                )
                                            } ?: listOf()
                                            , sectionDescription = "gratus_pass_dollar_all_histories",
                                            impressionAction = "section",
                                            impressionTrackingObject = null,
                                            appPageSectionId = 16137,
                                            trackingProperties = getTrackingProperties()
                                    )
                            ),
                            GratusPassDollarRecordViewState.Tab.REDEEMED to listOf(
                                    GratusPassDollarRecordControllerItem.RecordsSection(
                                            id = "reward_transaction_redeemed_list_section",
                                            transactionMonths = data?.rewardTransactionRedeemed?.mapIndexed { monthIndex, records ->
                                                val id = "reward_transaction_redeemed_list_$monthIndex"
                                                GratusPassDollarRecordControllerItem.TransactionMonthItem(
                                                        id = id,
                                                        month = records.transactionMonth?.formatDate(monthFormat) ?: "",
                                                        rewards = toRewardItems(records.rewards, id, 16138)
                                                )
                                            } ?: listOf()
                                            , sectionDescription = "gratus_pass_dollar_redeemed_records",
                                            impressionAction = "section",
                                            impressionTrackingObject = null,
                                            appPageSectionId = 16138,
                                            trackingProperties = getTrackingProperties()
                                    )
                            ),
                            GratusPassDollarRecordViewState.Tab.REWARD to listOf(
                                    GratusPassDollarRecordControllerItem.RecordsSection(
                                            id = "reward_transaction_reward_list_section",
                                            transactionMonths = data?.rewardTransactionReward?.mapIndexed { monthIndex, records ->
                                                val id = "reward_transaction_reward_list_$monthIndex"
                                                GratusPassDollarRecordControllerItem.TransactionMonthItem(
                                                        id = id,
                                                        month = records.transactionMonth?.formatDate(monthFormat) ?: "",
                                                        rewards = toRewardItems(records.rewards, id, 16139)
                                                )
                                            } ?: listOf()
                                            , sectionDescription = "gratus_pass_dollar_rewards_records",
                                            impressionAction = "section",
                                            impressionTrackingObject = null,
                                            appPageSectionId = 16139,
                                            trackingProperties = getTrackingProperties()
                                    )
                            )
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { map ->
                    viewState().copy(
                            isLoading = false,
                            controllerItems = map[viewState().tab] ?: listOf(),
                            controllerItemsMap = map,
                            errorMessage = null)
                }
                .startWith(viewState().copy(isLoading = true))
                .onErrorReturn {
                    // Logs the error and emits the error state, which ends this stream, so no
                    // loaded state follows it.
                    Timber.e(it)
                    GratusPassDollarRecordViewState.error()
                }
                .subscribe { viewState.value = it }
                .also { disposables.plusAssign(it) }
    }

    /**
     * Clearing here disposes of pending requests so none of them write to the view state after the
     * view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Maps one month's rewards to list items and returns an empty list for null input. Missing
     * fields fall back to defaults: invoiceId -1, value 0.0, empty strings for text and urls.
     * isReward is true only when the response says true, so null counts as false.
     */
    private fun toRewardItems(
            rewardList: List<GetRewardTransactionsForPointHistoryResponse.Reward>?,
            id: String,
            appPageSectionId: Int
    ): List<GratusPassDollarRecordControllerItem.RewardItem> {
        return rewardList?.mapIndexed { index, reward ->
            GratusPassDollarRecordControllerItem.RewardItem(
                    id = "${id}_reward_$index",
                    invoiceId = reward.invoiceId ?: -1,
                    transactionDate = reward.transactionDt?.formatDate(dayFormat) ?: "",
                    value = reward.value ?: 0.0,
                    value_display = reward.valueDisplay ?: "",
                    desc = reward.desc ?: "",
                    moreDetailVisibility = when {
                        // A null or blank redirect url hides the more-detail control, and any
                        // other value shows it.
                        reward.redirectUrl.isNullOrBlank() -> View.GONE
                        else -> View.VISIBLE
                    },
                    url = reward.redirectUrl ?: "",
                    imageUrl = reward.iconUrl ?: "",
                    isReward = reward.isReward == true,
                    clickAction = "invoice",
                    clickTrackingObject = reward.trackingObject,
                    appPageSectionId = appPageSectionId,
                    trackingProperties = getTrackingProperties()
            )
        } ?: listOf()
    }

    /**
     * Clears only the error message and keeps the loaded lists and the selected tab.
     */
    fun resetErrorMessage() {
        viewState.value = viewState().copy(errorMessage = null)
    }

    /**
     * Rebuilds the state from the cached controllerItemsMap without any request, and does so
     * synchronously because no scheduler is set. If the map has no entry for the tab, the visible
     * list becomes empty, but the tab is still recorded for the next getContents result.
     */
    fun selectTab(tab: GratusPassDollarRecordViewState.Tab) {
        Observable.just(viewState())
                .map { viewState ->
                    viewState.copy(
                            controllerItems = viewState.controllerItemsMap[tab] ?: listOf(),
                            tab = tab
                    )
                }
                .onErrorReturn {
                    // If the copy step fails, the error is logged and the whole state is replaced
                    // by the error state.
                    Timber.e(it)
                    GratusPassDollarRecordViewState.error()
                }
                .subscribe { viewState.value = it }
                .also { disposables.plusAssign(it) }
    }
}
