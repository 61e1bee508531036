/*
 * A single text tag that can show a plain string or the tag name from either of two response
 * models, then be restyled by one of four presets. Text and style are independent calls that both
 * act on tvTag. The order matters only for the home hashtag preset, which rewrites the current
 * text. The container adds right padding so that tags placed side by side are spaced apart.
 */
package com.torrenor.gratus.page.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torrenor.gratus.R;
import com.torrenor.gratus.api.model.response.TagFunctionResponseModel;
import com.torrenor.gratus.api.model.response.TagResponseModel;
import com.torrenor.gratus.databinding.ViewTagBinding;

public class TagView extends FrameLayout {

    /* ==================== View Variable ==================== */

    private ViewTagBinding binding;

    /* ==================== Constructor ==================== */

    public TagView(@NonNull Context context) {
        super(context);
        initView();
    }

    public TagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TagView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /* ==================== UI Initialization ==================== */

    private void initView() {
        if (isInEditMode()) {
            return;
        }

        LayoutInflater iLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewTagBinding.inflate(iLayoutInflater, this, true);

        int padding = binding.getRoot().getResources().getDimensionPixelSize(R.dimen.padding_s);
        // Only the right edge is padded, which leaves a gap after each tag in a row.
        setPadding(0, 0, padding, 0);
    }

    /* ==================== Binding ==================== */

    public void bind(String tagName) {
        // Binding replaces the text as-is, so a "#" added by an earlier home hashtag style is lost
        // until setStyle runs again.
        binding.tvTag.setText(tagName);
    }


    public void bind(TagFunctionResponseModel tagResponseModel) {
        binding.tvTag.setText(tagResponseModel.getTagName());
    }


    public void bind(TagResponseModel tagResponseModel) {
        binding.tvTag.setText(tagResponseModel.getTagName());
    }


    /**
     * Each preset sets background, color and text size in px taken from dimension resources. All
     * but the home hashtag preset also reset tvTag's padding.
     */
    public void setStyle(TagViewStyle style) {
        Context context = binding.getRoot().getContext();

        Resources resources = context.getResources();
        switch (style) {

            case STYLE_COMMUNITY_TAG:
                binding.tvTag.setBackgroundResource(R.drawable.shape_rectangle_rounded_solid_grayc);
                binding.tvTag.setTextColor(ContextCompat.getColor(context, R.color.black));
                binding.tvTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_xs));
                int paddingX = resources.getDimensionPixelSize(R.dimen.padding_m);
                int paddingY = resources.getDimensionPixelSize(R.dimen.padding_xs);
                binding.tvTag.setPadding(paddingX, paddingY, paddingX, paddingY);
                break;

            case STYLE_COMMUNITY_HASH_TAG:
                binding.tvTag.setBackgroundResource(R.drawable.shape_rectangle_rounded_solid_white_border_redtheme);
                binding.tvTag.setTextColor(ContextCompat.getColor(context, R.color.redTheme));
                binding.tvTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_normal));
                int paddingX_hashTag = resources.getDimensionPixelSize(R.dimen.padding_m);
                int paddingY_hashTag = resources.getDimensionPixelSize(R.dimen.padding_s);
                binding.tvTag.setPadding(paddingX_hashTag, paddingY_hashTag, paddingX_hashTag, paddingY_hashTag);
                break;

            case STYLE_HOME_HASH_TAG:
                // Resource 0 removes the background. This case leaves padding unchanged, so a tag
                // restyled from another preset keeps that preset's padding.
                binding.tvTag.setBackgroundResource(0);
                binding.tvTag.setTextColor(ContextCompat.getColor(context, R.color.revamp_red));
                binding.tvTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_xs));
                // The prefix is added only once, so calling setStyle twice does not give "##".
                // Because it works on the text already shown, bind must come before this style,
                // for example bind("sale") then setStyle gives "#sale".
                if(!binding.tvTag.getText().toString().startsWith("#")){
                    binding.tvTag.setText("#" + binding.tvTag.getText().toString());
                }
                break;

            case STYLE_DEFAULT:
            // STYLE_DEFAULT shares its branch with default, so any constant not listed above gets
            // the gray-bordered look.
            default:
                binding.tvTag.setBackgroundResource(R.drawable.shape_rectangle_border_gray8);
                binding.tvTag.setTextColor(ContextCompat.getColor(context, R.color.black));
                binding.tvTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_xs));
                int padding = resources.getDimensionPixelSize(R.dimen.padding_m);
                int paddingY_default = resources.getDimensionPixelSize(R.dimen.padding_xs);
                binding.tvTag.setPadding(padding, paddingY_default, padding, paddingY_default);
                break;
        }
    }

    public enum TagViewStyle {
        STYLE_DEFAULT, STYLE_COMMUNITY_TAG, STYLE_COMMUNITY_HASH_TAG, STYLE_HOME_HASH_TAG
    }
}
