/*
 * Carries no data: whoever receives it learns only that it occurred.
 */
package events;

public final class GamesUpdatedEvent {
}
