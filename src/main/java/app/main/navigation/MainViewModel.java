/*
 * Holds the main router, the root coordinator that ActivityNavListener calls on tab selection, and
 * the purchase provider for as long as the view model lives.
 */
package app.main.navigation;

import app.billing.purchase.PurchaseProvider;
import app.nav.review.MainCoordinator;
import app.navigation.MainRouter;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;


public final class MainViewModel extends ViewModel {
    public final MainRouter navigator;
    public final MainCoordinator rootCoordinator;
    /**
     * Set to true at construction; it is the only non-final field.
     */
    public boolean firstLaunch;
    public final PurchaseProvider purchaseManager;
    public final ArrayList<Object> subscriptions = new ArrayList<>();

    public MainViewModel(MainRouter mainRouter, MainCoordinator mainCoordinator, PurchaseProvider purchaseProvider) {
        // All three null checks run before any field is set, so a null argument fails before the
        // billing connection is started.
        Intrinsics.checkNotNullParameter(mainRouter, "navigator");
        Intrinsics.checkNotNullParameter(mainCoordinator, "rootCoordinator");
        Intrinsics.checkNotNullParameter(purchaseProvider, "purchaseManager");
        this.navigator = mainRouter;
        this.rootCoordinator = mainCoordinator;
        this.purchaseManager = purchaseProvider;
        this.firstLaunch = true;
        // The billing connection starts with the view model and ends with it (onCleared).
        this.purchaseManager.startConnection();
    }

    // Lifecycle callback inherited from the base view model.
    @Override
    public void onCleared() {
        this.purchaseManager.endConnection();
    }
}
