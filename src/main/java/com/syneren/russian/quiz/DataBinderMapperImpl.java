/*
 * Resolves a layout resource id and root view to a data-binding object for five quiz layouts.
 * LAYOUT_IDS turns R.layout ids into internal ids 1 to 5; getDataBinder switches on that id and
 * then on the view's tag, which for quiz_fragment picks between a landscape and a default binding.
 * Layouts outside the table return null, leaving them to other mappers such as the base-adapters
 * mapper added by collectDependencies.
 */
package com.syneren.russian.quiz;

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
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(5);

  static {
    // Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
    // getDataBinder treats 0 as not handled here.
    LAYOUT_IDS.put(R.layout.quiz_check_layout, 1);
    LAYOUT_IDS.put(R.layout.quiz_edit_layout, 2);
    LAYOUT_IDS.put(R.layout.quiz_fragment, 3);
    LAYOUT_IDS.put(R.layout.quiz_report_fragment, 4);
    LAYOUT_IDS.put(R.layout.quiz_report_item, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, a layoutId absent from LAYOUT_IDS gives 0, the check below fails and the method
    // returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag throws here, before any tag comparison, so every layout listed
      // above must be inflated with its tag intact.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/quiz_check_layout_0".equals(tag)) {
            return new app.quiz.databinding.QuizListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quiz_check_layout is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/quiz_edit_layout_0".equals(tag)) {
            return new app.quiz.databinding.QuizEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quiz_edit_layout is invalid. Received: " + tag);
        }
        case  3: {
          // "layout-land/quiz_fragment_0" gives QuizFragmentTabletBindingImpl and
          // "layout/quiz_fragment_0" gives QuizFragmentBindingImpl; any other tag throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout-land/quiz_fragment_0".equals(tag)) {
            return new app.quiz.databinding.QuizFragmentTabletBindingImpl(bindingComponent, view);
          }
          if ("layout/quiz_fragment_0".equals(tag)) {
            return new app.quiz.databinding.QuizFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quiz_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/quiz_report_fragment_0".equals(tag)) {
            return new app.quiz.databinding.ReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quiz_report_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/quiz_report_item_0".equals(tag)) {
            return new app.quiz.databinding.QuizCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quiz_report_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null; otherwise a known layout only has views[0] checked for a
    // tag, and the method returns null in every case.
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
    // Returns 0 whatever tag is passed.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }
}
