/*
 * Offers horizontal and vertical text buttons that open TextEditDialog, sized to the width the
 * host reports for its sudoku view. The dialog's result comes back as an EventTextStyleChange on
 * the default EventBus. This fragment is subscribed to it between onViewCreated and onDestroy. The
 * handler passes the bitmap and JSON to OnTextAction, together with the orientation recorded at
 * the last click.
 */
package com.talrovel.picture.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.talrovel.picture.R;
import com.talrovel.picture.adapter.FunAdapter;
import com.talrovel.picture.databinding.PictureFragmentTextBinding;
import com.talrovel.picture.tools.EventTextStyleChange;
import com.talrovel.picture.tools.FuncItemData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TextFragment extends Fragment {

    private PictureFragmentTextBinding binding;
    /**
     * Orientation of the most recent click, true for the vertical item. It is kept so the event
     * handler can report it, because the event carries only the bitmap and JSON.
     */
    private boolean lastTextOri;
    private OnTextAction action;

    public interface OnTextAction {
        int getSudokuViewWidth();

        void textChanged(Bitmap bitmap, String txtJson,boolean textOri);
    }

    public static TextFragment getInstance(OnTextAction action) {
        TextFragment fragment = new TextFragment();
        fragment.action = action;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (action == null && context instanceof OnTextAction) {
            action = (OnTextAction) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PictureFragmentTextBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        FunAdapter adapter = new FunAdapter();
        List<FuncItemData> data = new ArrayList<>();
        data.add(new FuncItemData(R.mipmap.picture_text_horizontal, "横版文字"));
        data.add(new FuncItemData(R.mipmap.picture_text_vertical, "竖版文字"));
        adapter.setData(data);
        // -1 leaves neither item highlighted; the click handler resets it again, so the buttons
        // act as one-off actions rather than a lasting choice.
        adapter.setSelectedIndex(-1);
        adapter.setOnItemClickListener((position, data1) -> {
            adapter.setSelectedIndex(-1);
            if (action == null) {
                return;
            }
            LogUtils.i( "way", "文本编辑");
            // Position 1 is the second item in the list, the vertical one.
            lastTextOri = position == 1;
            // Shown through the child fragment manager, so the dialog belongs to this fragment
            // rather than to the activity.
            TextEditDialog.getInstance(action.getSudokuViewWidth(), lastTextOri).show(getChildFragmentManager(), "text");
        });

        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.list.setAdapter(adapter);
    }

    @Subscribe
    public void onTextStyleChangeReceive(EventTextStyleChange eventTextStyleChange) {
        if (action == null) {
            return;
        }
        // Reports lastTextOri, so an event that arrives after a newer click carries the newer
        // orientation.
        action.textChanged(eventTextStyleChange.getBitmap(), eventTextStyleChange.getJson(), lastTextOri);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing action makes any later click or event a no-op, and unregistering stops further
        // events from reaching this instance.
        action = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
