/*
 * Shows each BusOrderState in a list by its selected text, drawing the closed view and the
 * dropdown rows identically. A two-argument constructor falls back to the platform's single-line
 * item layout.
 */
package app.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mitatro.component_bus_order.entity.BusOrderState;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class LineAdapter extends ArrayAdapter< BusOrderState > {
    private final int layoutRes;
    private final LayoutInflater inflater;
    private final List< BusOrderState > data;

    /**
     * The layoutRes passed here must contain a TextView with id android.R.id.text1, because both
     * view methods look it up by that id.
     */
    public LineAdapter ( @NotNull Context context , int layoutRes , @NotNull List< BusOrderState > data ) {
        super ( context , layoutRes , data );
        this.layoutRes = layoutRes;
        this.data = data;
        inflater = LayoutInflater.from ( context );
    }

    /**
     * This uses android.R.layout.simple_list_item_1, which already holds a text1 TextView, so
     * callers need no layout of their own.
     */
    public LineAdapter ( @NotNull Context context , @NotNull List< BusOrderState > data ) {
        this ( context , android.R.layout.simple_list_item_1 , data );
    }

    @Override
    public int getCount () {
        // The count comes from the stored list reference, which is also the list the superclass
        // holds, so both agree on the size.
        return data.size ();
    }

    @Override
    public View getDropDownView (
            int position ,
            View convertView ,
            @NotNull ViewGroup parent
    ) {
        // A reused convertView keeps its old text until the setText below replaces it. Skipping
        // that step would show a stale label on a recycled row.
        View rootView = convertView == null ? inflater.inflate ( layoutRes , null ) : convertView;
        TextView textView = rootView.findViewById ( android.R.id.text1 );
        textView.setText ( data.get ( position ).getSelectedText () );
        return rootView;
    }

    @Override
    public View getView ( int position , View convertView , @NotNull ViewGroup parent ) {
        View rootView = convertView == null ? inflater.inflate ( layoutRes , null ) : convertView;
        TextView textView = rootView.findViewById ( android.R.id.text1 );
        textView.setText ( data.get ( position ).getSelectedText () );
        return rootView;
    }
}
