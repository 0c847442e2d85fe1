/*
 * Binds the supplication_inner_item layout, a MaterialCardView and a TextView under a
 * ConstraintLayout root. The inflate overloads inflate the layout and delegate to bind. bind looks
 * up card, then name, and builds the binding only when both are found; otherwise it throws a
 * NullPointerException naming the absent one.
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

public final class SupplicationInnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialCardView, so a view of another class under this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView name;

  private SupplicationInnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull TextView name) {
    this.rootView = rootView;
    this.card = card;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplicationInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplicationInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; it is attached separately, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.supplication_inner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplicationInnerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is set before each lookup, the break leaves it naming card if card is absent, and
    // name only if card was found.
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

      // The root is cast to ConstraintLayout after both children are resolved.
      return new SupplicationInnerItemBinding((ConstraintLayout) rootView, card, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
