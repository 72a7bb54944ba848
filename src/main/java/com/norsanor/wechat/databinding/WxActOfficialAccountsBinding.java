/*
 * Wraps the official-accounts screen layout in one object that holds typed final references to its
 * twelve required child views. These include a SwitchButton and a nested title-bar binding. Both
 * inflate overloads build the tree from R.layout.wx_act_official_accounts and pass its root to
 * bind. bind finds each child by ID in a fixed order and throws on the first one that is absent.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.widget.SwitchButton;

public final class WxActOfficialAccountsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final LinearLayout llColor;

    @NonNull
    public final LinearLayout llMsg;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llPhoto;

    @NonNull
    public final LinearLayout llTime;

    /**
     * Typed as the SwitchButton widget. The lookup's generic result is cast to this type, so the
     * view carrying this ID must be that widget, or bind fails with ClassCastException.
     */
    @NonNull
    public final SwitchButton sbColor;

    /**
     * A nested binding built from the included title bar, so its children are reached through this
     * field's fields.
     */
    @NonNull
    public final WxTitleBinding titleBar;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so only bind creates instances, and only after each view was found.
     */
    private WxActOfficialAccountsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
            @NonNull LinearLayout llColor, @NonNull LinearLayout llMsg, @NonNull LinearLayout llName,
            @NonNull LinearLayout llPhoto, @NonNull LinearLayout llTime,
            @NonNull SwitchButton sbColor, @NonNull WxTitleBinding titleBar, @NonNull TextView tvMsg,
            @NonNull TextView tvName, @NonNull TextView tvSure, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.llColor = llColor;
        this.llMsg = llMsg;
        this.llName = llName;
        this.llPhoto = llPhoto;
        this.llTime = llTime;
        this.sbColor = sbColor;
        this.titleBar = titleBar;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
        this.tvSure = tvSure;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxActOfficialAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. The inflater is never told to attach; addView
     * does that here, so the layout root is what reaches bind.
     */
    @NonNull
    public static WxActOfficialAccountsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wx_act_official_accounts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root passed in must be a LinearLayout, because the final constructor call casts it to
     * that type.
     */
    @NonNull
    public static WxActOfficialAccountsBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so at a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.ivPhoto;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.llColor;
            LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
            if (llColor == null) {
                break missingId;
            }

            id = R.id.llMsg;
            LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
            if (llMsg == null) {
                break missingId;
            }

            id = R.id.llName;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.llPhoto;
            LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
            if (llPhoto == null) {
                break missingId;
            }

            id = R.id.llTime;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.sbColor;
            SwitchButton sbColor = ViewBindings.findChildViewById(rootView, id);
            if (sbColor == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // WxTitleBinding.bind checks the title bar's own children and can throw before tvMsg
            // and the lookups after it are tried.
            WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

            id = R.id.tvMsg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded.
            return new WxActOfficialAccountsBinding((LinearLayout) rootView, ivPhoto, llColor, llMsg,
                    llName, llPhoto, llTime, sbColor, binding_titleBar, tvMsg, tvName, tvSure,
                    tvTime);
        }
        // Converts the ID left in id into its resource name for the message. Only the first
        // missing view in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
