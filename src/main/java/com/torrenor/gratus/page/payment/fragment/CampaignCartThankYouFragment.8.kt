package com.torrenor.gratus.page.payment.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.JsonElement
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.compose.delegates.WebuyTailReferralDelegate
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FlashOfferCountDownManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentCampaignCartThankYouBinding
import com.torrenor.gratus.databinding.ItemGroupBuyReferralMemberBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.payment.viewmodel.CampaignCartThankYouFragmentViewModel
import com.torrenor.gratus.utils.RxBus
import javax.inject.Inject

class CampaignCartThankYouFragment : BaseFragment() {
    @Inject
    lateinit var imageController: ImageController

    lateinit var binding: FragmentCampaignCartThankYouBinding
    private var workOrderGuid: String? = null
    private var invoiceNo: String? = null
    private var isShowRegistrationReminder: Boolean? = null

    private var mobileNoCountryCode: String? = null
    private var mobileNo: String? = null
    private var email: String? = null

    @Inject
    lateinit var viewModel: CampaignCartThankYouFragmentViewModel

    @Inject
    lateinit var purchaseRepository: PurchaseRepository

    @Inject
    lateinit var rxBus: RxBus

    var reportId = -1
    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var codeManager: CodeManager
    @Inject
    lateinit var doctorCodeManager: DoctorCodeManager

    @Inject
    lateinit var staffIdReferralManager: StaffIdReferralManager

    @Inject
    lateinit var memberReferralCodeManager: MemberReferralCodeManager

    @Inject
    lateinit var staffIdReferralShopManager: StaffIdReferralShopManager

    @Inject
    lateinit var memberReferralCodeShopManager: MemberReferralCodeShopManager

    @Inject
    lateinit var countDownManager: FlashOfferCountDownManager

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * GONE rather than INVISIBLE, so the hidden progress bar takes no layout space.
     */
    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Takes a View visibility constant: VISIBLE, INVISIBLE or GONE.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    override fun allowBackPress(): Boolean {
        return false
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    class GroupBuyReferralViewAdapter(c: Context) : RecyclerView.Adapter<ItemViewHolder>() {

        val context: Context = c

        val members: MutableList<WebuyTailReferralDelegate.Member> = mutableListOf()

        val inflater: LayoutInflater = LayoutInflater.from(c)

        /**
         * The items are copied into the adapter's own list, so later changes to the caller's list
         * do not change what is shown. An empty list clears all rows. Every row is rebound because
         * no per-item diff is computed.
         */
        fun setMembers(members: List<WebuyTailReferralDelegate.Member>) {
            this.members.clear()
            this.members += members
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return members.size
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bind(members[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = ItemGroupBuyReferralMemberBinding.inflate(inflater, parent, false)
            return ItemViewHolder(binding)
        }

        /**
         * Clearing the Glide request on detach cancels any pending load for this row's ImageView.
         * A late result then cannot land in a view that is reused for another member.
         */
        override fun onViewDetachedFromWindow(holder: ItemViewHolder) {
            super.onViewDetachedFromWindow(holder)
            holder.clear()
        }
    }

    class ItemViewHolder(private val binding: ItemGroupBuyReferralMemberBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Glide.with(context) ties the image load to the lifecycle of the row's context.
         */
        fun bind(member: WebuyTailReferralDelegate.Member) = with(binding) {
            val context = root.context
            Glide.with(context).load(member.imageUrl).into(iv)
            tvName.text = member.name
            tvPhone.text = member.phoneNo
        }

        fun clear() {
            Glide.with(binding.root.context).clear(binding.iv)
        }
    }

    data class Member(
            val imageUrl: String,
            val name: String,
            val phoneNo: String
    )

    class Builder {
        private var invoiceNo: String? = null
        private var workOrderGuid: String? = null
        private var isShowRegistrationReminder: Boolean? = null

        private var mobileNoCountryCode: String? = null
        private var mobileNo: String? = null
        private var email: String? = null

        private var message: String? = null

        fun setInvoiceNo(invoiceNo: String?) = apply {
            this.invoiceNo = invoiceNo
        }

        fun setWorkOrderGuid(workOrderGuid: String?) = apply {
            this.workOrderGuid = workOrderGuid
        }

        fun setIsShowRegistrationReminder(isShowRegistrationReminder: Boolean?) = apply {
            this.isShowRegistrationReminder = isShowRegistrationReminder
        }

        fun setMobileNoCountryCode(mobileNoCountryCode: String?) = apply {
            this.mobileNoCountryCode = mobileNoCountryCode
        }

        fun setMobileNo(mobileNo: String?) = apply {
            this.mobileNo = mobileNo
        }

        fun setEmail(email: String?) = apply {
            this.email = email
        }

        /**
         * Bundle cannot hold a JsonElement, so the message is kept as its JSON text, e.g. {"a":1}.
         * A null element stays null rather than becoming the text "null".
         */
        fun setMessage(message: JsonElement?) = apply {
            this.message = message?.toString()
        }

        /**
         * Arguments go into a Bundle because the system recreates fragments with the no-arg
         * constructor and restores only arguments. A null reminder flag is stored as false, so
         * readers never see a missing boolean. Other null values are stored as null strings.
         */
        fun build() = CampaignCartThankYouFragment().apply {
            arguments = Bundle().also {
                it.putString(INVOICE_NO, invoiceNo)
                it.putString(WORK_ORDER_GUID, workOrderGuid)
                it.putBoolean(IS_SHOW_REGISTRATION_REMINDER, isShowRegistrationReminder ?: false)
                it.putString(MOBILE_NO_COUNTRY_CODE, mobileNoCountryCode)
                it.putString(MOBILE_NO, mobileNo)
                it.putString(EMAIL, email)
                it.putString(MESSAGE, message)
            }
        }
    }

    /**
     * Argument keys shared by Builder and this fragment. Renaming one loses the value already
     * stored under the old key.
     */
    companion object {
        private const val MESSAGE = "message"
        private const val WORK_ORDER_GUID = "work_order_guid"
        private const val IS_SHOW_REGISTRATION_REMINDER = "is_show_registration_reminder"

        private const val MOBILE_NO_COUNTRY_CODE = "mobile_no_country_code"
        private const val EMAIL = "email"
        private const val MOBILE_NO = "mobile_no"

        private const val INVOICE_NO = "invoice_no"
    }
}
