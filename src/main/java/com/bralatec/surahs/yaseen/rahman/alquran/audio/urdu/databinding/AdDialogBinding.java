/*
 * Wraps an inflated ad_dialog layout so callers hold its root as a LinearLayout; both inflate
 * overloads build the view and pass it to bind, which only checks it for null and casts it.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

/**
 * Binding for ad_dialog. It exposes only the root because no child view is required.
 */
public final class AdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the parent supply layout params while
    // attaching stays under the caller's flag; a true flag with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDialogBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps getRoot from ever returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new AdDialogBinding((LinearLayout) rootView);
  }
}
