package com.torrenor.gratus.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.room.Room;
import com.torrenor.gratus.db.AppDatabase;
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse;
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse.LoadingMethodId;
import com.torrenor.gratus.model.GetContentsForHomeResponse;
import io.reactivex.observers.TestObserver;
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

/**
 * The home sections' cache: a WARM load keeps the server's answer in Room, keyed by section, version and app version;
 * the Home's tabs take their sections from the last Get_App_Page_Sections_For_Home answer.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeContentCacheTest {

    private static final String ANSWER =
            "{\"response_code\":200,\"response_message\":\"ok\",\"response_result\":{\"Get_Contents_For_Home\":{}}}";

    private static final String SECTIONS = "{\"response_code\":200,\"response_message\":\"ok\",\"response_result\":"
            + "{\"Get_App_Page_Sections_For_Home\":{\"tabs\":[{\"tab_id\":1},{\"tab_id\":2},{\"tab_id\":3}]}}}";

    /** A repository whose server gives every call this answer. */
    private static HomeRepository repository(AppDatabase db, String answer) {
        OkHttpClient server = new OkHttpClient.Builder()
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(200).message("OK").body(ResponseBody.create(answer, MediaType.get("application/json"))).build())
                .build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").client(server)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        return new HomeRepository(db.homeContentDao(), retrofit.create(HomeService.class), retrofit.create(HomeV4Service.class));
    }

    @Test
    public void warmLoadIsCachedAndReadBackByItsKeys() {
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        HomeRepository repository = repository(db, ANSWER);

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

    /** The pager makes the tabs before the Home's sections have come: each tab gets its sections once they come. */
    @Test
    public void aTabAskedForBeforeTheHomeSectionsCameGetsThemWhenTheyCome() {
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        HomeRepository repository = repository(db, SECTIONS);
        TestObserver<GetAppPageSectionsForHomeResponse.Tab> mall = repository.getAppPageSectionsForMall(11000).test();
        TestObserver<GetAppPageSectionsForHomeResponse.Tab> discovery = repository.getAppPageSectionsForDiscovery(11000).test();
        mall.assertNoValues().assertNoErrors();

        repository.getAppPageSectionsForHome(11000).blockingSubscribe();

        assertEquals(Integer.valueOf(1), mall.assertNoErrors().values().get(0).getTabId());
        assertEquals(Integer.valueOf(2), discovery.assertNoErrors().values().get(0).getTabId());
        // later, as on the Attention tab's return, the tab comes from the sections already here
        assertEquals(Integer.valueOf(3), repository.getAppPageSectionsForAttention(11000).blockingFirst().getTabId());
        db.close();
    }
}
