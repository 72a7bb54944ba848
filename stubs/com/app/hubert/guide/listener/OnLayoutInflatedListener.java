// Stands in for NewbieGuide's OnLayoutInflatedListener (com.app.hubert.guide.listener): gets a guide page's
// inflated layout and the controller that can remove the guide.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener { void onLayoutInflated(View view, Controller controller); }
