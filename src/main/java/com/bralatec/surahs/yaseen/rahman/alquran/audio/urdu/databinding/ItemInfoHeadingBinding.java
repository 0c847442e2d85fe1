/*
 * Inflates the item_info_heading layout and wraps its root, a single TextView. bind only checks
 * for null and casts, so there is no missing-view error path here.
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

public final class ItemInfoHeadingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemInfoHeadingBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because the parent is dereferenced
    // directly.
    View root = inflater.inflate(R.layout.item_info_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoHeadingBinding bind(@NonNull View rootView) {
    // The @NonNull contract is checked by hand, since the annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException results if the layout's root is not a TextView.
    return new ItemInfoHeadingBinding((TextView) rootView);
  }
}
