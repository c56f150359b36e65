/*
 * Checks the home screen widget: that the manifest registers F1WidgetProvider for the widget
 * update broadcast with widget_info as its provider data, that a created widget shows the days
 * left until the next race as GrandPrixs computes them, and that tapping that number starts the
 * main activity.
 */
package nl.galvafen.Formule12015Cal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import nl.galvafen.Formule12015Cal.data.GrandPrixs;
import nl.galvafen.Formule12015calendar.R;

@RunWith(RobolectricTestRunner.class)
public class F1WidgetProviderTest
{
    @Test
    public void widgetShowsTheDaysToTheNextRaceAndATapOpensTheApp()
    {
        Application app = RuntimeEnvironment.getApplication();
        // Registered in the manifest for the update broadcast, with its provider info.
        ActivityInfo receiver = app.getPackageManager().queryBroadcastReceivers(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setPackage(app.getPackageName()), PackageManager.GET_META_DATA).get(0).activityInfo;
        // The query is limited to the app's own package, and its first receiver must be the widget
        // provider.
        assertEquals(F1WidgetProvider.class.getName(), receiver.name);
        assertEquals(R.xml.widget_info, receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Creating the widget runs the provider's update for the new id, so the view read next
        // already holds the filled-in text.
        int id = widgets.createWidget(F1WidgetProvider.class, R.layout.widget_layout);
        View number = widgets.getViewFor(id).findViewById(R.id.TextNumber);
        // The expected count is computed when the test runs, so the check holds on any date.
        assertEquals(String.valueOf(GrandPrixs.getNextGrandPrixDays()), ((TextView) number).getText().toString());

        number.performClick();
        assertEquals(F1CalActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
