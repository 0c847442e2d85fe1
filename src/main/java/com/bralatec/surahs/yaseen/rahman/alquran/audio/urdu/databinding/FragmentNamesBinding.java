/*
 * Gives callers typed references to the views of the fragment_names layout, so they need no
 * repeated id lookups. Both inflate overloads expand the layout and pass its root to bind. bind
 * finds each required child by id, wraps the included header in its own HeaderLayoutBinding, and
 * builds the instance only when every view is present. A missing view stops construction with an
 * exception that names that view's resource, so a returned binding always has all fields set.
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
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.customView.CarouselRecyclerView;

public final class FragmentNamesBinding implements ViewBinding {
  /**
   * The root of the layout stays private and is reached through getRoot, which callers use to
   * attach it or return it as the fragment's view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ConstraintLayout bottomBody;

  @NonNull
  public final TextView name;

  /**
   * The header is held as a nested binding rather than a bare View, so its own children are
   * reached through this object.
   */
  @NonNull
  public final HeaderLayoutBinding namesHeader;

  @NonNull
  public final ViewPager2 namesVP;

  @NonNull
  public final ImageView next;

  @NonNull
  public final CarouselRecyclerView numberRecycler;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final ImageView surahBack;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private FragmentNamesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout body,
      @NonNull ConstraintLayout bottomBody, @NonNull TextView name,
      @NonNull HeaderLayoutBinding namesHeader, @NonNull ViewPager2 namesVP,
      @NonNull ImageView next, @NonNull CarouselRecyclerView numberRecycler,
      @NonNull ImageView prev, @NonNull ImageView surahBack) {
    this.rootView = rootView;
    this.body = body;
    this.bottomBody = bottomBody;
    this.name = name;
    this.namesHeader = namesHeader;
    this.namesVP = namesVP;
    this.next = next;
    this.numberRecycler = numberRecycler;
    this.prev = prev;
    this.surahBack = surahBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is expanded with attachToRoot false, so parent only supplies layout params; the
   * root is added to parent afterwards when asked. parent must be non-null whenever attachToParent
   * is true, because addView is called on it.
   */
  @NonNull
  public static FragmentNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNamesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // id is set before each lookup, so a break sends control to the shared exit below with the id
    // of the view that failed. The first gap found decides the message, and views after it are not
    // checked.
    missingId: {
      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bottomBody;
      ConstraintLayout bottomBody = ViewBindings.findChildViewById(rootView, id);
      if (bottomBody == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.namesHeader;
      View namesHeader = ViewBindings.findChildViewById(rootView, id);
      if (namesHeader == null) {
        break missingId;
      }
      // The header's container view is passed to HeaderLayoutBinding.bind only after it has been
      // found, so the field receives a binding instead of a raw View.
      HeaderLayoutBinding binding_namesHeader = HeaderLayoutBinding.bind(namesHeader);

      id = R.id.namesVP;
      ViewPager2 namesVP = ViewBindings.findChildViewById(rootView, id);
      if (namesVP == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.numberRecycler;
      CarouselRecyclerView numberRecycler = ViewBindings.findChildViewById(rootView, id);
      if (numberRecycler == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.surahBack;
      ImageView surahBack = ViewBindings.findChildViewById(rootView, id);
      if (surahBack == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentNamesBinding((ConstraintLayout) rootView, body, bottomBody, name,
          binding_namesHeader, namesVP, next, numberRecycler, prev, surahBack);
    }
    // The numeric id is turned into its full resource name. For example, if only the next view is
    // absent, the first five lookups pass and the message ends in id/next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
