/*
 * Pushes each new list of bundles emitted to this observer into the bundle adapter and redraws the
 * whole list.
 */
package app.training.summary;

import androidx.lifecycle.Observer;

import app.training.summary.bundles.BundleAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BundlesObserver implements Observer {
  public final BundleAdapter adapter;

  public BundlesObserver(BundleAdapter adapter) {
    super();
    this.adapter = adapter;
  }

  @Override
  public final void onChanged(Object o) {
    BundleAdapter adapter = this.adapter;
    List list = (List) o;
    ModuleDetailFragment.Companion companion = ModuleDetailFragment.Companion;
    Intrinsics.checkNotNullParameter(adapter, "$adapter");
    Intrinsics.checkNotNullExpressionValue(list, "bundles");
    Intrinsics.checkNotNullParameter(list, "items");
    // Clearing before adding leaves the adapter holding exactly the emitted items, so an empty
    // list empties the screen. notifyDataSetChanged then rebinds every row, since no finer change
    // is worked out.
    adapter.bundles.clear();
    adapter.bundles.addAll(list);
    adapter.notifyDataSetChanged();
  }
}
