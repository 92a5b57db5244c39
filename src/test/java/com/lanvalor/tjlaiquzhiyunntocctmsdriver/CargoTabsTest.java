/*
 * Drives the home and 货源 tabs end to end under Robolectric against the in-process backend,
 * checking what the lists show and which screens and results they exchange. Each test starts from
 * CargoSupport.boot, may log a driver in, starts MainActivity and then polls with await until the
 * asynchronous server answers reach the adapters. Tests change records in Backend.store()
 * directly, such as adding properties or appending a null entry, so the next request the app makes
 * sees the new data. The private helpers at the end make user gestures: choosing in the area
 * picker dialog, a pull-down and a tap sent as raw touch events.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver;

import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.CargoSupport.await;
import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.CargoSupport.fragment;
import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.CargoSupport.frames;
import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.CargoSupport.row;
import static com.lanvalor.tjlaiquzhiyunntocctmsdriver.CargoSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import backend.Backend;
import com.google.gson.JsonObject;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.CargoOwnerDetilActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.HuoYuanDetailActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.SearchCargoOwnerDetilActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.SearchGoodActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.fragment.CargoOwnerFragment;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.fragment.HomeFragment;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.fragment.HuoYuanFragment;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.util.List;
import java.util.function.IntFunction;
import java.util.stream.IntStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 首页 and 货源 tabs: offers, paging, the route and goods-type filters, cargo owners. */
@RunWith(RobolectricTestRunner.class)
public class CargoTabsTest {

    /**
     * Every test starts here; tests that need a signed-in driver call TestSupport.login after it,
     * so a test that skips the login, like the first one, runs logged out.
     */
    @Before
    public void setUp() {
        CargoSupport.boot();
    }

