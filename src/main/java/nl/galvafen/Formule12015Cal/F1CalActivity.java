/*
 * Builds the main screen as an action bar with tabs, one fragment per tab, and handles the options
 * menu. onCreate loads the static data tables first, because whether the test-driver tab appears
 * depends on them. Each tab gets its own TabListener, which adds, attaches and detaches its
 * fragment inside R.id.fragcontainer, using the tab's title text as the fragment tag. The menu
 * either opens the about or donation dialog, or sends the user back to the first tab. The action
 * bar is also handed to the application object, so it is shared outside this activity.
 */
package nl.galvafen.Formule12015Cal;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import nl.galvafen.Formule12015Cal.data.GlobalData;
import nl.galvafen.Formule12015Cal.data.GrandPrixs;
import nl.galvafen.Formule12015Cal.data.RaceDrivers;
import nl.galvafen.Formule12015Cal.data.Teams;
import nl.galvafen.Formule12015Cal.data.TestDrivers;
import nl.galvafen.Formule12015calendar.R;

public class F1CalActivity extends SherlockFragmentActivity 
{
    /**
     * Set in onCreate and also stored in GlobalData, so it is null until onCreate runs.
     */
    public ActionBar bar;
    @Override
    /** Called when the activity is first created. */
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // Every data set is initialized before any tab is built; the TestDrivers count checked
        // further down would otherwise not reflect the loaded data.
        GrandPrixs.initialize();
        Teams.initialize();
        RaceDrivers.initialize();
        TestDrivers.initialize();
    	
        // The layout provides R.id.fragcontainer, the container every TabListener adds its
        // fragment to.
        setContentView(R.layout.main);
        
        bar = getSupportActionBar();
        // The order in which tabs are added fixes their navigation indexes: calendar 0, teams 1,
        // drivers 2, and test drivers 3 when present. Each fragment tag is the same localized
        // string as its tab title.
        bar.addTab(bar.newTab()
            .setText(R.string.calendar)
            .setTabListener(new TabListener<CalendarFragment>(this, 
                getString(R.string.calendar), CalendarFragment.class)));
        bar.addTab(bar.newTab()
            .setText(R.string.teams)
            .setTabListener(new TabListener<TeamFragment>(this, 
                getString(R.string.teams), TeamFragment.class)));
        bar.addTab(bar.newTab()
            .setText(R.string.drivers)
            .setTabListener(new TabListener<RaceDriverFragment>(this, 
                getString(R.string.drivers), RaceDriverFragment.class)));
        // The test-driver tab is only added when at least one test driver exists, so the bar has
        // either three or four tabs.
        if (TestDrivers.getNrOfDrivers() >0)
            bar.addTab(bar.newTab()
        		.setText(R.string.testdrivers)
        		.setTabListener(new TabListener<TestDriverFragment>(this, 
        						getString(R.string.testdrivers),TestDriverFragment.class)));

