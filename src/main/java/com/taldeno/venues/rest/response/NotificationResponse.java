/*
 * Holds a list of FlashMessage items, returned by its getter as a raw List without copying.
 */
package com.taldeno.venues.rest.response;

import com.taldeno.venues.storage.FlashMessage;

import java.util.List;

public final class NotificationResponse {
    private List<? extends FlashMessage> messages;

    public final List getMessages() {
        return this.messages;
    }
}
