/*
 * Marker class with no state; each instance is interchangeable with any other.
 */
package events;

public final class MessageEvent {
}
