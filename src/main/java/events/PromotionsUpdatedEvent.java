/*
 * An empty marker; its instances hold nothing and differ only by identity.
 */
package events;

public final class PromotionsUpdatedEvent {
}
