/*
 * Checks when BaseFragment calls setLazyLoad() by counting calls in a minimal subclass. One
 * activity hosts three Page fragments in a ViewPager: the first page shown is not counted, the
 * page switched to is counted with isVisible already true, and switching back counts the first
 * page too. A second activity adds a Page outside any pager, where it gets a view but stays
 * invisible and unloaded.
 */
package cn.talsavia.qiyegou.base;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.TestApp;
import cn.talsavia.qiyegou.base.adapter.FragmentAdapter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * BaseFragment's lazy load as its subclasses rely on it: the page shown first loads through its own
 * init()/onStart() while isVisible (OrderListFragment, TimeLimitFragment, GoodsSortFragment,
 * UserHomeFragment), a page outside a pager is not "visible" (CartFragment loads there by its flag),
 * and setLazyLoad() runs each time a built page is switched to.
 */
@RunWith(RobolectricTestRunner.class)
public class LazyLoadRulesTest {

    /**
     * init() is empty, so loads counts only setLazyLoad() calls, and visibleWhenLoaded keeps
     * isVisible as it was during the latest call.
     */
    public static class Page extends BaseFragment {
        int loads;
        boolean visibleWhenLoaded;

        @Override
        protected int setView() {
            return R.layout.activity_cart;
        }

        @Override
        protected void init() {
        }

        @Override
        protected void setLazyLoad() {
            // The base method runs first, so the counts reflect what BaseFragment does.
            super.setLazyLoad();
            loads++;
            visibleWhenLoaded = isVisible;
        }
    }

    @Before
    public void fresh() throws Exception {
        TestApp.reset();
    }

    @Test
    public void pagesLoadWhenSwitchedToAndOnlyThen() {
        // Only created at first, so the pager and its adapter exist before start and resume attach
        // the pages.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).create();
        ViewPager pager = new ViewPager(host.get());
        // A generated id gives the fragment manager a container to add the pages into.
        pager.setId(View.generateViewId());
        host.get().setContentView(pager);
        Page first = new Page(), second = new Page(), third = new Page();
        pager.setAdapter(new FragmentAdapter(host.get().getSupportFragmentManager(),
                asList((Fragment) first, second, third), asList("一", "二", "三")));
        host.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();

        // The neighbour of the shown page already has a view but is neither visible nor loaded;
        // building a page is not what counts.
        assertNotNull(second.getView());
        assertTrue(first.isVisible);
        assertFalse(second.isVisible);
        assertEquals(0, first.loads);
        assertEquals(0, second.loads);

        // Switching without animation and then idling lets the pager finish the change before the
        // checks.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, second.loads);
        assertTrue(second.visibleWhenLoaded);
        assertFalse(first.isVisible);
        // The third page is now the neighbour and may be built, but it has not been switched to,
        // so it stays at zero.
        assertEquals(0, third.loads);

        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Switching back is the first page's first counted load; its initial showing did not call
        // setLazyLoad().
        assertEquals(1, first.loads);
        assertFalse(second.isVisible);

        // a page added on its own (CartActivity's cart) is never switched to
        Page alone = new Page();
        FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the page at once, so its view exists for the checks that follow.
        other.getSupportFragmentManager().beginTransaction().add(android.R.id.content, alone).commitNow();
        assertNotNull(alone.getView());
        assertFalse(alone.isVisible);
        assertEquals(0, alone.loads);
    }
}
