/*
 * Builds list rows for an array of Driver entries. getView inflates the constructor's layout only
 * when no recycled row is offered, stores the flag and two text views in a Holder set as the row's
 * tag, and fills them from drivers at the given position. The array also goes to the ArrayAdapter
 * base, whose count bounds the positions the list asks for.
 */
package nl.galvafen.Formule12015Cal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import nl.galvafen.Formule12015Cal.data.Driver;
import nl.galvafen.Formule12015calendar.R;

/**
 * List adapter for drivers: a flag, the name and the start number (none when it is 0) per row,
 * with row views reused through a Holder.
 */
public class DriverArrayAdapter extends ArrayAdapter<Driver>
{
    Context context;
    int layoutResourceId;
    Driver drivers[] = null;

    public DriverArrayAdapter(Context context, int textViewResourceId, Driver[] objects)
    {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.drivers = objects;
        this.layoutResourceId = textViewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        Holder holder = null;

        // Only a missing convertView costs an inflate and the view lookups; a reused row takes its
        // Holder from the tag.
        if(row == null)
        {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new Holder();
            holder.strName = (TextView)row.findViewById(R.id.textName);
            // The start number goes into the view with id textEngine, the second text of the
            // shared row layout.
            holder.strStartNr = (TextView)row.findViewById(R.id.textEngine);
            holder.imgCountry = (ImageView)row.findViewById(R.id.imageCountry);
            row.setTag(holder);
        }
        else
        {
            holder = (Holder)row.getTag();
        }

        Driver driver = drivers[position];
        holder.imgCountry.setImageBitmap(driver.getCountryFlagBitmap(context.getResources()));
        holder.strName.setText(driver.getName());
        // 44 shows as "#44", while 0 gives an empty text instead of "#0"; the empty text must
        // still be set, because a recycled row holds the previous driver's number.
        holder.strStartNr.setText(driver.m_StartNr != 0 ? "#" + driver.m_StartNr : "");

        return row;
    }

    static class Holder
    {
        TextView strName;
        TextView strStartNr;
        ImageView imgCountry;
    }
}
