/*
 * Holds typed references to the views of the qalma_item layout, so callers never look them up by
 * ID themselves. Either inflate overload builds the view tree and hands it to bind. bind checks
 * that every required child exists and then calls the private constructor. bind can also be called
 * directly on a tree inflated elsewhere. The root must be a ConstraintLayout, and it also serves
 * as carouselItemContainer, so both of those references point to one view.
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

public final class QalmaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout carouselItemContainer;

  @NonNull
  public final TextView qalmaArabic;

  @NonNull
  public final TextView qalmaEng;

  @NonNull
  public final TextView qalmaName;

  private QalmaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carouselItemContainer, @NonNull TextView qalmaArabic,
      @NonNull TextView qalmaEng, @NonNull TextView qalmaName) {
    this.rootView = rootView;
    this.carouselItemContainer = carouselItemContainer;
    this.qalmaArabic = qalmaArabic;
    this.qalmaEng = qalmaEng;
    this.qalmaName = qalmaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QalmaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QalmaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, so the parent still
    // supplies layout params; the root is then added by hand. parent must be non-null whenever
    // attachToParent is true, or the addView call throws.
    View root = inflater.inflate(R.layout.qalma_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QalmaItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it still holds the ID of the first absent
    // child in lookup order (qalmaArabic, qalmaEng, qalmaName). For example, if qalmaEng and
    // qalmaName are both absent, only qalmaEng is reported.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if every child is present.
      ConstraintLayout carouselItemContainer = (ConstraintLayout) rootView;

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

      id = R.id.qalmaName;
      TextView qalmaName = ViewBindings.findChildViewById(rootView, id);
      if (qalmaName == null) {
        break missingId;
      }

      return new QalmaItemBinding((ConstraintLayout) rootView, carouselItemContainer, qalmaArabic,
          qalmaEng, qalmaName);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
