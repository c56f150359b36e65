/*
 * Pager adapter that builds one detail page per team from Teams, with flag, names, technical
 * fields, up to four race drivers and up to four test drivers. instantiateItem inflates a page,
 * fills it through updateContent and adds it to the pager. The page view itself is the key object,
 * so isViewFromObject compares by identity and destroyItem removes that view. The nested
 * BitmapLoader is a helper that decodes image resources downsampled to a target size.
 */
package nl.galvafen.Formule12015Cal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import nl.galvafen.Formule12015Cal.data.Driver;
import nl.galvafen.Formule12015Cal.data.Team;
import nl.galvafen.Formule12015Cal.data.Teams;
import nl.galvafen.Formule12015calendar.R;

public class TeamViewPagerAdapter extends PagerAdapter
{

    /**
     * Holds the page built most recently; each instantiateItem replaces it.
     */
    private View PageView = null;
    private Context mContext;
    
    public TeamViewPagerAdapter(Context activity, Boolean bTablet)
    {
        // The Boolean argument is not stored.
        mContext = activity;
        

        
    }
	
	@Override
	public int getCount() 
	{
		// Page count follows the number of teams, so page index n shows Teams.getTeam(n).
		return Teams.getNrOfTeams();
	}

	@Override
	public Object instantiateItem(View collection, int position) 
	{
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// The page is inflated without a parent; addView attaches it to the pager afterwards.
		PageView = inflater.inflate(R.layout.team_detail, null);
		updateContent(PageView, position);
		((ViewPager) collection).addView(PageView,0);

		return PageView;
	}
	
	/**
	 * Reused in updateContent to hide the table rows of driver slots that are empty.
	 */
	private TableRow row;
	
