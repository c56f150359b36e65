/*
 * Application subclass that keeps one ActionBar reference; getActionBar returns null until
 * setActionBar stores one.
 */
package nl.galvafen.Formule12015Cal.data;

import android.app.Application;

import com.actionbarsherlock.app.ActionBar;

public class GlobalData extends Application
{
	private ActionBar bar;

    public ActionBar getActionBar() {
        return bar;
    } 

    public void setActionBar(ActionBar bar) {
        this.bar = bar;
    }
}
