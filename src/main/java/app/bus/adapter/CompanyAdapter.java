/*
 * Shows company names in a spinner-style list, drawing both the closed selection and each dropdown
 * row the same way. Both views take the name from the list held in the data field.
 */
package app.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mitatro.component_bus_order.entity.CompanyEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The layout given at construction must contain a TextView with id android.R.id.text1, or
 * findViewById returns null and setText throws.
 */
public final class CompanyAdapter extends ArrayAdapter< CompanyEntity > {
    private final int layoutRes;
    private final LayoutInflater inflater;
    /**
     * This is the same list passed to the superclass, so the count and the rows stay in step with
     * the base adapter's own view of the items.
     */
    private final List< CompanyEntity > data;

    public CompanyAdapter (
            @NotNull Context context ,
            int layoutRes ,
            @NotNull List< CompanyEntity > data
    ) {
        super ( context , layoutRes , data );
        this.layoutRes = layoutRes;
        this.data = data;
        inflater = LayoutInflater.from ( context );
    }

    @Override
    public int getCount () {
        return data.size ();
    }

    @Override
    public View getDropDownView (
            int position ,
            View convertView ,
            @NotNull ViewGroup parent
    ) {
        // A recycled convertView is reused as is, and the text below overwrites whatever name it
        // showed before. Only a null convertView costs a fresh inflate.
        View rootView = convertView == null ? inflater.inflate ( layoutRes , null ) : convertView;
        TextView textView = rootView.findViewById ( android.R.id.text1 );
        // The position must lie in 0..size-1 of data. getCount guarantees this for calls made by
        // the framework.
        textView.setText ( data.get ( position ).getCompanyName () );
        return rootView;
    }

    @Override
    public View getView ( int position , View convertView , @NotNull ViewGroup parent ) {
        View rootView = convertView == null ? inflater.inflate ( layoutRes , null ) : convertView;
        TextView textView = rootView.findViewById ( android.R.id.text1 );
        textView.setText ( data.get ( position ).getCompanyName () );
        return rootView;
    }
}
