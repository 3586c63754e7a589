/*
 * Tests user-centre screens with Robolectric and the app rule. The password form's checks are read
 * from toasts. The real-name form's private validation method is called by reflection. The company
 * order list is filled from a reservation posted straight through the API client. The QR code
 * image is decoded with ZXing and its text compared with the signed-in account.
 */
package gone.com.sipsmarttravel.view.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bus.api.BusApi;
import app.net.service.ApiClient;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.StandInApp;
import gone.com.sipsmarttravel.adapter.PassengerRelativesAdapter;
import gone.com.sipsmarttravel.bean.BusCardBean;
import gone.com.sipsmarttravel.bean.PassengerRelativesBean;

import java.lang.reflect.Method;
import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserCenterFormsTest {
    @Rule
    public final StandInApp app = new StandInApp();

    /**
     * The change-password form sends nothing while a field is empty, and asks for a new password
     * of 6-12 letters and digits with at least one of each.
     */
    @Test
    public void changePasswordFormChecksItsFields() {
        // No sign-in is needed, because only the local field checks run.
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        EditText newPassword = activity.findViewById(R.id.act_reset_new_password);

        // With both fields empty, the first check answers with "请输入密码".
        activity.findViewById(R.id.act_reset_password).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.act_reset_original_password)).setText("old123");
        // Each candidate breaks one rule: digits only, letters only, 5 characters, 13 characters,
        // and a non-alphanumeric `!`.
        for (String weak : new String[] {"123456", "abcdef", "abc12", "abc123def4567", "abc12!"}) {
            // Resetting the toasts and idling the looper keep a toast left from the previous round
            // from passing the check.
            ShadowToast.reset();
            shadowOf(Looper.getMainLooper()).idle();
            newPassword.setText(weak);
            activity.findViewById(R.id.act_reset_password).performClick();
            assertTrue(weak, ShadowToast.getTextOfLatestToast().startsWith("为了您的账户安全"));
        }
    }

    /** The real-name form rejects a relative whose relationship is empty, and takes it once set. */
    @Test
    public void realNameFormRejectsAnEmptyRelationship() throws Exception {
        CertificationActivity activity = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.inputPassengerName)).setText("张三");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        PassengerRelativesBean relative = new PassengerRelativesBean();
        relative.setRealName("李四");
        BusCardBean card = new BusCardBean();
        card.setNo("20190001");
        relative.getCardNo().add(card);
        ((PassengerRelativesAdapter) list.getAdapter()).getData().add(relative);

        // `validateInputs` is private, so it is reached by reflection with access turned on.
        Method validate = CertificationActivity.class.getDeclaredMethod("validateInputs");
        validate.setAccessible(true);
        assertFalse((Boolean) validate.invoke(activity));
        relative.setRelationship("父母");
        // The list holds this same object, so setting its relationship is seen when validation
        // runs again.
        assertTrue((Boolean) validate.invoke(activity));
    }

    /**
     * Company commute orders (started from their Intent, as nothing opens them): the signed-in
     * user's trips of this week, read from get_temporary_line, one row per direction.
     */
    @Test
    public void companyOrdersShowThisWeeksLinesFromTheServer() throws Exception {
        // `LocalDate.toString()` gives ISO `yyyy-MM-dd`, the same text that is posted and then
        // expected on the date row.
        String today = LocalDate.now().toString();
        // Today's commute reservation, as the bus order component posts it.
        assertEquals("预约成功", ApiClient.INSTANCE.create(BusApi.class).reserveTemporary("C1", "13800000000", today,
                "M1-0730", "M1-1730", "人才公寓", "科技园北门", "07:30", "17:35").blockingFirst().getData());
        // Sign-in follows the reservation, because the reservation names the account by its number
        // argument and not through a session.
        StandInApp.logIn();
        CompanyOrderActivity orders = Robolectric.buildActivity(CompanyOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyOrderActivity.class)).setup().get();
        RecyclerView list = orders.findViewById(R.id.act_order_list);

        // A laid-out second row means that both rows of the one reservation are bound.
        assertTrue(StandInApp.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null));
        assertEquals(View.GONE, orders.findViewById(R.id.order_tips).getVisibility());
        // The latest dialog is the loading dialog, and it must be dismissed once the orders are
        // shown.
        assertFalse("the loading HUD is gone once the orders are in", ShadowDialog.getLatestDialog().isShowing());
        // One reservation gives two rows: row 0 for the outbound shift at 07:30 from the first
        // station, and row 1 for the second station.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("乘车日期：" + today, row(list, 0, R.id.bus_date));
        assertEquals("线路番号：微巴1号线", row(list, 0, R.id.bus_line));
        assertEquals("车辆编号：苏E-M1001", row(list, 0, R.id.bus_id));
        assertEquals("乘车时间：07:30", row(list, 0, R.id.bus_go_bus));
        assertEquals("乘车站点：人才公寓", row(list, 0, R.id.bus_upload_station));
        assertEquals("乘车站点：科技园北门", row(list, 1, R.id.bus_upload_station));
    }

    /**
     * Signed in, the home map's user icon opens the user centre, whose QR code entry opens my QR
     * code: the image shown is the server's code for this user, decoded to a bitmap.
     */
    @Test
    public void myQrCodeShowsTheServersCode() throws Exception {
        StandInApp.logIn();
        // `launch` is given two coordinates for the home map.
        Activity home = StandInApp.launch(31.30, 120.60);
        home.findViewById(R.id.frag_user_icon).performClick();
        Activity center = StandInApp.next(home, UserCenterActivity.class);
        center.findViewById(R.id.frag_user_center_qr_code).performClick();
        // Its result is not asserted; `next` on the line below checks the started screen.
        StandInApp.waitFor(() -> shadowOf(center).peekNextStartedActivity() != null);
        ImageView code = StandInApp.next(center, UserCodeActivity.class).findViewById(R.id.act_user_code_img);
        // The image is set asynchronously, so the test waits for a `BitmapDrawable` before reading
        // its bitmap.
        assertTrue(StandInApp.waitFor(() -> code.getDrawable() instanceof BitmapDrawable));
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies ARGB pixels row by row, with a stride equal to the width, into the array that
        // `RGBLuminanceSource` expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // `QRCodeReader.decode` throws when it finds no code, which fails the test.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertTrue(text, text.startsWith("{\"user_ID\":\"13800000000\""));
    }

    /**
     * Needs `position` laid out; the caller waits for row 1 first, and that also covers row 0.
     */
    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
