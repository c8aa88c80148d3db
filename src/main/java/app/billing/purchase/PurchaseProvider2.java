/*
 * Sells a premium unlock and four bundle SKUs as in-app products through a Play billing client
 * held in billingClient. startConnection binds to the billing service in the com.android.vending
 * package. When its setup callback gets response code 0, it requests details for the five SKUs and
 * sets the premium flag from the user's owned purchases. getInAppProduct and launchBillingFlow
 * later look SKUs up in skuDetailsMap. The client's state field a_4 is shared across calls:
 * startConnection sets 1 while connecting and resets 0 when binding fails, and endConnection sets
 * 3, after which startConnection refuses to reconnect. Each billing call first checks client.a()
 * and reports result p.l when it is false.
 */
package app.billing.purchase;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import b.b.a.a.b0;
import b.b.a.a.c0;
import b.b.a.a.g_2;
import b.b.a.a.h_2;
import b.b.a.a.i_2;
import b.b.a.a.k_2;
import b.b.a.a.o;
import b.b.a.a.p;
import b.b.a.a.r;
import b.b.a.a.s;
import b.b.a.a.t;
import b.b.a.a.u;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseProvider2 implements PurchaseProvider {

    private static final String LOG_TAG = "PurchaseProvider";

    /**
     * Only the premium SKU's ownership sets _premiumUser; the four bundle SKUs are queried for
     * details alongside it.
     */
    private static final String SKU_PREMIUM = "com.example.russian.premium";
    private static final String SKU_BUNDLE_0 = "com.example.russian.bundle0";
    private static final String SKU_BUNDLE_1 = "com.example.russian.bundle1";
    private static final String SKU_BUNDLE_2 = "com.example.russian.bundle2";
    private static final String SKU_BUNDLE_3 = "com.example.russian.bundle3";

    public PurchaseProvider.PurchaseListener purchaseListener;

    /**
     * Written only in the setup callback inside startConnection and read by isReady, so it stays
     * false until setup reports code 0 and an owned premium purchase is found.
     */
    public boolean _premiumUser;

    /**
     * Fixed five-entry list that drives the details query; every entry is a non-empty constant, so
     * the empty-SKU check in queryInApSkuDetails does not throw for it.
     */
    public final List<String> premiumSkus;

    /**
     * Keyed by SKU string; getInAppProduct and launchBillingFlow both do nothing useful for a SKU
     * that has no entry here.
     */
    public final HashMap<String, SkuDetails> skuDetailsMap;

    /**
     * Declared as c_2 but constructed as b.b.a.a.d, so the casts to d in each method succeed.
     */
    public final b.b.a.a.c_2 billingClient;

    public PurchaseProvider2(Context context) {
        // Arrays.asList gives a fixed-size list, which is copied before being used as the query
        // input.
        premiumSkus = Arrays.asList(SKU_PREMIUM, SKU_BUNDLE_0, SKU_BUNDLE_1, SKU_BUNDLE_2, SKU_BUNDLE_3);
        skuDetailsMap = new HashMap<>();
        // Purchase updates are delivered to PurchasesUpdatedHandler
        billingClient = new b.b.a.a.d(null, context, new PurchaseUpdateListener(this));
    }

    /**
     * Returns the premium flag rather than a connection state, so a connected client without a
     * premium purchase still reports false.
     */
    @Override
    public boolean isReady() {
        return _premiumUser;
    }

    @Override
    public PurchaseProvider.InAppProduct getInAppProduct(String sku) {
        Log.i(LOG_TAG, "requestInAppProduct. Sku: " + sku);
        SkuDetails skuDetails = skuDetailsMap.get(sku);
        if (skuDetails != null) {
            Log.i(LOG_TAG, "requestInAppProduct. SkuDetails: " + skuDetails);
            // optString returns an empty string when the details JSON has no "price" key, so the
            // product can carry an empty price but never a null one.
            return new PurchaseProvider.InAppProduct(skuDetails.getSku(), skuDetails.b.optString("price"));
        } else {
            Log.i(LOG_TAG, "requestInAppProduct. Sku not found: " + sku);
            // A SKU missing from skuDetailsMap gives null, so callers must check the result before
            // using it.
            return null;
        }
    }

    /**
     * Asks for "inapp" details for every SKU in premiumSkus, with a 30000 ms limit, and hands them
     * to a SkuDetailsListener bound to this provider. On the failure paths the handler is called
     * at once with a null details list.
     */
    private void queryInApSkuDetails() {
        ArrayList<String> skuList = new ArrayList<>(premiumSkus);
        b.b.a.a.d client = (b.b.a.a.d) billingClient;
        SkuDetailsListener responseHandler = new SkuDetailsListener(this);
        g_2 result;
        if (!client.a()) {
            result = p.l;
            responseHandler.a(result, null);
        } else if (TextUtils.isEmpty("inapp")) {
            b.c.b.b.f.f.a.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
            result = p.f;
            responseHandler.a(result, null);
        } else {
            // Each SKU is wrapped in an r object; a null or empty entry aborts the whole request
            // with an exception before anything is submitted.
            ArrayList<r> skuParams = new ArrayList<>();
            for (String sku : skuList) {
                if (TextUtils.isEmpty(sku)) {
                    throw new IllegalArgumentException("SKU must be set.");
                }
                skuParams.add(new r(sku));
            }
            // The k_2 task and the u object both carry the same handler. A null return from the
            // submit call means no task is running, so the handler is told here with client.b()
            // instead.
            if (client.d(new k_2(client, "inapp", skuParams, responseHandler), 30000L, new u(responseHandler)) == null) {
                result = client.b();
                responseHandler.a(result, null);
            }
        }
    }

    @Override
    public void setPurchaseUpdateListener(PurchaseProvider.PurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    /**
     * Tears down the client in a fixed order: the d helper, then the connection object, then the
     * service binding, then the executor. Afterwards the client cannot be reused.
     */
    @Override
    public void endConnection() {
        Log.i(LOG_TAG, "endConnection");
        b.b.a.a.d client = (b.b.a.a.d) billingClient;
        try {
            client.d.a();
            o connection = client.g;
            if (connection != null) {
                // Clearing c and setting b_4 under the connection's own lock keeps the two writes
                // together for any other code that takes the same lock.
                synchronized (connection.a_4) {
                    connection.c = null;
                    connection.b_4 = true;
                }
            }
            // Unbinding needs both the connection g and f to be set; g is nulled afterwards, so a
            // second endConnection does not unbind twice.
            if (client.g != null && client.f != null) {
                b.c.b.b.f.f.a.a("BillingClient", "Unbinding from service.");
                client.e.unbindService(client.g);
                client.g = null;
            }
            client.f = null;
            ExecutorService executor = client.r;
            if (executor != null) {
                // shutdownNow interrupts running tasks and drops queued ones. Any isPurchased or
                // launchBillingFlow future still waiting then lands in its exception branch.
                executor.shutdownNow();
                client.r = null;
            }
        } catch (Exception e) {
            String error = String.valueOf(e);
            // 48 is the length of the fixed message prefix, so the builder is sized for prefix
            // plus error text.
            int capacity = error.length() + 48;
            b.c.b.b.f.f.a.b("BillingClient",
                    new StringBuilder(capacity).append("There was an exception while ending connection: ").append(error)
                    .toString());
        } finally {
            // State 3 marks the client as closed
            client.a_4 = 3;
        }
    }

    /**
     * Either binds to the billing service and returns, or finishes setup at once by calling
     * stateListener with an error result. Calling it after endConnection takes the state-3 branch
     * and reports p.l.
     */
    @Override
    public void startConnection() {
        Log.i(LOG_TAG, "startConnection");
        b.b.a.a.c_2 client = billingClient;
        // Setup callback: it runs synchronously on every non-binding path below. After a
        // successful bind it is not called here; it is passed into the o connection object
        // instead.
        b.b.a.a.e_2 stateListener = new b.b.a.a.e_2() {
            @Override
            public void a(g_2 billingResult) {
                Log.i(LOG_TAG, "onBillingSetupFinished. Response code: " + billingResult.a);
                // Only code 0 triggers the details query and the premium check. Any other code
                // leaves skuDetailsMap and _premiumUser unchanged.
                if (billingResult.a == 0) {
                    queryInApSkuDetails();
                    // isPurchased waits up to 5000 ms on a future, so this callback can block its
                    // thread for that long.
                    _premiumUser = isPurchased(SKU_PREMIUM);
                }
            }

            @Override
            public void b() {
                Log.i(LOG_TAG, "onBillingServiceDisconnected");
            }
        };
        b.b.a.a.d clientImpl = (b.b.a.a.d) client;
        g_2 result;
        // An already valid connection is reported to stateListener as p.k, which can trigger the
        // details query and premium check again.
        if (clientImpl.a()) {
            b.c.b.b.f.f.a.a("BillingClient", "Service connection is valid. No need to re-initialize.");
            result = p.k;
        } else {
            // State 1 is a connect already in progress; state 3 is a closed client. Any other
            // value goes on to a fresh bind attempt.
            int state = clientImpl.a_4;
            if (state == 1) {
                b.c.b.b.f.f.a.b("BillingClient", "Client is already in the process of connecting to billing service.");
                result = p.d;
            } else if (state == 3) {
                b.c.b.b.f.f.a.b("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                result = p.l;
            } else {
                // Marked connecting before any work, so a second startConnection during binding
                // takes the state-1 branch.
                clientImpl.a_4 = 1;
                t broadcastManager = clientImpl.d;
                s receiver = broadcastManager.b_4;
                Context receiverContext = broadcastManager.a_4;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // The b_4 flag makes the PURCHASES_UPDATED receiver register at most once, however
                // many times setup is retried.
                if (!receiver.b_4) {
                    receiverContext.registerReceiver(receiver.c.b_4, filter);
                    receiver.b_4 = true;
                }
                b.c.b.b.f.f.a.a("BillingClient", "Starting in-app billing setup.");
                // A new connection object is created on every attempt and stored in g, which
                // endConnection later uses to unbind.
                clientImpl.g = new o(clientImpl, stateListener);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // Only the first service that resolves the implicit BIND intent is considered.
                List<ResolveInfo> services = clientImpl.e.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    // A null serviceInfo falls through to the shared unavailable path below
                    // without logging a specific message.
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String name = serviceInfo.name;
                        String message;
                        // The resolved service must belong to com.android.vending and have a class
                        // name; otherwise the bind is not attempted.
                        if ("com.android.vending".equals(packageName) && name != null) {
                            ComponentName component = new ComponentName(packageName, name);
                            Intent explicitIntent = new Intent(intent);
                            explicitIntent.setComponent(component);
                            explicitIntent.putExtra("playBillingLibraryVersion", clientImpl.b_4);
                            // Flag 1 is Context.BIND_AUTO_CREATE. Returning here skips the
                            // synchronous stateListener call, because the o object holds the
                            // listener.
                            if (clientImpl.e.bindService(explicitIntent, clientImpl.g, 1)) {
                                b.c.b.b.f.f.a.a("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            message = "Connection to Billing service is blocked.";
                        } else {
                            message = "The device doesn't have valid Play Store.";
                        }
                        b.c.b.b.f.f.a.b("BillingClient", message);
                    }
                }
                // Any failed bind resets the state to 0, so a later startConnection can retry
                // instead of being stuck in state 1.
                clientImpl.a_4 = 0;
                b.c.b.b.f.f.a.a("BillingClient", "Billing service unavailable on device.");
                result = p.c;
            }
        }
        // Delivers the already-valid, in-progress, closed or unavailable result synchronously on
        // the caller's thread.
        stateListener.a(result);
    }

    /**
     * Does nothing when the SKU has no cached details. Otherwise every outcome except a started
     * purchase screen is reported through client.d.b_4.a_4, a field of the same s object whose
     * receiver startConnection registers.
     */
    @Override
    public void launchBillingFlow(Activity activity, String sku) {
        SkuDetails skuDetails = skuDetailsMap.get(sku);
        if (skuDetails != null) {
            ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
            skuDetailsList.add(skuDetails);
            if (skuDetailsList.isEmpty()) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }
            // With exactly one entry, the null check passes and the same-type and same-package
            // checks under size > 1 are skipped.
            int size = skuDetailsList.size();
            for (int i = 0; i < size; i++) {
                if (skuDetailsList.get(i) == null) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
            }
            if (skuDetailsList.size() > 1) {
                SkuDetails first = skuDetailsList.get(0);
                String firstType = first.getType();
                int typeCount = skuDetailsList.size();
                for (int i = 0; i < typeCount; i++) {
                    SkuDetails other = skuDetailsList.get(i);
                    if (!firstType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                            && !firstType.equals(other.getType())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String firstPackage = first.c();
                int packageCount = skuDetailsList.size();
                for (int i = 0; i < packageCount; i++) {
                    SkuDetails other = skuDetailsList.get(i);
                    if (!firstType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                            && !firstPackage.equals(other.c())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            // Purchase parameters. Field a is set from whether the first SKU's c() value is
            // non-empty, and the remaining optional fields are null, 0 or false.
            b.b.a.a.f_2 billingParams = new b.b.a.a.f_2();
            billingParams.a = !skuDetailsList.get(0).c().isEmpty();
            billingParams.b = null;
            billingParams.e = null;
            billingParams.c = null;
            billingParams.d = null;
            billingParams.f = 0;
            billingParams.g = skuDetailsList;
            billingParams.h = false;
            b.b.a.a.d client = (b.b.a.a.d) billingClient;
            g_2 result;
            if (!client.a()) {
                result = p.l;
            } else {
                ArrayList<SkuDetails> flowSkus = new ArrayList<>();
                flowSkus.addAll(billingParams.g);
                SkuDetails firstSkuDetails = flowSkus.get(0);
                String skuType = firstSkuDetails.getType();
                // Subscription SKUs are refused when client.h is false. The in-app SKUs listed
                // here are not of type "subs", so that only happens if the cached details report
                // that type.
                if (skuType.equals("subs") && !client.h) {
                    b.c.b.b.f.f.a.b("BillingClient", "Current client doesn't support subscriptions.");
                    result = p.n;
                } else {
                    String oldSku = billingParams.c;
                    // A non-null SKU to replace (billingParams.c) needs client.i as well. The call
                    // above leaves it null, so this check passes.
                    if (oldSku != null && !client.i) {
                        b.c.b.b.f.f.a.b("BillingClient", "Current client doesn't support subscriptions update.");
                        result = p.o;
                    } else if ((billingParams.h || billingParams.b != null || billingParams.e != null
                            || billingParams.f != 0 || billingParams.a) && !client.k) {
                        // Reached when any extra parameter is set, including field a from a
                        // non-empty c() value, while client.k is false.
                        b.c.b.b.f.f.a.b("BillingClient", "Current client doesn't support extra params for buy intent.");
                        result = p.g;
                    } else {
                        // A multi-SKU flow needs client.p_2; a single SKU always passes this gate.
                        if (flowSkus.size() <= 1 || client.p_2) {
                            String skuListText = "";
                            // Joins the SKUs' string forms with ", ". For entries A and B, pass 0
                            // gives "A, " and pass 1 gives "A, B", with no trailing separator.
                            for (int i = 0; i < flowSkus.size(); i++) {
                                String prefix = String.valueOf(skuListText);
                                String item = String.valueOf(flowSkus.get(i));
                                int prefixLength = prefix.length();
                                int itemLength = item.length();
                                skuListText = new StringBuilder(prefixLength + itemLength).append(prefix).append(item).toString();
                                if (i < flowSkus.size() - 1) {
                                    skuListText = String.valueOf(skuListText).concat(", ");
                                }
                            }
                            int listLength = String.valueOf(skuListText).length();
                            int typeLength = skuType.length();
                            // 41 is the combined length of the two fixed text pieces. The builder
                            // still grows if the estimate is short.
                            b.c.b.b.f.f.a.a("BillingClient",
                                    new StringBuilder(listLength + 41 + typeLength).append("Constructing buy intent for ")
                                    .append(skuListText).append(", item type: ").append(skuType).toString());
                            g_2 failure;
                            Callable callable;
                            // When client.k is true, the extras Bundle is built and passed to a b0
                            // task. Otherwise a c0 or h_2 task is built without extras.
                            if (client.k) {
                                boolean supportsPendingPurchases = client.l;
                                boolean pendingPurchasesEnabled = client.q;
                                String libraryVersion = client.b_4;
                                Bundle extraParams = new Bundle();
                                extraParams.putString("playBillingLibraryVersion", libraryVersion);
                                int prorationMode = billingParams.f;
                                if (prorationMode != 0) {
                                    extraParams.putInt("prorationMode", prorationMode);
                                }
                                if (!TextUtils.isEmpty(billingParams.b)) {
                                    extraParams.putString("accountId", billingParams.b);
                                }
                                if (!TextUtils.isEmpty(billingParams.e)) {
                                    extraParams.putString("obfuscatedProfileId", billingParams.e);
                                }
                                if (billingParams.h) {
                                    extraParams.putBoolean("vr", true);
                                }
                                if (!TextUtils.isEmpty(billingParams.c)) {
                                    extraParams.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{billingParams.c})));
                                }
                                if (!TextUtils.isEmpty(billingParams.d)) {
                                    extraParams.putString("oldSkuPurchaseToken", billingParams.d);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("paymentsPurchaseParams", null);
                                }
                                // The enablePendingPurchases flag is added only when both client.l
                                // and client.q are true.
                                if (supportsPendingPurchases && pendingPurchasesEnabled) {
                                    extraParams.putBoolean("enablePendingPurchases", true);
                                }
                                ArrayList<String> detailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> offerIds = new ArrayList<>();
                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                int skuCount = flowSkus.size();
                                boolean hasOfferIdTokens = false;
                                boolean hasOfferIds = false;
                                int hasOfferTypes = 0;
                                // The offer token, offer id and offer type lists each get one
                                // entry per SKU, empty or 0 included, so index i always matches
                                // flowSkus index i. skuDetailsTokens keeps only the non-empty
                                // tokens.
                                for (int i = 0; i < skuCount; i++) {
                                    SkuDetails details = flowSkus.get(i);
                                    if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                        detailsTokens.add(details.b.optString("skuDetailsToken"));
                                    }
                                    String originalJson = details.a;
                                    String offerIdToken = "";
                                    try {
                                        offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                    } catch (JSONException ignored) {
                                        // Missing or malformed JSON leaves the token empty
                                    }
                                    String offerId = details.b.optString("offer_id");
                                    int offerType = details.b.optInt("offer_type");
                                    offerIdTokens.add(offerIdToken);
                                    // The has-flags record whether any SKU had a non-empty value;
                                    // a list is attached to the extras only when its flag is set.
                                    hasOfferIdTokens |= !TextUtils.isEmpty(offerIdToken);
                                    offerIds.add(offerId);
                                    hasOfferIds |= !TextUtils.isEmpty(offerId);
                                    offerTypes.add(Integer.valueOf(offerType));
                                    // Offer types are folded into an int with |=, so a nonzero
                                    // offer type on any SKU makes it nonzero.
                                    hasOfferTypes |= offerType != 0 ? 1 : 0;
                                }
                                if (!detailsTokens.isEmpty()) {
                                    extraParams.putStringArrayList("skuDetailsTokens", detailsTokens);
                                }
                                // Offer tokens need client.n. Without it the flow is reported as
                                // p.h and no purchase screen is started.
                                if (hasOfferIdTokens) {
                                    if (!client.n) {
                                        failure = p.h;
                                        client.d.b_4.a_4.a(failure, null);
                                        return;
                                    }
                                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                }
                                if (hasOfferIds) {
                                    extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                }
                                if (hasOfferTypes != 0) {
                                    extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                }
                                // Records whether the first SKU's c() value was attached; together
                                // with client.o this picks the API level further down.
                                int hasSkuPackageName;
                                if (!TextUtils.isEmpty(firstSkuDetails.c())) {
                                    extraParams.putString("skuPackageName", firstSkuDetails.c());
                                    hasSkuPackageName = 1;
                                } else {
                                    hasSkuPackageName = 0;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("accountName", null);
                                }
                                // The first SKU goes in the task arguments; any other SKUs travel
                                // in the parallel additionalSkus and additionalSkuTypes lists.
                                if (flowSkus.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(flowSkus.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(flowSkus.size() - 1);
                                    for (int i = 1; i < flowSkus.size(); i++) {
                                        additionalSkus.add(flowSkus.get(i).getSku());
                                        additionalSkuTypes.add(flowSkus.get(i).getType());
                                    }
                                    extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                    extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                                // The proxy package is read from the launching activity's intent.
                                // If that package is not installed, "package not found" is sent as
                                // its version instead of aborting.
                                if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                    extraParams.putString("proxyPackage", proxyPackage);
                                    try {
                                        extraParams.putString("proxyPackageVersion",
                                                client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        extraParams.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // Picks the first level that applies: client.o with an attached
                                // package name gives 15, else client.l gives 9, else
                                // billingParams.h gives 7, else 6. For example, o false and l true
                                // gives 9 even when a package name is set.
                                int apiVersion = client.o && hasSkuPackageName != 0 ? 15 : client.l ? 9 : billingParams.h ? 7 : 6;
                                callable = new b0(client, apiVersion, firstSkuDetails, skuType, billingParams, extraParams);
                            } else {
                                // Without extras support, the task is c0 when a SKU to replace is
                                // set and h_2 otherwise.
                                callable = oldSku != null ? new c0(client, billingParams, firstSkuDetails)
                                        : new h_2(client, firstSkuDetails, skuType);
                            }
                            // The task runs with a 5000 ms limit, and the caller then blocks up to
                            // another 5000 ms for the Bundle on the calling thread.
                            Future future = client.d(callable, 5000L, null);
                            try {
                                Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                // The response code is read from the returned Bundle, and the
                                // Bundle is passed to e() before the code is checked.
                                int responseCode = b.c.b.b.f.f.a.d(buyIntentBundle, "BillingClient");
                                b.c.b.b.f.f.a.e(buyIntentBundle, "BillingClient");
                                // A nonzero code is wrapped in a fresh g_2 carrying that code, so
                                // the listener sees the service's own code rather than a preset
                                // result.
                                if (responseCode != 0) {
                                    b.c.b.b.f.f.a.b("BillingClient",
                                            new StringBuilder(52).append("Unable to buy item, Error response code: ")
                                            .append(responseCode).toString());
                                    g_2 errorResult = new g_2();
                                    errorResult.a = responseCode;
                                    client.d.b_4.a_4.a(errorResult, null);
                                    return;
                                }
                                // On code 0, the PendingIntent from "BUY_INTENT" is forwarded to
                                // ProxyBillingActivity, which is started from the caller's
                                // activity.
                                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                activity.startActivity(intent);
                            } catch (TimeoutException | CancellationException e) {
                                // Timeout and cancellation are reported as p.m, and any other
                                // failure, a cast error included, as p.l. 68 and 69 are the fixed
                                // text lengths of the two messages.
                                int textLength = String.valueOf(skuListText).length();
                                b.c.b.b.f.f.a.b("BillingClient",
                                        new StringBuilder(textLength + 68)
                                        .append("Time out while launching billing flow: ; for sku: ").append(skuListText)
                                        .append("; try to reconnect").toString());
                                failure = p.m;
                                client.d.b_4.a_4.a(failure, null);
                                return;
                            } catch (Exception e) {
                                int textLength = String.valueOf(skuListText).length();
                                b.c.b.b.f.f.a.b("BillingClient",
                                        new StringBuilder(textLength + 69)
                                        .append("Exception while launching billing flow: ; for sku: ").append(skuListText)
                                        .append("; try to reconnect").toString());
                                failure = p.l;
                                client.d.b_4.a_4.a(failure, null);
                                return;
                            }
                            g_2 okResult = p.k;
                            return;
                        }
                        b.c.b.b.f.f.a.b("BillingClient", "Current client doesn't support multi-item purchases.");
                        result = p.p;
                    }
                }
            }
            // Every early refusal above (client check, subscription, replacement, extra-params and
            // multi-item gates) is delivered here with a null purchase list.
            client.d.b_4.a_4.a(result, null);
        }
    }

    /**
     * Queries owned "inapp" purchases, waiting up to 5000 ms, and returns true only if one has the
     * exact SKU and is in the PURCHASED state.
     */
    @Override
    public boolean isPurchased(String sku) {
        b.b.a.a.d client = (b.b.a.a.d) billingClient;
        boolean ready = client.a();
        Purchase.PurchasesResult purchaseResult;
        if (!ready) {
            purchaseResult = new Purchase.PurchasesResult(p.l, null);
        } else if (TextUtils.isEmpty("inapp")) {
            b.c.b.b.f.f.a.b("BillingClient", "Please provide a valid SKU type.");
            purchaseResult = new Purchase.PurchasesResult(p.f, null);
        } else {
            // When the client check fails, or the future throws, the result carries a null list,
            // so the method returns false.
            Future future = client.d(new i_2(client, "inapp"), 5000L, null);
            try {
                purchaseResult = (Purchase.PurchasesResult) future.get(5000L, TimeUnit.MILLISECONDS);
            } catch (TimeoutException | CancellationException e) {
                // A timeout or cancellation gives p.m; any other exception, including an
                // interrupted wait, gives p.j. Neither carries purchases.
                purchaseResult = new Purchase.PurchasesResult(p.m, null);
            } catch (Exception e) {
                purchaseResult = new Purchase.PurchasesResult(p.j, null);
            }
        }
        // Maps a null purchase list to an empty one, so the loop below runs zero times instead of
        // throwing.
        Iterable<Purchase> purchases = purchaseResult.a == null
                ? Collections.<Purchase>emptyList() : purchaseResult.a;
        Purchase found = null;
        // Objects.equals lets a null SKU on either side be compared without error. A matching
        // purchase that is still PENDING does not count, so that case returns false.
        for (Purchase purchase : purchases) {
            if (Objects.equals(purchase.getSku(), sku)
                    && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                found = purchase;
                break;
            }
        }
        return found != null;
    }
}
