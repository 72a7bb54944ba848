/*
 * Builds the emoticon keyboard data for the chat input: the constructor creates one PageSetAdapter
 * and adds a single emoticon page set to it. The entries come from WxEmoticons.iconArray, parsed
 * into EmoticonEntity objects with asset URIs. Each page's view is created lazily by a
 * PageViewInstantiateListener, which makes an EmoticonPageView and an EmoticonsAdapter through
 * reflection. A display listener binds each grid cell's image and click handling, and forwards
 * taps to the caller's EmoticonClickListener. Callers read the finished adapter through
 * getPageSetAdapter.
 */
package com.norsanor.wechat.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.norsanor.wechat.R;
import com.norsanor.widget.keyboard.adapter.EmoticonsAdapter;
import com.norsanor.widget.keyboard.adapter.PageSetAdapter;
import com.norsanor.widget.keyboard.data.EmoticonEntity;
import com.norsanor.widget.keyboard.data.EmoticonPageEntity;
import com.norsanor.widget.keyboard.data.EmoticonPageSetEntity;
import com.norsanor.widget.keyboard.interfaces.EmoticonClickListener;
import com.norsanor.widget.keyboard.interfaces.EmoticonDisplayListener;
import com.norsanor.widget.keyboard.interfaces.PageViewInstantiateListener;
import com.norsanor.widget.keyboard.utils.WxEmoticons;
import com.norsanor.widget.keyboard.utils.imageloader.ImageBase;
import com.norsanor.widget.keyboard.utils.imageloader.ImageLoader;
import com.norsanor.widget.keyboard.widget.EmoticonPageView;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;

public class WxKeyboardAdapter {

    /**
     * Package-private and filled once in the constructor; it holds the single page set added by
     * addPageSetEntity.
     */
    PageSetAdapter pageSetAdapter;
    /**
     * Drawable resource name turned into a DRAWABLE-scheme URI and used as the page set's tab
     * icon.
     */
    private static final String ICON_ID = "ic_wechat_emoji";

    public WxKeyboardAdapter(Context context, EmoticonClickListener<Object> listener) {
        this.pageSetAdapter = new PageSetAdapter();
        addPageSetEntity(pageSetAdapter, context, listener, ICON_ID);
    }

    public PageSetAdapter getPageSetAdapter() {
        return pageSetAdapter;
    }

