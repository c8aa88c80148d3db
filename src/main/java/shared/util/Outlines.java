package shared.util;

/**
 * Small pieces of code shared by the generated equals/hashCode/toString of the fill-gaps models.
 */
public final class Outlines {
    private Outlines() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** One step of a data-class hash: adds the hash of value to acc and multiplies by mul. */
    public static int addHash(String value, int acc, int mul) {
        return (acc + value.hashCode()) * mul;
    }
}
