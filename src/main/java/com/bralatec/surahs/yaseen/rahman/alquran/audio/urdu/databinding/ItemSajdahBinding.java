/*
 * Binds an inflated item_sajdah card, keeping its CardView root and four TextViews found by id
 * inside it. inflate builds the view tree and hands it to bind, the single place an instance is
 * created. Callers then set text on the public fields directly.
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

public final class ItemSajdahBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvPageNo;

  @NonNull
  public final TextView tvSurahName;

  @NonNull
  public final TextView tvSurahNameArabic;

  @NonNull
  public final TextView tvVerseInfo;

  private ItemSajdahBinding(@NonNull CardView rootView, @NonNull TextView tvPageNo,
      @NonNull TextView tvSurahName, @NonNull TextView tvSurahNameArabic,
      @NonNull TextView tvVerseInfo) {
    this.rootView = rootView;
    this.tvPageNo = tvPageNo;
    this.tvSurahName = tvSurahName;
    this.tvSurahNameArabic = tvSurahNameArabic;
    this.tvVerseInfo = tvVerseInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSajdahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSajdahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the card the parent's layout parameters; a
    // true attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_sajdah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSajdahBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if tvPageNo is found but tvSurahName is not, the break leaves id at
    // R.id.tvSurahName, so the exception below names that view, and tvSurahNameArabic and
    // tvVerseInfo are never searched.
    missingId: {
      id = R.id.tvPageNo;
      TextView tvPageNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNo == null) {
        break missingId;
      }

      id = R.id.tvSurahName;
      TextView tvSurahName = ViewBindings.findChildViewById(rootView, id);
      if (tvSurahName == null) {
        break missingId;
      }

      id = R.id.tvSurahNameArabic;
      TextView tvSurahNameArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvSurahNameArabic == null) {
        break missingId;
      }

      id = R.id.tvVerseInfo;
      TextView tvVerseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVerseInfo == null) {
        break missingId;
      }

      return new ItemSajdahBinding((CardView) rootView, tvPageNo, tvSurahName, tvSurahNameArabic,
          tvVerseInfo);
    }
    // getResourceName turns the numeric id into its package:id/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
