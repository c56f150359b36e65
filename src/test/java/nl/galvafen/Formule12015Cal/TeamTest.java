/*
 * Holds two tests. The first taps the ninth row of the Teams tab, expects an intent for
 * TeamDetailActivity, builds that activity from the intent and compares every visible text on its
 * current pager page. The second initializes the team, race-driver and test-driver tables and
 * checks lookups by list position, by team id and by seat number.
 */
package nl.galvafen.Formule12015Cal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nl.galvafen.Formule12015Cal.data.RaceDrivers;
import nl.galvafen.Formule12015Cal.data.Teams;
import nl.galvafen.Formule12015Cal.data.TestDrivers;
import nl.galvafen.Formule12015Cal.phone.TeamDetailActivity;
import nl.galvafen.Formule12015calendar.R;

@RunWith(RobolectricTestRunner.class)
public class TeamTest
{
    @Test
    public void tapOnATeamOpensItsPageWithItsDriversAndNoEmptySlots()
    {
        F1CalActivity main = Robolectric.buildActivity(F1CalActivity.class).setup().get();
        Views.clickTab(main, "Teams");
        Views.clickRow(main, 8);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TeamDetailActivity.class.getName(), intent.getComponent().getClassName());

        // Building the detail from the captured intent hands it the same extras the tap put there.
        TeamDetailActivity detail = Robolectric.buildActivity(TeamDetailActivity.class, intent).setup().get();
        Views.idle();
        // Views.texts drops hidden views and empty texts, so an empty third seat adds nothing and
        // the string ends after the one test driver.
        assertEquals("Sauber F1 Team | Engine | Ferrari | Constructor | Sauber | Chassis | C34 | Motor | Ferrari 059/3"
                + " | Tyres | Pirelli | Drivers | Marcus  Ericsson #9 | Felipe  Nasr #12"
                + " | Test drivers | Raffaele  Marciello",
                Views.texts(Views.currentPage((ViewPager) detail.findViewById(R.id.phonepager))));
    }

    @Test
    public void driversAreFoundByTeamIdAndSeat()
    {
        // All three tables are filled before any lookup, since the driver lookups go through
        // Teams.
        Teams.initialize();
        RaceDrivers.initialize();
        TestDrivers.initialize();
        // The last two teams hold ids 9 and 8: position and id differ.
        assertEquals(9, Teams.getTeam(8).m_id);
        assertEquals("Manor Marussia F1 Team", Teams.getTeamById(8).m_txtName);
        // An id that no team holds gives null, not an exception.
        assertNull(Teams.getTeamById(10));
        assertEquals("Ericsson", Teams.getDriver(9, 1).m_txtLastName);
        assertEquals("Rossi", Teams.getDriver(8, 3).m_txtLastName);
        // Team 9 has race seats 1 and 2 only, so seat 3 is null.
        assertNull(Teams.getDriver(9, 3));
        // Test-driver seats are counted apart from the race drivers'.
        assertEquals("Wolff", Teams.getTestDriver(2, 1).m_txtLastName);
        assertEquals("Vergne", Teams.getTestDriver(3, 4).m_txtLastName);
        // Team 0 has no second test-driver seat.
        assertNull(Teams.getTestDriver(0, 2));
    }
}