    /**
     * Runs whatever is still queued on the main looper once a test's assertions are done, so
     * callbacks posted by late answers execute before the test ends.
     */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The home list shows a first page of 10 offers and the freight index shows 5 rows; one
     * load-more brings the total to 11, so the second page holds a single offer. When logged out,
     * a row tap only toasts, and the more link switches MainActivity to the 货源 fragment.
     */
    @Test
    public void homeShowsOffersAndFreightIndexPagesAndSendsToTheHuoYuanTab() {
        MainActivity main = CargoSupport.startMain();
        View home = fragment(main, HomeFragment.class).getView();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        RecyclerView freight = home.findViewById(R.id.rv_freight);
        // Both lists fill asynchronously, so the test polls until each adapter holds its first
        // page before it asks for more.
        await(() -> list.getAdapter().getItemCount() == 10 && freight.getAdapter().getItemCount() == 5);
        // logged out: 11 offers in the hall (not the one assigned to a driver), newest first
        ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoLoadMore();
        await(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("新华道66号", text(row(list, 0), R.id.start_address));
        assertEquals("不限车", text(row(list, 9), R.id.received_count));

        // Clears earlier starts so the null check below sees only what the row tap itself started.
        shadowOf(main).clearNextStartedActivities();
        row(list, 0).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Visibility is checked only after frames() lets the tab switch's pending UI work run,
        // because performClick does not apply it on the spot.
        home.findViewById(R.id.txt_more).performClick();
        frames();
        assertTrue(fragment(main, HuoYuanFragment.class).isVisible());
        assertFalse(fragment(main, HomeFragment.class).isVisible());
    }

    /**
     * A logged-in row tap starts HuoYuanDetailActivity for a result with the offer code as an
     * extra, while the phone icon starts a plain dial intent, which is why it is read with
     * getNextStartedActivity. The two result codes then lead to different handling in
     * MainActivity's home list.
     */
    @Test
    public void homeRowOpensTheOfferForResultThePhoneDialsTheShipperAndTheResultsReloadOrShowTheHotline() {
        TestSupport.login("13800000001");
        MainActivity main = CargoSupport.startMain();
        RecyclerView list = fragment(main, HomeFragment.class).getView().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 10);
        shadowOf(main).clearNextStartedActivities();
        row(list, 0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(HuoYuanDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("OR202413", started.intent.getStringExtra("code"));

        row(list, 0).findViewById(R.id.img_tel).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000013", dial.getDataString());

        // 9988: the offer changed, the list loads again
        assertEquals("3车", text(row(list, 0), R.id.received_count));
        // The store record changes before the result arrives, so the reload that this result
        // triggers reads notReceivedCount 2 and the row then reads 2车 instead of 3车.
        Backend.store().find("orders", "code", "OR202413").addProperty("notReceivedCount", 2);
        shadowOf(main).receiveResult(started.intent, 9988, null);
        await(() -> "2车".equals(text(row(list, 0), R.id.received_count)));
        // 1234369 (from an offer opened again): the hotline numbers MainActivity fetched
        await(() -> !Constant.getMobilePhone().isEmpty());
        // ShadowActivity.receiveResult matches the intent against a request that was started for a
        // result, so the row is tapped again to make a fresh one to answer.
        row(list, 0).performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, 1234369, null);
        Dialog hotline = ShadowDialog.getLatestDialog();
        assertTrue(hotline.isShowing());
        ListView numbers = hotline.findViewById(R.id.lv_select);
        // Position 0 of the dialog's list is a heading entry, and the numbers MainActivity fetched
        // follow from position 1.
        assertEquals("客服电话", numbers.getAdapter().getItem(0));
        assertEquals("400-000-0000", numbers.getAdapter().getItem(1));
    }

    /**
     * The 货源 tab shows 10 offers and one frequent route; load-more adds 2 for 12 in all. Tapping
     * the route narrows the hall to its 3 offers with the assigned one first, txt_often brings
     * back the full first page, and txt_add_often adds a second route through two area pickers.
     */
    @Test
    public void huoYuanPagesAndFiltersByAFrequentRouteAndAddsOne() {
        TestSupport.login("13800000001");
        View view = CargoSupport.openTab(CargoSupport.startMain(), "货源", HuoYuanFragment.class);
        RecyclerView list = view.findViewById(R.id.recyclerView);
        RecyclerView often = view.findViewById(R.id.rv_often);
        await(() -> list.getAdapter().getItemCount() == 10 && often.getAdapter().getItemCount() == 1);
        ((SmartRefreshLayout) view.findViewById(R.id.refreshLayout)).autoLoadMore();
        await(() -> list.getAdapter().getItemCount() == 12);

        // 石家庄市 → 太原市: three open offers, the one assigned to this driver among them
        assertEquals("3", text(row(often, 0), R.id.num));
        row(often, 0).performClick();
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("指派单", text(row(list, 0), R.id.txt_type));
        view.findViewById(R.id.txt_often).performClick();
        await(() -> list.getAdapter().getItemCount() == 10);

        view.findViewById(R.id.txt_add_often).performClick();
        frames();
        // The first pick sets the start area and the second sets the end area; indexes (0,0) and
        // (1,1) come out as the new row's start and end texts below.
        pick(0, 0);
        pick(1, 1);
        await(() -> often.getAdapter().getItemCount() == 2);
        assertEquals("河北省石家庄市", text(row(often, 1), R.id.start));
        assertEquals("山西省大同市", text(row(often, 1), R.id.end));
        assertEquals("1", text(row(often, 1), R.id.num));
        // The saved route also keeps the chosen city's subdivision code, read back from the store
        // by its consignee address.
        assertEquals("140200", Backend.str(Backend.store().find("commonRoutes", "consigneeAddress", "山西省大同市"), "consigneeSubdivisionCode"));
    }

    /**
     * txt_goods starts SearchGoodActivity for a result; that screen is built by hand from the
     * started intent, and its result is handed back to MainActivity as the framework would. A
     * chosen child type narrows the hall to 4 offers and shows the count in the button text, and a
     * cancelled pick removes the filter again.
     */
    @Test
    public void goodsTypeChosenInSearchGoodFiltersTheHall() {
        TestSupport.login("13800000001");
        MainActivity main = CargoSupport.startMain();
        View view = CargoSupport.openTab(main, "货源", HuoYuanFragment.class);
        RecyclerView list = view.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 10);
        view.findViewById(R.id.txt_goods).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SearchGoodActivity.class.getName(), started.intent.getComponent().getClassName());

        ActivityController<SearchGoodActivity> controller = Robolectric.buildActivity(SearchGoodActivity.class, started.intent).setup();
        SearchGoodActivity goods = controller.get();
        RecyclerView types = goods.findViewById(R.id.wareList);
        await(() -> types.getAdapter().getItemCount() == 3);
        // Pausing and resuming must not load the top types a second time into the same adapter:
        // after a further 300 ms wait the count is still 3.
        controller.pause().resume();
        TestSupport.settle(300);
        assertEquals(3, types.getAdapter().getItemCount());
        row(types, 0).findViewById(R.id.diqu).performClick();
        GridView children = goods.findViewById(R.id.goodsList);
        // Both the adapter count and the child views are awaited, because the child is clicked
        // through getChildAt and must already be laid out.
        await(() -> children.getAdapter().getCount() == 3 && children.getChildCount() == 3);
        children.getChildAt(0).findViewById(R.id.diqu).performClick();
        assertTrue(children.isItemChecked(0));
        // Choosing a child sets the activity's result at once, without finishing, so the result
        // intent can be read straight away.
        assertEquals("GT0101", shadowOf(goods).getResultIntent().getStringExtra("goodsType"));

