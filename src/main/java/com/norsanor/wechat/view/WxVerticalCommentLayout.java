/*
 * Lays out one TextView per comment bean in a vertical LinearLayout and reuses rows across
 * rebinds. addComments stores the bean list, trims surplus children, rebinds existing rows and
 * adds missing ones, taking pooled views before building new ones, while the hierarchy listener
 * puts every removed child into the pool. A row's click posts its bean on the reply channel and
 * its long click posts an index string on the index channel, both through LiveEventBus.
 * updateTargetComment rebinds one row but takes its listeners from the list stored by the last
 * addComments, so that call has to come first.
 */
package com.norsanor.wechat.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norsanor.core.base.BaseApp;
import com.norsanor.wechat.R;
import com.norsanor.wechat.bean.WxCircleCommentBean;
import com.norsanor.wechat.util.SimpleWeakObjectPool;
import com.norsanor.widget.keyboard.utils.EmoticonsKeyboardUtils;
import com.norsanor.widget.keyboard.utils.XhsFilter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * 垂直排列评论的控件
 */
public class WxVerticalCommentLayout extends LinearLayout implements ViewGroup.OnHierarchyChangeListener {

    private LayoutParams mLayoutParams;
    /**
     * 3dp in pixels, used both as extra line spacing inside a row and as the bottom margin between
     * rows.
     */
    private int mCommentVerticalSpace;
    private List<WxCircleCommentBean> mCommentBeans;
    /**
     * Filled by onChildViewRemoved; when get() returns null a fresh row has to be built.
     */
    private SimpleWeakObjectPool<android.view.View> COMMENT_TEXT_POOL;

    public WxVerticalCommentLayout(Context context) {
        super(context);
        init();
    }

