/*
 * Part of the stand-in for the app's backend server; see BackendServer.
 */
package backend;

import java.util.Map;

/**
 * The named parameters of one call (path, query and form fields alike).
 */
final class Req {
    private final Map<String, String> params;

    Req(Map<String, String> params) {
        this.params = params;
    }

    /** The value, or "" when absent. */
    String s(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    int i(String name, int fallback) {
        try {
            return Integer.parseInt(s(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    double d(String name, double fallback) {
        try {
            return Double.parseDouble(s(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The value, refused with the message when empty. */
    String need(String name, String message) {
        String v = s(name).trim();
        if (v.isEmpty()) {
            throw new Fail(message);
        }
        return v;
    }
}
