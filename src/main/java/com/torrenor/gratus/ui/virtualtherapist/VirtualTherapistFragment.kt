/*
 * Builds a full-screen fragment that reports no bottom bar and no back press. newInstance stores a
 * Request in the arguments under "ARG_REQUEST", and the request property reads it back from that
 * same key.
 */
package com.torrenor.gratus.ui.virtualtherapist

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import com.torrenor.gratus.page.BaseFragment
import java.util.UUID
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
class VirtualTherapistFragment: BaseFragment() {

    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = false

    /**
     * No navigation bar setup for this screen.
     */
    override fun initNavigationBar() {}

    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val uid: String?
    ): Parcelable

    companion object {

        @JvmStatic
        fun newInstance(chatUid: String?) : VirtualTherapistFragment {
            return VirtualTherapistFragment().apply {
                arguments = bundleOf(
                    "ARG_REQUEST" to Request(uid = chatUid)
                )
            }
        }
    }

    /**
     * Null when the fragment has no arguments or nothing is stored under the key newInstance uses.
     */
    val request: Request?
        get() = arguments?.getParcelable("ARG_REQUEST")
}
