/*
 * Shows one BeldeTro chat, whose partner comes from the Request in the arguments. onViewCreated
 * fills the toolbar, hides unused panels, loads the history into messages and registers a message
 * listener under listenerId. onDestroyView removes that listener. The messages list is shared by
 * MessageAdapter and add. add appends both confirmed sent messages and received ones, then scrolls
 * to the end. The view model's isAllowSendMessage event decides whether the compose box is shown.
 */
package com.torrenor.gratus.ui.beldetro

import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beldetro.pro.core.BeldeTro
import com.beldetro.pro.exceptions.BeldeTroException
import com.beldetro.pro.models.BaseMessage
import com.beldetro.pro.models.TextMessage
import com.beldetro.pro.models.User
import com.beldetro.pro.uikit.ui_components.shared.beldetroReaction.model.Reaction
import com.beldetro.pro.uikit.ui_settings.FeatureRestriction
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentBeldetroMessageListBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * The chat with one user: the messages, newest at the bottom, and the compose box. New messages
 * from the user are added as they arrive.
 */
class CustomBeldeTroMessageList : BaseFragment() {

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var viewModelFactory: CustomBeldeTroMessageListViewModelFactory

    /**
     * The view model comes from the injected factory, so the factory must be injected before the
     * first access.
     */
    private val viewModel by viewModels<CustomBeldeTroMessageListViewModel> { viewModelFactory.create() }

    private lateinit var binding: FragmentBeldetroMessageListBinding

    /**
     * The other user's presence, as shown under the name.
     */
    var userStatus: String = ""

    /**
     * Random per fragment instance, so listeners of different chat screens do not overwrite each
     * other. The same id removes this listener in onDestroyView.
     */
    private val listenerId = UUID.randomUUID().toString()

    /**
     * MessageAdapter reads this list directly, so each change must be followed by a notify call on
     * the adapter.
     */
    private val messages = mutableListOf<BaseMessage>()

    private val adapter = MessageAdapter()

    /**
     * The chat partner. Opened from a link, only the uid is known; the page that opens it looks
     * the user up first.
     */
    @Parcelize
    data class Request(
        val uid: String?,
        val name: String? = null,
        val status: String? = null,
        val imContent: String? = null
    ) : Parcelable

    /**
     * Null when the fragment has no arguments. onViewCreated then works with an empty uid and no
     * name.
     */
    val request: Request?
        get() = arguments?.getParcelable(ARG_REQUEST)

    companion object {
        private const val ARG_REQUEST = "ARG_REQUEST"

        // Only the uid is set, so the toolbar name and status stay empty.
        fun newInstance(uid: String) = CustomBeldeTroMessageList().apply {
            arguments = bundleOf(ARG_REQUEST to Request(uid))
        }

        /**
         * imContent is put into the compose box as a draft.
         */
        fun newInstance(user: User, imContent: String? = null) = CustomBeldeTroMessageList().apply {
            // Copies the user's fields into the Parcelable Request, so the fragment can be rebuilt
            // from its arguments alone.
            arguments = bundleOf(ARG_REQUEST to Request(user.uid, user.name, user.status, imContent))
        }
    }

    /**
     * Calling this before onCreateView throws, because binding is lateinit.
     */
    fun getBinding(): FragmentBeldetroMessageListBinding = binding

    override fun allowBackPress() = true

    override fun isBottomBarShown() = false

