/*
 * Grid-count tab: it shows six preset grids in a horizontal list and, when one is tapped, reports
 * that preset's line counts to a listener. The listener comes from getInstance or, when the
 * framework recreates the fragment without it, from the host context in onAttach. The list
 * position indexes LINE_COUNTS directly, so the list items and the table must stay in the same
 * order.
 */
package com.talrovel.picture.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talrovel.picture.R;
import com.talrovel.picture.adapter.FunAdapter;
import com.talrovel.picture.databinding.PictureFragmentCellCountBinding;
import com.talrovel.picture.tools.FuncItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * 宫格数：the grid presets, each given as its vertical and horizontal inset line counts.
 */
public class CellCountFragment extends Fragment {
    /**
     * The cell count is (vertical + 1) × (horizontal + 1): {2, 3} gives 3 × 4 = 12 and {2, 2}
     * gives 9, matching the labels built in onViewCreated.
     */
    private static final int[][] LINE_COUNTS = {{1, 0}, {2, 0}, {1, 1}, {2, 1}, {2, 2}, {2, 3}};

    private PictureFragmentCellCountBinding binding;

    private OnCellCountChangeListener listener;

    public interface OnCellCountChangeListener {
        void onCellCountChange(int verticalLineCount, int horizontalLineCount);
    }

    public static CellCountFragment getInstance(OnCellCountChangeListener listener) {
        CellCountFragment fragment = new CellCountFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A missing listener is filled in only from the host, so a listener passed to getInstance
        // takes precedence over the host.
        if (listener == null && context instanceof OnCellCountChangeListener) {
            listener = (OnCellCountChangeListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PictureFragmentCellCountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FunAdapter adapter = new FunAdapter();
        List<FuncItemData> data = new ArrayList<>();
        data.add(new FuncItemData(R.drawable.picture_sudoku_2, "2格"));
        data.add(new FuncItemData(R.drawable.picture_sudoku_3, "3格"));
        data.add(new FuncItemData(R.drawable.picture_sudoku_4, "4格"));
        data.add(new FuncItemData(R.drawable.picture_sudoku_6, "6格"));
        data.add(new FuncItemData(R.drawable.picture_sudoku_9, "9格"));
        data.add(new FuncItemData(R.drawable.picture_sudoku_12, "12格"));
        adapter.setData(data);
        // SudokuArea starts with 2 vertical lines and no horizontal one: the 3 preset.
        adapter.setSelectedIndex(1);
        adapter.setOnItemClickListener((position, data1) -> {
            if (listener == null) {
                return;
            }
            // A tap on position 4 ("9格") sends (2, 2). Taps after onDestroy are dropped by the
            // null check above.
            listener.onCellCountChange(LINE_COUNTS[position][0], LINE_COUNTS[position][1]);
        });

        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.list.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener releases the host once the fragment is destroyed. A later onAttach
        // on this instance can only refill it from the context.
        listener = null;
    }
}
