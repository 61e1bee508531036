/*
 * Fragment checks that say where the BeldeTro and GraciAI views are restricted. BeldeTro is
 * restricted everywhere except ContactUsFragment, and GraciAI is restricted in a fixed set of
 * screens.
 */
package com.torrenor.gratus.extensions

import androidx.fragment.app.Fragment
import com.torrenor.gratus.ui.beldetro.CustomBeldeTroConversationList
import com.torrenor.gratus.ui.beldetro.CustomBeldeTroMessageList
import com.torrenor.gratus.ui.flutter.ContactUsFragment
import com.torrenor.gratus.ui.flutter.GraciAIFragment
import com.torrenor.gratus.ui.rpaticket.RpaTicketFragment

/**
 * ContactUsFragment is the only fragment where the BeldeTro view is allowed.
 */
fun Fragment.isBeldeTroViewRestrictedArea(): Boolean = this !is ContactUsFragment

/**
 * True for the five listed fragment types. The `is` check also matches their subclasses, so every
 * other fragment returns false.
 */
fun Fragment.isGraciAIViewRestrictedArea(): Boolean = this is ContactUsFragment
        || this is RpaTicketFragment
        || this is GraciAIFragment
        || this is CustomBeldeTroConversationList
        || this is CustomBeldeTroMessageList