    public WxVerticalCommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WxVerticalCommentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mCommentVerticalSpace = dp2px(3);
        COMMENT_TEXT_POOL = new SimpleWeakObjectPool<>();
        // Registering itself means every child removal, including the trimming in addComments,
        // hands the view to the pool.
        setOnHierarchyChangeListener(this);
    }

    /**
     * A null list is stored and the call returns with the current rows untouched. Otherwise, e.g.
     * 5 rows and 3 beans drops rows 3 and 4 and rebinds rows 0 to 2, while 2 rows and 4 beans
     * rebinds rows 0 and 1 and adds rows 2 and 3.
     */
    public void addComments(List<WxCircleCommentBean> commentBeans, boolean isMainOwner) {
        mCommentBeans = commentBeans;
        if (commentBeans == null) {
            return;
        }
        final int childCount = getChildCount();
        final int newChildCount = commentBeans.size();
        if (childCount > newChildCount) {
            // The InLayout add and remove calls do not each request a layout, so the single
            // requestLayout at the end covers the whole update.
            removeViewsInLayout(newChildCount, childCount - newChildCount);
        }

        for (int i = 0; i < newChildCount; i++) {
            boolean add = true;
            View child = null;
            if (i < childCount) {
                add = false;
                child = getChildAt(i);
            }
            WxCircleCommentBean wxCommentBean = commentBeans.get(i);
            SpannableStringBuilder stringBuilder = wxCommentBean.getCommentContentSpan();
            if (add) {
                //从缓存池内取可以复用的view
                View contentText = COMMENT_TEXT_POOL.get();
                if (contentText == null) {
                    contentText = makeCommentItemView(wxCommentBean, stringBuilder, i, isMainOwner);
                    addViewInLayout(contentText, i, generateMarginLayoutParams(i), true);
                } else {
                    // Pooled views get the span without the emoticon filter.
                    addCommentItemView(contentText, stringBuilder, i, isMainOwner);
                }
            } else {
                updateCommentData(child, stringBuilder, i, isMainOwner);
            }
        }
        requestLayout();
    }

    /**
     * 更新指定item的数据
     */
    public void updateTargetComment(int itemPosition, List<WxCircleCommentBean> commentBeans) {
        // The loop only locates itemPosition; an index outside the current rows updates nothing
        // but still requests a layout.
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i != itemPosition) {
                continue;
            }
            View child = getChildAt(i);
            if (child != null) {
                SpannableStringBuilder stringBuilder = commentBeans.get(i).getCommentContentSpan();
                updateCommentData(child, stringBuilder, i, true);
            }
            break;
        }
        requestLayout();
    }

    private View makeCommentItemView(final WxCircleCommentBean commentBean,
                                     final SpannableStringBuilder stringBuilder, final int index, final boolean owner) {

        return makeContentTextView(commentBean, stringBuilder, index);

    }

    private void addCommentItemView(View targetView, final SpannableStringBuilder contentText,
                                    final int index, final boolean isMainOwner) {

        // The cast relies on the pooled view being a TextView like those makeContentTextView
        // creates, and the row keeps that view's colour, size and spacing.
        TextView textView = (TextView) targetView;
        textView.setText(contentText);
        // Reads mCommentBeans at the same index, so addComments must already have stored the list.
        setCommentListeners(textView, mCommentBeans.get(index), contentText, index);

        addViewInLayout(targetView, index, generateMarginLayoutParams(index), true);
    }

    private void updateCommentData(View targetView, final SpannableStringBuilder stringBuilder,
                                   final int index, boolean isMainOwner) {


        Context context = targetView.getContext();
        TextView contentText = (TextView) targetView;

        // The stored span is run through XhsFilter.spannableFilter with the row's font height, and
        // the filtered text is what the long-press payload then carries.
        contentText.setText(XhsFilter.spannableFilter(context, stringBuilder, stringBuilder,
                EmoticonsKeyboardUtils.getFontHeight(contentText), null));
        // A reused row takes the listeners of the comment it now shows.
        setCommentListeners(contentText, mCommentBeans.get(index), contentText.getText(), index);
    }

    private TextView makeContentTextView(WxCircleCommentBean commentBean, final SpannableStringBuilder stringBuilder,
                                         final int index) {
        // Rows use the black3 colour at 14sp, with the 3dp extra line spacing and a multiplier of
        // 1.
        TextView contentText = new TextView(getContext());
        contentText.setTextColor(ContextCompat.getColor(getContext(), R.color.black3));
        contentText.setTextSize(14);
        contentText.setLineSpacing(mCommentVerticalSpace, 1);
        final Spannable sp = XhsFilter.spannableFilter(contentText.getContext(), stringBuilder,
                stringBuilder, EmoticonsKeyboardUtils.getFontHeight(contentText), null);
        contentText.setText(sp);
        setCommentListeners(contentText, commentBean, sp, index);
        return contentText;
    }

    private void setCommentListeners(TextView contentText, final WxCircleCommentBean commentBean,
                                     final CharSequence sp, final int index) {
        contentText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole bean is posted, so receivers get the comment itself rather than its
                // position.
                LiveEventBus.get("WX_EVENT_CIRCLE_COMMENT_REPLY")
                        .post(commentBean);
            }
        });
        contentText.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The payload joins the row index, the span text and the bean index with "@@@@@",
                // for example "2@@@@@hi@@@@@5". Returning true consumes the long press, so the
                // reply click does not fire as well.
                String resultData = index + "@@@@@" + sp + "@@@@@" + commentBean.getIndex();
                LiveEventBus.get("WX_EVENT_CIRCLE_COMMENT_INDEX")
                        .post(resultData);
                return true;
            }
        });
    }


    /**
     * The bottom margin is left as it is for index 0, set to 0 for the last bean and to the 3dp
     * space otherwise, e.g. with 3 beans index 1 gets 3dp and index 2 gets 0.
     */
    private LayoutParams generateMarginLayoutParams(int itemIndex) {
        if (mLayoutParams == null) {
            mLayoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (mCommentBeans != null && itemIndex > 0) {
            mLayoutParams.bottomMargin = (itemIndex == (mCommentBeans.size() - 1)) ? 0 : mCommentVerticalSpace;
        }
        return mLayoutParams;
    }



    @Override
    public void onChildViewAdded(View parent, View child) {

    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // Removed rows are kept for the next addComments that needs more rows than the layout has.
        COMMENT_TEXT_POOL.put(child);
    }

    public int dp2px(float dpValue) {
        // The result is truncated to int, e.g. 3dp at density 2.75 gives 8.25 and so 8 pixels; it
        // uses the application's display metrics, not the view's context.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, BaseApp.instance.getResources().getDisplayMetrics());
    }
}
