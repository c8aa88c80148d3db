/*
 * Forwards a click on a bundle card to the onItemClick callback with the bundle captured when the
 * listener was created. The clicked view itself is ignored and the callback's result is discarded.
 */
package app.training.summary.bundles;

import android.view.View;

import app.training.TrainingModuleDetail.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BundleClickListener implements View.OnClickListener {
  public final Function1 onItemClick;
  public final Bundle bundle;

  public BundleClickListener(Function1 onItemClick, Bundle bundle) {
    super();
    this.onItemClick = onItemClick;
    this.bundle = bundle;
  }

  @Override
  public final void onClick(View view) {
    Function1 onItemClick = this.onItemClick;
    Bundle bundle = this.bundle;
    Intrinsics.checkNotNullParameter(onItemClick, "$onItemClick");
    Intrinsics.checkNotNullParameter(bundle, "$bundle");
    onItemClick.invoke(bundle);
  }
}
