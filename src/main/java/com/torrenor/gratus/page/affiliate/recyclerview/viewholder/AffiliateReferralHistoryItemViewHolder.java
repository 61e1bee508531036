/*
 * Fills one row of the referral history list with the referred member's name, the message, a
 * coloured status label with a date, and the points earned. The referral status id picks the
 * label: 1 shows progress in yellow, 2 shows success in green and 3 shows fail in red. A success
 * row is dated by the point history creation date, while the other two are dated by the
 * transaction date.
 */
package com.torrenor.gratus.page.affiliate.recyclerview.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.R;
import com.torrenor.gratus.api.model.response.MemberReferralResponseModel;
import com.torrenor.gratus.databinding.ViewHolderAffiliateReferralHistoryItemBinding;
import com.torrenor.gratus.utils.DateUtils;
import com.torrenor.gratus.utils.NumberUtils;

public class AffiliateReferralHistoryItemViewHolder extends RecyclerView.ViewHolder {

    public ViewHolderAffiliateReferralHistoryItemBinding binding;

    public AffiliateReferralHistoryItemViewHolder(ViewHolderAffiliateReferralHistoryItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(MemberReferralResponseModel memberReferralHistory) {
        binding.tvUserName.setText(memberReferralHistory.getMemberNameReferralTo());
        binding.tvDesc.setText(memberReferralHistory.getMsgContent());

        // For a status id other than 1, 2 or 3 no case runs, so the date and label keep the text
        // and colour a recycled holder last showed.
        switch (memberReferralHistory.getMemberReferralStatusId()) {
            case 1:
                binding.tvDate.setText(DateUtils.getFormattedString(memberReferralHistory.getTrDate(), "yyyy/MM/dd"));
                binding.tvResultLabel.setText(R.string.my_account_affiliate_tab_progress);
                binding.tvResultLabel.setBackgroundResource(R.color.yellow);
                break;
            case 2:
                binding.tvDate.setText(DateUtils.getFormattedString(memberReferralHistory.getMemberPointHistoryCreateDt(), "yyyy/MM/dd"));
                binding.tvResultLabel.setText(R.string.my_account_affiliate_tab_success);
                binding.tvResultLabel.setBackgroundResource(R.color.green);
                break;
            case 3:
                binding.tvDate.setText(DateUtils.getFormattedString(memberReferralHistory.getTrDate(), "yyyy/MM/dd"));
                binding.tvResultLabel.setText(R.string.my_account_affiliate_tab_fail);
                binding.tvResultLabel.setBackgroundResource(R.color.romanRed);
                break;
        }

        // A null point value gives an empty score. Otherwise the formatted points get a plus
        // prefix, so a value the formatter renders as 1,500 shows as + 1,500.
        String score = memberReferralHistory.getMemberPoint() == null ? "" : "+ " + NumberUtils.getCommaNumber(memberReferralHistory.getMemberPoint());
        binding.tvScore.setText(score);
        // Visibility is set in both branches so that a row hidden earlier for an empty message
        // shows again once it is recycled for a non-empty one.
        if(TextUtils.isEmpty(memberReferralHistory.getMsgContent())){
            binding.tvDesc.setVisibility(View.GONE);
        }else{
            binding.tvDesc.setVisibility(View.VISIBLE);
        }
    }
}
