/*
 * Inflates the item_language layout and exposes its LinearLayout root, the ivCheck ImageView and
 * three TextViews as final fields. Both inflate overloads go through bind, which looks up each
 * child by id and builds the instance through the private constructor only when every lookup
 * succeeds. A missing child produces a NullPointerException naming its resource.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvLanguageName;

  @NonNull
  public final TextView tvNativeName;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvFlag, @NonNull TextView tvLanguageName, @NonNull TextView tvNativeName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvFlag = tvFlag;
    this.tvLanguageName = tvLanguageName;
    this.tvNativeName = tvNativeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind runs on a detached tree. When
    // attachToParent is true, addView on the non-null parent attaches it afterwards.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCheck;
      // The generic return is cast to ImageView at this assignment. A view of another class under
      // ivCheck throws ClassCastException instead of reaching the null check.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      id = R.id.tvNativeName;
      TextView tvNativeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNativeName == null) {
        break missingId;
      }

      // This is reached only after ivCheck, tvFlag, tvLanguageName and tvNativeName were all
      // found. rootView must be a LinearLayout for the cast to succeed.
      return new ItemLanguageBinding((LinearLayout) rootView, ivCheck, tvFlag, tvLanguageName,
          tvNativeName);
    }
    // id holds the first failed lookup. For example, when only tvNativeName is missing, the first
    // three lookups pass, and the message names R.id.tvNativeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
