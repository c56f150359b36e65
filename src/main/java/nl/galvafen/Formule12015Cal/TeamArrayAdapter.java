/*
 * List adapter that shows one row per Team, with its flag, name and engine, reusing row views
 * through a Holder stored in each row's tag. It also implements Checkable by coloring the
 * background of the row most recently handled in getView.
 */
package nl.galvafen.Formule12015Cal;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import nl.galvafen.Formule12015Cal.data.Team;
import nl.galvafen.Formule12015calendar.R;

public class TeamArrayAdapter extends ArrayAdapter<Team> implements Checkable
{
    Context context; 
    int layoutResourceId;    
    Team teams[] = null;
    /**
     * The row that setChecked colors. getView sets it to the recycled view it was passed, before
     * any inflation.
     */
    View m_row;
    private Bitmap mBitmap = null;
    public TeamArrayAdapter(Context context, int textViewResourceId,  Team[] objects) 
    {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.teams = objects;
        this.layoutResourceId = textViewResourceId;
    }
    
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // m_row gets convertView, so after a call that inflated a new row it still holds the
        // earlier null value.
        m_row = row;
        Holder holder = null;
        
        // A new row is inflated only when there is no view to recycle. The view lookups happen
        // once here and are then cached in the Holder.
        if(row == null)
        {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(layoutResourceId, parent, false);
            
            holder = new Holder();
            holder.strName   = (TextView)row.findViewById(R.id.textName);
            holder.strEngine   = (TextView)row.findViewById(R.id.textEngine);
            holder.imgCountry = (ImageView)row.findViewById(R.id.imageCountry);
            

            
            // The Holder goes into the tag so that the else branch can get the child views back
            // when the row is recycled.
            row.setTag(holder);
        }
        else
        {
            holder = (Holder)row.getTag();
        }
        
        Team team = teams[position];
        // The flag bitmap is fetched again for every bind; mBitmap only keeps the most recent one.
        mBitmap = team.getCountryFlagBitmap(context.getResources());
        holder.imgCountry.setImageBitmap(mBitmap);
        holder.strName.setText(team.m_txtName);
        holder.strEngine.setText(team.m_txtEngine);
        
        return row;
    }
    
    static class Holder
    {
        TextView strName;
        TextView strEngine;
        ImageView imgCountry;
    }

	private boolean checked = false;
	
	public boolean isChecked()
	{
		return checked;
	}
	
	public void setChecked(boolean checked) 
	{
		this.checked = checked; 
		// Checked rows get the R.color.f1 background, unchecked rows R.color.black.
		if (checked)
		{
			m_row.setBackgroundColor(context.getResources().getColor(R.color.f1));
		}
		else
		{
			m_row.setBackgroundColor(context.getResources().getColor(R.color.black));
		}
	}
	
	public void toggle() 
	{
		setChecked(!checked);
	}
	
}
