/*
 * Each test builds a client whose first interceptor is MaintenanceInterceptor and whose last one
 * answers with a given body. The interceptor therefore sees a canned response with no network
 * involved. The test then checks what the static maintenance relay emitted.
 */
package com.torrenor.gratus.api.interceptor;

import static org.junit.Assert.assertEquals;

import io.reactivex.observers.TestObserver;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The maintenance notice: a server answer carrying response code 603 reaches the maintenance relay. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceInterceptorTest {

    private static Response call(String body) throws Exception {
        // Interceptors run in the order added: the maintenance one first, then a lambda that never
        // calls proceed and so ends the chain with the canned 200.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new MaintenanceInterceptor())
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(200).message("OK")
                        .body(ResponseBody.create(body, MediaType.get("application/json"))).build())
                .build();
        return client.newCall(new Request.Builder().url("http://localhost/api").build()).execute();
    }

    @Test
    public void maintenanceAnswerIsPublished() throws Exception {
        // The relay is static, so each test subscribes just before its call and sees only the
        // values emitted after that.
        TestObserver<String> relay = MaintenanceInterceptor.Companion.getMaintenanceRelay().test();
        String body = "{\"response_code\":603,\"message\":\"down for maintenance\"}";
        call(body);
        relay.assertValue(body);
    }

    @Test
    public void ordinaryAnswerPassesUntouched() throws Exception {
        TestObserver<String> relay = MaintenanceInterceptor.Companion.getMaintenanceRelay().test();
        StringBuilder body = new StringBuilder("{\"response_code\":200,\"items\":[");
        // Pads the array past 9000 characters, so a long body must still reach the caller whole.
        while (body.length() < 9000) {
            body.append("\"item\",");
        }
        body.append("\"last\"]}");
        Response response = call(body.toString());
        relay.assertNoValues();
        // The caller must still read the full body after the interceptor has inspected it.
        assertEquals(body.toString(), response.body().string());
    }

    @Test
    public void markerPastTheFirstChunkIsFound() throws Exception {
        TestObserver<String> relay = MaintenanceInterceptor.Companion.getMaintenanceRelay().test();
        StringBuilder body = new StringBuilder("{\"padding\":\"");
        // Puts about 5000 characters of padding before the 603 code, which here sits nested inside
        // an error object.
        while (body.length() < 5000) {
            body.append('x');
        }
        body.append("\",\"error\":{\"response_code\":603,\"message\":\"down\"}}");
        call(body.toString());
        relay.assertValue(body.toString());
    }
}
