/*
 * Holds typed references to the views of the fragment_setting layout, so callers read views
 * through fields instead of repeating lookups. A caller can inflate the layout through either
 * inflate overload or pass an already inflated root to bind. Both paths end in bind, which
 * resolves twelve child ids in a fixed order, wraps the included shimmer view in a
 * NativePlaceholderBinding, and hands everything to the private constructor. After construction
 * every field is final and points into the tree whose root getRoot returns.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class FragmentSettingBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
     * root view to ConstraintLayout, so a layout whose root has another type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NestedScrollView body;

    @NonNull
    public final MaterialCardView feedBack;

    @NonNull
    public final MaterialCardView invite;

    @NonNull
    public final MaterialCardView more;

    @NonNull
    public final MaterialCardView nativeCard;

    @NonNull
    public final FrameLayout nativeContainer;

    @NonNull
    public final MaterialCardView privacy;

    @NonNull
    public final MaterialCardView rateUs;

    @NonNull
    public final ConstraintLayout settingHeader;

    @NonNull
    public final TextView settingTxt;

    /**
     * Holds a binding for an included layout rather than a single view, so the views inside that
     * layout are reached through this object's own fields.
     */
    @NonNull
    public final NativePlaceholderBinding shimmer;

    @NonNull
    public final ShimmerLayout shimmerLayout;

    private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull NestedScrollView body, @NonNull MaterialCardView feedBack,
                                   @NonNull MaterialCardView invite, @NonNull MaterialCardView more,
                                   @NonNull MaterialCardView nativeCard,
                                   @NonNull FrameLayout nativeContainer,
                                   @NonNull MaterialCardView privacy,
                                   @NonNull MaterialCardView rateUs,
                                   @NonNull ConstraintLayout settingHeader, @NonNull TextView settingTxt,
                                   @NonNull NativePlaceholderBinding shimmer,
                                   @NonNull ShimmerLayout shimmerLayout) {
        this.rootView = rootView;
        this.body = body;
        this.feedBack = feedBack;
        this.invite = invite;
        this.more = more;
        this.nativeCard = nativeCard;
        this.nativeContainer = nativeContainer;
        this.privacy = privacy;
        this.rateUs = rateUs;
        this.settingHeader = settingHeader;
        this.settingTxt = settingTxt;
        this.shimmer = shimmer;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes get no container to build
        // layout parameters from, and nothing is attached; the caller must place getRoot into a
        // view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can still build layout
        // parameters for the root, while attaching is done by hand below; when attachToParent is
        // true, parent must not be null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added to the parent before binding, so if bind throws for a missing view the
        // half-used root is already attached.
        return bind(root);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id in id before the lookup and leaves this labelled block on a null
        // result, so the code after the block knows which view was missing; only the first missing
        // id in this order is reported, and when all are found the method returns from inside the
        // block.
        missingId:
        {
            id = R.id.body;
            // findChildViewById searches the root's children and their subtrees but not the root
            // itself and returns null for an absent id; its result is cast to the variable's type,
            // so a view of another class under this id fails with a ClassCastException.
            NestedScrollView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.feedBack;
            MaterialCardView feedBack = ViewBindings.findChildViewById(rootView, id);
            if (feedBack == null) {
                break missingId;
            }

            id = R.id.invite;
            MaterialCardView invite = ViewBindings.findChildViewById(rootView, id);
            if (invite == null) {
                break missingId;
            }

            id = R.id.more;
            MaterialCardView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.nativeCard;
            MaterialCardView nativeCard = ViewBindings.findChildViewById(rootView, id);
            if (nativeCard == null) {
                break missingId;
            }

            id = R.id.nativeContainer;
            FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeContainer == null) {
                break missingId;
            }

            id = R.id.privacy;
            MaterialCardView privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.rateUs;
            MaterialCardView rateUs = ViewBindings.findChildViewById(rootView, id);
            if (rateUs == null) {
                break missingId;
            }

            id = R.id.settingHeader;
            ConstraintLayout settingHeader = ViewBindings.findChildViewById(rootView, id);
            if (settingHeader == null) {
                break missingId;
            }

            id = R.id.settingTxt;
            TextView settingTxt = ViewBindings.findChildViewById(rootView, id);
            if (settingTxt == null) {
                break missingId;
            }

            id = R.id.shimmer;
            View shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            // The included layout's root is looked up as a plain View and only then wrapped; the
            // lookups inside it belong to NativePlaceholderBinding.bind, not to this method.
            NativePlaceholderBinding binding_shimmer = NativePlaceholderBinding.bind(shimmer);

            id = R.id.shimmerLayout;
            ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            return new FragmentSettingBinding((ConstraintLayout) rootView, body, feedBack, invite, more,
                    nativeCard, nativeContainer, privacy, rateUs, settingHeader, settingTxt,
                    binding_shimmer, shimmerLayout);
        }
        // getResourceName turns the numeric id back into its full name in the form
        // package:id/entry, e.g. ending in id/settingTxt, so the message names the missing view;
        // an id unknown to the resources makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
