/*
 * Supplies the test driver list to the shared driver pager.
 */
package nl.galvafen.Formule12015Cal.phone;

import android.os.Bundle;

import nl.galvafen.Formule12015Cal.data.TestDrivers;

/**
 * Driver detail pages for the test drivers.
 */
public class TestDriverDetailActivity extends DriverDetailActivity  {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, since that call builds the adapter from drivers.
		drivers = TestDrivers.getDrivers();
		super.onCreate(savedInstanceState);
    }
}
