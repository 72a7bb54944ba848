/*
 * Activity screen that creates a group conversation from a name, an avatar and a set of chosen
 * members. The member picker returns comma-joined ids and avatar sources. When no explicit image
 * is set, each member avatar is loaded through Glide one at a time, scaled, and merged into a grid
 * bitmap. On confirm, that bitmap is saved to a file whose path becomes the group image. The
 * conversation is then passed to homeVM.createGroup, whose observed result opens the group chat or
 * reports failure.
 */
package com.norsanor.wechat.ui.act.group

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norsanor.core.activity.PhotoActivity
import com.norsanor.core.ext.V
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.getDp
import com.norsanor.core.ext.getResourceId
import com.norsanor.core.ext.loadRound
import com.norsanor.core.ext.toast
import com.norsanor.core.util.FileUtils
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.bean.WxConversationBean
import com.norsanor.wechat.databinding.WxActCreateGroupBinding
import com.norsanor.wechat.ui.act.WxContactsAct
import com.norsanor.wechat.view.combinebitmap.CombineBitmap
import com.norsanor.wechat.view.combinebitmap.layout.WechatLayoutManager
import com.norsanor.wechat.view.combinebitmap.listener.OnProgressListener
import com.norsanor.wechat.vm.WxHomeVM
import com.norsanor.wechat.vm.WxUserVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import java.io.File
import java.io.FileOutputStream

class WxCreateGroupAct : WxBaseAct() {

    val binding: WxActCreateGroupBinding by ActivityViewBinding(WxActCreateGroupBinding::class.java, this)
    lateinit var userVM: WxUserVM
    lateinit var homeVM: WxHomeVM

    /**
     * Group image path or URL. Empty means none was chosen. It is set by the album pick, by the
     * picture library result, or by saveBitmap after a successful write.
     */
    var url = ""
    /**
     * Count of member bitmaps loaded so far in the current chain. It is reset to 0 before each new
     * member selection.
     */
    var imageIndex = 0
    /**
     * Composite avatar produced by CombineBitmap. It stays null until the combine callback fires.
     */
    var bitmapForAvatar: Bitmap? = null
    var title = ""
    /**
     * Member ids split from groupIds. Its size picks the thumbnail size, 28dp below 5 members and
     * 18dp otherwise.
     */
    var idList: MutableList<String> = ArrayList()
    /**
     * Avatar sources parallel to the ids. It is assigned only once a member selection returns, so
     * loadGroupBitmap must not run before that.
     */
    private lateinit var imgList : MutableList<String>
    /**
     * Scaled member bitmaps kept in load order.
     */
    private val bitmapList: ArrayList<Bitmap> = ArrayList()
    lateinit var wxAppUser: WxAppUserInfoBean
    /**
     * Raw comma-joined id string. It is stored as the conversation id and passed on as userId.
     */
    var groupIds = ""

    /**
     * Both view models are scoped to this activity through ViewModelProvider.
     */
    override fun initData() {
        userVM = ViewModelProvider(activity).get(WxUserVM::class.java)
        homeVM = ViewModelProvider(activity).get(WxHomeVM::class.java)
    }

    override fun initView() {
        binding.apply {
            titleBar.apply {
                tvTitle.text = "创建群聊"
                tvTitle.bold()
                tvSend.V()
                tvSend.text = "完成"
            }
        }
    }

