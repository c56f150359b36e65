/*
 * Builds the detail pages of the driver pager from the array given to the constructor, so page n
 * shows the same driver as row n of a list built from that array. instantiateItem inflates a fresh
 * driver_detail view, fills it through updateContent and adds it to the pager, and destroyItem
 * removes it. The view doubles as the page key, compared by identity.
 */
package nl.galvafen.Formule12015Cal;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import nl.galvafen.Formule12015Cal.data.Driver;
import nl.galvafen.Formule12015Cal.data.Team;
import nl.galvafen.Formule12015Cal.data.Teams;
import nl.galvafen.Formule12015calendar.R;

/**
 * One detail page per driver of the array handed in.
 */
public class DriverViewPagerAdapter extends PagerAdapter
{
    private Context mContext;
    /**
     * Its length is the page count, and pager positions index it directly.
     */
    private Driver[] mDrivers;

    public DriverViewPagerAdapter(Context activity, Boolean bTablet, Driver[] drivers)
    {
        mContext = activity;
        mDrivers = drivers;
    }

	@Override
	public int getCount()
	{
		return mDrivers.length;
	}

	@Override
	public Object instantiateItem(View collection, int position)
	{
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh view per page, so a start number row hidden for one driver never stays hidden on
		// another driver's page.
		View pageView = inflater.inflate(R.layout.driver_detail, null);
		updateContent(pageView, mDrivers[position]);
		((ViewPager) collection).addView(pageView, 0);
		return pageView;
	}

	/**
	 * Fills a driver_detail view. A start number of 0 means none, and its row is hidden.
	 */
	void updateContent(View view, Driver driver)
	{
		((ImageView)view.findViewById(R.id.imageBitmapFlag)).setImageBitmap(
				driver.getCountryFlagBigBitmap(mContext.getResources()));
		setText(view, R.id.strName, driver.getName());
		setText(view, R.id.strShort, driver.getShort());
		if (driver.m_StartNr != 0)
			setText(view, R.id.strStartNr, String.valueOf(driver.m_StartNr));
		else
			view.findViewById(R.id.tableRowStartNr).setVisibility(View.GONE);
		setText(view, R.id.strBorn, driver.getBorn(mContext));
		// getTeamById returns null for an unknown team id; the team field then stays empty.
		Team team = Teams.getTeamById(driver.m_Team);
		if (team != null)
			setText(view, R.id.strTeam, team.m_txtName);
		// Counts are numbers, turned into text for setText.
		setText(view, R.id.strRaces, String.valueOf(driver.m_Races));
		setText(view, R.id.strChampionships, String.valueOf(driver.m_Championsships));
		setText(view, R.id.strWins, String.valueOf(driver.m_Wins));
		setText(view, R.id.strPodia, String.valueOf(driver.m_Podia));
	}

	private static void setText(View view, int id, CharSequence text)
	{
		((TextView)view.findViewById(id)).setText(text);
	}

	@Override
	public void destroyItem(View collection, int position, Object view)
	{
		((ViewPager) collection).removeView((View) view);
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		return view == object;
	}
}
