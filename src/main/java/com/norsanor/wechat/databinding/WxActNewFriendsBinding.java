/*
 * Wraps the new-friends screen layout in one object that holds a typed final field for each of its
 * eighteen required child views, so callers reach them without repeated lookups. Both inflate
 * overloads build the tree from R.layout.wx_act_new_friends and pass its root to bind. bind
 * resolves every child by ID in a fixed order and throws on the first one it cannot find. The
 * title bar is held as its own nested WxTitleBinding, built from the view found under that ID.
 * getRoot returns the root that all the fields were found under.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxActNewFriendsBinding implements ViewBinding {

    /**
     * Private and reached only through getRoot; it is typed LinearLayout because bind casts the
     * given root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgOne;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout llAddFriends;

    @NonNull
    public final LinearLayout llManager1;

    @NonNull
    public final LinearLayout llManager2;

    @NonNull
    public final LinearLayout llOne;

    /**
     * recyclerView and recyclerView2 are two separate required views, each looked up by its own
     * ID, and bind fails if either is absent.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final RelativeLayout rlOne;

    /**
     * A nested binding rather than a plain view, so the title bar's own children are reached
     * through this field's fields.
     */
    @NonNull
    public final WxTitleBinding titleBar;

    @NonNull
    public final TextView tvAll1;

    @NonNull
    public final TextView tvAll2;

    @NonNull
    public final TextView tvCancel1;

    @NonNull
    public final TextView tvCancel2;

    @NonNull
    public final TextView tvDelete1;

    @NonNull
    public final TextView tvDelete2;

    @NonNull
    public final TextView tvOne;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; no field is null after construction.
     */
    private WxActNewFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOne,
            @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
            @NonNull LinearLayout llAddFriends, @NonNull LinearLayout llManager1,
            @NonNull LinearLayout llManager2, @NonNull LinearLayout llOne,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
            @NonNull RelativeLayout rlOne, @NonNull WxTitleBinding titleBar,
            @NonNull TextView tvAll1, @NonNull TextView tvAll2, @NonNull TextView tvCancel1,
            @NonNull TextView tvCancel2, @NonNull TextView tvDelete1, @NonNull TextView tvDelete2,
            @NonNull TextView tvOne) {
        this.rootView = rootView;
        this.imgOne = imgOne;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.llAddFriends = llAddFriends;
        this.llManager1 = llManager1;
        this.llManager2 = llManager2;
        this.llOne = llOne;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.rlOne = rlOne;
        this.titleBar = titleBar;
        this.tvAll1 = tvAll1;
        this.tvAll2 = tvAll2;
        this.tvCancel1 = tvCancel1;
        this.tvCancel2 = tvCancel2;
        this.tvDelete1 = tvDelete1;
        this.tvDelete2 = tvDelete2;
        this.tvOne = tvOne;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxActNewFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's XML layout parameters are not resolved against any
        // container and the root stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater give the root layout parameters that suit that
     * container. attachToParent true needs a non-null parent, because addView is then called on
     * it.
     */
    @NonNull
    public static WxActNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than the parent, so bind below
        // always receives the layout root whether or not it is attached.
        View root = inflater.inflate(R.layout.wx_act_new_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both branches reach bind, so an attached root is checked the same way as a detached one.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout: the children are searched for under it, and the
     * final cast to LinearLayout throws ClassCastException for any other root type.
     */
    @NonNull
    public static WxActNewFriendsBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block and set before each lookup, so after a break it
        // still holds the ID of the view that was missing.
        int id;
        missingId: {
            id = R.id.img_one;
            ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
            if (imgOne == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll_add_friends;
            LinearLayout llAddFriends = ViewBindings.findChildViewById(rootView, id);
            if (llAddFriends == null) {
                break missingId;
            }

            id = R.id.llManager1;
            LinearLayout llManager1 = ViewBindings.findChildViewById(rootView, id);
            if (llManager1 == null) {
                break missingId;
            }

            id = R.id.llManager2;
            LinearLayout llManager2 = ViewBindings.findChildViewById(rootView, id);
            if (llManager2 == null) {
                break missingId;
            }

            id = R.id.ll_one;
            LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
            if (llOne == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerView2;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.rl_one;
            RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
            if (rlOne == null) {
                break missingId;
            }

            id = R.id.titleBar;
            // Looked up as a plain View and then wrapped by WxTitleBinding.bind, which checks the
            // title bar's own children and can throw before the lookups below run.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

            id = R.id.tvAll1;
            TextView tvAll1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAll1 == null) {
                break missingId;
            }

            id = R.id.tvAll2;
            TextView tvAll2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAll2 == null) {
                break missingId;
            }

            id = R.id.tvCancel1;
            TextView tvCancel1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel1 == null) {
                break missingId;
            }

            id = R.id.tvCancel2;
            TextView tvCancel2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel2 == null) {
                break missingId;
            }

            id = R.id.tvDelete1;
            TextView tvDelete1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete1 == null) {
                break missingId;
            }

            id = R.id.tvDelete2;
            TextView tvDelete2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete2 == null) {
                break missingId;
            }

            id = R.id.tv_one;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            // Reached only if all eighteen lookups succeeded; the order of arguments must match
            // the constructor's parameter list.
            return new WxActNewFriendsBinding((LinearLayout) rootView, imgOne, ll1, ll2,
                    llAddFriends, llManager1, llManager2, llOne, recyclerView, recyclerView2,
                    rlOne, binding_titleBar, tvAll1, tvAll2, tvCancel1, tvCancel2, tvDelete1,
                    tvDelete2, tvOne);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its resource
        // name, so the message names a view instead of a number. Only the first missing view in
        // lookup order is reported: if ll1 and tvOne are both absent, the message names ll1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
