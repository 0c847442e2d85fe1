/*
 * Binds the fragment_surah layout, whose root is a LinearLayout holding a search text field and a
 * RecyclerView. Both inflate overloads end in bind, which looks the two ids up among the root's
 * descendants and either builds the binding or throws a NullPointerException naming the missing
 * id.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class FragmentSurahBinding implements ViewBinding {
    /**
     * Unlike most layouts bound nearby, this root is a LinearLayout, and getRoot returns that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView rvSurahs;

    private FragmentSurahBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
                                 @NonNull RecyclerView rvSurahs) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.rvSurahs = rvSurahs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSurahBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSurahBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflater call so the root gets layout parameters from the
        // parent; it is added afterwards only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_surah, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSurahBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order etSearch, then rvSurahs; the first null breaks out with id
        // still set, so only that one is named in the error.
        missingId:
        {
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.rvSurahs;
            RecyclerView rvSurahs = ViewBindings.findChildViewById(rootView, id);
            if (rvSurahs == null) {
                break missingId;
            }

            // The root must be a LinearLayout in the layout file, or this cast throws
            // ClassCastException after both children were found.
            return new FragmentSurahBinding((LinearLayout) rootView, etSearch, rvSurahs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
