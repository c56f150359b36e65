/*
 * Refreshes every home-screen widget of this provider with the number from
 * GrandPrixs.getNextGrandPrixDays and makes the number open F1CalActivity when tapped. The data
 * sets are initialized here too, because the widget can update without the activity having run.
 */
package nl.galvafen.Formule12015Cal;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import nl.galvafen.Formule12015Cal.data.GrandPrixs;
import nl.galvafen.Formule12015Cal.data.RaceDrivers;
import nl.galvafen.Formule12015Cal.data.Teams;
import nl.galvafen.Formule12015Cal.data.TestDrivers;
import nl.galvafen.Formule12015calendar.R;

public class F1WidgetProvider extends AppWidgetProvider 
{ 
	@Override 
	public void onUpdate(Context context,  AppWidgetManager appWidgetManager, int[] appWidgetIds) 
	{ 
	      ComponentName thisWidget = new ComponentName(context, F1WidgetProvider.class); 
	      // The ids are re-queried from the manager, so every instance of this provider is
	      // updated, not only the ids passed in.
	      int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget); 
	      GrandPrixs.initialize();
	      Teams.initialize();
	      RaceDrivers.initialize();
	      TestDrivers.initialize();
	      
	      int number;  // where to store the number of days
	      // The value is computed once and shown identically in every widget.
	      number = GrandPrixs.getNextGrandPrixDays();
	      
	      Intent intent = new Intent(context, F1CalActivity.class);
	      intent.setAction("LAUNCH_ACTIVITY");
	                                      
	      for (int widgetId : allWidgetIds) 
	      { 
	            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout); 
	            // Set the text 
	            remoteViews.setTextViewText(R.id.TextNumber, String.valueOf(number));
	            // Each widget uses request code 0 and the same intent, so they all share one
	            // PendingIntent. FLAG_UPDATE_CURRENT refreshes its contents instead of keeping an
	            // older one.
	            PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

	            remoteViews.setOnClickPendingIntent(R.id.TextNumber, pi);
	            appWidgetManager.updateAppWidget(widgetId, remoteViews); 
	      } 
	} 
}
