/*
 * Supplies the race driver list to the shared driver pager.
 */
package nl.galvafen.Formule12015Cal.phone;

import android.os.Bundle;

import nl.galvafen.Formule12015Cal.data.RaceDrivers;

/**
 * Driver detail pages for the race drivers.
 */
public class RaceDriverDetailActivity extends DriverDetailActivity  {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, since that call builds the adapter from drivers.
		drivers = RaceDrivers.getDrivers();
		super.onCreate(savedInstanceState);
    }
}