	/**
	 * team_nr is the page index. Driver slots are looked up by team id and slot number 1 to 4. An
	 * empty slot hides part of the page, and a freshly inflated page keeps the layout's own
	 * defaults wherever nothing is set.
	 */
	void updateContent(View view, int team_nr)
	{
		
		TextView textView;
		Team team = Teams.getTeam(team_nr);
		
		Bitmap mBitmap = team.getCountryFlagBigBitmap(mContext.getResources());
		ImageView img = (ImageView)view.findViewById(R.id.imageBitmapFlag);
		img.setImageBitmap(mBitmap);
		
		textView = (TextView)view.findViewById(R.id.strName);
		textView.setText(team.m_txtName);
		
		textView = (TextView)view.findViewById(R.id.strEngine);
		textView.setText(team.m_txtEngine);

		textView = (TextView)view.findViewById(R.id.strConstructor);
		textView.setText(team.m_txtConstructor);
		
		textView = (TextView)view.findViewById(R.id.strChassis);
		// An empty chassis string hides the field completely instead of showing a blank line.
		if(!team.m_chassis.equals(""))
		{
			textView.setText(team.m_chassis);
		}
		else
		{
			textView.setVisibility(View.GONE);
		}
		textView = (TextView)view.findViewById(R.id.strMotor);
		textView.setText(team.m_motor);
		
		textView = (TextView)view.findViewById(R.id.strTyre);
		textView.setText(team.m_txtTyre);
		
		// For race driver slots 1 and 2, a missing driver only hides that slot's flag image, while
		// slots 3 and 4 hide their whole table row.
		Driver driver = Teams.getDriver(team.m_id, 1);
		if(driver != null)
		{
			textView = (TextView)view.findViewById(R.id.strDriver1);
			// A nonzero start number is appended after the name; for number 44 the text becomes
			// the name followed by #44. A start number of 0 shows the name alone.
			if(driver.m_StartNr != 0)
				textView.setText(driver.getName() + " #" + driver.m_StartNr);
			else
				textView.setText(driver.getName());
			
		    mBitmap = driver.getCountryFlagBitmap(mContext.getResources());
		    img =(ImageView)view.findViewById(R.id.imageCountryD1);
			img.setImageBitmap(mBitmap);
		}
		else
		{
			img =(ImageView)view.findViewById(R.id.imageCountryD1);
			img.setVisibility(View.GONE);
		}
		
		driver = Teams.getDriver(team.m_id, 2);
		if(driver != null)
		{
			textView = (TextView)view.findViewById(R.id.strDriver2);
			if(driver.m_StartNr != 0)
				textView.setText(driver.getName() + " #" + driver.m_StartNr);
			else
				textView.setText(driver.getName());
			
		    mBitmap = driver.getCountryFlagBitmap(mContext.getResources());
		    img =(ImageView)view.findViewById(R.id.imageCountryD2);
			img.setImageBitmap(mBitmap);
		}
		else
		{
			img =(ImageView)view.findViewById(R.id.imageCountryD2);
			img.setVisibility(View.GONE);
		}
		
		driver = Teams.getDriver(team.m_id, 3);
		if(driver != null)
		{
			textView = (TextView)view.findViewById(R.id.strDriver3);
			if(driver.m_StartNr != 0)
				textView.setText(driver.getName() + " #" + driver.m_StartNr);
			else
				textView.setText(driver.getName());
			
		    mBitmap = driver.getCountryFlagBitmap(mContext.getResources());
		    img =(ImageView)view.findViewById(R.id.imageCountryD3);
			img.setImageBitmap(mBitmap);
		}
		else
		{
			// The third race driver's row is hidden when that slot is empty.
			row = (TableRow) view.findViewById(R.id.tableRowD3);
			row.setVisibility(View.GONE);
		}
		
		driver = Teams.getDriver(team.m_id, 4);
		if(driver != null)
		{
			textView = (TextView)view.findViewById(R.id.strDriver4);
			if(driver.m_StartNr != 0)
				textView.setText(driver.getName() + " #" + driver.m_StartNr);
			else
				textView.setText(driver.getName());
			
		    mBitmap = driver.getCountryFlagBitmap(mContext.getResources());
		    img =(ImageView)view.findViewById(R.id.imageCountryD4);
			img.setImageBitmap(mBitmap);
		}
		else
		{
			// The fourth race driver's row is hidden when that slot is empty.
			row = (TableRow) view.findViewById(R.id.tableRowD4);
			row.setVisibility(View.GONE);
		}
		
		// Now the Test drivers
		driver = Teams.getTestDriver(team.m_id, 1);
		// Test drivers are shown by name and flag without a start number. Each empty slot hides
		// its row: slots 1 to 4 map to tableRow3 through tableRow6.
		if(driver != null)
		{
			textView = (TextView)view.findViewById(R.id.strTestDriver1);
			textView.setText(driver.getName());
			
		    mBitmap = driver.getCountryFlagBitmap(mContext.getResources());
		    img =(ImageView)view.findViewById(R.id.imageCountryT1);
			img.setImageBitmap(mBitmap);
		}
		else
		{
			row = (TableRow) view.findViewById(R.id.tableRow3);
			row.setVisibility(View.GONE);
		}
		
		driver = Teams.getTestDriver(team.m_id, 2);
		if(driver != null)
		{
			textView = (TextView)view.findViewById(R.id.strTestDriver2);
			textView.setText(driver.getName());
			
		    mBitmap = driver.getCountryFlagBitmap(mContext.getResources());
		    img =(ImageView)view.findViewById(R.id.imageCountryT2);
			img.setImageBitmap(mBitmap);
		}
		else
		{
			row = (TableRow) view.findViewById(R.id.tableRow4);
			row.setVisibility(View.GONE);
		}
		driver = Teams.getTestDriver(team.m_id, 3);
		if(driver != null)
		{
			textView = (TextView)view.findViewById(R.id.strTestDriver3);
			textView.setText(driver.getName());
			
		    mBitmap = driver.getCountryFlagBitmap(mContext.getResources());
		    img =(ImageView)view.findViewById(R.id.imageCountryT3);
			img.setImageBitmap(mBitmap);
		}
		else
		{
			row = (TableRow) view.findViewById(R.id.tableRow5);
			row.setVisibility(View.GONE);
		}
		driver = Teams.getTestDriver(team.m_id, 4);
		if(driver != null)
		{
			textView = (TextView)view.findViewById(R.id.strTestDriver4);
			textView.setText(driver.getName());
			
		    mBitmap = driver.getCountryFlagBitmap(mContext.getResources());
		    img =(ImageView)view.findViewById(R.id.imageCountryT4);
			img.setImageBitmap(mBitmap);
		}
		else
		{
			row = (TableRow) view.findViewById(R.id.tableRow6);
			row.setVisibility(View.GONE);
		}		
	}
	
