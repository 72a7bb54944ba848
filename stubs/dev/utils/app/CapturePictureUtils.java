// Stands in for DevUtils' CapturePictureUtils (dev.utils.app): draws a view, or every row of a RecyclerView
// (those off screen too), into one bitmap.
package dev.utils.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public final class CapturePictureUtils {
    private CapturePictureUtils() {}

    /** The view as drawn at its laid-out size; null if it has no size yet. */
    public static Bitmap snapshotByView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * All rows of the list one after another in its orientation, spacing pixels apart. Rows on screen are drawn
     * as shown; the others are made and bound by the adapter for this. Null if the list is empty or unsized.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Bitmap snapshotByRecyclerView(RecyclerView recyclerView, int spacing) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (adapter == null || lm == null || adapter.getItemCount() == 0) return null;
        boolean vertical = !(lm instanceof LinearLayoutManager)
                || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        int across = vertical ? recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight()
                : recyclerView.getHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom();
        if (across <= 0) return null;
        List<View> rows = new ArrayList<>();
        int length = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View row = lm.findViewByPosition(i);
            if (row == null) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                row = holder.itemView;
                int exact = View.MeasureSpec.makeMeasureSpec(across, View.MeasureSpec.EXACTLY);
                int free = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                row.measure(vertical ? exact : free, vertical ? free : exact);
                row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
            }
            rows.add(row);
            length += (vertical ? row.getHeight() : row.getWidth()) + (i > 0 ? spacing : 0);
        }
        if (length <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(vertical ? across : length, vertical ? length : across, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View row : rows) {
            row.draw(canvas);
            int step = (vertical ? row.getHeight() : row.getWidth()) + spacing;
            canvas.translate(vertical ? 0 : step, vertical ? step : 0);
        }
        return bitmap;
    }
}
