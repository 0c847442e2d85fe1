/*
 * Binds the fragment_supplication_inner layout, exposing a back button, a title text, a header
 * container, a RecyclerView and a ViewPager2 as final fields. Callers either inflate the layout
 * through an inflate overload or pass an existing root to bind. bind resolves the five ids in a
 * fixed order among the root's descendants and either returns a complete binding through the
 * private constructor or throws a NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class FragmentSupplicationInnerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton back;

    @NonNull
    public final TextView name;

    @NonNull
    public final LinearLayout suppInnerHeader;

    @NonNull
    public final RecyclerView supplicationInnerRecycler;

    /**
     * Typed as ViewPager2, so the view under this id in the layout must be that class, or the
     * lookup in bind fails with a ClassCastException.
     */
    @NonNull
    public final ViewPager2 supplicationInnerVP;

    private FragmentSupplicationInnerBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ImageButton back, @NonNull TextView name,
                                             @NonNull LinearLayout suppInnerHeader,
                                             @NonNull RecyclerView supplicationInnerRecycler,
                                             @NonNull ViewPager2 supplicationInnerVP) {
        this.rootView = rootView;
        this.back = back;
        this.name = name;
        this.suppInnerHeader = suppInnerHeader;
        this.supplicationInnerRecycler = supplicationInnerRecycler;
        this.supplicationInnerVP = supplicationInnerVP;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSupplicationInnerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSupplicationInnerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always passed as false to the inflater so the root gets the parent's layout
        // parameters without being added; adding happens next only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_supplication_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSupplicationInnerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A labelled block is used instead of nested ifs: a null lookup breaks out of it with id
        // still holding the failing id, and the code after the block turns that id into the error
        // message.
        missingId:
        {
            id = R.id.back;
            ImageButton back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.suppInnerHeader;
            LinearLayout suppInnerHeader = ViewBindings.findChildViewById(rootView, id);
            if (suppInnerHeader == null) {
                break missingId;
            }

            id = R.id.supplicationInnerRecycler;
            RecyclerView supplicationInnerRecycler = ViewBindings.findChildViewById(rootView, id);
            if (supplicationInnerRecycler == null) {
                break missingId;
            }

            id = R.id.supplicationInnerVP;
            // Last lookup in the chain, so it is checked only when back, name, suppInnerHeader and
            // supplicationInnerRecycler were all found; with several ids missing, the earliest in
            // this order is the one reported.
            ViewPager2 supplicationInnerVP = ViewBindings.findChildViewById(rootView, id);
            if (supplicationInnerVP == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout at the top of the layout; the five children
            // found above are passed in declaration order to match the constructor's parameters.
            return new FragmentSupplicationInnerBinding((ConstraintLayout) rootView, back, name,
                    suppInnerHeader, supplicationInnerRecycler, supplicationInnerVP);
        }
        // getResourceName gives the full id name in the form package:id/entry, for example ending
        // in id/supplicationInnerVP when the pager is absent, so the failure points at the exact
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
