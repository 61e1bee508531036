/*
 * Loads images into Android views, mostly through Glide. Network loads read the current user's
 * access token from UserManager as each request is built and send it as a bearer Authorization
 * header. They use full disk caching, with a signature key taken from the URL or identifier. Most
 * load methods first clear any Glide request already bound to the target view, then either start a
 * new request or, for some methods, show a drawable placeholder when the source is empty.
 */
package com.torrenor.gratus.core;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torrenor.gratus.R;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ImageController {

  public static final int IMAGE_SIZE_NORMAL = 1;
  public static final int IMAGE_SIZE_HALF = 2;
  public static final int IMAGE_SIZE_ONE_THIRD = 3;

  private final String fullSize;
  private final String halfSize;
  private final String oneThirdSize;

  private final Context context;

  private final UserManager userManager;

  @Inject
  public ImageController(Application application, UserManager userManager) {
    this.context = application;
    this.userManager = userManager;

    // Picks the largest bucket not above the system screen width, with 480 as the floor. A
    // 1200-pixel-wide screen gives 1080, so the half and one-third strings become 540 and 360;
    // widths under 720 stay at 480, giving 240 and 160.
    int resolution = 480;
    int width = Resources.getSystem().getDisplayMetrics().widthPixels;

    if (width >= 1440) {
      resolution = 1440;
    } else if (width >= 1080) {
      resolution = 1080;
    } else if (width >= 720) {
      resolution = 720;
    }

    fullSize = String.valueOf(resolution);
    halfSize = String.valueOf(resolution / IMAGE_SIZE_HALF);
    oneThirdSize = String.valueOf(resolution / IMAGE_SIZE_ONE_THIRD);
  }

  private RequestBuilder<Drawable> buildPlaceholderRequest(
      ImageView imageView,
      @Nullable String guid,
      @Nullable String uriString,
      @Nullable Integer width,
      @DrawableRes int placeholder) {
    if (context == null) {
      return null;
    }
    // Cancels any earlier request on this view so a reused view does not show or later receive a
    // stale image.
    Glide.with(context).clear(imageView);

    // Prefers the URI as the cache key and falls back to the identifier, so two different
    // identifiers with an empty URI still get separate cache entries.
    String signatureKey = !TextUtils.isEmpty(uriString) ? uriString : guid;

    // Disk caching keeps both source and transformed data, and the same drawable serves as the
    // placeholder while loading and as the image on failure.
    RequestOptions requestOptions =
        new RequestOptions()
            .dontAnimate()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .signature(new ObjectKey(signatureKey))
            .placeholder(placeholder)
            .error(placeholder);

    RequestBuilder<Drawable> requestBuilder =
        Glide.with(context).load(new byte[] {}).apply(requestOptions);

    return requestBuilder;
  }

  private RequestBuilder<Drawable> buildAuthRequest(String url, @DrawableRes int placeholder) {

    // The header value is fixed when the request is built, so a load started before a token change
    // keeps the old token; getUserData() must return data here because it is read before the
    // context check.
    GlideUrl glideUrl =
        new GlideUrl(
            url,
            new LazyHeaders.Builder()
                .addHeader("Authorization", "Bearer " + userManager.getUserData().accessToken)
                .build());

    if (context == null) {
      return null;
    }

    final RequestOptions requestOptions =
        new RequestOptions()
            .dontAnimate()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .signature(new ObjectKey(url))
            .placeholder(placeholder)
            .error(placeholder);

    RequestBuilder<Drawable> requestBuilder =
        Glide.with(context).load(glideUrl).apply(requestOptions);

    return requestBuilder;
  }

  public void loadBase64Image(ImageView imageView, String base64) {
    Glide.with(context).clear(imageView);

    if (!TextUtils.isEmpty(base64)) {
      // If the string is null or empty, the view stays cleared. Malformed Base64 makes decode
      // throw, and bytes that are not an image make decodeByteArray return null, which leaves the
      // view with no bitmap.
      byte[] imageAsBytes = Base64.decode(base64, Base64.DEFAULT);
      imageView.setImageBitmap(
          BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length));
    }
  }

  /** Load Chatbot Button image to FloatingActionButton */
  public void loadChatBotFabButton(FloatingActionButton fabButton) {
    // Any exception here is printed and swallowed instead of being passed to the caller.
    try {
      fabButton.setImageResource(R.drawable.livechat_button);
      // No ripple is drawn on touch.
      fabButton.setRippleColor(Color.TRANSPARENT);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void loadCircleImage(ImageView imageView, String url) {
    if (context == null) {
      return;
    }
    Glide.with(context).clear(imageView);
    GlideUrl glideUrl =
        new GlideUrl(
            url,
            new LazyHeaders.Builder()
                .addHeader("Authorization", "Bearer " + userManager.getUserData().accessToken)
                .build());
    // Loads as a Bitmap so the target below can wrap it; no placeholder, error drawable or
    // signature is applied on this path.
    Glide.with(context)
        .asBitmap()
        .load(glideUrl)
        .into(
            new BitmapImageViewTarget(imageView) {
              @Override
              protected void setResource(Bitmap resource) {
                // Replaces the default of showing the bitmap as it is: the bitmap is wrapped in a
                // drawable clipped to a circle before being set on the view.
                RoundedBitmapDrawable circularBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                imageView.setImageDrawable(circularBitmapDrawable);
              }
            });
  }

  public void loadHttpImage(ImageView imageView, String url) {
    loadHttpImage(imageView, url, 0, IMAGE_SIZE_NORMAL);
  }

  public void loadOmniGuid(ImageView mockImageView, String guid, int width, int placeholder) {
    // An empty identifier shows the placeholder at once without touching Glide, so a request
    // already on the view is not cleared on this path.
    if (TextUtils.isEmpty(guid)) {
      mockImageView.setImageResource(placeholder);
    } else {
      RequestBuilder<Drawable> requestBuilder =
          buildPlaceholderRequest(mockImageView, guid, "", width, placeholder);
      if (requestBuilder != null) {
        requestBuilder.into(mockImageView);
      }
    }
  }

  public void loadOmniImage(ImageView mockImageView, String uriString, int placeholder) {
    if (TextUtils.isEmpty(uriString)) {
      mockImageView.setImageResource(placeholder);
    } else {
      RequestBuilder<Drawable> requestBuilder =
          buildPlaceholderRequest(mockImageView, "", uriString, null, placeholder);
      if (requestBuilder != null) {
        requestBuilder.into(mockImageView);
      }
    }
  }

  public void loadHttpImage(ImageView imageView, String url, @DrawableRes int placeholder) {
    loadHttpImage(imageView, url, placeholder, IMAGE_SIZE_NORMAL);
  }

  @Deprecated
  public void loadHttpImage(
      ImageView imageView, String url, @DrawableRes int placeholder, int sizeType) {
    Glide.with(context).clear(imageView);
    // A null or empty URL leaves the view cleared, with no placeholder set.
    if (url != null && !url.isEmpty()) {
      RequestBuilder<Drawable> requestBuilder = buildAuthRequest(url, placeholder);
      if (requestBuilder != null) {
        requestBuilder.into(imageView);
      }
    }
  }
}
