/*
 * Plays a local video file in a full-screen popup built on XPopup's image viewer, with its own
 * play/pause button, seek bar and elapsed/total time labels. onCreate wires the VideoView, a
 * MediaController, the seek bar and the buttons. A main-thread Handler repeatedly posts one
 * runnable that copies the playback position into the label and seek bar. That loop is started on
 * prepare, after a drag and on play/pause taps, and is removed on completion, error and dismiss.
 */
package com.norsanor.wechat.dialog.popup

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.MediaController
import android.widget.SeekBar
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.click
import com.norsanor.core.ext.wxMsgVideoTime
import com.norsanor.wechat.R
import com.norsanor.wechat.databinding.WxActivityVideoBinding
import com.hi.dhl.binding.viewbind.ViewGroupViewBinding
import com.luck.picture.lib.utils.MediaUtils
import com.lxj.xpopup.core.ImageViewerPopupView

class WxVideoLookPopup(
    context: Context,
    val filePath: String,
    val mimeType: String
) : ImageViewerPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.wx_activity_video

    val binding by ViewGroupViewBinding(
        WxActivityVideoBinding::class.java,
        LayoutInflater.from(context)
    )

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs every 200 ms only while the video is playing; once playback stops, it does not
     * reschedule itself, so each place that resumes playback must post it again.
     */
    private val updateProgressRunnable = object : Runnable {
        override fun run() {
            if (binding.video.isPlaying) {
                val currentPosition = binding.video.currentPosition //当前播放时间
                val progress = currentPosition / binding.video.duration //播放进度
                binding.tvProgress.text = currentPosition.wxMsgVideoTime()
                // The seek bar takes the raw position in milliseconds, so its max must be set from
                // the duration in the same unit.
                binding.seekbar.progress = currentPosition
                handler.postDelayed(this, 200)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        dialog.window?.navigationBarColor = Color.BLACK
        binding.run {
            // The total-time label and the seek bar range come from MediaUtils before playback
            // starts, not from the VideoView.
            val videoSize = MediaUtils.getVideoSize(context, filePath)
            tvTime.text = videoSize.duration.wxMsgVideoTime()
            seekbar.max = videoSize.duration.toInt()
            video.setVideoPath(filePath)
            //播放控制控状态条
            val mediaController = MediaController(context)
            mediaController.setAnchorView(video)
            video.setMediaController(mediaController)
            video.setOnPreparedListener {
                video.start()
                ivPlayStop.setImageResource(R.drawable.icon_video_pause)
                handler.post(updateProgressRunnable)
            }
            video.setOnCompletionListener {
                handler.removeCallbacks(updateProgressRunnable)
                // The last tick can lag the real end by up to 200 ms, so the elapsed label is set
                // to the total-time text to show a finished clip.
                tvProgress.text = tvTime.text.toString()
                ivPlayStop.setImageResource(R.drawable.icon_video_play)
            }
            video.setOnErrorListener { _, _, _ ->
                handler.removeCallbacks(updateProgressRunnable)
                // Returning true marks the error as handled, so the VideoView does not also call
                // the completion listener.
                true
            }

            seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Without this check, the runnable's own progress updates would call seekTo on
                    // every tick.
                    if (fromUser) {
                        video.seekTo(progress)
                        tvProgress.text = progress.wxMsgVideoTime()
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Releasing the thumb resumes paused playback.
                    if (!video.isPlaying) {
                        ivPlayStop.setImageResource(R.drawable.icon_video_pause)
                        video.start()
                        // Removing before posting keeps only one update loop scheduled; two loops
                        // would update the views twice per interval.
                        handler.removeCallbacks(updateProgressRunnable)
                        handler.post(updateProgressRunnable)
                    }
                }

            })

            video.click {
                // The view's selected flag acts as the toggle for showing or hiding the bottom
                // bar.
                video.isSelected = !video.isSelected
                if (video.isSelected) {
                    llBottom.V()
                } else {
                    llBottom.G()
                }
            }
            ivPlayStop.click {
                if (video.isPlaying) {
                    ivPlayStop.setImageResource(R.drawable.icon_video_play)
                    video.pause()
                } else {
                    ivPlayStop.setImageResource(R.drawable.icon_video_pause)
                    video.start()
                }
                // When pausing, the re-posted runnable runs once, finds the video not playing and
                // stops the loop.
                handler.removeCallbacks(updateProgressRunnable)
                handler.post(updateProgressRunnable)
            }
            ivClose.click {
                dismiss()
            }
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Drops any pending tick so the handler does not keep updating views after the popup
        // closes.
        handler.removeCallbacks(updateProgressRunnable)
    }
}
