/*
 * Binds the fragment_surah_image layout, whose root is a MaterialCardView holding a single
 * ImageView. Inflation ends in bind, which finds the image by id or throws a NullPointerException
 * naming that id.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class FragmentSurahImageBinding implements ViewBinding {
    /**
     * The card itself is the root view, so getRoot returns a MaterialCardView rather than a layout
     * container.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView imageView;

    private FragmentSurahImageBinding(@NonNull MaterialCardView rootView,
                                      @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSurahImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSurahImageBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so the parent only supplies layout parameters; adding the root
        // happens by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_surah_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSurahImageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // Only one lookup is needed; findChildViewById does not match the root itself, so the
            // ImageView must sit below the card.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a MaterialCardView; any other type
            // throws ClassCastException here.
            return new FragmentSurahImageBinding((MaterialCardView) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
