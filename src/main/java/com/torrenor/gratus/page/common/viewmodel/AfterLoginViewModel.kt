/*
 * Runs a batch of requests once the user has logged in. It merges shopping carts, loads member
 * info and permissions into userManager, and registers the push device token twice: once directly
 * and once after the IM user fetch. It also wipes the local database. callExtraAPI starts all of
 * these at once without waiting for any of them, and every result or error is dropped except what
 * reaches userManager. Subscriptions are held in compositeDisposable until onCleared, and the cart
 * merge reports its start and end through two subjects.
 */
package com.torrenor.gratus.page.common.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommonV4Repository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.model.request.GetMemberForLoginRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForUserPermissionRequestModel
import com.torrenor.gratus.api.model.response.GetMemberForLoginResponseModel
import com.torrenor.gratus.api.model.response.GetMemberForUserPermissionResponseModel
import com.torrenor.gratus.api.model.response.MemberResponseModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.db.AppDatabase
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.model.GetUsersForIMResponse
import com.torrenor.gratus.model.SavePushNotificationDeviceTokenForUpdateTokenIdentifyResponse
import com.torrenor.gratus.model.SaveShoppingCartForMergeShoppingCartResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class AfterLoginViewModel @Inject constructor(
        private val apiManager: ApiManager,
        private val userManager: UserManager,
        private val appDatabase: AppDatabase,
        private val purchaseRepository: PurchaseRepository,
        private val commonRepository: CommonRepository,
        private val commonV4Repository: CommonV4Repository,
        application: Application
) : AndroidViewModel(application) {

    /**
     * Holds every subscription except the database wipe, so onCleared can dispose them together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Emitted when the cart merge is subscribed, which happens inside callExtraAPI; PublishSubject
     * replays nothing, so observers must subscribe before that call or they miss it.
     */
    val startShoppingCartForMerge = PublishSubject.create<Unit>()
    val endShoppingCartForMerge = PublishSubject.create<Unit>()

    /**
     * The order here only sets start order: each call subscribes at once and none waits for
     * another, so the database wipe may run while responses are still arriving.
     */
    fun callExtraAPI() {
        mergeShoppingCart()
        requestMemberForLogin()
        requestMemberPermission()
        saveNotificationDeviceTokenForUpdateTokenIdentity()
        clearLocalDatabase()
        registerTokenAfterUsersFetch()
    }

    /**
     * Disposing cancels pending requests, so their results no longer reach userManager; a pending
     * cart merge still emits endShoppingCartForMerge through doFinally.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * Not added to compositeDisposable, so onCleared does not stop it; the blocking clearAllTables
     * runs on the io scheduler.
     */
    private fun clearLocalDatabase() {
        Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map { appDatabase.clearAllTables() }
                .subscribe()
    }

    /**
     * flatMap starts a device-token registration for each item getUsersForIM emits, so this
     * registration waits for the IM user fetch to succeed; a failure in either step is swallowed.
     */
    private fun registerTokenAfterUsersFetch() {
        compositeDisposable += commonV4Repository.getUsersForIM()
                .subscribeOn(Schedulers.io())
                .flatMap { commonRepository.registerDeviceToken() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UsersForImTokenSavedIgnorer::ignoreResponse, UsersForImTokenErrorIgnorer::invoke)
    }

    private object UsersForImTokenSavedIgnorer {
        fun ignoreResponse(response: SavePushNotificationDeviceTokenForUpdateTokenIdentifyResponse) {
        }
    }

    private object UsersForImTokenErrorIgnorer {
        operator fun invoke(error: Throwable) {
        }
    }

    /**
     * With no scheduler operators, threading follows apiManager's stream. A null member makes
     * RxJava 2's map signal an error, which is ignored, so setMemberInfo only receives a non-null
     * member.
     */
    private fun requestMemberForLogin() {
        compositeDisposable += apiManager.getMemberForLogin(GetMemberForLoginRequestModel())
                .map(MemberLoginMapper::invoke)
                .subscribe(userManager::setMemberInfo, MemberLoginErrorIgnorer::invoke)
    }

    private object MemberLoginMapper {
        operator fun invoke(response: GetMemberForLoginResponseModel): MemberResponseModel? {
            return response.member
        }
    }

    private object MemberLoginErrorIgnorer {
        operator fun invoke(error: Throwable) {
        }
    }

    /**
     * Same shape as requestMemberForLogin, feeding setMemberPermission instead; a null member is
     * likewise dropped as an error.
     */
    private fun requestMemberPermission() {
        compositeDisposable += apiManager.getMemberForUserPermission(GetMemberForUserPermissionRequestModel()
        )
                .map(MemberPermissionMapper::invoke)
                .subscribe(userManager::setMemberPermission, MemberPermissionErrorIgnorer::invoke)
    }

    private object MemberPermissionMapper {
        operator fun invoke(response: GetMemberForUserPermissionResponseModel): MemberResponseModel? {
            return response.member
        }
    }

    private object MemberPermissionErrorIgnorer {
        operator fun invoke(error: Throwable) {
        }
    }

    /**
     * Independent of registerTokenAfterUsersFetch, so each callExtraAPI requests
     * registerDeviceToken twice.
     */
    private fun saveNotificationDeviceTokenForUpdateTokenIdentity() {
        compositeDisposable += commonRepository.registerDeviceToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TokenUpdateSavedIgnorer::ignoreResponse, TokenUpdateErrorIgnorer::invoke)
    }

    private object TokenUpdateSavedIgnorer {
        fun ignoreResponse(response: SavePushNotificationDeviceTokenForUpdateTokenIdentifyResponse) {
        }
    }

    private object TokenUpdateErrorIgnorer {
        operator fun invoke(error: Throwable) {
        }
    }

    /**
     * doOnSubscribe fires on the thread calling callExtraAPI. doFinally fires after success, error
     * or disposal, so every start signal is paired with an end.
     */
    private fun mergeShoppingCart() {
        compositeDisposable += purchaseRepository.saveShoppingCartForMergeAllShoppingCart()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { startShoppingCartForMerge.onNext(Unit) }
                .doFinally { endShoppingCartForMerge.onNext(Unit) }
                .subscribe(MergeResultIgnorer::invoke, MergeErrorIgnorer::invoke)
    }

    private object MergeResultIgnorer {
        operator fun invoke(result: List<SaveShoppingCartForMergeShoppingCartResponse>) {
        }
    }

    private object MergeErrorIgnorer {
        operator fun invoke(error: Throwable) {
        }
    }
}
