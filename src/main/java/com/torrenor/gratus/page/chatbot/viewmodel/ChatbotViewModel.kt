/*
 * Turns a logged-in user's session into a chatbot page URL in two network steps. First it requests
 * an authorization code through the API manager. It then posts that code as a form field to a
 * login endpoint with OkHttp and reads a url field from the JSON reply. Progress and failure go
 * through the inherited loading and retry-visibility subjects, and the resulting URL is kept in
 * chatBotUrl and pushed on gotChatBotUrlSubject.
 */
package com.torrenor.gratus.page.chatbot.viewmodel

import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetAuthorizationCodeForLoginChatbotRequestModel
import com.torrenor.gratus.core.FirebaseManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

@FragmentScope
@StabilityInferred(parameters = 0)
class ChatbotViewModel @Inject
constructor(
    private val apiManager: ApiManager,
    private val userManager: UserManager,
    private val firebaseManager: FirebaseManager,
    private val okHttpClient: OkHttpClient
) : BaseFragmentViewModel() {

    // Emits only to current subscribers; chatBotUrl keeps the last value for anything that reads
    // it later.
    val gotChatBotUrlSubject: PublishSubject<String> = PublishSubject.create<String>()
    var chatBotUrl: String? = null

    fun getData() {
        // If either check fails nothing is emitted, so the loading and retry views stay as they
        // were.
        if (firebaseManager.isInAppChatbotEnabled && userManager.isLoggedIn()) {
            fetchAuthorizationCode()
        }
    }

    // Loading starts on subscribe. Null or empty codes are treated as failures, so the login step
    // only gets a non-empty code. A failure hides loading and shows retry.
    private fun fetchAuthorizationCode() {
        apiManager
            .getAuthorizationCodeForLoginChatbot(
                GetAuthorizationCodeForLoginChatbotRequestModel()
            )
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .map { it.authorizationCode }
            .map { if (TextUtils.isEmpty(it)) throw IllegalStateException("Empty authorization code") else it }
            .subscribe(
                { loginWithAuthorizationCode(it!!) },
                {
                    isLoadingSubject.onNext(false)
                    retryViewVisibilitySubject.onNext(View.VISIBLE)
                }
            )
    }

    private fun loginWithAuthorizationCode(authorizationCode: String) {
        val formBody = FormBody.Builder()
            .add("authorization_code", authorizationCode)
            .build()
        val request = Request.Builder()
            .url((RegionManager.hostOverride ?: "https://chatbot-login.example") + "/api/login")
            .post(formBody)
            .build()
        // The blocking execute call runs on the IO scheduler and results are handled on the main
        // thread. Only a thrown exception reaches the error lambda; OkHttp returns a response for
        // any HTTP status, so a non-success status still arrives in the first lambda.
        Observable.fromCallable { okHttpClient.newCall(request).execute() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Retry is hidden and loading stopped before the body is parsed.
                    retryViewVisibilitySubject.onNext(View.GONE)
                    isLoadingSubject.onNext(false)
                    val url = JSONObject(it.body?.string()).getString("url")
                    if (url != null) {
                        chatBotUrl = url
                        // Stored before emitting so the field already holds the URL when
                        // subscribers react.
                        gotChatBotUrlSubject.onNext(url)
                    }
                },
                {
                    isLoadingSubject.onNext(false)
                    retryViewVisibilitySubject.onNext(View.VISIBLE)
                }
            )
    }
}
