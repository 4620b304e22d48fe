/*
 * Resolves data binding requests for the search screen. A layout resource id is first translated
 * through LAYOUT_ID_LOOKUP to a local constant, and the view's tag must then match the
 * activity_search tag before ActivitySearchBindingImpl is built. getLayoutId goes the other way,
 * from a tag string to a resource id through InnerLayoutIdLookup, and convertBrIdToString names
 * binding variable ids through InnerBrLookup. The lookup tables are static, filled once by their
 * static initializers and shared by every mapper instance.
 */
package app.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import search.databinding.ActivitySearchBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.mm.searchcenter.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the activity_search layout to its binding class; other layouts go to the mappers listed in
 * collectDependencies.
 */
public class SearchDataBinderMapper extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITY_SEARCH = 1;

  /**
   * Layout ids that are missing from this map read as 0, and getDataBinder returns null for them.
   */
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITY_SEARCH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new app.common.AppDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag is rejected before the switch, because the switch decides by comparing
      // the tag with the layout's tag string.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_SEARCH: {
          // The tag must equal the key that InnerLayoutIdLookup maps to R.layout.activity_search.
          // Any other tag for this layout throws instead of falling through to the null return.
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked. Even when that tag is present, this overload returns
    // null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 or 26 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Index 0 is the reserved all-properties entry; 26 is the searchModel variable (com.mm.veldeno.BR).
      sKeys.put(0, "_all");
      sKeys.put(26, "searchModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This key is the same string that getDataBinder checks. That keeps getLayoutId and
      // getDataBinder in agreement about which views belong to activity_search.
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
    }
  }
}
