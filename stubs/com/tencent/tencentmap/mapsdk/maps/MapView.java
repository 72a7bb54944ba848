// Stands in for the Tencent map SDK (renderer, location device, POI server: none can run here). Members the
// simulator calls only; the map is a plain view, the position is fixed by the system property tencent.location
// ("lat,lng", default Tiananmen), and POI search filters a small list in TencentSearch by keyword.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap(this);

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
    }

    public TencentMap getMap() { return map; }

    /**
     * Lifecycle calls do nothing here; the real MapView needs them forwarded to start, pause and
     * release its renderer.
     */
    public void onStart() {}

    public void onRestart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroy() {}
}
