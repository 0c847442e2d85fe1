/*
 * Gives typed access to the qul_item layout: two divider views and three text views under a
 * ConstraintLayout root. The inflate overloads create the tree from the layout and delegate to
 * bind. bind looks up each child by ID in a fixed order and builds the binding only when all five
 * exist. A missing child produces a NullPointerException that names it. A root of another type
 * fails at the cast when the binding is constructed.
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

public final class QulItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, like dividerTop, so widget-specific methods need a cast.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView qalmaArabic;

  @NonNull
  public final TextView qalmaEng;

  @NonNull
  public final TextView qulName;

  private QulItemBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerBottom,
      @NonNull View dividerTop, @NonNull TextView qalmaArabic, @NonNull TextView qalmaEng,
      @NonNull TextView qulName) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.qalmaArabic = qalmaArabic;
    this.qalmaEng = qalmaEng;
    this.qulName = qulName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QulItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QulItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qul_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QulItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order (dividerBottom, dividerTop, qalmaArabic, qalmaEng, qulName) decides which
    // ID is reported when several are absent, because the first failure breaks out with id still
    // set to that child.
    missingId: {
      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.qalmaArabic;
      TextView qalmaArabic = ViewBindings.findChildViewById(rootView, id);
      if (qalmaArabic == null) {
        break missingId;
      }

      id = R.id.qalmaEng;
      TextView qalmaEng = ViewBindings.findChildViewById(rootView, id);
      if (qalmaEng == null) {
        break missingId;
      }

      id = R.id.qulName;
      TextView qulName = ViewBindings.findChildViewById(rootView, id);
      if (qulName == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a missing child is reported
      // ahead of a wrong root type.
      return new QulItemBinding((ConstraintLayout) rootView, dividerBottom, dividerTop,
          qalmaArabic, qalmaEng, qulName);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
