/*
 * Keeps the season's races in a static array that initialize() builds and the other methods read,
 * so initialize() must run first or the getters throw NullPointerException. The entries are listed
 * in date order. getNextGrandPrix and getNextGrandPrixDays rely on that order, since each picks
 * the first entry whose race day has not yet ended. Each entry gives the race date, the UTC race
 * hour, the race time text, the P1 and P3 hour groups, and the resource ids for names, flags and
 * circuit images.
 */
package nl.galvafen.Formule12015Cal.data;

import java.util.Calendar;

import nl.galvafen.Formule12015calendar.R;

public class GrandPrixs {
	private static GrandPrix mGrandPrixs[];
	
	/**
	 * Each call builds new GrandPrix objects and replaces the whole array, so any results stored
	 * on the earlier objects are lost. The 19 entries must stay in date order for the next-race
	 * lookups.
	 */
	public static void initialize() {
		// Reading the first entry: the race is on 15 March 2015 at 05:00 UTC and shown as 16:00,
		// P1 is at 01:30 UTC and shown as 12:30, P3 is at 03:00 UTC and shown as 14:00, with 58
		// laps of 5.303 km.
		mGrandPrixs = new GrandPrix[] {
					new GrandPrix(15, 3, 2015, 5, "16:00", 1, 30, 12,
														   3, 00, 14,
														  R.string.australia_gp,
														  R.string.australia_city,
														  R.string.australia,
														  5.303, 58,
														  R.drawable.gp_australia,
														  R.drawable.flag_australia,
														  R.string.australia_text),
					new GrandPrix(29, 3, 2015, 7, "15:00", 3, 0, 10,
														   7, 0, 14,
														   R.string.malaysia_gp,
														   R.string.malaysia_city,
														   R.string.malaysia,
														   5.543, 56,
														   R.drawable.gp_malaysia,
														  R.drawable.flag_malaysia,
														  R.string.malaysia_text),
					new GrandPrix(12, 4, 2015, 6, "14:00", 2, 0, 10,
														   4, 0, 12,
															R.string.china_gp,
															R.string.china_city,
															R.string.china,
															5.451, 56,
															R.drawable.gp_china,
														  R.drawable.flag_china,
														  R.string.china_text),
					new GrandPrix(19, 4, 2015, 15, "18:00", 11, 0, 14,
															12, 0, 15,
															 R.string.bahrain_gp,
															 R.string.bahrain_city,
															 R.string.bahrain ,
															 5.412, 57,
															 R.drawable.gp_bahrain,
														  R.drawable.flag_bahrain,
														  R.string.bahrain_text),
					new GrandPrix(10, 5, 2015, 12, "14:00", 8, 0, 10,
															9, 0, 11,
															R.string.spain_gp,
															R.string.spain_city,
															R.string.spain,
															4.655, 66,
															R.drawable.gp_spain,
														  R.drawable.flag_spain,
														  R.string.spain_text),
					new GrandPrix(24, 5, 2015, 12, "14:00", 8, 0, 10,
															9, 0, 11,
															R.string.monaco_gp,
															 R.string.monaco_city,
															 R.string.monaco,
															 3.340, 78,
															 R.drawable.gp_monaco,
														  R.drawable.flag_monaco,
														  R.string.monaco_text),
					new GrandPrix(7, 6, 2015, 18, "14:00", 14, 0, 10,
															14, 0, 10,
															R.string.canada_gp, 
															R.string.canada_city,
															R.string.canada, 
															4.361, 70,
															R.drawable.gp_canada,
														  R.drawable.flag_canada,
														  R.string.canada_text),
					new GrandPrix(21, 6, 2015, 12, "14:00", 8, 0, 10,
															9, 0, 11,
															R.string.austria_gp,
															R.string.austria_city,
															R.string.austria,
															4.326, 71,
															R.drawable.gp_austria,
														  R.drawable.flag_austria,
														  R.string.austria_text),
					new GrandPrix(5, 7, 2015, 12, "13:00", 9, 0, 10,
															9, 0, 10,
															 R.string.greatbritain_gp, 
															 R.string.greatbritain_city,
															 R.string.greatbritain, 
															 5.890, 52,
															 R.drawable.gp_greatbritian,
														  R.drawable.flag_greatbritain,
														  R.string.greatbritain_text),
					new GrandPrix(26, 7, 2015, 12, "14:00", 8, 0, 10,
															9, 0, 11,
															 R.string.hungary_gp,
															 R.string.hungary_city,
															 R.string.hungary,
															 4.381,70,
															 R.drawable.gp_hungary,
														  R.drawable.flag_hungary,
														  R.string.hungary_text),
					new GrandPrix(23, 8, 2015, 12, "14:00", 8, 0, 10, 
															9, 0, 11, 
															 R.string.belgium_gp,
															 R.string.belgium_city,
															 R.string.belgium,
															 7.004, 44,
															 R.drawable.gp_belgium,
														  R.drawable.flag_belgium,
														  R.string.belgium_text),
					new GrandPrix(6, 9, 2015, 12, "14:00", 8, 0, 10, 
															9, 0, 11, 
															 R.string.italy_gp, 
															 R.string.italy_city,
															 R.string.italy,
															 5.793, 53,
															 R.drawable.gp_italy,
														  R.drawable.flag_italy,
														  R.string.italy_text),
					new GrandPrix(20, 9, 2015, 12, "20:00", 10, 0, 18,
															10, -30, 18,
															R.string.singapore_gp,
															R.string.singapore_city,
															R.string.singapore,
															5.067, 61,
															R.drawable.gp_singapore,
														  R.drawable.flag_singapore,
														  R.string.singapore_text),
					new GrandPrix(27, 9, 2015, 5, "14:00", 1, 0, 10,
															3, 0, 12,
															 R.string.japan_gp, 
															 R.string.japan_city, 
															 R.string.japan, 
															 5.807, 53,
															 R.drawable.gp_japan,
														  R.drawable.flag_japan,
														  R.string.japan_text),
					new GrandPrix(11, 10, 2015, 11, "14:00", 7, 0, 10,
															 9, 0, 12,
															 R.string.russia_gp, 
															 R.string.russia_city,
														   	 R.string.russia,
														   	 5.872, 53,
														   	 R.drawable.gp_russia,
														  R.drawable.flag_russia,
														  R.string.russia_text),
					new GrandPrix(25, 10, 2015, 19, "14:00", 15, 0, 10,
															 15, 0, 10,
															 R.string.usa_gp, 
															 R.string.usa_city,
															 R.string.usa, 
															 5.47, 56,
															 R.drawable.gp_usa,
														  R.drawable.flag_usa,
														  R.string.usa_text),
					new GrandPrix(1, 11, 2015, 19, "13:00", 16, 0, 10,
															 16, 0, 10,
															 R.string.mexico_gp,
															 R.string.mexico_city,
														   	 R.string.mexico,
														   	 4.438, 69,
														   	 R.drawable.gp_mexico,
														  R.drawable.flag_mexico,
														  R.string.mexico_text),
					new GrandPrix(15, 11, 2015, 16, "14:00", 12, 0, 10,
															 13, 0, 11,
															 R.string.brasil_gp,
															 R.string.brasil_city,
														   	 R.string.brasil,
														   	 4.309, 71,
														   	 R.drawable.gp_brazil,
														  R.drawable.flag_brasil,
														  R.string.brasil_text),
					new GrandPrix(29, 11, 2015, 13, "17:00", 9, 0, 13,
															 10, 0, 14,
															 R.string.abudhabi_gp, 
															 R.string.abudhabi_city,
															 R.string.abudhabi, 
															 5.554, 55,
														   	 R.drawable.gp_abudhabi,
														  R.drawable.flag_abudhabi,
														  R.string.abudhabi_text)
		};
	}

	
	/**
	 * Private constructor, so the class is used only through its static members.
	 */
	private GrandPrixs() {}
	
