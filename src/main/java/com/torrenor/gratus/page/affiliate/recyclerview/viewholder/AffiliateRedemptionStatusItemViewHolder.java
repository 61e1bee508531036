/*
 * Fills one row of the gift redemption status list from a redemption response. The row shows the
 * gift type name, comma-grouped points, location and redemption number, plus a status label and an
 * availability period built from the from and to dates. The status label is hidden when its name
 * is empty, and its background colour is chosen from the numeric status id.
 */
package com.torrenor.gratus.page.affiliate.recyclerview.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.R;
import com.torrenor.gratus.api.model.response.RequestGiftRedeemResponseModel;
import com.torrenor.gratus.databinding.ViewHolderAffiliateRedemptionStatusItemBinding;
import com.torrenor.gratus.utils.DateUtils;
import com.torrenor.gratus.utils.NumberUtils;

public class AffiliateRedemptionStatusItemViewHolder extends RecyclerView.ViewHolder {

    public ViewHolderAffiliateRedemptionStatusItemBinding binding;

    public AffiliateRedemptionStatusItemViewHolder(ViewHolderAffiliateRedemptionStatusItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(RequestGiftRedeemResponseModel model) {
        // Both dates are formatted as yyyy/MM/dd and then placed into the period string resource
        // as its two arguments, start first.
        String start = DateUtils.getFormattedString(model.getAvailableFromDt(),
                "yyyy/MM/dd");
        String end = DateUtils.getFormattedString(model.getAvailableToDt(),
                "yyyy/MM/dd");
        String redemptionPeriod = binding.getRoot().getResources().
                getString(R.string.affiliate_redeem_period_from_to, start, end);

        binding.tvGiftName.setText(model.getItemTypeName());
        binding.tvMemberPoint.setText(NumberUtils.getCommaNumber(model.getGiftRedeemMemberPoint()));
        binding.tvRedemptionLocation.setText(model.getLocationDesc());
        binding.tvRedemptionPeriod.setText(redemptionPeriod);
        binding.tvRedemptionNo.setText(model.getGiftRedeemNo());
        binding.tvStatus.setText(model.getStatusName());
        binding.tvStatus.setVisibility(TextUtils.isEmpty(model.getStatusName()) ? View.GONE : View.VISIBLE);

        // Status badge colour by status id
        switch(model.getStatusId()) {
            case 2203:
                binding.tvStatus.setBackgroundResource(R.color.green);
                break;
            case 2204:
            case 2205:
                binding.tvStatus.setBackgroundResource(R.color.romanRed);
                break;
            // Any id not listed above falls back to yellow. A background is set on every bind, so
            // a recycled row never keeps an earlier status colour.
            default:
                binding.tvStatus.setBackgroundResource(R.color.yellow);
                break;
        }
    }
}
