package com.torrenor.gratus.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.room.Room;
import com.torrenor.gratus.db.AppDatabase;
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse.LoadingMethodId;
import com.torrenor.gratus.model.GetContentsForHomeResponse;
import java.util.NoSuchElementException;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The home sections' cache: a WARM load keeps the server's answer in Room, keyed by section, version and app version. */
@RunWith(RobolectricTestRunner.class)
public class HomeContentCacheTest {

    private static final String ANSWER =
            "{\"response_code\":200,\"response_message\":\"ok\",\"response_result\":{\"Get_Contents_For_Home\":{}}}";

    @Test
    public void warmLoadIsCachedAndReadBackByItsKeys() {
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        OkHttpClient server = new OkHttpClient.Builder()
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(200).message("OK").body(ResponseBody.create(ANSWER, MediaType.get("application/json"))).build())
                .build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").client(server)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        HomeRepository repository = new HomeRepository(db.homeContentDao(),
                retrofit.create(HomeService.class), retrofit.create(HomeV4Service.class));

        repository.getContentsForHome(1, 40089, LoadingMethodId.WARM, "3", "v1", null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null).blockingSubscribe();

        GetContentsForHomeResponse cached = repository.getContentsForHomeFromDb(40089, "3", "v1").blockingFirst();
        assertEquals(200, cached.getResponseCode());
        assertNotNull(cached.getResponseResult().getGetContentsForHome());
        // another section version is a miss: the lookup fails and the callers fall back to the server
        Throwable miss = repository.getContentsForHomeFromDb(40089, "4", "v1").ignoreElements().blockingGet();
        assertEquals(NoSuchElementException.class, miss.getClass());
        db.close();
    }
}
