/*
 * Shows a loading dialog that the user cannot dismiss, with its message taken from the fragment
 * arguments. getInstance stores the text in a Bundle, so the message is kept if the fragment is
 * re-created. onCreateView inflates the layout, and onViewCreated reads the text back into the
 * view.
 */
package com.talrovel.picture.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talrovel.picture.R;

public class LoadingDialog extends DialogFragment {
    public static final String ARG_STR_TEXT = "text";

    public static LoadingDialog getInstance(String text) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_STR_TEXT, text);

        LoadingDialog dialog = new LoadingDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Turns off dismissal by back press and by outside touch, so the dialog stays up until
        // code dismisses it.
        setCancelable(false);
        return inflater.inflate(R.layout.picture_dialog_loading, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If there are no arguments, text stays null and the TextView shows nothing.
        String text = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            text = arguments.getString(ARG_STR_TEXT);
        }

        TextView textView = view.findViewById(R.id.text);
        textView.setText(text);
    }
}
