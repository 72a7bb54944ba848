package com.norsanor.wechat.ui.act

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.load
import com.norsanor.core.ext.loadRound
import com.norsanor.core.ext.wxMsgVideoTime
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActivityVideoChatBinding
import com.norsanor.wechat.vm.WxUserVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.luck.picture.lib.entity.LocalMedia

/**
 * Simulated video-call screen: it loads the peer from the intent extras, switches between pre-call
 * and in-call controls, runs a one-second timer once the call connects, and returns the call state
 * to the caller when it finishes.
 */
class WxVideoConnAct : WxBaseAct() {

    companion object {
        const val REQUEST = 8
    }

    val binding by ActivityViewBinding(WxActivityVideoChatBinding::class.java, this)
    lateinit var userVM: WxUserVM
    /**
     * Starts at 0. Cancelling sets it to 1 when this side sent the call and to 2 otherwise.
     * Connecting sets it to 3. finish returns it as "connStatus".
     */
    var connStatus: Int = 0
    /**
     * Stays -1 when the intent has no extras, and then no user is requested.
     */
    var user_id: Int = -1

    lateinit var handler: Handler
    /**
     * Elapsed call time in milliseconds. Only MyRunnable advances it, and finish returns it as
     * "time".
     */
    var time = 0L
    var runnable: MyRunnable? = null
    var isMeSend = false
    /**
     * Set just before selectPhoto so getSelectPhoto knows the target: 0 loads into ivBg, 1 into
     * ivUserPhoto.
     */
    var imageType = 0
    /**
     * Set to 1 after group2 or llSwitchVoice connects the call. llCall connects without setting
     * it, so after llCall the first llSwitchVoice press only sets this flag, because
     * connStatusChangeUI returns early.
     */
    var isFirst = 0
    var toAudio = false


    override fun setStatusBar() = StatusBarUltra.setStatusBar(activity, StatusBarUltra.tran)

    override fun initData() {
        userVM = ViewModelProvider(activity).get(WxUserVM::class.java)
        intent.extras?.let {
            isMeSend = it.getBoolean("isMeSend")
            user_id = it.getInt("id")
            userVM.getUser(user_id)
        }
        // The handler uses the main looper, so the timer updates tvTime on the UI thread.
        handler = Handler(Looper.getMainLooper())
    }

    override fun initView() {
        StatusBarUltra.setDarkStatusIcon(this, false)
        val statusBarHeight = StatusBarUltra.getStatusBarHeight(context)
        binding.titleGroup.setPadding(0, statusBarHeight, 0, 0)


        val page = GuidePage.newInstance().addHighLight(binding.group2).setLayoutRes(
            R.layout.guide_conn_view,
            R.id.btn_ok
        )
        NewbieGuide.with(this).setLabel("wx-video").addGuidePage(page).show()
    }

