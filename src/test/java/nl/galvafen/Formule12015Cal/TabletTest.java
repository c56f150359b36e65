/*
 * Runs the main activity under Robolectric in a large landscape configuration, where the list and
 * the pager are on screen together. For each of the four tabs it checks two things. A row tap
 * turns the pager to that position and starts no activity. A pager move checks the list row at the
 * same position. The screen is read and touched only through the Views helpers.
 */
package nl.galvafen.Formule12015Cal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import nl.galvafen.Formule12015calendar.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "large-land")
public class TabletTest
{
    @Test
    public void eachTabPagesItsPagerOnATapAndHighlightsTheRowOnASwipe()
    {
        F1CalActivity main = Robolectric.buildActivity(F1CalActivity.class).setup().get();
        for (String tab : new String[] { "Calendar", "Teams", "Drivers", "Test drivers" })
        {
            Views.clickTab(main, tab);
            ListView list = (ListView) main.findViewById(R.id.lister);
            ViewPager pager = (ViewPager) main.findViewById(R.id.epager);
            Views.clickRow(main, 2);
            // A null next activity means the tap stayed on this screen instead of opening a detail
            // activity.
            assertNull(tab, shadowOf(main).getNextStartedActivity());
            assertEquals(tab, 2, pager.getCurrentItem());
            assertEquals(tab, 2, list.getCheckedItemPosition());

            // Passing false skips the smooth scroll, so the page lands at once; idle then runs the
            // queued main-looper work before the checked row is read.
            pager.setCurrentItem(4, false);
            Views.idle();
            assertEquals(tab, 4, list.getCheckedItemPosition());
            // A fresh view of row 4 gives that row's name, and the shown page's joined texts must
            // begin with that name followed by the separator.
            String name = Views.texts(list.getAdapter().getView(4, null, list).findViewById(R.id.textName));
            assertTrue(tab, Views.texts(Views.currentPage(pager)).startsWith(name + " | "));
        }
    }
}
