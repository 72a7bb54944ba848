/*
 * Builds the whole chat input widget in code and switches which of its parts are visible. The
 * constructor stacks the input bar, the forward bar and a fixed-height panel in a vertical layout,
 * then lays a clickable mask over all of it. Clicks on the face and plus buttons go through
 * togglePanel, which shows exactly one of the emoticon page or the function page and hides the
 * soft keyboard. A text watcher on etChat keeps the send and plus buttons mutually exclusive, also
 * honouring hasFunc. Callers fill the panel through setAdapter, addToolView and addFuncView, and
 * hear about changes through the two listener interfaces.
 */
package com.norsanor.widget.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norsanor.wechat.R;
import com.norsanor.widget.keyboard.adapter.PageSetAdapter;
import com.norsanor.widget.keyboard.widget.EmoticonsEditText;

/**
 * 聊天底部的输入栏与面板：
 * 输入栏 = 语音/文字切换键(btnVoiceOrText)、输入框(etChat)或“按住 说话”(btnVoice)、表情键、加号键/发送键(btnSend)；
 * 下方面板 = 表情页（ViewPager + 工具栏）或功能页（addFuncView 加入的 View），同一时间最多显示一个；
 * 多选时(showCheck)输入栏换成转发栏(forward)。
 */
public class WxKeyBoard extends FrameLayout {

    /**
     * Fired each time togglePanel opens a page, after the panel has been made visible.
     */
    public interface OnFuncKeyBoardListener {
        /** 面板弹出 */
        void onFuncPop();
    }

    /**
     * Carries no sizes; a listener that needs them must read them from the view itself.
     */
    public interface OnSizeChangedListener {
        void onSizeChanged();
    }

    /**
     * Public so callers can read the text and attach their own handlers; the constructor already
     * sets click listeners on etChat, btnFace and btnMultimedia, and setting another click
     * listener on one of them replaces the panel logic.
     */
    public EmoticonsEditText etChat;
    public ImageView btnVoiceOrText;
    public TextView btnVoice;
    public TextView btnFace;
    public ImageView btnMultimedia;
    /**
     * Visible only while etChat has text; refreshSendButton shows it and btnMultimedia in turn.
     */
    public TextView btnSend;
    public LinearLayout forward;

    private final LinearLayout inputBar;
    /**
     * Holds emoticonPanel and funcPanel stacked in one FrameLayout; togglePanel keeps exactly one
     * child visible, so this view's own visibility decides whether any page shows.
     */
    private final FrameLayout panel;
    private final LinearLayout emoticonPanel;
    private final ViewPager emoticonPager;
    private final LinearLayout toolBar;
    private final FrameLayout funcPanel;
    /**
     * Covers the whole widget when shown; because it is clickable it takes the touches, so nothing
     * underneath reacts.
     */
    private final View mask;
    private OnFuncKeyBoardListener onFuncKeyBoardListener;
    private OnSizeChangedListener onSizeChangedListener;
    /**
     * Set to false by notFunc, after which btnMultimedia stays hidden even when etChat is empty.
     */
    private boolean hasFunc = true;
    /**
     * Only stored and returned; nothing in this class branches on it.
     */
    private int chatType = 0;

    public WxKeyBoard(Context context) {
        this(context, null);
    }

    public WxKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and multiplied by density, e.g. at density 3 the 34dp buttons
        // become 102 px and the 6dp gap becomes 18 px; the casts truncate.
        float density = getResources().getDisplayMetrics().density;
        int button = (int) (34 * density);
        int gap = (int) (6 * density);

