/*
 * Binds the header_layout layout, whose ConstraintLayout root holds four ImageViews named back,
 * playPause, settings and speaker. Inflation through either inflate overload ends in bind, which
 * looks the four ids up below the root and either returns the binding or throws a
 * NullPointerException naming the first one missing.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

public final class HeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView playPause;

    @NonNull
    public final ImageView settings;

    @NonNull
    public final ImageView speaker;

    private HeaderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
                                @NonNull ImageView playPause, @NonNull ImageView settings,
                                @NonNull ImageView speaker) {
        this.rootView = rootView;
        this.back = back;
        this.playPause = playPause;
        this.settings = settings;
        this.speaker = speaker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout parameters, with attach set to false; when
        // attachToParent is true the root is added by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order back, playPause, settings, speaker; the first null breaks out
        // of this block with id still holding that view's id, and a full set returns from inside
        // it.
        missingId:
        {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.playPause;
            ImageView playPause = ViewBindings.findChildViewById(rootView, id);
            if (playPause == null) {
                break missingId;
            }

            id = R.id.settings;
            ImageView settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.speaker;
            ImageView speaker = ViewBindings.findChildViewById(rootView, id);
            if (speaker == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout, or it
            // throws ClassCastException even after all four images were found.
            return new HeaderLayoutBinding((ConstraintLayout) rootView, back, playPause, settings,
                    speaker);
        }
        // Turns the stored id into its full resource name, in the form package:id/entry, for the
        // error message; an id unknown to the resources makes getResourceName throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
