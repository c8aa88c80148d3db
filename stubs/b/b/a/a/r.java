package b.b.a.a;

/**
 * Stand-in for one SKU entry of Play Billing's SkuDetailsParams (a = SKU).
 */
public final class r {
    public final String a;

    public r(String sku) {
        this.a = sku;
    }
}
