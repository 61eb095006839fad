/*
 * Field-less event type, told apart from the others by class alone.
 */
package events;

public final class NotificationHistoryUpdatedEvent {
}
