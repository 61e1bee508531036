// Stand-in for the chat SDK's AppEntity: what a message can be sent to, a User or a Group.
package com.beldetro.pro.models;

public abstract class AppEntity {
}