        shadowOf(main).receiveResult(started.intent, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        await(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("货物类型(1)", text(view, R.id.txt_goods));
        // picked again, left without a choice: the filter is dropped
        view.findViewById(R.id.txt_goods).performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        await(() -> list.getAdapter().getItemCount() == 10);
    }

    /**
     * A child choice sets RESULT_OK, and tapping another top type resets the result to
     * RESULT_CANCELED, so a stale child code is never returned. The last part checks that when two
     * requests are outstanding, only the answer for the last tapped type stays in the grid.
     */
    @Test
    public void switchingTheTopGoodsTypeClearsTheResult() {
        TestSupport.login("13800000001");
        SearchGoodActivity goods = Robolectric.buildActivity(SearchGoodActivity.class).setup().get();
        RecyclerView types = goods.findViewById(R.id.wareList);
        GridView children = goods.findViewById(R.id.goodsList);
        await(() -> types.getAdapter().getItemCount() == 3);
        row(types, 0).findViewById(R.id.diqu).performClick();
        await(() -> children.getAdapter().getCount() == 3 && children.getChildCount() == 3);
        children.getChildAt(0).findViewById(R.id.diqu).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(goods).getResultCode());
        row(types, 1).findViewById(R.id.diqu).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(goods).getResultCode());

