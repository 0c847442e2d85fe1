/*
 * Binds the compass screen's layout to typed fields so callers can reach the needle image, the
 * direction text, the location details and the alignment indicator without searching for ids.
 * inflate builds the view tree, and bind resolves every required child in a fixed order. The first
 * missing child stops the process with an exception that names it. On success, bind hands the
 * references to the private constructor. One field, compassRoot, is the root view itself rather
 * than a child, so it points to the same object that getRoot returns.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class FragmentCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View because bind requests it without a more specific widget class.
   */
  @NonNull
  public final View alignDot;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView cityNameCompass;

  @NonNull
  public final ImageView compass;

  @NonNull
  public final FrameLayout compassBody;

  @NonNull
  public final LinearLayout compassLocationChip;

  /**
   * Set from the root view, not from an id lookup, so it is always identical to rootView.
   */
  @NonNull
  public final ConstraintLayout compassRoot;

  @NonNull
  public final LinearLayout compassTopBar;

  @NonNull
  public final TextView coordinates;

  @NonNull
  public final TextView countryNameCompass;

  @NonNull
  public final TextView degree;

  /**
   * Kept under the name used by its layout id; the field must match that id for the lookup in bind
   * to find it.
   */
  @NonNull
  public final ImageView dirrection;

  /**
   * A Material card container; the info text views are looked up separately, so they are reachable
   * without going through this card.
   */
  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final TextView tvAlignStatus;

  @NonNull
  public final TextView tvCardinalDir;

  @NonNull
  public final TextView tvLocationSource;

  /**
   * Receives the seventeen references in the same order bind collects them; reordering the
   * parameters without updating the call in bind would store views in the wrong fields.
   */
  private FragmentCompassBinding(@NonNull ConstraintLayout rootView, @NonNull View alignDot,
      @NonNull ImageButton btnBack, @NonNull TextView cityNameCompass, @NonNull ImageView compass,
      @NonNull FrameLayout compassBody, @NonNull LinearLayout compassLocationChip,
      @NonNull ConstraintLayout compassRoot, @NonNull LinearLayout compassTopBar,
      @NonNull TextView coordinates, @NonNull TextView countryNameCompass, @NonNull TextView degree,
      @NonNull ImageView dirrection, @NonNull MaterialCardView infoCard,
      @NonNull TextView tvAlignStatus, @NonNull TextView tvCardinalDir,
      @NonNull TextView tvLocationSource) {
    this.rootView = rootView;
    this.alignDot = alignDot;
    this.btnBack = btnBack;
    this.cityNameCompass = cityNameCompass;
    this.compass = compass;
    this.compassBody = compassBody;
    this.compassLocationChip = compassLocationChip;
    this.compassRoot = compassRoot;
    this.compassTopBar = compassTopBar;
    this.coordinates = coordinates;
    this.countryNameCompass = countryNameCompass;
    this.degree = degree;
    this.dirrection = dirrection;
    this.infoCard = infoCard;
    this.tvAlignStatus = tvAlignStatus;
    this.tvCardinalDir = tvCardinalDir;
    this.tvLocationSource = tvLocationSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that creates a detached view tree; the caller adds getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params here; attaching happens just below, and
    // only if it was requested.
    View root = inflater.inflate(R.layout.fragment_compass, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompassBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; after a break it names the first absent view in
    // checking order.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below,
    // instead of repeating the throw for each view.
    missingId: {
      id = R.id.alignDot;
      View alignDot = ViewBindings.findChildViewById(rootView, id);
      if (alignDot == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cityNameCompass;
      TextView cityNameCompass = ViewBindings.findChildViewById(rootView, id);
      if (cityNameCompass == null) {
        break missingId;
      }

      id = R.id.compass;
      ImageView compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.compassBody;
      FrameLayout compassBody = ViewBindings.findChildViewById(rootView, id);
      if (compassBody == null) {
        break missingId;
      }

      id = R.id.compassLocationChip;
      LinearLayout compassLocationChip = ViewBindings.findChildViewById(rootView, id);
      if (compassLocationChip == null) {
        break missingId;
      }

      // Casting here, partway through the lookups, means a root that is not a ConstraintLayout
      // throws a ClassCastException before the remaining ids are checked.
      ConstraintLayout compassRoot = (ConstraintLayout) rootView;

      id = R.id.compassTopBar;
      LinearLayout compassTopBar = ViewBindings.findChildViewById(rootView, id);
      if (compassTopBar == null) {
        break missingId;
      }

      id = R.id.coordinates;
      TextView coordinates = ViewBindings.findChildViewById(rootView, id);
      if (coordinates == null) {
        break missingId;
      }

      id = R.id.countryNameCompass;
      TextView countryNameCompass = ViewBindings.findChildViewById(rootView, id);
      if (countryNameCompass == null) {
        break missingId;
      }

      id = R.id.degree;
      TextView degree = ViewBindings.findChildViewById(rootView, id);
      if (degree == null) {
        break missingId;
      }

      id = R.id.dirrection;
      ImageView dirrection = ViewBindings.findChildViewById(rootView, id);
      if (dirrection == null) {
        break missingId;
      }

      id = R.id.infoCard;
      MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.tvAlignStatus;
      TextView tvAlignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAlignStatus == null) {
        break missingId;
      }

      id = R.id.tvCardinalDir;
      TextView tvCardinalDir = ViewBindings.findChildViewById(rootView, id);
      if (tvCardinalDir == null) {
        break missingId;
      }

      id = R.id.tvLocationSource;
      TextView tvLocationSource = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSource == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; this yields the same object already
      // stored in compassRoot.
      return new FragmentCompassBinding((ConstraintLayout) rootView, alignDot, btnBack,
          cityNameCompass, compass, compassBody, compassLocationChip, compassRoot, compassTopBar,
          coordinates, countryNameCompass, degree, dirrection, infoCard, tvAlignStatus,
          tvCardinalDir, tvLocationSource);
    }
    // Only reached through a break, so id always refers to a real view id that was not found under
    // the root.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, with the resource name added to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