    override fun initListener() {
        binding.apply {
            llName.clickWithTrigger {
                // The input popup is prefilled with the current name, and confirming replaces the
                // shown text.
                XPopup.Builder(context).asInputConfirm("群聊名称", "",
                    tvName.text.toString(),
                    ""
                ) {
                    tvName.text = it
                }.show()
            }

            llAvatar.clickWithTrigger {
                XPopup.Builder(context).asBottomList(
                    "",
                    arrayOf("在线图片库", "相册")
                ) { index, _ ->
                    if (index == 0) {
                        // Request code 16 returns through the non-20 branch of onActivityResult,
                        // which reads the "photo" extra.
                        startActivityForResult(Intent(this@WxCreateGroupAct, PhotoActivity::class.java), 16)
                    } else {
                        // The album result arrives through getSelectPhoto rather than
                        // onActivityResult.
                        selectPhoto()
                    }
                }.show()
            }

            llGroup.clickWithTrigger {

                val bundle = Bundle()
                bundle.putInt("type", WxContactsAct.mutableMan)
                val intent = Intent(this@WxCreateGroupAct, WxContactsAct::class.java)
                intent.putExtras(bundle)
                // Request code 20 is the member-selection branch in onActivityResult.
                startActivityForResult(intent, 20)

            }

            titleBar.tvSend.clickWithTrigger {
                // Validation runs in order: the name must be non-empty, then at least one member
                // must have been selected.
                title = tvName.text.toString()
                if (title == "") {
                    toast("请输入群名称")
                    return@clickWithTrigger
                }
                if (idList.isEmpty()) {
                    toast("请添加群成员")
                    return@clickWithTrigger
                }

                // When no explicit image exists, the composite is written to disk so saveBitmap
                // can set url. If the combine has not finished yet (bitmapForAvatar is null), url
                // stays empty and the group is created with an empty image.
                if (url == "") {
                    val savePath = FileUtils.getFilePath("group") + System.currentTimeMillis() + ".png"
                    bitmapForAvatar?.let {
                        saveBitmap(it, savePath)
                    }
                }
                val bean = WxConversationBean()
                bean.name = title
                bean.image = url
                bean.conversationType = 1
                bean.id = groupIds
                homeVM.createGroup(bean) //创建群聊
            }

            // A result of -1L means creation failed. Any other value becomes the conversationId
            // through toInt, and the activity finishes so back navigation skips this screen.
            homeVM.createGroupLive.observe(this@WxCreateGroupAct) {
                if (it == -1L) {
                    toast("创建群聊失败")
                } else {

                    val bundle = Bundle()
                    bundle.putInt("conversationId", it.toInt())
                    bundle.putString("userId", groupIds)
                    bundle.putString("name", title)
                    bundle.putString("avatar", url)
                    val intent = Intent(this@WxCreateGroupAct, WxGroupChatAct::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)

                    finish()
                }
            }
        }
    }

