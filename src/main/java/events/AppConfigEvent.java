/*
 * Has no fields or methods; its type alone tells receivers what happened.
 */
package events;

public final class AppConfigEvent {
}
