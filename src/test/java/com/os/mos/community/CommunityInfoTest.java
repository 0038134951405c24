/*
 * Drives the main screen's community tab under Robolectric against the backend that each test
 * starts, checking the paper list with its banner, the news tabs, paging by pull gestures, and the
 * detail screens that a row opens. Each test reaches a page through communityPage, which clicks
 * the tab, selects a TabLayout position and looks up the pager's fragment by the tag that
 * FragmentPagerAdapter gives it. A row click only records an intent, which start then runs on the
 * detail class. Assertions read both the views and the backend's store, so changing the seeded
 * data shifts the expected counts and codes.
 */
package com.os.mos.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.os.mos.R;
import com.os.mos.global.Constant;
import com.os.mos.ui.activity.MainActivity;
import com.os.mos.ui.activity.community.CommunityInfoDetailActivity;
import com.os.mos.ui.activity.community.zhuochuang.ZhuoChuangDetailActivity;
import com.os.mos.ui.fragment.CommunityFragment;

import org.junit.Test;

import java.util.Arrays;

import cn.bingoogolapple.bgabanner.BGABanner;

public class CommunityInfoTest extends CommunityTestBase {

    /** Opens the community tab and brings its page to the front. */
    private static View communityPage(MainActivity main, int page) {
        click(main, R.id.main_community);
        // The idle lets the tab click commit the CommunityFragment before the lookup, which
        // expects it to be tagged with its simple class name.
        idle(100);
        Fragment community = main.getSupportFragmentManager().findFragmentByTag(CommunityFragment.class.getSimpleName());
        ((TabLayout) community.getView().findViewById(R.id.tab_layout)).getTabAt(page).select();
        idle(100);
        // FragmentPagerAdapter tags each page "android:switcher:" + pager id + ":" + position, so
        // 0 here is the paper list and, in the second test, 1 and 3 are two news types; the idle
        // above gives the pager time to create that page.
        return community.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page).getView();
    }

    /** The tab lists the featured papers under their banner; a paper opens, counts the view and shares its link. */
    @Test
    public void communityTabOpensAPaperAndSharesIt() {
        // Logging in sets Constant.USER_CODE, which the detail page URL checked below must
        // contain.
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MainActivity main = start(MainActivity.class, null);
        View page = communityPage(main, 0);
        RecyclerView list = page.findViewById(R.id.recycler);
        // Both the list and the banner fill from network answers, so their counts are awaited
        // rather than asserted at once.
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        BGABanner banner = page.findViewById(R.id.banner);
        waitFor(() -> banner.getItemCount() == 2);
        assertEquals(Arrays.asList("本周国内成品油价格或迎上调", "国际原油市场周度回顾"), banner.getTips());

        // The idle lets the list lay out its rows so that getChildAt(0) returns a view.
        idle(100);
        list.getChildAt(0).performClick();
        // The click only records an intent on the main screen; start copies that intent's extras
        // into a fresh intent for the detail class.
        CommunityInfoDetailActivity detail = start(CommunityInfoDetailActivity.class, nextStarted(main));
        waitFor(() -> text(detail, R.id.title).equals("本周国内成品油价格或迎上调"));
        String page1 = shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl();
        // The loaded page carries the shop code, the logged-in user code and the paper's info code
        // as query parameters; reading Constant.USER_CODE keeps the check independent of the code
        // the backend hands out.
        assertTrue(page1, page1.endsWith("oil_info_detail.html?shop_code=S101&user_code=" + Constant.USER_CODE + "&info_code=ZX001"));
        assertEquals(501, backend.store().find("infos", "info_code", "ZX001").get("browser_count").getAsInt());

        // The share item's started intent is a chooser, and its EXTRA_INTENT holds the share
        // intent whose text is checked.
        shadowOf(detail).clickMenuItem(Menu.FIRST);
        Intent shared = nextStarted(detail).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("本周国内成品油价格或迎上调\n精品资讯\n" + Constant.SHARE_GREAT_INFO_URL + "&info_code=ZX001",
                shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Each news tab lists its own type; a row opens the article, its images fitted to the width. */
    @Test
    public void newsTabsListTheirTypeAndOpenTheArticle() {
        // The stored content of N005 is replaced before the screen starts, giving the article an
        // image 1200 wide that the detail must rewrite to a full-width, auto-height size.
        backend.store().find("news", "id", "N005").addProperty("content", "<p>库存</p><img src=\"a.png\" width=\"1200\">");
        // No login here; the statics were reset before the test, so the news tabs load as a guest.
        MainActivity main = start(MainActivity.class, null);
        RecyclerView morning = communityPage(main, 1).findViewById(R.id.recycler);
        waitFor(() -> morning.getAdapter().getItemCount() == 2);
        RecyclerView market = communityPage(main, 3).findViewById(R.id.recycler);
        waitFor(() -> market.getAdapter().getItemCount() == 2);
        idle(100);
        assertEquals("成品油库存周报", text(market.getChildAt(1), R.id.title_view));

        market.getChildAt(1).performClick();
        ZhuoChuangDetailActivity detail = start(ZhuoChuangDetailActivity.class, nextStarted(main));
        assertEquals("成品油库存周报", detail.getSupportActionBar().getTitle());
        WebView web = detail.findViewById(R.id.webview);
        // The article HTML arrives through loadDataWithBaseURL only after a request, so it is
        // awaited before the rewritten image size is checked.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>库存</p>") && html.contains("width=\"100%\" height=\"auto\""));
    }

    /** Papers come 20 a page: a pull up appends the next page, a pull down starts again from page 1. */
    @Test
    public void paperListPagesOnPullUpAndRefreshesOnPullDown() {
        // Adds 25 papers, ZY010 to ZY034, with creation times older than the seeded ones; with the
        // 7 seeded papers that makes 32, so page 1 holds 20 and the pull up appends the other 12.
        for (int i = 10; i < 35; i++) {
            JsonObject paper = new JsonObject();
            paper.addProperty("info_code", "ZY0" + i);
            paper.addProperty("kind", "paper");
            paper.addProperty("title", "旧资讯" + i);
            paper.addProperty("create_time", "2020-01-01 00:00:" + i);
            backend.store().add("infos", paper);
        }
        View page = communityPage(start(MainActivity.class, null), 0);
        RecyclerView list = page.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        // A direction of -1 pulls up from the list's end, which asks for page 2.
        pull(page.findViewById(R.id.ptr), -1);
        waitFor(() -> list.getAdapter().getItemCount() == 32);
        // ZY010 has the earliest create_time of all, so finding it last shows newest-first order
        // across both pages.
        assertEquals("ZY010", codes(list).substring(codes(list).lastIndexOf(',') + 1));
        // A pull down reloads page 1 and replaces the rows rather than adding to them, so the
        // count falls back to 20 and ZX001 leads again.
        pull(page.findViewById(R.id.ptr), 1);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertTrue(codes(list).startsWith("ZX001,"));
    }
}
