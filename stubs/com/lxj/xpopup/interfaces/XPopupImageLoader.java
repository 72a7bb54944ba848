// Stands in for XPopup's XPopupImageLoader (com.lxj.xpopup.interfaces): loads the picture an image viewer shows.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader { void loadImage(int position, Object uri, ImageView imageView); }
