/*
 * Logging entry points whose bodies are empty, so every call does nothing.
 */
package pool;

public final class DebugLog {

    public static void log() {
    }

    public static void log(String method) {
    }

    public static void log(String method, Object arg) {
    }

    public static void log(String method, Object arg1, Object arg2, Object arg3) {
    }
}