	public static GrandPrix getGrandPrix(int index) {
		// There is no bounds check: any index outside 0 to getNrOfGrandPrixs()-1, including the -1
		// from getNextGrandPrix, throws ArrayIndexOutOfBoundsException.
		return mGrandPrixs[index];
	}
	
	public static GrandPrix[] getGrandPrixs() {
		// Returns the stored array itself, so a caller that writes to it changes the shared list.
		return mGrandPrixs;
	}
	
	public static int getNrOfGrandPrixs() {
		return mGrandPrixs.length;
	}

	public static int getNextGrandPrix() {
		// Both calendars start at the current time in the default zone; thatDay is reused, and
		// only its date and time-of-day fields are overwritten on each pass.
		Calendar thatDay = Calendar.getInstance();
		Calendar today = Calendar.getInstance();
		
		for(int gp = 0; gp < mGrandPrixs.length; gp++) {
			// Moving each race date to 23:59:59 keeps a race as the next one for its whole day,
			// because on race day this moment is still later than now.
			thatDay.set(Calendar.SECOND, 59);
			thatDay.set(Calendar.MINUTE, 59);
			thatDay.set(Calendar.HOUR_OF_DAY, 23);
			thatDay.set(Calendar.DAY_OF_MONTH, mGrandPrixs[gp].m_nDay);
			thatDay.set(Calendar.MONTH, mGrandPrixs[gp].m_nMonth-1);
			thatDay.set(Calendar.YEAR, mGrandPrixs[gp].m_nYear);
			if (thatDay.getTimeInMillis() > today.getTimeInMillis()) {				
				return gp;
			}
		}
		// -1 means every race day has ended.
		return -1;
	}

	public static int getNextGrandPrixDays() {
		Calendar thatDay = Calendar.getInstance();
		Calendar today = Calendar.getInstance();
		
		for(int gp = 0; gp < mGrandPrixs.length; gp++) {
			thatDay.set(Calendar.SECOND, 59);
			thatDay.set(Calendar.MINUTE, 59);
			thatDay.set(Calendar.HOUR_OF_DAY, 23);
			thatDay.set(Calendar.DAY_OF_MONTH, mGrandPrixs[gp].m_nDay);
			thatDay.set(Calendar.MONTH, mGrandPrixs[gp].m_nMonth-1);
			thatDay.set(Calendar.YEAR, mGrandPrixs[gp].m_nYear);
			if (thatDay.getTimeInMillis() >= today.getTimeInMillis()) {
				// Whole days left, truncated: at 10:00 a race tomorrow ends 37h59m later and gives
				// 1, while a race later today gives 0.
				long days = (thatDay.getTimeInMillis() - today.getTimeInMillis()) / (24 * 60 * 60 * 1000);
				return (int) days;
			}
		}		
		// 0 is returned both on a race day and after the last race; only getNextGrandPrix's -1
		// tells the two apart.
		return 0;
	}

}
