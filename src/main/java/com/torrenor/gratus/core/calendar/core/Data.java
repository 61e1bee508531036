package com.torrenor.gratus.core.calendar.core;

import java.util.List;

/**
 * The rows a provider query returned, already mapped to entities.
 */
public class Data<T extends Entity> {

    private final List<T> list;

    public Data(List<T> list) {
        this.list = list;
    }

    public List<T> getList() {
        return list;
    }
}
