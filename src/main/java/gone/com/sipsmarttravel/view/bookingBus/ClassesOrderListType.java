/*
 * Gson type token for List<ClassesOrder>, so a JSON array parses into that list. It holds the
 * LineBookActivity passed in.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import com.google.gson.reflect.TypeToken;

import gone.com.sipsmarttravel.bean.ClassesOrder;

import java.util.List;

class ClassesOrderListType extends TypeToken<List<ClassesOrder>> {
    final LineBookActivity activity;
    ClassesOrderListType(LineBookActivity activity){
        this.activity=activity;
    }
}
