/*
 * Shows the season's races in a list and keeps the list's checked row in step with a detail pager
 * when the layout has one. onCreate picks the start position, and onCreateView builds the list
 * and, if the pager exists, marks the fragment as tablet and points pager and list at that
 * position. A tap then moves the pager on a tablet or starts the phone detail activity with the
 * position as the "value" extra; a page change in the pager calls back onPageSelected, which moves
 * the list. mCurPosition is the shared state: setSelection writes it and onPageSelected reads it
 * to skip a position already checked.
 */
package nl.galvafen.Formule12015Cal;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragment;

import nl.galvafen.Formule12015Cal.data.GrandPrixs;
import nl.galvafen.Formule12015Cal.phone.CalendarDetailActivity;
import nl.galvafen.Formule12015calendar.R;

/**
 * Race list with the next race highlighted. On a tablet layout, a ViewPager beside the list shows
 * details. Otherwise a tap opens CalendarDetailActivity.
 */
public class CalendarFragment extends SherlockFragment implements ViewPager.OnPageChangeListener
{
	private ListView listView1;
	/**
	 * Set only in onCreateView, when the pager is found; the click listener reads it to choose
	 * between moving the pager and starting an activity.
	 */
	private Boolean IsTablet = false;
    /**
     * Index of the checked race, shared by the list and the pager.
     */
    private int mCurPosition = 0;
    private ViewPager mViewPager;

    @Override
	public void onCreate(Bundle savedInstanceState)
	{
	      super.onCreate(savedInstanceState);
	      // The next race is highlighted first; once the season is over, the first race.
	      mCurPosition = Math.max(GrandPrixs.getNextGrandPrix(), 0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
	         ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.lister_main, container, false);

		listView1 = (ListView)view.findViewById(R.id.lister);
		// The rows share the team row's layout: flag, name and a second text, here the date.
		listView1.setAdapter(new CalendarArrayAdapter(getActivity().getApplicationContext(),
				R.layout.team_item_row, GrandPrixs.getGrandPrixs()));
        // R.id.epager exists only in the tablet layout.
        mViewPager = (ViewPager) view.findViewById(R.id.epager);
        if (mViewPager != null)
        {
            IsTablet = true;
        	mViewPager.setAdapter(new CalendarViewPagerAdapter(getActivity().getApplicationContext(), IsTablet));
        	mViewPager.setOnPageChangeListener(this);
            // If this calls onPageSelected, the position equals mCurPosition and nothing more
            // happens.
            mViewPager.setCurrentItem(mCurPosition);
        }
        // Runs on phone and tablet alike, so the start race is checked and scrolled to in either
        // layout.
        setSelection(mCurPosition);

        listView1.setOnItemClickListener(new ListView.OnItemClickListener()
        {
              @Override
              public void onItemClick(AdapterView<?> parent, View view, int position, long id)
              {
            	  if (IsTablet)
                  {
                	  mViewPager.setCurrentItem(position);
                  }
                  else
                  {
                	  Intent intent = new Intent(getActivity().getApplicationContext(), CalendarDetailActivity.class);
                	  // The detail activity reads the race index from the extra named "value".
                	  intent.putExtra("value", position);
                	  startActivity(intent);
                  }
              }
        });
        return view;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position)
	{
		// On a tablet a tap only moves the pager, so this callback is what checks the tapped row
		// and records it; the guard skips a position that is already checked.
		if (mCurPosition != position)
			setSelection(position);
	}

    public void setSelection (int position)
    {
        // smoothScrollToPosition exists from API level 8; older releases jump straight to the row
        // with setSelection.
        if (Build.VERSION.SDK_INT >= 8) // Android 2.2
        	listView1.smoothScrollToPosition(position);
        else
        	listView1.setSelection(position);
        // setItemChecked highlights a row only when a choice mode is set; in single mode, checking
        // a new row unchecks the old one.
        listView1.setChoiceMode (ListView.CHOICE_MODE_SINGLE);
        listView1.setItemChecked(position, true);
    	mCurPosition = position;
    }
}
