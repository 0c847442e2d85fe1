/*
 * Binds an inflated native_view layout whose root is a NativeAdView from the Google Mobile Ads
 * SDK. It exposes the ten views inside that root that hold an ad's icon, advertiser, body, rating,
 * media and call-to-action button. inflate builds the tree and hands it to bind, which looks up
 * every child by id and creates the binding only when all ten exist. This class only finds the
 * views; registering them with the root NativeAdView is left to the caller.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class NativeViewBinding implements ViewBinding {
  /**
   * Typed as NativeAdView so that getRoot hands back the ad container without a cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final MediaView mediaview;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvad;

  private NativeViewBinding(@NonNull NativeAdView rootView,
      @NonNull LinearLayout actionContainer, @NonNull TextView adAdvertiser,
      @NonNull ImageView adAppIcon, @NonNull Button adCallToAction,
      @NonNull ConstraintLayout adLayout, @NonNull CardView iconContainer,
      @NonNull MediaView mediaview, @NonNull RatingBar ratingBar, @NonNull TextView tvBody,
      @NonNull TextView tvad) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adLayout = adLayout;
    this.iconContainer = iconContainer;
    this.mediaview = mediaview;
    this.ratingBar = ratingBar;
    this.tvBody = tvBody;
    this.tvad = tvad;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the ad root the parent's layout parameters, while attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.native_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are ten lookups in field order, from action_container to tvad; id always names the
    // lookup in progress, so the exception reports the first missing view and nothing after it is
    // searched. The layout ids mix snake_case such as ad_call_to_action with camelCase such as
    // adLayout, so each R.id name must match the layout exactly.
    missingId: {
      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.adLayout;
      ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.icon_container;
      CardView iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.mediaview;
      // Each lookup's result is cast to the declared local type, so a view of another class at
      // R.id.mediaview throws ClassCastException at this assignment rather than taking the
      // missing-id path.
      MediaView mediaview = ViewBindings.findChildViewById(rootView, id);
      if (mediaview == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvad;
      TextView tvad = ViewBindings.findChildViewById(rootView, id);
      if (tvad == null) {
        break missingId;
      }

      // A root that is not a NativeAdView throws ClassCastException here, only after all ten
      // children were found.
      return new NativeViewBinding((NativeAdView) rootView, actionContainer, adAdvertiser,
          adAppIcon, adCallToAction, adLayout, iconContainer, mediaview, ratingBar, tvBody, tvad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
