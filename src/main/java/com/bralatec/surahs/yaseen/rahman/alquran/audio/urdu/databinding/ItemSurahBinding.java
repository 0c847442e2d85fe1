/*
 * Binds an inflated item_surah card, holding its CardView root and five TextViews for the surah's
 * number, names, ayah count and page. Either inflate overload builds the tree and passes it to
 * bind. bind looks up all five children by id and creates the binding only when every one is
 * present. Afterwards the fields give direct access without further searching.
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

public final class ItemSurahBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvSurahArabic;

  @NonNull
  public final TextView tvSurahAyahs;

  @NonNull
  public final TextView tvSurahEnglish;

  @NonNull
  public final TextView tvSurahNumber;

  @NonNull
  public final TextView tvSurahPage;

  private ItemSurahBinding(@NonNull CardView rootView, @NonNull TextView tvSurahArabic,
      @NonNull TextView tvSurahAyahs, @NonNull TextView tvSurahEnglish,
      @NonNull TextView tvSurahNumber, @NonNull TextView tvSurahPage) {
    this.rootView = rootView;
    this.tvSurahArabic = tvSurahArabic;
    this.tvSurahAyahs = tvSurahAyahs;
    this.tvSurahEnglish = tvSurahEnglish;
    this.tvSurahNumber = tvSurahNumber;
    this.tvSurahPage = tvSurahPage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the card the parent's layout parameters, while attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_surah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurahBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: tvSurahArabic, tvSurahAyahs, tvSurahEnglish, tvSurahNumber,
    // tvSurahPage. If the third is missing, id is R.id.tvSurahEnglish at the break and the last
    // two are never searched.
    missingId: {
      id = R.id.tvSurahArabic;
      TextView tvSurahArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvSurahArabic == null) {
        break missingId;
      }

      id = R.id.tvSurahAyahs;
      TextView tvSurahAyahs = ViewBindings.findChildViewById(rootView, id);
      if (tvSurahAyahs == null) {
        break missingId;
      }

      id = R.id.tvSurahEnglish;
      TextView tvSurahEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvSurahEnglish == null) {
        break missingId;
      }

      id = R.id.tvSurahNumber;
      TextView tvSurahNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSurahNumber == null) {
        break missingId;
      }

      id = R.id.tvSurahPage;
      TextView tvSurahPage = ViewBindings.findChildViewById(rootView, id);
      if (tvSurahPage == null) {
        break missingId;
      }

      return new ItemSurahBinding((CardView) rootView, tvSurahArabic, tvSurahAyahs, tvSurahEnglish,
          tvSurahNumber, tvSurahPage);
    }
    // This point is reached only through a break, so id always holds the id of the view that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
