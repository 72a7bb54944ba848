/*
 * Holds per-screen chat state that subclasses set, and builds the long-press menu labels for a
 * message.
 */
package com.norsanor.wechat.base;

import com.norsanor.wechat.bean.MsgBean;
import com.norsanor.wechat.dialog.popup.VoiceSendPopup2;
import com.norsanor.wechat.vm.WxChatVM;

import java.util.ArrayList;

/**
 * Base of the one-to-one and group chat screens: the chat view model, which side sends next (isMeSend), the name
 * the detail screens show for the local sender, the hold-to-talk overlay, and the long-press menu labels for a message.
 */
public abstract class WxChatBaseAct extends WxBaseAct {

    private WxChatVM wxChatVM;
    /**
     * Starts as true, so the local side sends until setMeSend changes it.
     */
    private boolean meSend = true;
    /** The hold-to-talk overlay and whether it is showing (one at a time). */
    public VoiceSendPopup2 voicePopup;
    public boolean voicePopupShow;

    public WxChatVM getWxChatVM() {
        return wxChatVM;
    }

    public void setWxChatVM(WxChatVM wxChatVM) {
        this.wxChatVM = wxChatVM;
    }

    public boolean isMeSend() {
        return meSend;
    }

    public void setMeSend(boolean meSend) {
        this.meSend = meSend;
    }

    public abstract String getLocalSendUser();

    /** The long-press menu for a message: the common edits, then those of its kind. */
    public String[] getLongMsgArray(MsgBean msg) {
        // Four common labels come first and three closing ones last, with the type's extras
        // between them. A text message gets 11 labels, a voice message 9, a red packet 8, and a
        // type not listed here 7.
        ArrayList<String> list = new ArrayList<>();
        list.add("修改");
        list.add("修改时间");
        list.add("插入");
        list.add("对方发送");
        switch (msg.getMsgType()) {
            case MsgBean.MSG_TEXT:
            case MsgBean.MSG_REPLY_TEXT:
                list.add("引用");
                list.add("复制");
                list.add("对方将你拉黑");
                list.add("对方将你删除");
                break;
            case MsgBean.MSG_VOICE:
            case MsgBean.MSG_VOICE_TEXT:
                list.add("已读/未读切换");
                list.add("编辑语音内容");
                break;
            case MsgBean.MSG_HongBAO:
            case MsgBean.MSG_GROUP_HongBAO:
                list.add("红包领取");
                break;
            case MsgBean.MSG_TRANSFER:
                list.add("转账已过期");
                list.add("转账已退还");
                break;
        }
        list.add("转发");
        list.add("撤回");
        list.add("删除");
        // Returns a new array on each call, in display order.
        return list.toArray(new String[0]);
    }
}
