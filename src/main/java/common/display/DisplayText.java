package common.display;

/**
 * Text shown for one device value on the device info screen.
 */
public final class DisplayText {

    private DisplayText() {
    }

    /**
     * "Unknown" for a null or empty value, otherwise the value as it is.
     */
    public static String format(String value) {
        return value == null || value.isEmpty() ? "Unknown" : value;
    }
}
