package gone.com.sipsmarttravel.view.shake;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.services.route.BusPath;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import gone.com.sipsmarttravel.adapter.BusStepAdapter;
import gone.com.sipsmarttravel.presenter.RouteListPresenter;
import gone.com.sipsmarttravel.presenter.RouteListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShakeAndBusStepTest {

    /** Hosts the shake screen and injects it, as the app's Dagger graph does. */
    public static class Host extends FragmentActivity implements HasSupportFragmentInjector {
        int loads;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ShakeFragment()).commitNow();
        }

        @Override
        public AndroidInjector<Fragment> supportFragmentInjector() {
            return fragment -> ShakeFragmentInjector.injectPresenter((ShakeFragment) fragment, new RouteListPresenter() {
                @Override
                public void loadRoutes() {
                    loads++;
                }

                @Override
                public void attachView(RouteListView view) {
                }

                @Override
                public void detachView() {
                }
            });
        }
    }

    /**
     * A plan's steps become one row each for its walks and bus rides between a start and an end
     * row; a walk adds up its parts, and a bus row is titled with the line's name.
     */
    @Test
    public void planStepsBecomeTheStepList() {
        BusPath path = new Gson().fromJson("{'steps':["
                + "{'walk':{'steps':[{'road':'R1','distance':120},{'road':'R2','distance':35.5}]},"
                + "'busLines':[{'busLineName':'1路(东站--西站)','departureBusStation':{'busStationName':'东站'},"
                + "'arrivalBusStation':{'busStationName':'西站'},'passStationNum':4}]},"
                + "{'walk':{'steps':[{'road':'R3','distance':80}]},'busLines':[]}]}", BusPath.class);
        BusStepAdapter adapter = new BusStepAdapter(RuntimeEnvironment.getApplication(), path.getSteps());

        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(adapter.getItem(i).title);
        }
        assertEquals(List.of("起点", "步行156米", "1路(东站--西站)", "步行80米", "终点"), titles);
        assertEquals("东站上车，经过5站，西站下车", adapter.getItem(2).detail);
    }

    /** Only a reading above 10 on all three axes counts as a shake. */
    @Test
    public void aShakeNeedsAllThreeAxesAboveTen() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowSensors.addSensor(accelerometer);
        Host host = Robolectric.buildActivity(Host.class).setup().get();

        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {15, 15, 9}).build());
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {10, 10, 10}).build());
        assertEquals(0, host.loads);
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {10.5f, -11, 12}).build());
        assertEquals(1, host.loads);
    }
}
