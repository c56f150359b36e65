/*
 * Driver list fragment that fills the inherited driver fields with race drivers before the base
 * class builds the view.
 */
package nl.galvafen.Formule12015Cal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nl.galvafen.Formule12015Cal.data.RaceDrivers;

public class RaceDriverFragment extends DriverFragment 
{

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		// Both fields must be set before calling super, which uses them to build the list.
		bRaceClass = true;
		drivers    = RaceDrivers.getDrivers();
		return super.onCreateView(inflater, container, savedInstanceState);
	}

}
