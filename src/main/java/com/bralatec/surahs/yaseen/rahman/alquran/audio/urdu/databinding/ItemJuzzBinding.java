/*
 * Inflates the item_juzz layout and holds its CardView root and four TextViews as final fields.
 * The inflate overloads hand the inflated root to bind. bind looks up tv_juzz_arabic,
 * tv_juzz_name, tv_juzz_number and tv_juzz_page in that order and calls the private constructor
 * only when all are found; otherwise it throws, naming the first missing id.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class ItemJuzzBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvJuzzArabic;

  @NonNull
  public final TextView tvJuzzName;

  @NonNull
  public final TextView tvJuzzNumber;

  @NonNull
  public final TextView tvJuzzPage;

  private ItemJuzzBinding(@NonNull CardView rootView, @NonNull TextView tvJuzzArabic,
      @NonNull TextView tvJuzzName, @NonNull TextView tvJuzzNumber, @NonNull TextView tvJuzzPage) {
    this.rootView = rootView;
    this.tvJuzzArabic = tvJuzzArabic;
    this.tvJuzzName = tvJuzzName;
    this.tvJuzzNumber = tvJuzzNumber;
    this.tvJuzzPage = tvJuzzPage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJuzzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJuzzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment here is always false. The attachToParent
    // flag is applied separately by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_juzz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJuzzBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_juzz_arabic;
      // This searches only views below rootView, so an id placed on the root itself would not be
      // found here.
      TextView tvJuzzArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvJuzzArabic == null) {
        break missingId;
      }

      id = R.id.tv_juzz_name;
      TextView tvJuzzName = ViewBindings.findChildViewById(rootView, id);
      if (tvJuzzName == null) {
        break missingId;
      }

      id = R.id.tv_juzz_number;
      TextView tvJuzzNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJuzzNumber == null) {
        break missingId;
      }

      id = R.id.tv_juzz_page;
      TextView tvJuzzPage = ViewBindings.findChildViewById(rootView, id);
      if (tvJuzzPage == null) {
        break missingId;
      }

      // The cast requires rootView to be a CardView. A different root class throws
      // ClassCastException even when all four children were found.
      return new ItemJuzzBinding((CardView) rootView, tvJuzzArabic, tvJuzzName, tvJuzzNumber,
          tvJuzzPage);
    }
    // If tv_juzz_arabic and tv_juzz_name exist but tv_juzz_number does not, the loop breaks with
    // id set to R.id.tv_juzz_number, and its full resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
