/*
 * Holds the test drivers as a static array that initialize builds and the getters read by
 * position; initialize must run first, or the getters fail on a null array. Teams.getTestDriver
 * scans getDrivers to match a driver by team and team driver number.
 */
package nl.galvafen.Formule12015Cal.data;

import nl.galvafen.Formule12015calendar.R;

public class TestDrivers extends Drivers {
	/**
	 * Separate from the RaceDrivers array, since each class declares its own static field; null
	 * until initialize runs.
	 */
	protected static Driver[] mDrivers;

	public static void initialize() {
		// Each call makes 20 new Driver objects and replaces the array, dropping changes made to
		// earlier ones. Every entry passes 0 as its first argument, so that value cannot tell
		// these drivers apart.
		mDrivers = new Driver[] {
			new Driver(0, "Sébastien", "", "Buemi", "BUE", R.drawable.flag_swiss, R.drawable.bflag_swiss,1988,10,31, 55,0,0,0, 1,1),
			new Driver(0, "António Félix", "", "da Costa", "COS", R.drawable.flag_portugal, R.drawable.bflag_portugal,1991,8,31, 0,0,0,0, 1,2),
			new Driver(0, "Carmen", "", "Jordá", "JOR", R.drawable.flag_spain, R.drawable.bflag_spain,1988,5,28, 0,0,0,0, 7,3),
			new Driver(0, "Pierre", "", "Gasly", "GAS", R.drawable.flag_france, R.drawable.bflag_france,1996,2,17, 0,0,0,0, 1,3),
			new Driver(0, "Marc", "", "Gené", "GEN", R.drawable.flag_spain, R.drawable.bflag_spain,1974,3,29, 0,0,0,0, 3,1),
			new Driver(0, "Esteban", "", "Gutiérrez", "GUT", R.drawable.flag_mexico, R.drawable.bflag_mexico,1991,8,5, 0,0,0,0, 3,2),
			new Driver(0, "Jordan", "", "King", "KIN", R.drawable.flag_greatbritain, R.drawable.bflag_greatbritain,1994,2,26, 0,0,0,0, 8,1),
			new Driver(0, "Fabio", "", "Leimer", "LEI", R.drawable.flag_swiss, R.drawable.bflag_swiss,1989,4,17, 0,0,0,0, 8,2),
			new Driver(0, "Alex", "", "Lynn", "LYN", R.drawable.flag_greatbritain, R.drawable.bflag_greatbritain,1993,9,17, 0,0,0,0, 2,2),
			new Driver(0, "Raffaele", "", "Marciello", "MAR", R.drawable.flag_italy, R.drawable.bflag_italy,1994,12,17, 0,0,0,0, 9,1),
			new Driver(0, "Esteban", "", "Ocon", "OCO", R.drawable.flag_france, R.drawable.bflag_france,1996,9,17, 0,0,0,0, 7,2),
			new Driver(0, "Jolyon", "", "Palmer", "PAL", R.drawable.flag_greatbritain, R.drawable.bflag_greatbritain,1991,1,24, 0,0,0,0, 7,1),
			new Driver(0, "Davide", "", "Rigon", "RIG", R.drawable.flag_italy, R.drawable.bflag_italy,1986,8,26, 0,0,0,0, 3,3),
			new Driver(0, "Adrian", "", "Sutil", "SUT", R.drawable.flag_germany, R.drawable.bflag_germany,1983,1,11, 128,0,0,0, 2,3),
			new Driver(0, "Oliver", "", "Turvey", "TUR", R.drawable.flag_greatbritain, R.drawable.bflag_greatbritain,1987,4,1, 0,0,0,0, 4,3),
			new Driver(0, "Stoffel", "", "Vandoorne", "VAN", R.drawable.flag_belgium, R.drawable.bflag_belgium,1992,3,26, 0,0,0,0, 4,2),
			new Driver(0, "Jean-Éric", "", "Vergne", "VER", R.drawable.flag_france, R.drawable.bflag_france,1990,4,25, 58,0,0,0, 3,4),
			new Driver(0, "Pascal", "", "Wehrlein", "WEH", R.drawable.flag_germany, R.drawable.bflag_germany,1994,10,18, 0,0,0,0, 0,1),
			new Driver(0, "Marco", "", "Wittmann", "WIT", R.drawable.flag_germany, R.drawable.bflag_germany,1989,11,24, 0,0,0,0, 6,1),
			new Driver(0, "Susie", "", "Wolff", "WOL", R.drawable.flag_greatbritain, R.drawable.bflag_greatbritain,1982,12,6, 0,0,0,0, 2,1),
		};
	}

	private TestDrivers() {}

	/**
	 * Index 0 is Buemi and 19 is Wolff; an index outside 0 to 19 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static Driver getDriver(int nr) {
		return mDrivers[nr];
	}

	/**
	 * Hands out the stored array itself, so changes by a caller show up in later lookups.
	 */
	public static Driver[] getDrivers() {
		return mDrivers;
	}

	/**
	 * Returns 20 after initialize, one past the last valid index.
	 */
	public static int getNrOfDrivers() {
		return mDrivers.length;
	}
}
