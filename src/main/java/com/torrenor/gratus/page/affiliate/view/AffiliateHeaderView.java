/*
 * A custom frame view for the affiliate landing header. It shows the available point balance
 * against a point target, with 0 and the target as the gauge's end labels, and an optional expiry
 * date line. The bind method receives the balance totals and the first expiry date as a pair. It
 * computes the fill ratio with calculateProgressRatio and passes that ratio to the semiCircle
 * view's setProgress.
 */
package com.torrenor.gratus.page.affiliate.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrenor.gratus.R;
import com.torrenor.gratus.api.model.response.MemberPointBalanceTotalResponseModel;
import com.torrenor.gratus.databinding.ViewAffiliateHeaderBinding;
import com.torrenor.gratus.utils.DateUtils;
import com.torrenor.gratus.utils.NumberUtils;

import kotlin.Pair;

public class AffiliateHeaderView extends FrameLayout {

    public ViewAffiliateHeaderBinding binding;

    public AffiliateHeaderView(@NonNull Context context) {
        super(context);
        inflateBinding();
    }

    /**
     * Divides the balance by the target and caps the result at 1, and a zero target gives 0
     * instead of being divided by. For example, 750 of 1,000 gives 0.75, while 1,500 of 1,000 is
     * capped at 1.0. Both values must be non-null, because they are unboxed.
     */
    private double calculateProgressRatio(Double nominator, Double denominator) {
        double ratio = denominator != 0 ? 1.00 * nominator / denominator : 0;
        return ratio > 1.00 ? 1.00 : ratio;
    }

    private void inflateBinding() {
        if (isInEditMode()) {
            return;
        }
        LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewAffiliateHeaderBinding.inflate(layoutInflater, this, true);
    }

    public void bind(Pair<MemberPointBalanceTotalResponseModel, String> memberPointBalanceAndFirstExpiryDate) {
        MemberPointBalanceTotalResponseModel balanceTotal = memberPointBalanceAndFirstExpiryDate.getFirst();
        String expiryDate = memberPointBalanceAndFirstExpiryDate.getSecond();
        double progressRatio = calculateProgressRatio(balanceTotal.getMemberPointBalanceTotalAvailable(),
                balanceTotal.getMemberPointTarget());

        binding.scoreBoardMinScore.setText("0");
        binding.scoreBoardMaxScore.setText(NumberUtils.getCommaNumber(balanceTotal.getMemberPointTarget()));
        binding.scoreBoardScore.setText(NumberUtils.getCommaNumber(balanceTotal.getMemberPointBalanceTotalAvailable()));
        // An empty or null expiry date clears the line's text and hides it. Otherwise the date is
        // formatted as yyyy/MM/dd and placed into the expiry string resource.
        if (TextUtils.isEmpty(expiryDate)) {
            binding.tvMemberPointExpiryDate.setText("");
            binding.tvMemberPointExpiryDate.setVisibility(View.GONE);
        } else {
            String expiryDateText = getResources().getString(R.string.my_account_affiliate_landing_expiry_date,
                    DateUtils.getFormattedString(expiryDate, "yyyy/MM/dd"));
            binding.tvMemberPointExpiryDate.setText(expiryDateText);
            binding.tvMemberPointExpiryDate.setVisibility(View.VISIBLE);
        }

        binding.semiCircle.setProgress(progressRatio);
    }

    public AffiliateHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();

    }

    public AffiliateHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
    }
}
