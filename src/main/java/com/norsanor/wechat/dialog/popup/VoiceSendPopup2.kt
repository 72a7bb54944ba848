/*
 * Full-screen hold-to-talk overlay that counts recording seconds and chooses between send and
 * cancel from where the finger is. The host forwards its touch events to setTouchEvent. A press
 * starts a main-thread handler loop in MyRunnable that adds 1000 ms to time each second. Moves go
 * to moveAction, which restyles the views and sets status. A release either dismisses silently or
 * reports whole seconds through t before dismissing, and both onDismiss and onDestroy clear the
 * handler so the counting stops.
 */
package com.norsanor.wechat.dialog.popup

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import com.norsanor.core.ext.G
import com.norsanor.core.ext.IV
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appHeight
import com.norsanor.core.ext.appWidth
import com.norsanor.core.ext.dp
import com.norsanor.core.ext.load
import com.norsanor.wechat.R
import com.lxj.xpopup.impl.FullScreenPopupView

class VoiceSendPopup2(context: Context) :
    FullScreenPopupView(context) {


    /**
     * Receives whole seconds on a send release; when it is null the popup still dismisses.
     */
    var t: VoiceSendPopup2.onTime? = null

    interface onTime {
        fun time(t: Long)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_voice_send
    }

    var line = 0f //接近左右的线

    /**
     * Starts at 0 and only moveAction changes it, so a press released without any move counts as
     * cancel.
     */
    var status = 0  //0-取消  1-发送
    lateinit var ivGif1: ImageView //发送gif
    lateinit var ivGif2: ImageView  //取消gif
    lateinit var ivCenter: ImageView  //发送中心的图片
    lateinit var bottom: ImageView    //底部布局
    lateinit var tvTip: TextView
    lateinit var tvTip2: TextView    //取消提示
    lateinit var ivClose2: Group    //左边的号、三角形
    lateinit var ivLeft: ImageView    //左边图

    lateinit var bottomTag: ImageView

    var hor = 0f  //滑动发送还是取消的一个分界线

    override fun onCreate() {
        super.onCreate()
        // Any exception while binding views or loading the animations is shown as a toast rather
        // than thrown, which can leave later fields unset; moveAction checks bottom before it
        // touches any view.
        try {
            val width = context.appWidth()
            // Vertical boundary in screen pixels: a touch with rawY above it is in the drag zone
            // where left or right is judged, and a touch below it counts as still on the button.
            line = context.appHeight() - 126f.dp
            // Horizontal split at half the app width: for example, 1080 px wide gives 540, and
            // right of it means send while left means cancel.
            hor = (width / 2).toFloat()

            ivGif1 = findViewById(R.id.ivGif1)
            ivGif2 = findViewById(R.id.ivGif2)
            ivCenter = findViewById(R.id.ivCenter)
            bottom = findViewById(R.id.bottom)
            tvTip = findViewById(R.id.tvTip)
            tvTip2 = findViewById(R.id.tvTip2)
            ivClose2 = findViewById(R.id.ivClose2)
            ivLeft = findViewById(R.id.ivLeft)
            bottomTag = findViewById(R.id.bottomTag)


            ivGif1.load(R.drawable.icon_wechat_voice_gif_center)
            ivGif2.load(R.drawable.icon_wechat_voice_gif_close)
        } catch (e: Exception) {
            Toast.makeText(context, e.message.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Accumulated milliseconds, advanced only by MyRunnable.
     */
    var time = 0L

    fun setTouchEvent(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The runnable and the handler are created on the first press and reused
                // afterwards.
                if (runnable == null) {
                    runnable = MyRunnable()
                }
                if (!::handler1.isInitialized) {
                    handler1 = Handler(Looper.getMainLooper())
                }
                // Zero delay runs the first tick at once, so time gains 1000 immediately; holding
                // for 2.5 s gives ticks at 0, 1 and 2 s, which makes 3000 ms.
                handler1.postDelayed(runnable!!, 0)
            }

            MotionEvent.ACTION_MOVE -> moveAction(event)

            MotionEvent.ACTION_UP -> {
                if (status == 0) {
                    dismiss()
                } else {
                    // Integer division drops the remainder, so 3000 ms or 3999 ms both report 3.
                    t?.time((time / 1000))
                    dismiss()
                }
            }
        }
    }

    /**
     * 手指处理移动事件
     */
    private fun moveAction(event: MotionEvent) {
        if (::bottom.isInitialized) {
            // Raw coordinates are relative to the screen, matching line and hor, which come from
            // app dimensions rather than from view bounds.
            val x = event.rawX
            val y = event.rawY
            if (y < line) {
                bottom.setImageResource(R.drawable.icon_wechat_voice_bottom_bg_close)
                tvTip.G()
                // Right half gives the send state: the 62 dp left image, tag1 and status 1.
                if (x > hor) {//发送
                    ivGif1.V()
                    ivCenter.V()
                    ivClose2.G()
                    tvTip2.G()
                    ivLeft.setImageResource(R.drawable.icon_wechat_voice_left)
                    ivLeft.layoutParams.width = 62f.dp.toInt()
                    ivLeft.layoutParams.height = 62f.dp.toInt()
                    bottomTag.setImageResource(R.drawable.icon_wechat_voice_bottom_tag1)
                    status = 1
                } else { //取消
                    ivGif1.G()
                    ivCenter.G()
                    ivClose2.V()
                    tvTip2.V()
                    ivLeft.setImageResource(R.drawable.icon_wechat_voice_left2)
                    ivLeft.layoutParams.width = 82f.dp.toInt()
                    ivLeft.layoutParams.height = 82f.dp.toInt()
                    bottomTag.setImageResource(R.drawable.icon_wechat_voice_bottom_tag2)
                    status = 0
                }
                tvTip.IV()
            } else {
                // Near the bottom the layout returns to the default send look, so releasing here
                // sends.
                bottom.setImageResource(R.drawable.icon_wechat_voice_bottom_bg)
                ivLeft.setImageResource(R.drawable.icon_wechat_voice_left)
                ivLeft.layoutParams.width = 62f.dp.toInt()
                ivLeft.layoutParams.height = 62f.dp.toInt()
                bottomTag.setImageResource(R.drawable.icon_wechat_voice_bottom_tag1)
                ivCenter.V()
                tvTip.V()

                tvTip2.G()
                ivClose2.G()
                ivGif1.V()
                status = 1
            }
        }
    }

    /**
     * Bound to the main looper, so each tick runs on the UI thread.
     */
    lateinit var handler1: Handler
    var runnable: MyRunnable? = null

    inner class MyRunnable : Runnable {
        override fun run() {
            time += 1000
            // Reschedules itself every second until removeCallbacksAndMessages empties the queue.
            handler1.postDelayed(this, 1000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because the handler exists only after the first press; passing null removes
        // every pending tick.
        if (::handler1.isInitialized) handler1.removeCallbacksAndMessages(null)
    }

    override fun onDismiss() {
        super.onDismiss()
        if (::handler1.isInitialized) handler1.removeCallbacksAndMessages(null)
    }

}
