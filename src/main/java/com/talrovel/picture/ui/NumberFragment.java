/*
 * Number-label tab: it offers the label kind, its colour and its size, and forwards each change to
 * a listener without keeping any state of its own. The listener comes from getInstance or, on
 * recreation, from the host context in onAttach. The three controls report separately: the kind
 * list sends a type derived from the tapped position, the colour list sends the tapped colour, and
 * the seek bar sends its progress as a size in dp.
 */
package com.talrovel.picture.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talrovel.picture.R;
import com.talrovel.picture.adapter.ColorAdapter;
import com.talrovel.picture.adapter.FunAdapter;
import com.talrovel.picture.databinding.PictureFragmentNumberBinding;
import com.talrovel.picture.tools.ColorUtils;
import com.talrovel.picture.tools.FuncItemData;
import com.talrovel.picture.view.SudokuView;

import java.util.ArrayList;
import java.util.List;

/**
 * 序号：the cell label kind (SudokuView.NUMBER_TYPE_*, in list order), its colour and its size in dp.
 */
public class NumberFragment extends Fragment {

    private PictureFragmentNumberBinding binding;

    private OnNumberChangeListener listener;

    public interface OnNumberChangeListener {
        void onNumberTypeChanged(int type);

        void onNumberColorChanged(int color);

        void onNumberSizeChanged(int dpSize);
    }

    public static NumberFragment getInstance(OnNumberChangeListener listener) {
        NumberFragment fragment = new NumberFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host is used only when getInstance gave no listener, as happens when the framework
        // recreates the fragment through its no-argument constructor.
        if (listener == null && context instanceof OnNumberChangeListener) {
            listener = (OnNumberChangeListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PictureFragmentNumberBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FunAdapter adapter = new FunAdapter();
        List<FuncItemData> data = new ArrayList<>();
        // The first item means no label. The rest show samples of the label sets, in the same
        // order as SudokuView's type constants.
        data.add(new FuncItemData(R.mipmap.picture_none, "无"));
        data.add(new FuncItemData(0, "1 2 3"));
        data.add(new FuncItemData(0, "一 二 三"));
        data.add(new FuncItemData(0, "壹 贰 叁"));
        data.add(new FuncItemData(0, "A B C"));
        data.add(new FuncItemData(0, "a b c"));
        adapter.setData(data);
        adapter.setOnItemClickListener((position, data1) -> {
            if (listener == null) {
                return;
            }
            // The type is an offset from NUMBER_TYPE_NONE: position 0 gives NUMBER_TYPE_NONE
            // itself and position 4 ("A B C") gives NUMBER_TYPE_NONE + 4. The constants must
            // therefore be consecutive and in list order.
            listener.onNumberTypeChanged(SudokuView.NUMBER_TYPE_NONE + position);
        });
        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.list.setAdapter(adapter);

        ColorAdapter colorAdapter = new ColorAdapter();
        binding.colorList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.colorList.setAdapter(colorAdapter);
        colorAdapter.setList(ColorUtils.getTextColors());
        colorAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (listener == null) {
                return;
            }
            // The colour list's items are the Integer colours from ColorUtils.getTextColors,
            // unboxed here for the listener.
            listener.onNumberColorChanged((Integer) adapter1.getItem(position));
        });

        binding.textSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener == null) {
                    return;
                }
                // Progress is passed on as the size in dp with no scaling. Every change is sent,
                // whether or not it came from the user.
                listener.onNumberSizeChanged(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is dropped together with the fragment so that it no longer holds the host.
        listener = null;
    }
}
