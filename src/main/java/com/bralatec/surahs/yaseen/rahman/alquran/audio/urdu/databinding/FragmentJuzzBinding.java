/*
 * Binds the juzz list screen, whose root is a LinearLayout holding a back button and a
 * RecyclerView. inflate creates the views and passes the root to bind, which finds both children,
 * stores them through the private constructor, or throws with the name of the first one missing.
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

public final class FragmentJuzzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * The list view is exposed as is; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rvJuzz;

  private FragmentJuzzBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull RecyclerView rvJuzz) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvJuzz = rvJuzz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJuzzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; it receives the root only when
   * attachToParent is true, and it must then be non-null.
   */
  @NonNull
  public static FragmentJuzzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_juzz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJuzzBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids here use snake_case, btn_back and rv_juzz, while the fields are camelCase,
      // so renaming an id means changing this lookup as well.
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rv_juzz;
      RecyclerView rvJuzz = ViewBindings.findChildViewById(rootView, id);
      if (rvJuzz == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout; any other type
      // throws a ClassCastException here.
      return new FragmentJuzzBinding((LinearLayout) rootView, btnBack, rvJuzz);
    }
    // id still holds whichever of the two lookups failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
