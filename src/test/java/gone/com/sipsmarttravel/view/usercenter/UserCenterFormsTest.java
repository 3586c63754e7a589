package gone.com.sipsmarttravel.view.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.adapter.PassengerRelativesAdapter;
import gone.com.sipsmarttravel.bean.BusCardBean;
import gone.com.sipsmarttravel.bean.PassengerRelativesBean;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserCenterFormsTest {

    /**
     * The change-password form sends nothing while a field is empty, and asks for a new password
     * of 6-12 letters and digits with at least one of each.
     */
    @Test
    public void changePasswordFormChecksItsFields() {
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        EditText newPassword = activity.findViewById(R.id.act_reset_new_password);

        activity.findViewById(R.id.act_reset_password).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.act_reset_original_password)).setText("old123");
        for (String weak : new String[] {"123456", "abcdef", "abc12", "abc123def4567", "abc12!"}) {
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

        Method validate = CertificationActivity.class.getDeclaredMethod("validateInputs");
        validate.setAccessible(true);
        assertFalse((Boolean) validate.invoke(activity));
        relative.setRelationship("父母");
        assertTrue((Boolean) validate.invoke(activity));
    }
}
