/*
 * Describes one race weekend: its date, its name, city, country and text as string ids, its
 * circuit and flag image ids, and session times kept two ways. The display times from getP1Time,
 * getP2Time, getP3Time and getQTime come from track hours. The getLocal variants take UTC hours,
 * build a Date in the device zone, print it, parse that text back as UTC and print it again in the
 * device zone, which turns the UTC wall time into local time. Session days are counted back from
 * the race day: P1 is two days earlier, or three for Monaco, and P3 and qualifying are one day
 * earlier.
 */
package nl.galvafen.Formule12015Cal.data;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import nl.galvafen.Formule12015calendar.R;

public class GrandPrix {
	/**
	 * Leaves every field at 0 or null, so the resource getters need real ids assigned before use.
	 */
	public GrandPrix() {}
	
	/**
	 * Arguments come in three groups: race date, UTC race hour and race time text; P1 UTC hour, P1
	 * minute and P1 track hour; then P3 UTC hour, the P2 minute and P3 track hour, so nP2min sits
	 * inside the P3 group.
	 */
	public GrandPrix(int nDay, int nMonth, int nYear, int nHour, String strGameTime,
					 						int nP1Hour, int nP1Min, int nP1Time,
					 						int nP3Hour, int nP2min, int nP3Time,
										    int resNameID, int resCityID, int resCountryID, 
										    double nDistance, int laps, int resBitmapCircuitID, int resBitmapCountryID, int resTxtID) {
		m_nYear = nYear;
		m_nMonth = nMonth;
		m_nDay = nDay;
		m_nHour = nHour;
		m_strGameTime = strGameTime;
		m_txtNameID = resNameID;
		m_txtCityID = resCityID;
		m_txtCountryID = resCountryID;
		m_nDistance = nDistance;
		m_nLaps = laps;
		m_imageCircuitID = resBitmapCircuitID;
		m_imageCountryID = resBitmapCountryID;
		m_txtID = resTxtID;
		
		m_P1Min = nP1Min;
		m_P2Min = nP2min;
		m_P1Hour = nP1Hour;
		m_nP1Time = nP1Time;
		m_P3Hour = nP3Hour;
		m_nP3Time = nP3Time;
	}
	
	public Drawable getCircuitDrawable(Resources res) {
		return res.getDrawable(m_imageCircuitID);
	}
	
	public Bitmap getCircuitBitmap(Resources res) {
		return BitmapFactory.decodeResource(res, m_imageCircuitID);
	}
	
	public Drawable getCountryFlagDrawable(Resources res) {
		return res.getDrawable(m_imageCountryID);
	}
	
	public Bitmap getCountryFlagBitmap(Resources res) {
		return BitmapFactory.decodeResource(res, m_imageCountryID);
	}
	
	public String getName(Resources res){
		return res.getString(m_txtNameID);
	}
	
	public String getCountry(Resources res) {
		return res.getString(m_txtCountryID);
	}
	
	public String getCity(Resources res) {
		return res.getString(m_txtCityID);
	}
	
	public String getText(Resources res) {
		return res.getString(m_txtID);
	}
	
	public String getRaceDate(Context context) {
		java.text.DateFormat dateFormat = android.text.format.DateFormat.getLongDateFormat(context);
		return dateFormat.format(new java.util.Date(m_nYear-1900, m_nMonth-1, m_nDay));
	}
	
	public String getRaceDateShort(Context context) {
		// FORMAT_NO_YEAR leaves only day and month, in the device locale.
		return DateUtils.formatDateTime(context, new java.util.Date(m_nYear-1900, m_nMonth-1, m_nDay).getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR); 

	}
	
	public String getRaceTime() {
		return m_strGameTime;
	}

	public String getLocalRaceTime(Resources res) {
		// m_nHour is read as a UTC hour: a race at hour 5 gives the text 05:00, which is parsed as
		// 05:00 UTC and printed as 06:00 on a device set to UTC+1.
		String strUTCdate = DateFormat.format("dd-MM-yyyy kk:mm:ss", new java.util.Date(m_nYear-1900, m_nMonth-1, m_nDay, m_nHour, 0)).toString();
		
		SimpleDateFormat lv_parser = new SimpleDateFormat("dd-MM-yyyy kk:mm:ss");  
		lv_parser.setTimeZone(TimeZone.getTimeZone("UTC"));  
		Date lv_localDate = null;
		try {
			lv_localDate = lv_parser.parse(strUTCdate);
		} catch (ParseException e) {
			// If parsing fails, m_strGameTime is returned unchanged.
			return m_strGameTime;
		}

		// SimpleDateFormat's kk runs from 1 to 24, so local midnight prints as 24:00; the device's
		// default zone is used.
		SimpleDateFormat lv_formatter = new SimpleDateFormat("kk:mm");
		return lv_formatter.format(lv_localDate);
	}
	
	// P1
	public String getP1Date(Context context) {
		// Monaco's P1 is three days before the race and every other P1 is two; Date rolls negative
		// days back, so a race on 1 November gives 30 October.
		int nDiff = R.string.monaco_gp == m_txtNameID ? 3 : 2;
		return DateUtils.formatDateTime(context, new java.util.Date(m_nYear-1900, m_nMonth-1, m_nDay-nDiff).getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR); 
	}
	
	public String getP1Time() {
		// m_nP1Time is an hour, printed zero-padded, e.g. 10 and 0 give "10:00".
		return String.format("%02d:%02d", m_nP1Time, m_P1Min);
	}
	
