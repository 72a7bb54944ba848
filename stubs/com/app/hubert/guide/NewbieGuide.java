// Stands in for NewbieGuide (com.app.hubert.guide.NewbieGuide): NewbieGuide.with(activity) starts a guide builder.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {
    private NewbieGuide() {}

    public static Builder with(Activity activity) { return new Builder(activity); }
}