    /**
     * Two-pass decoder: it reads only the image bounds first, then decodes with a sample size
     * chosen from those bounds, so the full-size image never has to be loaded.
     */
    static class BitmapLoader
    {
    	/**
    	 * Returns 1 when the image fits in both dimensions. Otherwise it divides along the smaller
    	 * original side and rounds. For example, 400x300 against 100x100 compares 300 to 100 and
    	 * gives 3. A result below 1 is treated by BitmapFactory as 1.
    	 */
    	public static int getScale(int originalWidth, int originalHeight, int requiredWidth, int requiredHeight)
    	{    	
    		/*
    		 * If the size of the image is bigger than required, scale the image
    		*/
    		int scale = 1;
    
    		if( originalWidth > requiredWidth || originalHeight > requiredHeight )
    		{
    			if( originalWidth < originalHeight )
    				scale = Math.round((float)originalWidth / requiredWidth);
    			
    			else
    				scale = Math.round((float)originalHeight / requiredHeight);
    		}
    		
    		return scale;
    	}
    
    
    	/**
    	 * The returned options are ready for a real decode of the same resource: the bounds pass
    	 * has filled outWidth and outHeight, and inJustDecodeBounds is switched back off.
    	 */
    	public static BitmapFactory.Options getOptions(Resources res, int resID, int requiredWidth, int requiredHeight)
    	{
    		/*
    		 * Create a empty BitmapFactory.Options object
    		*/
    		BitmapFactory.Options options =  new BitmapFactory.Options();
    		
    		/*
    		 * Set this option true if you want that BitmapFactory.decode* methods doesn't return the bitmap object or load it into memory, 
    		 * but just return the dimensions-width and height.
    		*/
    		options.inJustDecodeBounds = true;
    		
    		/*
    		 * Returns null, sizes are in the options variable
    		*/
    		BitmapFactory.decodeResource(res, resID, options);
    		
    		/*
    		 * Set the scale
    		*/
    		options.inSampleSize = getScale(options.outWidth, options.outHeight, requiredWidth, requiredHeight);
    		
    		/*
    		 * The next time, we want a real image, not dimensions only
    		*/
    		options.inJustDecodeBounds = false;
    		
    		/*
    		 * Return the options
    		*/
    		return options;
    	}
    
    
    	/**
    	 * Each call decodes the resource twice, once for bounds and once for pixels.
    	 */
    	public static Bitmap loadBitmap(Resources res, int resID, final  int requiredWidth, final  int requiredHeight)
    	{
    		/*
    		 * Get the BitmapFactory.Options
    		*/
    		BitmapFactory.Options options = getOptions(res, resID, requiredWidth, requiredHeight);
    		
    		/*
    		 * Load the Bitmap, with right sample size
    		*/
    		return BitmapFactory.decodeResource(res, resID, options);
    	}
    
    }
	
	/**
	 * Removes the page view that instantiateItem returned for this position.
	 */
	@Override
	public void destroyItem(View collection, int position, Object view)
	{
		((ViewPager) collection).removeView((View) view);
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) 
	{
		// Identity comparison works because instantiateItem returns the page view itself as its
		// key.
		return view == object;
	}
	
}
