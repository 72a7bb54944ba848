/*
 * Previews the images whose paths arrive in the launching intent and copies them to the DCIM
 * gallery when the save button is pressed. onCreate sizes a grid from the number of paths and
 * passes the item width to PreviewAdapter. Saving is gated by isVip, which starts from an intent
 * extra. Without it, a dialog offers to open a member screen, and onActivityResult updates isVip
 * from that screen's reply. save writes each file either by direct copy or through MediaStore,
 * depending on the Android version, and ends with one toast for the whole batch.
 */
package com.talrovel.picture.ui;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.talrovel.picture.R;
import com.talrovel.picture.adapter.PreviewAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import top.limuyang2.ldialog.LDialog;
import top.limuyang2.ldialog.base.BaseLDialog;
import top.limuyang2.ldialog.base.ViewHandlerListener;
import top.limuyang2.ldialog.base.ViewHolder;

/**
 * @Description 保存界面
 */
public class SaveActivity extends AppCompatActivity {
    /**
     * Intent extra key for the ArrayList of image paths; both onCreate and save read it, so the
     * list passed at launch is the one that gets saved.
     */
    public static final String ARG_STR_LIST_IMAGES = "imagesPath";

    /**
     * Gates the save button; set from the launching intent and later from the member screen's
     * result.
     */
    private boolean isVip = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_activity_save);

        ImmersionBar.with(this)
                .statusBarColor(R.color.color_252525)
                .fitsSystemWindows(true)
                .init();

        ArrayList<String> pathList = getIntent().getStringArrayListExtra(ARG_STR_LIST_IMAGES);
        isVip = getIntent().getBooleanExtra("isVip", false);

        RecyclerView recyclerView = findViewById(R.id.grid);
        // The cast assumes the layout gives this RecyclerView a GridLayoutManager. If none is set,
        // a toast is shown and the rest of setup, including the button handlers, is skipped.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();

        if (layoutManager == null) {
            ToastUtils.showLong("视图初始化失败");
            return;
        }
        // Two or four images use 2 columns so they fill whole rows; any other count uses 3. For
        // example, 4 paths give 2 columns and 5 paths give 3.
        if (pathList.size() != 2 && pathList.size() != 4) {
            layoutManager.setSpanCount(3);
        } else {
            layoutManager.setSpanCount(2);
        }
        int width = getGridItemWidth(layoutManager.getSpanCount());
        PreviewAdapter adapter = new PreviewAdapter(width, pathList);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.save).setOnClickListener(v -> {
            // Without VIP nothing is saved; the dialog instead starts the member screen for a
            // result.
            if (isVip) {
                save();
            } else {
                ((LDialog) LDialog.Companion.init(getSupportFragmentManager())
                        .setLayoutRes(R.layout.picture_dialog_layout)                 // dialog layout
                        .setWidthScale(0.8f)                                    // 宽度比例
                        .setGravity(Gravity.CENTER)                                 // 对话框显示位置，底部，顶部，中间等
                        .setCancelableOutside(true)                                 // 外部点击是否消失
                        .setBackgroundDrawableRes(R.drawable.picture_shape_radius_white_8))
                        .setViewHandlerListener(new ViewHandlerListener() {
                            @Override
                            public void convertView(ViewHolder holder, BaseLDialog<?> dialog) {
                                TextView content = holder.getView(R.id.bdp_tv_content);
                                TextView cancel = holder.getView(R.id.bdp_tv_cancel);
                                TextView confirm = holder.getView(R.id.bdp_tv_confirm);
                                content.setText("当前功能需要VIP，赶紧去开通吧~");
                                confirm.setText("去开通");
                                confirm.setTextColor(Color.parseColor("#D81B60"));
                                cancel.setOnClickListener(v1 -> dialog.dismiss());
                                confirm.setOnClickListener(v1 -> {
                                    dialog.dismiss();
                                    Intent intent = new Intent();
                                    // Explicit component in a separate package; request code 10001
                                    // links the reply to the matching case in onActivityResult.
                                    intent.setComponent(new ComponentName("com.talrovel.wpt", "com.talrovel.wpt.ui.activity.MemberActivity"));
                                    intent.putExtra("type", 1);
                                    SaveActivity.this.startActivityForResult(intent, 10001);
                                });
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Divides the screen width among the columns after removing 40dp of padding and 5dp for each
     * gap between columns. For example, a 1080px screen at density 3 with 3 spans gives (1080 -
     * 120 - 30) / 3 = 310px per item.
     */
    private int getGridItemWidth(int spans) {
        int px = SizeUtils.dp2px(40);
        int itemMargin = SizeUtils.dp2px((spans - 1) * 5);
        int screenWidth = ScreenUtils.getScreenWidth();
        return (screenWidth - px - itemMargin) / spans;
    }

    /**
     * Copies each path in list order and reports one overall result toast at the end.
     */
    private void save() {
        boolean result = true;
        ArrayList<String> pathList = getIntent().getStringArrayListExtra(ARG_STR_LIST_IMAGES);
        for (String path : pathList) {
            File img = new File(path);

            String destPath;
            // The name is built from the current time in milliseconds with a .png extension.
            String filename = "picture_" + System.currentTimeMillis() + ".png";
            // Before Android 10 (API 29, Q) the file is copied straight into the DCIM folder on
            // external storage. From Q on, scoped storage means the write goes through MediaStore
            // instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                StringBuilder sb = new StringBuilder();
                sb.append(Environment.getExternalStorageDirectory())
                        .append(File.separator)
                        .append(Environment.DIRECTORY_DCIM)
                        .append(File.separator)
                        .append(filename);
                destPath = sb.toString();
                // FileUtils.copy returns false on failure. A failed copy shows its own short
                // toast, and the loop goes on to the next path.
                result = FileUtils.copy(path, destPath);
                if (!result) {
                    destPath = null;
                }
                if (destPath == null) {
                    ToastUtils.showShort("保存失败");
                }
            } else {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                // RELATIVE_PATH puts the entry under DCIM; this column exists only from Q, which
                // is why it is set only in this branch.
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);

                OutputStream outputStream = null;
                ContentResolver resolver = getContentResolver();
                // insert returns null when MediaStore cannot create the entry; that ends the loop
                // as a failure.
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    try {
                        // 获取输出流，写入图片文件
                        outputStream = resolver.openOutputStream(uri);
                        InputStream fis = new FileInputStream(img);
                        // Streams the source in 4096-byte chunks into the MediaStore output
                        // stream.
                        byte[] buf = new byte[4096];
                        // 读取输入流的字节数组
                        int len;
                        while ((len = fis.read(buf)) != -1) {
                            // 写入输出流
                            outputStream.write(buf, 0, len);
                        }
                        fis.close();
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        result = false;
                        // An IOException stops the whole batch; images already written stay in the
                        // gallery.
                        break;
                    }
                } else {
                    runOnUiThread(() -> ToastUtils.showLong("图片创建失败"));
                    result = false;
                    break;
                }
                result = true;
            }
        }
        if (result) {
            runOnUiThread(() -> ToastUtils.showLong("保存成功"));
        } else {
            runOnUiThread(() -> ToastUtils.showLong("保存失败"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent, such as when the member screen closes without setting one, leaves
        // isVip unchanged.
        if (data != null) {
            switch (requestCode) {
                case 10001:
                    //返回的数据信息
                    isVip = data.getBooleanExtra("isVip", false);
                    LogUtils.i("way", "返回的数据信息" + isVip);
                    break;
            }
        }
    }
}
