package nl.galvafen.Formule12015Cal.data;

import nl.galvafen.Formule12015calendar.R;

/*
 * All the teams on the 2015 Formule 1 season.
 * 
 * Each team consists of next data:
 * - nr - Identification number
 * - name - Team name
 * - flag - Resource id of the flag image of the team
 * - flag_big - Resource id of the large flag image of the team
 * - tyre - The type of tyre this team uses
 * - engine - The type of engine this team uses
 * - constructor - The constructor of the team 
 * - chassis - The chassis of the team
 * - motor - The type of motor this team uses
*/

public class Teams {
	/**
	 * Stays null until initialize() has run; every method below depends on it.
	 */
	private static Team[] mTeams;

	public static void initialize() {
		// m_id is not the array index: the last two entries hold ids 9 and 8, so getTeam(8)
		// returns the team with id 9. Driver team numbers match m_id.
		mTeams = new Team[] {
			new Team(0, "Mercedes AMG Petronas", R.drawable.flag_germany, R.drawable.bflag_germany, "Mercedes", "Mercedes", "Pirelli", "W06 Hybrid", "PU106B Hybrid"),
			new Team(1, "Infiniti Red Bull Racing", R.drawable.flag_austria, R.drawable.bflag_austria, "Renault", "Red Bull", "Pirelli", "RB11", "Energy F1-2015"),
			new Team(2, "Williams Martini Racing", R.drawable.flag_greatbritain, R.drawable.bflag_greatbritain, "Mercedes", "Williams", "Pirelli", "FW37", "PU106B Hybrid"),
			new Team(3, "Scuderia Ferrari", R.drawable.flag_italy, R.drawable.bflag_italy, "Ferrari", "Ferrari", "Pirelli", "SF15-T", "Ferrari 059/3"),
			new Team(4, "McLaren Honda", R.drawable.flag_greatbritain, R.drawable.bflag_greatbritain, "Honda", "McLaren", "Pirelli", "MP4-30", "Honda RA615H"),
			new Team(5, "Sahara Force India F1 Team", R.drawable.flag_india, R.drawable.bflag_india, "Mercedes", "Force India", "Pirelli", "VJM08", "PU106B Hybrid"),
			new Team(6, "Scuderia Toro Rosso", R.drawable.flag_italy, R.drawable.bflag_italy, "Renault", "Toro Rosso", "Pirelli", "STR10", "Energy F1-2015"),
			new Team(7, "Lotus F1 Team", R.drawable.flag_greatbritain, R.drawable.bflag_greatbritain, "Mercedes", "Lotus", "Pirelli", "E23 Hybrid", "PU106B Hybrid"),
			new Team(9, "Sauber F1 Team", R.drawable.flag_swiss, R.drawable.bflag_swiss, "Ferrari", "Sauber", "Pirelli", "C34", "Ferrari 059/3"),	
			new Team(8, "Manor Marussia F1 Team", R.drawable.flag_greatbritain, R.drawable.bflag_greatbritain, "Ferrari", "Manor", "Pirelli", "MR03", "Ferrari 059/3")
		};
	}

	private Teams() {}
	
	/**
	 * Linear search by m_id; returns null when no team has that id, so callers must check.
	 */
	public static Team getTeamById(int id) {
		for (Team team : mTeams) {
			if(team.m_id == id) {
				return team;
			}
		}
		return null;
	}

	/**
	 * nr is an array position, not an id; see the note on the order of entries above.
	 */
	public static Team getTeam(int nr) {
		return mTeams[nr];
	}

	public static Team[] getTeams() {
		return mTeams;
	}

	public static int getNrOfTeams() {
		return mTeams.length;
	}
	
	/**
	 * Returns the first race driver whose team id and seat number both match, or null. Needs
	 * RaceDrivers.initialize() to have run first.
	 */
	public static Driver getDriver(int team, int nr) {
		for (Driver driver : RaceDrivers.getDrivers()) {
			if((driver.m_Team == team) && (driver.m_TeamDriverNr == nr)) {
				return driver;
			}
		}
		return null;
	}
	/**
	 * Same lookup over test drivers, whose seat numbers are counted apart from those of the race
	 * drivers.
	 */
	public static Driver getTestDriver(int team, int nr) {
		for (Driver driver : TestDrivers.getDrivers()) {
			if((driver.m_Team == team) && (driver.m_TeamDriverNr == nr)) {
				return driver;
			}
		}
		return null;
	}
}
