/*
 * Shows station names in a spinner-style list and lets the list be swapped after construction.
 * getCount, getItem and both view methods read the stations field, so they all follow a list set
 * through setData.
 */
package app.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mitatro.component_bus_order.entity.StationEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class StationAdapter extends ArrayAdapter< StationEntity > {
    private final LayoutInflater inflater;
    private final int layoutRes;
    /**
     * This field is not final, unlike the others, because setData replaces it. The superclass
     * still keeps the list given to the constructor.
     */
    private List< StationEntity > stations;

    public StationAdapter (
            @NotNull Context context ,
            int layoutRes ,
            @NotNull List< StationEntity > data
    ) {
        super ( context , layoutRes , data );
        this.layoutRes = layoutRes;
        this.stations = data;
        inflater = LayoutInflater.from ( context );
    }

    public StationAdapter (
            @NotNull Context context ,
            @NotNull List< StationEntity > data
    ) {
        // The default layout is the platform's simple_list_item_1, which holds the text1 TextView
        // the view methods look up.
        this ( context , android.R.layout.simple_list_item_1 , data );
    }

    public final void setData ( @NotNull List< StationEntity > newData ) {
        // Only the reference is swapped, and no observers are notified. A shown list draws the new
        // stations only once the view is asked to redraw. ArrayAdapter methods that are not
        // overridden here still act on the original list.
        this.stations = newData;
    }

    @Override
    public int getCount () {
        return stations.size ();
    }

    @Override
    public StationEntity getItem ( int position ) {
        // This is overridden so that a selected position maps to the current stations list rather
        // than the superclass's original one.
        return stations.get ( position );
    }

    @Override
    public View getDropDownView (
            int position ,
            View convertView , @NotNull
            ViewGroup parent
    ) {
        // A recycled row is reused, and its text is always rewritten below, so no old station name
        // stays on screen.
        View rootView = convertView == null ? inflater.inflate ( layoutRes , null ) : convertView;
        TextView textView = rootView.findViewById ( android.R.id.text1 );
        textView.setText ( stations.get ( position ).getStationName () );
        return rootView;
    }

    @Override
    public View getView ( int position , View convertView , @NotNull ViewGroup parent ) {
        View rootView = convertView == null ? inflater.inflate ( layoutRes , null ) : convertView;
        TextView textView = rootView.findViewById ( android.R.id.text1 );
        textView.setText ( stations.get ( position ).getStationName () );
        return rootView;
    }
}
