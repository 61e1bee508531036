/*
 * Shows point balances and then point history in one RecyclerView. setData fills both lists and
 * redraws everything, and every row position is worked out from points.size. For example, with 3
 * balances and 2 history entries there are 9 rows: 0 is the balance header, 1 its subheader, 2 to
 * 4 the balances, 5 the history header, 6 its subheader, and 7 and 8 the history entries.
 */
package com.torrenor.gratus.page.affiliate.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.MemberPointBalancesResponseModel
import com.torrenor.gratus.api.model.response.MemberPointHistoryResponseModel
import com.torrenor.gratus.databinding.ViewHolderAffiliateFragmentItemBinding
import com.torrenor.gratus.databinding.ViewHolderAffiliateHeaderBinding
import com.torrenor.gratus.databinding.ViewHolderAffiliateSubheaderBinding
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.affiliate.fragment.AffiliateBalanceFragment
import com.torrenor.gratus.page.affiliate.recyclerview.viewholder.AffiliateFragmentItemViewHolder
import com.torrenor.gratus.page.affiliate.recyclerview.viewholder.AffiliateHeaderViewHolder
import com.torrenor.gratus.page.affiliate.recyclerview.viewholder.AffiliateSubheaderViewHolder
import javax.inject.Inject

@FragmentScope
class AffiliateBalanceFragmentRecyclerViewAdapter @Inject constructor(
    private val fragment: AffiliateBalanceFragment,
    private val inflater: LayoutInflater
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Balance rows sit at positions 2 through points.size + 1, and this list's size also fixes
     * where the history section starts.
     */
    private val points: MutableList<MemberPointBalancesResponseModel> = mutableListOf()
    /**
     * History rows start at position points.size + 4.
     */
    private val histories: MutableList<MemberPointHistoryResponseModel> = mutableListOf()

    // Each section (balances, then history) has a header row and a subheader row before its items.
    override fun getItemCount(): Int {
        // With both lists empty the count is 4, so only the headers and subheaders are shown.
        return points.size + 2 + histories.size + 2
    }

    /**
     * The history header sits at points.size + 2 and its subheader one row later, so with 3
     * balances they are at positions 5 and 6.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 || position == points.size + 2)
            VIEW_TYPE_HEADER
        else if (position == 1 || position == points.size + 3)
            VIEW_TYPE_SUBHEADER
        else
            VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_HEADER -> {
                if (position == 0) {
                    (holder as AffiliateHeaderViewHolder).bind(fragment.getString(R.string.my_account_affiliate_tab_point_balance))
                } else if (position == points.size + 2) {
                    (holder as AffiliateHeaderViewHolder).bind(fragment.getString(R.string.my_account_affiliate_tab_point_history))
                }
            }

            VIEW_TYPE_SUBHEADER -> {
                if (position == 1) {
                    // An empty section binds its subheader in no-record form instead of the column
                    // labels.
                    if (points.size > 0) {
                        (holder as AffiliateSubheaderViewHolder).bind(
                            fragment.getString(R.string.my_account_affiliate_point_balance_lbl_expiry_date),
                            fragment.getString(R.string.my_account_affiliate_point_balance_lbl_point)
                        )
                    } else {
                        (holder as AffiliateSubheaderViewHolder).bindAsNoRecord()
                    }
                } else if (position == points.size + 3) {
                    // The history subheader gets one label, the point column, while the balance
                    // subheader gets two: expiry date and point.
                    if (histories.size > 0) {
                        (holder as AffiliateSubheaderViewHolder).bind(
                            fragment.getString(R.string.my_account_affiliate_point_transaction_lbl_point)
                        )
                    } else {
                        (holder as AffiliateSubheaderViewHolder).bindAsNoRecord()
                    }
                }
            }

            VIEW_TYPE_ITEM -> {
                // An item is never at points.size + 2, because that is the history header, so this
                // test separates balance rows from history rows. The history index removes the
                // balance rows plus four fixed rows; with 3 balances, position 7 gives
                // histories[0].
                if (position <= points.size + 2) {
                    (holder as AffiliateFragmentItemViewHolder).bind(points[position - 2])
                } else {
                    (holder as AffiliateFragmentItemViewHolder).bind(histories[position - points.size - 4])
                }
            }
        }
    }

    /**
     * Views are inflated without attaching to the parent, because RecyclerView attaches them. An
     * unknown type falls back to an item holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_HEADER -> AffiliateHeaderViewHolder(
                ViewHolderAffiliateHeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            VIEW_TYPE_SUBHEADER -> AffiliateSubheaderViewHolder(
                ViewHolderAffiliateSubheaderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            VIEW_TYPE_ITEM -> AffiliateFragmentItemViewHolder(
                ViewHolderAffiliateFragmentItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            else -> AffiliateFragmentItemViewHolder(
                ViewHolderAffiliateFragmentItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

    /**
     * Copies the entries into the adapter's own lists, so later adds or removals on the caller's
     * lists do not change the rows.
     */
    fun setData(points: List<MemberPointBalancesResponseModel>, histories: List<MemberPointHistoryResponseModel>) {
        this.points.clear()
        this.points.addAll(points)
        this.histories.clear()
        this.histories.addAll(histories)
        notifyDataSetChanged()
    }

    /**
     * The type ids are returned by getItemViewType and matched in both onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_SUBHEADER = 1
        private const val VIEW_TYPE_ITEM = 2
    }
}
