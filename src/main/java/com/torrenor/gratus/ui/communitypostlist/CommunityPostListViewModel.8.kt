package com.torrenor.gratus.ui.communitypostlist

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit

class CommunityPostListViewModel(
    application: Application,
    private val homeRepository: HomeRepository,
    private val communityRepository: CommunityRepository
) : GratusViewModel<CommunityPostListViewState>(application) {

    private val disposables = CompositeDisposable()

    private val _articleTagListOfModel: LiveData<List<ComposeModel>> = MutableLiveData()
    private val _articleSubTagListOfModel: LiveData<List<ComposeModel>> = MutableLiveData()

    val articleTagListOfModel
        get() = _articleTagListOfModel
    val articleSubTagListOfModel
        get() = _articleSubTagListOfModel


    fun countDown() {
        // Ticks once per second on the main thread, and each call starts a separate ticker held in
        // `disposables`.
        val disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map { this.reduceRemainingTime() }
            .subscribe { viewState.value = it }

        disposables += disposable
    }

    private fun reduceRemainingTime(): CommunityPostListViewState {
        // Requires a view state to have been set already; the `!!` throws if the LiveData is still
        // empty.
        val previous = viewStateLiveData().value!!

        val items = viewState().controllerItems.toMutableList()
        val index = items
            .indexOfFirst { it is CommunityPostListControllerItem.GroupBuySection }
        // Without a group-buy section, the state is re-emitted with its items unchanged.
        if (index != -1) {
            val section: CommunityPostListControllerItem.GroupBuySection =
                items[index] as CommunityPostListControllerItem.GroupBuySection
            items[index] = section.copy(
                groupBuyItems = section.groupBuyItems.map {
                val now = Calendar.getInstance().time.time
                val remainingTime = it.expDt?.time?.let { expTime ->
                    if (expTime > now) {
                        // A missing or past expiry date gives `null`, which `orEmpty()` turns into
                        // a blank string.
                        TimeUnit.MILLISECONDS.toSeconds(expTime - now)
                    } else {
                        null
                    }
                }?.let {
                    // Hours are not wrapped at 24. For example, 3725 s becomes "01", "02", "05",
                    // and 90000 s becomes "25" hours.
                    val hours = "%02d".format(it / 3600)
                    val minutes = "%02d".format((it % 3600) / 60)
                    val seconds = "%02d".format((it % 3600) % 60)
                    getFormattedString(R.string.group_buy_item_remaining, hours, minutes, seconds)
                }.orEmpty()

                // Shown only once the group buy has started and time is still remaining
                val isStarted = it.effDt?.let { effDt -> now > effDt.time } ?: false
                val visibility = when {
                    // A blank remaining time means the item is expired or has no expiry date, so
                    // it is hidden even if started.
                    remainingTime.isNotBlank() && isStarted -> View.VISIBLE
                    else -> View.GONE
                }

                it.copy(remainingTime = remainingTime, visibility = visibility)
            })
        }

        return previous.copy(controllerItems = items)
    }


    fun follow(channelId: Int, isFollowed: Boolean) {
        // Sends the negated flag, so a followed channel is unfollowed and the reverse.
        val disposable = communityRepository.saveMemberCommunityChannelAssocsForFollow(
            channelId,
            !isFollowed
        )
            .flatMap { response ->
                homeRepository
                    .getContentsForHome(
                        providerId = 15010,
                        featureId = 18149,
                        loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                        version = "EMPTY_APP_PAGE_SECTION_VERSION",
                        versionName = getApplication<Application>().getVersionName()
                    )
                    .map { result ->
                        Pair(response, result)
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Both responses are dropped; success only resets the view to the empty state.
                emptyViewState()
            }
            .onErrorReturn {
                // An error from either request becomes a view state, so the stream does not end in
                // `onError`.
                it.toViewState()
            }
            .startWith(viewState().copy(loading = true))
            .subscribe { viewState.value = it }
        disposables += disposable
    }
}
