/*
 * A custom frame view for one gift in the gift list. It loads the gift's image, shows the name,
 * cost and points in black and hides the discount sections. It also forwards clicks on the detail
 * button, together with the bound gift, to a consumer supplied by the caller. Images load through
 * an RxJava chain that takes the first multimedia file path and passes it to loadGiftImage, while
 * ignoreError absorbs any error from that chain. Each constructor inflates the binding, except in
 * the layout editor.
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
import androidx.core.content.ContextCompat;

import com.torrenor.gratus.R;
import com.torrenor.gratus.api.model.response.GiftResponseModel;
import com.torrenor.gratus.api.model.response.MultimediaResponseModel;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.databinding.ViewAffiliateGiftListItemBinding;
import com.torrenor.gratus.utils.NumberUtils;
import com.torrenor.gratus.utils.RxViewUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class AffiliateGiftListItemView extends FrameLayout {

    public ViewAffiliateGiftListItemBinding binding;

    public AffiliateGiftListItemView(@NonNull Context context) {
        super(context);
        inflateBinding();
    }

    private void inflateBinding() {
        if (isInEditMode()) {
            return;
        }
        LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewAffiliateGiftListItemBinding.inflate(layoutInflater, this, true);
    }

    public void bind(GiftResponseModel giftResponse, ImageController imageController, Consumer<GiftResponseModel> getGiftDetailSubscriber) {
        // Only the first multimedia entry's path is loaded. An empty list loads nothing, and any
        // error in this chain, such as a null list, goes to ignoreError. The previous gift's image,
        // or its load still running, is cleared and the placeholder is shown until a new image
        // loads.
        imageController.loadHttpImage(binding.ivGift, null, R.drawable.placeholder);
        binding.ivGift.setImageResource(R.drawable.placeholder);
        Observable.just(giftResponse)
                .flatMapIterable((Function<GiftResponseModel, Iterable<MultimediaResponseModel>>) giftResponseModel -> giftResponseModel.getMultimedia())
                .firstElement()
                .map((Function<MultimediaResponseModel, String>) multimediaResponseModel -> multimediaResponseModel.getFilePath())
                .subscribe(
                        filePath -> loadGiftImage(imageController, filePath)
                        ,error -> ignoreError(error)
                );


        binding.tvGiftName.setText(giftResponse.getGiftName());
        // A null gift cost is passed to the comma formatter as 0.0, and the formatted result is
        // placed into the cost string resource.
        binding.tvGiftCost.setText(getResources().getString(R.string.my_account_gift_cost,
                NumberUtils.getCommaNumber(Double.valueOf(giftResponse.getGiftCost() == null ? 0.0 : giftResponse.getGiftCost()))));

        // The discounted points replace the regular points whenever they are present.
        binding.tvMemberPoint.setText(NumberUtils.getCommaNumber(giftResponse.getMemberPointDiscount() != null ? giftResponse.getMemberPointDiscount() : giftResponse.getMemberPoint()));
        // The discount section and the limited-time label are hidden, and the colours are reset to
        // black, on every bind, so the view does not keep the state of an earlier gift.
        binding.llDiscountContent.setVisibility(View.GONE);
        binding.tvLimitTimeDiscount.setVisibility(View.GONE);

        binding.tvMemberPoint.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        binding.tvPriceTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        binding.ivDiamond.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));

        // Each click on the detail button is mapped to the gift bound in this call and passed to
        // getGiftDetailSubscriber. The subscription this returns is not stored by this class.
        RxViewUtils.clicks(binding.btnDetail, false)
                .map(unit -> giftResponse)
                .subscribe(getGiftDetailSubscriber);

    }

    /**
     * Replaces the placeholder with the image at filePath through the given ImageController,
     * keeping the same placeholder drawable.
     */
    private void loadGiftImage(ImageController imageController, String filePath) throws Exception {
        imageController.loadHttpImage(binding.ivGift, filePath, R.drawable.placeholder);
    }

    /**
     * Serves as the error handler of the image chain, so a failure leaves the placeholder shown
     * instead of reaching RxJava's global error handler.
     */
    private static void ignoreError(Throwable throwable) throws Exception {
        // no-op
    }

    public AffiliateGiftListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    public AffiliateGiftListItemView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
    }
}
