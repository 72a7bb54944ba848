/*
 * Shows the same kind of paged function menu as the typed pager, but with one fixed set of two
 * pages built during construction. It is therefore usable as soon as it is created, including when
 * inflated from XML through the two-argument constructor. A WxFunAdapter displays the pages, and
 * two dot images track which page is selected.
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

public class WxFunPager2 extends LinearLayout {
    private View view;
    private ImageView ivPoint1;
    private ImageView ivPoint2;
    private View view1;
    private WxFunAdapter adapter;

    public WxFunPager2(Context context) {
        this(context, null);
    }

    public WxFunPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        view = LayoutInflater.from(context).inflate(R.layout.wx_pager_fun, this);
         // Runs inside the constructor, so the adapter already exists when setOnItemClickListener
         // is first called.
         init();
    }

    /**
     * Items added to one form the first page and items added to tow form the second. All adds
     * finish before the adapter is created further down, so each list holds its final contents
     * when it is handed over.
     */
    private void  init(){
        view1 = view.findViewById(R.id.view_one_1);
        ArrayList<ArrayList<FuncBean>> groups = new ArrayList<>();
        ArrayList<FuncBean> one = new ArrayList<>();
        one.add(new FuncBean(R.drawable.ic_wx_menu_photo, "相册"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_camera, "拍摄"));
        // Uses ic_wx_menu_video with a voice-call label at the spot where the typed pager's chat
        // menu uses ic_wx_menu_live.
        one.add(new FuncBean(R.drawable.ic_wx_menu_video, "语音通话"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_location, "位置"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_hb, "红包"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_tran,"转账"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_voice, "语音输入"));
        one.add(new FuncBean(R.drawable.ic_wx_menu_fav,"我的收藏"));
        groups.add(one);
        ArrayList<FuncBean> tow = new ArrayList<>();
        one.add(new FuncBean(R.drawable.ic_wx_menu_tools, "群工具"));
        tow.add(new FuncBean(R.drawable.ic_wx_menu_person, "名片"));
        tow.add(new FuncBean(R.drawable.ic_wx_menu_file, "文件"));
        tow.add(new FuncBean(R.drawable.ic_wx_menu_time,"添加时间"));
        tow.add(new FuncBean(R.drawable.ic_wx_menu_system, "添加系统消息"));
        tow.add(new FuncBean(R.drawable.ic_wx_menu_link,"发送链接"));
        groups.add(tow);


        adapter = new WxFunAdapter(getContext(), groups);
        ViewPager viewpager = (ViewPager) view.findViewById(R.id.viewpager);
        ivPoint1 = (ImageView) view.findViewById(R.id.iv_point1);
        ivPoint2 = (ImageView) view.findViewById(R.id.iv_point2);
        viewpager.setAdapter(adapter);
        // Position 0 lights the first dot, and any other position lights the second.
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
     * Passes the listener to the adapter, which the constructor has already created.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }
}
