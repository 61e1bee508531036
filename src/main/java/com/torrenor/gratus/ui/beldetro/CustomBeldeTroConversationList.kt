/*
 * Keeps the conversations fetched from BeldeTro in one field and rebuilds the visible rows from
 * it. loadConversations runs once per view creation and stores the result; showConversations
 * filters that stored list by the current search key and hands the result to the adapter. The
 * filter runs after a successful fetch, after a failed one, and on every change to the search
 * text, so searching never calls BeldeTro again.
 */
package com.torrenor.gratus.ui.beldetro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beldetro.pro.core.BeldeTro
import com.beldetro.pro.exceptions.BeldeTroException
import com.beldetro.pro.models.Conversation
import com.beldetro.pro.models.TextMessage
import com.beldetro.pro.models.User
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentBeldetroConversationScreenBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import javax.inject.Inject

/**
 * The member's chats: one row per conversation with its last message, filtered by the search
 * field; a tap opens the chat with that user.
 */
class CustomBeldeTroConversationList : BaseFragment() {

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    private lateinit var binding: FragmentBeldetroConversationScreenBinding

    /**
     * The last fetched result. It stays empty if the fetch fails, so showConversations then shows
     * the empty view.
     */
    private var conversations: List<Conversation> = emptyList()

    /**
     * Built once per fragment instance and attached again to the new RecyclerView each time
     * onViewCreated runs.
     */
    private val adapter = ConversationAdapter()

    override fun allowBackPress() = true

    override fun isBottomBarShown() = false

    override fun initNavigationBar() {
        // The chat screen has its own toolbar.
        navigationBarViewModel.setVisibility(View.GONE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBeldetroConversationScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBackArrow.setOnClickListener { fragmentFlowManager.popBackStackFragment() }
        binding.rvConversationList.layoutManager = LinearLayoutManager(context)
        binding.rvConversationList.adapter = adapter
        binding.searchBar.doAfterTextChanged { showConversations() }
        // Setting empty text fires the text-change listener above, which shows all conversations
        // again and hides this button.
        binding.clearSearch.setOnClickListener { binding.searchBar.setText("") }
        loadConversations()
    }

    private fun loadConversations() {
        // The shimmer stays visible until one of the two callbacks hides it.
        binding.shimmer.root.visibility = View.VISIBLE
        BeldeTro.getConversations(object : BeldeTro.CallbackListener<List<Conversation>>() {
            override fun onSuccess(t: List<Conversation>) {
                // The callback can arrive after the fragment is detached, when binding must not be
                // touched.
                if (!isAdded) return
                conversations = t
                binding.shimmer.root.visibility = View.GONE
                showConversations()
            }

            override fun onError(e: BeldeTroException) {
                if (!isAdded) return
                binding.shimmer.root.visibility = View.GONE
                e.message?.let { showToast(it) }
                // Shows whatever was cached before, which is empty on the first load, so the empty
                // view replaces the shimmer.
                showConversations()
            }
        })
    }

    private fun showConversations() {
        // Null or whitespace-only text gives an empty key, and an empty key matches every
        // conversation.
        val key = binding.searchBar.text?.toString()?.trim().orEmpty()
        val shown = conversations.filter {
            // With a non-empty key, only conversations with a named User can match,
            // case-insensitively. For example, the key "an" matches "Anna" and "Dan".
            key.isEmpty() || (it.conversationWith as? User)?.name?.contains(key, ignoreCase = true) == true
        }
        binding.clearSearch.visibility = if (key.isEmpty()) View.GONE else View.VISIBLE
        binding.noConversationView.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
        // The setter redraws the list.
        adapter.items = shown
    }

    private inner class ConversationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<Conversation> = emptyList()
            set(value) {
                field = value
                // Every assignment redraws all rows, with no diffing.
                notifyDataSetChanged()
            }

        override fun getItemCount() = items.size

        /**
         * Uses the platform two-line row: text1 holds the partner's name and text2 the last
         * message.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val conversation = items[position]
            val user = conversation.conversationWith as? User
            holder.itemView.findViewById<TextView>(android.R.id.text1)?.text = user?.name
            holder.itemView.findViewById<TextView>(android.R.id.text2)?.text =
                (conversation.lastMessage as? TextMessage)?.text.orEmpty()
            holder.itemView.setOnClickListener {
                // A row with no User partner does nothing on tap.
                user?.let { fragmentFlowManager.addFragment(CustomBeldeTroMessageList.newInstance(it)) }
            }
        }
    }
}
