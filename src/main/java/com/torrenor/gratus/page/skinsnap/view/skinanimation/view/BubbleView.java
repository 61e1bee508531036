/*
 * Shows one bubble item with an issue text, an age with an optional superscript suffix, and a
 * color and image chosen from a signed difference. The constructor inflates its layout into itself
 * and caches the six child views. bind writes the texts, picks one of five color bands from diff
 * and makes the left, center or right image visible. bind$default lets callers leave out ageSup
 * and diff by setting bits in a mask.
 */
package com.torrenor.gratus.page.skinsnap.view.skinanimation.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torrenor.gratus.R;

public final class BubbleView extends LinearLayout {

    private ImageView imageviewBubbleRight;
    private ImageView imageviewBubbleCenter;
    private ImageView imageviewBubbleLeft;
    private TextView textviewAgeTitle;
    private TextView textviewIssue;
    private TextView textviewAge;

    public BubbleView(Context context) {
        this(context, null);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root and attach set to true puts the layout's children
        // inside this LinearLayout, which is why findViewById on this view finds them right after.
        LayoutInflater.from(context).inflate(R.layout.view_bubble, this, true);
        imageviewBubbleRight = (ImageView) findViewById(R.id.imageview_bubble_right);
        imageviewBubbleCenter = (ImageView) findViewById(R.id.imageview_bubble_center);
        imageviewBubbleLeft = (ImageView) findViewById(R.id.imageview_bubble_left);
        textviewAgeTitle = (TextView) findViewById(R.id.textview_age_title);
        textviewIssue = (TextView) findViewById(R.id.textview_issue);
        textviewAge = (TextView) findViewById(R.id.textview_age);
    }

    // Applies the default values for ageSup (bit 4) and diff (bit 8) when their bits are set in mask.
    public static void bind$default(BubbleView view, String issue, int age, String ageSup, float diff, int mask, Object unused) {
        // Example: mask 12 has both bits set, so the call becomes bind(issue, age, null, 0f),
        // which shows the bare age in the middle color; mask 0 passes both values through
        // unchanged.
        view.bind(issue, age, (mask & 4) != 0 ? null : ageSup, (mask & 8) != 0 ? 0.0F : diff);
    }

    public final ImageView getImageviewBubbleCenter() {
        return imageviewBubbleCenter;
    }

    public final ImageView getImageviewBubbleLeft() {
        return imageviewBubbleLeft;
    }

    public final ImageView getImageviewBubbleRight() {
        return imageviewBubbleRight;
    }

    public final TextView getTextviewAge() {
        return textviewAge;
    }

    public final TextView getTextviewAgeTitle() {
        return textviewAgeTitle;
    }

    public final TextView getTextviewIssue() {
        return textviewIssue;
    }

    public final void setImageviewBubbleCenter(ImageView imageviewBubbleCenter) {
        this.imageviewBubbleCenter = imageviewBubbleCenter;
    }

    public final void setImageviewBubbleLeft(ImageView imageviewBubbleLeft) {
        this.imageviewBubbleLeft = imageviewBubbleLeft;
    }

    public final void setImageviewBubbleRight(ImageView imageviewBubbleRight) {
        this.imageviewBubbleRight = imageviewBubbleRight;
    }

    public final void setTextviewAge(TextView textviewAge) {
        this.textviewAge = textviewAge;
    }

    public final void setTextviewAgeTitle(TextView textviewAgeTitle) {
        this.textviewAgeTitle = textviewAgeTitle;
    }

    public final void setTextviewIssue(TextView textviewIssue) {
        this.textviewIssue = textviewIssue;
    }

    /**
     * No branch hides an image, so repeated calls on one view only add to the images already
     * visible.
     */
    public final void bind(String issue, int age, String ageSup, float diff) {
        textviewIssue.setText(issue);
        String ageText = String.valueOf(age);
        if (ageSup != null) {
            // Age 30 with ageSup "th" becomes 30<sup>th</sup>, which Html.fromHtml renders with
            // the suffix raised; a null ageSup leaves just the digits.
            ageText += "<sup>" + ageSup + "</sup>";
        }
        textviewAge.setText(Html.fromHtml(ageText));

        // Five bands: below -0.5 uses negative_2, -0.5 up to just under 0 uses negative_1, exactly
        // 0 (also -0.0) uses middle, just over 0 up to 0.5 uses positive_1, and above 0.5 uses
        // positive_2; the boundary values -0.5 and 0.5 fall in the inner bands.
        if (diff < -0.5) {
            textviewAgeTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bar_negative_2));
            textviewAge.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bar_negative_2));
            imageviewBubbleLeft.setVisibility(View.VISIBLE);
        } else if (diff < 0 && diff >= -0.5) {
            textviewAgeTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bar_negative_1));
            textviewAge.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bar_negative_1));
            imageviewBubbleLeft.setVisibility(View.VISIBLE);
        } else if (diff == 0f) {
            textviewAgeTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bar_middle));
            textviewAge.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bar_middle));
            imageviewBubbleCenter.setVisibility(View.VISIBLE);
        } else if (diff > 0 && diff <= 0.5) {
            textviewAgeTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bar_positive_1));
            textviewAge.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bar_positive_1));
            imageviewBubbleRight.setVisibility(View.VISIBLE);
        } else if (diff > 0.5) {
            textviewAgeTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bar_positive_2));
            textviewAge.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bar_positive_2));
            imageviewBubbleRight.setVisibility(View.VISIBLE);
        }
    }
}
