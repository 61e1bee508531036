// Stand-in for the chat SDK's User: a chat user as the local chat stand-in keeps it.
package com.beldetro.pro.models;

public class User extends AppEntity {
    private final String uid;
    private String name;
    private String avatar;
    private String status = "offline";

    public User(String uid, String name) {
        this.uid = uid;
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "User{uid='" + uid + "', name='" + name + "', status='" + status + "'}";
    }
}
