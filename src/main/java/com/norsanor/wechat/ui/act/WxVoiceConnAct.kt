/*
 * Shows a voice call screen for one user and tracks its state and elapsed time. initData reads the
 * caller's extras and asks WxUserVM for the user. The userLive observer fills in the avatar, the
 * blurred background and the name, and picks the ringing or connected layout from outsideStatus.
 * connStatusChangeUI switches to the connected layout and starts MyRunnable on the main-thread
 * handler, which adds a second per tick. finish hands connStatus and the elapsed time back as
 * RESULT_OK, and onDestroy clears the ticks still pending on that handler.
 */
package com.norsanor.wechat.ui.act

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.click
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.getOptions
import com.norsanor.core.ext.load
import com.norsanor.core.ext.loadRound
import com.norsanor.core.ext.wxMsgVideoTime
import com.norsanor.core.util.BitmapUtil
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActVoiceConnBinding
import com.norsanor.wechat.vm.WxUserVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.luck.picture.lib.entity.LocalMedia
import jp.wasabeef.glide.transformations.BlurTransformation

class WxVoiceConnAct : WxBaseAct() {
    companion object {
        const val REQUEST = 9
    }
    val binding by ActivityViewBinding(WxActVoiceConnBinding::class.java, this)
    lateinit var userVM: WxUserVM
    /**
     * Stays -1 when the activity starts without extras, and then no user is requested.
     */
    var user_id = -1
    var runnable: MyRunnable? = null
    lateinit var handler: Handler
    /**
     * Elapsed call time in milliseconds, grown by MyRunnable and returned to the caller in finish.
     */
    var time = 0L
    var openMike = true
    var openSpeaker = true
    /**
     * Only the value 0 (background) is acted on in getSelectPhoto.
     */
    var imageType = 0
    /**
     * Starts at 1 and is sent back under the "connStatus" extra when the screen closes.
     */
    var connStatus = 1 //2-取消或拒绝 3-接听

    var isMeSend = false
    /**
     * When the extra is present and not -1, it also overwrites connStatus in initData.
     */
    var outsideStatus = -1 //-1自己  1 2

    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(activity, StatusBarUltra.tran)
    }

    override fun initData() {
        userVM = ViewModelProvider(activity as ViewModelStoreOwner).get(WxUserVM::class.java)
        // Without extras the user is never requested, so the userLive observer never runs and the
        // layout stays as inflated.
        intent.extras?.let {
            isMeSend = it.getBoolean("isMeSend")
            user_id = it.getInt("id")
            outsideStatus = it.getInt("status", -1)
            if (outsideStatus != -1)
                connStatus = outsideStatus
            userVM.getUser(user_id)
        }
        // Must exist before connStatusChangeUI or onDestroy use it, because it is lateinit.
        handler = Handler(Looper.getMainLooper())
    }

    override fun initView() {
        StatusBarUltra.setDarkStatusIcon(this, false)
        val height = StatusBarUltra.getStatusBarHeight(context)
        binding.titleGroup.setPadding(0, height, 0, 0)
    }

    override fun initListener() {
        userVM.userLive.observe(this) { it ->
            binding.ivAvatar.loadRound(it.avatar, 8)

            // The avatar is loaded a second time as a bitmap, cut to a centred 50 px square, then
            // blurred into ivBg.
            Glide.with(context).asBitmap().load(it.avatar).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    val bitmap = BitmapUtil.centerSquareScaleBitmap(resource, 50)
                    loadBlurBitmap(bitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

            binding.tvName.text = it.realName
            Log.e("rxht",outsideStatus.toString())

            // At -1 the layout is left as inflated. Any other status except 3 shows the
            // incoming-call layout, and 3 goes straight to the connected layout.
            if (outsideStatus > -1) {
                if (outsideStatus != 3) {
                    //等待接听
                    binding.tvStatus.text = "邀请你进行语音通话"
                    binding.llBottom2.V()
                    binding.llBottom.G()
                } else {
                    connStatusChangeUI()
                }
            }
        }

       binding.ivBg.clickWithTrigger {
           imageType = 0 //背景
           selectPhoto(false, 1)
       }

        binding.llStop.click {
            // Closes one second after the tap and leaves connStatus unchanged, so the caller
            // receives the current state.
            Handler(Looper.getMainLooper()).postDelayed({finish()},1000)
        }

        binding.layerUser.clickWithTrigger {
            connStatusChangeUI()
        }

        binding.llStart.clickWithTrigger {
            connStatusChangeUI()
        }

        binding.llCancel.click {
            // Set before finish so the result reports the cancel or reject.
            connStatus = 2
            finish()
        }

        binding.llMike.click {
            openMike = !openMike
            if (openMike) {
                binding.ivMike.load(R.drawable.ic_wx_mike_open)
                binding.tvMike.text = "麦克风已开"
            } else {
                binding.ivMike.load(R.drawable.ic_wx_mike_close)
                binding.tvMike.text = "麦克风已关"
            }
        }

        binding.llSpeaker.click {
            openSpeaker = !openSpeaker
            if (openSpeaker) {
                binding.ivSpeaker.load(R.drawable.ic_wx_speaker_open)
                binding.tvSpeaker.text = "扬声器已开"
            } else {
                binding.ivSpeaker.load(R.drawable.ic_wx_speaker_close)
                binding.tvSpeaker.text = "扬声器已关"
            }
        }
    }

    private fun connStatusChangeUI(){
        Log.e("rxht",connStatus.toString() + "    " + outsideStatus)
        // Runs when the call is not yet connected. It also runs when the screen was opened with
        // status 3, since initData already set connStatus to 3. In that case each tap restarts the
        // tick without resetting time. For example, with outsideStatus -1 the first tap moves 1 to
        // 3 and a second tap does nothing.
        if(connStatus !=3 || outsideStatus ==3){
            connStatus = 3
            binding.llBottom.V()
            binding.llBottom2.G()
            binding.tvStatus.G()
            binding.tvStop.text = "挂断"
            if (runnable == null) runnable = MyRunnable()
            // Remove a pending tick first so the timer never runs twice
            runnable?.let {
                handler.removeCallbacks(it)
                handler.postDelayed(it, 0)
            }
        }
    }

    inner class MyRunnable : Runnable {
        override fun run() {
            // The first tick is posted with no delay, so the display starts at one second rather
            // than zero.
            time += 1000
            // Elapsed milliseconds are split into whole minutes and seconds, so minutes keep
            // counting past an hour: 3,661,000 ms shows 61:01.
            binding.tvTime.text = time.wxMsgVideoTime()
            // Re-posts itself every 1000 ms until the handler's callbacks are removed.
            handler.postDelayed(this, 1000)
        }
    }


    override fun getSelectPhoto(result: MutableList<LocalMedia>) {
        super.getSelectPhoto(result)
        // Uses only the first item's compressPath, since selectPhoto requested a single image.
        if (imageType == 0) binding.ivBg.load(result[0].compressPath)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the call timer so it no longer touches the binding after the activity is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun finish() {
        // The caller reads these two extras to learn how the call ended and how long it lasted.
        val intent = Intent().also { intent ->
            intent.putExtra("connStatus", connStatus)
            intent.putExtra("time", time)
        }
        setResult(Activity.RESULT_OK, intent)
        super.finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    private fun loadBlurBitmap(bitmap: Bitmap) {
        // The square crop is passed through getOptions(0, false) with BlurTransformation, and the
        // result replaces whatever ivBg currently shows.
        Glide.with(context).asBitmap().load(bitmap).apply(getOptions(0, false)
                    .transform(BlurTransformation())).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    binding.ivBg.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
