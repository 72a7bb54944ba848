/*
 * Maps layout resources and their root-view tags to binding classes for five fragment layouts.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local constant from 1 to 5. getDataBinder
 * switches on that constant and checks the root view's tag string before building the matching
 * binding. getLayoutId runs the reverse path, from tag string to resource id, through
 * InnerLayoutIdLookup. Ids outside these five return null or 0, and collectDependencies supplies
 * two further mappers for those.
 */
package com.talrovel.picture;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrovel.picture.databinding.PictureFragmentCellCountBindingImpl;
import com.talrovel.picture.databinding.PictureFragmentNumberBindingImpl;
import com.talrovel.picture.databinding.PictureFragmentRatioBindingImpl;
import com.talrovel.picture.databinding.PictureFragmentStrokeBindingImpl;
import com.talrovel.picture.databinding.PictureFragmentTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PICTUREFRAGMENTCELLCOUNT = 1;

  private static final int LAYOUT_PICTUREFRAGMENTNUMBER = 2;

  private static final int LAYOUT_PICTUREFRAGMENTRATIO = 3;

  private static final int LAYOUT_PICTUREFRAGMENTSTROKE = 4;

  private static final int LAYOUT_PICTUREFRAGMENTTEXT = 5;

  /**
   * SparseIntArray.get returns 0 for an unknown key, which is why the local constants start at 1
   * and the callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_fragment_cell_count, LAYOUT_PICTUREFRAGMENTCELLCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_fragment_number, LAYOUT_PICTUREFRAGMENTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_fragment_ratio, LAYOUT_PICTUREFRAGMENTRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_fragment_stroke, LAYOUT_PICTUREFRAGMENTSTROKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_fragment_text, LAYOUT_PICTUREFRAGMENTTEXT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws RuntimeException, and a tag that differs from the layout's '_0'
      // string throws IllegalArgumentException. A view that does not match the requested layout id
      // therefore fails instead of being bound to the wrong class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PICTUREFRAGMENTCELLCOUNT: {
          // Example: R.layout.picture_fragment_cell_count maps to local id 1, the tag must read
          // "layout/picture_fragment_cell_count_0", and the result is a
          // PictureFragmentCellCountBindingImpl.
          if ("layout/picture_fragment_cell_count_0".equals(tag)) {
            return new PictureFragmentCellCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picture_fragment_cell_count is invalid. Received: " + tag);
        }
        case  LAYOUT_PICTUREFRAGMENTNUMBER: {
          if ("layout/picture_fragment_number_0".equals(tag)) {
            return new PictureFragmentNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picture_fragment_number is invalid. Received: " + tag);
        }
        case  LAYOUT_PICTUREFRAGMENTRATIO: {
          if ("layout/picture_fragment_ratio_0".equals(tag)) {
            return new PictureFragmentRatioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picture_fragment_ratio is invalid. Received: " + tag);
        }
        case  LAYOUT_PICTUREFRAGMENTSTROKE: {
          if ("layout/picture_fragment_stroke_0".equals(tag)) {
            return new PictureFragmentStrokeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picture_fragment_stroke is invalid. Received: " + tag);
        }
        case  LAYOUT_PICTUREFRAGMENTTEXT: {
          if ("layout/picture_fragment_text_0".equals(tag)) {
            return new PictureFragmentTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picture_fragment_text is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not among the five registered here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the first view must carry a tag; after that check the method still
      // returns null, because none of the five layouts is built from several root views here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, like an unknown tag, maps to 0. Example: "layout/picture_fragment_text_0"
    // returns R.layout.picture_fragment_text.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds two mappers, one from the base-adapters data binding library and one from the com.chad
    // library, which resolve layouts and ids outside this module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes fill their tables in static initialisers, which run only when the holder is
   * first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/picture_fragment_cell_count_0", R.layout.picture_fragment_cell_count);
      sKeys.put("layout/picture_fragment_number_0", R.layout.picture_fragment_number);
      sKeys.put("layout/picture_fragment_ratio_0", R.layout.picture_fragment_ratio);
      sKeys.put("layout/picture_fragment_stroke_0", R.layout.picture_fragment_stroke);
      sKeys.put("layout/picture_fragment_text_0", R.layout.picture_fragment_text);
    }
  }
}
