/*
 * Turns a phone shake, or a tap on the shake image, into a route request. onCreateView binds the
 * view, gets the sensor and vibrator services, loads two sounds and builds the accelerometer
 * listener. onResume attaches this fragment to the presenter and registers the listener, and
 * onPause unregisters it. On a shake, shakeFeedback vibrates, plays the first sound and sets the
 * shaking flag, which stays set until a second vibration half a second later, so sensor events in
 * that window start no new request. When the presenter calls showRouteList, the nearby route list
 * opens and the host activity finishes.
 */
package gone.com.sipsmarttravel.view.shake;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseFragment;
import gone.com.sipsmarttravel.presenter.RouteListPresenter;
import gone.com.sipsmarttravel.presenter.RouteListView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ShakeFragment extends BaseFragment implements RouteListView {

    /**
     * Set by ShakeFragmentInjector, attached in onResume and detached in onDestroy.
     */
    RouteListPresenter presenter;

    @BindView(R.id.frag_shake_image)
    ImageView mShakeImage;

    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Vibrator vibrator;
    private SoundPool soundPool;
    /**
     * Index 0 holds the shaking sound played by shakeFeedback, and index 1 holds the result sound.
     */
    private int[] soundIds = new int[2];
    private SensorEventListener sensorListener;
    /**
     * True from the start of shakeFeedback until its delayed task completes on the main thread.
     */
    private boolean shaking;

    private void initHardware() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // The pool plays at most one stream at a time, on the music stream.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 5);
        soundIds[0] = soundPool.load(getContext(), R.raw.shaking, 1);
        soundIds[1] = soundPool.load(getContext(), R.raw.shake_result, 1);
    }

    private void initSensorListener() {
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                    float x = event.values[0];
                    float y = event.values[1];
                    float z = event.values[2];
                    // Counts as a shake only when all three axes exceed the threshold
                    if (Math.abs(x) > 10 && Math.abs(y) > 10 && Math.abs(z) > 10) {
                        // For example, a reading of (12, -11, 15) passes the threshold but is
                        // dropped while shaking is still true.
                        if (!shaking) {
                            shakeFeedback();
                            presenter.loadRoutes();
                        }
                    }
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
    }

    private void shakeFeedback() {
        shaking = true;
        vibrator.vibrate(300);
        soundPool.play(soundIds[0], 1, 1, 1, 0, 1);
        // Sleeps 500 ms on an io thread and vibrates again; the emitted value is then observed on
        // the main thread, where shaking is reset.
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            Thread.sleep(500);
            vibrator.vibrate(300);
            emitter.onNext(1);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Integer>) result -> shaking = false);
    }

    @Override
    public void showRouteList() {
        startActivity(new Intent(getContext(), NearbyMiniRouteActivity.class));
        // Finishing the host means that going back from the route list does not return to the
        // shake screen.
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_shake_module, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The sensor and services must exist before the listener is built, and onResume registers
        // it later.
        initHardware();
        initSensorListener();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pool is released along with the view and its field is set to null.
        soundPool.release();
        soundPool = null;
    }

    @Override
    public void onPause() {
        // Unregistering here stops shake events while the fragment is not in the foreground.
        sensorManager.unregisterListener(sensorListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
        // Without an accelerometer no listener is registered, and tapping the image is the only
        // trigger.
        if (accelerometer != null)
            sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }


    @OnClick(R.id.frag_shake_image)
    public void onViewClicked() {
        // A tap runs the same feedback and request as a shake.
        shakeFeedback();
        presenter.loadRoutes();
    }
}
