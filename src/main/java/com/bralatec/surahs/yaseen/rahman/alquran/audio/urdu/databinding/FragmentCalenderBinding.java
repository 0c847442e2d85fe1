/*
 * Wraps the calendar screen's inflated layout and holds a typed reference to each of its views, so
 * callers avoid repeated id lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each required view under the root in a fixed order and stops at the first
 * one that is absent. If every lookup succeeds, bind passes all the references to the private
 * constructor, which stores them in final fields that never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an object exists.
 */
public final class FragmentCalenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ImageView bodyHead;

  @NonNull
  public final ImageView btLeft;

  @NonNull
  public final ImageView btRight;

  /**
   * Holds the binding object for the included header layout, not a raw view, so the header's own
   * children can be reached through it.
   */
  @NonNull
  public final NormalHeaderLayoutBinding calenderHeader;

  @NonNull
  public final RecyclerView calenderRecycler;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthMuslim;

  /**
   * Stores each reference exactly as bind found it; no lookup or check happens here.
   */
  private FragmentCalenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull ImageView bodyHead, @NonNull ImageView btLeft,
      @NonNull ImageView btRight, @NonNull NormalHeaderLayoutBinding calenderHeader,
      @NonNull RecyclerView calenderRecycler, @NonNull TextView name, @NonNull TextView tvMonth,
      @NonNull TextView tvMonthMuslim) {
    this.rootView = rootView;
    this.body = body;
    this.bodyHead = bodyHead;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.calenderHeader = calenderHeader;
    this.calenderRecycler = calenderRecycler;
    this.name = name;
    this.tvMonth = tvMonth;
    this.tvMonthMuslim = tvMonthMuslim;
  }

  /**
   * Returns the root that bind was given, which is the same object the callers attach to the
   * screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching in one place, while a non-null
    // parent still lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_calender, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalenderBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the
    // view that was missing.
    int id;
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

      id = R.id.btLeft;
      ImageView btLeft = ViewBindings.findChildViewById(rootView, id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.btRight;
      ImageView btRight = ViewBindings.findChildViewById(rootView, id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.calenderHeader;
      View calenderHeader = ViewBindings.findChildViewById(rootView, id);
      if (calenderHeader == null) {
        break missingId;
      }
      // The included header is bound as soon as it is found, so any exception from that nested
      // bind stops the method before the recycler and text views are looked up.
      NormalHeaderLayoutBinding binding_calenderHeader = NormalHeaderLayoutBinding.bind(calenderHeader);

      id = R.id.calenderRecycler;
      RecyclerView calenderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calenderRecycler == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvMonthMuslim;
      TextView tvMonthMuslim = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthMuslim == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a layout whose top element is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new FragmentCalenderBinding((ConstraintLayout) rootView, body, bodyHead, btLeft,
          btRight, binding_calenderHeader, calenderRecycler, name, tvMonth, tvMonthMuslim);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
