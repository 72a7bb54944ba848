/*
 * Shows a horizontal list of aspect-ratio choices and reports the chosen one to a listener as an
 * integer code. The listener comes from the factory, or from the host context in onAttach when
 * none was passed. Between onViewCreated and onDestroy the fragment is subscribed to the default
 * EventBus. While subscribed, an EventResetRatio posted elsewhere moves the list selection back to
 * the first item.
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
import com.talrovel.picture.databinding.PictureFragmentRatioBinding;
import com.talrovel.picture.tools.EventResetRatio;
import com.talrovel.picture.tools.FuncItemData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RatioFragment extends Fragment {
    private PictureFragmentRatioBinding binding;

    /**
     * Kept only in memory; after the system re-creates the fragment, it comes back only if the
     * host context implements the interface.
     */
    private OnRatioChangeListener listener;


    public interface OnRatioChangeListener {
        void onRatioChange(int type);
    }

    public static RatioFragment getInstance(OnRatioChangeListener listener) {
        RatioFragment fragment = new RatioFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A listener passed to getInstance takes precedence over the host context.
        if (listener == null && context instanceof OnRatioChangeListener) {
            listener = (OnRatioChangeListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PictureFragmentRatioBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The check prevents a second register call if the view is created again while this
        // fragment instance still exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        FunAdapter adapter = new FunAdapter();
        List<FuncItemData> data = new ArrayList<>();
        data.add(new FuncItemData(R.mipmap.picture_moments, "1:1"));
        data.add(new FuncItemData(R.mipmap.picture_tiktok, "3:4"));
        data.add(new FuncItemData(R.mipmap.picture_tiktok, "9:16"));
        data.add(new FuncItemData(R.mipmap.picture_free, "自由"));
        adapter.setData(data);
        // Maps the item text to a code: "1:1" gives 1, "3:4" gives 2, "9:16" gives 3 and the
        // fourth item gives 4. Text that matches no case sends nothing.
        adapter.setOnItemClickListener((position, data1) -> {
            if (listener == null) {
                return;
            }
            switch (data1.text) {
                case "1:1":
                    listener.onRatioChange(1);
                    break;
                case "3:4":
                    listener.onRatioChange(2);
                    break;
                case "9:16":
                    listener.onRatioChange(3);
                    break;
                case "自由":
                    listener.onRatioChange(4);
                    break;
            }
        });

        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.list.setAdapter(adapter);
    }

    @Subscribe
    public void eHandleResetRatio(EventResetRatio eventResetRatio) {
        // Reads the adapter back from the list because no field holds it; a null adapter means the
        // list was never set up.
        FunAdapter adapter = (FunAdapter) binding.list.getAdapter();
        if (adapter != null) {
            adapter.setSelectedIndex(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here, not in onDestroyView, keeps the subscription alive across
        // re-creation of the view.
        listener = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
