package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

/**
 * Binding for activity_notifications. prayerListContainer is a LinearLayout, so the
 * item_prayer_toggle rows inflated against it get LinearLayout params.
 */
public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivAlwaysShowCheck;

  @NonNull
  public final LinearLayout prayerListContainer;

  private ActivityNotificationsBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull ImageView ivAlwaysShowCheck, @NonNull LinearLayout prayerListContainer) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivAlwaysShowCheck = ivAlwaysShowCheck;
    this.prayerListContainer = prayerListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // Lookups run in field order. The first one that finds nothing breaks out with id still naming
    // it, so only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivAlwaysShowCheck;
      ImageView ivAlwaysShowCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAlwaysShowCheck == null) {
        break missingId;
      }

      id = R.id.prayerListContainer;
      LinearLayout prayerListContainer = ViewBindings.findChildViewById(rootView, id);
      if (prayerListContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityNotificationsBinding((LinearLayout) rootView, btnContinue,
          ivAlwaysShowCheck, prayerListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
