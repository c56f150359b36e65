/*
 * Holds one team's fixed details and flag resource ids, and turns those ids into a Drawable or a
 * freshly decoded Bitmap through the Resources the caller passes in.
 */
package nl.galvafen.Formule12015Cal.data;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

public class Team {
    /**
     * Matched by Teams.getTeamById, and it need not equal the array position: Sauber has id 9 but
     * sits at index 8.
     */
    public int m_id;
	public String m_txtName;
	public int m_imageCountryID;
	public int m_imageBigCountryID;
    public int m_nPoints = 0;
    public int m_nWins = 0;
    public String m_txtTyre; // Tyre supplier name
    public String m_txtEngine; // Engine supplier name
    public String m_txtConstructor; // Constructor name
    public String m_chassis; // Chassis name
    public String m_motor; // Motor type

	/**
	 * Parameter order differs from field order: engine comes before constructor and tyre, so an
	 * argument list ending "Ferrari", "Ferrari", "Pirelli", ... sets the tyre to Pirelli.
	 */
	public Team(int id, String txtName, int imageCountryID, int imageBigCountryID,
            String txtEngine, String txtConstructor, String txtTyre, String txtChassis, String txtMotor) {
        this.m_id = id;
		this.m_txtName = txtName;
		this.m_imageCountryID = imageCountryID;
		this.m_imageBigCountryID = imageBigCountryID;
        this.m_txtTyre = txtTyre;
        this.m_txtEngine = txtEngine;
        this.m_txtConstructor = txtConstructor;
        this.m_chassis = txtChassis;
        this.m_motor = txtMotor;
	}

	public Drawable getCountryFlagDrawable(Resources resources) {
		return resources.getDrawable(this.m_imageCountryID);
	}

	/**
	 * Decodes the image anew on each call, with no caching.
	 */
	public Bitmap getCountryFlagBitmap(Resources resources) {
		return BitmapFactory.decodeResource(resources, this.m_imageCountryID);
	}

	public Bitmap getCountryFlagBigBitmap(Resources resources) {
		return BitmapFactory.decodeResource(resources, this.m_imageBigCountryID);
	}
}