        // content wraps its height, so a GONE panel shrinks the widget and a visible panel adds
        // 250dp.
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.parseColor("#F7F7F7"));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        inputBar = new LinearLayout(context);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        inputBar.setPadding(gap, gap, gap, gap);
        content.addView(inputBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        btnVoiceOrText = new ImageView(context);
        btnVoiceOrText.setImageResource(R.drawable.ic_wx_chat_voice);
        inputBar.addView(btnVoiceOrText, new LinearLayout.LayoutParams(button, button));

        GradientDrawable inputBg = new GradientDrawable();
        inputBg.setColor(Color.WHITE);
        inputBg.setCornerRadius(4 * density);
        etChat = new EmoticonsEditText(context);
        etChat.setBackground(inputBg);
        etChat.setMaxLines(4);
        etChat.setTextSize(16);
        etChat.setPadding(gap, gap, gap, gap);
        // Width 0 with weight 1 lets etChat take whatever the fixed-size buttons leave; btnVoice
        // uses the same shape so the two can swap without the bar changing width.
        LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        inputParams.setMargins(gap, 0, gap, 0);
        inputBar.addView(etChat, inputParams);

        btnVoice = new TextView(context);
        btnVoice.setText("按住 说话");
        btnVoice.setGravity(Gravity.CENTER);
        btnVoice.setTextColor(Color.BLACK);
        btnVoice.setBackground(inputBg);
        // Starts hidden; replaceVoice swaps it with etChat.
        btnVoice.setVisibility(GONE);
        inputBar.addView(btnVoice, new LinearLayout.LayoutParams(0, button, 1));

        btnFace = new TextView(context);
        btnFace.setText("☺");
        btnFace.setTextSize(24);
        btnFace.setGravity(Gravity.CENTER);
        inputBar.addView(btnFace, new LinearLayout.LayoutParams(button, button));

        btnMultimedia = new ImageView(context);
        btnMultimedia.setImageResource(R.drawable.ic_wx_func_add);
        LinearLayout.LayoutParams addParams = new LinearLayout.LayoutParams(button, button);
        addParams.setMargins(gap, 0, 0, 0);
        inputBar.addView(btnMultimedia, addParams);

        GradientDrawable sendBg = new GradientDrawable();
        sendBg.setColor(Color.parseColor("#07C160"));
        sendBg.setCornerRadius(4 * density);
        btnSend = new TextView(context);
        btnSend.setText("发送");
        btnSend.setTextColor(Color.WHITE);
        btnSend.setGravity(Gravity.CENTER);
        btnSend.setBackground(sendBg);
        btnSend.setPadding(gap * 2, 0, gap * 2, 0);
        // Hidden until text is typed; only the text watcher and notFunc call refreshSendButton.
        btnSend.setVisibility(GONE);
        LinearLayout.LayoutParams sendParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, button);
        sendParams.setMargins(gap, 0, 0, 0);
        inputBar.addView(btnSend, sendParams);

        forward = new LinearLayout(context);
        forward.setGravity(Gravity.CENTER);
        forward.setVisibility(GONE);
        TextView forwardText = new TextView(context);
        forwardText.setText("转发");
        forwardText.setTextColor(Color.BLACK);
        forward.addView(forwardText);
        content.addView(forward, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (50 * density)));

        panel = new FrameLayout(context);
        panel.setVisibility(GONE);
        // Fixed 250dp height; both pages fill it with MATCH_PARENT.
        content.addView(panel, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (250 * density)));

        emoticonPanel = new LinearLayout(context);
        emoticonPanel.setOrientation(LinearLayout.VERTICAL);
        panel.addView(emoticonPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emoticonPager = new ViewPager(context);
        // A view without an id does not save or restore its state, so the pager gets a generated
        // id.
        emoticonPager.setId(View.generateViewId());
        // Height 0 with weight 1: the pager takes the panel height minus the 44dp tool bar.
        emoticonPanel.addView(emoticonPager, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        toolBar = new LinearLayout(context);
        toolBar.setGravity(Gravity.CENTER_VERTICAL);
        toolBar.setBackgroundColor(Color.WHITE);
        emoticonPanel.addView(toolBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * density)));

        funcPanel = new FrameLayout(context);
        // Added after emoticonPanel, so it would draw on top if both were visible; togglePanel
        // never lets that happen.
        panel.addView(funcPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mask = new View(context);
        mask.setBackgroundColor(Color.parseColor("#80FFFFFF"));
        mask.setClickable(true);
        mask.setVisibility(GONE);
        // Added last to the root FrameLayout, so it draws above content.
        addView(mask, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        btnFace.setOnClickListener(v -> togglePanel(emoticonPanel));
        btnMultimedia.setOnClickListener(v -> togglePanel(funcPanel));
        // Tapping the text box closes the panel; the page that was last shown keeps its own
        // visibility.
        etChat.setOnClickListener(v -> panel.setVisibility(GONE));
        etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including programmatic ones such as setText.
                refreshSendButton();
            }
        });
    }

    private void refreshSendButton() {
        // Null or empty text counts as no text, e.g. deleting the last character hides btnSend and
        // brings the plus button back if hasFunc is set.
        boolean hasText = etChat.getText() != null && etChat.getText().length() > 0;
        btnSend.setVisibility(hasText ? VISIBLE : GONE);
        // At most one of btnSend and btnMultimedia is ever visible; without text the plus button
        // shows only when hasFunc is true.
        btnMultimedia.setVisibility(!hasText && hasFunc ? VISIBLE : GONE);
    }

    /** 显示给定的面板页；它已显示时收起面板 */
    private void togglePanel(View page) {
        // Pressing the button of the page already open closes the panel, e.g. face then face
        // closes it, while face then plus switches pages and keeps the panel open.
        if (panel.getVisibility() == VISIBLE && page.getVisibility() == VISIBLE) {
            panel.setVisibility(GONE);
            return;
        }
        // The soft keyboard is hidden first so that it and the panel are not both open.
        hideSoftInput();
        emoticonPanel.setVisibility(page == emoticonPanel ? VISIBLE : GONE);
        funcPanel.setVisibility(page == funcPanel ? VISIBLE : GONE);
        panel.setVisibility(VISIBLE);
        // If voice mode was on, replaceVoice switches back to etChat; it takes the non-voice
        // branch, so it leaves the panel just opened alone.
        if (btnVoice.getVisibility() == VISIBLE) replaceVoice();
        // Fires only when a page opens, never when the panel closes.
        if (onFuncKeyBoardListener != null) onFuncKeyBoardListener.onFuncPop();
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token comes from etChat, which must be attached to a window for the token to be
        // non-null.
        if (imm != null) imm.hideSoftInputFromWindow(etChat.getWindowToken(), 0);
    }

    /**
     * Keeps a single listener; a second call replaces the first.
     */
    public void addOnFuncKeyBoardListener(OnFuncKeyBoardListener listener) {
        this.onFuncKeyBoardListener = listener;
    }

    public void setOnSizeChanged(OnSizeChangedListener listener) {
        this.onSizeChangedListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Follows size changes of the whole widget, not of etChat; EmoticonsEditText has its own
        // listener for that.
        if (onSizeChangedListener != null) onSizeChangedListener.onSizeChanged();
    }

    public void setAdapter(PageSetAdapter adapter) {
        emoticonPager.setAdapter(adapter);
    }

    public void addToolView(View view) {
        float density = getResources().getDisplayMetrics().density;
        // Each tool item gets a fixed 52dp width and the tool bar's height; items line up from
        // left to right in call order.
        toolBar.addView(view, new LinearLayout.LayoutParams((int) (52 * density), LayoutParams.MATCH_PARENT));
    }

    public void removeToolAllView() {
        toolBar.removeAllViews();
    }

    public void addFuncView(View view) {
        // Every added view fills funcPanel, so several added views overlap and the last one added
        // is on top.
        funcPanel.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 没有功能页：不显示加号键 */
    public void notFunc() {
        hasFunc = false;
        // Refreshes at once so the plus button disappears even if no text change follows.
        refreshSendButton();
    }

    /** 其他会话类型（助手、服务号）用同一个输入栏，只记下类型 */
    public void showOtherChatType(int type) {
        chatType = type;
    }

    public int getChatType() {
        return chatType;
    }

    /** 在输入框和“按住 说话”之间切换 */
    public void replaceVoice() {
        // The direction follows btnVoice's current visibility, so two calls return to the starting
        // state.
        boolean toVoice = btnVoice.getVisibility() != VISIBLE;
        btnVoice.setVisibility(toVoice ? VISIBLE : GONE);
        etChat.setVisibility(toVoice ? GONE : VISIBLE);
        if (toVoice) {
            // Entering voice mode also closes the panel and the soft keyboard; going back to text
            // leaves the panel as it is.
            panel.setVisibility(GONE);
            hideSoftInput();
        }
    }

    /** 收起面板和软键盘 */
    public void reset() {
        panel.setVisibility(GONE);
        hideSoftInput();
    }

    /** 多选：输入栏换成转发栏 */
    public void showCheck(boolean show) {
        // Hiding inputBar hides etChat and all its buttons; reset then closes the panel, so only
        // the forward bar remains.
        inputBar.setVisibility(show ? GONE : VISIBLE);
        forward.setVisibility(show ? VISIBLE : GONE);
        if (show) reset();
    }

    /** 转发确认进行中时转发栏不可再点 */
    public void sureIsShow(boolean show) {
        // Changes only the enabled state of the forward container, not of its TextView child.
        forward.setEnabled(!show);
    }

    /** 盖一层半透明遮罩，挡住输入栏的点击 */
    public void showMask(int type, boolean show) {
        mask.setVisibility(show ? VISIBLE : GONE);
    }

    /** 全屏时返回键先收起面板 */
    public boolean dispatchKeyEventInFullScreen(KeyEvent event) {
        // Returns true only for a back DOWN event while the panel shows; the matching UP event
        // then finds the panel gone and returns false.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && panel.getVisibility() == VISIBLE) {
            reset();
            return true;
        }
        return false;
    }
}