        // two taps before the server answers: the grid holds the children of the last one, the only type in red
        synchronized (Backend.store()) {
            row(types, 2).findViewById(R.id.diqu).performClick();
            row(types, 0).findViewById(R.id.diqu).performClick();
        }
        await(() -> children.getAdapter().getCount() >= 3);
        // The first wait ends at the first answer; 300 ms more gives the other answer time to
        // arrive, and the count staying at 3 shows the two answers were not added together.
        TestSupport.settle(300);
        assertEquals(3, children.getAdapter().getCount());
        int red = goods.getResources().getColor(R.color.colorred);
        for (int i = 0; i < 3; i++) {
            // getCurrent() gives the drawable shown for the view's present state; it is a
            // ColorDrawable whose colour is compared, and it must be red for row 0 only.
            assertEquals(i == 0, red == ((ColorDrawable) row(types, i).findViewById(R.id.diqu).getBackground().getCurrent()).getColor());
        }
    }

    /**
     * Owners page by 10, a failed page is asked for again, recycled rows drop stale door photos,
     * and a touch tap opens the owner's detail screen with its createdBy. From there the detail
     * and search screens are driven through failed and successful requests.
     */
    @Test
    public void cargoOwnersOpenTheirOffersAndSearchThemByNumber() {
        TestSupport.login("13800000001");
        List<JsonObject> shipments = Backend.store().list("shipments");
        // Ten copies of the first shipment with new codes take the owner list past one page, so
        // the full list counts 13 once the second page loads.
        for (int i = 0; i < 10; i++) {
            JsonObject more = shipments.get(0).deepCopy();
            more.addProperty("code", "SH1" + i);
            shipments.add(more);
        }
        // Every owner gets a door photo served by the backend, so the rows first show loaded
        // photos rather than the default icon.
        shipments.forEach(owner -> owner.addProperty("doorPhotoImg", Backend.url() + "/samples/sample.png"));
        MainActivity main = CargoSupport.startMain();
        View view = CargoSupport.openTab(main, "货源", HuoYuanFragment.class);
        view.findViewById(R.id.txt_tab_owner).performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.lay_owner).getVisibility());
        View owners = fragment(main, CargoOwnerFragment.class).getView();
        RecyclerView list = owners.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 10);
        // a record the server cannot read makes it answer 500: the failed page is asked for again
        SmartRefreshLayout refresh = owners.findViewById(R.id.refreshLayout);
        shipments.add(null);
        // a late answer to the first page can end a load-more before it asks: it is pulled again
        await(() -> "服务器异常".equals(ShadowToast.getTextOfLatestToast()) || refresh.autoLoadMore() && false);
        shipments.remove(null);
        // autoLoadMore returns whether a load started, so await repeats it until one actually
        // begins.
        await(refresh::autoLoadMore);
        await(() -> list.getAdapter().getItemCount() == 13);
        // rows reused for owners that dropped their door photo show the default icon again
        Drawable.ConstantState icon = main.getDrawable(R.mipmap.default_person_icon).getConstantState();
        // Icons are compared by identity of their ConstantState against the one the resources give
        // for the default mipmap.
        IntFunction<Drawable.ConstantState> shown = i -> ((ImageView) list.getChildAt(i).findViewById(R.id.touxiang)).getDrawable().getConstantState();
        // Waits until no visible row still shows the default icon, meaning every door photo has
        // loaded into a row.
        await(() -> IntStream.range(0, list.getChildCount()).noneMatch(i -> shown.apply(i) == icon));
        shipments.forEach(owner -> owner.remove("doorPhotoImg"));
        // autoRefresh is retried until it starts; page 1 comes back with no photo URLs, and
        // frames() lets the reused rows bind again before each is checked.
        await(refresh::autoRefresh);
        await(() -> list.getAdapter().getItemCount() == 10);
        frames();
        assertTrue(IntStream.range(0, list.getChildCount()).allMatch(i -> shown.apply(i) == icon));
        // These rows react to touches rather than clicks, so the row is tapped with raw events.
        tap(list, row(list, 1));
        Intent detail = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CargoOwnerDetilActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("PTY1002", detail.getStringExtra("createdBy"));

        CargoOwnerDetilActivity owner = Robolectric.buildActivity(CargoOwnerDetilActivity.class, detail).setup().get();
        assertEquals("晋煤物流", text(owner, R.id.tv_companyName));
        RecyclerView offers = owner.findViewById(R.id.lRrcyclerView);
        // The owner's screen lists 4 offers. After one failed pull and a second pull that
        // succeeds, the offer whose status was set to 2 is no longer listed.
        await(() -> offers.getAdapter().getItemCount() == 4);
        // a failed pull-to-refresh ends, and the next pull loads again
        List<JsonObject> orders = Backend.store().list("orders");
        orders.add(null);
        ShadowToast.reset();
        // The toast is reset first so the await can only pass on a toast raised by this pull.
        pull(offers);
        await(() -> "服务器异常".equals(ShadowToast.getTextOfLatestToast()));
        orders.remove(null);
        Backend.store().find("orders", "code", "OR202404").addProperty("status", "2");
        pull(offers);
        await(() -> offers.getAdapter().getItemCount() == 3);
        owner.findViewById(R.id.ll_search_edit).performClick();
        Intent search = shadowOf(owner).getNextStartedActivity();
        assertEquals("PTY1002", search.getStringExtra("createdBy"));

        SearchCargoOwnerDetilActivity finder = Robolectric.buildActivity(SearchCargoOwnerDetilActivity.class, search).setup().get();
        // a failed search takes its loading dialog down
        orders.add(null);
        ShadowToast.reset();
        finder.findViewById(R.id.b_search_huoyuan).performClick();
        await(() -> "服务器异常".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is the search's loading dialog, and it must be closed once the failure
        // is handled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        orders.remove(null);
        // a new search starts again at page 1
        finder.page = 3;
        ((EditText) finder.findViewById(R.id.search_edit)).setText("24010011");
        finder.findViewById(R.id.b_search_huoyuan).performClick();
        RecyclerView found = finder.findViewById(R.id.lRrcyclerView);
        await(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("货源单号：JM24010011", text(row(found, 0), R.id.txt_danhao));
        row(found, 0).performClick();
        Intent offer = shadowOf(finder).getNextStartedActivity();
        assertEquals("OR202411", offer.getStringExtra("code"));
        // The row shows the order prefix followed by the searched number, while the started intent
        // carries the offer's code and that prefix as separate extras.
        assertEquals("JM", offer.getStringExtra("prefix"));
    }

    /** Picks province/city indexes in the open area picker and confirms. */
    private static void pick(int province, int city) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The parent of the first Spinner in the dialog holds the columns: child 0 is the province
        // spinner, child 1 the city spinner.
        ViewGroup columns = (ViewGroup) findSpinner(dialog.getWindow().getDecorView()).getParent();
        ((Spinner) columns.getChildAt(0)).setSelection(province);
        // Lets any update posted by the province choice run before the city index is set.
        frames();
        ((Spinner) columns.getChildAt(1)).setSelection(city);
        frames();
        // Confirming with the positive button, with frames() after it, is what adds the route.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        frames();
    }

    /**
     * Depth-first search that returns the first Spinner in child order, or null when the tree has
     * none; a view that is not a group ends its branch because the loop condition fails.
     */
    private static View findSpinner(View v) {
        if (v instanceof Spinner) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findSpinner(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger pulling the list down from its top. */
    private static void pull(RecyclerView list) {
        // The drag is 100 dp turned into pixels by the screen density, so it has the same physical
        // length at any density; it starts 1 px below the top, at x 10.
        float y = 100 * list.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 1, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 25, MotionEvent.ACTION_MOVE, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        frames();
    }

    /** A finger tap on the row, for lists that listen to touches. */
    private static void tap(RecyclerView list, View row) {
        // getLeft and getTop are relative to the RecyclerView, so this is the row's centre in the
        // coordinates the list receives; the up follows the down 50 ms later with no move between
        // them.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        frames();
    }
}
