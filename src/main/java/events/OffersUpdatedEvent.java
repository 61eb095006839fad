/*
 * No payload: receivers act on the type and fetch the data themselves.
 */
package events;

public final class OffersUpdatedEvent {
}