    /**
     * 添加表情PageSetEntity
     *
     * @param pageSetAdapter   数据适配器
     * @param context
     * @param emoticonClickListener  表情点击事件监听
     * @param iconId           表情icon id
     */
    private void addPageSetEntity(PageSetAdapter pageSetAdapter, Context context, EmoticonClickListener<Object> emoticonClickListener, String iconId) {
        // A page holds 15 lines by 8 rows; the row value later becomes the grid's column count in
        // the page view. The click type passed to the display listener is 1, and the delete button
        // is hidden for this set.
        EmoticonPageSetEntity customPageSetEntity = new EmoticonPageSetEntity.Builder()
                .setLine(15)
                .setRow(8)
                .setEmoticonList(ParseEmojiData(WxEmoticons.iconArray, ImageBase.Scheme.ASSETS))
                .setIPageViewInstantiateItem(getDefaultEmoticonPageViewInstantiateItem(emoticonClickListener, getEmoticonDisplayListener(emoticonClickListener, 1)))
                .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.GONE)
                .setIconUri(ImageBase.Scheme.DRAWABLE.toUri(iconId))
                .build();
        pageSetAdapter.add(customPageSetEntity);
    }

    /**
     * Each non-empty entry must split on commas into exactly two parts, an icon key and a name;
     * any other entry is skipped silently. Under the DRAWABLE scheme, the text after the last dot
     * is stripped before the key becomes a URI, so "a.png,b" becomes toUri("a") with name "b".
     * Other schemes, including the ASSETS scheme used here, pass the key to toUri unchanged. Any
     * exception makes the method return null instead of a partial list.
     */
    private ArrayList<EmoticonEntity> ParseEmojiData(String[] iconArray, ImageBase.Scheme scheme) {
        try {
            ArrayList<EmoticonEntity> resultEmoticonEntities = new ArrayList<>();
            for (int i = 0; i < iconArray.length; i++) {
                if (!TextUtils.isEmpty(iconArray[i])) {
                    String[] emoticonList = iconArray[i].trim().toString().split(",");
                    if (emoticonList != null && emoticonList.length == 2) {
                        String keyCode = emoticonList[0];
                        if (scheme == ImageBase.Scheme.DRAWABLE) {
                            if (keyCode.contains(".")) {
                                keyCode = keyCode.substring(0, keyCode.lastIndexOf(".")); // 去掉后缀
                                keyCode = scheme.toUri(keyCode);
                            } else {
                                keyCode = scheme.toUri(keyCode);
                            }
                        } else {
                            keyCode = scheme.toUri(keyCode);
                        }

                        String nameName = emoticonList[1];
                        EmoticonEntity bigEmoticonEntity = new EmoticonEntity(keyCode, nameName);
                        resultEmoticonEntities.add(bigEmoticonEntity);
                    }
                }
            }
            return resultEmoticonEntities;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private PageViewInstantiateListener<EmoticonPageEntity> getDefaultEmoticonPageViewInstantiateItem(EmoticonClickListener emoticonClickListener, EmoticonDisplayListener<Object> emoticonDisplayListener) {
        return getEmoticonPageViewInstantiateItem(EmoticonsAdapter.class, emoticonClickListener, emoticonDisplayListener);
    }

    /**
     * The returned listener builds a page view only the first time a page is shown and caches it
     * as the entity's root view, so later calls return the same view. If creating or configuring
     * the adapter fails, the error is printed and the page view is still returned, with no adapter
     * on its grid.
     */
    private PageViewInstantiateListener<EmoticonPageEntity> getEmoticonPageViewInstantiateItem(Class adapterClass, EmoticonClickListener emoticonClickListener, EmoticonDisplayListener<Object> emoticonDisplayListener) {
        return (container, position, pageEntity) -> {
            if (pageEntity.getRootView() == null) {
                EmoticonPageView pageView = new EmoticonPageView(container.getContext(), emoticonClickListener);
                pageView.setNumColumns(pageEntity.getRow());
                pageEntity.setRootView(pageView);
                try {
                    // Relies on index 0 of the class's public constructors accepting (Context,
                    // page entity, click listener) in that order.
                    EmoticonsAdapter adapter = (EmoticonsAdapter) newInstance(adapterClass, new Object[]{container.getContext(), pageEntity, emoticonClickListener});
                    if (emoticonDisplayListener != null) {
                        adapter.setOnDisPlayListener(emoticonDisplayListener);
                    }
                    pageView.getEmoticonsGridView().setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return pageEntity.getRootView();
        };
    }

    /**
     * Always uses the constructor at index 0 of getConstructors().
     */
    private Object newInstance(Class clazz, Object... args) throws Exception {
        return newInstance(clazz, 0, args);
    }

    private Object newInstance(Class clazz, int index, Object... args) throws Exception {
        Constructor constructor = clazz.getConstructors()[index];
        Object object = constructor.newInstance(args);
        return object;
    }

    /**
     * Runs for each cell as it is bound. An empty non-delete cell has its image cleared and gets
     * no click handler. The delete cell shows the fixed delete icon, and other cells load their
     * icon URI through ImageLoader. The click listener is set again on each bind, so a recycled
     * cell always reports its current entity, the given type and the delete flag.
     */
    private EmoticonDisplayListener<Object> getEmoticonDisplayListener(EmoticonClickListener<Object> emoticonClickListener, int type) {
        return (position, parent, viewHolder, object, isDelBtn) -> {
            final EmoticonEntity emojEntity = (EmoticonEntity) object;
            if (emojEntity == null && !isDelBtn) {
                viewHolder.iv_emoticon.setImageBitmap(null);
                return;
            }
            viewHolder.ly_root.setBackgroundResource(R.drawable.bg_emoticon);
            if (isDelBtn) {
                viewHolder.iv_emoticon.setImageResource(R.drawable.icon_we_chat_emoji_delete);
            } else {
                try {
                    ImageLoader.getInstance(viewHolder.iv_emoticon.getContext()).displayImage(emojEntity.getIconUri(), viewHolder.iv_emoticon);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            viewHolder.rootView.setOnClickListener(view -> {
                if (emoticonClickListener != null) {
                    emoticonClickListener.onEmoticonClick(emojEntity, type, isDelBtn);
                }
            });
        };
    }
}
