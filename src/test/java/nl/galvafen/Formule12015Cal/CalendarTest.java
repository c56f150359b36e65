/*
 * Robolectric tests of the race calendar. The first drives the app from its start screen: it
 * checks the highlighted race, taps a row, builds the detail activity from the intent that tap
 * started, and compares the page text with values from the same GrandPrix methods, so mostly
 * labels and layout order are literal. The second sets the default time zone to Amsterdam,
 * initializes GrandPrixs and checks track and local session times and practice dates against fixed
 * strings. It restores the zone in finally so later tests keep theirs.
 */
package nl.galvafen.Formule12015Cal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nl.galvafen.Formule12015Cal.data.GrandPrix;
import nl.galvafen.Formule12015Cal.data.GrandPrixs;
import nl.galvafen.Formule12015Cal.phone.CalendarDetailActivity;
import nl.galvafen.Formule12015calendar.R;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest
{
    @Test
    public void tapOnARaceOpensItsPageAndSwipingReachesTheNextRace()
    {
        F1CalActivity main = Robolectric.buildActivity(F1CalActivity.class).setup().get();
        // The season is over, so the first race is the highlighted one.
        assertEquals(0, ((ListView) main.findViewById(R.id.lister)).getCheckedItemPosition());
        // Row 5 is the Monaco race; the phone layout has no pager, so the tap must start an
        // activity.
        Views.clickRow(main, 5);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CalendarDetailActivity.class.getName(), intent.getComponent().getClassName());

        // Building from the captured intent passes the "value" extra on to the detail screen.
        CalendarDetailActivity detail = Robolectric.buildActivity(CalendarDetailActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) detail.findViewById(R.id.phonepager);
        // Lets queued work run so the pager has created its pages before they are read.
        Views.idle();
        Resources res = detail.getResources();
        GrandPrix monaco = GrandPrixs.getGrandPrix(5);
        // The expected strings below join the page's texts with " | " in layout order.
        String page = Views.texts(Views.currentPage(pager));
        assertTrue(page, page.startsWith("Monaco Grand Prix | Monte Carlo | Monaco | Date | Track | Local | Race | "
                + monaco.getRaceDate(detail) + " | " + monaco.getRaceTime() + " | " + monaco.getLocalRaceTime(res)
                + " | Practice 1 | " + monaco.getP1Date(detail) + " | " + monaco.getP1Time() + " | " + monaco.getLocalP1Time(res)));
        // Distance and laps are literal here, so a change in the Monaco data or in the km format
        // fails this line.
        assertTrue(page, page.endsWith("Distance | 3.340 km | Laps | 78 | Circuit de Monaco"));

        // false turns off smooth scrolling, so the page changes at once.
        pager.setCurrentItem(6, false);
        Views.idle();
        assertTrue(Views.texts(Views.currentPage(pager)).startsWith("Canadian Grand Prix | Montreal"));
    }

    @Test
    public void sessionTimesFollowTheDeviceZoneAndTheWeekendRules()
    {
        TimeZone zone = TimeZone.getDefault();
        // Amsterdam is UTC+1 until the end of March and UTC+2 in summer, which the expected local
        // times below follow.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Amsterdam"));
        try
        {
            // Called after the zone is set, so the data is built while Amsterdam is the default
            // zone.
            GrandPrixs.initialize();
            Resources res = RuntimeEnvironment.getApplication().getResources();
            android.content.Context context = RuntimeEnvironment.getApplication();
            // Stored hours are UTC: 05:00 and 01:30 UTC in March are 06:00 and 02:30 in Amsterdam.
            GrandPrix australia = GrandPrixs.getGrandPrix(0);
            // Track times are shown in the track's zone: 16:00 at the track is 05:00 UTC, which is
            // 06:00 in Amsterdam.
            assertEquals("16:00", australia.getRaceTime());
            assertEquals("06:00", australia.getLocalRaceTime(res));
            assertEquals("12:30", australia.getP1Time());
            assertEquals("02:30", australia.getLocalP1Time(res));
            assertEquals("16:00", australia.getP2Time());
            assertEquals("14:00", australia.getP3Time());
            assertEquals("04:00", australia.getLocalP3Time(res));
            assertEquals("17:00", australia.getQTime());
            assertEquals("07:00", australia.getLocalQTime(res));
            // P1 is three days before the race in Monaco, two days elsewhere; P3 the day before.
            assertEquals("May 21", GrandPrixs.getGrandPrix(5).getP1Date(context));
            assertEquals("May 8", GrandPrixs.getGrandPrix(4).getP1Date(context));
            assertEquals("May 23", GrandPrixs.getGrandPrix(5).getP3Date(context));
            // A negative P2 minute: three hours after P1 at that minute, 13:30 UTC (CEST + 2).
            GrandPrix singapore = GrandPrixs.getGrandPrix(12);
            assertEquals("21:30", singapore.getP2Time());
            assertEquals("15:30", singapore.getLocalP2Time(res));
            // A race on 1 November has its P1 in October.
            assertEquals("October 30", GrandPrixs.getGrandPrix(16).getP1Date(context));
        }
        finally
        {
            // Restored even when an assertion fails, so the changed zone cannot leak into other
            // tests.
            TimeZone.setDefault(zone);
        }
    }
}
