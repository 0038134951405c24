/*
 * Part of the stand-in for the app's backend server; see BackendServer.
 */
package backend;

/**
 * A refused request: its message is the return_info the app shows.
 */
final class Fail extends RuntimeException {
    Fail(String message) {
        super(message);
    }
}
