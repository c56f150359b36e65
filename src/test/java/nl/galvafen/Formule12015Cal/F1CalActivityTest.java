/*
 * Robolectric tests of the main activity: the tab set-up and fragment swapping, the about and
 * donation dialogs opened from the options menu, and the home item on the main screen and on a
 * detail screen. Each test gets a freshly set-up activity, and shown() reads whichever fragment
 * sits in the container at that moment, so a test can compare fragment instances across tab
 * changes.
 */
package nl.galvafen.Formule12015Cal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nl.galvafen.Formule12015Cal.data.GlobalData;
import nl.galvafen.Formule12015Cal.phone.RaceDriverDetailActivity;
import nl.galvafen.Formule12015calendar.R;

@RunWith(RobolectricTestRunner.class)
public class F1CalActivityTest
{
    private final F1CalActivity activity = Robolectric.buildActivity(F1CalActivity.class).setup().get();

    private Fragment shown()
    {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragcontainer);
    }

    @Test
    public void startShowsFourTabsWithTheCalendarAndATabSwapsTheFragment()
    {
        String[] titles = { "Calendar", "Teams", "Drivers", "Test drivers" };
        assertEquals(titles.length, activity.bar.getTabCount());
        for (int i = 0; i < titles.length; i++)
            assertEquals(titles[i], activity.bar.getTabAt(i).getText());
        assertEquals(0, activity.bar.getSelectedNavigationIndex());
        // The application object hands out the same action bar the activity set up.
        assertSame(activity.bar, ((GlobalData) activity.getApplication()).getActionBar());
        Fragment calendar = shown();
        assertTrue(calendar instanceof CalendarFragment);

        Views.clickTab(activity, "Teams");
        assertTrue(shown() instanceof TeamFragment);
        // Leaving a tab detaches its fragment rather than dropping it, so going back below returns
        // the same instance.
        assertTrue(calendar.isDetached());

        Views.clickTab(activity, "Calendar");
        assertSame(calendar, shown());
        assertFalse(calendar.isDetached());
    }

    private AlertDialog chooseMenuItem(int id, String tag)
    {
        // Idling before and after lets pending work run, so the dialog fragment has been added by
        // the time it is looked up by tag.
        Views.idle();
        activity.onOptionsItemSelected(activity.menu.findItem(id));
        Views.idle();
        return (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    @Test
    public void aboutShowsTheAppNameAndVersion()
    {
        AlertDialog dialog = chooseMenuItem(R.id.about, "about");
        assertTrue(dialog.isShowing());
        // The title joins the app name and its version.
        assertEquals("F1 Calendar 2015 (v1.0-1)", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void aMenuItemIsKnownByItsTitleTextNotItsStringObject()
    {
        // A new String object with the same text must still select the about action.
        activity.menu.findItem(R.id.about).setTitle("About");
        assertTrue(chooseMenuItem(R.id.about, "about").isShowing());
    }

    @Test
    public void donationShowsItsDialogAndItsButtonClosesIt()
    {
        AlertDialog dialog = chooseMenuItem(R.id.donation, "donation");
        assertEquals("Donation", shadowOf(dialog).getTitle().toString());
        // The OK button has no listener of its own; the AlertDialog closes itself on a button
        // click.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Views.idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void homeItemBringsBackTheCalendarTab()
    {
        Views.clickTab(activity, "Drivers");
        assertEquals(2, activity.bar.getSelectedNavigationIndex());
        Views.clickHome(activity);
        assertEquals(0, activity.bar.getSelectedNavigationIndex());
        assertTrue(shown() instanceof CalendarFragment);
    }

    @Test
    public void homeItemClosesADetailScreen()
    {
        // Home on a detail screen must finish it rather than switch tabs.
        Activity detail = Robolectric.buildActivity(RaceDriverDetailActivity.class).setup().get();
        Views.clickHome(detail);
        assertTrue(detail.isFinishing());
    }
}
