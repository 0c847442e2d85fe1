/*
 * Binds an inflated native_placeholder layout, keeping its ConstraintLayout root and five child
 * views typed only as View. Because no field is narrowed to a widget type, callers get only View
 * methods on them without a cast. Instances are made solely by bind, which inflate calls after
 * building the tree.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class NativePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child is typed as plain View, so the lookup accepts whatever widget class the layout
   * holds at that id.
   */
  @NonNull
  public final View ad;

  @NonNull
  public final View adHead;

  @NonNull
  public final View adMed;

  @NonNull
  public final View adStars;

  @NonNull
  public final View icon;

  private NativePlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull View ad,
      @NonNull View adHead, @NonNull View adMed, @NonNull View adStars, @NonNull View icon) {
    this.rootView = rootView;
    this.ad = ad;
    this.adHead = adHead;
    this.adMed = adMed;
    this.adStars = adStars;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativePlaceholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is ad, ad_head, ad_med, ad_stars, icon; a missing ad_med, for instance, stops the
    // search with id at R.id.ad_med and leaves the last two unsearched.
    missingId: {
      id = R.id.ad;
      View ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ad_head;
      View adHead = ViewBindings.findChildViewById(rootView, id);
      if (adHead == null) {
        break missingId;
      }

      id = R.id.ad_med;
      View adMed = ViewBindings.findChildViewById(rootView, id);
      if (adMed == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      View adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Only this cast checks the root type, so a root that is not a ConstraintLayout throws
      // ClassCastException, and it does so only after all five children were found.
      return new NativePlaceholderBinding((ConstraintLayout) rootView, ad, adHead, adMed, adStars,
          icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
