/*
 * Inflates the item_calender_cell layout and binds its FrameLayout root plus five child views
 * found by snake-case ids, such as tv_date_muslim held as tvDateMuslim. inflate passes the
 * inflated root to bind, which looks up each child in a fixed order. bind builds the instance only
 * when all five are found and otherwise throws, naming the first missing id.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class ItemCalenderCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateMuslim;

  @NonNull
  public final FrameLayout viewBg;

  /**
   * This is typed as plain View, so any view class under view_event satisfies the lookup. The
   * other children must match their declared classes.
   */
  @NonNull
  public final View viewEvent;

  @NonNull
  public final LinearLayout viewSelect;

  private ItemCalenderCellBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvDateMuslim, @NonNull FrameLayout viewBg, @NonNull View viewEvent,
      @NonNull LinearLayout viewSelect) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDateMuslim = tvDateMuslim;
    this.viewBg = viewBg;
    this.viewEvent = viewEvent;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalenderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalenderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachment is always false in the inflate call itself. The parent, when given, only shapes
    // the root's layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.item_calender_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalenderCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_muslim;
      TextView tvDateMuslim = ViewBindings.findChildViewById(rootView, id);
      if (tvDateMuslim == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // findChildViewById returns a generic type, so if view_bg is not a FrameLayout the
      // assignment throws ClassCastException rather than returning null.
      FrameLayout viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_event;
      View viewEvent = ViewBindings.findChildViewById(rootView, id);
      if (viewEvent == null) {
        break missingId;
      }

      id = R.id.view_select;
      LinearLayout viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      return new ItemCalenderCellBinding((FrameLayout) rootView, tvDate, tvDateMuslim, viewBg,
          viewEvent, viewSelect);
    }
    // id still holds the failed lookup's id. For example, if tv_date and tv_date_muslim are found
    // but view_bg is not, the message names R.id.view_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