	public String getLocalP1Time(Resources res) {
		int nDiff = R.string.monaco_gp == m_txtNameID ? 3 : 2;
		// Same UTC-to-local round trip as getLocalRaceTime, using the P1 UTC hour and minute on
		// the P1 day.
		String strUTCdate = DateFormat.format("dd-MM-yyyy kk:mm:ss", new java.util.Date(m_nYear-1900, m_nMonth-1, m_nDay-nDiff, m_P1Hour, m_P1Min)).toString();
		
		SimpleDateFormat lv_parser = new SimpleDateFormat("dd-MM-yyyy kk:mm:ss");  
		lv_parser.setTimeZone(TimeZone.getTimeZone("UTC"));  
		Date lv_localDate = null;
		try {
			lv_localDate = lv_parser.parse(strUTCdate);
		} catch (ParseException e) {
			return m_strGameTime;
		}

		SimpleDateFormat lv_formatter = new SimpleDateFormat("kk:mm");
		return lv_formatter.format(lv_localDate);
	}
	
	// P2
	public String getP2Time() {
		// A negative m_P2Min means that many minutes before the full hour: track hour 18 with -30
		// gives 21:30, while 12 with 0 gives 16:00.
		return m_P2Min >= 0 ? String.format("%02d:%02d", m_nP1Time + 4, m_P2Min) : String.format("%02d:%02d", m_nP1Time+3, -m_P2Min);
	}
	
	public String getLocalP2Time(Resources res) {
		int nDiff = R.string.monaco_gp == m_txtNameID ? 3 : 2;
		// Date normalises out-of-range fields, so a UTC hour of 10+4 with minute -30 becomes 13:30
		// UTC.
		String strUTCdate = DateFormat.format("dd-MM-yyyy kk:mm:ss", new java.util.Date(m_nYear-1900, m_nMonth-1, m_nDay-nDiff, m_P1Hour + 4, m_P2Min)).toString();
		
		SimpleDateFormat lv_parser = new SimpleDateFormat("dd-MM-yyyy kk:mm:ss");  
		lv_parser.setTimeZone(TimeZone.getTimeZone("UTC"));  
		Date lv_localDate = null;
		try {
			lv_localDate = lv_parser.parse(strUTCdate);
		} catch (ParseException e) {
			return m_strGameTime;
		}

		SimpleDateFormat lv_formatter = new SimpleDateFormat("kk:mm");
		return lv_formatter.format(lv_localDate);
	}
	
	// P3
	public String getP3Date(Context context) {
		// One day before the race, rolling into the previous month when needed, so 1 November
		// gives 31 October.
		return DateUtils.formatDateTime(context, new java.util.Date(m_nYear-1900, m_nMonth-1, m_nDay-1).getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR); 
	}

	public String getP3Time() {
		// The minutes are fixed at 00, because only an hour is stored for P3.
		return String.format("%02d:00", m_nP3Time);
	}
	
	public String getLocalP3Time(Resources res) {
		String strUTCdate = DateFormat.format("dd-MM-yyyy kk:mm:ss", new java.util.Date(m_nYear-1900, m_nMonth-1, m_nDay-1, m_P3Hour, 0)).toString();
		
		SimpleDateFormat lv_parser = new SimpleDateFormat("dd-MM-yyyy kk:mm:ss");  
		lv_parser.setTimeZone(TimeZone.getTimeZone("UTC"));  
		Date lv_localDate = null;
		try {
			lv_localDate = lv_parser.parse(strUTCdate);
		} catch (ParseException e) {
			return m_strGameTime;
		}

		SimpleDateFormat lv_formatter = new SimpleDateFormat("kk:mm");
		return lv_formatter.format(lv_localDate);
	}
	
	// Q
	public String getQTime() {
		// Qualifying is shown three hours after the P3 track hour, so 14 gives 17:00.
		return String.format("%02d:00", m_nP3Time + 3);
	}
	
	public String getLocalQTime(Resources res) {
		// When m_P3Hour is 21 or more, adding 3 passes 23 and Date carries the time into the next
		// day.
		String strUTCdate = DateFormat.format("dd-MM-yyyy kk:mm:ss", new java.util.Date(m_nYear-1900, m_nMonth-1, m_nDay-1, m_P3Hour + 3, 0)).toString();
		
		SimpleDateFormat lv_parser = new SimpleDateFormat("dd-MM-yyyy kk:mm:ss");  
		lv_parser.setTimeZone(TimeZone.getTimeZone("UTC"));  
		Date lv_localDate = null;
		try {
			lv_localDate = lv_parser.parse(strUTCdate);
		} catch (ParseException e) {
			return m_strGameTime;
		}

		SimpleDateFormat lv_formatter = new SimpleDateFormat("kk:mm");
		return lv_formatter.format(lv_localDate);
	}
	
	/**
	 * m_nP1Time and m_nP3Time are the hours at the track, used only for display.
	 */
	private int m_P1Min, m_P2Min, m_P1Hour, m_nP1Time;
	private int m_P3Hour, m_nP3Time;

	/**
	 * m_nHour is the UTC race hour used by getLocalRaceTime; m_nMonth is 1-based and is turned
	 * into Date's 0-based month at each use.
	 */
	public int m_nYear, m_nMonth, m_nDay, m_nHour;
	/**
	 * getRaceTime returns this text as it is, and every getLocal method falls back to it when
	 * parsing fails.
	 */
	public String m_strGameTime;
	public int m_txtNameID, m_txtCityID, m_txtCountryID;
	public double m_nDistance; // in km
	public int m_nLaps;
	public int m_imageCircuitID;
	public int m_imageCountryID;
	public int m_txtID;
	
	/**
	 * Ten driver slots that all start null; nothing in this class fills them or m_Pole.
	 */
	public Driver m_Result[] = new Driver[10];
	public Driver m_Pole;
	
}
