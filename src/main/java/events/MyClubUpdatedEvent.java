/*
 * An empty event; anything a receiver needs must be read from elsewhere.
 */
package events;

public final class MyClubUpdatedEvent {
}
