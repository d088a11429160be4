package com.ralrolor.consumers.interfaces;

/**
 * Told by CartAdapter when a line has been removed from the cart, so the cart can be reloaded.
 */
public interface CartNotify {
    void onRemove(String cartid);
}
