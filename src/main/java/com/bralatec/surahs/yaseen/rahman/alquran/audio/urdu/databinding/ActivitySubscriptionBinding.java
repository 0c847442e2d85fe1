/*
 * Binds the activity_subscription layout. Either inflate overload inflates the layout without
 * attaching it, optionally adds it to a parent, and then passes the root to bind. bind looks up
 * four required children by id and builds the binding only when all are present. Otherwise it
 * throws NullPointerException naming the first missing id. The layout's root must be a
 * FrameLayout.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;
import com.google.android.material.button.MaterialButton;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ProgressBar btnProgressBar;

  @NonNull
  public final MaterialButton btnStartTrial;

  @NonNull
  public final TextView tvPriceInfo;

  private ActivitySubscriptionBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull ProgressBar btnProgressBar, @NonNull MaterialButton btnStartTrial,
      @NonNull TextView tvPriceInfo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnProgressBar = btnProgressBar;
    this.btnStartTrial = btnStartTrial;
    this.tvPriceInfo = tvPriceInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout's own root, as bind expects; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent because it is used
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view. The
    // views are checked in the order btnClose, btnProgressBar, btnStartTrial, tvPriceInfo, so only
    // the first missing one is reported.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnProgressBar;
      ProgressBar btnProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (btnProgressBar == null) {
        break missingId;
      }

      id = R.id.btnStartTrial;
      MaterialButton btnStartTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTrial == null) {
        break missingId;
      }

      id = R.id.tvPriceInfo;
      TextView tvPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout; none of the
      // lookups above checks the root itself.
      return new ActivitySubscriptionBinding((FrameLayout) rootView, btnClose, btnProgressBar,
          btnStartTrial, tvPriceInfo);
    }
    // Converts the numeric id into a readable name, such as package:id/btnClose, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
