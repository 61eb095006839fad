/*
 * Empty event type: it has no fields, so only its class carries meaning.
 */
package events;

public final class AboutItemsUpdatedEvent {
}
