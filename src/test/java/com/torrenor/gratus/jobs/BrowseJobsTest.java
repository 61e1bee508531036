package com.torrenor.gratus.jobs;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import com.torrenor.gratus.Jobs;
import com.torrenor.gratus.R;
import com.torrenor.gratus.page.main.activity.MainActivity;
import com.torrenor.gratus.ui.explore.ExploreControllerItem;
import com.torrenor.gratus.ui.explore.ExploreFragment;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Issue 29: explore and filter, brand pages and group buy, run from the start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowseJobsTest {
    @ClassRule public static final ExternalResource backend = Jobs.backend();
    @Rule public final Jobs jobs = new Jobs();

    /** The Explore link loads the product tab's sections (store/app_pages.json 10011) and its list from the stand-in. */
    @Test public void exploreListsTheStandInsProducts() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/explore");
        ExploreFragment explore = jobs.waitForFragment(main, ExploreFragment.class);
        RecyclerView list = explore.getView().findViewById(R.id.recyclerView);
        jobs.waitUntil("the explore list's products", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        ExploreControllerItem.ListSection section = null;
        for (ExploreControllerItem item : explore.getViewModel().viewState().getControllerItems())
            if (item instanceof ExploreControllerItem.ListSection) section = (ExploreControllerItem.ListSection) item;
        assertEquals("Beauty Box Quarterly", section.getProductList().get(0).getItemTypeName());
        assertEquals("Beauty Box Deluxe", section.getProductList().get(1).getItemTypeName());
    }

    /** The group buy landing lists the stand-in's group deals (browse_groupbuy.json). */
    @Test public void groupBuyListsItsDeals() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/groupbuy");
        jobs.waitForText(main, "Hydrating Serum 30ml");
        jobs.waitForText(main, "Sun Shield SPF50");
        jobs.waitForText(main, "9 left");
    }
}
