/*
 * Resolves a layout resource id and root view to a data-binding object for four fill-gaps layouts.
 * LAYOUT_IDS turns R.layout ids into small internal ids; getDataBinder switches on that id and
 * then on the view's tag to pick between layout variants, such as the landscape and default
 * versions of fill_gaps_fragment. Layouts outside the table fall through to null, and
 * collectDependencies adds the base-adapters mapper to the lookup chain.
 */
package com.syneren.russian.fillgaps;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneren.russian.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal ids used below.
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(4);

  static {
    // Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, which
    // getDataBinder reads as not ours.
    LAYOUT_IDS.put(R.layout.fill_gaps_additional_info_layout, 1);
    LAYOUT_IDS.put(R.layout.fill_gaps_fragment, 2);
    LAYOUT_IDS.put(R.layout.fill_gaps_report_item, 3);
    LAYOUT_IDS.put(R.layout.report_sentence_detail_fragment, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId yields 0, skips the switch and returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag must be present; its text names the resource folder and layout that inflated the
      // view, and a missing tag throws before any binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fill_gaps_additional_info_layout_0".equals(tag)) {
            return new app.ui.binding2.IdeaCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fill_gaps_additional_info_layout is invalid. Received: " + tag);
        }
        case  2: {
          // The landscape tag is checked first: "layout-land/fill_gaps_fragment_0" gives
          // ResultWideBinding, "layout/fill_gaps_fragment_0" gives ResultDefaultBinding, and any
          // other tag throws.
          if ("layout-land/fill_gaps_fragment_0".equals(tag)) {
            return new app.ui.binding2.ResultWideBinding(bindingComponent, view);
          }
          if ("layout/fill_gaps_fragment_0".equals(tag)) {
            return new app.ui.binding2.ResultDefaultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fill_gaps_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fill_gaps_report_item_0".equals(tag)) {
            return new app.ui.binding2.FlowSourceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fill_gaps_report_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/report_sentence_detail_fragment_0".equals(tag)) {
            return new app.ui.binding2.SentenceListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for report_sentence_detail_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null at once; otherwise only views[0] is checked for a tag,
    // and null is returned for every layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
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
    // Returns 0 for every tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }
}
