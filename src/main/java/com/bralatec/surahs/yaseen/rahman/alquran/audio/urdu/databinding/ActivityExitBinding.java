package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

/**
 * Binding for activity_exit: the native ad frame, the rating bar and the three buttons.
 * Every field is non-null once bind returns.
 */
public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar exitRating;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final Button rateBtn;

  @NonNull
  public final Button yesBtn;

  private ActivityExitBinding(@NonNull LinearLayout rootView, @NonNull RatingBar exitRating,
      @NonNull FrameLayout nativeAdContainer, @NonNull Button noBtn, @NonNull Button rateBtn,
      @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.exitRating = exitRating;
    this.nativeAdContainer = nativeAdContainer;
    this.noBtn = noBtn;
    this.rateBtn = rateBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // Lookups run in field order. The first one that finds nothing breaks out with id still naming
    // it, so only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.exit_rating;
      RatingBar exitRating = ViewBindings.findChildViewById(rootView, id);
      if (exitRating == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.noBtn;
      Button noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.rateBtn;
      Button rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      Button yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityExitBinding((LinearLayout) rootView, exitRating, nativeAdContainer, noBtn,
          rateBtn, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
