/*
 * Binds the supplication_inner_item2 layout, which has four text views (Arabic, Eng, Name and
 * Urdu) under a ConstraintLayout root. The inflate overloads create the tree and hand it to bind.
 * bind finds each text view by ID in that order and constructs the binding only when all four
 * exist. Otherwise it throws a NullPointerException naming the first absent one. getRoot returns
 * the same root that bind received.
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

public final class SupplicationInnerItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView supplicationArabic;

  @NonNull
  public final TextView supplicationEng;

  @NonNull
  public final TextView supplicationName;

  @NonNull
  public final TextView supplicationUrdu;

  private SupplicationInnerItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView supplicationArabic, @NonNull TextView supplicationEng,
      @NonNull TextView supplicationName, @NonNull TextView supplicationUrdu) {
    this.rootView = rootView;
    this.supplicationArabic = supplicationArabic;
    this.supplicationEng = supplicationEng;
    this.supplicationName = supplicationName;
    this.supplicationUrdu = supplicationUrdu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplicationInnerItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it detached; the caller adds
    // it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplicationInnerItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true, the next step adds
    // it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.supplication_inner_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplicationInnerItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id records the ID being looked up, so after a break it names the first text view that is
    // absent. For example, if supplicationName and supplicationUrdu are both absent, the message
    // reports supplicationName.
    missingId: {
      id = R.id.supplicationArabic;
      TextView supplicationArabic = ViewBindings.findChildViewById(rootView, id);
      if (supplicationArabic == null) {
        break missingId;
      }

      id = R.id.supplicationEng;
      TextView supplicationEng = ViewBindings.findChildViewById(rootView, id);
      if (supplicationEng == null) {
        break missingId;
      }

      id = R.id.supplicationName;
      TextView supplicationName = ViewBindings.findChildViewById(rootView, id);
      if (supplicationName == null) {
        break missingId;
      }

      id = R.id.supplicationUrdu;
      TextView supplicationUrdu = ViewBindings.findChildViewById(rootView, id);
      if (supplicationUrdu == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once all four text views are found, and it throws
      // ClassCastException for any other root type.
      return new SupplicationInnerItem2Binding((ConstraintLayout) rootView, supplicationArabic,
          supplicationEng, supplicationName, supplicationUrdu);
    }
    // getResourceName gives the message a readable package:type/name form of the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
