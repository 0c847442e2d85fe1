/*
 * Binds an inflated item_stop_sign row, exposing its LinearLayout root with a symbol TextView and
 * a meaning TextView. Instances come only from bind, which is called either directly on an
 * existing view or through inflate.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class ItemStopSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMeaning;

  @NonNull
  public final TextView tvSymbol;

  private ItemStopSignBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMeaning,
      @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.tvMeaning = tvMeaning;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStopSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not applied until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStopSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stop_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStopSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are only two lookups, tvMeaning then tvSymbol; whichever is absent first is named in
    // the exception, and a missing tvMeaning means tvSymbol is never looked up.
    missingId: {
      id = R.id.tvMeaning;
      TextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvMeaning == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new ItemStopSignBinding((LinearLayout) rootView, tvMeaning, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
