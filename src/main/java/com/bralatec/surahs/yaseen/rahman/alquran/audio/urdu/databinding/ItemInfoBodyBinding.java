/*
 * Inflates the item_info_body layout, whose root is itself a TextView, and wraps that TextView.
 * There are no child lookups, so getRoot returns the only view the binding holds.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class ItemInfoBodyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemInfoBodyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBodyBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop null at run time, so this check throws with the parameter
    // name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView; any other view class fails this cast.
    return new ItemInfoBodyBinding((TextView) rootView);
  }
}
