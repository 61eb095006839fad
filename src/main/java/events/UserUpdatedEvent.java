/*
 * Has nothing inside; its class is the whole message it sends.
 */
package events;

public final class UserUpdatedEvent {
}
