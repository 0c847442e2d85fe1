/*
 * Binds the surah_item layout, which has one ImageView under a ConstraintLayout root; that root is
 * also exposed as carouselItemContainer. The inflate overloads delegate to bind. bind checks the
 * single child directly and throws a NullPointerException naming list_item_image if it is absent.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class SurahItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final ConstraintLayout carouselItemContainer;

  @NonNull
  public final ImageView listItemImage;

  private SurahItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carouselItemContainer, @NonNull ImageView listItemImage) {
    this.rootView = rootView;
    this.carouselItemContainer = carouselItemContainer;
    this.listItemImage = listItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurahItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurahItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.surah_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurahItemBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a non-ConstraintLayout root throws ClassCastException
    // ahead of any missing-view check.
    ConstraintLayout carouselItemContainer = (ConstraintLayout) rootView;

    // The only required child, so it is checked inline against the fixed ID instead of tracking a
    // changing id variable.
    ImageView listItemImage = ViewBindings.findChildViewById(rootView, R.id.list_item_image);
    if (listItemImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.list_item_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SurahItemBinding((ConstraintLayout) rootView, carouselItemContainer, listItemImage);
  }
}