    override fun getSelectPhoto(result: MutableList<LocalMedia>) {
        super.getSelectPhoto(result)
        // Only the first selected item's compressPath is used, so the result list must not be
        // empty.
        url = result[0].compressPath
        binding.ivAvatar.loadRound(url)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 20) { //选择群成员
                val avatars = data!!.getStringExtra("avatars")// 获取返回值
                groupIds = data.getStringExtra("ids").toString()// 获取返回值
                // The id string must contain "-1", which the toast presents as the current user.
                // Otherwise the selection is dropped and the previous members stay in place.
                if (!groupIds.contains("-1")) {
                    toast("创建群聊，必须包含自己")
                    return
                }
                idList = groupIds.split(",") as MutableList<String>// 获取返回值
                imgList = avatars!!.split(",") as MutableList<String>

                // Clearing the state first keeps bitmaps from an earlier selection out of the new
                // composite.
                bitmapList.clear()
                bitmapForAvatar = null
                imageIndex = 0
                // The composite is only built while no explicit image is set. A later explicit
                // pick overwrites url and the shown avatar.
                if (url == "") { //使用拼接的群头像作为群头像
                    loadGroupBitmap(0)
                }
                binding.tvGroup.text = "已选择${imgList.size}人"
            } else {

                // Any other OK result is treated as the picture library reply and must carry a
                // non-null "photo" extra.
                url = data!!.getStringExtra("photo")!!
                binding.ivAvatar.loadRound(url)
            }

        }
    }


    /**
     * Builds the composite avatar through a sequential chain: each Glide load starts the next one
     * from onResourceReady, so bitmapList keeps member order. Only onResourceReady advances the
     * chain.
     */
    private fun loadGroupBitmap(position: Int) {

        // "1" maps to the default drawable. A "R.mipmap." prefix is stripped by its 9 characters
        // and resolved by name, so "R.mipmap.avatar_3" looks up "avatar_3". Anything else goes to
        // Glide as a path or URL.
        val img: Any = if (imgList[position] == "1") { //显示默认头像
            R.drawable.ic_wx_default_avatar
        } else if (imgList[position].startsWith("R.mipmap.")) {//本地资源图片
            val index = imgList[position].substring(9)
            getResourceId(context, index)
        } else { // url
            imgList[position]
        }
        Glide.with(this@WxCreateGroupAct).asBitmap().load(img).into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The thumbnail size comes from idList.size, not from the number loaded. With
                    // 3 members each bitmap is scaled to 28dp square, and with 6 members to 18dp.
                    bitmapList.add(Bitmap.createScaledBitmap(resource, if (idList.size < 5) 28f.getDp().toInt() else 18f.getDp().toInt(), if (idList.size < 5) 28f.getDp().toInt() else 18f.getDp().toInt(), true))
                    imageIndex++
                    if (imageIndex >= imgList.size || imageIndex >= 9) { //全部加载完成, 或者达到9张图
                        // The collected bitmaps are combined in the grid layout with a 2-unit gap
                        // on a gray gap color. onComplete stores the result and shows it.
                        CombineBitmap.init(this@WxCreateGroupAct)
                            .setLayoutManager(WechatLayoutManager()).setSize(70).setGap(2).setGapColor(Color.parseColor("#E8E8E8"))
                            .setBitmaps(*bitmapList.toTypedArray())
                            .setOnProgressListener(object : OnProgressListener {
                                override fun onStart() {}

                                override fun onComplete(bitmap: Bitmap) {
                                    bitmapForAvatar = bitmap
                                    binding.ivAvatar.setImageBitmap(bitmapForAvatar)
                                }
                            }).build()
                        return
                    }
                    loadGroupBitmap(imageIndex) //加载下一个
                }
            })
    }


    /**
     * Draws 1 to 9 avatars on a 62dp canvas using fixed dp offsets. One bitmap is returned
     * unchanged, and an empty list or more than 9 gives null. The inputs are expected to be
     * already scaled to 28dp for 2–4 or 18dp for 5–9.
     */
    fun createGroupAvatar(data: MutableList<Bitmap>): Bitmap? {
        val sum = 62f.getDp().toInt() //群头像总尺寸
        val bigSize = 28f.getDp().toInt() //2~4张时的单个头像尺寸
        val smallSize = 18f.getDp().toInt() //5~9张时的单个头像尺寸
        val profileField = 2f.getDp().toInt() //间隙

        val bitmap = Bitmap.createBitmap(sum, sum, Bitmap.Config.ARGB_8888) //创建画布

        val canvas = Canvas(bitmap)
        canvas.drawColor(0xFFE1E2E3.toInt())

        val size = data.size
        when (size) {
            1 -> {
                return data[0]
            }
            2 -> {
                for (i in data.indices) {
                    // The pair is centred vertically: 17 + 28 = 45 leaves 17dp below. x is 2dp,
                    // then 2 + 30 = 32dp.
                    canvas.drawBitmap(data[i], (profileField + (i % 2) * (bigSize + profileField)).toFloat(), 17f.getDp(), null) //画图片
                }
                canvas.save()
                canvas.restore()
                return bitmap
            }

            3 -> {
                for (i in data.indices) {
                    val bitmap1 = data[i]
                    if (i == 0) {
                        // The first avatar is centred on the top row at 17dp (17 + 28 + 17 = 62).
                        // The other two sit on a bottom row at y = 4 + 28 = 32dp.
                        canvas.drawBitmap(bitmap1, 17f.getDp(), profileField.toFloat(), null) //画图片
                    } else {
                        canvas.drawBitmap(bitmap1, (profileField + (i % 2) * (bigSize + profileField)).toFloat(), (profileField * 2 + bigSize).toFloat(), null) //画图片
                    }
                }
                canvas.save()
                canvas.restore()
                return bitmap
            }

            4 -> {
                for (i in data.indices) {
                    val bitmap1 = data[i]
                    // 2×2 grid with 30dp steps. For i = 3, x = y = 2 + 30 = 32dp, so it ends at
                    // 60dp.
                    canvas.drawBitmap(bitmap1, (profileField + (i % 2) * (bigSize + profileField)).toFloat(), (profileField + (i / 2) * (bigSize + profileField)).toFloat(), null) //画图片
                }
                canvas.save()
                canvas.restore()
                return bitmap
            }

            5 -> {
                for (i in data.indices) {
                    val bitmap1 = data[i]
                    if (i < 2) {
                        // The two top avatars start at 12dp and 32dp. The rest form a row at y =
                        // 32dp whose x uses i % 3, so i = 2, 3, 4 land at 42dp, 2dp and 22dp.
                        canvas.drawBitmap(bitmap1, (12f.getDp() + (i % 3) * (smallSize + profileField)).toFloat(), 12f.getDp(), null) //画图片
                    } else {
                        canvas.drawBitmap(bitmap1, (profileField + (i % 3) * (smallSize + profileField)).toFloat(), (12f.getDp() + smallSize + profileField).toFloat(), null) //画图片
                    }
                }
                canvas.save()
                canvas.restore()
                return bitmap
            }

            6 -> {
                for (i in data.indices) {
                    val bitmap1 = data[i]
                    // Two rows of three in 20dp steps, starting at y = 12dp to centre them
                    // vertically.
                    canvas.drawBitmap(bitmap1, (profileField + (i % 3) * (smallSize + profileField)).toFloat(), (12f.getDp() + (i / 3) * (smallSize + profileField)).toFloat(), null) //画图片
                }
                canvas.save()
                canvas.restore()
                return bitmap
            }

            7 -> {
                for (i in data.indices) {
                    val bitmap1 = data[i]
                    if (i == 0) {
                        // A single top avatar is centred at 22dp (22 + 18 + 22 = 62). In the next
                        // line (i + 2) / 3 puts i = 1–3 at y = 22dp and i = 4–6 at y = 42dp.
                        canvas.drawBitmap(bitmap1, 22f.getDp(), 2f.getDp(), null) //画图片
                    } else {
                        canvas.drawBitmap(bitmap1, (profileField + ((i - 1) % 3) * (smallSize + profileField)).toFloat(), (profileField + ((i + 2) / 3) * (smallSize + profileField)).toFloat(), null) //画图片
                    }
                }
                canvas.save()
                canvas.restore()
                return bitmap
            }

            8 -> {
                for (i in data.indices) {
                    val bitmap1 = data[i]
                    if (i < 2) {
                        canvas.drawBitmap(bitmap1, (12f.getDp() + i * (smallSize + profileField)).toFloat(), 2f.getDp(), null) //画图片
                    } else {
                        // (i + 1) / 3 puts i = 2–4 on the second row and i = 5–7 on the third. (i
                        // - 2) % 3 restarts each row's x at 2dp.
                        canvas.drawBitmap(bitmap1, (profileField + ((i - 2) % 3) * (smallSize + profileField)).toFloat(), (profileField + ((i + 1) / 3) * (smallSize + profileField)).toFloat(), null) //画图片
                    }
                }
                canvas.save()
                canvas.restore()
                return bitmap
            }

            9 -> {
                for (i in data.indices) {
                    val bitmap1 = data[i]
                    // Full 3×3 grid. The last cell starts at 2 + 2 × 20 = 42dp and ends at 60dp.
                    canvas.drawBitmap(bitmap1, (profileField + (i % 3) * (smallSize + profileField)).toFloat(), (profileField + (i / 3) * (smallSize + profileField)).toFloat(), null) //画图片
                }
                canvas.save()
                canvas.restore()
                return bitmap
            }

            else -> {
                return null
            }
        }
    }

    /**
     * 将合成的头像保存
     *
     * @param savePicBitmap 合成的Bitmap
     * @param path          保存的路径
     */
    private fun saveBitmap(savePicBitmap: Bitmap, path: String) {
        try {
            val savePath = File(path)
            val fos = FileOutputStream(savePath)
            // The bitmap is encoded as JPEG at quality 100 whatever the file name says.
            savePicBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos) //将bitmap对象压缩进文件
            fos.flush()
            fos.close()
            // url is set only after a successful write. On any exception it stays empty and the
            // toast asks the user to pick an avatar manually.
            url = path
        } catch (e: Exception) {
            toast("头像保存失败, 请手动选择群头像")
        }
    }


}
