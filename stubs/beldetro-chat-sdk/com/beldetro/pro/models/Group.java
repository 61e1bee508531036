// Stand-in for the chat SDK's Group: a group conversation's receiver.
package com.beldetro.pro.models;

public class Group extends AppEntity {
    private final String guid;
    private final String name;

    public Group(String guid, String name) {
        this.guid = guid;
        this.name = name;
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }
}
