/*
 * Holds the race drivers as a static array built by initialize, which must run before any getter,
 * or the getters fail on a null array. Getters look entries up by array position, and Teams scans
 * getDrivers to find a driver by team and team driver number.
 */
package nl.galvafen.Formule12015Cal.data;

import nl.galvafen.Formule12015calendar.R;

public class RaceDrivers extends Drivers {
	/**
	 * Declared here, so this class keeps its own array apart from TestDrivers; it stays null until
	 * initialize runs.
	 */
	protected static Driver[] mDrivers;

	public static void initialize() {
		// Each call builds 22 new Driver objects and replaces the array, so edits made to earlier
		// entries are lost. Entries are ordered by surname, so index 0 is Alonso and index 5 is
		// Hamilton.
		mDrivers = new Driver[] {
			new Driver(14, "Fernando", "", "Alonso", "ALO", R.drawable.flag_spain, R.drawable.bflag_spain,1981,7,29, 248,2,32,97, 4,1),
			new Driver(77, "Valtteri", "", "Bottas", "BOT", R.drawable.flag_finland, R.drawable.bflag_finland,1989,8,28, 51,0,0,7, 2,2),
			new Driver(22, "Jenson", "", "Button", "BUT", R.drawable.flag_greatbritain, R.drawable.bflag_greatbritain,1980,1,19, 279,1,15,50, 4,2),
			new Driver(9, "Marcus", "", "Ericsson", "ERI", R.drawable.flag_sweden, R.drawable.bflag_sweden,1990,9,2, 30,0,0,0, 9,1),
			new Driver(8, "Romain", "", "Grosjean", "GRO", R.drawable.flag_france, R.drawable.bflag_france,1986,4,17, 78,0,0,10, 7,1),
			new Driver(44, "Lewis", "", "Hamilton", "HAM", R.drawable.flag_greatbritain, R.drawable.bflag_greatbritain,1985,1,7, 162,2,41,82, 0,2),
			new Driver(27, "Nico", "", "Hülkenberg", "HUL", R.drawable.flag_germany, R.drawable.bflag_germany,1987,8,19, 89,0,0,0, 5,1),
			new Driver(26, "Daniil", "", "Kvjat", "KVY", R.drawable.flag_russia, R.drawable.bflag_russia,1994,4,26, 33,0,0,1, 1,2),
			new Driver(20, "Kevin", "", "Magnussen", "MAG", R.drawable.flag_denmark, R.drawable.bflag_denmark,1992,10,5, 19,0,0,1, 4,3),
			new Driver(13, "Pastor", "", "Maldonado", "MAL", R.drawable.flag_venezuela, R.drawable.bflag_venezuela,1985,3,9, 90,0,1,1, 7,2),
			new Driver(19, "Felipe", "", "Massa", "MAS", R.drawable.flag_brasil, R.drawable.bflag_brasil,1981,4,25, 224,0,11,41, 2,1),
			new Driver(98, "Roberto", "", "Merhi ", "MER", R.drawable.flag_spain, R.drawable.bflag_spain,1991,3,22, 11,0,0,0, 8,2),
			new Driver(12, "Felipe", "", "Nasr", "NAS", R.drawable.flag_brasil, R.drawable.bflag_brasil,1992,8,21, 13,0,0,0, 9,2),
			new Driver(11, "Sergio", "", "Pérez", "PER", R.drawable.flag_mexico, R.drawable.bflag_mexico,1990,1,26, 88,0,0,4, 5,2),
			new Driver(7, "Kimi", "", "Räikkönen", "RAI", R.drawable.flag_finland, R.drawable.bflag_finland,1979,10,17, 226,1,20,79, 3,2),
			new Driver(3, "Daniel", "", "Ricciardo", "RIC", R.drawable.flag_australia, R.drawable.bflag_australia,1989,7,1, 83,0,3,10, 1,1),
			new Driver(6, "Nico", "", "Rosberg", "ROS", R.drawable.flag_germany, R.drawable.bflag_germany,1985,6,27, 176,0,11,36, 0,1),
			new Driver(53, "Alexander", "", "Rossi", "RSI", R.drawable.flag_usa, R.drawable.bflag_usa,1991,9,25, 2,0,0,0, 8,3),
			new Driver(55, "Carlos", "", "Sainz Jr.", "SAI", R.drawable.flag_spain, R.drawable.bflag_spain,1994,9,1, 14,0,0,0, 6,2),
			new Driver(28, "Will", "", "Stevens", "STE", R.drawable.flag_greatbritain, R.drawable.bflag_greatbritain,1991,6,28, 13,0,0,0, 8,1),
			new Driver(5, "Sebastian", "", "Vettel", "VET", R.drawable.flag_germany, R.drawable.bflag_germany,1987,7,3, 153,4,42,76, 3,1),
			new Driver(33, "Max", "", "Verstappen", "VES", R.drawable.flag_holland, R.drawable.bflag_holland,1997,9,30, 14,0,0,0, 6,1),
		};
	}

	private RaceDrivers() {}

	/**
	 * Looks up by array position, not by the first constructor argument: getDriver(5) returns
	 * Hamilton, while getDriver(44) throws ArrayIndexOutOfBoundsException because only indexes 0
	 * to 21 exist.
	 */
	public static Driver getDriver(int nr) {
		return mDrivers[nr];
	}

	/**
	 * Returns the stored array itself, so a caller that changes its slots changes what every later
	 * lookup sees.
	 */
	public static Driver[] getDrivers() {
		return mDrivers;
	}

	/**
	 * Gives 22 after initialize, the exclusive upper bound for getDriver.
	 */
	public static int getNrOfDrivers() {
		return mDrivers.length;
	}

}
