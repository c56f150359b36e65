/*
 * Robolectric tests of the driver tabs on the phone layout. tapDriver switches tab, checks the
 * list size, taps a row, checks which detail activity that tap starts, then reads the page at that
 * position and the next one from the detail pager, joined by " || ". The two tests use it for race
 * drivers and test drivers, so both lists and both detail activities are covered, including a page
 * without a start number.
 */
package nl.galvafen.Formule12015Cal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nl.galvafen.Formule12015Cal.phone.RaceDriverDetailActivity;
import nl.galvafen.Formule12015Cal.phone.TestDriverDetailActivity;
import nl.galvafen.Formule12015calendar.R;

@RunWith(RobolectricTestRunner.class)
public class DriverTest
{
    /**
     * JUnit makes a new instance for each test method, so each test starts from a freshly set-up
     * activity.
     */
    private final F1CalActivity main = Robolectric.buildActivity(F1CalActivity.class).setup().get();

    /** Taps row position of tab, checks the activity it starts and returns that driver's page. */
    private String tapDriver(String tab, int rows, int position, Class<? extends Activity> expected)
    {
        Views.clickTab(main, tab);
        // Pins the size of each driver list: 22 race drivers, 20 test drivers.
        assertEquals(rows, ((ListView) main.findViewById(R.id.lister)).getCount());
        Views.clickRow(main, position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(expected, intent).setup().get();
        Views.idle();
        ViewPager pager = (ViewPager) detail.findViewById(R.id.phonepager);
        String page = Views.texts(Views.currentPage(pager));
        // Moving one page on checks that the pager follows the same order as the list rows.
        pager.setCurrentItem(position + 1, false);
        Views.idle();
        return page + " || " + Views.texts(Views.currentPage(pager));
    }

    @Test
    public void tapOnARaceDriverOpensItsPage()
    {
        String pages = tapDriver("Drivers", 22, 5, RaceDriverDetailActivity.class);
        assertTrue(pages, pages.startsWith("Lewis  Hamilton | Short name | HAM | Number | 44 | Born | January 7, 1985"
                + " | Team | Mercedes AMG Petronas | Races | 162 | Championships | 2 | Wins | 41 | Podia | 82"
                + " || Nico  Hülkenberg |"));
    }

    @Test
    public void tapOnATestDriverOpensItsPageWithoutANumber()
    {
        // No Number field follows the short name here, because this driver's start number row is
        // hidden.
        String pages = tapDriver("Test drivers", 20, 16, TestDriverDetailActivity.class);
        assertTrue(pages, pages.startsWith("Jean-Éric  Vergne | Short name | VER | Born | April 25, 1990"
                + " | Team | Scuderia Ferrari | Races | 58 |"));
        assertTrue(pages, pages.contains(" || Pascal  Wehrlein |"));
    }
}
