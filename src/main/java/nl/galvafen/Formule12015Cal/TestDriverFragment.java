/*
 * Driver list fragment that fills the inherited driver fields with test drivers before the base
 * class builds the view.
 */
package nl.galvafen.Formule12015Cal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nl.galvafen.Formule12015Cal.data.TestDrivers;

public class TestDriverFragment extends DriverFragment 
{

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		// false marks the list as test drivers. Both fields must be set before super uses them.
		bRaceClass = false;
		drivers    = TestDrivers.getDrivers();
		return super.onCreateView(inflater, container, savedInstanceState);
	}

}
