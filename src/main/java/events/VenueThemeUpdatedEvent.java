/*
 * Empty event with no fields, distinguished from its siblings only by type.
 */
package events;

public final class VenueThemeUpdatedEvent {
}
