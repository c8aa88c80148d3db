/*
 * Declares one yes-or-no check of whether the implementer is ready.
 */
package app.billing.purchase;

public interface BillingReadiness {
    boolean isReady();
}
