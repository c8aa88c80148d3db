/*
 * Maps a layout resource to its generated data binding class for the data binding library. One
 * layout is registered, and the binding class chosen for it depends on the root view's tag;
 * lookups for any other layout return null here.
 */
package com.syneren.russian.lordaza;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.report.databinding.LordaZaReportBindingAltImpl;
import app.report.databinding.LordaZaReportBindingImpl;

import com.syneren.russian.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local case number; SparseIntArray.get yields 0 for unregistered
   * ids, which the > 0 checks treat as unknown.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);
  static {
    layoutIds.put(R.layout.correct_or_not_fragment, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which resource variant was inflated: the portrait tag gets
      // LordaZaReportBindingImpl, the landscape tag gets the Alt binding, and any other tag
      // throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/correct_or_not_fragment_0".equals(tag)) {
            return new LordaZaReportBindingImpl(component, view);
          }
          if ("layout-land/correct_or_not_fragment_0".equals(tag)) {
            return new LordaZaReportBindingAltImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for correct_or_not_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No case is registered for multi-view roots, so this never returns a binding; it either
    // throws on a missing tag or returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Answers 0 for any tag, as for an unknown layout; convertBrIdToString likewise answers null
    // for every id.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
