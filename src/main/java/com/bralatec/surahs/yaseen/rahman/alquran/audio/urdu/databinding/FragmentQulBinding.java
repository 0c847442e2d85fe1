/*
 * Binds the fragment_qul layout to typed fields: a body container, a name label, an included
 * header, a ViewPager2 and a back image. inflate expands the layout and defers to bind, and bind
 * can also be called directly on a view inflated elsewhere. Views are found one at a time in a
 * fixed order. The first missing view ends the search and raises an exception that names its
 * resource.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class FragmentQulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final TextView name;

  /**
   * A nested binding for the included header, created from the view found under qulHeader.
   */
  @NonNull
  public final NormalHeaderLayoutBinding qulHeader;

  @NonNull
  public final ViewPager2 qulVP;

  @NonNull
  public final ImageView surahBack;

  /**
   * The constructor is private, so instances exist only once all five lookups in bind have
   * succeeded.
   */
  private FragmentQulBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout body,
      @NonNull TextView name, @NonNull NormalHeaderLayoutBinding qulHeader,
      @NonNull ViewPager2 qulVP, @NonNull ImageView surahBack) {
    this.rootView = rootView;
    this.body = body;
    this.name = name;
    this.qulHeader = qulHeader;
    this.qulVP = qulVP;
    this.surahBack = surahBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then adds the root to parent only when attachToParent is
   * true; a null parent combined with true fails at addView.
   */
  @NonNull
  public static FragmentQulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qul, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQulBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Each null result breaks out of this block with id still naming that view, and the views
    // after it are skipped.
    missingId: {
      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qulHeader;
      View qulHeader = ViewBindings.findChildViewById(rootView, id);
      if (qulHeader == null) {
        break missingId;
      }
      // The header binding is built before the remaining lookups, so any failure while binding the
      // header surfaces before qulVP or surahBack are checked.
      NormalHeaderLayoutBinding binding_qulHeader = NormalHeaderLayoutBinding.bind(qulHeader);

      id = R.id.qulVP;
      ViewPager2 qulVP = ViewBindings.findChildViewById(rootView, id);
      if (qulVP == null) {
        break missingId;
      }

      id = R.id.surahBack;
      ImageView surahBack = ViewBindings.findChildViewById(rootView, id);
      if (surahBack == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentQulBinding((ConstraintLayout) rootView, body, name, binding_qulHeader,
          qulVP, surahBack);
    }
    // The message carries the resource name; for example, it ends in id/surahBack when only that
    // view is absent, because the first four lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
