package app.main.navigation;

import app.billing.purchase.PurchaseProvider;
import app.nav.review.MainCoordinator;
import app.navigation.MainRouter;

import f.p.w;

import i.q.b.j_2;

/**
 * View model for the main screen, holding the router, root coordinator and purchase provider.
 */
public final class MainViewModel extends w {
    public final MainRouter navigator;
    public final MainCoordinator rootCoordinator;
    public boolean firstLaunch;
    public final PurchaseProvider purchaseManager;

    public MainViewModel(MainRouter mainRouter, MainCoordinator mainCoordinator, PurchaseProvider purchaseProvider) {
        j_2.e(mainRouter, "navigator");
        j_2.e(mainCoordinator, "rootCoordinator");
        j_2.e(purchaseProvider, "purchaseManager");
        this.navigator = mainRouter;
        this.rootCoordinator = mainCoordinator;
        this.purchaseManager = purchaseProvider;
        // Every new instance starts with firstLaunch set to true.
        this.firstLaunch = true;
    }

    // Lifecycle callback inherited from the base view model.
    @Override
    public void b() {
        // Purchases are queried again each time the base class invokes this callback.
        this.purchaseManager.queryPurchases();
    }
}
