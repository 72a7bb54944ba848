/*
 * Wraps the official-image screen layout, holding a SlidingTabLayout, a ViewPager and a nested
 * title-bar binding as typed final fields. The inflate overloads build
 * R.layout.wx_act_official_image and pass the root to bind, which finds the three children in
 * order and throws on the first one that is absent. bind only finds the tab strip and the pager
 * and does not link them to each other.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norsanor.wechat.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class WxActOfficialImageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final WxTitleBinding titleBar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances exist only after bind found all three views.
     */
    private WxActOfficialImageBinding(@NonNull LinearLayout rootView,
            @NonNull SlidingTabLayout tabLayout, @NonNull WxTitleBinding titleBar,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxActOfficialImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxActOfficialImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true, the non-null parent it needs
        // gets the root through addView, and bind receives the layout root either way.
        View root = inflater.inflate(R.layout.wx_act_official_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, because the return statement casts it to that type.
     */
    @NonNull
    public static WxActOfficialImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // WxTitleBinding.bind checks the title bar's own children and may throw before
            // viewPager is looked up.
            WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new WxActOfficialImageBinding((LinearLayout) rootView, tabLayout,
                    binding_titleBar, viewPager);
        }
        // id still holds the ID of the failed lookup, and getResourceName turns it into the view's
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
