/*
 * Holds one driver's fixed profile and running season tallies as public fields, all filled once by
 * the constructor. Flag images are Android resource ids that become a Drawable, or a newly decoded
 * Bitmap on each call. The birth date is kept as separate year, month and day numbers that getBorn
 * formats in the device's long date style.
 */
package nl.galvafen.Formule12015Cal.data;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

public class Driver {
	/**
	 * The arguments are stored as given with no checks; kort becomes m_Short and Podia becomes
	 * m_Podia, so the argument order does not follow the field order.
	 */
	public Driver(int startnr, String firstname, String middlename, String lastname, String kort,
				  int flagID, int flagBigID, 
				  int nYear, int nMonth, int nDay, int Races, int Champs, int Wins, int Podia,
				  int nTeam, int teamdrivernr) {
		m_StartNr = startnr;
		m_Team = nTeam;
		m_txtFirstName = firstname;
		m_txtMiddleName = middlename;
		m_txtLastName = lastname;
		m_imageCountryID = flagID;
		m_imageBigCountryID = flagBigID;
		m_nYear = nYear;
		m_nMonth = nMonth;
		m_nDay = nDay;
		m_Races = Races;
		m_Championsships = Champs;
		m_Wins = Wins;
		m_TeamDriverNr = teamdrivernr;
		m_Short = kort;
		m_Podia = Podia;
	}
	
	public Drawable getCountryFlagDrawable(Resources res) {
		return res.getDrawable(m_imageCountryID);
	}
	
	public Bitmap getCountryFlagBitmap(Resources res) {
		return BitmapFactory.decodeResource(res, m_imageCountryID);
	}
	
	public Bitmap getCountryFlagBigBitmap(Resources res) {
		return BitmapFactory.decodeResource(res, m_imageBigCountryID);
	}
	
	public String getBorn(Context context) {
		java.text.DateFormat dateFormat = android.text.format.DateFormat.getLongDateFormat(context);
		// Date expects years since 1900 and a zero-based month, so 1985, 1, 7 becomes Date(85, 0,
		// 7) before formatting.
		return dateFormat.format(new java.util.Date(m_nYear-1900, m_nMonth-1, m_nDay));
	}
	
	public String getName() {
		// Both separators are always added, so an empty middle name leaves two spaces between
		// first and last name.
		return m_txtFirstName + " " + m_txtMiddleName + " " + m_txtLastName;
	}
	
	public CharSequence getShort() {
		return m_Short;
	}
	
	public int m_StartNr;
	public String m_txtFirstName;
	public String m_txtMiddleName;
	public String m_txtLastName;
	public String m_Short;
	public int m_imageCountryID;
	public int m_imageBigCountryID;
	public int m_nYear, m_nMonth, m_nDay;
	public int m_Races;
	public int m_Championsships;
	public int m_Wins;
	public int m_Team;
	public int m_TeamDriverNr;
	
	/**
	 * Season counters start at zero and are kept apart from the career totals m_Wins and m_Podia
	 * that the constructor sets.
	 */
	public int m_nPoints = 0;
	public int m_nWins = 0;
	public int m_nPoles = 0;
	public int m_Podia;
}
