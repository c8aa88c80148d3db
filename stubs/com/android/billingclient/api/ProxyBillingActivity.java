package com.android.billingclient.api;

import android.app.Activity;

/**
 * Stand-in for Play Billing's ProxyBillingActivity, the screen a buy intent is started from. With the billing
 * stand-in no buy intent is ever made, so it is only named, never started.
 */
public class ProxyBillingActivity extends Activity {
}
