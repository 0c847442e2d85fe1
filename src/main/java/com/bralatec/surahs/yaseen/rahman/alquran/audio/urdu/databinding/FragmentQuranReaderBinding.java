/*
 * Holds the views of the fragment_quran_reader layout: four ImageButtons, top and bottom
 * LinearLayout bars, TextViews for a page counter and a surah name, and a ViewPager2. inflate
 * expands the layout and hands the root to bind. bind checks the nine children in declaration
 * order and builds the binding only when all of them are found. The first missing child stops the
 * search and throws a NullPointerException naming its resource, so no field of a returned binding
 * is null.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class FragmentQuranReaderBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which callers use as the fragment's
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnBookmark;

  @NonNull
  public final ImageButton btnNightMode;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final LinearLayout layoutBottomBar;

  @NonNull
  public final LinearLayout layoutTopBar;

  @NonNull
  public final TextView tvPageCounter;

  @NonNull
  public final TextView tvSurahName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private, so every instance comes from bind after all nine lookups have
   * succeeded.
   */
  private FragmentQuranReaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnBookmark,
      @NonNull ImageButton btnNightMode, @NonNull ImageButton btnShare,
      @NonNull LinearLayout layoutBottomBar, @NonNull LinearLayout layoutTopBar,
      @NonNull TextView tvPageCounter, @NonNull TextView tvSurahName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBookmark = btnBookmark;
    this.btnNightMode = btnNightMode;
    this.btnShare = btnShare;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutTopBar = layoutTopBar;
    this.tvPageCounter = tvPageCounter;
    this.tvSurahName = tvSurahName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is expanded with attachToRoot false, so parent only shapes the layout params; the
   * root is added by hand when attachToParent is true. parent must not be null in that case,
   * because addView is called on it.
   */
  @NonNull
  public static FragmentQuranReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quran_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranReaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the nine lookups, and a null result breaks out with that id.
    // For example, if btnShare, the fourth lookup, is absent, id holds R.id.btnShare and the five
    // lookups after it never run.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBookmark;
      ImageButton btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btnNightMode;
      ImageButton btnNightMode = ViewBindings.findChildViewById(rootView, id);
      if (btnNightMode == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.layoutBottomBar;
      LinearLayout layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      LinearLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.tvPageCounter;
      TextView tvPageCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvPageCounter == null) {
        break missingId;
      }

      id = R.id.tvSurahName;
      TextView tvSurahName = ViewBindings.findChildViewById(rootView, id);
      if (tvSurahName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; another root type
      // fails with a ClassCastException.
      return new FragmentQuranReaderBinding((ConstraintLayout) rootView, btnBack, btnBookmark,
          btnNightMode, btnShare, layoutBottomBar, layoutTopBar, tvPageCounter, tvSurahName,
          viewPager);
    }
    // The resource name is taken from the root view's Resources, so the message shows the full
    // name, such as one ending in id/btnShare, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
