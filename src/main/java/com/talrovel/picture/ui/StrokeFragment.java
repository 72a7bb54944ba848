/*
 * Lets the user pick a stroke colour from a horizontal swatch list and set stroke width and corner
 * roundness with two seek bars. Each change goes straight to an OnStrokeChangeListener. The
 * listener comes from the factory or, failing that, from a host context that implements the
 * interface. It is cleared in onDestroy so that later callbacks are ignored. getHeight lets the
 * host measure the panel's first child after layout.
 */
package com.talrovel.picture.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.talrovel.picture.adapter.ColorAdapter;
import com.talrovel.picture.databinding.PictureFragmentStrokeBinding;
import com.talrovel.picture.tools.ColorUtils;

public class StrokeFragment extends Fragment {

    private PictureFragmentStrokeBinding binding;

    /**
     * Receives raw values: a colour int from the palette, and the seek bar progress for width and
     * round with no scaling applied here.
     */
    public interface OnStrokeChangeListener {
        void onStrokeColorChanged(int color);

        void onStrokeWidthChanged(int width);

        void onStrokeRoundChanged(int round);
    }

    public static StrokeFragment getInstance(OnStrokeChangeListener listener) {
        StrokeFragment fragment = new StrokeFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The factory's listener takes precedence. The host context is used only when none was
        // given, for example after system re-creation, when this field starts null.
        if (listener == null && context instanceof OnStrokeChangeListener) {
            listener = (OnStrokeChangeListener) context;
        }
    }

    private OnStrokeChangeListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PictureFragmentStrokeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ColorAdapter adapter = new ColorAdapter();
        binding.colorList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.colorList.setAdapter(adapter);
        // Adds 2dp on each side of every swatch, so neighbouring swatches sit 4dp apart.
        binding.colorList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = SizeUtils.dp2px(2);
                outRect.right = SizeUtils.dp2px(2);
            }
        });

        // The swatches come from the same palette ColorUtils supplies for text colours.
        adapter.setList(ColorUtils.getTextColors());
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Items are Integer colours; the value is unboxed when passed to the listener.
            Integer color = (Integer) adapter1.getItem(position);
            if (listener == null) {
                return;
            }
            listener.onStrokeColorChanged(color);
        });

        binding.borderWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener == null) {
                    return;
                }
                listener.onStrokeWidthChanged(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.borderRound.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener == null) {
                    return;
                }
                listener.onStrokeRoundChanged(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Returns the height of the root's first child, or 0 when the view has not been created.
     * Before layout has run, the child's height is also 0.
     */
    public int getHeight() {
        if (binding != null) {
            View view = binding.getRoot();
            if (view instanceof ViewGroup) {
                View child = ((ViewGroup) view).getChildAt(0);
                return child.getHeight();
            }
        }

        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the listener cleared, any seek bar or swatch callback after destruction does
        // nothing.
        listener = null;
    }
}
