/*
 * Builds a horizontally paged function menu. init(type) picks one of four fixed lists of icons and
 * labels, where each inner list is one page, and hands the page list to a WxFunAdapter set on the
 * inflated ViewPager. Two dot images are swapped as pages are selected. init must run before
 * setOnItemClickListener, because the adapter field is only assigned inside init and stays null
 * until then.
 */
package com.norsanor.wechat.view.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.norsanor.wechat.R;
import com.norsanor.wechat.bean.FuncBean;

import java.util.ArrayList;

public class WxFunPager extends LinearLayout {
    private View view;
    private ImageView ivPoint1;
    private ImageView ivPoint2;
    private View view1;
    private WxFunAdapter adapter;

    public WxFunPager(Context context) {
        this(context, null);
    }

    public WxFunPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Because this LinearLayout is passed as the root, inflate attaches the layout's children
        // to it and returns this view itself, so every later findViewById call searches these
        // children.
        view = LayoutInflater.from(context).inflate(R.layout.wx_pager_fun, this);
    }

    /**
     * Maps the menu type to a page list: 0 gives the chat menu, 3, 4 and 5 the pay menu, 7 the
     * file menu and 6 the group-send menu. Any other value keeps the empty list created below, so
     * the adapter gets zero pages. Each call builds a new adapter and adds another page listener
     * to the same ViewPager.
     */
    public void init(int type) {
        ArrayList<ArrayList<FuncBean>> groups = new ArrayList<>();
        if (type == 0) {
            groups = getChatMenu();
        } else if (type == 4 || type == 5 || type == 3) {
            groups = getPayMenu();
        } else if (type == 7) {
            groups = getFileMenu();
        } else if (type == 6) {
            groups = getGroupSendMenu();
        }
        view1 = view.findViewById(R.id.view_one_1);

        adapter = new WxFunAdapter(getContext(), groups);
        ViewPager viewpager = (ViewPager) view.findViewById(R.id.viewpager);
        ivPoint1 = (ImageView) view.findViewById(R.id.iv_point1);
        ivPoint2 = (ImageView) view.findViewById(R.id.iv_point2);
        viewpager.setAdapter(adapter);
        // Only two dot images exist. Page 0 lights the first dot and every other position lights
        // the second, so with more than two pages the second dot stays lit for all pages after the
        // first.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    ivPoint1.setImageResource(R.drawable.shape_point_selected);
                    ivPoint2.setImageResource(R.drawable.shape_point_un_selected);
                } else {
                    ivPoint2.setImageResource(R.drawable.shape_point_selected);
                    ivPoint1.setImageResource(R.drawable.shape_point_un_selected);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Forwards to the adapter built in init. If called before init, adapter is still null and this
     * throws a NullPointerException.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }


    /**
     * Two pages, eight entries on the first and five on the second, which makes this the only menu
     * in this class that can reach the second dot.
     */
    private ArrayList<ArrayList<FuncBean>> getChatMenu() { //聊天菜单
        ArrayList<ArrayList<FuncBean>> groups = new ArrayList<>();
        ArrayList<FuncBean> one = new ArrayList<>();
        one.add(new FuncBean(R.drawable.ic_wx_menu_photo, "相册"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_camera, "拍摄"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_live, "视频通话"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_location, "位置"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_hb, "红包"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_tran, "转账"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_voice, "语音输入"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_fav, "我的收藏"));
        groups.add(one);
        ArrayList<FuncBean> tow = new ArrayList<>();
        tow.add(new FuncBean(R.drawable.ic_wx_menu_person, "名片"));
        tow.add(new FuncBean(R.drawable.ic_wx_menu_file, "文件"));
        tow.add(new FuncBean(R.drawable.ic_wx_menu_time, "添加时间"));
        tow.add(new FuncBean(R.drawable.ic_wx_menu_system, "添加系统消息"));
        tow.add(new FuncBean(R.drawable.ic_wx_menu_link, "发送链接"));
        groups.add(tow);
        return groups;
    }


    /**
     * One page of five entries, shared by types 3, 4 and 5, so the page listener never moves past
     * the first dot.
     */
    private ArrayList<ArrayList<FuncBean>> getPayMenu() { //支付菜单
        ArrayList<ArrayList<FuncBean>> groups = new ArrayList<>();
        ArrayList<FuncBean> one = new ArrayList<>();
        one.add(new FuncBean(R.drawable.ic_wx_menu_photo, "相册"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_location, "位置"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_voice, "语音输入"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_fav, "我的收藏"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_file, "文件"));
        groups.add(one);
        return groups;
    }

    /**
     * One page of eight entries for type 7, like the chat menu's first page but with
     * ic_wx_menu_person and ic_wx_menu_file in place of ic_wx_menu_hb and ic_wx_menu_tran.
     */
    private ArrayList<ArrayList<FuncBean>> getFileMenu() { //文件菜单
        ArrayList<ArrayList<FuncBean>> groups = new ArrayList<>();
        ArrayList<FuncBean> one = new ArrayList<>();
        one.add(new FuncBean(R.drawable.ic_wx_menu_photo, "相册"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_camera, "拍摄"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_live, "视频通话"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_location, "位置"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_voice, "语音输入"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_fav, "我的收藏"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_person, "名片"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_file, "文件"));
        groups.add(one);
        return groups;
    }

    /**
     * One page of four entries for type 6. Item order inside each list is the order the adapter
     * receives.
     */
    private ArrayList<ArrayList<FuncBean>> getGroupSendMenu() { //群发菜单
        ArrayList<ArrayList<FuncBean>> groups = new ArrayList<>();
        ArrayList<FuncBean> one = new ArrayList<>();
        one.add(new FuncBean(R.drawable.ic_wx_menu_photo, "相册"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_camera, "拍摄"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_voice, "语音输入"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_fav, "我的收藏"));
        groups.add(one);
        return groups;
    }

}
