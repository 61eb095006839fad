/*
 * Stateless event class; the signal is its type, not any content.
 */
package events;

public final class UserDataRefreshEvent {
}
