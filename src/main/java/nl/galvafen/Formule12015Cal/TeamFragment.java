/*
 * List of teams that works in two layouts. If the inflated layout has a ViewPager with id epager,
 * the fragment runs in tablet mode: a list tap moves the pager, and a page swipe moves the list
 * selection. Without a pager, a tap starts TeamDetailActivity with the position in the extra
 * value. mCurPosition carries the selected index between these paths.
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

import nl.galvafen.Formule12015Cal.data.Teams;
import nl.galvafen.Formule12015Cal.phone.TeamDetailActivity;
import nl.galvafen.Formule12015calendar.R;

public class TeamFragment extends SherlockFragment implements ViewPager.OnPageChangeListener
{
	private ListView listView1;
	TeamArrayAdapter myAdapter;
	/**
	 * Becomes true only when the layout contains the pager; it chooses how a list tap is handled.
	 */
	private Boolean IsTablet = false;
    /**
     * Index of the selected team. setSelection keeps it updated and onPageSelected reads it to
     * skip redundant updates.
     */
    private int mCurPosition = 0;
    private ViewPager mViewPager;
	
	
    @Override 
	public void onCreate(Bundle savedInstanceState) 
	{ 
	      super.onCreate(savedInstanceState);  
	}
    
	@Override
	public View onCreateView(LayoutInflater inflater, 
	         ViewGroup container, Bundle savedInstanceState) 
	{
		View view = inflater.inflate(R.layout.lister_main, container, false);
         
		listView1 = (ListView)view.findViewById(R.id.lister);
		
        myAdapter = new TeamArrayAdapter(getActivity().getApplicationContext(), 
        		R.layout.team_item_row, Teams.getTeams());        

        // An adapter that is already set is kept; the new adapter is only used when the list has
        // none.
        if(listView1.getAdapter() == null)       
            listView1.setAdapter(myAdapter);        
        // findViewById returns null when the layout for this configuration has no epager view; the
        // code uses that to detect the tablet layout.
        mViewPager = (ViewPager) view.findViewById(R.id.epager);
        if (mViewPager != null)
        {
            IsTablet = true;
        	TeamViewPagerAdapter mViewPageAdapter = new TeamViewPagerAdapter(getActivity().getApplicationContext(), IsTablet);
        	mViewPager.setAdapter(mViewPageAdapter);
        	mViewPager.setOnPageChangeListener(this);
            // The pager opens on the saved position, so after re-creation the list and the pager
            // show the same team.
            mViewPager.setCurrentItem(mCurPosition);
        }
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
                	  Intent intent = new Intent(getActivity().getApplicationContext(), TeamDetailActivity.class);
                	  // The detail activity reads the team index from the extra named value.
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
		// Skips the list update when the page is already the selected team, for example right
		// after a list tap has moved the pager.
		if (mCurPosition != position)
			setSelection(position);
			
	}
	
    public void setSelection (int position)
    {
        // smoothScrollToPosition only exists from API level 8 on; older devices jump straight to
        // the row.
        if (Build.VERSION.SDK_INT >= 8) // Android 2.2
        	listView1.smoothScrollToPosition(position);
        else
        	listView1.setSelection(position);
        // Single-choice mode is needed for setItemChecked to mark the row as the one selected.
        listView1.setChoiceMode (ListView.CHOICE_MODE_SINGLE);
        listView1.setItemChecked(position, true);
    	mCurPosition = position;
    	
    }
}