        // setDisplayOptions with a single argument replaces all display flags with exactly these
        // three.
        bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_USE_LOGO);
    	
        // Tabs are only shown once the bar is in tab navigation mode.
        bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        bar.setDisplayShowHomeEnabled(true);

    	// Index 0 is the calendar tab, so the calendar is the starting view.
    	bar.setSelectedNavigationItem(0);
    	

        ((GlobalData) getApplicationContext()).setActionBar(bar);
        
    }

    @Override  
    protected void onDestroy() {  
        super.onDestroy();  
    }  
   
    public void onArticleSelected(int articleUri) 
    {
    }
    
    @Override 
    public boolean onCreateOptionsMenu(Menu menu) 
    { 
          // Keeps the inflated menu in the menu field for later use.
          this.menu = menu;
          MenuInflater inflater = getSupportMenuInflater(); 
          inflater.inflate(R.menu.main_menu, menu); 
          return true; 
    }
    Menu menu;
    @Override 
     public boolean onOptionsItemSelected(MenuItem item) { 
                        // Items are recognized by comparing their title with the localized string,
                        // not by their resource id, so a title change in the menu resource must be
                        // matched in the strings.
                        if (TextUtils.equals(item.getTitle(), getString(R.string.about)))
                        {
                              String verNumber = "";
                              try { 
                                    // The label is built as versionName, a dash, then versionCode.
                                    // For example, name 1.0 with code 3 gives 1.0-3.
                                    verNumber = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName; 
                                    verNumber += ("-" + Integer.toString(this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode)); 
                              } catch (PackageManager.NameNotFoundException e) { 
                                    // If the package lookup fails, the label becomes empty and the
                                    // dialog title ends in (v).
                                    verNumber = ""; 
                              }
                              
                              AboutDialogFragment newAbout = AboutDialogFragment.newInstance(getString(R.string.app_name) + " (v" + verNumber + ")");
                              newAbout.show(getSupportFragmentManager(), "about");
                         }
                        else if (TextUtils.equals(item.getTitle(), getString(R.string.donation)))
                        {                     
                          DonationDialogFragment newDlg = DonationDialogFragment.newInstance(getString(R.string.donation));
                          newDlg.show(getSupportFragmentManager(), "donation");
                        }
                        else 
                               if (getSupportActionBar().getSelectedNavigationIndex() != 0)
                              getSupportActionBar().setSelectedNavigationItem(0);
                     // The superclass is called for every item, including the two handled above,
                     // and its result is returned.
                     return super.onOptionsItemSelected(item); 
     } 

    /**
     * One instance per tab. It owns that tab's fragment and shows or hides it by attaching and
     * detaching, so the fragment and its state stay in the FragmentManager while the tab is not
     * selected.
     */
    protected class TabListener<T extends SherlockFragment> implements ActionBar.TabListener 
    {
        /**
         * Cached fragment for this tab. It is null until the tab is first selected, unless the
         * FragmentManager already held one under the same tag.
         */
        private SherlockFragment mFragment;
        private final SherlockFragmentActivity mActivity; 
        private final String mTag;
        private final Class<T> mClass;
        /**
         * Result of the latest tag lookup in onTabSelected. When it is non-null it replaces the
         * cached fragment.
         */
        private SherlockFragment prevFragment;
        
        /** Constructor used each time a new tab is created. 
          * @param activity  
          *            The host SherlockFragmentActivity
          * @param tag  
          *            The identifier tag for the fragment 
          * @param clz  
          *            The fragment's Class, used to instantiate the fragment 
          */ 
        public TabListener(SherlockFragmentActivity activity, String tag, Class<T> clz) 
        { 
            mActivity = activity; 
            mTag = tag; 
            mClass = clz; 
            
            // Check to see if we already have a fragment for this tab, probably from a previously saved state. If so, deactivate it, 
            // because our initial state is that a tab isn't shown. 
            mFragment = (SherlockFragment) mActivity.getSupportFragmentManager().findFragmentByTag(mTag);
            // A fragment restored under this tag would otherwise stay visible next to whichever
            // tab is selected, so it starts out detached.
            if (mFragment != null && !mFragment.isDetached()) 
            {
                FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
                ft.detach(mFragment);
                ft.commit();
            } 
        } 

        
        /**
         * The transaction passed in is ignored; a new one is started on the activity's
         * FragmentManager and committed here.
         */
        public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ignoredft) 
        { 
            /**
             * Fragments need a FragmentManager instance to make any  updates. The FragmentTransaction instance is most essential  
             * for committing any updates. Conveniently, SherlockFragmentActivity has a method called getSupportFragmentManager()  
             * which will provide a FragmentManager instance.
             */
            FragmentManager fragMgr = F1CalActivity.this.getSupportFragmentManager();
            FragmentTransaction ft = fragMgr.beginTransaction();
            
            // The lookup by tag finds a fragment that the manager re-created itself, so the
            // listener reuses it instead of adding a second copy.
            prevFragment = (SherlockFragment)fragMgr.findFragmentByTag(mTag);
        	
            if (prevFragment != null) {
            	mFragment = prevFragment;
            } 
            
            if (mFragment == null)
            { 
                // If not, instantiate and add it to the activity 
            	mFragment = (SherlockFragment) SherlockFragment.instantiate(mActivity, mClass.getName());
                // The fragment is added with mTag so that later tag lookups, in this listener or a
                // new one, find it.
                ft.add(R.id.fragcontainer, mFragment, mTag);
            } 
            else
            { 
                // If it exists, simply attach it in order to show it 
            	ft.attach(mFragment);
            } 
            ft.commit();
        } 

        
        /**
         * Detaching rather than removing keeps the fragment in the manager, so the next
         * onTabSelected only re-attaches it.
         */
        public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ignoredft) 
        { 
            FragmentManager fragMgr = F1CalActivity.this.getSupportFragmentManager();
            FragmentTransaction ft = fragMgr.beginTransaction();

            if (mFragment != null) 
            { 
                // Detach the fragment, because another one is being attached 
                ft.detach(mFragment);
            } 
            ft.commit();
        } 
        

        /**
         * Selecting the already selected tab leaves the current fragment as it is.
         */
        public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) 
        { 
            // User selected the already selected tab. Usually do nothing. 
        } 
    }
}
