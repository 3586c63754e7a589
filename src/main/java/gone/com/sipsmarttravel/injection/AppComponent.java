/*
 * Application-wide injector for SSTApplication; its builder must receive the Application through
 * application() before build() creates the component.
 */
package gone.com.sipsmarttravel.injection;

import android.app.Application;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.application.SSTApplication;

public interface AppComponent extends AndroidInjector<SSTApplication> {

    interface Builder {
        Builder application(Application application);

        AppComponent build();
    }
}
