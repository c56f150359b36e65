/*
 * Turns an array of GrandPrix entries into list rows. getView inflates the layout given to the
 * constructor only when the list offers no recycled row, keeps the three child views in a Holder
 * stored as the row's tag, then fills flag, name and short date from gps at the asked position.
 * The same array goes to the ArrayAdapter base, whose count bounds the positions the list asks
 * for, so gps and the row count stay in step.
 */
package nl.galvafen.Formule12015Cal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import nl.galvafen.Formule12015Cal.data.GrandPrix;
import nl.galvafen.Formule12015calendar.R;

/**
 * List adapter for races: a flag, the race name and its short date per row, with row views reused
 * through a Holder.
 */
public class CalendarArrayAdapter extends ArrayAdapter<GrandPrix>
{
    /**
     * Used for the inflater and for the resources that every row's flag, name and date are read
     * from.
     */
    Context context;
    int layoutResourceId;
    GrandPrix gps[] = null;

    public CalendarArrayAdapter(Context context, int textViewResourceId, GrandPrix[] objects)
    {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.gps = objects;
        this.layoutResourceId = textViewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        Holder holder = null;

        // A null convertView means no row is free for reuse; only then is the layout inflated and
        // searched, and a recycled row gets its views from the tag instead.
        if(row == null)
        {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new Holder();
            holder.strName = (TextView)row.findViewById(R.id.textName);
            // The date goes into the view with id textEngine, the second text of the shared row
            // layout.
            holder.strDate = (TextView)row.findViewById(R.id.textEngine);
            holder.imgCountry = (ImageView)row.findViewById(R.id.imageCountry);
            // The tag carries the Holder with the row, so a recycled row skips the findViewById
            // calls.
            row.setTag(holder);
        }
        else
        {
            holder = (Holder)row.getTag();
        }

        // position stays below the base count, which is gps.length, so this index is in range;
        // every field is set again because a recycled row still shows the previous race.
        GrandPrix gp = gps[position];
        holder.imgCountry.setImageBitmap(gp.getCountryFlagBitmap(context.getResources()));
        holder.strName.setText(gp.getName(context.getResources()));
        holder.strDate.setText(gp.getRaceDateShort(context));

        return row;
    }

    static class Holder
    {
        TextView strName;
        TextView strDate;
        ImageView imgCountry;
    }
}
