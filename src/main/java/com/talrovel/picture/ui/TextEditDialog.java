/*
 * Text-sticker input: a dialog with one text field that, on confirm, turns the trimmed text into a
 * white bitmap and a small JSON description. Both are posted together in one EventTextStyleChange.
 * The width limit and the vertical flag arrive through the arguments bundle set by getInstance, so
 * they survive recreation of the dialog. Nothing is returned to the caller directly; any
 * subscriber to the event receives the result.
 */
package com.talrovel.picture.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.talrovel.picture.tools.EventTextStyleChange;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文字编辑：takes the sticker's text, draws it into a bitmap no wider than the editor view (one character a line
 * when vertical) and posts it with its style JSON as EventTextStyleChange.
 */
public class TextEditDialog extends DialogFragment {
    private static final String ARG_INT_MAX_WIDTH = "maxWidth";
    private static final String ARG_BOOL_VERTICAL = "vertical";

    public static TextEditDialog getInstance(int maxWidth, boolean vertical) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_INT_MAX_WIDTH, maxWidth);
        bundle.putBoolean(ARG_BOOL_VERTICAL, vertical);

        TextEditDialog dialog = new TextEditDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        EditText input = new EditText(requireContext());
        input.setHint("请输入文字");
        return new AlertDialog.Builder(requireContext())
                .setTitle("添加文字")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    // Blank or whitespace-only input closes the dialog without posting anything.
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    boolean vertical = requireArguments().getBoolean(ARG_BOOL_VERTICAL);
                    EventBus.getDefault().post(new EventTextStyleChange(toJson(text, vertical), toBitmap(text, vertical)));
                })
                .create();
    }

    private Bitmap toBitmap(String text, boolean vertical) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(SizeUtils.sp2px(24));
        // split("") yields one string per character, so "你好" becomes "你\n好", with one character on
        // each line.
        String shown = vertical ? TextUtils.join("\n", text.split("")) : text;
        // This is kept at least 1, as is the width below, so a zero width from a view that is not
        // yet laid out still gives a valid layout and bitmap.
        int maxWidth = Math.max(requireArguments().getInt(ARG_INT_MAX_WIDTH), 1);
        // The width is the text's widest line, rounded up and capped at the editor's width.
        // StaticLayout wraps anything wider onto more lines, and the bitmap's height follows the
        // layout.
        int width = (int) Math.min(Math.ceil(Layout.getDesiredWidth(shown, paint)), maxWidth);
        StaticLayout layout = new StaticLayout(shown, paint, Math.max(width, 1), Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), layout.getHeight(), Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        return bitmap;
    }

    private String toJson(String text, boolean vertical) {
        try {
            return new JSONObject().put("text", text).put("color", "#FFFFFF").put("vertical", vertical).toString();
        } catch (JSONException e) {
            // Falls back to the raw text if building the JSON fails.
            return text;
        }
    }
}