    override fun initListener() {
        userVM.userLive.observe(this, Observer {
            // An empty avatar is replaced by a fixed placeholder string before loadRound is called
            // with corner value 7.
            binding.ivAvatar.loadRound(if (it.avatar.isNotEmpty()) it.avatar else "1", 7)
            binding.tvName.text = it.realName
        })

        binding.ivBg.clickWithTrigger {
            imageType = 0
            selectPhoto(false, 1)
        }
        binding.ivUserPhoto.clickWithTrigger {
            imageType = 1
            selectPhoto(false, 1)
        }
        binding.tvCancel.clickWithTrigger {
            // The cancel status depends on which side started the call; finish then reports it.
            connStatus = if (isMeSend) 1 else 2
            finish()
        }


        // Before connecting, this control accepts the call. Once connStatus is 3 it toggles the
        // microphone, and isSelected means muted.
        binding.group2.clickWithTrigger {
            if (connStatus == 3) {
                if (binding.imgOne.isSelected) {
                    binding.imgOne.setImageResource(R.mipmap.icon_wechat_voice_1)
                    binding.tvOne.text = "麦克风已开"
                    binding.imgOne.isSelected = false
                } else {
                    binding.imgOne.setImageResource(R.mipmap.icon_wechat_voice_2)
                    binding.tvOne.text = "麦克风已关"
                    binding.imgOne.isSelected = true
                }
            } else {
                connStatusChangeUI()
                isFirst = 1
            }
        }
        // Before the call connects this only swaps between two background images. After it
        // connects, it toggles the speaker label, and isSelected means off.
        binding.mhBg.clickWithTrigger {
            if (connStatus == 3) {
                if (binding.imgMhBg.isSelected) {
                    binding.imgMhBg.setImageResource(R.drawable.icon_wechat_mianti)
                    binding.tvMh.text = "扬声器已开"
                    binding.imgMhBg.isSelected = false
                } else {
                    binding.imgMhBg.setImageResource(R.drawable.icon_wechat_mian_ti)
                    binding.tvMh.text = "扬声器已关"
                    binding.imgMhBg.isSelected = true
                }
            } else {
                if (binding.imgMhBg.isSelected) {
                    binding.imgMhBg.setImageResource(R.drawable.mh_bg_un)
                    binding.imgMhBg.isSelected = false
                } else {
                    binding.imgMhBg.setImageResource(R.drawable.mh_bg_on)
                    binding.imgMhBg.isSelected = true
                }
            }
        }

        //切换语音 或 视频
        binding.llSwitchVoice.clickWithTrigger {
            if (isFirst == 0) {
                connStatusChangeUI()
                isFirst = 1
            } else if (binding.ivVideo.isSelected) {
                binding.ivVideo.setImageResource(R.drawable.icon_wechat_video_1)
                binding.tvVideo.text = "摄像头已开"
                binding.llLeft.V()
                binding.llRight.V()
                binding.ivVideo.isSelected = false
                //切换为视频通话
            } else {
                binding.ivVideo.setImageResource(R.drawable.icon_wechat_video_2)
                binding.tvVideo.text = "摄像头已关"
                binding.llLeft.G()
                binding.llRight.G()
                binding.ivVideo.isSelected = true
                //切换为语音通话
            }
        }

        binding.llCall.clickWithTrigger {
            connStatusChangeUI()
        }

        binding.llStop.clickWithTrigger {
            finish()
        }
    }

    private fun connStatusChangeUI() {
        // This guard makes repeated connect presses harmless. Without it, each press would post
        // the runnable again, and the timer would run two or more ticks per second.
        if (connStatus == 3) return
        connStatus = 3
        binding.imgOne.setImageResource(R.mipmap.icon_wechat_voice_1)
        binding.tvOne.text = "麦克风已开"
        binding.imgMhBg.setImageResource(R.drawable.icon_wechat_mianti)
        binding.tvMh.text = "扬声器已开"

        binding.tvStatus.G()
        binding.llLeft.V()
        binding.llRight.V()
        binding.ivUserPhoto.V()

        // One runnable instance is reused, so removeCallbacksAndMessages in onDestroy stops every
        // pending tick.
        if (runnable == null) {
            runnable = MyRunnable()
        }
        // A zero delay makes the first tick run at once, so the display jumps straight to 00:01 on
        // connect.
        handler.postDelayed(runnable!!, 0)
    }

    inner class MyRunnable : Runnable {
        override fun run() {
            // Time is elapsed milliseconds and is bumped before display, so the first tick shows
            // 00:01; after 65 ticks, 65000 ms shows as 01:05. Minutes keep counting past an hour.
            time += 1000
            binding.tvTime.text = time.wxMsgVideoTime()
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Only the first picked item is used, loaded from its compressed path.
     */
    override fun getSelectPhoto(result: MutableList<LocalMedia>) {
        super.getSelectPhoto(result)
        if (imageType == 0) {
            binding.ivBg.load(result[0].compressPath)
        } else {
            binding.ivUserPhoto.load(result[0].compressPath)
        }
    }

    /**
     * Every exit path, including the cancel and stop buttons and the default back handling, comes
     * through here. The caller therefore always receives toAudio, connStatus and time with
     * RESULT_OK.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("toAudio", toAudio)
        intent.putExtra("connStatus", connStatus)
        intent.putExtra("time", time)
        setResult(RESULT_OK, intent)
        super.finish()
        // Zero animations make the screen close without a transition.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending ticks are removed so the runnable never reposts itself or touches the binding
        // after destruction.
        handler.removeCallbacksAndMessages(null)
    }
}
