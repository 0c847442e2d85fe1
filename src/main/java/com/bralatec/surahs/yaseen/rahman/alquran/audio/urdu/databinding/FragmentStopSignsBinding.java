/*
 * Gives typed access to the four child views of the fragment_stop_signs layout: a back image, a
 * divider, a RecyclerView and a top bar. Inflation through either inflate overload ends in bind,
 * which resolves the ids in order, throws on the first one missing, and otherwise builds the
 * binding through the private constructor.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class FragmentStopSignsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout topBar;

    /**
     * Reached only from bind once all four lookups succeeded, so no field can hold null.
     */
    private FragmentStopSignsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
                                     @NonNull View divider, @NonNull RecyclerView recyclerView,
                                     @NonNull RelativeLayout topBar) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStopSignsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStopSignsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps the parent's layout
        // parameters on the root; attachToParent set to true with a null parent ends in a
        // NullPointerException from addView.
        View root = inflater.inflate(R.layout.fragment_stop_signs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStopSignsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The id variable is set before each lookup so that, after a break out of this block, it
        // still holds the id of the first missing view.
        missingId:
        {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.divider;
            // Looked up as a plain View, so any view class under this id is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.topBar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here even though every child was found.
            return new FragmentStopSignsBinding((ConstraintLayout) rootView, btnBack, divider, recyclerView,
                    topBar);
        }
        // The numeric id is turned into its resource name, in the form package:id/entry, so the
        // NullPointerException message names the view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
