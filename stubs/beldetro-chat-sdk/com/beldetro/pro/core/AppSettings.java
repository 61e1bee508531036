// Stand-in for the chat SDK's AppSettings: the region and presence choice given to init.
package com.beldetro.pro.core;

public class AppSettings {
    private final boolean subscribePresenceForAllUsers;
    private final String region;

    private AppSettings(AppSettingsBuilder builder) {
        subscribePresenceForAllUsers = builder.subscribePresenceForAllUsers;
        region = builder.region;
    }

    public boolean isSubscribePresenceForAllUsers() {
        return subscribePresenceForAllUsers;
    }

    public String getRegion() {
        return region;
    }

    public static class AppSettingsBuilder {
        private boolean subscribePresenceForAllUsers;
        private String region;

        public AppSettingsBuilder subscribePresenceForAllUsers() {
            subscribePresenceForAllUsers = true;
            return this;
        }

        public AppSettingsBuilder setRegion(String region) {
            this.region = region;
            return this;
        }

        public AppSettings build() {
            return new AppSettings(this);
        }
    }
}
