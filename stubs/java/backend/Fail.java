/*
 * Part of the stand-in for the app's backend server; see BackendServer.
 */
package backend;

/**
 * A refused request: its message is the return_info the app shows.
 */
final class Fail extends RuntimeException {
    /** Sent as an HTTP error even by a call that answers a Result. */
    final boolean httpError;

    Fail(String message) {
        this(message, false);
    }

    Fail(String message, boolean httpError) {
        super(message);
        this.httpError = httpError;
    }
}
