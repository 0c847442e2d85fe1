/*
 * Gives typed access to the fragment_qalma views: a body container, an image, a name label, an
 * included header bound through NormalHeaderLayoutBinding, and a ViewPager2. Either inflate
 * overload expands the layout and passes its root to bind. bind looks up the five children in a
 * fixed order and throws on the first one that is missing, so a returned object never holds a null
 * field.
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

public final class FragmentQalmaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ImageView bodyHead;

  @NonNull
  public final TextView name;

  /**
   * Stores the header as a nested binding built from the included view found under qalmaHeader.
   */
  @NonNull
  public final NormalHeaderLayoutBinding qalmaHeader;

  @NonNull
  public final ViewPager2 qalmaVP;

  /**
   * The constructor is private, so fields are filled only after bind has confirmed every view.
   */
  private FragmentQalmaBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout body,
      @NonNull ImageView bodyHead, @NonNull TextView name,
      @NonNull NormalHeaderLayoutBinding qalmaHeader, @NonNull ViewPager2 qalmaVP) {
    this.rootView = rootView;
    this.body = body;
    this.bodyHead = bodyHead;
    this.name = name;
    this.qalmaHeader = qalmaHeader;
    this.qalmaVP = qalmaVP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQalmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. When attachToParent is true it must be
   * non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentQalmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qalma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQalmaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // id is reassigned before every lookup, so the reported id still matches the failing view even
    // if the order of lookups here changes.
    missingId: {
      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bodyHead;
      ImageView bodyHead = ViewBindings.findChildViewById(rootView, id);
      if (bodyHead == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qalmaHeader;
      View qalmaHeader = ViewBindings.findChildViewById(rootView, id);
      if (qalmaHeader == null) {
        break missingId;
      }
      // Building the header binding sits between the header lookup and the qalmaVP lookup, so any
      // failure inside it surfaces before qalmaVP is checked.
      NormalHeaderLayoutBinding binding_qalmaHeader = NormalHeaderLayoutBinding.bind(qalmaHeader);

      id = R.id.qalmaVP;
      ViewPager2 qalmaVP = ViewBindings.findChildViewById(rootView, id);
      if (qalmaVP == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a different root type
      // fails with a ClassCastException.
      return new FragmentQalmaBinding((ConstraintLayout) rootView, body, bodyHead, name,
          binding_qalmaHeader, qalmaVP);
    }
    // The message carries the full resource name; for example, a missing qalmaVP yields text
    // ending in id/qalmaVP.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
