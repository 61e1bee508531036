/*
 * A custom frame view for one gift in the redemption cart. It shows the gift name, the quantity
 * and the total points for that quantity. It also shows an error message when the matching
 * redemption result reports the item as invalid. Every constructor inflates the layout into the
 * view, except in the layout editor, where binding stays null.
 */
package com.torrenor.gratus.page.affiliate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrenor.gratus.api.model.response.GiftResponseModel;
import com.torrenor.gratus.api.model.response.RequestGiftRedeemResponseModel;
import com.torrenor.gratus.databinding.ViewAffiliateCartGiftItemBinding;
import com.torrenor.gratus.utils.NumberUtils;

public class AffiliateCartGiftItemView extends FrameLayout {

    public ViewAffiliateCartGiftItemBinding binding;

    public AffiliateCartGiftItemView(@NonNull Context context) {
        super(context);
        inflateBinding();
    }

    private void inflateBinding() {
        if (isInEditMode()) {
            return;
        }
        LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewAffiliateCartGiftItemBinding.inflate(layoutInflater, this, true);
    }

    public void bind(GiftResponseModel gift, int qty, RequestGiftRedeemResponseModel model){
        binding.tvGiftName.setText(gift.getGiftName());
        binding.tvQty.setText(String.valueOf(qty));
        // The discounted points are used when present and the regular points otherwise. For
        // example, 3 items at a discount of 200 give a total of 600.
        double giftMemPoint;
        if(gift.getMemberPointDiscount()!=null){
            giftMemPoint = gift.getMemberPointDiscount();
        } else {
            giftMemPoint = gift.getMemberPoint();
        }
        double totalMemPoint = qty * giftMemPoint;
        binding.tvMemberPoint.setText(NumberUtils.getCommaNumber(Double.valueOf(totalMemPoint)));

        // The error shows only when a result exists and reports valid as false. A null model or a
        // null validity hides it, just as a valid result does.
        if(model != null && model.isValid() != null && !model.isValid()){
            binding.tvError.setText(model.getErrorMessage());
            binding.tvError.setVisibility(View.VISIBLE);
        }else{
            binding.tvError.setVisibility(View.GONE);
        }
    }

    public AffiliateCartGiftItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();

    }

    public AffiliateCartGiftItemView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
    }
}
