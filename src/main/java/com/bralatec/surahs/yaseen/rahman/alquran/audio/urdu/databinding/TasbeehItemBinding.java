/*
 * Binds the tasbeeh_item layout: a MaterialCardView, two TextViews (name and number) and a plain
 * sideBar view under a ConstraintLayout root. The inflate overloads inflate the layout and hand it
 * to bind. bind looks up card, name, number and sideBar in that order. It builds the binding only
 * when all four are found, and otherwise throws a NullPointerException naming the first one
 * absent.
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

import com.google.android.material.card.MaterialCardView;
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class TasbeehItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  /**
   * Held as plain View, so any widget-specific call on it needs a cast.
   */
  @NonNull
  public final View sideBar;

  private TasbeehItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card,
      @NonNull TextView name, @NonNull TextView number, @NonNull View sideBar) {
    this.rootView = rootView;
    this.card = card;
    this.name = name;
    this.number = number;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TasbeehItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TasbeehItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; the next step attaches it and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tasbeeh_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TasbeehItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so the break carries the failing ID. For example, if
    // number and sideBar are both absent, only number is reported.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.sideBar;
      View sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after all four children resolve, so a missing child is
      // reported first.
      return new TasbeehItemBinding((ConstraintLayout) rootView, card, name, number, sideBar);
    }
    // Maps the numeric ID to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
