package nl.galvafen.Formule12015Cal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import nl.galvafen.Formule12015calendar.R;

/** What the tests read off the screen and how they touch it, as a person would. */
final class Views
{
    private Views() {}

    static void idle()
    {
        // Runs the main looper's queued tasks, so clicks and layout posted by the app finish
        // before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown TextViews below view, joined with " | ". */
    static String texts(View view)
    {
        // Hidden or gone views add no text, so the result matches what a person sees.
        if (view.getVisibility() != View.VISIBLE)
            return "";
        if (view instanceof TextView)
            return ((TextView) view).getText().toString();
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                String text = texts(((ViewGroup) view).getChildAt(i));
                // Skipping empty children keeps " | " from appearing twice or at either end.
                if (text.length() > 0)
                    out.append(out.length() > 0 ? " | " : "").append(text);
            }
        return out.toString();
    }

    /** Clicks the action-bar tab that shows title. */
    static void clickTab(Activity activity, String title)
    {
        ArrayList<View> found = new ArrayList<View>();
        // The title may match other texts too; only a TextView whose parent handles the click
        // counts as the tab.
        activity.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found)
            if (view instanceof TextView && ((View) view.getParent()).performClick())
            {
                idle();
                return;
            }
        // Fails when no matching view accepts the click.
        throw new AssertionError("no tab " + title);
    }

    /** Clicks the action bar's home (up) item: the nearest clickable view around the icon. */
    static void clickHome(Activity activity)
    {
        View view = activity.findViewById(android.R.id.home);
        // The icon itself may not take clicks, so this climbs to the first ancestor that does.
        while (!view.isClickable())
            view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** Taps row position of the shown list. */
    static void clickRow(Activity activity, int position)
    {
        ListView list = (ListView) activity.findViewById(R.id.lister);
        // The row view comes from the adapter, so rows not laid out on screen can be tapped too;
        // the id passed is the position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** The page that the pager shows now: the one laid out where it scrolled to. */
    static View currentPage(ViewPager pager)
    {
        // Pages sit side by side, and only the shown one starts at the scroll offset; mid-scroll
        // no page matches.
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).getLeft() == pager.getScrollX())
                return pager.getChildAt(i);
        throw new AssertionError("no page at " + pager.getScrollX());
    }
}
