/*
 * Wraps an inflated activity_onboarding view tree in an object that holds the ConstraintLayout
 * root plus typed references to six child views. Either inflate overload inflates the layout and
 * passes the result to bind. bind resolves each child by id and constructs the instance only when
 * all six are found, so the references are set once and are non-null from then on. Callers must
 * inflate or bind before reading any field, and the fields are not refreshed if the view tree
 * later changes.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

/**
 * Binding for activity_onboarding. viewPager is a direct child of the ConstraintLayout root,
 * because OnboardingActivity casts its layout params to ConstraintLayout.LayoutParams.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ProgressBar adProgressBar;

  @NonNull
  public final LinearLayout dotsContainer;

  @NonNull
  public final LinearLayout middleArea;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ProgressBar adProgressBar,
      @NonNull LinearLayout dotsContainer, @NonNull LinearLayout middleArea,
      @NonNull TextView tvNext, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adProgressBar = adProgressBar;
    this.dotsContainer = dotsContainer;
    this.middleArea = middleArea;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root gets no layout params from a parent and stays detached
    // for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true, so inflate returns the layout's own
    // root rather than parent, which bind needs. parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent is used here without a check, so that
      // case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // Lookups run in field order. The first one that finds nothing breaks out with id still naming
    // it, so only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.adContainer;
      // findChildViewById checks the descendants of rootView but not rootView itself, so a view
      // nested deeper in the layout still binds.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adProgressBar;
      ProgressBar adProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adProgressBar == null) {
        break missingId;
      }

      id = R.id.dotsContainer;
      LinearLayout dotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotsContainer == null) {
        break missingId;
      }

      id = R.id.middleArea;
      LinearLayout middleArea = ViewBindings.findChildViewById(rootView, id);
      if (middleArea == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, adContainer, adProgressBar,
          dotsContainer, middleArea, tvNext, viewPager);
    }
    // Reached only through a break, so id still holds the first id not found. getResourceName
    // turns it into a name of the form package:id/tvNext for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
