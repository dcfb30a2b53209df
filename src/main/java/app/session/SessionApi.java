/*
 * Empty marker interface for session types; it declares no methods.
 */
package app.session;

public interface SessionApi {
}
