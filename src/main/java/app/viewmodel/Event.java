/*
 * Wraps a non-null value so the first getContentIfNotHandled call returns it and marks it handled;
 * every later call returns null.
 */
package app.viewmodel;

public class Event<T> {
    public T content;
    public boolean handled = false;

    public Event(T content) {
        if (content == null) {
            throw new IllegalArgumentException("null values in Event are not allowed.");
        }
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (handled) {
            return null;
        } else {
            handled = true;
            return content;
        }
    }

}
