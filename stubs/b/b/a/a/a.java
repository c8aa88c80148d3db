package b.b.a.a;

/**
 * Stand-in for Play Billing's AcknowledgePurchaseParams (a = purchase token).
 */
public final class a {
    public String a;
}