    override fun initNavigationBar() {
        navigationBarViewModel.setVisibility(View.GONE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBeldetroMessageListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val request = request
        // A missing uid becomes an empty string, which is still used for fetching, sending and
        // matching senders.
        val uid = request?.uid.orEmpty()
        with(binding.chatListToolbar) {
            tvName.text = request?.name
            tvStatus.text = request?.status
            llCallView.visibility = View.GONE
            ivUserInfo.visibility = View.GONE
            ivCloseMessageAction.visibility = View.GONE
            ivBackArrow.setOnClickListener { fragmentFlowManager.popBackStackFragment() }
        }
        // Passes a User built from the request fields, together with this fragment, to
        // UserStatusSuccessListener.
        FeatureRestriction.isUserPresenceEnabled(
            UserStatusSuccessListener(User(uid, request?.name.orEmpty()).apply { status = request?.status }, this)
        )
        // These panels of the layout are not used by this screen.
        listOf(binding.blockedUserLayout, binding.editMessageLayout, binding.ongoingCallView, binding.stickerLayout,
            binding.replyView.root, binding.rvSmartReply).forEach { it.visibility = View.GONE }

        // stackFromEnd anchors a short list to the bottom, so the newest message sits next to the
        // compose box.
        binding.rvMessageList.layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        binding.rvMessageList.adapter = adapter

        // The compose box trims the text and clears its own field after calling this.
        binding.messageBox.setOnSendListener { text -> send(uid, text) }
        // A blank draft is not put into the box.
        request?.imContent?.takeIf { it.isNotBlank() }?.let { binding.messageBox.setText(it) }

        // The server may not allow this member to write; the compose box is then hidden.
        viewModel.isAllowSendMessage.observeEvent(viewLifecycleOwner) {
            binding.messageBox.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Starts the check whose result the observer above receives.
        viewModel.refresh()

        binding.messagesShimmerLayout.root.visibility = View.VISIBLE
        BeldeTro.fetchMessages(uid, object : BeldeTro.CallbackListener<List<BaseMessage>>() {
            override fun onSuccess(t: List<BaseMessage>) {
                if (!isAdded) return
                binding.messagesShimmerLayout.root.visibility = View.GONE
                // Replaces the whole list with the fetched history before redrawing and jumping to
                // the last message.
                messages.clear()
                messages.addAll(t)
                adapter.notifyDataSetChanged()
                scrollToBottom()
            }

            override fun onError(e: BeldeTroException) {
                if (!isAdded) return
                binding.messagesShimmerLayout.root.visibility = View.GONE
                e.message?.let { showToast(it) }
            }
        })
        // Adds only text messages sent by the chat partner. The member's own messages are added by
        // send on success.
        BeldeTro.addMessageListener(listenerId, object : BeldeTro.MessageListener() {
            override fun onTextMessageReceived(message: TextMessage) {
                if (message.sender?.uid == uid && isAdded) add(message)
            }
        })
    }

    override fun onDestroyView() {
        // Removed before super, so no further message reaches a view that is being destroyed.
        BeldeTro.removeMessageListener(listenerId)
        super.onDestroyView()
    }

    private fun send(uid: String, text: String) {
        BeldeTro.sendMessage(TextMessage(uid, text, BaseMessage.RECEIVER_TYPE_USER), object : BeldeTro.CallbackListener<TextMessage>() {
            override fun onSuccess(t: TextMessage) {
                // A sent message appears only after BeldeTro confirms it. A failure only shows a
                // toast.
                if (isAdded) add(t)
            }

            override fun onError(e: BeldeTroException) {
                e.message?.let { showToast(it) }
            }
        })
    }

    private fun add(message: BaseMessage) {
        messages.add(message)
        // Redraws only the new last row instead of the whole list.
        adapter.notifyItemInserted(messages.size - 1)
        scrollToBottom()
    }

    private fun scrollToBottom() {
        // Skips scrolling on an empty list, where the position would be -1.
        if (messages.isNotEmpty()) binding.rvMessageList.scrollToPosition(messages.size - 1)
    }

    /**
     * Shows the reaction briefly over the chat.
     */
    fun sendReaction(reaction: Reaction) {
        val view = TextView(context).apply {
            text = reaction.name
            textSize = 40f
        }
        binding.liveReactionsLayout.addView(view, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END
        ))
        // Floats the label up by half the layout's height while it fades out over 1500 ms, then
        // removes it. For example, a 800 px layout moves the label up 400 px.
        view.animate().translationY(-binding.liveReactionsLayout.height / 2f).alpha(0f).setDuration(1500)
            .withEndAction { binding.liveReactionsLayout.removeView(view) }
            .start()
    }

    private inner class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = messages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // These padding values are in pixels, not dp.
                setPadding(32, 16, 32, 16)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val message = messages[position]
            (holder.itemView as TextView).apply {
                // A message that is not a TextMessage shows as an empty row.
                text = (message as? TextMessage)?.text.orEmpty()
                // The other user's messages sit on the left, the member's own on the right.
                gravity = if (message.sender?.uid == request?.uid) Gravity.START else Gravity.END
            }
        }
    }
}
