/*
 * Wraps one raw list of items, which stays null until setItems is called.
 */
package com.solnorix.android.model;

import java.util.List;

public class ItemList {

    private List items;

    public ItemList() {
    }

    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items;
    }

}
