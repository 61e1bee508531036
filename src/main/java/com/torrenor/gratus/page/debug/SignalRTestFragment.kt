/*
 * Debug screen that opens a SignalR hub connection using the user's access token, registers the
 * device for a fixed chat room, and logs each received hub event into a list. Handlers for five
 * server events are attached first. The connection then starts and, once connected, sends an
 * encrypted registration payload. The Send button pushes an encrypted text message and then a
 * random icon to the group. A stop flag set in onDestroyView separates a deliberate shutdown from
 * an unexpected close, which triggers a fresh start and re-registration.
 */
package com.torrenor.gratus.page.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.google.gson.JsonObject
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.torrenor.gratus.R
import com.torrenor.gratus.api.converter.CipherConversion
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentSignalRTestBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import kotlin.random.Random

class SignalRTestFragment : BaseFragment() {
    lateinit var binding: FragmentSignalRTestBinding
    @Inject lateinit var deviceHelper: DeviceHelper

    @Inject lateinit var navigationBarViewModel: NavigationBarViewModel

    private lateinit var arrayAdapter: ArrayAdapter<String>

    @Inject
    lateinit var userManager: UserManager

    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = true

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar("SignalR", R.drawable.btn_back)
    }

    private lateinit var hubConnection: HubConnection

    /**
     * Set true only in onDestroyView, so the onClosed handler does not restart a connection the
     * fragment stopped on purpose. It is reset to false before the first start.
     */
    private var isConnectionStopped = false

    companion object {
        const val CHAT_ROOM_GUID = "44BD9B4E-1C7C-4D3C-9558-A24DAD5DB946"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSignalRTestBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val accessToken: Single<String> = object : Single<String>() {
            override fun subscribeActual(observer: SingleObserver<in String>) {
                val accessToken = userManager.userData.accessToken
                observer.onSuccess(accessToken)
            }
        }
        // The bearer header string is built once here from the current token, so a later token
        // change only applies to a newly built connection.
        hubConnection = HubConnectionBuilder.create("https://chathub.example/chatHub")
            .withHeader("Authorization", "bearer " + userManager.userData.accessToken)
            .build()

        // init log adapter
        arrayAdapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1, ArrayList<String>())
        binding.lvMessages.adapter = arrayAdapter

        // Handlers are attached before start so that events arriving right after connecting reach
        // the log. Each handler passes its single String argument to a log method.
        hubConnection.on("ReceiveMessage", {msg: String -> showReceiveMessage(msg)}, String::class.java)
        hubConnection.on("ReceiveConnected", {msg: String -> showReceiveConnected(msg)}, String::class.java)
        hubConnection.on("ReceiveDisconnected", {msg: String -> showReceiveDisconnected(msg)}, String::class.java)
        hubConnection.on("ReceiveError", {msg: String -> showReceiveError(msg)}, String::class.java)
        hubConnection.on("ReceiveIcon", {msg: String -> showReceiveIcon(msg)}, String::class.java)
        // Any close not caused by onDestroyView restarts the connection and re-registers it. The
        // close exception is passed along but not used by the restart.
        hubConnection.onClosed {
            if (!isConnectionStopped) reconnectOnClosed(it)
        }
        isConnectionStopped = false
        startHubConnection(buildRequestJson(null))
        binding.bSend.setOnClickListener {
            onSendClicked(it)
        }
    }

    override fun onDestroyView() {
        isConnectionStopped = true
        // The flag is set before stop, so the close that stop causes is not treated as a drop.
        // Stop errors are only printed.
        hubConnection.stop().subscribe({}, { it.printStackTrace() })
        super.onDestroyView()
    }

    private fun onSendClicked(view: View) {
        sendMessage(binding.etMessageText.text.toString())
        binding.etMessageText.setText("")
        // Both sends run on every click, even with an empty text field. The field is cleared
        // between them.
        sendIcon()
    }

    private fun reconnectOnClosed(ex: Exception) {
        startHubConnection(buildRequestJson(null))
    }

    private fun showReceiveIcon(msg: String) {
        appendLog("ReceiveIcon: $msg")
    }

    private fun showReceiveError(msg: String) {
        appendLog("ReceiveError: $msg")
    }

    private fun showReceiveDisconnected(msg: String) {
        appendLog("ReceiveDisconnected: $msg")
    }

    private fun showReceiveConnected(msg: String) {
        appendLog("ReceiveConnected: $msg")
    }

    private fun showReceiveMessage(msg: String) {
        appendLog("ReceiveMessage: $msg")
    }

    private fun startHubConnection(jsonObject: JsonObject) {
        // andThen subscribes to the registration step only after start completes, so
        // RegisterConnection goes out on a connected hub. A start or registration failure ends in
        // the printed error.
        hubConnection.start().andThen(CompletableSource { observer ->
            registerConnection(jsonObject, observer)
        }).subscribe({}, { it.printStackTrace() })
    }

    /**
     * Acts as a hand-written CompletableSource. It must call onSubscribe first, then exactly one
     * of onComplete or onError, depending on whether the encrypted send throws.
     */
    private fun registerConnection(jsonObject: JsonObject, observer: CompletableObserver) {
        observer.onSubscribe(Disposables.empty())
        try {
            hubConnection.send("RegisterConnection", CipherConversion.encryptJson(jsonObject))
            observer.onComplete()
        } catch (ex: Exception) {
            observer.onError(ex)
        }
    }

    /**
     * Builds the shared envelope of client, device and language ids. t_PARAMS is the given object
     * with chat_room_guid added in place, or a new object holding only chat_room_guid when null is
     * passed. For example, sendMessage's {content} becomes {content, chat_room_guid}.
     */
    private fun buildRequestJson(tParam: JsonObject?): JsonObject {
        return JsonObject().apply {
            addProperty("app_client_id", apiHelper.appClientId)
            addProperty("device_guid", deviceHelper.deviceId)
            addProperty("device_type_id", deviceHelper.deviceTypeId)
            addProperty("system_language_id", apiHelper.systemLanguageId)
            add("t_PARAMS", tParam?.apply {
                addProperty("chat_room_guid", CHAT_ROOM_GUID)
            } ?: JsonObject().apply {
                addProperty("chat_room_guid", CHAT_ROOM_GUID)
            })
        }
    }

    private fun sendIcon() {
        val icon  = JsonObject().apply {
            // nextInt excludes its upper bound, so the id is 1 or 2. Seeding from the clock means
            // two clicks in the same millisecond pick the same value.
            addProperty("chat_icon_id", Random(System.currentTimeMillis()).nextInt(1,3))
        }
        try {
            // Send failures are printed rather than propagated to the click handler.
            hubConnection.send("SendIconToGroup", CipherConversion.encryptJson(buildRequestJson(icon)))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun sendMessage(msg: String) {
        val message = JsonObject().apply {
            addProperty("content", msg)
        }
        try {
            hubConnection.send("SendMessageToGroup", CipherConversion.encryptJson(buildRequestJson(message)))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Hub callbacks can arrive off the main thread, so adapter updates are posted to the UI
     * thread. When the fragment has no activity, the line is dropped.
     */
    private fun appendLog(msg: String) {
        activity?.runOnUiThread {
            arrayAdapter.add(msg)
            arrayAdapter.notifyDataSetChanged()
        }
    }
}
