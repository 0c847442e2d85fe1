/*
 * Binds the main dashboard layout to one typed field per view: the top bar buttons, the feature
 * cards, the date and time texts, the banner containers and an included prayer strip. The two
 * inflate overloads create the view tree, and bind resolves each required child by id in a fixed
 * order, from btnMenu to tvTime. If any child is absent, bind breaks out of its lookup block and
 * throws with that view's resource name. Only when all twenty-eight children are found does bind
 * call the private constructor, which stores them in final public fields together with the root.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

/**
 * Instances exist only after every lookup in bind has succeeded, so code holding this object can
 * use any field without a null check.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, while the children are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnPremium;

  /**
   * Each card is found by its own id. Nothing in this class connects a card to a click action;
   * callers wire those on the returned fields.
   */
  @NonNull
  public final CardView cardBookmarks;

  @NonNull
  public final CardView cardCalendar;

  @NonNull
  public final CardView cardFourQul;

  @NonNull
  public final CardView cardJuzz;

  @NonNull
  public final CardView cardQibla;

  @NonNull
  public final CardView cardResumeQuran;

  @NonNull
  public final CardView cardSajdahs;

  @NonNull
  public final CardView cardSixKalma;

  @NonNull
  public final CardView cardSupplications;

  @NonNull
  public final CardView cardSurahs;

  @NonNull
  public final CardView cardTasbeeh;

  /**
   * Typed as a FrameLayout container; this class does not add anything to it.
   */
  @NonNull
  public final FrameLayout collapsibleBannerContainer;

  @NonNull
  public final FrameLayout iconBox;

  @NonNull
  public final ImageView imgMosque;

  @NonNull
  public final LinearLayout juzz;

  @NonNull
  public final FrameLayout layoutHeroBanner;

  @NonNull
  public final RelativeLayout layoutTopBar;

  /**
   * Holds a nested binding for the included prayer strip, so its inner views are reached as
   * prayerStrip's own fields rather than through this class.
   */
  @NonNull
  public final IncludePrayerStripBinding prayerStrip;

  @NonNull
  public final LinearLayout staticSection;

  @NonNull
  public final LinearLayout surahs;

  /**
   * This field and the other text views are only referenced here; whatever text they show is set
   * by the code that uses this binding.
   */
  @NonNull
  public final TextView tvAmPm;

  @NonNull
  public final TextView tvGregorianDate;

  @NonNull
  public final TextView tvHijriDate;

  @NonNull
  public final TextView tvLastRead;

  @NonNull
  public final TextView tvResumeTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root plus twenty-eight children in exactly the order bind passes them; because most
   * parameters share a type, swapping two of the same type would compile and silently bind the
   * wrong view.
   */
  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMenu,
      @NonNull ImageView btnPremium, @NonNull CardView cardBookmarks,
      @NonNull CardView cardCalendar, @NonNull CardView cardFourQul, @NonNull CardView cardJuzz,
      @NonNull CardView cardQibla, @NonNull CardView cardResumeQuran, @NonNull CardView cardSajdahs,
      @NonNull CardView cardSixKalma, @NonNull CardView cardSupplications,
      @NonNull CardView cardSurahs, @NonNull CardView cardTasbeeh,
      @NonNull FrameLayout collapsibleBannerContainer, @NonNull FrameLayout iconBox,
      @NonNull ImageView imgMosque, @NonNull LinearLayout juzz,
      @NonNull FrameLayout layoutHeroBanner, @NonNull RelativeLayout layoutTopBar,
      @NonNull IncludePrayerStripBinding prayerStrip, @NonNull LinearLayout staticSection,
      @NonNull LinearLayout surahs, @NonNull TextView tvAmPm, @NonNull TextView tvGregorianDate,
      @NonNull TextView tvHijriDate, @NonNull TextView tvLastRead, @NonNull TextView tvResumeTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.btnPremium = btnPremium;
    this.cardBookmarks = cardBookmarks;
    this.cardCalendar = cardCalendar;
    this.cardFourQul = cardFourQul;
    this.cardJuzz = cardJuzz;
    this.cardQibla = cardQibla;
    this.cardResumeQuran = cardResumeQuran;
    this.cardSajdahs = cardSajdahs;
    this.cardSixKalma = cardSixKalma;
    this.cardSupplications = cardSupplications;
    this.cardSurahs = cardSurahs;
    this.cardTasbeeh = cardTasbeeh;
    this.collapsibleBannerContainer = collapsibleBannerContainer;
    this.iconBox = iconBox;
    this.imgMosque = imgMosque;
    this.juzz = juzz;
    this.layoutHeroBanner = layoutHeroBanner;
    this.layoutTopBar = layoutTopBar;
    this.prayerStrip = prayerStrip;
    this.staticSection = staticSection;
    this.surahs = surahs;
    this.tvAmPm = tvAmPm;
    this.tvGregorianDate = tvGregorianDate;
    this.tvHijriDate = tvHijriDate;
    this.tvLastRead = tvLastRead;
    this.tvResumeTitle = tvResumeTitle;
    this.tvTime = tvTime;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is not attached, and the root has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The hard-coded false keeps the inflater from attaching; attaching is decided only by the
    // check that follows.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // Calls addView on parent without a null check, so passing true with a null parent is not
      // allowed.
      parent.addView(root);
    }
    // The same lookup path runs whether the root was attached or not.
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a break occurs it identifies the view that failed. For
    // example, if both cardJuzz and tvTime were absent, the message would name cardJuzz, because
    // it is checked first.
    int id;
    // Falling out of this block is possible only through a break, because a successful pass
    // returns from inside it.
    missingId: {
      id = R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      ImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.cardBookmarks;
      CardView cardBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (cardBookmarks == null) {
        break missingId;
      }

      id = R.id.cardCalendar;
      CardView cardCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cardCalendar == null) {
        break missingId;
      }

      id = R.id.cardFourQul;
      CardView cardFourQul = ViewBindings.findChildViewById(rootView, id);
      if (cardFourQul == null) {
        break missingId;
      }

      id = R.id.cardJuzz;
      CardView cardJuzz = ViewBindings.findChildViewById(rootView, id);
      if (cardJuzz == null) {
        break missingId;
      }

      id = R.id.cardQibla;
      CardView cardQibla = ViewBindings.findChildViewById(rootView, id);
      if (cardQibla == null) {
        break missingId;
      }

      id = R.id.cardResumeQuran;
      CardView cardResumeQuran = ViewBindings.findChildViewById(rootView, id);
      if (cardResumeQuran == null) {
        break missingId;
      }

      id = R.id.cardSajdahs;
      CardView cardSajdahs = ViewBindings.findChildViewById(rootView, id);
      if (cardSajdahs == null) {
        break missingId;
      }

      id = R.id.cardSixKalma;
      CardView cardSixKalma = ViewBindings.findChildViewById(rootView, id);
      if (cardSixKalma == null) {
        break missingId;
      }

      id = R.id.cardSupplications;
      CardView cardSupplications = ViewBindings.findChildViewById(rootView, id);
      if (cardSupplications == null) {
        break missingId;
      }

      id = R.id.cardSurahs;
      CardView cardSurahs = ViewBindings.findChildViewById(rootView, id);
      if (cardSurahs == null) {
        break missingId;
      }

      id = R.id.cardTasbeeh;
      CardView cardTasbeeh = ViewBindings.findChildViewById(rootView, id);
      if (cardTasbeeh == null) {
        break missingId;
      }

      id = R.id.collapsibleBannerContainer;
      FrameLayout collapsibleBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleBannerContainer == null) {
        break missingId;
      }

      id = R.id.iconBox;
      FrameLayout iconBox = ViewBindings.findChildViewById(rootView, id);
      if (iconBox == null) {
        break missingId;
      }

      id = R.id.imgMosque;
      ImageView imgMosque = ViewBindings.findChildViewById(rootView, id);
      if (imgMosque == null) {
        break missingId;
      }

      id = R.id.juzz;
      LinearLayout juzz = ViewBindings.findChildViewById(rootView, id);
      if (juzz == null) {
        break missingId;
      }

      id = R.id.layoutHeroBanner;
      FrameLayout layoutHeroBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeroBanner == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      // The include is requested as a plain View, because its concrete type comes from the
      // included layout's root.
      id = R.id.prayerStrip;
      View prayerStrip = ViewBindings.findChildViewById(rootView, id);
      if (prayerStrip == null) {
        break missingId;
      }
      // Binding the include here means any exception from the nested bind propagates before
      // staticSection and the later views are checked.
      IncludePrayerStripBinding binding_prayerStrip = IncludePrayerStripBinding.bind(prayerStrip);

      id = R.id.staticSection;
      LinearLayout staticSection = ViewBindings.findChildViewById(rootView, id);
      if (staticSection == null) {
        break missingId;
      }

      id = R.id.surahs;
      LinearLayout surahs = ViewBindings.findChildViewById(rootView, id);
      if (surahs == null) {
        break missingId;
      }

      id = R.id.tvAmPm;
      TextView tvAmPm = ViewBindings.findChildViewById(rootView, id);
      if (tvAmPm == null) {
        break missingId;
      }

      id = R.id.tvGregorianDate;
      TextView tvGregorianDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGregorianDate == null) {
        break missingId;
      }

      id = R.id.tvHijriDate;
      TextView tvHijriDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHijriDate == null) {
        break missingId;
      }

      id = R.id.tvLastRead;
      TextView tvLastRead = ViewBindings.findChildViewById(rootView, id);
      if (tvLastRead == null) {
        break missingId;
      }

      id = R.id.tvResumeTitle;
      TextView tvResumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a ConstraintLayout throws
      // a ClassCastException only once every child was found.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, btnMenu, btnPremium,
          cardBookmarks, cardCalendar, cardFourQul, cardJuzz, cardQibla, cardResumeQuran,
          cardSajdahs, cardSixKalma, cardSupplications, cardSurahs, cardTasbeeh,
          collapsibleBannerContainer, iconBox, imgMosque, juzz, layoutHeroBanner, layoutTopBar,
          binding_prayerStrip, staticSection, surahs, tvAmPm, tvGregorianDate, tvHijriDate,
          tvLastRead, tvResumeTitle, tvTime);
    }
    // Converts the failing id into its package:type/entry name, so the message can be traced to
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException carrying that name, and no partial binding
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
