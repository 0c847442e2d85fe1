/*
 * Inflates the include_prayer_strip layout and keeps direct references to its HorizontalScrollView
 * root and its six TextViews, so callers read them from fields instead of looking up ids again.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor. An
 * instance therefore exists only after every child lookup has succeeded.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class IncludePrayerStripBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TextView tvAsr;

  @NonNull
  public final TextView tvDhuhr;

  @NonNull
  public final TextView tvFajr;

  @NonNull
  public final TextView tvIsha;

  @NonNull
  public final TextView tvMaghrib;

  @NonNull
  public final TextView tvSunrise;

  private IncludePrayerStripBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView tvAsr, @NonNull TextView tvDhuhr, @NonNull TextView tvFajr,
      @NonNull TextView tvIsha, @NonNull TextView tvMaghrib, @NonNull TextView tvSunrise) {
    this.rootView = rootView;
    this.tvAsr = tvAsr;
    this.tvDhuhr = tvDhuhr;
    this.tvFajr = tvFajr;
    this.tvIsha = tvIsha;
    this.tvMaghrib = tvMaghrib;
    this.tvSunrise = tvSunrise;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePrayerStripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePrayerStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params are built from it, but attachment is
    // always false here. attachToParent is handled by the explicit addView below, which needs a
    // non-null parent whenever it is true.
    View root = inflater.inflate(R.layout.include_prayer_strip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePrayerStripBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvAsr;
      // findChildViewById searches the views beneath rootView, not rootView itself. A null result
      // breaks out of the labelled block to the throw.
      TextView tvAsr = ViewBindings.findChildViewById(rootView, id);
      if (tvAsr == null) {
        break missingId;
      }

      id = R.id.tvDhuhr;
      TextView tvDhuhr = ViewBindings.findChildViewById(rootView, id);
      if (tvDhuhr == null) {
        break missingId;
      }

      id = R.id.tvFajr;
      TextView tvFajr = ViewBindings.findChildViewById(rootView, id);
      if (tvFajr == null) {
        break missingId;
      }

      id = R.id.tvIsha;
      TextView tvIsha = ViewBindings.findChildViewById(rootView, id);
      if (tvIsha == null) {
        break missingId;
      }

      id = R.id.tvMaghrib;
      TextView tvMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (tvMaghrib == null) {
        break missingId;
      }

      id = R.id.tvSunrise;
      TextView tvSunrise = ViewBindings.findChildViewById(rootView, id);
      if (tvSunrise == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a HorizontalScrollView, so bind must
      // be given the root of this layout.
      return new IncludePrayerStripBinding((HorizontalScrollView) rootView, tvAsr, tvDhuhr, tvFajr,
          tvIsha, tvMaghrib, tvSunrise);
    }
    // This is reached only through a break, and id still holds the id of the first failed lookup.
    // For example, if only tvFajr is absent, the tvAsr and tvDhuhr lookups succeed, and the
    // message carries the full resource name of R.id.tvFajr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
