/*
 * Fills one row of the affiliate point list from either a point balance or a point history entry,
 * through two bind overloads that share one binding and its four text views. A balance row hides
 * the gift name and message and shows its expiry date, or an expired label when the date is
 * missing or already past. A history row shows the gift name and message only when they are
 * non-empty, along with its creation date. Both kinds of row show the points with comma grouping.
 */
package com.torrenor.gratus.page.affiliate.recyclerview.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.R;
import com.torrenor.gratus.api.model.response.MemberPointBalancesResponseModel;
import com.torrenor.gratus.api.model.response.MemberPointHistoryResponseModel;
import com.torrenor.gratus.databinding.ViewHolderAffiliateFragmentItemBinding;
import com.torrenor.gratus.utils.DateUtils;
import com.torrenor.gratus.utils.NumberUtils;

import java.util.Date;

public class AffiliateFragmentItemViewHolder extends RecyclerView.ViewHolder {

    public ViewHolderAffiliateFragmentItemBinding binding;

    public AffiliateFragmentItemViewHolder(ViewHolderAffiliateFragmentItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(MemberPointBalancesResponseModel pointBalance) {
        // Both views are hidden explicitly because a recycled holder may have last shown a history
        // row with them visible.
        binding.tvGiftName.setVisibility(View.GONE);
        binding.tvMessage.setVisibility(View.GONE);

        Date expiryDate = DateUtils.getDateFromString(pointBalance.getExpiryDt());
        Date currentDate = new Date();

        // A null result from getDateFromString also takes the expired branch, so a balance with no
        // readable date is labelled expired.
        if (expiryDate != null && !expiryDate.before(currentDate)) {
            binding.tvDate.setText(DateUtils.getFormattedString(expiryDate, "yyyy/MM/dd"));
        } else {
            binding.tvDate.setText(binding.getRoot().getResources().getString(R.string.my_account_affiliate_point_balance_expired));
        }
        binding.tvPoint.setText(NumberUtils.getCommaNumber(pointBalance.getMemberPointBalance()));
    }

    public void bind(MemberPointHistoryResponseModel pointHistory) {
        binding.tvGiftName.setVisibility(TextUtils.isEmpty(pointHistory.getGiftName()) ? View.GONE : View.VISIBLE);
        binding.tvMessage.setVisibility(TextUtils.isEmpty(pointHistory.getMsgContent()) ? View.GONE : View.VISIBLE);

        binding.tvGiftName.setText(pointHistory.getGiftName());
        binding.tvMessage.setText(pointHistory.getMsgContent());
        binding.tvPoint.setText(NumberUtils.getCommaNumber(pointHistory.getMemberPoint()));

        binding.tvDate.setText(DateUtils.getFormattedString(pointHistory.getMemberPointHistoryCreateDt(), "yyyy/MM/dd"));
    }
}
