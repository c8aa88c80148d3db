/*
 * Maps the layout ids of eight data-bound layouts to their binding classes. The static table holds
 * the root tag expected for each layout. getDataBinder first checks that the layout is in the
 * table, then that the inflated root carries that tag, and only then picks the class.
 * collectDependencies adds the base adapters' mapper, so the data binding runtime consults it too.
 */
package com.syneren.russian;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ChapterItemBindingImpl;
import app.ui.binding.ExerciseScoreCardBinding;
import app.ui.binding.ListScreenBindingImpl;
import app.ui.binding.ListSectionBindingImpl;
import app.ui.binding.ProgressCardBindingImpl;
import app.ui.binding.RuleDetailBinding;
import app.ui.binding.SectionHeaderCardBindingImpl;
import app.ui.binding.SummaryBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves the app module's data-bound layouts to their binding classes; each root carries the tag
 * "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id. A missing key means this mapper does not handle that layout.
   */
  private static final SparseArray<String> LAYOUT_TAGS = new SparseArray<>();

  static {
    LAYOUT_TAGS.put(R.layout.chapter_item, "layout/chapter_item_0");
    LAYOUT_TAGS.put(R.layout.rule_item, "layout/rule_item_0");
    LAYOUT_TAGS.put(R.layout.chapter_header_card, "layout/chapter_header_card_0");
    LAYOUT_TAGS.put(R.layout.section_header_card, "layout/section_header_card_0");
    LAYOUT_TAGS.put(R.layout.rule_detail_header_card, "layout/rule_detail_header_card_0");
    LAYOUT_TAGS.put(R.layout.chapter_detail_fragment, "layout/chapter_detail_fragment_0");
    LAYOUT_TAGS.put(R.layout.section_detail_fragment, "layout/section_detail_fragment_0");
    LAYOUT_TAGS.put(R.layout.rule_detail_fragment, "layout/rule_detail_fragment_0");
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    String expected = LAYOUT_TAGS.get(layoutId);
    if (expected == null) {
      // Returning null lets the merged root mapper ask the next module's mapper for this layout
      // id.
      return null;
    }
    Object tag = view.getTag();
    // A null or different tag fails here, before any binding is built, so a root from another
    // layout is not bound with the wrong class.
    if (!expected.equals(tag)) {
      throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
    }
    // Class names do not follow layout names here. For example, rule_item gets
    // ProgressCardBindingImpl and chapter_header_card gets SummaryBindingImpl.
    if (layoutId == R.layout.chapter_item) return new ChapterItemBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.rule_item) return new ProgressCardBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.chapter_header_card) return new SummaryBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.section_header_card) return new SectionHeaderCardBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.rule_detail_header_card) return new ExerciseScoreCardBinding(bindingComponent, view);
    if (layoutId == R.layout.chapter_detail_fragment) return new ListScreenBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.section_detail_fragment) return new ListSectionBindingImpl(bindingComponent, view);
    // The fallthrough serves rule_detail_fragment, the only table key not tested above. Unknown
    // ids were already turned away by the table check.
    return new RuleDetailBinding(bindingComponent, view);
  }
}
