/*
 * Binds the fragment_supplication layout: a back button, a header container and a RecyclerView,
 * all held in final fields next to a private root. Both inflate overloads feed the inflated root
 * into bind, which looks each id up among the root's descendants, stops at the first one missing
 * with a NullPointerException, and otherwise calls the private constructor.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class FragmentSupplicationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton back;

    @NonNull
    public final LinearLayout suppMainHeader;

    @NonNull
    public final RecyclerView supplicationRecycler;

    private FragmentSupplicationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
                                        @NonNull LinearLayout suppMainHeader,
                                        @NonNull RecyclerView supplicationRecycler) {
        this.rootView = rootView;
        this.back = back;
        this.suppMainHeader = suppMainHeader;
        this.supplicationRecycler = supplicationRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSupplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSupplicationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to build layout parameters for the root here;
        // attaching happens by hand on the next lines, and requesting it with a null parent throws
        // a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_supplication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSupplicationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first records its id and breaks out of this block on null, so the throw
        // after the block reports exactly the first missing view, checked in the order back,
        // suppMainHeader, supplicationRecycler.
        missingId:
        {
            id = R.id.back;
            ImageButton back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.suppMainHeader;
            LinearLayout suppMainHeader = ViewBindings.findChildViewById(rootView, id);
            if (suppMainHeader == null) {
                break missingId;
            }

            id = R.id.supplicationRecycler;
            RecyclerView supplicationRecycler = ViewBindings.findChildViewById(rootView, id);
            if (supplicationRecycler == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout assumes the layout's top element has that type;
            // a different root fails here with ClassCastException after all three children were
            // found.
            return new FragmentSupplicationBinding((ConstraintLayout) rootView, back, suppMainHeader,
                    supplicationRecycler);
        }
        // getResourceName maps the stored id to a name such as package:id/back for the message; an
        // id unknown to the resources raises Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
