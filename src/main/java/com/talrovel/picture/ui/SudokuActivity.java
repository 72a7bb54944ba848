/*
 * Grid-cutting screen: it picks one picture, shows it in SudokuView and, on compose, writes one
 * PNG per grid cell to the cache and opens SaveActivity with their paths. It is the listener of
 * all five tabs, so every tab change becomes one SudokuView setter call and SudokuView holds the
 * whole editing state. sourceBitmap is the full-resolution decoded picture, and compose renders
 * onto a bitmap of that size. The cells are therefore cut at the picture's own resolution, not the
 * screen's. Compose needs a picture first and refuses with a toast otherwise.
 */
package com.talrovel.picture.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.norsanor.core.util.GlideEngine;
import com.talrovel.picture.R;
import com.talrovel.picture.tools.EventResetRatio;
import com.talrovel.picture.view.SudokuView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格编辑：loads a picture from the gallery into SudokuView, hosts the grid, ratio, border, label and text tabs,
 * and on compose cuts the picture (labels and stickers drawn in) into one image a cell for SaveActivity.
 * Extra "isVip" (boolean) is handed on to SaveActivity.
 */
public class SudokuActivity extends AppCompatActivity implements CellCountFragment.OnCellCountChangeListener,
        RatioFragment.OnRatioChangeListener, StrokeFragment.OnStrokeChangeListener,
        NumberFragment.OnNumberChangeListener, TextFragment.OnTextAction {

    private SudokuView sudokuView;
    /**
     * This is set only after a successful decode and stays null until then, which is what compose
     * checks.
     */
    private Bitmap sourceBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_activity_main);

        ImmersionBar.with(this)
                .statusBarColor(R.color.color_252525)
                .fitsSystemWindows(true)
                .init();

        sudokuView = findViewById(R.id.sudoku);
        String[] titles = {"宫格", "比例", "边框", "序号", "文字"};
        // Each tab gets this activity as its listener. After recreation the pager reuses the
        // restored fragments instead, and those find the listener through onAttach.
        Fragment[] fragments = {CellCountFragment.getInstance(this), RatioFragment.getInstance(this),
                StrokeFragment.getInstance(this), NumberFragment.getInstance(this), TextFragment.getInstance(this)};
        ViewPager viewPager = findViewById(R.id.viewPager);
        // Keeping all five pages alive means each tab's controls keep their state while the user
        // switches between tabs.
        viewPager.setOffscreenPageLimit(fragments.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);

        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.replace).setOnClickListener(v -> openPictureSelect());
        findViewById(R.id.compose).setOnClickListener(v -> compose());
        // The picker opens by itself only on a fresh start, not when the activity is recreated.
        if (savedInstanceState == null) {
            openPictureSelect();
        }
    }

    private void openPictureSelect() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // At most one picture comes back. An empty or cancelled result leaves the
                        // current picture in place.
                        if (result != null && !result.isEmpty()) {
                            loadPicture(result.get(0).getRealPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void loadPicture(String path) {
        // decodeFile returns null when the file can't be decoded, and that case ends here with a
        // toast.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            ToastUtils.showShort("图片加载失败");
            return;
        }
        sourceBitmap = bitmap;
        // SudokuView sizes its layers from its own size, so the picture goes in once it is laid out.
        sudokuView.post(() -> {
            sudokuView.setSourceBitmap(bitmap);
            sudokuView.setRatio(SudokuView.RATIO_1_1);
            // The ratio goes back to 1:1 with every new picture, and EventResetRatio tells
            // EventBus subscribers that it did.
            EventBus.getDefault().post(new EventResetRatio());
        });
    }

    private void compose() {
        if (sourceBitmap == null) {
            ToastUtils.showShort("请先选择图片");
            return;
        }
        Bitmap whole = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // The whole edited picture is rendered at the source's width and height, and every cell is
        // then cut from this one bitmap.
        sudokuView.draw(new Canvas(whole), sourceBitmap, false);
        File dir = new File(getCacheDir(), "sudoku");
        // The folder is emptied first so that no cell files remain from an earlier compose that
        // had more cells.
        FileUtils.deleteAllInDir(dir);
        ArrayList<String> paths = new ArrayList<>();
        List<RectF> areaList = sudokuView.getAreaList();
        for (int i = 0; i < areaList.size(); i++) {
            RectF area = areaList.get(i);
            // Areas are fractions of the whole. With a width of 900, an area from 0.333 to 0.667
            // gives left round(299.7) = 300 and right round(600.3) = 600, a 300-pixel cell. The
            // max and min keep rounding from stepping outside the bitmap.
            int left = Math.max(0, Math.round(area.left * whole.getWidth()));
            int top = Math.max(0, Math.round(area.top * whole.getHeight()));
            int right = Math.min(whole.getWidth(), Math.round(area.right * whole.getWidth()));
            int bottom = Math.min(whole.getHeight(), Math.round(area.bottom * whole.getHeight()));
            File file = new File(dir, "cell_" + i + ".png");
            // The first cell that can't be saved ends compose with a toast, and SaveActivity is
            // not opened.
            if (!ImageUtils.save(Bitmap.createBitmap(whole, left, top, right - left, bottom - top), file, Bitmap.CompressFormat.PNG, true)) {
                ToastUtils.showShort("合成失败");
                return;
            }
            paths.add(file.getAbsolutePath());
        }
        Intent intent = new Intent(this, SaveActivity.class);
        intent.putStringArrayListExtra(SaveActivity.ARG_STR_LIST_IMAGES, paths);
        // The caller's isVip flag is passed on unchanged, or false when it was not given.
        intent.putExtra("isVip", getIntent().getBooleanExtra("isVip", false));
        startActivity(intent);
    }

    /**
     * This and the listener methods below only forward their value to the matching SudokuView
     * setter.
     */
    @Override
    public void onCellCountChange(int verticalLineCount, int horizontalLineCount) {
        sudokuView.setInsetLineCount(verticalLineCount, horizontalLineCount);
    }

    @Override
    public void onRatioChange(int type) {
        sudokuView.setRatio(type);
    }

    @Override
    public void onStrokeColorChanged(int color) {
        sudokuView.setStrokeColor(color);
    }

    @Override
    public void onStrokeWidthChanged(int width) {
        sudokuView.setStrokeWidth(width);
    }

    @Override
    public void onStrokeRoundChanged(int round) {
        sudokuView.setStrokeRound(round);
    }

    @Override
    public void onNumberTypeChanged(int type) {
        sudokuView.setNumberType(type);
    }

    @Override
    public void onNumberColorChanged(int color) {
        sudokuView.setNumberTextColor(color);
    }

    @Override
    public void onNumberSizeChanged(int dpSize) {
        sudokuView.setNumberTextSize(dpSize);
    }

    /**
     * Reports the editor view's current width to the text tab. This is 0 before the view has been
     * laid out.
     */
    @Override
    public int getSudokuViewWidth() {
        return sudokuView.getWidth();
    }

    @Override
    public void textChanged(Bitmap bitmap, String txtJson, boolean textOri) {
        sudokuView.setRichTextBitmap(bitmap, txtJson, textOri);
    }
}
