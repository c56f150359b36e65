/*
 * Builds the detail pages of the race pager. The count is read from GrandPrixs on every call,
 * instantiateItem inflates a fresh calendar_detail view, fills it through updateContent from the
 * race at that index and adds it to the pager, and destroyItem removes it again. The page view
 * itself serves as the page's key object, so isViewFromObject compares by identity.
 */
package nl.galvafen.Formule12015Cal;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import nl.galvafen.Formule12015Cal.data.GrandPrix;
import nl.galvafen.Formule12015Cal.data.GrandPrixs;
import nl.galvafen.Formule12015calendar.R;

/**
 * One detail page per race, built from the GrandPrixs data. Its count follows
 * GrandPrixs.getNrOfGrandPrixs().
 */
public class CalendarViewPagerAdapter extends PagerAdapter
{
    /**
     * Used both for the inflater and to format dates and look up resource strings.
     */
    private Context mContext;

    public CalendarViewPagerAdapter(Context activity, Boolean bTablet)
    {
        mContext = activity;
    }

	@Override
	public int getCount()
	{
		return GrandPrixs.getNrOfGrandPrixs();
	}

	@Override
	public Object instantiateItem(View collection, int position)
	{
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent; the pager's addView that follows does the attaching.
		View pageView = inflater.inflate(R.layout.calendar_detail, null);
		// Filled before it is added, so the page is complete when the pager first lays it out.
		updateContent(pageView, position);
		((ViewPager) collection).addView(pageView, 0);
		// The returned view is the key that isViewFromObject and destroyItem later receive.
		return pageView;
	}

	/**
	 * Fills a calendar_detail view for race gp_nr. Times are shown at the track and in local time;
	 * P2 falls on the P1 date and qualifying on the P3 date.
	 */
	void updateContent(View view, int gp_nr)
	{
		// gp_nr must be a valid race index; the pager only passes positions below getCount.
		GrandPrix gp = GrandPrixs.getGrandPrix(gp_nr);
		Resources res = mContext.getResources();

		((ImageView)view.findViewById(R.id.imageFlag)).setImageBitmap(gp.getCountryFlagBitmap(res));
		((ImageView)view.findViewById(R.id.imageCircuit)).setImageBitmap(gp.getCircuitBitmap(res));
		setText(view, R.id.strName, gp.getName(res));
		setText(view, R.id.strCity, gp.getCity(res));
		setText(view, R.id.strCountry, gp.getCountry(res));

		setText(view, R.id.strRaceDate, gp.getRaceDate(mContext));
		setText(view, R.id.strRaceTime, gp.getRaceTime());
		setText(view, R.id.strRaceLocal, gp.getLocalRaceTime(res));
		setText(view, R.id.strP1Date, gp.getP1Date(mContext));
		setText(view, R.id.strP1Time, gp.getP1Time());
		setText(view, R.id.strP1Local, gp.getLocalP1Time(res));
		setText(view, R.id.strP2Date, gp.getP1Date(mContext));
		setText(view, R.id.strP2Time, gp.getP2Time());
		setText(view, R.id.strP2Local, gp.getLocalP2Time(res));
		setText(view, R.id.strP3Date, gp.getP3Date(mContext));
		setText(view, R.id.strP3Time, gp.getP3Time());
		setText(view, R.id.strP3Local, gp.getLocalP3Time(res));
		setText(view, R.id.strQDate, gp.getP3Date(mContext));
		setText(view, R.id.strQTime, gp.getQTime());
		setText(view, R.id.strQLocal, gp.getLocalQTime(res));

		// R.string.km is used as a format string that takes the distance as its argument.
		setText(view, R.id.strDistance, res.getString(R.string.km, gp.m_nDistance));
		// Laps is a number, so it is turned into text before it reaches setText.
		setText(view, R.id.strLaps, String.valueOf(gp.m_nLaps));
		setText(view, R.id.strText, gp.getText(res));
	}

	/**
	 * Each id passed here must name a TextView in calendar_detail, or the cast fails or
	 * findViewById gives null.
	 */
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
		// Identity check, since instantiateItem returns the page view as its key.
		return view == object;
	}
}
