package backend;

/**
 * A refused request: its message is the return_info the app shows.
 */
final class Fail extends RuntimeException {
    Fail(String message) {
        super(message);
    }
}
