package com.torrenor.gratus.core

import com.beldetro.pro.core.BeldeTro
import com.beldetro.pro.exceptions.BeldeTroException
import com.beldetro.pro.models.Conversation
import com.beldetro.pro.models.User
import com.jakewharton.rxrelay2.BehaviorRelay
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the member's unread chat conversations (how many, and the avatars of the people in them)
 * for the floating unread view the screens share, and whether that view is shown or folded away.
 */
@Singleton
class BeldeTroUnreadManager @Inject constructor(private val userManager: UserManager) {

    data class Unread(val avatars: List<String>, val unreadConversationCount: Int)

    @get:JvmName("getUnreadRelay")
    val unread: BehaviorRelay<Unread> = BehaviorRelay.createDefault(Unread(emptyList(), 0))

    val isShowView: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(true)

    /**
     * Reloads the unread conversations into unread. Guests, and members not signed in to the
     * chat, have none.
     */
    fun getUnread() {
        if (!userManager.isLoggedIn() || BeldeTro.getLoggedInUser() == null) {
            unread.accept(Unread(emptyList(), 0))
            return
        }
        BeldeTro.getConversations(object : BeldeTro.CallbackListener<List<Conversation>>() {
            override fun onSuccess(conversations: List<Conversation>) {
                val unreadConversations = conversations.filter { it.unreadMessageCount > 0 }
                unread.accept(Unread(
                        unreadConversations.mapNotNull { (it.conversationWith as? User)?.avatar },
                        unreadConversations.size))
            }

            override fun onError(e: BeldeTroException) {
                // The last known state stays.
            }
        })
    }

    fun refreshUnread() {
        getUnread()
    }
}
