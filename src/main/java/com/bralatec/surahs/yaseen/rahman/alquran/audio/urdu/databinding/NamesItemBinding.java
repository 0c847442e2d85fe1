/*
 * Binds an inflated names_item layout, holding its ConstraintLayout root and six TextViews for a
 * name in Arabic and English with its meanings and benefits. The root doubles as
 * carouselItemContainer, so the same object is exposed under two fields. inflate passes the new
 * tree to bind, the only place that builds an instance. bind fails with a NullPointerException
 * naming the first child id it cannot find.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class NamesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arabicName;

  @NonNull
  public final TextView benefit;

  /**
   * This is the same object as rootView and the one getRoot returns; it is not a separate child
   * view.
   */
  @NonNull
  public final ConstraintLayout carouselItemContainer;

  @NonNull
  public final TextView engBenefit;

  @NonNull
  public final TextView engMeaning;

  @NonNull
  public final TextView engName;

  @NonNull
  public final TextView urduMeaning;

  private NamesItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arabicName,
      @NonNull TextView benefit, @NonNull ConstraintLayout carouselItemContainer,
      @NonNull TextView engBenefit, @NonNull TextView engMeaning, @NonNull TextView engName,
      @NonNull TextView urduMeaning) {
    this.rootView = rootView;
    this.arabicName = arabicName;
    this.benefit = benefit;
    this.carouselItemContainer = carouselItemContainer;
    this.engBenefit = engBenefit;
    this.engMeaning = engMeaning;
    this.engName = engName;
    this.urduMeaning = urduMeaning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NamesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lends the root its layout parameters while leaving attachment to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.names_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.arabicName;
      TextView arabicName = ViewBindings.findChildViewById(rootView, id);
      if (arabicName == null) {
        break missingId;
      }

      id = R.id.benefit;
      TextView benefit = ViewBindings.findChildViewById(rootView, id);
      if (benefit == null) {
        break missingId;
      }

      // The container is the root view itself rather than a child, so it is taken by a cast
      // instead of a lookup and can never be reported missing; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups.
      ConstraintLayout carouselItemContainer = (ConstraintLayout) rootView;

      id = R.id.engBenefit;
      TextView engBenefit = ViewBindings.findChildViewById(rootView, id);
      if (engBenefit == null) {
        break missingId;
      }

      id = R.id.engMeaning;
      TextView engMeaning = ViewBindings.findChildViewById(rootView, id);
      if (engMeaning == null) {
        break missingId;
      }

      id = R.id.engName;
      TextView engName = ViewBindings.findChildViewById(rootView, id);
      if (engName == null) {
        break missingId;
      }

      id = R.id.urduMeaning;
      TextView urduMeaning = ViewBindings.findChildViewById(rootView, id);
      if (urduMeaning == null) {
        break missingId;
      }

      return new NamesItemBinding((ConstraintLayout) rootView, arabicName, benefit,
          carouselItemContainer, engBenefit, engMeaning, engName, urduMeaning);
    }
    // If every lookup succeeds except urduMeaning, the views already found are discarded and the
    // message names urduMeaning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
