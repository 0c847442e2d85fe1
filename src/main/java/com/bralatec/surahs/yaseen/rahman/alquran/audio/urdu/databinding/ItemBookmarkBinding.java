/*
 * Inflates the item_bookmark layout and exposes its CardView root, the btnDelete ImageButton and
 * two TextViews as final fields. The static inflate overloads lead to bind, which resolves each
 * child by id before calling the private constructor, so every field of an existing instance is
 * non-null.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class ItemBookmarkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final TextView tvSurahName;

  @NonNull
  public final TextView tvSurahNo;

  private ItemBookmarkBinding(@NonNull CardView rootView, @NonNull ImageButton btnDelete,
      @NonNull TextView tvSurahName, @NonNull TextView tvSurahNo) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tvSurahName = tvSurahName;
    this.tvSurahNo = tvSurahNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bookmark, parent, false);
    // attachToParent requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDelete;
      // Lookups run in the order btnDelete, tvSurahName, tvSurahNo and stop at the first miss.
      // Later views are not searched.
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tvSurahName;
      TextView tvSurahName = ViewBindings.findChildViewById(rootView, id);
      if (tvSurahName == null) {
        break missingId;
      }

      id = R.id.tvSurahNo;
      TextView tvSurahNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSurahNo == null) {
        break missingId;
      }

      return new ItemBookmarkBinding((CardView) rootView, btnDelete, tvSurahName, tvSurahNo);
    }
    // This is reached only by a break. If btnDelete is present and tvSurahName is absent, id is
    // R.id.tvSurahName, and that id's full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
