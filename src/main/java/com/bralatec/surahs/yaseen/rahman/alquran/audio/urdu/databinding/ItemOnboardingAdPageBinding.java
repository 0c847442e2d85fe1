/*
 * Inflates the item_onboarding_ad_page layout and binds its FrameLayout root, the ivCloseAd
 * ImageView and the nativeAdContainer FrameLayout. inflate passes the new root to bind, which
 * looks up the two children in order. bind builds the instance only when both are present and
 * otherwise reports the first missing id.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class ItemOnboardingAdPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCloseAd;

  @NonNull
  public final FrameLayout nativeAdContainer;

  private ItemOnboardingAdPageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCloseAd,
      @NonNull FrameLayout nativeAdContainer) {
    this.rootView = rootView;
    this.ivCloseAd = ivCloseAd;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingAdPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingAdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A true attachToParent leads to the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_onboarding_ad_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingAdPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCloseAd;
      ImageView ivCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAd == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      // nativeAdContainer is searched only when ivCloseAd was found, because a miss on the first
      // lookup breaks out before this line.
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // Both children are non-null here. The cast still requires the root to be a FrameLayout.
      return new ItemOnboardingAdPageBinding((FrameLayout) rootView, ivCloseAd, nativeAdContainer);
    }
    // With ivCloseAd present and nativeAdContainer absent, id equals R.id.nativeAdContainer, and
    // its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
