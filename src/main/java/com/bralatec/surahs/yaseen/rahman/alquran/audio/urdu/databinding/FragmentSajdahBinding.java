/*
 * Gives typed access to the fragment_sajdah layout: an ImageButton and a RecyclerView under a
 * LinearLayout root. inflate expands the layout and delegates to bind. bind requires both views
 * and otherwise throws an exception that names the first one missing.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class FragmentSajdahBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RecyclerView rvSajdahs;

  private FragmentSajdahBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull RecyclerView rvSajdahs) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvSajdahs = rvSajdahs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSajdahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; when attachToParent is true it must be
   * non-null, because the root is then added to it.
   */
  @NonNull
  public static FragmentSajdahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sajdah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSajdahBinding bind(@NonNull View rootView) {
    int id;
    // If btnBack is found but rvSajdahs is not, id still holds R.id.rvSajdahs when the block is
    // left, so the message names rvSajdahs.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rvSajdahs;
      RecyclerView rvSajdahs = ViewBindings.findChildViewById(rootView, id);
      if (rvSajdahs == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails with a ClassCastException.
      return new FragmentSajdahBinding((LinearLayout) rootView, btnBack, rvSajdahs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
