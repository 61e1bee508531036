package com.torrenor.gratus.core.network;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Settings of {@link com.torrenor.gratus.core.network.interceptor.MockInterceptor}: whether
 * mocking is on, which API names go to the mock server, the delay it is asked for, and where it
 * runs. The server address is read from the system property "gratus.mockServerUrl", so a run
 * points it at its own machine; it defaults to this machine.
 */
@Singleton
public class MockConfig {

    public boolean allowMock = false;

    public List<String> apiList = new ArrayList<>();

    /**
     * Milliseconds sent as the mock_response_time header; -1 sends none.
     */
    public int responseTime = -1;

    /**
     * Base URL of the mock server, ending in "/".
     */
    public String mockServerUrl = System.getProperty("gratus.mockServerUrl", "http://127.0.0.1:9090/");

    @Inject
    public MockConfig() {
    }
}
