package app.common.text.builder;

public final class StringHelper {

    private StringHelper() {
    }

    /**
     * Returns a builder that already holds the given text, ready for further appends.
     */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
