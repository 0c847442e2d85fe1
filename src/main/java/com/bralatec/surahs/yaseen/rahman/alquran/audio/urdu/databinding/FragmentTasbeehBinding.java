/*
 * Binds the fragment_tasbeeh layout: a body container, next, previous and reset cards, a floating
 * action button, an included header and a ViewPager2. Both inflate overloads end in bind, which
 * resolves the ids in a fixed order, wraps the included header in a NormalHeaderLayoutBinding, and
 * passes all of them to the private constructor. A missing id stops bind with a
 * NullPointerException naming it, so no partly filled binding is ever returned.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class FragmentTasbeehBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout body;

    @NonNull
    public final MaterialCardView next;

    @NonNull
    public final MaterialCardView prev;

    @NonNull
    public final MaterialCardView resetFab;

    @NonNull
    public final FloatingActionButton tabFab;

    /**
     * Holds the binding of an included header layout instead of a view, so the header's own views
     * are reached through this object.
     */
    @NonNull
    public final NormalHeaderLayoutBinding tasbeehHeader;

    @NonNull
    public final ViewPager2 tasbeehVP;

    private FragmentTasbeehBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout body, @NonNull MaterialCardView next,
                                   @NonNull MaterialCardView prev, @NonNull MaterialCardView resetFab,
                                   @NonNull FloatingActionButton tabFab,
                                   @NonNull NormalHeaderLayoutBinding tasbeehHeader,
                                   @NonNull ViewPager2 tasbeehVP) {
        this.rootView = rootView;
        this.body = body;
        this.next = next;
        this.prev = prev;
        this.resetFab = resetFab;
        this.tabFab = tabFab;
        this.tasbeehHeader = tasbeehHeader;
        this.tasbeehVP = tasbeehVP;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTasbeehBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTasbeehBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters during inflation; the root is added to it
        // afterwards when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_tasbeeh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTasbeehBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every step stores its id before the lookup so that a break out of this block leaves the
        // failing id in place for the message after it; with several ids missing, the first in
        // lookup order is reported.
        missingId:
        {
            id = R.id.body;
            ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.next;
            MaterialCardView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.prev;
            MaterialCardView prev = ViewBindings.findChildViewById(rootView, id);
            if (prev == null) {
                break missingId;
            }

            id = R.id.resetFab;
            MaterialCardView resetFab = ViewBindings.findChildViewById(rootView, id);
            if (resetFab == null) {
                break missingId;
            }

            id = R.id.tabFab;
            FloatingActionButton tabFab = ViewBindings.findChildViewById(rootView, id);
            if (tabFab == null) {
                break missingId;
            }

            id = R.id.tasbeehHeader;
            // The included header is found as a plain View because its type comes from the
            // included layout, not from this one.
            View tasbeehHeader = ViewBindings.findChildViewById(rootView, id);
            if (tasbeehHeader == null) {
                break missingId;
            }
            // Wrapping happens before the ViewPager2 lookup, so any failure thrown by
            // NormalHeaderLayoutBinding.bind surfaces ahead of a missing tasbeehVP.
            NormalHeaderLayoutBinding binding_tasbeehHeader = NormalHeaderLayoutBinding.bind(tasbeehHeader);

            id = R.id.tasbeehVP;
            ViewPager2 tasbeehVP = ViewBindings.findChildViewById(rootView, id);
            if (tasbeehVP == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the arguments follow the constructor's
            // parameter order, with the wrapped header binding passed in place of the raw header
            // view.
            return new FragmentTasbeehBinding((ConstraintLayout) rootView, body, next, prev, resetFab,
                    tabFab, binding_tasbeehHeader, tasbeehVP);
        }
        // getResourceName yields the id's full name, in the form package:id/entry such as one
        // ending in id/tabFab, so the message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
